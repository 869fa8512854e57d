/*
 * Receives the result of a request made for ShakibReferralActivity and drives that screen's list.
 * On success it hides the progress bar and uses Gson to parse the JSON body into a list of maps
 * stored in the activity's itemList. It then shows either the empty-state text or the list view
 * bound to those maps. On failure it hides the progress bar and toasts a looked-up message.
 */
package com.talnovia.max;

import android.view.View;
import android.widget.SimpleAdapter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import unnamed.StringLookup;

import java.util.ArrayList;
import java.util.HashMap;

class ReferralResponseHandler implements ApiListener {
    final ShakibReferralActivity activity;

    ReferralResponseHandler(ShakibReferralActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String tag, String response, HashMap<String, Object> headers) {
        activity.progressBar.setVisibility(View.GONE);
        activity.itemList = new Gson().fromJson(response, new TypeToken<ArrayList<HashMap<String, Object>>>(){}.getType());
        // A body of [] parses to an empty list, so only the empty text is made visible and the
        // list view is left as it was.
        if (activity.itemList.isEmpty()) {
            activity.emptyText.setVisibility(View.VISIBLE);
        } else {
            // Each row shows the value its map holds under one looked-up key, in the platform's
            // single-line text layout.
            activity.listView.setAdapter(new SimpleAdapter(activity, activity.itemList, android.R.layout.simple_list_item_1, new String[]{StringLookup.lookup("")}, new int[]{android.R.id.text1}));
            activity.listView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onFailure(String tag, String message) {
        activity.progressBar.setVisibility(View.GONE);
        ToastHelper.show(activity.getApplicationContext(), StringLookup.lookup(""));
    }
}
