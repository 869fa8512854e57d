/*
 * Sends a payment request when the amount field is filled and access is not blocked. It gathers
 * two stored session values, the selected method and the entered amount into a fresh map, then
 * starts the request and shows progress.
 */
package com.talnovia.max;

import android.view.View;

import unnamed.StringLookup;

import java.util.HashMap;

/**
 * Click listener on the payment screen that sends the payment request.
 */
class PaymentSubmitClickListener implements View.OnClickListener {
  final ShakibPaymentActivity activity;

  PaymentSubmitClickListener(final ShakibPaymentActivity activity) {
    super();
    this.activity = activity;
  }
  
  @Override
  public void onClick(final View view) {
    // An empty amount only shows a toast, and nothing is sent.
    if (activity.amountInput.getText().toString().isEmpty()) {
      ToastHelper.show(this.activity.getApplicationContext(), StringLookup.get(""));
    }
    else {
      if (AccessChecker.isBlocked(this.activity.getApplicationContext())) {
        // finishAffinity closes this activity and those below it in the task, and the return skips
        // the request.
        activity.finishAffinity();
        return;
      }
      this.activity.paymentParams = new HashMap<String, Object>();
      activity.paymentParams.put(StringLookup.get(""), this.activity.sessionPrefs.getString(StringLookup.get(""), ""));
      activity.paymentParams.put(StringLookup.get(""), this.activity.sessionPrefs.getString(StringLookup.get(""), ""));
      activity.paymentParams.put(StringLookup.get(""), this.activity.selectedMethod);
      activity.paymentParams.put(StringLookup.get(""), this.activity.amountInput.getText().toString());
      activity.paymentRequestSender.setParams(activity.paymentParams, 0);
      // A missing stored preference defaults to the empty string, which leaves only the fixed
      // suffix in the second argument.
      activity.paymentRequestSender.startRequest(StringLookup.get(""), this.activity.sharedPrefs.getString(StringLookup.get(""), "").concat(StringLookup.get("")), "", this.activity.paymentResponseListener);
      activity.paymentParams.clear();
      activity.showProgress(true);
    }
  }
}
