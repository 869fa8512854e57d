package com.talnovia.max;

import android.content.Context;
import android.util.AttributeSet;

/**
 * An expandable list that, once expanded, measures to the full height of its rows (for use inside a ScrollView).
 */
public class ExpandableListView extends android.widget.ExpandableListView {

    private boolean expanded = false;

    public ExpandableListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (expanded) {
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
