/*
 * Firebase type marker that lets ManualDataListener.onChildAdded read a snapshot as a HashMap of
 * String keys to values.
 */
package com.talnovia.max;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class ChildAddedTypeIndicator extends GenericTypeIndicator<HashMap<String, Object>> {

    final ManualDataListener outer;
    ChildAddedTypeIndicator(ManualDataListener outer) {
        this.outer = outer;
    }
}
