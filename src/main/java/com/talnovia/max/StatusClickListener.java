/*
 * On click, sends one value of its ProgressRowAdapter row and a fixed decoded text to the
 * activity's handleStatusAction.
 */
package com.talnovia.max;

import android.view.View;

import unnamed.StringDecoder;

/**
 * Click listener for a row's status: opens the status sheet.
 */
class StatusClickListener implements View.OnClickListener {
    final ProgressRowAdapter adapter;
    private final int position;

    StatusClickListener(ProgressRowAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // The row is read at click time from the captured position, so the value sent is whatever
        // the map holds at that moment.
        adapter.activity.handleStatusAction(adapter.items.get(position).get(StringDecoder.decode("")).toString(), StringDecoder.decode(""));
    }
}
