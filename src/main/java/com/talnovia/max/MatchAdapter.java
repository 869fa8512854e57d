/*
 * Feeds the match list: each entry of items is a key-to-value map for one row, and getView turns
 * it into a match_row view. getView reuses a recycled view when one is passed and looks up its
 * children by resource id. It styles backgrounds and icons through helpers on the owning
 * ShakibMatchActivity, writes row values into text views and a progress bar, and attaches
 * listeners that hold this adapter and the row position. Those listeners read items again at click
 * time and call back into the activity, so items and activity are state shared with them.
 */
package com.talnovia.max;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import unnamed.StringLookup;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Adapter for the match list screen. Binds each row's views and item-level button listeners.
 */
public class MatchAdapter extends BaseAdapter {
  /**
   * This is the owning screen, and the row listeners reach its helpers and fields through this
   * reference.
   */
  final ShakibMatchActivity activity;
  /**
   * These are the backing rows, read by getView and by every row listener. They are assigned from
   * a raw ArrayList without checks, so an element that is not a map fails only when that row is
   * read.
   */
  ArrayList<HashMap<String, Object>> items;

  public MatchAdapter(final ShakibMatchActivity activity, final ArrayList arrayList) {
    super();
    this.activity = activity;
    this.items = arrayList;
  }

  /**
   * Throws IndexOutOfBoundsException for n outside 0 to getCount() minus 1.
   */
  public HashMap<String, Object> getRow(final int n) {
    return this.items.get(n);
  }
  
  @Override
  public int getCount() {
    return this.items.size();
  }
  
  @Override
  public Object getItem(final int n) {
    return this.getRow(n);
  }
  
  /**
   * The position doubles as the id, so ids do not stay with a row when rows are inserted or
   * removed.
   */
  @Override
  public long getItemId(final int n) {
    return n;
  }
  
