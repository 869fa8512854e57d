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
    public void onSuccess(String url, String response, HashMap<String, Object> data1) {
        Gson gson = new Gson();
        activity.mapOne = gson.fromJson(response, new ManualResponseTypeToken(this).getType());
        if (activity.mapOne.containsKey(StringLookup.decode(""))) {
            activity.keyOne = activity.mapOne.get(StringLookup.decode("")).toString();
        }
    }

    @Override
    public void onFailure(String url, String response) {
        ToastHelper.show(activity.getApplicationContext(), StringLookup.decode(""));
        activity.finish();
        activity.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }
}
