/*
 * Firebase type marker that lets ManualDataListener.onChildChanged read a snapshot as a HashMap of
 * String keys to values.
 */
package com.talnovia.max;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class ChildChangedTypeIndicator extends GenericTypeIndicator<HashMap<String, Object>> {

    final ManualDataListener outer;
    ChildChangedTypeIndicator(ManualDataListener outer) {
        this.outer = outer;
    }
}
