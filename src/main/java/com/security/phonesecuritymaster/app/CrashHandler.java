/*
 * Uncaught-exception handler that prints the stack trace and then kills the current process;
 * getInstance creates a new handler on every call.
 */
package com.security.phonesecuritymaster.app;

public class CrashHandler implements Thread.UncaughtExceptionHandler {
    private CrashHandler() {
    }

    public static synchronized CrashHandler getInstance() {
        synchronized (CrashHandler.class) {
            return new CrashHandler();
        }
    }

    @Override
    public void uncaughtException(Thread thread, Throwable throwable) {
        throwable.printStackTrace();
        android.os.Process.killProcess(android.os.Process.myPid());
    }
}
