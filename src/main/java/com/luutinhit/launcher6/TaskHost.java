package com.luutinhit.launcher6;

/** Told when a pending task has run. */
public interface TaskHost {
    void onTaskFinished();
}
