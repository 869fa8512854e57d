/*
 * Routes a click to the activity's onBackPressed, so the button acts like the system back action
 * on ShakibWalletActivity.
 */
package com.talnovia.max;

import android.view.View;

class WalletBackButtonListener implements View.OnClickListener {
    final ShakibWalletActivity activity;

    WalletBackButtonListener(ShakibWalletActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onBackPressed();
    }
}
