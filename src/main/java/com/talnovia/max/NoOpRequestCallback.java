package com.talnovia.max;

import java.util.HashMap;

class NoOpRequestCallback implements ApiListener {

    final ShakibManualActivity activity;
    NoOpRequestCallback(ShakibManualActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String url, String response, HashMap<String, Object> data1) {
    }

    @Override
    public void onFailure(String url, String response) {
    }
}
