/*
 * Receives each request's outcome from HttpClientWrapper, along with the caller's tag.
 */
package com.talnovia.max;

import java.util.HashMap;

interface ApiListener {

    void onSuccess(String tag, String response, HashMap<String, Object> headers);

    void onFailure(String tag, String message);
}
