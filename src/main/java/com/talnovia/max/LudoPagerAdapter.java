/*
 * Pager adapter with three fixed pages whose content views live on ShakibLudoActivity and are not
 * built here. instantiateItem wraps the content for page 0, 1 or 2 in a freshly inflated ludo_page
 * container, first detaching that content from any current parent. destroyItem reverses this by
 * moving the content out of the container into the activity's pageHolder, so the content views
 * outlive paging.
 */
package com.talnovia.max;

import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewpager.widget.PagerAdapter;

import unnamed.StringLookup;

class LudoPagerAdapter extends PagerAdapter {
    final ShakibLudoActivity activity;

    /**
     * Returning null means the pager keeps no adapter state across saves.
     */
    @Override
    public Parcelable saveState() {
        return null;
    }

    LudoPagerAdapter(ShakibLudoActivity shakibLudoActivity) {
        this.activity = shakibLudoActivity;
    }

    @Override
    public void destroyItem(ViewGroup viewGroup, int i, Object obj) {
        View view = (View) obj;
        viewGroup.removeView(view);
        // Assumes the container's first child is the content view that instantiateItem placed
        // there.
        LinearLayout page = (LinearLayout) view.findViewById(2131230730);
        View content = page.getChildAt(0);
        page.removeView(content);
        this.activity.pageHolder.addView(content);
    }

    @Override
    public int getCount() {
        // Must match the three branches in instantiateItem; any other position would get an empty
        // container.
        return 3;
    }

    @Override
    public Object instantiateItem(ViewGroup viewGroup, int i) {
        View view = ((LayoutInflater) this.activity.getBaseContext().getSystemService(StringLookup.lookup(""))).inflate(R.layout.ludo_page, null);
        LinearLayout linearLayout = (LinearLayout) view.findViewById(2131230730);
        if (i == 0) {
            // Detaching is needed because addView throws IllegalStateException for a view that
            // already has a parent, for example when destroyItem has moved it into pageHolder.
            ViewGroup viewGroup2 = (ViewGroup) this.activity.firstPage.getParent();
            if (viewGroup2 != null) {
                viewGroup2.removeView(this.activity.firstPage);
            }
            linearLayout.addView(this.activity.firstPage);
        } else if (i == 1) {
            ViewGroup viewGroup3 = (ViewGroup) this.activity.secondPage.getParent();
            if (viewGroup3 != null) {
                viewGroup3.removeView(this.activity.secondPage);
            }
            linearLayout.addView(this.activity.secondPage);
        } else if (i == 2) {
            ViewGroup viewGroup4 = (ViewGroup) this.activity.thirdPage.getParent();
            if (viewGroup4 != null) {
                viewGroup4.removeView(this.activity.thirdPage);
            }
            linearLayout.addView(this.activity.thirdPage);
        }
        // Returning the page view itself is what lets isViewFromObject compare with ==.
        viewGroup.addView(view, 0);
        return view;
    }

    @Override
    public boolean isViewFromObject(View view, Object obj) {
        return view == obj;
    }
}
