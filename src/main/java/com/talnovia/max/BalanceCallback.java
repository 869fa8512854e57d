/*
 * Handles the wallet balance reply. It parses the JSON body into walletData, shows one field as
 * the balance and saves it to userPrefs. It then chains a second request through secondaryClient,
 * carrying userId and userToken, whose reply goes to secondaryCallback.
 */
package com.talnovia.max;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import unnamed.StringLookup;

import java.util.HashMap;

class BalanceCallback implements ApiListener {
    final ShakibWalletActivity activity;

    BalanceCallback(ShakibWalletActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String tag, String response, HashMap<String, Object> headers) {
        activity.walletData = new Gson().fromJson(response, new TypeToken<HashMap<String, Object>>(){}.getType());
        activity.walletBalance = activity.walletData.get(StringLookup.decode("")).toString();
        activity.valueText.setText(activity.walletBalance);
        activity.userPrefs.edit().putString(StringLookup.decode(""), activity.walletBalance).apply();
        activity.responseParams = new HashMap<>();
        activity.responseParams.put(StringLookup.decode(""), activity.userId);
        activity.responseParams.put(StringLookup.decode(""), activity.userToken);
        activity.secondaryClient.setParams(activity.responseParams, 0);
        activity.secondaryClient.startRequest(StringLookup.decode(""), StringLookup.decode(""), "", activity.secondaryCallback);
        // Clearing the map right after startRequest does not change the sent request, because
        // HttpClientWrapper builds the request body from the map before send returns.
        activity.responseParams.clear();
        activity.showLoading(true);
    }

    @Override
    public void onFailure(String tag, String message) {
        ToastHelper.show(activity.getApplicationContext(), StringLookup.decode(""));
    }
}
