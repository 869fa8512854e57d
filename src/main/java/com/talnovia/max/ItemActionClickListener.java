/*
 * On click, sends three values from one ProgressRowAdapter row to the activity's onItemAction.
 */
package com.talnovia.max;

import android.view.View;

import unnamed.StringDecoder;

/**
 * Click listener for the row's action: opens the upload screen for it.
 */
class ItemActionClickListener implements View.OnClickListener {
    private final int position;
    final ProgressRowAdapter adapter;

    ItemActionClickListener(ProgressRowAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // All three values come from the row map at the position captured at bind time, so a key
        // absent from that map makes toString throw NullPointerException.
        adapter.activity.onItemAction(adapter.items.get(position).get(StringDecoder.decode("")).toString(), adapter.items.get(position).get(StringDecoder.decode("")).toString(), adapter.items.get(position).get(StringDecoder.decode("")).toString());
    }
}
