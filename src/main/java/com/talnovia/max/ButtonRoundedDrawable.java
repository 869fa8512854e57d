/*
 * A GradientDrawable that configures itself: configure sets its corner radius and fill color and
 * returns itself, ready to use as a background.
 */
package com.talnovia.max;

import android.graphics.drawable.GradientDrawable;

class ButtonRoundedDrawable extends GradientDrawable {
    final ShakibWithdrawActivity activity;

    ButtonRoundedDrawable(ShakibWithdrawActivity activity) {
        this.activity = activity;
    }

    public GradientDrawable configure(int radius, int color) {
        setCornerRadius(radius);
        setColor(color);
        return this;
    }
}
