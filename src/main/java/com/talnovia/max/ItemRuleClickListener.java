/*
 * Opens the rule screen for one match row. On click it reuses the activity's shared uploadIntent
 * and points it at ShakibRuleActivity. It copies fields of the row at the stored position into
 * extras, adds one computed extra and one fixed one, and starts the screen with a slide
 * transition.
 */
package com.talnovia.max;

import android.view.View;

import unnamed.StringLookup;

/**
 * Click listener for a specific adapter row. Opens the rule screen with the row's match data.
 */
class ItemRuleClickListener implements View.OnClickListener {
  final MatchAdapter adapter;
  /**
   * This row index is fixed when getView binds the listener, but adapter.items is read at click
   * time, so an entry must still exist there.
   */
  private final int position;

  ItemRuleClickListener(final MatchAdapter adapter, final int position) {
    super();
    this.adapter = adapter;
    this.position = position;
  }
  
  @Override
  public void onClick(final View view) {
    // The Intent object is shared, so extras from an earlier launch stay on it unless a key below
    // overwrites them.
    this.adapter.activity.uploadIntent.setClass(this.adapter.activity.getApplicationContext(), ShakibRuleActivity.class);
      
    // Each row field read here must be non-null, because toString is called on it.
    this.adapter.activity.uploadIntent.putExtra(StringLookup.get(""), this.adapter.items.get(position).get(StringLookup.get("")).toString());
    this.adapter.activity.uploadIntent.putExtra(StringLookup.get(""), this.adapter.items.get(position).get(StringLookup.get("")).toString());
    this.adapter.activity.uploadIntent.putExtra(StringLookup.get(""), this.adapter.items.get(position).get(StringLookup.get("")).toString());
    this.adapter.activity.uploadIntent.putExtra(StringLookup.get(""), this.adapter.items.get(position).get(StringLookup.get("")).toString());
    this.adapter.activity.uploadIntent.putExtra(StringLookup.get(""), this.adapter.items.get(position).get(StringLookup.get("")).toString());
    this.adapter.activity.uploadIntent.putExtra(StringLookup.get(""), this.adapter.items.get(position).get(StringLookup.get("")).toString());
    // Both fields must parse as doubles, or NumberFormatException escapes onClick. The long cast
    // truncates toward zero before the suffix is added, so 50.0 minus 12.5 gives 37 and 3.0 minus
    // 10.0 gives -7.
    this.adapter.activity.uploadIntent.putExtra(StringLookup.get(""), String.valueOf((long)(Double.parseDouble(this.adapter.items.get(position).get(StringLookup.get("")).toString()) - Double.parseDouble(this.adapter.items.get(position).get(StringLookup.get("")).toString()))).concat(StringLookup.get("")));
    this.adapter.activity.uploadIntent.putExtra(StringLookup.get(""), this.adapter.items.get(position).get(StringLookup.get("")).toString());
    this.adapter.activity.uploadIntent.putExtra(StringLookup.get(""), this.adapter.items.get(position).get(StringLookup.get("")).toString());
    this.adapter.activity.uploadIntent.putExtra(StringLookup.get(""), this.adapter.items.get(position).get(StringLookup.get("")).toString());
    this.adapter.activity.uploadIntent.putExtra(StringLookup.get(""), this.adapter.items.get(position).get(StringLookup.get("")).toString());
    this.adapter.activity.uploadIntent.putExtra(StringLookup.get(""), this.adapter.items.get(position).get(StringLookup.get("")).toString());
    this.adapter.activity.uploadIntent.putExtra(StringLookup.get(""), StringLookup.get(""));
    this.adapter.activity.startActivity(this.adapter.activity.uploadIntent);
    // This is called right after startActivity, so the new screen slides in from the right while
    // this one slides out to the left.
    this.adapter.activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
  }
}
