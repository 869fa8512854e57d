/*
 * Realtime-database listener for the wallet screen. The child with one looked-up key is kept whole
 * as pendingData and supplies userId and userToken, which BalanceCallback sends with its follow-up
 * request using whatever values are set at that moment.
 */
package com.talnovia.max;

import unnamed.StringLookup;

import java.util.HashMap;

class ProfileChildListener extends DataHolder {
    final ShakibWalletActivity activity;

    ProfileChildListener(ShakibWalletActivity activity) {
        this.activity = activity;
    }

    @Override
    void update(String databaseKey, HashMap<String, Object> dataBridge) {
        if (databaseKey.equals(StringLookup.decode(""))) {
            activity.pendingData = dataBridge;
            activity.userId = dataBridge.get(StringLookup.decode("")).toString();
            activity.userToken = dataBridge.get(StringLookup.decode("")).toString();
        }
    }
}
