/*
 * Wraps a TabStrip of wrap-content tabs in a horizontal scroller and ties it to a ViewPager in
 * both directions. A tap goes through the strip's onTabClick, which selects and notifies, then
 * turns the pager. The pager's page change selects again, centres the tab and calls the move
 * listener. Call setViewPager after the pager has its adapter, because the titles are read from it
 * only then.
 */
package com.app.widget.tablayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.HorizontalScrollView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.app.widget.tablayout.listener.OnTabSelectListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Scrollable tabs over a ViewPager, titled from its adapter's page titles: a tap turns the pager,
 * a page change (swipe or tap) moves the selection and reaches the {@link OnTabMoveSelectListener}.
 */
public class SlidingTabLayout extends HorizontalScrollView {

    private final TabStrip strip;
    private ViewPager viewPager;
    private OnTabMoveSelectListener onTabMoveSelectListener;

    public SlidingTabLayout(Context context) {
        this(context, null);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        // Fill-viewport stretches the strip to the scroller's width when the tabs are narrower
        // than it.
        setFillViewport(true);
        strip = new TabStrip(context) {
            @Override
            void onTabClick(int position) {
                super.onTabClick(position);
                // Before setViewPager, a tap only selects the tab.
                if (viewPager != null) {
                    viewPager.setCurrentItem(position);
                }
            }
        };
        addView(strip, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
    }

    public void setViewPager(ViewPager pager) {
        viewPager = pager;
        PagerAdapter adapter = pager.getAdapter();
        List<String> titles = new ArrayList<>();
        // A null adapter yields no tabs, and a null page title becomes an empty tab.
        for (int i = 0; adapter != null && i < adapter.getCount(); i++) {
            CharSequence title = adapter.getPageTitle(i);
            titles.add(title == null ? "" : title.toString());
        }
        strip.setTitles(titles, false);
        strip.select(pager.getCurrentItem());
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Also runs for swipes, so the strip follows the pager whichever side started the
                // change.
                strip.select(position);
                View tab = strip.getChildAt(position);
                if (tab != null) {
                    // Centres the tab: in a 1080 px scroller, a tab at left 900 and 200 wide gives
                    // 900 - 440 = 460. HorizontalScrollView keeps the target within its scroll
                    // range.
                    smoothScrollTo(tab.getLeft() - (getWidth() - tab.getWidth()) / 2, 0);
                }
                if (onTabMoveSelectListener != null) {
                    onTabMoveSelectListener.onTabMoveSelect(position);
                }
            }
        });
    }

    public void setOnTabSelectListener(OnTabSelectListener listener) {
        strip.setOnTabSelectListener(listener);
    }

    public void setOnTabMoveSelectListener(OnTabMoveSelectListener listener) {
        onTabMoveSelectListener = listener;
    }

    public void setTextSelectColor(int color) {
        strip.setTextSelectColor(color);
    }

    public void setTextUnselectColor(int color) {
        strip.setTextUnselectColor(color);
    }

    public void setIndicatorColor(int color) {
        strip.setIndicatorColor(color);
    }

    /** Hears the selection follow the pager to a page. */
    public interface OnTabMoveSelectListener {
        void onTabMoveSelect(int position);
    }
}
