/*
 * Splits a gift list into ViewPager pages of eight, each page a four-column GridView backed by a
 * GiftGridViewAdapter over a sublist. The page count is fixed when the pager is built: 17 gifts
 * give (17 + 7) / 8 = 3 pages, the last holding only index 16. Each grid carries its page number
 * as a tag, and gridViewList tracks the live grids so setListData can rebind them. Taps map the
 * page tag and cell position back to a list index and pass that gift to the listener.
 */
package com.app.pipixiong.livebroadcast.adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.app.pipixiong.R;
import com.app.pipixiong.livebroadcast.model.GiftBean;

import java.util.ArrayList;
import java.util.List;

public class GiftPagerAdapter extends PagerAdapter {
    /**
     * Ceiling of size / 8, computed once from the list passed to the constructor.
     */
    private final int gridViewCount;
    private final int ITEM_COUNT_PER_GRID_VIEW = 8;
    private final Context context;
    private List<GridView> gridViewList = new ArrayList<>();
    private List<GiftBean> actions;
    private GiftItemClickListener listener;
    private final ViewPager viewPager;

    public GiftPagerAdapter(ViewPager viewPager, List<GiftBean> actions, GiftItemClickListener listener) {
        this.context = viewPager.getContext();
        // Copied, so later changes to the caller's list do not move the sublists the pages show.
        this.actions = new ArrayList<>(actions);
        this.listener = listener;
        this.viewPager = viewPager;
        this.gridViewCount = (actions.size() + ITEM_COUNT_PER_GRID_VIEW - 1) / ITEM_COUNT_PER_GRID_VIEW;
    }

    /**
     * Re-splits the list for the grids built so far; the page count stays fixed.
     */
    public void setListData(List<GiftBean> actions) {
        this.actions = new ArrayList<>(actions);
        for (int i = 0; i < gridViewList.size(); i++) {
            GridView gridView = gridViewList.get(i);
            // The tag set in instantiateItem is the page number this grid shows.
            int page = (int) gridView.getTag();
            // Both bounds are clamped to the new size, so a shorter list gives empty or partial
            // pages instead of invalid ranges; for 10 items, page 1 covers indices 8 to 10.
            int startIndex = Math.min(page * ITEM_COUNT_PER_GRID_VIEW, this.actions.size());
            int endIndex = Math.min((page + 1) * ITEM_COUNT_PER_GRID_VIEW, this.actions.size());
            gridView.setAdapter(new GiftGridViewAdapter(context, this.actions.subList(startIndex, endIndex)));
        }
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // For position 1 this covers indices 8 up to at most 16.
        int startIndex = position * ITEM_COUNT_PER_GRID_VIEW;
        int endIndex = Math.min((position + 1) * ITEM_COUNT_PER_GRID_VIEW, actions.size());
        List<GiftBean> pageContent = actions.subList(startIndex, endIndex);
        GridView gridView = new GridView(context);
        GiftGridViewAdapter giftGridViewAdapter = new GiftGridViewAdapter(context, pageContent);
        gridView.setAdapter(giftGridViewAdapter);
        gridView.setNumColumns(4);
        // Posted so the ViewPager height is set after the current layout pass, using the fixed
        // bottom-panel dimension.
        container.post(new Runnable() {
            @Override
            public void run() {
                ViewGroup.LayoutParams layoutParams = viewPager.getLayoutParams();
                layoutParams.height = context.getResources().getDimensionPixelOffset(R.dimen.message_bottom_function_viewpager_height);
                viewPager.setLayoutParams(layoutParams);
            }
        });
        gridView.setSelector(R.color.transparent);
        gridView.setHorizontalSpacing(0);
        gridView.setVerticalSpacing(0);
        gridView.setGravity(Gravity.CENTER);
        // The tag lets both setListData and the click handler recover which page this grid holds.
        gridView.setTag(position);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Page tag 1 and cell 3 give index 1 * 8 + 3 = 11. The lookup reads the current
                // actions field, so it follows the latest setListData.
                int index = ((int) parent.getTag()) * ITEM_COUNT_PER_GRID_VIEW + position;
                if (listener != null) {
                    listener.onItemClick(actions.get(index));
                }
            }
        });
        gridViewList.add(gridView);
        container.addView(gridView);
        return gridView;
    }

    @Override
    public int getCount() {
        return gridViewCount;
    }

    /**
     * Pages are removed from the container and from gridViewList when destroyed.
     */
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
        gridViewList.remove(object);
    }

    @Override
    public int getItemPosition(Object object) {
        // Returning POSITION_NONE makes the ViewPager drop and rebuild every page on
        // notifyDataSetChanged.
        return POSITION_NONE;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the GridView itself, so the page object and its view are the
        // same instance.
        return view == object;
    }

    public interface GiftItemClickListener {
        void onItemClick(GiftBean bean);
    }
}
