/*
 * Opens ShakibManualActivity from the payment screen with a right-to-left slide.
 * overridePendingTransition must come after startActivity for the slide to apply.
 */
package com.talnovia.max;

import android.content.Intent;
import android.view.View;

class ContinueClickListener implements View.OnClickListener {
    final ShakibPaymentActivity activity;

    ContinueClickListener(final ShakibPaymentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final View view) {
        activity.startActivity(new Intent(activity, ShakibManualActivity.class));
        activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }
}
