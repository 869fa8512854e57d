/*
 * Handles the answer to a withdraw request. In both outcomes it hides the progress bar and shows
 * the submit button again. A failure or an unexpected answer only shows a toast. The expected
 * answer starts a follow-up request built from the typed amount and from statusParams, then clears
 * the amount field.
 */
package com.talnovia.max;

import android.view.View;

import unnamed.StringLookup;

import java.util.HashMap;

class WithdrawResponseCallback implements ApiListener {
    final ShakibWithdrawActivity activity;

    WithdrawResponseCallback(ShakibWithdrawActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String tag, String response, HashMap<String, Object> headers) {
        activity.progressBar.setVisibility(View.GONE);
        activity.submitButton.setVisibility(View.VISIBLE);
        // Any answer other than the one expected hidden string is shown to the user as is, and no
        // follow-up request is sent.
        if (!response.equals(StringLookup.get(""))) {
            ToastHelper.show(activity.getApplicationContext(), response);
            return;
        }
        ToastHelper.show(activity.getApplicationContext(), StringLookup.get(""));
        // notification holds two entries, the second being a hidden prefix joined to the amount
        // typed in amountInput; it is nested inside message.
        HashMap<String, Object> notification = new HashMap<>();
        notification.put(StringLookup.get(""), StringLookup.get(""));
        notification.put(StringLookup.get(""), StringLookup.get("").concat(activity.amountInput.getText().toString()));
        HashMap<String, Object> message = new HashMap<>();
        message.put(StringLookup.get(""), StringLookup.get(""));
        message.put(StringLookup.get(""), notification);
        // Both maps are created anew on each success, so no entries from an earlier withdrawal
        // carry over.
        activity.withdrawParams = new HashMap<>();
        activity.withdrawParams.put(StringLookup.get(""), message);
        activity.requestParams = new HashMap<>();
        // The header value joins a hidden prefix to a field of statusParams. If statusParams is
        // still null or lacks that field, this line throws a NullPointerException.
        activity.requestParams.put(StringLookup.get(""), StringLookup.get("").concat(activity.statusParams.get(StringLookup.get("")).toString()));
        activity.requestWriter.setHeaders(activity.requestParams);
        // Type 1 sends withdrawParams as a JSON body, as ApiClientTest checks for setParams with
        // 1.
        activity.requestWriter.setParams(activity.withdrawParams, 1);
        activity.requestWriter.startRequest(StringLookup.get(""), StringLookup.get(""), "", activity.requestCallback);
        // The field is cleared right after the request starts, not when it answers.
        activity.amountInput.setText("");
    }

    @Override
    public void onFailure(String tag, String message) {
        // The failure path ignores the given message and shows a fixed hidden text instead.
        activity.progressBar.setVisibility(View.GONE);
        activity.submitButton.setVisibility(View.VISIBLE);
        ToastHelper.show(activity.getApplicationContext(), StringLookup.get(""));
    }
}
