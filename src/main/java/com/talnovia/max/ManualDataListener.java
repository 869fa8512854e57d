/*
 * Firebase child listener for ShakibManualActivity that mirrors two database children onto the
 * screen. Each added or changed child is read as a String-keyed HashMap. One key fills the four
 * value texts. Another sets minimumAmount and rebuilds the four label texts around it.
 * SubmitClickListener later parses minimumAmount with Double.parseDouble, so it must hold numeric
 * text. Removed, moved and cancelled events are received but change nothing on screen.
 */
package com.talnovia.max;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.GenericTypeIndicator;

import unnamed.StringLookup;

import java.util.HashMap;

class ManualDataListener implements ChildEventListener {

    final ShakibManualActivity activity;
    ManualDataListener(ShakibManualActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChildAdded(@NonNull DataSnapshot snapshot, @Nullable String previousChild) {
        // A new type-indicator subclass lets Firebase keep the generic HashMap type when it
        // converts the snapshot.
        GenericTypeIndicator<HashMap<String, Object>> t = new ChildAddedTypeIndicator(this);
        String databaseKey = snapshot.getKey();
        HashMap<String, Object> dataBridge = snapshot.getValue(t);
        // Children whose key matches neither decoded name leave the screen untouched.
        if (databaseKey.equals(StringLookup.decode(""))) {
            // Every field is read with toString(), so a field missing from this child makes get
            // return null and throws a NullPointerException in the callback.
            activity.firstValueText.setText(dataBridge.get(StringLookup.decode("")).toString());
            activity.secondValueText.setText(dataBridge.get(StringLookup.decode("")).toString());
            activity.thirdValueText.setText(dataBridge.get(StringLookup.decode("")).toString());
            activity.fourthValueText.setText(dataBridge.get(StringLookup.decode("")).toString());
        }
        if (databaseKey.equals(StringLookup.decode(""))) {
            // Kept as text; SubmitClickListener subtracts 1.0 from its parsed value to set the
            // lowest accepted amount.
            activity.minimumAmount = dataBridge.get(StringLookup.decode("")).toString();
            // Each label is a decoded prefix, then minimumAmount, then a decoded suffix; with
            // minimumAmount "50", the 50 sits between those two strings.
            activity.firstLabelText.setText(StringLookup.decode("").concat(activity.minimumAmount.concat(StringLookup.decode(""))));
            activity.secondLabelText.setText(StringLookup.decode("").concat(activity.minimumAmount.concat(StringLookup.decode(""))));
            activity.thirdLabelText.setText(StringLookup.decode("").concat(activity.minimumAmount.concat(StringLookup.decode(""))));
            activity.fourthLabelText.setText(StringLookup.decode("").concat(activity.minimumAmount.concat(StringLookup.decode(""))));
        }
    }

    @Override
    public void onChildChanged(@NonNull DataSnapshot snapshot, @Nullable String previousChild) {
        // Repeats onChildAdded's handling, so an edit to either child in the database updates the
        // same texts and minimumAmount while the screen is open.
        GenericTypeIndicator<HashMap<String, Object>> t = new ChildChangedTypeIndicator(this);
        String databaseKey = snapshot.getKey();
        HashMap<String, Object> dataBridge = snapshot.getValue(t);
        if (databaseKey.equals(StringLookup.decode(""))) {
            activity.firstValueText.setText(dataBridge.get(StringLookup.decode("")).toString());
            activity.secondValueText.setText(dataBridge.get(StringLookup.decode("")).toString());
            activity.thirdValueText.setText(dataBridge.get(StringLookup.decode("")).toString());
            activity.fourthValueText.setText(dataBridge.get(StringLookup.decode("")).toString());
        }
        if (databaseKey.equals(StringLookup.decode(""))) {
            activity.minimumAmount = dataBridge.get(StringLookup.decode("")).toString();
            activity.firstLabelText.setText(StringLookup.decode("").concat(activity.minimumAmount.concat(StringLookup.decode(""))));
            activity.secondLabelText.setText(StringLookup.decode("").concat(activity.minimumAmount.concat(StringLookup.decode(""))));
            activity.thirdLabelText.setText(StringLookup.decode("").concat(activity.minimumAmount.concat(StringLookup.decode(""))));
            activity.fourthLabelText.setText(StringLookup.decode("").concat(activity.minimumAmount.concat(StringLookup.decode(""))));
        }
    }

    @Override
    public void onChildRemoved(@NonNull DataSnapshot snapshot) {
        GenericTypeIndicator<HashMap<String, Object>> t = new ChildRemovedTypeIndicator(this);
        String databaseKey = snapshot.getKey();
        // The removed child is converted but not applied, so the texts and minimumAmount keep
        // their last values.
        HashMap<String, Object> dataBridge = snapshot.getValue(t);
    }

    /**
     * Children are matched by key, not position, so a reorder has no effect here.
     */
    @Override
    public void onChildMoved(@NonNull DataSnapshot snapshot, @Nullable String previousChild) {
    }

    @Override
    public void onCancelled(@NonNull DatabaseError error) {
        // Code and message are read into locals only; the user sees no error and the texts keep
        // their last values.
        int errorCode = error.getCode();
        String errorMessage = error.getMessage();
    }
}
