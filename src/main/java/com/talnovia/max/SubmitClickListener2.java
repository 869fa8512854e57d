/*
 * Validates the form on ShakibWithdrawActivity and, if it passes, sends one request through the
 * activity's historyWriter. The checks run in order, and the first failure shows a SweetToast
 * error and stops: blocked access, no method chosen, an empty amount or account field, an amount
 * outside the allowed range, and an amount above walletBalance. On success the submit button is
 * hidden and the progress bar is shown.
 */
package com.talnovia.max;

import android.view.View;

import unnamed.StringLookup;

import xyz.hasnat.sweettoast.SweetToast;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.HashMap;

class SubmitClickListener2 implements View.OnClickListener {
    final ShakibWithdrawActivity activity;

    SubmitClickListener2(ShakibWithdrawActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (AccessChecker.isBlocked(activity.getApplicationContext())) {
            // A block closes this activity and those beneath it in its task without any toast.
            activity.finishAffinity();
            return;
        }
        if (activity.selectedMethod == 0) {
            SweetToast.error(activity.getApplicationContext(), StringLookup.get(""));
            return;
        }
        if (activity.amountInput.getText().toString().isEmpty() || activity.accountInput.getText().toString().isEmpty()) {
            SweetToast.error(activity.getApplicationContext(), StringLookup.get(""));
            return;
        }
        // Double.parseDouble throws NumberFormatException on text such as 12a, since the empty
        // check above rules out only an empty field.
        double amount = Double.parseDouble(activity.amountInput.getText().toString());
        // Both bounds are inclusive: with minAmount 100 and maxAmount 5000, amounts of 50 or 6000
        // are rejected, while 100 and 5000 pass.
        if (amount < activity.minAmount || amount > activity.maxAmount) {
            SweetToast.error(activity.getApplicationContext(), StringLookup.get("") + activity.minAmount + StringLookup.get("") + activity.maxAmount);
            return;
        }
        // This check comes after the range check, so an amount that is in range but above the
        // balance gets this error rather than the range message.
        if (amount > activity.walletBalance) {
            SweetToast.error(activity.getApplicationContext(), StringLookup.get(""));
            return;
        }
        activity.accountNumber = activity.accountInput.getText().toString();
        // A fresh Calendar records the moment of submission that is formatted into the request.
        activity.calendar = Calendar.getInstance();
        activity.historyParams = new HashMap<>();
        activity.historyParams.put(StringLookup.get(""), activity.prefs.getString(StringLookup.get(""), ""));
        activity.historyParams.put(StringLookup.get(""), activity.method);
        activity.historyParams.put(StringLookup.get(""), activity.accountNumber);
        activity.historyParams.put(StringLookup.get(""), activity.amountInput.getText().toString());
        // The single-argument SimpleDateFormat uses the device's default locale and time zone.
        activity.historyParams.put(StringLookup.get(""), new SimpleDateFormat(StringLookup.get("")).format(activity.calendar.getTime()));
        activity.historyWriter.setParams(activity.historyParams, 0);
        activity.historyWriter.startRequest(StringLookup.get(""), activity.sessionPrefs.getString(StringLookup.get(""), "").concat(StringLookup.get("")), "", activity.historyCallback);
        activity.historyParams.clear();
        // Hiding the button prevents a repeated tap; nothing in this listener shows it again.
        activity.submitButton.setVisibility(View.GONE);
        activity.progressBar.setVisibility(View.VISIBLE);
    }
}
