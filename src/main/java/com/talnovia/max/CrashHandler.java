/*
 * Uncaught-exception handler for the app. It turns the error's stack trace into text and shows it
 * in DebugActivity.
 */
package com.talnovia.max;

import android.content.Intent;
import android.util.Log;

class CrashHandler implements Thread.UncaughtExceptionHandler {
    /**
     * DebugActivity reads the trace back under this same key.
     */
    static final String EXTRA_ERROR = "error";
    private final SketchApplication application;

    CrashHandler(SketchApplication application) {
        this.application = application;
    }

    /** Opens DebugActivity with the error, then lets the platform's handler end the process. */
    @Override
    public void uncaughtException(Thread thread, Throwable error) {
        Intent intent = new Intent(application.getApplicationContext(), DebugActivity.class);
        // NEW_TASK is needed to start an Activity from an application context, and CLEAR_TASK
        // removes the crashed screens from the stack.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.putExtra(EXTRA_ERROR, Log.getStackTraceString(error));
        application.startActivity(intent);
        if (application.defaultHandler != null) {
            application.defaultHandler.uncaughtException(thread, error);
        }
    }
}
