/*
 * Click handler for a progress list row that opens the rule screen. It holds the adapter, the row
 * position and a status TextView from that row. On click it retargets the activity's shared intent
 * at ShakibRuleActivity and copies row values as extras. It then starts the activity with a slide
 * transition. The last extra depends on the status text shown at the moment of the click.
 */
package com.talnovia.max;

import android.view.View;
import android.widget.TextView;

import unnamed.StringLookup;

class RuleClickListener implements View.OnClickListener {
    final ProgressRowAdapter parent;
    private final int position;
    /**
     * Read when clicked, not when bound, so on a recycled row it holds the text from the latest
     * bind.
     */
    private final TextView statusText;

    RuleClickListener(ProgressRowAdapter adapter, int i, TextView textView) {
        this.parent = adapter;
        this.position = i;
        this.statusText = textView;
    }

    @Override
    public void onClick(View view) {
        this.parent.activity.intent.setClass(this.parent.activity.getApplicationContext(), ShakibRuleActivity.class);
        this.parent.activity.intent.putExtra(StringLookup.lookup(""), this.parent.items.get(this.position).get(StringLookup.lookup("")).toString());
        this.parent.activity.intent.putExtra(StringLookup.lookup(""), this.parent.items.get(this.position).get(StringLookup.lookup("")).toString());
        this.parent.activity.intent.putExtra(StringLookup.lookup(""), this.parent.items.get(this.position).get(StringLookup.lookup("")).toString());
        this.parent.activity.intent.putExtra(StringLookup.lookup(""), this.parent.items.get(this.position).get(StringLookup.lookup("")).toString());
        this.parent.activity.intent.putExtra(StringLookup.lookup(""), this.parent.items.get(this.position).get(StringLookup.lookup("")).toString());
        this.parent.activity.intent.putExtra(StringLookup.lookup(""), this.parent.items.get(this.position).get(StringLookup.lookup("")).toString());
        // Two numeric row values are subtracted and cut to a whole number by the long cast; for
        // example 7.9 minus 2.0 gives 5.9, sent as "5" plus a suffix. A non-numeric value throws
        // NumberFormatException.
        this.parent.activity.intent.putExtra(StringLookup.lookup(""), String.valueOf((long) (Double.parseDouble(this.parent.items.get(this.position).get(StringLookup.lookup("")).toString()) - Double.parseDouble(this.parent.items.get(this.position).get(StringLookup.lookup("")).toString()))).concat(StringLookup.lookup("")));
        this.parent.activity.intent.putExtra(StringLookup.lookup(""), this.parent.items.get(this.position).get(StringLookup.lookup("")).toString());
        this.parent.activity.intent.putExtra(StringLookup.lookup(""), this.parent.items.get(this.position).get(StringLookup.lookup("")).toString());
        this.parent.activity.intent.putExtra(StringLookup.lookup(""), this.parent.items.get(this.position).get(StringLookup.lookup("")).toString());
        this.parent.activity.intent.putExtra(StringLookup.lookup(""), this.parent.items.get(this.position).get(StringLookup.lookup("")).toString());
        this.parent.activity.intent.putExtra(StringLookup.lookup(""), this.parent.items.get(this.position).get(StringLookup.lookup("")).toString());
        // An exact, case-sensitive match on the displayed text decides which of two fixed extras
        // is added.
        if (this.statusText.getText().toString().equals(StringLookup.lookup(""))) {
            this.parent.activity.intent.putExtra(StringLookup.lookup(""), StringLookup.lookup(""));
        } else {
            this.parent.activity.intent.putExtra(StringLookup.lookup(""), StringLookup.lookup(""));
        }
        this.parent.activity.startActivity(this.parent.activity.intent);
        // Applied right after startActivity so the slide covers this transition.
        this.parent.activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }
}
