/*
 * Drives the executor, task and worker actions through a hand-run queue. Executors that only add
 * to pending let each test decide when queued work runs, and log records task numbers, caught
 * throws and results in the order they happen. The one failing task checks that a failure neither
 * stops later tasks nor goes unreported.
 */
package unnamed;

import static org.junit.Assert.*;
import static unnamed.LauncherActionsTest.run;

import android.content.SharedPreferences;

import com.luutinhit.launcher6.TaskHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.util.ArrayDeque;
import java.util.ArrayList;

/** The task, executor and worker actions. */
@RunWith(RobolectricTestRunner.class)
public class TaskActionsTest {
    private final ArrayDeque<Runnable> pending = new ArrayDeque<>();
    private final ArrayList<Object> log = new ArrayList<>();
    private final IOException failure = new IOException();

    /** Logs its number; task 2 throws. */
    private PendingTask task(int number) {
        return () -> {
            log.add(number);
            if (number == 2) {
                throw new IllegalStateException("task 2");
            }
        };
    }

    /**
     * Runs the oldest queued runnable and logs "thrown" if an IllegalStateException escapes it.
     */
    private void runPending() {
        try {
            pending.poll().run();
        } catch (IllegalStateException e) {
            log.add("thrown");
        }
    }

    @Test
    public void kind6RunsBatchesOfSixteenAndReportsFailures() {
        Thread thread = Thread.currentThread();
        Thread.UncaughtExceptionHandler handler = thread.getUncaughtExceptionHandler();
        // The batch worker hands task failures to the current thread's uncaught-exception handler
        // instead of throwing, so this handler logs the message; the original handler is restored
        // afterwards.
        thread.setUncaughtExceptionHandler((t, e) -> log.add(e.getMessage()));
        // With parallelism 1, the first execute dispatches one worker and the other 17 tasks only
        // queue.
        TaskLimiter limiter = new TaskLimiter(new TaskDispatcher(pending::add), 1);
        for (int i = 0; i < 18; i++) {
            limiter.execute(task(i));
        }
        // One worker run takes 16 tasks, 0 to 15, which with the "task 2" message makes 17 log
        // entries; it then dispatches itself again for the rest, leaving 1 pending.
        runPending();
        thread.setUncaughtExceptionHandler(handler);
        assertEquals("[0, 1, 2, task 2, 3]", log.subList(0, 5).toString());
        assertEquals("17 1", log.size() + " " + pending.size());
        // The second run takes tasks 16 and 17, so log positions 16 to 18 hold 15, 16 and 17.
        runPending();
        assertEquals("[15, 16, 17]", log.subList(16, 19).toString());
    }

    @Test
    public void kind9TellsHostOnlyAfterTaskRan() {
        TaskHost host = () -> log.add("host");
        // Task 1 completes and the host is told. Task 2 throws, so the host is not told and the
        // exception reaches the caller.
        run(task(1), host, 9);
        assertThrows(IllegalStateException.class, () -> run(task(2), host, 9));
        assertEquals("[1, host, 2]", log.toString());
    }

    @Test
    public void kind11DeliversResult() {
        run((ResultListener)log::add, "result", 11);
        assertEquals("[result]", log.toString());
    }

    @Test
    public void kind12RunsTasksOneAtATimeInOrder() {
        // Each execute only queues inside the runner, so pending never holds more than the one
        // active task.
        SerialRunner runner = new SerialRunner(pending::add);
        for (int i = 1; i <= 3; i++) {
            runner.execute(task(i));
        }
        while (!pending.isEmpty()) {
            assertEquals(1, pending.size());
            runPending();
        }
        // Task 2's throw escapes to runPending, yet task 3 is still scheduled and runs.
        assertEquals("[1, 2, thrown, 3]", log.toString());
    }

