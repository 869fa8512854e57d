package com.talnovia.max;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.firebase.database.DataSnapshot;

import unnamed.StringLookup;

import java.util.HashMap;

class RulesChildListener extends DataHolder {

    final ShakibRuleActivity activity;
    RulesChildListener(ShakibRuleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChildAdded(@NonNull DataSnapshot snapshot, @Nullable String previousChild) {
        update(snapshot.getKey(), snapshot.getValue(new MapTypeIndicator(this)));
    }

    @Override
    public void onChildChanged(@NonNull DataSnapshot snapshot, @Nullable String previousChild) {
        update(snapshot.getKey(), snapshot.getValue(new MapTypeIndicator2(this)));
    }

    private void update(String databaseKey, HashMap<String, Object> dataBridge) {
        if (databaseKey.equals(StringLookup.lookup(""))) {
            activity.groupTitle.setText(dataBridge.get(StringLookup.lookup("")).toString());
        }
    }
}
