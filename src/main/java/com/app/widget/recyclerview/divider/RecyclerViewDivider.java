/*
 * Reserves a gap below each row in getItemOffsets and paints a filled rectangle of the chosen
 * colour into that gap in onDraw. Both ask hasDivider, so reserved space and drawn line always
 * match. The builder collects colour, thickness in pixels and whether the last row is skipped.
 */
package com.app.widget.recyclerview.divider;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Lines between the rows of a vertical list, built by {@link #with}.
 */
public class RecyclerViewDivider extends RecyclerView.ItemDecoration {

    private final Paint paint = new Paint();
    private final int size;
    private final boolean hideLast;

    private RecyclerViewDivider(int color, int size, boolean hideLast) {
        paint.setColor(color);
        this.size = size;
        this.hideLast = hideLast;
    }

    public static Builder with(Context context) {
        return new Builder();
    }

    private boolean hasDivider(View view, RecyclerView parent) {
        int position = parent.getChildAdapterPosition(view);
        RecyclerView.Adapter<?> adapter = parent.getAdapter();
        // Only with hideLast and an adapter set does the final item lose its line; every other row
        // keeps it.
        return !(hideLast && adapter != null && position == adapter.getItemCount() - 1);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        // Space only at the bottom, so the line sits under its row; size 2 pushes the next row
        // down 2px.
        outRect.set(0, 0, 0, hasDivider(view, parent) ? size : 0);
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (hasDivider(child, parent)) {
                // Adds translationY so the line follows rows that are being animated, not just
                // their laid-out bottom.
                float top = child.getBottom() + child.getTranslationY();
                // The line spans the list's width inside its left and right padding.
                c.drawRect(parent.getPaddingLeft(), top, parent.getWidth() - parent.getPaddingRight(), top + size, paint);
            }
        }
    }

    /** Collects colour, thickness and whether the last row has a line. */
    public static class Builder {
        private int color;
        /**
         * Thickness defaults to 1px; colour defaults to 0, which is fully transparent.
         */
        private int size = 1;
        private boolean hideLast;

        public Builder color(int color) {
            this.color = color;
            return this;
        }

        public Builder size(int size) {
            this.size = size;
            return this;
        }

        public Builder hideLastDivider() {
            hideLast = true;
            return this;
        }

        public RecyclerViewDivider build() {
            return new RecyclerViewDivider(color, size, hideLast);
        }
    }
}
