/*
 * Fills one of ShakibLudoActivity's three lists from a JSON array reply. The page given at
 * construction picks the list and the adapter: 0 uses ProgressRowAdapter, 1 uses LudoListAdapter,
 * and any other value uses SimpleRowAdapter. A reply that cannot be parsed or bound shows a toast,
 * while a failed request also closes the screen.
 */
package com.talnovia.max;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import unnamed.StringLookup;

import java.util.ArrayList;
import java.util.HashMap;

class LudoRequestCallback implements ApiListener {

    final ShakibLudoActivity activity;
    private final int page;

    LudoRequestCallback(ShakibLudoActivity activity, int page) {
        this.activity = activity;
        this.page = page;
    }

    @Override
    public void onSuccess(String tag, String response, HashMap<String, Object> headers) {
        try {
            ArrayList<HashMap<String, Object>> items = new Gson().fromJson(response, new TypeToken<ArrayList<HashMap<String, Object>>>(){}.getType());
            if (page == 0) {
                activity.firstList.setAdapter(new ProgressRowAdapter(activity, items));
            } else if (page == 1) {
                activity.secondList.setAdapter(new LudoListAdapter(activity, items));
            } else {
                activity.thirdList.setAdapter(new SimpleRowAdapter(activity, items));
            }
        } catch (Exception e) {
            ToastHelper.show(activity.getApplicationContext(), StringLookup.lookup(""));
        }
    }

    @Override
    public void onFailure(String tag, String message) {
        ToastHelper.show(activity.getApplicationContext(), StringLookup.lookup(""));
        // finish comes before overridePendingTransition so the reverse slide applies to the
        // closing screen.
        activity.finish();
        activity.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }
}
