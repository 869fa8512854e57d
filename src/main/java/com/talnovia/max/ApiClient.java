/*
 * Collects one screen's request parameters and headers and passes them, with the method, URL, tag
 * and listener, to the shared HttpClientWrapper instance when startRequest runs.
 */
package com.talnovia.max;

import android.app.Activity;

import java.util.HashMap;

class ApiClient {
    private final Activity activity;
    private HashMap<String, Object> params = new HashMap<>();
    private HashMap<String, Object> headers = new HashMap<>();
    private int paramsType;

    ApiClient(Activity activity) {
        this.activity = activity;
    }

    /**
     * The map is stored by reference, so changes made by the caller before startRequest are what
     * gets sent.
     */
    void setParams(HashMap<String, Object> params, int type) {
        this.params = params;
        this.paramsType = type;
    }

    void setHeaders(HashMap<String, Object> headers) {
        this.headers = headers;
    }

    Activity getActivity() {
        return activity;
    }

    void startRequest(String method, String url, String tag, ApiListener listener) {
        HttpClientWrapper.getInstance().send(this, method, url, tag, listener, params, paramsType, headers);
    }
}
