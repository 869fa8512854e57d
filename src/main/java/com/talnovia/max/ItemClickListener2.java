/*
 * Row click handler for the ludo list that stores the adapter and a row position, and on click
 * passes two values from that row's map to the activity's detail display; the position must still
 * be valid in items when the click happens.
 */
package com.talnovia.max;

import android.view.View;

import unnamed.StringLookup;

class ItemClickListener2 implements View.OnClickListener {
    final LudoListAdapter adapter;
    private final int position;

    ItemClickListener2(LudoListAdapter listAdapter, int i) {
        this.adapter = listAdapter;
        this.position = i;
    }

    @Override
    public void onClick(View view) {
        this.adapter.activity.showItemDetails(this.adapter.items.get(this.position).get(StringLookup.lookup("")).toString(), this.adapter.items.get(this.position).get(StringLookup.lookup("")).toString());
    }
}
