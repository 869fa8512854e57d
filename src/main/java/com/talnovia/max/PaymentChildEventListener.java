/*
 * Realtime-database listener for the payment screen. When the child with one looked-up key is
 * added or changes, it copies four fields into accountId, userName, userPhone and userEmail, which
 * the option click handlers later display.
 */
package com.talnovia.max;

import unnamed.StringLookup;

import java.util.HashMap;

class PaymentChildEventListener extends DataHolder {
    final ShakibPaymentActivity activity;

    PaymentChildEventListener(final ShakibPaymentActivity activity) {
        this.activity = activity;
    }

    @Override
    void update(String databaseKey, HashMap<String, Object> dataBridge) {
        if (databaseKey.equals(StringLookup.get(""))) {
            activity.accountId = dataBridge.get(StringLookup.get("")).toString();
            activity.userName = dataBridge.get(StringLookup.get("")).toString();
            activity.userPhone = dataBridge.get(StringLookup.get("")).toString();
            activity.userEmail = dataBridge.get(StringLookup.get("")).toString();
        }
    }
}
