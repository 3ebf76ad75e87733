/*
 * Adds equal raw-pixel gaps on the left, right and bottom of every RecyclerView item, and leaves
 * the top as the base class set it.
 */
package com.app.widget.photovideo;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class SpaceItemDecoration extends RecyclerView.ItemDecoration {
    int mSpace;

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        outRect.left = mSpace;
        outRect.right = mSpace;
        outRect.bottom = mSpace;
    }

    public SpaceItemDecoration(int space) {
        this.mSpace = space;
    }
}
