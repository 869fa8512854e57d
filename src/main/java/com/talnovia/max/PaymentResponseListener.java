/*
 * Reports a payment request's outcome by hiding the progress indicator and showing the raw text as
 * a toast: the full response body on success, the error message on failure.
 */
package com.talnovia.max;

import java.util.HashMap;

class PaymentResponseListener implements ApiListener {
    final ShakibPaymentActivity activity;

    PaymentResponseListener(final ShakibPaymentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String tag, String response, HashMap<String, Object> headers) {
        activity.showProgress(false);
        ToastHelper.show(activity.getApplicationContext(), response);
    }

    @Override
    public void onFailure(String tag, String message) {
        activity.showProgress(false);
        // The message is null when the underlying IOException carried none.
        ToastHelper.show(activity.getApplicationContext(), message);
    }
}
