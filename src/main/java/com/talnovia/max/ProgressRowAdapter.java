/*
 * Backs a ListView with rows that are string-keyed maps, filling a recycled or freshly inflated
 * match_row layout in getView. getView reads values by decoded keys, styles views through the
 * activity's helpers, and picks texts and colours from numeric comparisons of row values. Its
 * click listeners capture the adapter and row position and read the shared items list again when
 * clicked. Behaviour splits on the activity's adminMode flag, read on every bind.
 */
package com.talnovia.max;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;

import unnamed.StringDecoder;

/**
 * Row count, items and ids all come straight from the items list.
 */
public class ProgressRowAdapter extends BaseAdapter {

    /**
     * Supplies the inflater, styling helpers, the adminMode flag and the methods that the click
     * listeners call.
     */
    final ShakibLudoActivity activity;
    /**
     * This is the list object the constructor received; listeners index into it at click time, so
     * rows must keep their indexes while those listeners are live.
     */
    ArrayList<HashMap<String, Object>> items;

    /**
     * The raw ArrayList is assigned unchecked, so each element must be a HashMap<String, Object>;
     * any other type fails with ClassCastException only when a row is read.
     */
    public ProgressRowAdapter(ShakibLudoActivity activity, ArrayList arr) {
        this.activity = activity;
        this.items = arr;

    }

