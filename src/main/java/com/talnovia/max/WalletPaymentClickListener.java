package com.talnovia.max;

import android.view.View;

class WalletPaymentClickListener implements View.OnClickListener {
    final ShakibWalletActivity activity;

    WalletPaymentClickListener(ShakibWalletActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.walletIntent.setClass(activity.getApplicationContext(), ShakibPaymentActivity.class);
        activity.startActivity(activity.walletIntent);
        activity.overridePendingTransition(2130772000, 2130772002);
    }
}
