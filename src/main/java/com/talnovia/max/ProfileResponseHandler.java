/*
 * Fills the referral screen from a JSON reply. It parses the reply into sharedParams and shows two
 * of its fields in linkText and ruleText. A failed request only shows a toast and leaves the texts
 * unchanged.
 */
package com.talnovia.max;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import unnamed.StringLookup;

import java.util.HashMap;

class ProfileResponseHandler implements ApiListener {
    final ShakibReferralActivity activity;

    ProfileResponseHandler(ShakibReferralActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String tag, String response, HashMap<String, Object> headers) {
        // sharedParams is replaced as a whole on each successful reply.
        activity.sharedParams = new Gson().fromJson(response, new TypeToken<HashMap<String, Object>>(){}.getType());
        activity.linkText.setText(activity.sharedParams.get(StringLookup.lookup("")).toString());
        activity.ruleText.setText(activity.sharedParams.get(StringLookup.lookup("")).toString());
    }

    @Override
    public void onFailure(String tag, String message) {
        ToastHelper.show(activity.getApplicationContext(), StringLookup.lookup(""));
    }
}
