package com.talnovia.max;

import android.view.View;

/**
 * Click listener on the payment screen that goes back.
 */
class PaymentBackClickListener implements View.OnClickListener {
  final ShakibPaymentActivity activity;

  PaymentBackClickListener(final ShakibPaymentActivity activity) {
    super();
    this.activity = activity;
  }
  
  @Override
  public void onClick(final View view) {
    this.activity.onBackPressed();
  }
}
