/*
 * Hosts a two-tab pager of order lists. Each onCreateView clears and rebuilds the tab titles and
 * creates one CommOrderFragment per title, giving page i the type i. Both lists go to a state
 * pager adapter on the child fragment manager. The tab strip is then linked to the pager, and the
 * first tab is shown.
 */
package com.app.pipixiong.home.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.pipixiong.R;
import com.app.pipixiong.base.BaseFragment;
import com.app.pipixiong.widgt.tablayout.SendOrderSlidingTabLayout;

import java.util.ArrayList;
import java.util.List;

public class SendOrderFragment extends BaseFragment {
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.tablayout_fix)
    SendOrderSlidingTabLayout mTab;
    private List<Fragment> fragmentList = new ArrayList<>();
    private List<String> titles = new ArrayList<>();


    public SendOrderFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_sendorder_layout, container, false);
        ButterKnife.bind(this, rootView);
        initViewPager();
        return rootView;
    }

    private void initViewPager() {

        titles.clear();
        fragmentList.clear();
        titles.add("游戏区");
        titles.add("声优区");

        // Titles and fragments are rebuilt on every onCreateView; both lists are cleared first so
        // recreating the view does not append duplicates.
        for (int i = 0; i < titles.size(); i++) {
            // The type follows title order: the first tab's page gets type 0 and the second tab's
            // page gets type 1.
            CommOrderFragment fragment = new CommOrderFragment();
            fragment.setType(i);
            fragmentList.add(fragment);
        }

        // Using the child fragment manager makes the pages children of this fragment instead of
        // the activity.
        MyAdapter adapter = new MyAdapter(titles, fragmentList, getChildFragmentManager());
        viewPager.setAdapter(adapter);
        // With the limit equal to the tab count, both pages stay created while the user switches
        // tabs.
        viewPager.setOffscreenPageLimit(titles.size());
        mTab.setViewPager(viewPager);
        viewPager.setCurrentItem(0);
    }


    public void onViewClicked() {
    }

    /**
     * Reads the fragment's own lists by reference, not copies, so titles and pages must stay the
     * same length; getPageTitle indexes titles by page position.
     */
    class MyAdapter extends FragmentStatePagerAdapter {
        private List<Fragment> fragments = new ArrayList<>();
        private List<String> title = new ArrayList<>();

        public MyAdapter(List<String> title, List<Fragment> fragmentList, FragmentManager fm) {
            super(fm);
            fragments = fragmentList;
            this.title = title;
        }

        @Override
        public Fragment getItem(int i) {
            return fragments.get(i);
        }

        @Override
        public int getCount() {
            // A null list counts as no pages.
            return fragments == null ? 0 : fragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return title.get(position);
        }
    }
}
