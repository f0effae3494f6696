/*
 * Keeps static lists of items, folders, widgets and pending tasks that every instance shares, plus
 * one worker thread started when the class loads. An instance only ties a Launcher and an
 * IconCache to a main-thread handler.
 */
package unnamed;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.util.LongSparseArray;

import com.luutinhit.launcher6.Launcher;

import java.util.ArrayList;

/** The launcher's in-memory items, guarded by sBgLock, and its worker thread. */
public class LauncherModel {
    public static final Object sBgLock = new Object();
    public static final LongSparseArray<ItemInfo> sBgItemsIdMap = new LongSparseArray<>();
    public static final LongSparseArray<FolderInfo> sBgFolders = new LongSparseArray<>();
    public static final ArrayList<ItemInfo> sBgWorkspaceItems = new ArrayList<>();
    public static final ArrayList<PendingWidgetItem> sBgAppWidgets = new ArrayList<>();
    /**
     * TaskScheduler.resume copies and clears this list while holding its monitor, then posts each
     * task through runOnWorkerThread.
     */
    public static final ArrayList<Runnable> sPendingTasks = new ArrayList<>();
    private static final Handler sWorker;

    static {
        HandlerThread thread = new HandlerThread("launcher-loader");
        thread.start();
        sWorker = new Handler(thread.getLooper());
    }

    public final Handler deferredHandler = new Handler(Looper.getMainLooper());
    public final IconCache iconCache;
    public final Launcher callbacks;

    public LauncherModel(Launcher callbacks, IconCache iconCache) {
        this.callbacks = callbacks;
        this.iconCache = iconCache;
    }

    public static void runOnWorkerThread(Runnable task) {
        // A task submitted from the worker thread itself runs at once, before the call returns,
        // instead of being queued behind the running task.
        if (Looper.myLooper() == sWorker.getLooper()) {
            task.run();
        } else {
            sWorker.post(task);
        }
    }
}
