/*
 * A GradientDrawable that configures itself: build sets the corner radius, a stroke of the given
 * pixel width and color, and the fill color on this instance, then returns that same instance.
 */
package com.talnovia.max;

import android.graphics.drawable.GradientDrawable;

class RulesBorderBackground extends GradientDrawable {

    final ShakibRulesActivity activity;
    RulesBorderBackground(ShakibRulesActivity activity) {
        this.activity = activity;
    }

    public GradientDrawable build(int radius, int stroke, int color, int strokeColor) {
        this.setCornerRadius(radius);
        this.setStroke(stroke, strokeColor);
        this.setColor(color);
        return this;
    }
}
