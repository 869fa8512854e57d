/*
 * A GradientDrawable that configures itself: build applies the corner radius and fill color to
 * this instance and returns the same object rather than a copy.
 */
package com.talnovia.max;

import android.graphics.drawable.GradientDrawable;

class RuleStatusBackground extends GradientDrawable {

    final ShakibRulesActivity activity;
    RuleStatusBackground(ShakibRulesActivity activity) {
        this.activity = activity;
    }

    public GradientDrawable build(int radius, int color) {
        this.setCornerRadius(radius);
        this.setColor(color);
        return this;
    }
}
