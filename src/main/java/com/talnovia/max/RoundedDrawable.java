/*
 * GradientDrawable whose helper sets the corner radius and fill color in one call and returns
 * itself, so the result can go straight to setBackground.
 */
package com.talnovia.max;

import android.graphics.drawable.GradientDrawable;

class RoundedDrawable extends GradientDrawable {
    final ResultCallback parent;

    RoundedDrawable(ResultCallback resultCallback) {
        this.parent = resultCallback;
    }

    public GradientDrawable setCornerRadiusAndColor(int radius, int color) {
        setCornerRadius(radius);
        setColor(color);
        return this;
    }
}
