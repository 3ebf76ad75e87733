/*
 * Computes each item's offsets from its adapter position. The column is the position modulo the
 * span count, and each side gets a share of the horizontal gap so every column ends up the same
 * width. Vertical gaps depend on whether the item is in the first row.
 */
package com.app.pipixiong.widgt;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Even gaps between the cells of a list or grid: horizontal between columns, vertical between
 * rows, and around the outside too when includeEdge.
 */
public class SpacingDecoration extends RecyclerView.ItemDecoration {

    private final int horizontalSpacing;
    private final int verticalSpacing;
    private final boolean includeEdge;

    public SpacingDecoration(int horizontalSpacing, int verticalSpacing, boolean includeEdge) {
        this.horizontalSpacing = horizontalSpacing;
        this.verticalSpacing = verticalSpacing;
        this.includeEdge = includeEdge;
    }

    /**
     * A manager that is not a grid, or no manager at all, counts as one column.
     */
    protected int spanCount(RecyclerView parent) {
        RecyclerView.LayoutManager lm = parent.getLayoutManager();
        return lm instanceof GridLayoutManager ? ((GridLayoutManager) lm).getSpanCount() : 1;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // Views with no adapter position, such as ones being removed, get no offsets.
        if (position < 0) {
            return;
        }
        int spanCount = spanCount(parent);
        int column = position % spanCount;
        if (includeEdge) {
            // Example with spacing 30 and 3 columns: the left/right offsets are 30/10, 20/20 and
            // 10/30, so the outer edges get 30 and each inner gap is 10+20=30.
            outRect.left = horizontalSpacing - column * horizontalSpacing / spanCount;
            outRect.right = (column + 1) * horizontalSpacing / spanCount;
            // Only the first row gets a gap on top; every row gets one below.
            outRect.top = position < spanCount ? verticalSpacing : 0;
            outRect.bottom = verticalSpacing;
        } else {
            // Without edges, the same 3 columns at 30 get 0/20, 10/10 and 20/0, and every row
            // after the first gets the gap above it.
            outRect.left = column * horizontalSpacing / spanCount;
            outRect.right = horizontalSpacing - (column + 1) * horizontalSpacing / spanCount;
            outRect.top = position >= spanCount ? verticalSpacing : 0;
        }
    }
}
