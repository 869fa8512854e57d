/*
 * Forwards any click on its view to ShakibWithdrawActivity.pulseColor, passing the clicked view
 * itself.
 */
package com.talnovia.max;

import android.view.View;

class TickerClickListener implements View.OnClickListener {
    final ShakibWithdrawActivity activity;

    TickerClickListener(ShakibWithdrawActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.pulseColor(view);
    }
}
