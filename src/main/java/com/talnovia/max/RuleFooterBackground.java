/*
 * A GradientDrawable that configures itself: build sets the corner radius and fill color on this
 * same instance and returns it, so no new drawable is made.
 */
package com.talnovia.max;

import android.graphics.drawable.GradientDrawable;

class RuleFooterBackground extends GradientDrawable {

    final ShakibRulesActivity activity;
    RuleFooterBackground(ShakibRulesActivity activity) {
        this.activity = activity;
    }

    public GradientDrawable build(int radius, int color) {
        this.setCornerRadius(radius);
        this.setColor(color);
        return this;
    }
}
