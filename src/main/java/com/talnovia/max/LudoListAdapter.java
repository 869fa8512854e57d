/*
 * Supplies the rows of the ludo list, each a string-keyed map from items, and fills a recycled or
 * newly inflated ludo_row view for each position. Part of the rendering is done by the owning
 * ShakibLudoActivity, which styles backgrounds and icons and receives one row value through
 * bindRowValue. Each bound row gets three click handlers. One opens a URL and is the same for
 * every row. The other two are bound to the position and either show row details or open the
 * player screen. The activity's showAltLabel flag chooses the text of the second button.
 */
package com.talnovia.max;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import unnamed.StringLookup;

import java.util.ArrayList;
import java.util.HashMap;

public class LudoListAdapter extends BaseAdapter {
    /**
     * Owning activity; listeners created here reach it through this field to use its intent, link
     * fields and helper methods.
     */
    final ShakibLudoActivity activity;
    /**
     * Held by reference from the constructor, so changes to the list are seen at the next getView;
     * this class calls no notify method itself.
     */
    ArrayList<HashMap<String, Object>> items;

    /**
     * The list is raw; each element must be a HashMap<String, Object> or reading a row fails with
     * ClassCastException.
     */
    public LudoListAdapter(ShakibLudoActivity shakibLudoActivity, ArrayList arrayList) {
        this.activity = shakibLudoActivity;
        this.items = arrayList;
    }

    public HashMap<String, Object> getItemMap(int i) {
        return this.items.get(i);
    }

    @Override
    public int getCount() {
        return this.items.size();
    }

    @Override
    public Object getItem(int i) {
        return getItemMap(i);
    }

