/*
 * Click handler on the wallet screen that reuses the activity's shared walletIntent to open
 * ShakibMatchActivity with a slide-left transition.
 */
package com.talnovia.max;

import android.view.View;

class WalletHistoryClickListener implements View.OnClickListener {
    final ShakibWalletActivity activity;

    WalletHistoryClickListener(ShakibWalletActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // setClass retargets the shared intent on every click, whatever screen it pointed at
        // before.
        activity.walletIntent.setClass(activity.getApplicationContext(), ShakibMatchActivity.class);
        activity.startActivity(activity.walletIntent);
        activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }
}
