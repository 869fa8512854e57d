/*
 * A rounded GradientDrawable. applyCornerAndColor sets the radius in pixels and an ARGB fill, and
 * returns this so the calls can be chained.
 */
package com.talnovia.max;

import android.graphics.drawable.GradientDrawable;

/**
 * Rounded, filled drawable used by the payment screen.
 */
class PaymentTintDrawable extends GradientDrawable {
  final ShakibPaymentActivity activity;

  PaymentTintDrawable(final ShakibPaymentActivity activity) {
    super();
    this.activity = activity;
  }
  
  public GradientDrawable applyCornerAndColor(final int n, final int n2) {
    this.setCornerRadius(n);
    this.setColor(n2);
    return this;
  }
}
