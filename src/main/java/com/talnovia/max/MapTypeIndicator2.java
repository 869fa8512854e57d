/*
 * Firebase type marker, built with a DataHolder, for reading snapshots as a HashMap of String to
 * Object.
 */
package com.talnovia.max;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class MapTypeIndicator2 extends GenericTypeIndicator<HashMap<String, Object>> {

    final DataHolder outer;
    MapTypeIndicator2(DataHolder outer) {
        this.outer = outer;
    }
}
