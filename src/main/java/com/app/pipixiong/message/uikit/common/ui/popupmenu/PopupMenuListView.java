/*
 * Declares a list view type for layout XML; only the two-argument constructor exists, the one
 * inflation calls.
 */
package com.app.pipixiong.message.uikit.common.ui.popupmenu;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/**
 * List inside the kit's popup menus. Only its layouts name it; it behaves as its base view.
 */
public class PopupMenuListView extends ListView {
    public PopupMenuListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
