/*
 * Click handler for a progress list row that opens the join screen. It keeps the adapter and the
 * row position. On click it retargets the activity's shared intent at ShakibJoinActivity, adds
 * eight extras built from the clicked row's map, and starts the activity with a slide transition.
 * Because the intent object is shared, extras left by earlier clicks under other keys stay
 * attached.
 */
package com.talnovia.max;

import android.view.View;

import unnamed.StringLookup;

class JoinClickListener implements View.OnClickListener {
    final ProgressRowAdapter parent;
    private final int position;

    JoinClickListener(ProgressRowAdapter adapter, int i) {
        this.parent = adapter;
        this.position = i;
    }

    @Override
    public void onClick(View view) {
        // setClass replaces whatever component a previous handler left on the shared intent.
        this.parent.activity.intent.setClass(this.parent.activity.getApplicationContext(), ShakibJoinActivity.class);
        this.parent.activity.intent.putExtra(StringLookup.lookup(""), this.parent.items.get(this.position).get(StringLookup.lookup("")).toString());
        this.parent.activity.intent.putExtra(StringLookup.lookup(""), this.parent.items.get(this.position).get(StringLookup.lookup("")).toString());
        this.parent.activity.intent.putExtra(StringLookup.lookup(""), this.parent.items.get(this.position).get(StringLookup.lookup("")).toString());
        this.parent.activity.intent.putExtra(StringLookup.lookup(""), this.parent.items.get(this.position).get(StringLookup.lookup("")).toString());
        // Two numeric row values are subtracted and cut to a whole number by the long cast before
        // a suffix is appended; for example 10.0 minus 3.5 gives 6.5, sent as "6" plus the suffix.
        // A non-numeric value throws NumberFormatException.
        this.parent.activity.intent.putExtra(StringLookup.lookup(""), String.valueOf((long) (Double.parseDouble(this.parent.items.get(this.position).get(StringLookup.lookup("")).toString()) - Double.parseDouble(this.parent.items.get(this.position).get(StringLookup.lookup("")).toString()))).concat(StringLookup.lookup("")));
        this.parent.activity.intent.putExtra(StringLookup.lookup(""), this.parent.items.get(this.position).get(StringLookup.lookup("")).toString());
        this.parent.activity.intent.putExtra(StringLookup.lookup(""), this.parent.items.get(this.position).get(StringLookup.lookup("")).toString());
        this.parent.activity.intent.putExtra(StringLookup.lookup(""), this.parent.items.get(this.position).get(StringLookup.lookup("")).toString());
        this.parent.activity.startActivity(this.parent.activity.intent);
        // Called right after startActivity so the slide animation applies to this transition.
        this.parent.activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }
}
