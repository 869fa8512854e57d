/*
 * GradientDrawable whose setCornerAndColor sets radius and fill color in one call and returns the
 * same instance, so calls can be chained.
 */
package com.talnovia.max;

import android.graphics.drawable.GradientDrawable;

class RoundedColorDrawable extends GradientDrawable {

    final ShakibMatchActivity activity;
    RoundedColorDrawable(ShakibMatchActivity activity) {
        this.activity = activity;
    }

    public GradientDrawable setCornerAndColor(int radius, int color) {
        this.setCornerRadius(radius);
        this.setColor(color);
        return this;
    }
}
