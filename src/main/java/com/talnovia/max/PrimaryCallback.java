/*
 * Loads the withdraw screen's limits and balance. It parses the JSON reply into balanceParams and
 * reads the minimum, maximum, balance, currency and account number. It then fills the balance
 * label, the range label and the account input. A failed request shows a toast and closes the
 * screen.
 */
package com.talnovia.max;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import unnamed.StringLookup;

import java.util.HashMap;

class PrimaryCallback implements ApiListener {
    final ShakibWithdrawActivity activity;

    PrimaryCallback(ShakibWithdrawActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String tag, String response, HashMap<String, Object> headers) {
        activity.balanceParams = new Gson().fromJson(response, new TypeToken<HashMap<String, Object>>(){}.getType());
        // Gson returns JSON numbers as Double, so the text is parsed as a double and then cast.
        // For example, 500 arrives as "500.0" and becomes 500, and 100.9 becomes 100.
        activity.minAmount = (int) Double.parseDouble(activity.balanceParams.get(StringLookup.get("")).toString());
        activity.maxAmount = (int) Double.parseDouble(activity.balanceParams.get(StringLookup.get("")).toString());
        activity.walletBalance = Double.parseDouble(activity.balanceParams.get(StringLookup.get("")).toString());
        activity.currency = activity.balanceParams.get(StringLookup.get("")).toString();
        activity.accountNumber = activity.balanceParams.get(StringLookup.get("")).toString();
        activity.balanceText.setText(activity.currency.concat(String.valueOf(activity.walletBalance)));
        // The range label puts the two limits between looked-up strings. For example, limits of
        // 100 and 5000 appear in that order.
        activity.amountLabel.setText(StringLookup.get("") + activity.minAmount + StringLookup.get("") + activity.maxAmount);
        activity.accountInput.setText(activity.accountNumber);
    }

    @Override
    public void onFailure(String tag, String message) {
        ToastHelper.show(activity.getApplicationContext(), StringLookup.get(""));
        activity.finish();
        activity.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }
}
