/*
 * Sends every ApiClient request through one shared OkHttpClient. build turns the method, URL,
 * parameter map, parameter type and headers into an OkHttp Request, and send enqueues it with a
 * ResponseCallback that carries the listener and tag. Requests that cannot be built never reach
 * OkHttp and go straight to the callback's onFailure.
 */
package com.talnovia.max;

import com.google.gson.Gson;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.internal.http.HttpMethod;

class HttpClientWrapper {
    /**
     * Any other type value selects a JSON body instead of a form.
     */
    static final int PARAMS_FORM = 0;
    private static final MediaType JSON = MediaType.get("application/json; charset=utf-8");
    private static HttpClientWrapper instance;
    private final OkHttpClient client = new OkHttpClient();

    static synchronized HttpClientWrapper getInstance() {
        // Created lazily under the class lock, so simultaneous first calls still share one
        // instance and one connection pool.
        if (instance == null) {
            instance = new HttpClientWrapper();
        }
        return instance;
    }

    /** Builds the request now, so callers may clear their maps, and sends it; a refused request reaches onFailure. */
    void send(ApiClient apiClient, String method, String url, String tag, ApiListener listener,
              HashMap<String, Object> params, int type, HashMap<String, Object> headers) {
        ResponseCallback callback = new ResponseCallback(this, apiClient, listener, tag);
        Request request;
        try {
            request = build(method, url, params, type, headers);
        } catch (RuntimeException e) {
            // No Call has been created yet, hence null. For example, a malformed URL throws
            // IllegalArgumentException, which is wrapped so the listener still sees its message.
            callback.onFailure(null, new IOException(e.getMessage(), e));
            return;
        }
        client.newCall(request).enqueue(callback);
    }

    private Request build(String method, String url, HashMap<String, Object> params, int type,
                          HashMap<String, Object> headers) {
        Request.Builder builder = new Request.Builder();
        RequestBody body = null;
        // Methods that OkHttp says take no body, such as GET, get the parameters in the URL. For
        // example, params {page=2} become the query string ?page=2.
        if (!HttpMethod.permitsRequestBody(method)) {
            HttpUrl.Builder query = HttpUrl.get(url).newBuilder();
            for (Map.Entry<String, Object> param : params.entrySet()) {
                query.addQueryParameter(param.getKey(), String.valueOf(param.getValue()));
            }
            builder.url(query.build());
        } else {
            builder.url(url);
            if (type == PARAMS_FORM) {
                FormBody.Builder form = new FormBody.Builder();
                for (Map.Entry<String, Object> param : params.entrySet()) {
                    form.add(param.getKey(), String.valueOf(param.getValue()));
                }
                body = form.build();
            } else {
                // Gson serializes the whole map, so numbers and nested values keep their JSON
                // types, whereas the form branch turns each value into a string.
                body = RequestBody.create(new Gson().toJson(params), JSON);
            }
        }
        for (Map.Entry<String, Object> header : headers.entrySet()) {
            // header replaces any earlier value under the same name instead of adding a second
            // one.
            builder.header(header.getKey(), String.valueOf(header.getValue()));
        }
        return builder.method(method, body).build();
    }
}
