package com.talnovia.max;

import com.google.firebase.database.DataSnapshot;

import unnamed.StringLookup;

import java.util.HashMap;

class WalletChildListener extends DataHolder {
    final ShakibWalletActivity activity;

    WalletChildListener(ShakibWalletActivity activity) {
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
        if (databaseKey.equals(StringLookup.decode(""))) {
            activity.userName = dataBridge.get(StringLookup.decode("")).toString();
            activity.userEmail = dataBridge.get(StringLookup.decode("")).toString();
            activity.userPhone = dataBridge.get(StringLookup.decode("")).toString();
            activity.statusText.setText(dataBridge.get(StringLookup.decode("")).toString());
        }
    }
}
