package com.talnovia.max;

import android.widget.SimpleExpandableListAdapter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import unnamed.StringLookup;

import java.util.ArrayList;
import java.util.HashMap;

class RulesResponseListener implements ApiListener {

    final ShakibRulesActivity activity;
    RulesResponseListener(ShakibRulesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String url, String response, HashMap<String, Object> headers) {
        activity.itemList = new Gson().fromJson(response, new TypeToken<ArrayList<HashMap<String, Object>>>() {}.getType());
        ArrayList<ArrayList<HashMap<String, Object>>> children = new ArrayList<>();
        for (HashMap<String, Object> item : activity.itemList) {
            ArrayList<HashMap<String, Object>> child = new ArrayList<>();
            child.add(item);
            children.add(child);
        }
        activity.expandableList.setAdapter(new SimpleExpandableListAdapter(activity,
                activity.itemList, android.R.layout.simple_expandable_list_item_1, new String[]{StringLookup.lookup("")}, new int[]{android.R.id.text1},
                children, android.R.layout.simple_list_item_1, new String[]{StringLookup.lookup("")}, new int[]{android.R.id.text1}));
    }

    @Override
    public void onFailure(String url, String message) {
        ToastHelper.show(activity.getApplicationContext(), message);
    }
}
