package com.talnovia.max;

import android.view.View;

/**
 * Click listener for a match-card action that does nothing.
 */
class EmptyActionClickListener implements View.OnClickListener {
  final MatchAdapter adapter;

  EmptyActionClickListener(final MatchAdapter adapter) {
    super();
    this.adapter = adapter;
  }
  
  @Override
  public void onClick(final View view) {
  }
}
