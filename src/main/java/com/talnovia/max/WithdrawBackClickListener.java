/*
 * Back button on the withdraw screen: a click calls the activity's onBackPressed, the same path
 * the system back key takes.
 */
package com.talnovia.max;

import android.view.View;

class WithdrawBackClickListener implements View.OnClickListener {
    final ShakibWithdrawActivity activity;

    WithdrawBackClickListener(ShakibWithdrawActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onBackPressed();
    }
}
