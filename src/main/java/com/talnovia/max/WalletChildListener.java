/*
 * On an update for one looked-up database key, copies three map values into the activity's
 * userName, userEmail and userPhone and shows a fourth in statusText. Other keys are ignored, and
 * a missing value makes toString throw NullPointerException.
 */
package com.talnovia.max;

import unnamed.StringLookup;

import java.util.HashMap;

class WalletChildListener extends DataHolder {
    final ShakibWalletActivity activity;

    WalletChildListener(ShakibWalletActivity activity) {
        this.activity = activity;
    }

    @Override
    void update(String databaseKey, HashMap<String, Object> dataBridge) {
        if (databaseKey.equals(StringLookup.decode(""))) {
            activity.userName = dataBridge.get(StringLookup.decode("")).toString();
            activity.userEmail = dataBridge.get(StringLookup.decode("")).toString();
            activity.userPhone = dataBridge.get(StringLookup.decode("")).toString();
            activity.statusText.setText(dataBridge.get(StringLookup.decode("")).toString());
        }
    }
}
