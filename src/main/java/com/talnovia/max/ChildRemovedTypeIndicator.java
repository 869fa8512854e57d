/*
 * Firebase type marker that lets ManualDataListener.onChildRemoved read a snapshot as a HashMap of
 * String keys to values.
 */
package com.talnovia.max;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class ChildRemovedTypeIndicator extends GenericTypeIndicator<HashMap<String, Object>> {

    final ManualDataListener outer;

    ChildRemovedTypeIndicator(ManualDataListener outer) {
        this.outer = outer;
    }
}
