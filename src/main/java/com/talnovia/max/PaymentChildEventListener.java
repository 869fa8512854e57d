package com.talnovia.max;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.GenericTypeIndicator;

import unnamed.StringLookup;

import java.util.HashMap;

class PaymentChildEventListener extends DataHolder {
    final ShakibPaymentActivity activity;

    PaymentChildEventListener(final ShakibPaymentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChildAdded(DataSnapshot snapshot, String previousChild) {
        readAccounts(snapshot, new MapTypeIndicator(this));
    }

    @Override
    public void onChildChanged(DataSnapshot snapshot, String previousChild) {
        readAccounts(snapshot, new MapTypeIndicator2(this));
    }

    private void readAccounts(DataSnapshot snapshot, GenericTypeIndicator<HashMap<String, Object>> t) {
        String databaseKey = snapshot.getKey();
        HashMap<String, Object> dataBridge = snapshot.getValue(t);
        if (databaseKey.equals(StringLookup.get(""))) {
            activity.accountId = dataBridge.get(StringLookup.get("")).toString();
            activity.userName = dataBridge.get(StringLookup.get("")).toString();
            activity.userPhone = dataBridge.get(StringLookup.get("")).toString();
            activity.userEmail = dataBridge.get(StringLookup.get("")).toString();
        }
    }
}
