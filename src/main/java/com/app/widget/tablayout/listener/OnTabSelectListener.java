/*
 * TabStrip.onTabClick calls exactly one of these per tap, with the tapped index.
 */
package com.app.widget.tablayout.listener;

/**
 * Hears taps on a tab: a new tab, or the one already selected.
 */
public interface OnTabSelectListener {
    void onTabSelect(int position);

    void onTabReselect(int position);
}
