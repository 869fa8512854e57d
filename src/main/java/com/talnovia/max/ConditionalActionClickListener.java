/*
 * Sends a status-row click to the activity's handleStatusAction, reading the row map at the
 * position captured when the listener was made.
 */
package com.talnovia.max;

import android.view.View;

import unnamed.StringDecoder;

/**
 * Click listener for a row's status action: opens the status sheet, whose message depends on the row.
 */
class ConditionalActionClickListener implements View.OnClickListener {
    final ProgressRowAdapter adapter;
    private final int position;

    ConditionalActionClickListener(ProgressRowAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // When this row value equals the decoded constant, a fixed decoded second argument is
        // sent; otherwise another value from the same row is passed. A key missing from the row
        // makes toString throw NullPointerException.
        if (adapter.items.get(position).get(StringDecoder.decode("")).toString().equals(StringDecoder.decode(""))) {
            adapter.activity.handleStatusAction(adapter.items.get(position).get(StringDecoder.decode("")).toString(), StringDecoder.decode(""));
        } else {
            adapter.activity.handleStatusAction(adapter.items.get(position).get(StringDecoder.decode("")).toString(), adapter.items.get(position).get(StringDecoder.decode("")).toString());
        }
    }
}
