/*
 * Pages a room's extra-menu actions in a ViewPager. menuCount is 1, so there is one page, a
 * non-scrolling four-column grid showing the whole action list. Grids made in instantiateItem are
 * kept so setListData can give each one a new adapter. A click looks up the tapped cell's index in
 * the current actions and passes that bean to the listener. getItemPosition returns POSITION_NONE,
 * which makes notifyDataSetChanged rebuild the pages.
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
import com.app.pipixiong.livebroadcast.model.RoomMoreMenuBean;
import com.app.pipixiong.widgt.CanNotScrollGridView;

import java.util.ArrayList;
import java.util.List;

public class RoomMoreMenuPagerAdapter extends PagerAdapter {
    private static final int ITEM_COUNT_PER_GRID_VIEW = 8;
    private final ViewPager viewPager;
    private final Context context;
    private final int menuCount;
    private MenuItemClickListener listener;
    private List<GridView> gridViewList = new ArrayList<>();
    private List<RoomMoreMenuBean> actions;

    public RoomMoreMenuPagerAdapter(ViewPager viewPager, List<RoomMoreMenuBean> actionSequenceList, MenuItemClickListener listener) {
        this.context = viewPager.getContext();
        // The constructor copies the given list, while setListData keeps the caller's list as it
        // is.
        this.actions = new ArrayList<>(actionSequenceList);
        this.listener = listener;
        this.viewPager = viewPager;
        // The page count is fixed at one page.
        this.menuCount = 1;
    }

    public void setListData(List<RoomMoreMenuBean> actionSequenceList) {
        actions = actionSequenceList;
        // Each grid is given a new adapter built with the new list, so it shows the same items
        // that clicks look up.
        if (gridViewList != null && gridViewList.size() > 0) {

            for (GridView gridView : gridViewList) {
                gridView.setAdapter(new RoomMoreMenuAdapter(context, actions));
            }
        }
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        final CanNotScrollGridView gridView = new CanNotScrollGridView(context);
        // Each page gets the full actions list, not a slice of it.
        gridView.setAdapter(new RoomMoreMenuAdapter(context, actions));
        gridView.setNumColumns(4);
        gridView.setSelector(R.color.transparent);
        gridView.setHorizontalSpacing(0);
        gridView.setVerticalSpacing(0);
        gridView.setGravity(Gravity.CENTER);
        gridView.setTag(position);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (listener != null) {
                    listener.onItemClick(actions.get(position));
                }
            }
        });
        // The grid is kept so that setListData can later rebind it.
        gridViewList.add(gridView);
        container.addView(gridView);
        return gridView;
    }

    @Override
    public int getItemPosition(Object object) {
        // Marking every page as gone makes ViewPager destroy and re-instantiate pages whenever
        // notifyDataSetChanged is called.
        return POSITION_NONE;
    }

    @Override
    public int getCount() {
        return menuCount;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // The page object returned by instantiateItem is the grid view itself.
        return view == object;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {

    }

    public interface MenuItemClickListener {
        void onItemClick(RoomMoreMenuBean bean);

    }
}
