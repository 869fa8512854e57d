package com.talnovia.max;

import com.google.firebase.database.DataSnapshot;

import unnamed.StringLookup;

import java.util.HashMap;

class ProfileChildListener extends DataHolder {
    final ShakibWalletActivity activity;

    ProfileChildListener(ShakibWalletActivity activity) {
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
            activity.pendingData = dataBridge;
            activity.userId = dataBridge.get(StringLookup.decode("")).toString();
            activity.userToken = dataBridge.get(StringLookup.decode("")).toString();
        }
    }
}
