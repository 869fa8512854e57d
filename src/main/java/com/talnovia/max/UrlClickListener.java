/*
 * Opens the activity's linkUrl through its reusable linkIntent, setting the action and data on
 * each click, but only when the URL starts with a set prefix; otherwise the click does nothing.
 */
package com.talnovia.max;

import android.net.Uri;
import android.view.View;

import unnamed.StringLookup;

class UrlClickListener implements View.OnClickListener {
    final LudoListAdapter adapter;

    UrlClickListener(LudoListAdapter listAdapter) {
        this.adapter = listAdapter;
    }

    @Override
    public void onClick(View view) {
        // linkUrl must be non-null here, or startsWith throws NullPointerException.
        if (this.adapter.activity.linkUrl.startsWith(StringLookup.lookup(""))) {
            this.adapter.activity.linkIntent.setAction(StringLookup.lookup(""));
            this.adapter.activity.linkIntent.setData(Uri.parse(this.adapter.activity.linkUrl));
            this.adapter.activity.startActivity(this.adapter.activity.linkIntent);
        }
    }
}
