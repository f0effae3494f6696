package com.luutinhit.launcher6;

import java.util.ArrayList;

import unnamed.LauncherModel;

/** Holds model tasks back while paused. */
public class TaskScheduler {
    public boolean paused;

    /** Hands every queued task to the worker thread, in order, and empties the queue. */
    public void resume() {
        paused = false;
        ArrayList<Runnable> tasks;
        synchronized (LauncherModel.sPendingTasks) {
            tasks = new ArrayList<>(LauncherModel.sPendingTasks);
            LauncherModel.sPendingTasks.clear();
        }
        for (Runnable task : tasks) {
            LauncherModel.runOnWorkerThread(task);
        }
    }
}
