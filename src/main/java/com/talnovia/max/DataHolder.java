package com.talnovia.max;

import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;

import java.util.HashMap;

/** A screen's realtime-database listener: hands each added and changed child to update, ignores the rest. */
abstract class DataHolder implements ChildEventListener {

    /** Reads one child of the screen's database path: its key and its fields. */
    abstract void update(String databaseKey, HashMap<String, Object> dataBridge);

    @Override
    public void onChildAdded(DataSnapshot snapshot, String previousChildName) {
        update(snapshot.getKey(), snapshot.getValue(new MapTypeIndicator(this)));
    }

    @Override
    public void onChildChanged(DataSnapshot snapshot, String previousChildName) {
        update(snapshot.getKey(), snapshot.getValue(new MapTypeIndicator2(this)));
    }

    @Override
    public void onChildRemoved(DataSnapshot snapshot) {
    }

    @Override
    public void onChildMoved(DataSnapshot snapshot, String previousChildName) {
    }

    @Override
    public void onCancelled(DatabaseError error) {
    }
}
