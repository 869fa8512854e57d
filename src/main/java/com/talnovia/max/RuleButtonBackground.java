/*
 * A GradientDrawable that configures itself: build applies the corner radius, a stroke of the
 * given pixel width and color, and the fill color to this instance and returns it.
 */
package com.talnovia.max;

import android.graphics.drawable.GradientDrawable;

class RuleButtonBackground extends GradientDrawable {

    final ShakibRulesActivity activity;
    RuleButtonBackground(ShakibRulesActivity activity) {
        this.activity = activity;
    }

    public GradientDrawable build(int radius, int stroke, int color, int strokeColor) {
        this.setCornerRadius(radius);
        this.setStroke(stroke, strokeColor);
        this.setColor(color);
        return this;
    }
}
