package com.talnovia.max;

import com.google.firebase.database.DataSnapshot;

import unnamed.StringLookup;

import java.util.HashMap;

class BalanceListener extends DataHolder {
    final ShakibWithdrawActivity activity;

    BalanceListener(ShakibWithdrawActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChildAdded(DataSnapshot snapshot, String previousChildName) {
        update(snapshot.getKey(), snapshot.getValue(new MapTypeIndicator(this)));
    }

    @Override
    public void onChildChanged(DataSnapshot snapshot, String previousChildName) {
        update(snapshot.getKey(), snapshot.getValue(new MapTypeIndicator2(this)));
    }

    private void update(String databaseKey, HashMap<String, Object> dataBridge) {
        if (databaseKey.equals(StringLookup.get(""))) {
            activity.walletBalance = Double.parseDouble(dataBridge.get(StringLookup.get("")).toString());
            activity.balanceText.setText(activity.currency.concat(String.valueOf(activity.walletBalance)));
        }
        if (databaseKey.equals(StringLookup.get(""))) {
            activity.tickerText.setText(dataBridge.get(StringLookup.get("")).toString());
        }
    }
}
