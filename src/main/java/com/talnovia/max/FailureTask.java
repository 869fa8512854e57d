/*
 * Runnable that delivers a failed request to its listener. run passes the tag and the
 * IOException's message, which may be null, to onFailure.
 */
package com.talnovia.max;

import java.io.IOException;

class FailureTask implements Runnable {
    final ResponseCallback callback;
    private final ApiListener listener;
    private final String tag;
    private final IOException error;

    FailureTask(ResponseCallback callback, ApiListener listener, String tag, IOException error) {
        this.callback = callback;
        this.listener = listener;
        this.tag = tag;
        this.error = error;
    }

    @Override
    public void run() {
        listener.onFailure(tag, error.getMessage());
    }
}
