/*
 * A DataHolder for ShakibRuleActivity whose update acts on one looked-up database key only. For
 * that key it sets groupTitle to one map value's string form; if the value is missing, toString
 * throws NullPointerException.
 */
package com.talnovia.max;

import unnamed.StringLookup;

import java.util.HashMap;

class RulesChildListener extends DataHolder {

    final ShakibRuleActivity activity;
    RulesChildListener(ShakibRuleActivity activity) {
        this.activity = activity;
    }

    @Override
    void update(String databaseKey, HashMap<String, Object> dataBridge) {
        if (databaseKey.equals(StringLookup.lookup(""))) {
            activity.groupTitle.setText(dataBridge.get(StringLookup.lookup("")).toString());
        }
    }
}
