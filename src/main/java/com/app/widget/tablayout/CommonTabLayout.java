/*
 * Feeds the titles of CustomTabEntity items into TabStrip as equal-weight tabs. Taps run
 * TabStrip's selection and listener, while setCurrentTab changes only the selection.
 */
package com.app.widget.tablayout;

import android.content.Context;
import android.util.AttributeSet;

import com.app.widget.tablayout.listener.CustomTabEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * Tabs that share the width equally, not tied to a pager: the caller switches content in its
 * {@link com.app.widget.tablayout.listener.OnTabSelectListener}.
 */
public class CommonTabLayout extends TabStrip {

    public CommonTabLayout(Context context) {
        this(context, null);
    }

    public CommonTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTabData(ArrayList<CustomTabEntity> tabEntities) {
        List<String> titles = new ArrayList<>();
        for (CustomTabEntity entity : tabEntities) {
            titles.add(entity.getTabTitle());
        }
        // true gives every tab width 0 and weight 1; the previous selection is kept while it is
        // still in range.
        setTitles(titles, true);
    }

    /** Selects a tab without calling the listener. */
    public void setCurrentTab(int position) {
        select(position);
    }
}
