/*
 * Starts the withdraw screen's colorAnimator so that it loops forever, reversing direction on each
 * cycle to pulse the color back and forth.
 */
package com.talnovia.max;

import android.animation.ValueAnimator;

class ColorPulseController {
    final ShakibWithdrawActivity activity;

    ColorPulseController(ShakibWithdrawActivity activity) {
        this.activity = activity;
    }

    void start() {
        activity.colorAnimator.setRepeatCount(ValueAnimator.INFINITE);
        activity.colorAnimator.setRepeatMode(ValueAnimator.REVERSE);
        activity.colorAnimator.start();
    }
}
