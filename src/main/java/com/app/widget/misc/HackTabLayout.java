/*
 * Extends the Material TabLayout to report its horizontal scroll offset to an optional listener
 * whenever the tab strip scrolls.
 */
package com.app.widget.misc;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.tabs.TabLayout;

public class HackTabLayout extends TabLayout {

    private OnHScrollChangedListener onHScrollChangedListener;

    public HackTabLayout(Context context) {
        super(context);
    }

    public HackTabLayout(Context context, AttributeSet set) {
        super(context, set);
    }

    public HackTabLayout(Context context, AttributeSet set, int defStyleAttr) {
        super(context, set, defStyleAttr);
    }

    /**
     * Receives only the new horizontal offset l; vertical and previous offsets are not passed on.
     */
    public interface OnHScrollChangedListener {
        void onHScrollChanged(int l);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // With no listener set, scrolling behaves exactly as in TabLayout.
        if (onHScrollChangedListener != null) {
            onHScrollChangedListener.onHScrollChanged(l);
        }
    }

    public void setOnHScrollChangedListener(
            OnHScrollChangedListener onHScrollChangedListener) {
        this.onHScrollChangedListener = onHScrollChangedListener;
    }
}