    /**
     * The position doubles as the id, so ids shift when rows are inserted or removed.
     */
    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        View itemView;
        LayoutInflater layoutInflater = this.activity.getLayoutInflater();
        // A recycled view keeps the state of its last row, so every per-row text, visibility and
        // listener must be set again on each call.
        if (view == null) {
            itemView = layoutInflater.inflate(R.layout.ludo_row, null);
        } else {
            itemView = view;
        }
        LinearLayout linearLayout2 = (LinearLayout) itemView.findViewById(2131230730);
        LinearLayout linearLayout3 = (LinearLayout) itemView.findViewById(2131230741);
        LinearLayout linearLayout4 = (LinearLayout) itemView.findViewById(2131230761);
        LinearLayout linearLayout5 = (LinearLayout) itemView.findViewById(2131230765);
        LinearLayout linearLayout6 = (LinearLayout) itemView.findViewById(2131230909);
        LinearLayout linearLayout7 = (LinearLayout) itemView.findViewById(2131230735);
        ImageView imageView = (ImageView) itemView.findViewById(2131230826);
        LinearLayout linearLayout8 = (LinearLayout) itemView.findViewById(2131230752);
        TextView textView = (TextView) itemView.findViewById(2131230966);
        TextView textView2 = (TextView) itemView.findViewById(2131230965);
        LinearLayout linearLayout9 = (LinearLayout) itemView.findViewById(2131230762);
        LinearLayout linearLayout10 = (LinearLayout) itemView.findViewById(2131230763);
        LinearLayout linearLayout11 = (LinearLayout) itemView.findViewById(2131230764);
        TextView textView3 = (TextView) itemView.findViewById(2131230975);
        TextView textView4 = (TextView) itemView.findViewById(2131230910);
        TextView textView5 = (TextView) itemView.findViewById(2131230986);
        TextView textView6 = (TextView) itemView.findViewById(2131231001);
        TextView textView7 = (TextView) itemView.findViewById(2131230994);
        TextView textView8 = (TextView) itemView.findViewById(2131230848);
        TextView textView9 = (TextView) itemView.findViewById(2131230995);
        TextView textView10 = (TextView) itemView.findViewById(2131231010);
        TextView textView11 = (TextView) itemView.findViewById(2131230996);
        TextView textView12 = (TextView) itemView.findViewById(2131230809);
        TextView textView13 = (TextView) itemView.findViewById(2131230997);
        TextView textView14 = (TextView) itemView.findViewById(2131230870);
        Button button = (Button) itemView.findViewById(2131231012);
        Button button2 = (Button) itemView.findViewById(2131230846);
        ImageView imageView2 = (ImageView) itemView.findViewById(2131230839);
        TextView textView15 = (TextView) itemView.findViewById(2131231000);
        ImageView imageView3 = (ImageView) itemView.findViewById(2131230840);
        TextView textView16 = (TextView) itemView.findViewById(2131230976);
        LinearLayout linearLayout12 = (LinearLayout) itemView.findViewById(2131231006);
        ImageView imageView4 = (ImageView) itemView.findViewById(2131230841);
        TextView textView17 = (TextView) itemView.findViewById(2131230977);
        ImageView imageView5 = (ImageView) itemView.findViewById(2131230842);
        // These two sections are hidden on every bind, including on recycled views.
        linearLayout10.setVisibility(View.GONE);
        linearLayout7.setVisibility(View.GONE);
        // Runs each time any row is bound, including while scrolling, not once per row.
        this.activity.bindRowValue(this.items.get(i).get(StringLookup.lookup("")).toString());
        linearLayout2.setElevation(5.0f);
        imageView.setImageResource(R.drawable.row_icon);
        // Corner values are 15 for the row, 10 for both buttons, and 8 with a second value of 3
        // for the clickable section; the string arguments are passed straight to
        // setRoundedBackground.
        this.activity.setRoundedBackground(linearLayout2, StringLookup.lookup(""), StringLookup.lookup(""), 15.0d, 0.0d, StringLookup.lookup(""));
        this.activity.setRoundedBackground(button, StringLookup.lookup(""), StringLookup.lookup(""), 10.0d, 0.0d, StringLookup.lookup(""));
        this.activity.setRoundedBackground(button2, StringLookup.lookup(""), StringLookup.lookup(""), 10.0d, 0.0d, StringLookup.lookup(""));
        this.activity.setRoundedBackground(linearLayout6, StringLookup.lookup(""), StringLookup.lookup(""), 8.0d, 3.0d, StringLookup.lookup(""));
        this.activity.setImageColor(imageView2, StringLookup.lookup(""));
        this.activity.setImageColor(imageView3, StringLookup.lookup(""));
        textView.setText(this.items.get(i).get(StringLookup.lookup("")).toString());
        textView4.setText(StringLookup.lookup("").concat(this.items.get(i).get(StringLookup.lookup("")).toString()));
        textView6.setText(this.items.get(i).get(StringLookup.lookup("")).toString());
        // A row value that parses to zero shows a fixed label in a fixed color, and any other
        // value shows a prefix plus the raw value in black. For example "0" and "0.0" both take
        // the first branch and "25" takes the second. A non-numeric value throws
        // NumberFormatException.
        if (Double.parseDouble(this.items.get(i).get(StringLookup.lookup("")).toString()) == 0.0d) {
            textView12.setText(StringLookup.lookup(""));
            textView12.setTextColor(-11751600);
        } else {
            textView12.setText(StringLookup.lookup("").concat(this.items.get(i).get(StringLookup.lookup("")).toString()));
            textView12.setTextColor(Color.BLACK);
        }
        textView14.setText(this.items.get(i).get(StringLookup.lookup("")).toString());
        // The flag is read at bind time, so rows already on screen keep their old label until they
        // are bound again.
        if (this.activity.showAltLabel) {
            button2.setText(StringLookup.lookup(""));
        } else {
            button2.setText(StringLookup.lookup(""));
        }
        // A new UrlClickListener is made on each bind; it reads only activity fields, so its
        // behaviour does not depend on the row.
        button.setOnClickListener(new UrlClickListener(this));
        // Both listeners capture i and replace any listener left on a recycled view, so a click
        // uses the index from the latest bind.
        linearLayout6.setOnClickListener(new ItemClickListener2(this, i));
        linearLayout2.setOnClickListener(new PlayerClickListener(this, i));
        return itemView;
    }
}
