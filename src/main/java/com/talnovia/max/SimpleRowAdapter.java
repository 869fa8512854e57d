/*
 * Fills ludo_row views for a ListView from a list of string-keyed maps, reusing a recycled row
 * when one is given. getView hides two views, styles the rest through the activity's helpers, sets
 * texts from row values and attaches listeners. Those listeners read the same items list again by
 * position when clicked. The activity's adminMode decides whether the items layout shows and
 * whether match_cancel gets the upload action.
 */
package com.talnovia.max;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;

import unnamed.StringDecoder;

/**
 * Count, items and ids come from the items list, which is never copied.
 */
public class SimpleRowAdapter extends BaseAdapter {

    final ShakibLudoActivity activity;
    /**
     * This is the caller's list itself; a removal without a rebind can leave a stored position
     * pointing at another row or past the end.
     */
    ArrayList<HashMap<String, Object>> items;

    /**
     * Each element must be a HashMap<String, Object>; the raw list is accepted unchecked, and a
     * wrong element fails only when it is read.
     */
    public SimpleRowAdapter(ShakibLudoActivity activity, ArrayList arr) {
        this.activity = activity;
        this.items = arr;
    }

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
        // The position doubles as the id, so ids change when rows shift.
        return position;
    }

    @Override
    public View getView(final int position, View child, ViewGroup parent) {

        View sim;
        LayoutInflater inflater = activity.getLayoutInflater();
        // A recycled row keeps its previous state, so every text, visibility and listener below is
        // set again on each call.
        if (child == null) {
            sim = inflater.inflate(R.layout.ludo_row, null);
        } else {
            sim = child;
        }

        TextView tv_matchtext;
        TextView tv_is_id;
        TextView tv_t_town;
        TextView tv_match_date;
        TextView tv_match_private;
        TextView tv_match_is_class_current;
        TextView tv_match_is_class_upc;
        TextView sub_referment;
        TextView tv_match_key;
        TextView tv_match_rec;
        TextView tv_t_link;
        TextView tv_match_is_star;
        TextView sub_cancel;
        TextView tv_match_mode;
        TextView sub_view;
        TextView sub_update;
        TextView sub_delete;

        LinearLayout school_id;
        LinearLayout transResult;
        LinearLayout tv_is_need;
        LinearLayout tv_is_want;
        LinearLayout panel_send;
        LinearLayout items_layout;
        LinearLayout p_size;
        LinearLayout linear_bank;
        LinearLayout image_layout;
        LinearLayout linear_merit;
        LinearLayout match_cancel;

        ImageView tv_is_id_class;
        ImageView is_c_linear;
        ImageView is_p_linear;
        ImageView tv_is_data;
        ImageView tv_is_tinh;

        Button hidden_button;
        Button sub_bank_id;

        // The row's views
        school_id = sim.findViewById(2131230730);
        // These lookups run on every bind; none of the found views is cached on the row.
        transResult = sim.findViewById(2131230741);
        tv_is_need = sim.findViewById(2131230761);
        tv_is_want = sim.findViewById(2131230765);
        panel_send = sim.findViewById(2131230909);
        items_layout = sim.findViewById(2131230735);
        tv_is_id_class = sim.findViewById(2131230826);
        p_size = sim.findViewById(2131230752);
        tv_matchtext = sim.findViewById(2131230966);
        tv_is_id = sim.findViewById(2131230965);
        linear_bank = sim.findViewById(2131230762);
        image_layout = sim.findViewById(2131230763);
        linear_merit = sim.findViewById(2131230764);
        tv_t_town = sim.findViewById(2131230975);
        tv_match_date = sim.findViewById(2131230910);
        tv_match_private = sim.findViewById(2131230986);
        tv_match_is_class_current = sim.findViewById(2131231001);
        tv_match_is_class_upc = sim.findViewById(2131230994);
        sub_referment = sim.findViewById(2131230848);
        tv_match_key = sim.findViewById(2131230995);
        tv_match_rec = sim.findViewById(2131231010);
        tv_t_link = sim.findViewById(2131230996);
        tv_match_is_star = sim.findViewById(2131230809);
        sub_cancel = sim.findViewById(2131230997);
        tv_match_mode = sim.findViewById(2131230870);
        hidden_button = sim.findViewById(2131231012);
        sub_bank_id = sim.findViewById(2131230846);
        is_c_linear = sim.findViewById(2131230839);
        sub_view = sim.findViewById(2131231000);
        is_p_linear = sim.findViewById(2131230840);
        sub_update = sim.findViewById(2131230976);
        match_cancel = sim.findViewById(2131231006);
        tv_is_data = sim.findViewById(2131230841);
        sub_delete = sim.findViewById(2131230977);
        tv_is_tinh = sim.findViewById(2131230842);

        image_layout.setVisibility(View.GONE); // Hidden
        // Passes one row value to the activity first; a key missing from the row throws
        // NullPointerException through toString.
        activity.bindRowValue(items.get(position).get(StringDecoder.decode("")).toString());
        // school_id gets a shadow
        school_id.setElevation(5);
        hidden_button.setVisibility(View.GONE); // Hidden
        sub_bank_id.setText(StringDecoder.decode("")); // Sets its text
        // The same drawable is set on every bind, so every row shows that icon.
        tv_is_id_class.setImageResource(R.drawable.row_icon);

        activity.setRoundedBackground(school_id, StringDecoder.decode(""), StringDecoder.decode(""), 15f, 0, StringDecoder.decode(""));
        activity.setRoundedBackground(sub_bank_id, StringDecoder.decode(""), StringDecoder.decode(""), 10f, 0, StringDecoder.decode(""));
        activity.setRoundedBackground(panel_send, StringDecoder.decode(""), StringDecoder.decode(""), 8f, 3, StringDecoder.decode(""));
        activity.setRoundedBackground(match_cancel, StringDecoder.decode(""), StringDecoder.decode(""), 8f, 3, StringDecoder.decode(""));
        activity.setImageColor(is_c_linear, StringDecoder.decode(""));
        activity.setImageColor(is_p_linear, StringDecoder.decode(""));
        activity.setImageColor(tv_is_tinh, StringDecoder.decode(""));

        // Sets tv_matchtext
        tv_matchtext.setText(items.get(position).get(StringDecoder.decode("")).toString());
        // Sets tv_is_id
        tv_is_id.setText(items.get(position).get(StringDecoder.decode("")).toString());
        // Sets tv_match_date
        tv_match_date.setText(StringDecoder.decode("").concat(items.get(position).get(StringDecoder.decode("")).toString()));
        // Sets tv_match_is_class_current
        tv_match_is_class_current.setText(items.get(position).get(StringDecoder.decode("")).toString());

        // Sets tv_match_is_star
        if (Double.parseDouble(items.get(position).get(StringDecoder.decode("")).toString()) == 0) {
            // The test parses the value as a double, so "0" and "0.0" both land here; a
            // non-numeric value throws NumberFormatException.
            tv_match_is_star.setText(StringDecoder.decode(""));
            tv_match_is_star.setTextColor(0xff4caf50);
        } else {
            // A non-zero value is shown after a decoded prefix, in the second colour.
            tv_match_is_star.setText(StringDecoder.decode("").concat(items.get(position).get(StringDecoder.decode("")).toString()));
            tv_match_is_star.setTextColor(0xff000000);
        }

        // Sets tv_match_mode
        tv_match_mode.setText(items.get(position).get(StringDecoder.decode("")).toString());

        // The flag is read at bind time, so a row shows the mode that was current when it was last
        // bound.
        if (activity.adminMode) {
            items_layout.setVisibility(View.VISIBLE);
            // Only here does match_cancel get a listener, which opens the upload action with three
            // values from this row.
            match_cancel.setOnClickListener(new ItemClickListener(this, position));
        } else {
            items_layout.setVisibility(View.GONE);
        }

        // These three listeners are set in both modes; the link listener needs no position because
        // it uses the activity's link, not a row value.
        sub_bank_id.setOnClickListener(new UrlOpenClickListener(this));
        panel_send.setOnClickListener(new ItemDetailClickListener(this, position));
        // Replaces any earlier listener on school_id with one that ignores the click.
        school_id.setOnClickListener(new NoOpClickListener(this));

        // Returns the same view that was filled, whether reused or newly inflated.
        return sim;
    }

}
