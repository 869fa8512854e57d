/*
 * On click, passes two values of a SimpleRowAdapter row to the activity's showItemDetails.
 */
package com.talnovia.max;

import android.view.View;

import unnamed.StringDecoder;

/**
 * Click listener that opens the row's detail sheet.
 */
class ItemDetailClickListener implements View.OnClickListener {
    private final int position;
    final SimpleRowAdapter adapter;

    ItemDetailClickListener(SimpleRowAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // The row is read from the adapter's list when the click happens, so any change to that
        // map after binding is what gets sent.
        adapter.activity.showItemDetails(adapter.items.get(position).get(StringDecoder.decode("")).toString(), adapter.items.get(position).get(StringDecoder.decode("")).toString());
    }
}
