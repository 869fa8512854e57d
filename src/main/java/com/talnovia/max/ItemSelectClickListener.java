/*
 * Handles a tap on a row's select control. It stores one field of the row in the activity's
 * uploadSource, then opens the upload screen with three fields of the same row.
 */
package com.talnovia.max;

import android.view.View;

import unnamed.StringLookup;

/**
 * Click listener for a specific adapter row. Stores the row's value and opens the upload screen.
 */
class ItemSelectClickListener implements View.OnClickListener {
  final MatchAdapter adapter;
  private final int position;

  ItemSelectClickListener(final MatchAdapter adapter, final int position) {
    super();
    this.adapter = adapter;
    this.position = position;
  }
  
  @Override
  public void onClick(final View view) {
    // This is assigned before openUploadScreen runs, so the field already holds this row's value
    // during that call.
    this.adapter.activity.uploadSource = this.adapter.items.get(position).get(StringLookup.get("")).toString();
    adapter.activity.openUploadScreen(this.adapter.items.get(position).get(StringLookup.get("")).toString(), this.adapter.items.get(position).get(StringLookup.get("")).toString(), this.adapter.items.get(position).get(StringLookup.get("")).toString());
  }
}
