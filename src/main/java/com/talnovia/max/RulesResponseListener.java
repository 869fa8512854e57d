/*
 * Delivers a request's result to ShakibRulesActivity. On success it hands the body to
 * RulesResponseHandler.showRules and keeps the returned list in the activity's itemList; on
 * failure it toasts the listener's message.
 */
package com.talnovia.max;

import java.util.HashMap;

class RulesResponseListener implements ApiListener {

    final ShakibRulesActivity activity;
    RulesResponseListener(ShakibRulesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String tag, String response, HashMap<String, Object> headers) {
        activity.itemList = RulesResponseHandler.showRules(activity, activity.expandableList, response);
    }

    @Override
    public void onFailure(String tag, String message) {
        ToastHelper.show(activity.getApplicationContext(), message);
    }
}
