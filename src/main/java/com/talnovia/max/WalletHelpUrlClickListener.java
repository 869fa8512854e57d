/*
 * On click, sets a looked-up action and a URI parsed from a looked-up string on the activity's
 * shared transactionIntent, then starts an activity with it; the intent keeps any extras set on it
 * elsewhere.
 */
package com.talnovia.max;

import android.net.Uri;
import android.view.View;

import unnamed.StringLookup;

class WalletHelpUrlClickListener implements View.OnClickListener {
    final ShakibWalletActivity activity;

    WalletHelpUrlClickListener(ShakibWalletActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.transactionIntent.setAction(StringLookup.decode(""));
        activity.transactionIntent.setData(Uri.parse(StringLookup.decode("")));
        activity.startActivity(activity.transactionIntent);
    }
}
