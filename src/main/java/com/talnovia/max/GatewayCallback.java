/*
 * Handles the wallet screen's follow-up reply. On success it parses the JSON into transactionData
 * and shows one field in valueText2; on failure it shows a toast. Both paths hide the loading
 * indicator first.
 */
package com.talnovia.max;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import unnamed.StringLookup;

import java.util.HashMap;

class GatewayCallback implements ApiListener {
    final ShakibWalletActivity activity;

    GatewayCallback(ShakibWalletActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String tag, String response, HashMap<String, Object> headers) {
        // The indicator is hidden before parsing, so it disappears even if the parsing below
        // throws.
        activity.showLoading(false);
        activity.transactionData = new Gson().fromJson(response, new TypeToken<HashMap<String, Object>>(){}.getType());
        activity.lastMessage = activity.transactionData.get(StringLookup.decode("")).toString();
        activity.valueText2.setText(activity.lastMessage);
    }

    @Override
    public void onFailure(String tag, String message) {
        activity.showLoading(false);
        ToastHelper.show(activity.getApplicationContext(), StringLookup.decode(""));
    }
}
