package com.talnovia.max;

import android.view.View;

import unnamed.StringLookup;

/**
 * Click listener for a specific adapter row. Opens the info sheet for the row's match.
 */
class ItemDetailClickListener2 implements View.OnClickListener {
  final MatchAdapter adapter;
  private final int position;

  ItemDetailClickListener2(final MatchAdapter adapter, final int position) {
    super();
    this.adapter = adapter;
    this.position = position;
  }
  
  @Override
  public void onClick(final View view) {
    adapter.activity.showInfoSheet(this.adapter.items.get(position).get(StringLookup.get("")).toString(), this.adapter.items.get(position).get(StringLookup.get("")).toString());
  }
}
