/*
 * Handles the reply to a ShakibManualActivity request. On success it parses the JSON body into
 * keyResponse and, when a decoded key is present, copies that value as text into serverKey;
 * otherwise serverKey is left as it was. On failure it shows a toast, closes the activity and
 * plays a slide-left transition.
 */
package com.talnovia.max;

import com.google.gson.Gson;

import unnamed.StringLookup;

import java.util.HashMap;

class ManualRequestCallback implements ApiListener {

    final ShakibManualActivity activity;
    ManualRequestCallback(ShakibManualActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String tag, String response, HashMap<String, Object> headers) {
        Gson gson = new Gson();
        activity.keyResponse = gson.fromJson(response, new ManualResponseTypeToken(this).getType());
        if (activity.keyResponse.containsKey(StringLookup.decode(""))) {
            activity.serverKey = activity.keyResponse.get(StringLookup.decode("")).toString();
        }
    }

    @Override
    public void onFailure(String tag, String message) {
        ToastHelper.show(activity.getApplicationContext(), StringLookup.decode(""));
        activity.finish();
        activity.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }
}
