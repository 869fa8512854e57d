package com.talnovia.max;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.GenericTypeIndicator;

import unnamed.StringLookup;

import java.util.HashMap;

class RulesChildEventHandler extends DataHolder {

    final ShakibRulesActivity activity;
    RulesChildEventHandler(ShakibRulesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChildAdded(@NonNull DataSnapshot snapshot, @Nullable String previousChild) {
        GenericTypeIndicator<HashMap<String, Object>> t = new MapTypeIndicator(this);
        String databaseKey = snapshot.getKey();
        HashMap<String, Object> dataBridge = snapshot.getValue(t);
        if (databaseKey.equals(StringLookup.lookup(""))) {
            activity.expandText.setText(dataBridge.get(StringLookup.lookup("")).toString());
        }
    }

    @Override
    public void onChildChanged(@NonNull DataSnapshot snapshot, @Nullable String previousChild) {
        GenericTypeIndicator<HashMap<String, Object>> t = new MapTypeIndicator2(this);
        String databaseKey = snapshot.getKey();
        HashMap<String, Object> dataBridge = snapshot.getValue(t);
        if (databaseKey.equals(StringLookup.lookup(""))) {
            activity.expandText.setText(dataBridge.get(StringLookup.lookup("")).toString());
        }
    }
}
