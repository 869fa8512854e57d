/*
 * Carries the HashMap<String, Object> type for Firebase database reads, which need a subclass to
 * keep the generic type.
 */
package com.talnovia.max;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class MapTypeIndicator extends GenericTypeIndicator<HashMap<String, Object>> {
    final DataHolder parent;

    MapTypeIndicator(DataHolder holder) {
        this.parent = holder;
    }
}
