/*
 * On click, passes two values from the ProgressRowAdapter row at a fixed position to the
 * activity's showItemDetails.
 */
package com.talnovia.max;

import android.view.View;

import unnamed.StringDecoder;

/**
 * Click listener that opens the row's detail sheet.
 */
class IndexedDetailClickListener implements View.OnClickListener {
    final ProgressRowAdapter adapter;
    private final int position;

    IndexedDetailClickListener(ProgressRowAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // The row map is looked up again at click time; if the list has shrunk below the stored
        // position, get throws IndexOutOfBoundsException.
        adapter.activity.showItemDetails(adapter.items.get(position).get(StringDecoder.decode("")).toString(), adapter.items.get(position).get(StringDecoder.decode("")).toString());
    }
}
