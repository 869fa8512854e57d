/*
 * A GradientDrawable subclass whose helper sets the corner radius and fill colour in one call.
 */
package com.talnovia.max;

import android.graphics.drawable.GradientDrawable;

class WalletRoundedDrawable extends GradientDrawable {
    final ShakibWalletActivity activity;

    WalletRoundedDrawable(ShakibWalletActivity activity) {
        this.activity = activity;
    }

    /**
     * Returns this, so the drawable can be built and used in one expression.
     */
    public GradientDrawable applyCornerAndColor(int radius, int color) {
        setCornerRadius(radius);
        setColor(color);
        return this;
    }
}
