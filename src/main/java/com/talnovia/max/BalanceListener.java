/*
 * Realtime-database listener for the withdraw screen. One child key updates the balance and its
 * currency-prefixed label, and another sets the ticker text.
 */
package com.talnovia.max;

import unnamed.StringLookup;

import java.util.HashMap;

class BalanceListener extends DataHolder {
    final ShakibWithdrawActivity activity;

    BalanceListener(ShakibWithdrawActivity activity) {
        this.activity = activity;
    }

    @Override
    void update(String databaseKey, HashMap<String, Object> dataBridge) {
        if (databaseKey.equals(StringLookup.get(""))) {
            // Parsed as a double, so a non-numeric field throws NumberFormatException here.
            activity.walletBalance = Double.parseDouble(dataBridge.get(StringLookup.get("")).toString());
            activity.balanceText.setText(activity.currency.concat(String.valueOf(activity.walletBalance)));
        }
        if (databaseKey.equals(StringLookup.get(""))) {
            activity.tickerText.setText(dataBridge.get(StringLookup.get("")).toString());
        }
    }
}
