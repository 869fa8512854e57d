/*
 * Click handler for a ludo list row that opens the player screen. It keeps the adapter and the row
 * position. On click it retargets the activity's shared intent at ShakibPlayerActivity, adds one
 * fixed extra and six copied from the row's map, and starts the activity with a slide transition.
 */
package com.talnovia.max;

import android.view.View;

import unnamed.StringLookup;

class PlayerClickListener implements View.OnClickListener {
    final LudoListAdapter adapter;
    private final int position;

    PlayerClickListener(LudoListAdapter listAdapter, int i) {
        this.adapter = listAdapter;
        this.position = i;
    }

    @Override
    public void onClick(View view) {
        // The intent object is reused, so extras from earlier clicks under other keys remain
        // attached.
        this.adapter.activity.intent.setClass(this.adapter.activity.getApplicationContext(), ShakibPlayerActivity.class);
        this.adapter.activity.intent.putExtra(StringLookup.lookup(""), this.adapter.items.get(this.position).get(StringLookup.lookup("")).toString());
        // The only extra here with a fixed value rather than one taken from the row.
        this.adapter.activity.intent.putExtra(StringLookup.lookup(""), StringLookup.lookup(""));
        this.adapter.activity.intent.putExtra(StringLookup.lookup(""), this.adapter.items.get(this.position).get(StringLookup.lookup("")).toString());
        this.adapter.activity.intent.putExtra(StringLookup.lookup(""), this.adapter.items.get(this.position).get(StringLookup.lookup("")).toString());
        this.adapter.activity.intent.putExtra(StringLookup.lookup(""), this.adapter.items.get(this.position).get(StringLookup.lookup("")).toString());
        this.adapter.activity.intent.putExtra(StringLookup.lookup(""), this.adapter.items.get(this.position).get(StringLookup.lookup("")).toString());
        this.adapter.activity.intent.putExtra(StringLookup.lookup(""), this.adapter.items.get(this.position).get(StringLookup.lookup("")).toString());
        this.adapter.activity.startActivity(this.adapter.activity.intent);
        // Applied right after startActivity so the slide covers this transition.
        this.adapter.activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }
}