    /**
     * Throws IndexOutOfBoundsException for an id outside 0 to size minus one.
     */
    public HashMap<String, Object> getItemMap(int id) {
        return items.get(id);
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return getItemMap(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is the position, so ids change when rows are inserted or removed.
        return position;
    }

    @Override
    public View getView(final int position, View child, ViewGroup parent) {
        View sim;
        LayoutInflater inflater = activity.getLayoutInflater();
        // Reuses the recycled row when one is offered; it still shows the previous row's texts,
        // colours and listeners, so everything below is set again on every call.
        if (child == null) {
            sim = inflater.inflate(R.layout.match_row, null);
        } else {
            sim = child;
        }

        TextView tv_matchtext;
        TextView tv_is_id;
        TextView tv_t_town;
        TextView tv_match_date;
        TextView mach_type;
        TextView tv_match_is_class_current;
        TextView tv_match_key;
        TextView tv_match_is_star;
        TextView tv_t_link;
        TextView tv_match_total;
        TextView tv_f_join;
        TextView tv_match_progress;
        TextView tv_match_size;
        TextView tv_is_credit;
        TextView key_word;
        TextView b_id_edit;
        TextView tv_match_rec;
        LinearLayout sub_backup_w;
        LinearLayout sub_c;
        LinearLayout sub_size;
        LinearLayout sub_class_status;
        LinearLayout school_size;
        LinearLayout items_layout;
        LinearLayout id_edit;
        LinearLayout detail_info;
        LinearLayout linear_bank;
        LinearLayout backup_c;
        LinearLayout myJoinSubmit;
        LinearLayout sub_min;
        LinearLayout match_cf;
        LinearLayout match_m;
        LinearLayout progress_layout;
        LinearLayout match_cancel;
        LinearLayout join_fmatch;
        ProgressBar sub_progress;
        ImageView tv_is_id_class;
        ImageView tv_match_add;
        ImageView tv_match_date_add;
        ImageView tv_is_tinh;
        ImageView tv_is_bd;
        ImageView tv_is_data;
        ImageView tv_is_young;

        // Every child is looked up again on each bind; no view is cached on the row.
        sub_backup_w = sim.findViewById(2131230730);
        sub_c = sim.findViewById(2131230741);
        sub_size = sim.findViewById(2131230761);
        sub_class_status = sim.findViewById(2131230765);
        school_size = sim.findViewById(2131230732);
        items_layout = sim.findViewById(2131230735);
        tv_is_id_class = sim.findViewById(2131230826);
        id_edit = sim.findViewById(2131230752);
        tv_matchtext = sim.findViewById(2131230966);
        tv_is_id = sim.findViewById(2131230965);
        detail_info = sim.findViewById(2131230762);
        linear_bank = sim.findViewById(2131230764);
        tv_t_town = sim.findViewById(2131230975);
        tv_match_date = sim.findViewById(2131230910);
        mach_type = sim.findViewById(2131230986);
        tv_match_is_class_current = sim.findViewById(2131231001);
        tv_match_key = sim.findViewById(2131230996);
        tv_match_is_star = sim.findViewById(2131230809);
        tv_t_link = sim.findViewById(2131230997);
        tv_match_total = sim.findViewById(2131230870);
        backup_c = sim.findViewById(2131230766);
        myJoinSubmit = sim.findViewById(2131230845);
        sub_progress = sim.findViewById(2131230915);
        sub_min = sim.findViewById(2131230731);
        match_cf = sim.findViewById(2131230733);
        match_m = sim.findViewById(2131230734);
        tv_f_join = sim.findViewById(2131230953);
        tv_match_progress = sim.findViewById(2131230847);
        tv_match_size = sim.findViewById(2131230998);
        progress_layout = sim.findViewById(2131230931);
        match_cancel = sim.findViewById(2131230909);
        tv_match_add = sim.findViewById(2131230837);
        tv_is_credit = sim.findViewById(2131230999);
        tv_match_date_add = sim.findViewById(2131230838);
        tv_is_tinh = sim.findViewById(2131230839);
        key_word = sim.findViewById(2131231000);
        tv_is_bd = sim.findViewById(2131230840);
        b_id_edit = sim.findViewById(2131230976);
        join_fmatch = sim.findViewById(2131231006);
        tv_is_data = sim.findViewById(2131230841);
        tv_match_rec = sim.findViewById(2131230977);
        tv_is_young = sim.findViewById(2131230842);

        // Hands one row value to the activity before any view is styled.
        activity.bindRowValue(items.get(position).get(StringDecoder.decode("")).toString());
        // Elevation is given in pixels.
        sub_backup_w.setElevation(5);
        activity.setRoundedBackground(sub_backup_w, StringDecoder.decode(""), StringDecoder.decode(""), 15f, 0, StringDecoder.decode(""));
        activity.setRoundedBackground(myJoinSubmit, StringDecoder.decode(""), StringDecoder.decode(""), 8f, 3, StringDecoder.decode(""));
        activity.setRoundedBackground(progress_layout, StringDecoder.decode(""), StringDecoder.decode(""), 8f, 3, StringDecoder.decode(""));
        activity.setRoundedBackground(match_cancel, StringDecoder.decode(""), StringDecoder.decode(""), 8f, 3, StringDecoder.decode(""));
        activity.setRoundedBackground(join_fmatch, StringDecoder.decode(""), StringDecoder.decode(""), 8f, 3, StringDecoder.decode(""));
        activity.setImageColor(tv_match_add, StringDecoder.decode(""));
        activity.setImageColor(tv_match_date_add, StringDecoder.decode(""));
        activity.setImageColor(tv_is_tinh, StringDecoder.decode(""));
        activity.setImageColor(tv_is_bd, StringDecoder.decode(""));
        activity.setImageColor(tv_is_young, StringDecoder.decode(""));

        // Each text comes from toString on a map value, so a key missing from the row throws
        // NullPointerException here.
        tv_matchtext.setText(items.get(position).get(StringDecoder.decode("")).toString());
        tv_is_id.setText(items.get(position).get(StringDecoder.decode("")).toString());
        tv_match_date.setText(StringDecoder.decode("").concat(items.get(position).get(StringDecoder.decode("")).toString()));
        tv_match_is_class_current.setText(items.get(position).get(StringDecoder.decode("")).toString());

        // The value is parsed as a double, so "0" and "0.0" both take the first branch; a
        // non-numeric string throws NumberFormatException.
        if (Double.parseDouble(items.get(position).get(StringDecoder.decode("")).toString()) == 0) {
            tv_match_is_star.setText(StringDecoder.decode(""));
            tv_match_is_star.setTextColor(0xff4caf50);
        } else {
            tv_match_is_star.setText(StringDecoder.decode("").concat(items.get(position).get(StringDecoder.decode("")).toString()));
            tv_match_is_star.setTextColor(0xff000000);
        }

        tv_match_total.setText(items.get(position).get(StringDecoder.decode("")).toString());
        // The int cast truncates toward zero, so "7.9" becomes 7. Max is set before progress so
        // that the progress is clamped against the new max, not the old one.
        sub_progress.setMax((int) Double.parseDouble(items.get(position).get(StringDecoder.decode("")).toString()));
        sub_progress.setProgress((int) Double.parseDouble(items.get(position).get(StringDecoder.decode("")).toString()));
        // The label joins the first value, a decoded separator and the second value.
        tv_match_progress.setText(items.get(position).get(StringDecoder.decode("")).toString().concat(StringDecoder.decode("").concat(items.get(position).get(StringDecoder.decode("")).toString())));

        // Default listeners go on first so a recycled row never keeps a listener bound to its
        // earlier position; the branches below override some of them.
        myJoinSubmit.setOnClickListener(new BlankClickListener(this));
        progress_layout.setOnClickListener(new EmptyClickListener(this));
        match_cancel.setOnClickListener(new IndexedDetailClickListener(this, position));

        // The difference is shown only when the first value is greater than the second.
        if (Double.parseDouble(items.get(position).get(StringDecoder.decode("")).toString()) != Double.parseDouble(items.get(position).get(StringDecoder.decode("")).toString()) && !(Double.parseDouble(items.get(position).get(StringDecoder.decode("")).toString()) < Double.parseDouble(items.get(position).get(StringDecoder.decode("")).toString()))) {
            // The difference is cast to long, dropping its fraction: 10.5 minus 4 gives 6.5, shown
            // as 6. If either value parses to NaN the test above also passes, and the NaN
            // difference casts to 0.
            tv_f_join.setText(StringDecoder.decode("").concat(String.valueOf((long) (Double.parseDouble(items.get(position).get(StringDecoder.decode("")).toString()) - Double.parseDouble(items.get(position).get(StringDecoder.decode("")).toString()))).concat(StringDecoder.decode(""))));
            tv_f_join.setTextColor(0xff757575);
        } else {
            // Equal values, or a first value below the second, show a fixed decoded text instead.
            tv_f_join.setText(StringDecoder.decode(""));
            tv_f_join.setTextColor(0xfff44336);
        }

        // The flag is read at bind time, so each row follows the mode that was current when it was
        // last bound.
        if (activity.adminMode) {
            items_layout.setVisibility(View.VISIBLE);
            tv_match_size.setText(StringDecoder.decode(""));
            tv_match_size.setTextColor(0xff4caf50);
            activity.setRoundedBackground(myJoinSubmit, StringDecoder.decode(""), StringDecoder.decode(""), 8f, 3, StringDecoder.decode(""));
            // Replaces the EmptyClickListener set above, so in admin mode the status area opens
            // the conditional status action.
            progress_layout.setOnClickListener(new ConditionalActionClickListener(this, position));
            // join_fmatch gets a listener only in this branch, pointing at the upload action for
            // this row.
            join_fmatch.setOnClickListener(new ItemActionClickListener(this, position));
        } else {
            items_layout.setVisibility(View.GONE);
            // In the other mode the status area always opens the status sheet with a fixed second
            // argument.
            progress_layout.setOnClickListener(new StatusClickListener(this, position));
            // This exact string match runs before the numeric test, so a row that matches is not
            // parsed as a number in this chain.
            if (items.get(position).get(StringDecoder.decode("")).toString().equals(StringDecoder.decode(""))) {
                tv_match_size.setText(StringDecoder.decode(""));
                tv_match_size.setTextColor(0xffb71c1c);
                activity.setRoundedBackground(myJoinSubmit, StringDecoder.decode(""), StringDecoder.decode(""), 8f, 3, StringDecoder.decode(""));
            } else if (Double.parseDouble(items.get(position).get(StringDecoder.decode("")).toString()) != Double.parseDouble(items.get(position).get(StringDecoder.decode("")).toString()) && !(Double.parseDouble(items.get(position).get(StringDecoder.decode("")).toString()) < Double.parseDouble(items.get(position).get(StringDecoder.decode("")).toString()))) {
                // Reached when the first value exceeds the second, the same test as the difference
                // text; only this case swaps the BlankClickListener on myJoinSubmit for a
                // JoinClickListener.
                tv_match_size.setText(StringDecoder.decode(""));
                tv_match_size.setTextColor(0xff3f51b5);
                activity.setRoundedBackground(myJoinSubmit, StringDecoder.decode(""), StringDecoder.decode(""), 8f, 3, StringDecoder.decode(""));
                myJoinSubmit.setOnClickListener(new JoinClickListener(this, position));
            } else {
                // Remaining case: the two values are equal or the first is below the second.
                tv_match_size.setText(StringDecoder.decode(""));
                tv_match_size.setTextColor(0xffb71c1c);
                activity.setRoundedBackground(myJoinSubmit, StringDecoder.decode(""), StringDecoder.decode(""), 8f, 3, StringDecoder.decode(""));
            }
        }
        // RuleClickListener receives tv_match_size itself, the view whose text and colour the
        // branches above just set.
        sub_backup_w.setOnClickListener(new RuleClickListener(this, position, tv_match_size));
        // Returns the same view that was filled, whether reused or newly inflated.
        return sim;
    }
}
