/*
 * Fetches the live categories, puts a fixed tab with type "0" in front of them, and builds one
 * HotLiveFragment per category inside a ViewPager linked to a sliding tab bar. Only the first page
 * loads during setup; every other page loads when its tab is selected, and
 * HotLiveFragment.requestData ignores repeat calls. The search button opens SearchActivity, and
 * the status bar is switched to light mode whenever the fragment is shown again.
 */
package com.app.pipixiong.livebroadcast.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.common.http.RequestManager;
import com.app.common.http.retrofit.base.BaseHttpObserver;
import com.app.pipixiong.R;
import com.app.pipixiong.base.BaseActivity;
import com.app.pipixiong.base.BaseFragment;
import com.app.pipixiong.home.activity.SearchActivity;
import com.app.pipixiong.livebroadcast.LivebroadcastApiService;
import com.app.pipixiong.livebroadcast.model.LiveCateBean;
import com.app.pipixiong.utils.BarUtils;
import com.app.pipixiong.widgt.tablayout.LiveSlidingTabLayout;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class LiveBroadcastFragment extends BaseFragment {
    @BindView(R.id.tablayout_fix)
    LiveSlidingTabLayout mTab;

    @BindView(R.id.viewPager)
    ViewPager viewPager;
    /**
     * The same list instance is handed to MyAdapter, so page i and tab i both refer to
     * fragmentList.get(i).
     */
    private List<Fragment> fragmentList = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_live_broadcast_layout, container, false);
        ButterKnife.bind(this, rootView);
        getLiveCateListData();
        return rootView;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Light status bar mode is applied again each time the fragment is unhidden, because other
        // screens may have changed it.
        if (!hidden) {
            BarUtils.setStatusBarLightMode(getActivity(), true);
        }
    }

    private void initViewPager(List<LiveCateBean> list) {
        LiveCateBean liveCateBean = new LiveCateBean();
        liveCateBean.typeName = "热门";
        liveCateBean.typeValue = "0";
        // Inserting at index 0 changes the response list itself, so 3 server categories become 4
        // tabs, and tab i lines up with category i.
        list.add(0, liveCateBean);
        FragmentManager childManager = getChildFragmentManager();
        FragmentTransaction transaction = childManager.beginTransaction();
        // Removes any HotLiveFragment children still held by the child manager before new ones are
        // added; commitNowAllowingStateLoss finishes the removal before the adapter is attached.
        for (Fragment fragment : childManager.getFragments()) {
            if (fragment instanceof HotLiveFragment) {
                transaction.remove(fragment);
            }
        }
        transaction.commitNowAllowingStateLoss();
        for (int i = 0; i < list.size(); i++) {
            HotLiveFragment hotLiveFragment = new HotLiveFragment();
            hotLiveFragment.setRoomType(list.get(i).typeValue);
            fragmentList.add(hotLiveFragment);
            // Only the first page loads here; the others wait until their tab is selected.
            if (i == 0) {
                hotLiveFragment.requestData();
            }
        }
        MyAdapter myAdapter = new MyAdapter(list, fragmentList, getChildFragmentManager());
        viewPager.setAdapter(myAdapter);
        // With the limit set to the page count, every page stays alive, so each one keeps the data
        // it has already loaded.
        viewPager.setOffscreenPageLimit(list.size());
        viewPager.setCurrentItem(0);
        mTab.setViewPager(viewPager);
        mTab.setOnPageSelectListener(new LiveSlidingTabLayout.OnPageSelectListener() {
            @Override
            public void onPageSelected(int position) {
                // The index is checked against the list size before the page is cast and asked to
                // load.
                if (fragmentList != null && fragmentList.size() > position) {
                    ((HotLiveFragment) fragmentList.get(position)).requestData();
                }
            }
        });
    }

    @OnClick({R.id.search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.search:
                startActivity(new Intent(getActivity(), SearchActivity.class));
                break;
        }
    }

    /**
     * Reads pages and titles by the same index, so the title list must be at least as long as the
     * fragment list.
     */
    class MyAdapter extends FragmentStatePagerAdapter {
        private List<Fragment> fragments = new ArrayList<>();
        private List<LiveCateBean> title = new ArrayList<>();

        public MyAdapter(List<LiveCateBean> title, List<Fragment> fragments, FragmentManager fm) {
            super(fm);
            this.fragments = fragments;
            this.title = title;
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments == null ? 0 : fragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return title.get(position).typeName;
        }

        @Override
        public void restoreState(Parcelable state, ClassLoader loader) {
            // Pages are always taken from the fragment list built with their room types.
        }
    }

    /**
     * Sends an empty parameter map; a null or empty result builds no pages at all.
     */
    private void getLiveCateListData() {
        showLoading(false, true);
        HashMap<String, Object> params = new HashMap<>();
        RequestManager.getInstance().createRequestService(LivebroadcastApiService.class)
                .getLiveCateList(params)
                .subscribeOn(Schedulers.from(RequestManager.getInstance().getRequestThreadPool())).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseHttpObserver<List<LiveCateBean>>((BaseActivity) getActivity()) {
                    @Override
                    public void onSuccess(List<LiveCateBean> list) {
                        if (getActivity() == null || getActivity().isFinishing())
                            return;
                        hideLoading();
                        // A non-empty result, such as 2 categories, builds the pager with 3 pages.
                        if (list != null && list.size() > 0) {
                            initViewPager(list);
                        }
                    }
                });
    }
}