  @Override
  public View getView(final int position, View inflatedView, final ViewGroup viewGroup) {
    final LayoutInflater layoutInflater = this.activity.getLayoutInflater();
    // A null view means no recycled row is available. Otherwise the passed view is reused, so
    // every value below must be set again or its previous row's content would remain.
    if (inflatedView == null) {
      inflatedView = layoutInflater.inflate(R.layout.match_row, null);
    }
    // Each number is a resource id for a child of match_row. A missing child yields null, and the
    // first call made on it throws.
    final LinearLayout matchLi = (LinearLayout)inflatedView.findViewById(2131230730);
    final LinearLayout linearLayout2 = (LinearLayout)inflatedView.findViewById(2131230741);
    final LinearLayout linearLayout3 = (LinearLayout)inflatedView.findViewById(2131230761);
    final LinearLayout linearLayout4 = (LinearLayout)inflatedView.findViewById(2131230765);
    final LinearLayout linearLayout5 = (LinearLayout)inflatedView.findViewById(2131230732);
    final LinearLayout linearLayout6 = (LinearLayout)inflatedView.findViewById(2131230735);
    final ImageView imageView = (ImageView)inflatedView.findViewById(2131230826);
    final LinearLayout linearLayout7 = (LinearLayout)inflatedView.findViewById(2131230752);
    final TextView textView = (TextView)inflatedView.findViewById(2131230966);
    final TextView textView2 = (TextView)inflatedView.findViewById(2131230965);
    final LinearLayout linearLayout8 = (LinearLayout)inflatedView.findViewById(2131230762);
    final LinearLayout linearLayout9 = (LinearLayout)inflatedView.findViewById(2131230764);
    final TextView textView3 = (TextView)inflatedView.findViewById(2131230975);
    final TextView textView4 = (TextView)inflatedView.findViewById(2131230910);
    final TextView textView5 = (TextView)inflatedView.findViewById(2131230986);
    final TextView textView6 = (TextView)inflatedView.findViewById(2131231001);
    final TextView textView7 = (TextView)inflatedView.findViewById(2131230996);
    final TextView textView8 = (TextView)inflatedView.findViewById(2131230809);
    final TextView textView9 = (TextView)inflatedView.findViewById(2131230997);
    final TextView textView10 = (TextView)inflatedView.findViewById(2131230870);
    final LinearLayout linearLayout10 = (LinearLayout)inflatedView.findViewById(2131230766);
    final LinearLayout linearLayout11 = (LinearLayout)inflatedView.findViewById(2131230845);
    final ProgressBar progressBar = (ProgressBar)inflatedView.findViewById(2131230915);
    final LinearLayout linearLayout12 = (LinearLayout)inflatedView.findViewById(2131230731);
    final LinearLayout linearLayout13 = (LinearLayout)inflatedView.findViewById(2131230733);
    final LinearLayout actionButton2 = (LinearLayout)inflatedView.findViewById(2131230734);
    final TextView textView11 = (TextView)inflatedView.findViewById(2131230953);
    final TextView textView12 = (TextView)inflatedView.findViewById(2131230847);
    final TextView textView13 = (TextView)inflatedView.findViewById(2131230998);
    final LinearLayout linearLayout14 = (LinearLayout)inflatedView.findViewById(2131230931);
    final LinearLayout linearLayout15 = (LinearLayout)inflatedView.findViewById(2131230909);
    final ImageView imageView2 = (ImageView)inflatedView.findViewById(2131230837);
    final TextView textView14 = (TextView)inflatedView.findViewById(2131230999);
    final ImageView imageView3 = (ImageView)inflatedView.findViewById(2131230838);
    final ImageView imageView4 = (ImageView)inflatedView.findViewById(2131230839);
    final TextView textView15 = (TextView)inflatedView.findViewById(2131231000);
    final ImageView imageView5 = (ImageView)inflatedView.findViewById(2131230840);
    final TextView textView16 = (TextView)inflatedView.findViewById(2131230976);
    final LinearLayout linearLayout16 = (LinearLayout)inflatedView.findViewById(2131231006);
    final ImageView imageView6 = (ImageView)inflatedView.findViewById(2131230841);
    final TextView textView17 = (TextView)inflatedView.findViewById(2131230977);
    final ImageView imageView7 = (ImageView)inflatedView.findViewById(2131230842);
    matchLi.setElevation(5.0f);
    activity.applyRippleBackground(matchLi, StringLookup.get(""), StringLookup.get(""), 15.0, 0.0, StringLookup.get(""));
    activity.applyRippleBackground(linearLayout11, StringLookup.get(""), StringLookup.get(""), 8.0, 3.0, StringLookup.get(""));
    activity.applyRippleBackground(linearLayout14, StringLookup.get(""), StringLookup.get(""), 8.0, 3.0, StringLookup.get(""));
    activity.applyRippleBackground(linearLayout15, StringLookup.get(""), StringLookup.get(""), 8.0, 3.0, StringLookup.get(""));
    activity.applyRippleBackground(linearLayout16, StringLookup.get(""), StringLookup.get(""), 8.0, 3.0, StringLookup.get(""));
    activity.tintImage(imageView2, StringLookup.get(""));
    activity.tintImage(imageView3, StringLookup.get(""));
    activity.tintImage(imageView4, StringLookup.get(""));
    activity.tintImage(imageView5, StringLookup.get(""));
    activity.tintImage(imageView7, StringLookup.get(""));
    textView.setText(this.items.get(position).get(StringLookup.get("")).toString());
    textView2.setText(this.items.get(position).get(StringLookup.get("")).toString());
    textView4.setText(StringLookup.get("").concat(this.items.get(position).get(StringLookup.get("")).toString()));
    textView6.setText(this.items.get(position).get(StringLookup.get("")).toString());
    // The row value must parse as a double, and 0 takes the fixed-text branch. Both branches set
    // text and colour, because a recycled view would otherwise keep the previous row's colour.
    if (Double.parseDouble(this.items.get(position).get(StringLookup.get("")).toString()) == 0.0) {
      textView8.setText(StringLookup.get(""));
      textView8.setTextColor(-11751600);
    }
    else {
      textView8.setText(StringLookup.get("").concat(this.items.get(position).get(StringLookup.get("")).toString()));
      textView8.setTextColor(Color.BLACK);
    }
    textView10.setText(this.items.get(position).get(StringLookup.get("")).toString());
    // setMax runs before setProgress because ProgressBar clamps progress to the current max, which
    // on a recycled view belongs to the previous row. The int casts truncate, so 9.8 becomes 9.
    progressBar.setMax((int)Double.parseDouble(this.items.get(position).get(StringLookup.get("")).toString()));
    progressBar.setProgress((int)Double.parseDouble(this.items.get(position).get(StringLookup.get("")).toString()));
    // Joins two row values with a fixed separator between them.
    textView12.setText(this.items.get(position).get(StringLookup.get("")).toString().concat(StringLookup.get("").concat(this.items.get(position).get(StringLookup.get("")).toString())));
    linearLayout11.setOnClickListener(new EmptyClickListener2(this));
    linearLayout14.setOnClickListener(new EmptyActionClickListener(this));
    // Row listeners capture the position at bind time, and new listener objects are created on
    // every bind.
    linearLayout15.setOnClickListener(new ItemDetailClickListener2(this, position));
    // The difference is shown only when the first value is greater than the second.
    boolean showDefault;
    // Example: with parsed values 120 and 80, they differ and 120 is not below 80, so showDefault
    // becomes false. With 80 and 120, or 80 and 80, it becomes true.
    if (Double.parseDouble(this.items.get(position).get(StringLookup.get("")).toString()) != Double.parseDouble(this.items.get(position).get(StringLookup.get("")).toString()) && !(Double.parseDouble(this.items.get(position).get(StringLookup.get("")).toString()) < Double.parseDouble(this.items.get(position).get(StringLookup.get("")).toString()))) {
      showDefault = false;
    }
    else {
      showDefault = true;
    }
    if (showDefault) {
      textView11.setText(StringLookup.get(""));
      textView11.setTextColor(-769226);
    }
    else {
      // The difference of two row values goes through a long cast, so 120.0 minus 80.5 shows as 39
      // between a fixed prefix and suffix.
      textView11.setText(StringLookup.get("").concat(String.valueOf((long)(Double.parseDouble(this.items.get(position).get(StringLookup.get("")).toString()) - Double.parseDouble(this.items.get(position).get(StringLookup.get("")).toString()))).concat(StringLookup.get(""))));
      textView11.setTextColor(-9079435);
    }
    textView13.setText(StringLookup.get(""));
    textView13.setTextColor(-11751600);
    // This replaces the listener set on the same view earlier in this method, since a view keeps
    // only one click listener. Taps here therefore open the detail sheet.
    linearLayout14.setOnClickListener(new ItemToggleClickListener(this, position));
    linearLayout16.setOnClickListener(new ItemSelectClickListener(this, position));
    // A tap anywhere on the card outside children that have their own listeners opens the rule
    // screen.
    matchLi.setOnClickListener(new ItemRuleClickListener(this, position));
    return inflatedView;
  }
}
