/*
 * Handles the match-list reply for ShakibMatchActivity. On success it parses the JSON array into
 * itemList and binds a new MatchAdapter over it to the list view. Any exception while parsing or
 * binding, such as a body that isn't a JSON array, becomes a toast and the screen stays open. On
 * failure it toasts, finishes the activity and slides out.
 */
package com.talnovia.max;

import android.widget.BaseAdapter;

import com.google.gson.Gson;

import unnamed.StringLookup;

import java.util.HashMap;

class MatchRequestCallback implements ApiListener {

    final ShakibMatchActivity activity;
    MatchRequestCallback(ShakibMatchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String tag, String response, HashMap<String, Object> headers) {
        try {
        Gson gson = new Gson();
        activity.itemList = gson.fromJson(response, new MatchListTypeToken(this).getType());
        activity.listView.setAdapter(new MatchAdapter(activity, activity.itemList));
        ((BaseAdapter) activity.listView.getAdapter()).notifyDataSetChanged();
        }catch (Exception e){
            ToastHelper.show(activity.getApplicationContext(), StringLookup.decode(""));
        }
    }

    @Override
    public void onFailure(String tag, String message) {
        ToastHelper.show(activity.getApplicationContext(), StringLookup.decode(""));
        activity.finish();
        activity.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }
}
