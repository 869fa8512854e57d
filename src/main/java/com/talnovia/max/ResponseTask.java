/*
 * Hands a completed OkHttp response to an ApiListener. When run, it copies every header name and
 * value into a fresh map and passes that map to onSuccess, together with the tag and body text
 * captured at construction.
 */
package com.talnovia.max;

import java.util.HashMap;

import okhttp3.Response;

class ResponseTask implements Runnable {
    final ResponseCallback callback;
    private final Response response;
    private final ApiListener listener;
    private final String tag;
    private final String body;

    ResponseTask(ResponseCallback callback, Response response, ApiListener listener, String tag, String body) {
        this.callback = callback;
        this.response = response;
        this.listener = listener;
        this.tag = tag;
        this.body = body;
    }

    @Override
    public void run() {
        HashMap<String, Object> headers = new HashMap<>();
        for (String name : response.headers().names()) {
            // OkHttp's header lookup returns the last value for a name, so a header sent twice
            // keeps only its last value in the map.
            headers.put(name, response.header(name));
        }
        listener.onSuccess(tag, body, headers);
    }
}
