/*
 * A GradientDrawable that configures itself: build sets the corner radius and fill color on this
 * same instance and returns it, so repeated calls restyle one drawable.
 */
package com.talnovia.max;

import android.graphics.drawable.GradientDrawable;

class RuleTicketBackground extends GradientDrawable {

    final ShakibRulesActivity activity;
    RuleTicketBackground(ShakibRulesActivity activity) {
        this.activity = activity;
    }

    public GradientDrawable build(int radius, int color) {
        this.setCornerRadius(radius);
        this.setColor(color);
        return this;
    }
}
