package com.talnovia.max;

import android.view.View;

class WalletHistoryClickListener implements View.OnClickListener {
    final ShakibWalletActivity activity;

    WalletHistoryClickListener(ShakibWalletActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.walletIntent.setClass(activity.getApplicationContext(), ShakibMatchActivity.class);
        activity.startActivity(activity.walletIntent);
        activity.overridePendingTransition(2130772000, 2130772002);
    }
}
