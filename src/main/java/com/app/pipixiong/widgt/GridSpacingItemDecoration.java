/*
 * Fixes the column count at construction instead of asking the layout manager, so spacing follows
 * spanCount whatever manager the list uses.
 */
package com.app.pipixiong.widgt;

import androidx.recyclerview.widget.RecyclerView;

/**
 * {@link SpacingDecoration} with the same gap both ways and a fixed number of columns.
 */
public class GridSpacingItemDecoration extends SpacingDecoration {

    private final int spanCount;

    public GridSpacingItemDecoration(int spanCount, int spacing, boolean includeEdge) {
        super(spacing, spacing, includeEdge);
        this.spanCount = spanCount;
    }

    /**
     * Returns the constructor value, overriding the layout-manager lookup.
     */
    @Override
    protected int spanCount(RecyclerView parent) {
        return spanCount;
    }
}
