package com.talnovia.max;

import android.view.View;

import unnamed.StringDecoder;

/**
 * Handles a click on the row's action button: opens the upload screen for it.
 */
class ItemClickListener implements View.OnClickListener {
    private final int position;
    final SimpleRowAdapter adapter;

    ItemClickListener(SimpleRowAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        adapter.activity.onItemAction(adapter.items.get(position).get(StringDecoder.decode("")).toString(), adapter.items.get(position).get(StringDecoder.decode("")).toString(), adapter.items.get(position).get(StringDecoder.decode("")).toString());
    }
}