    @Test
    public void kind16KeepsWorkerResultAndAlwaysFinishes() {
        // One future for each outcome: success, a null result, a failure and a cancellation.
        ResultFuture[] futures = {new ResultFuture(), new ResultFuture(), new ResultFuture(), new ResultFuture()};
        futures[0].complete(WorkResult.SUCCESS);
        futures[1].complete(null);
        futures[2].completeExceptionally(failure);
        futures[3].cancel(true);
        for (ResultFuture future : futures) {
            WorkerRunner runner = new WorkerRunner(new WorkSpec("Worker"));
            // Only a completed SUCCESS is kept. A null result, a failure or a cancellation leaves
            // the runner at its default FAILURE, and every run still completes runner.future, so
            // getNow never falls back to null.
            new ActionRunnable(runner, future, "tag").run();
            log.add(runner.future.getNow(null));
        }
        assertEquals("[SUCCESS, FAILURE, FAILURE, FAILURE]", log.toString());
    }

    @Test
    public void kind24ContinueWithPassesResultFailureAndCancellation() {
        TaskImpl[] tasks = {new TaskImpl(), new TaskImpl(), new TaskImpl()};
        TaskImpl[] next = new TaskImpl[3];
        for (int i = 0; i < 3; i++) {
            // The continuation appends "!" to the result. With DIRECT it has already run when
            // setResult returns, so the checks need no waiting.
            next[i] = tasks[i].continueWith(TaskExecutorPool.DIRECT, task -> task.getResult() + "!");
        }
        tasks[0].setResult("a");
        tasks[1].setException(failure);
        tasks[2].setCanceled();
        assertEquals("a!", next[0].result);
        // next holds the very same exception object, not one wrapped by getResult.
        assertSame(failure, next[1].exception);
        assertTrue(next[2].canceled);
    }

    @Test
    public void kind26ContinueWithTaskTakesReturnedTaskOutcomeOrFailsOnNull() {
        TaskImpl first = new TaskImpl();
        TaskImpl[] returned = {new TaskImpl(), new TaskImpl(), null};
        TaskImpl[] next = new TaskImpl[3];
        for (int i = 0; i < 3; i++) {
            TaskImpl inner = returned[i];
            // Each continuation returns a fixed inner task, and the third returns null.
            next[i] = first.continueWithTask(TaskExecutorPool.DIRECT, task -> inner);
        }
        first.setResult("first");
        returned[0].setResult("inner");
        returned[1].setException(failure);
        // next[0] and next[1] complete only once their inner tasks do, and take the inner result
        // or exception.
        assertEquals("inner", next[0].result);
        assertSame(failure, next[1].exception);
        assertTrue(next[2].exception instanceof NullPointerException);
    }

    /**
     * Waits by polling the volatile complete flag, then reads the id from the result.
     */
    private String appSetId(AppSetIdProvider provider) throws InterruptedException {
        TaskImpl task = provider.getAppSetIdInfo();
        while (!task.complete) {
            Thread.sleep(5);
        }
        return ((AppSetIdInfo)task.getResult()).id;
    }

    @Test
    public void kind29StoresAppSetIdAndReusesItWhileValid() throws InterruptedException {
        AppSetIdProvider provider = new AppSetIdProvider(RuntimeEnvironment.getApplication());
        SharedPreferences prefs = AppSetIdProvider.getPrefs(provider.context);
        String id = appSetId(provider);
        // The first call stores the id and its creation time in the provider's preferences.
        assertEquals(id, prefs.getString("app_set_id", null));
        assertTrue(prefs.contains("app_set_id_creation_time"));
        // A last use about 382 days ago (33,000,000,000 ms) still reuses the id; about 393 days
        // ago (34,000,000,000 ms) yields a new one.
        prefs.edit().putLong("app_set_id_last_used_time", System.currentTimeMillis() - 33000000000L).commit();
        assertEquals(id, appSetId(provider));
        prefs.edit().putLong("app_set_id_last_used_time", System.currentTimeMillis() - 34000000000L).commit();
        assertNotEquals(id, appSetId(provider));
    }
}
