/*
 * A DataHolder for ShakibRulesActivity whose update acts on one looked-up database key only. For
 * that key it puts the string form of one map value into expandText; if the map lacks that value,
 * toString throws NullPointerException.
 */
package com.talnovia.max;

import unnamed.StringLookup;

import java.util.HashMap;

class RulesChildEventHandler extends DataHolder {

    final ShakibRulesActivity activity;
    RulesChildEventHandler(ShakibRulesActivity activity) {
        this.activity = activity;
    }

    @Override
    void update(String databaseKey, HashMap<String, Object> dataBridge) {
        if (databaseKey.equals(StringLookup.lookup(""))) {
            activity.expandText.setText(dataBridge.get(StringLookup.lookup("")).toString());
        }
    }
}
