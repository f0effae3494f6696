package unnamed;

/** Hands failures of dispatched work to the current thread's uncaught-exception handler. */
public final class ExceptionHandlers {
    public static void handle(Object context, Throwable throwable) {
        Thread thread = Thread.currentThread();
        thread.getUncaughtExceptionHandler().uncaughtException(thread, throwable);
    }
}
