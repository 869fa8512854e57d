/*
 * A GradientDrawable that configures itself: build sets its corner radius and fill color and
 * returns itself, ready to use as a background.
 */
package com.talnovia.max;

import android.graphics.drawable.GradientDrawable;

class BottomCardBackground extends GradientDrawable {

    final ShakibRuleActivity activity;
    BottomCardBackground(ShakibRuleActivity activity) {
        this.activity = activity;
    }

    public GradientDrawable build(int radius, int color) {
        this.setCornerRadius(radius);
        this.setColor(color);
        return this;
    }
}
