/*
 * Starts the activity's shared linkIntent with linkUrl as its data, but only when the link passes
 * a prefix check.
 */
package com.talnovia.max;

import android.net.Uri;
import android.view.View;

import unnamed.StringDecoder;

/**
 * Opens the activity's link when it starts with the expected prefix.
 */
class UrlOpenClickListener implements View.OnClickListener {
    final SimpleRowAdapter adapter;

    UrlOpenClickListener(SimpleRowAdapter simpleRowAdapter) {
        this.adapter = simpleRowAdapter;
    }

    @Override
    public void onClick(View v) {
        // linkUrl is read at click time, so a later change on the activity takes effect; a null
        // linkUrl throws NullPointerException here.
        if (adapter.activity.linkUrl.startsWith(StringDecoder.decode(""))) {
            adapter.activity.linkIntent.setAction(StringDecoder.decode(""));
            adapter.activity.linkIntent.setData(Uri.parse(adapter.activity.linkUrl));
            // The same Intent object is reused, with its action and data overwritten before each
            // start; if nothing can handle it, startActivity throws ActivityNotFoundException.
            adapter.activity.startActivity(adapter.activity.linkIntent);
        }
    }
}
