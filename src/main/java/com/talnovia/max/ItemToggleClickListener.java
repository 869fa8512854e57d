/*
 * Opens the activity's detail sheet for a row. One row field is the first argument, and the second
 * is chosen by comparing another field with a fixed string.
 */
package com.talnovia.max;

import android.view.View;

import unnamed.StringLookup;

/**
 * Click listener for a specific adapter row. Opens the detail sheet for the row's match.
 */
class ItemToggleClickListener implements View.OnClickListener {
  final MatchAdapter adapter;
  private final int position;

  ItemToggleClickListener(final MatchAdapter adapter, final int position) {
    super();
    this.adapter = adapter;
    this.position = position;
  }
  
  @Override
  public void onClick(final View view) {
    // On a match the fixed string replaces the row value. The compared field must be non-null, or
    // toString throws.
    if (this.adapter.items.get(position).get(StringLookup.get("")).toString().equals(StringLookup.get(""))) {
      adapter.activity.showDetailSheet(this.adapter.items.get(position).get(StringLookup.get("")).toString(), StringLookup.get(""));
    }
    else {
      adapter.activity.showDetailSheet(this.adapter.items.get(position).get(StringLookup.get("")).toString(), this.adapter.items.get(position).get(StringLookup.get("")).toString());
    }
  }
}
