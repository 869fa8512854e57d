/*
 * Returns the payment screen to its starting look. It restyles the card, pay button, continue area
 * and the four method rows, and resets the status, info and note texts. It shows the stored
 * account id or a fixed placeholder, and marks the first method as chosen both on screen and in
 * selectedMethod.
 */
package com.talnovia.max;

import android.view.View;

import unnamed.StringLookup;

/**
 * Click listener on the payment screen that resets the selection to the first payment method.
 */
class PaymentResetClickListener implements View.OnClickListener {
  final ShakibPaymentActivity activity;

  PaymentResetClickListener(final ShakibPaymentActivity activity) {
    super();
    this.activity = activity;
  }
  
  @Override
  public void onClick(final View view) {
    activity.cardLayout.setBackground(new ResetRoundedDrawable(this).applyCornerAndColor(15, -3398540));
    activity.applyRippleBackground(activity.payButtonLayout, StringLookup.get(""), StringLookup.get(""), 20.0, 0.0, StringLookup.get(""));
    activity.statusText.setText(StringLookup.get(""));
    // accountId must be non-null, as equals is called on it. An empty id shows the placeholder
    // instead of a blank field.
    if (activity.accountId.equals("")) {
      activity.accountText.setText(StringLookup.get(""));
    }
    else {
      activity.accountText.setText(activity.accountId);
    }
    activity.continueLayout.setBackground(new ResetStrokeDrawable(this).applyCornerAndColor(10, -6874029));
    activity.infoText.setText(StringLookup.get(""));
    activity.noteText.setText(StringLookup.get(""));
    activity.applyRippleBackground(activity.methodLayoutOne, StringLookup.get(""), StringLookup.get(""), 10.0, 0.0, StringLookup.get(""));
    activity.applyRippleBackground(activity.methodLayoutTwo, StringLookup.get(""), StringLookup.get(""), 10.0, 0.0, StringLookup.get(""));
    activity.applyRippleBackground(activity.methodLayoutThree, StringLookup.get(""), StringLookup.get(""), 10.0, 0.0, StringLookup.get(""));
    activity.applyRippleBackground(activity.methodLayoutFour, StringLookup.get(""), StringLookup.get(""), 10.0, 0.0, StringLookup.get(""));
    // Exactly one check icon stays visible, matching the value written to selectedMethod at the
    // end. INVISIBLE keeps the other icons' space, so the rows do not shift.
    activity.checkIconOne.setVisibility(View.VISIBLE);
    activity.checkIconTwo.setVisibility(View.INVISIBLE);
    activity.checkIconThree.setVisibility(View.INVISIBLE);
    activity.checkIconFour.setVisibility(View.INVISIBLE);
    activity.selectedMethod = StringLookup.get("");
  }
}
