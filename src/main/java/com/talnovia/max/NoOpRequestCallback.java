/*
 * ApiListener for ShakibManualActivity that ignores both outcomes: success responses and failures
 * are accepted and dropped without touching the screen.
 */
package com.talnovia.max;

import java.util.HashMap;

class NoOpRequestCallback implements ApiListener {

    final ShakibManualActivity activity;
    NoOpRequestCallback(ShakibManualActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String tag, String response, HashMap<String, Object> headers) {
    }

    @Override
    public void onFailure(String tag, String message) {
    }
}
