/*
 * Network callback for the withdraw screen. On success it parses the JSON answer into a map and
 * stores it as the activity's statusParams; on failure it shows the message as a toast.
 */
package com.talnovia.max;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

class WithdrawFinishCallback implements ApiListener {
    final ShakibWithdrawActivity activity;

    WithdrawFinishCallback(ShakibWithdrawActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String tag, String response, HashMap<String, Object> headers) {
        // The new map replaces statusParams entirely. WithdrawResponseCallback later reads one of
        // its fields to build a request header.
        activity.statusParams = new Gson().fromJson(response, new TypeToken<HashMap<String, Object>>(){}.getType());
    }

    @Override
    public void onFailure(String tag, String message) {
        ToastHelper.show(activity.getApplicationContext(), message);
    }
}
