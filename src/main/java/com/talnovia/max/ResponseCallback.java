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

    ResponseCallback(HttpClientWrapper httpClientWrapper, ApiClient apiClient, ApiListener apiListener, String str) {
        this.httpClient = httpClientWrapper;
        this.apiClient = apiClient;
        this.listener = apiListener;
        this.tag = str;
    }

    @Override // okhttp3.Callback
    public void onFailure(Call call, IOException iOException) {
        this.apiClient.getActivity().runOnUiThread(new FailureTask(this, this.listener, this.tag, iOException));
    }

    @Override // okhttp3.Callback
    public void onResponse(Call call, Response response) throws IOException {
        String trim = response.body().string().trim();
        this.apiClient.getActivity().runOnUiThread(new ResponseTask(this, response, this.listener, this.tag, trim));
    }
}
