/*
 * Turns a JSON response of rule objects into an expandable list. showRules parses the body into a
 * list of maps, makes each map the sole child of its own group, binds both levels to a
 * SimpleExpandableListAdapter and returns the parsed list, which onSuccess stores on the activity.
 * RulesResponseListener reuses showRules for ShakibRulesActivity. On failure the listener's
 * message is toasted.
 */
package com.talnovia.max;

import android.content.Context;
import android.widget.SimpleExpandableListAdapter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import unnamed.StringLookup;

import java.util.ArrayList;
import java.util.HashMap;

class RulesResponseHandler implements ApiListener {

    final ShakibRuleActivity activity;
    RulesResponseHandler(ShakibRuleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String tag, String response, HashMap<String, Object> headers) {
        activity.itemList = showRules(activity, activity.expandableList, response);
    }

    /** Shows the rules that the response lists in the expandable list, each rule its own group; returns them. */
    static ArrayList<HashMap<String, Object>> showRules(Context context, ExpandableListView list, String response) {
        ArrayList<HashMap<String, Object>> rules = new Gson().fromJson(response, new TypeToken<ArrayList<HashMap<String, Object>>>() {}.getType());
        ArrayList<ArrayList<HashMap<String, Object>>> children = new ArrayList<>();
        // Wrapping each item in a one-element list keeps groups and children aligned by index:
        // three rules give three groups with one child each, and each child is the same map as its
        // group.
        for (HashMap<String, Object> item : rules) {
            ArrayList<HashMap<String, Object>> child = new ArrayList<>();
            child.add(item);
            children.add(child);
        }
        list.setAdapter(new SimpleExpandableListAdapter(context,
                rules, android.R.layout.simple_expandable_list_item_1, new String[]{StringLookup.lookup("")}, new int[]{android.R.id.text1},
                children, android.R.layout.simple_list_item_1, new String[]{StringLookup.lookup("")}, new int[]{android.R.id.text1}));
        return rules;
    }

    @Override
    public void onFailure(String tag, String message) {
        ToastHelper.show(activity.getApplicationContext(), message);
    }
}
