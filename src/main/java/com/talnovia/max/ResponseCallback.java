/*
 * OkHttp callback that moves each request outcome onto the UI thread of the ApiClient's activity.
 * Failures go to a FailureTask and responses to a ResponseTask, and both carry the listener and
 * tag.
 */
package com.talnovia.max;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

class ResponseCallback implements Callback {
    final HttpClientWrapper httpClient;
    private final ApiClient apiClient;
    private final ApiListener listener;
    private final String tag;

    ResponseCallback(HttpClientWrapper httpClient, ApiClient apiClient, ApiListener listener, String tag) {
        this.httpClient = httpClient;
        this.apiClient = apiClient;
        this.listener = listener;
        this.tag = tag;
    }

    @Override
    public void onFailure(Call call, IOException error) {
        this.apiClient.getActivity().runOnUiThread(new FailureTask(this, this.listener, this.tag, error));
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        // The body is read and trimmed on the OkHttp thread, so the UI task gets a finished
        // string. string() consumes the body, so it can't be read again.
        String body = response.body().string().trim();
        this.apiClient.getActivity().runOnUiThread(new ResponseTask(this, response, this.listener, this.tag, body));
    }
}
