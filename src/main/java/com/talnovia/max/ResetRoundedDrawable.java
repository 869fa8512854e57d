/*
 * A GradientDrawable built by the reset listener. applyCornerAndColor sets a corner radius and one
 * solid fill colour, and returns itself for inline use.
 */
package com.talnovia.max;

import android.graphics.drawable.GradientDrawable;

/**
 * Rounded, filled drawable used when resetting the payment screen.
 */
class ResetRoundedDrawable extends GradientDrawable {
  final PaymentResetClickListener owner;

  ResetRoundedDrawable(final PaymentResetClickListener paymentResetClickListener) {
    super();
    this.owner = paymentResetClickListener;
  }
  
  public GradientDrawable applyCornerAndColor(final int n, final int n2) {
    this.setCornerRadius(n);
    this.setColor(n2);
    return this;
  }
}
