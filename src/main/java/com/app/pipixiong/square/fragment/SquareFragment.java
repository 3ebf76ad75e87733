/*
 * Shows a three-page ViewPager under a sliding tab bar and restyles the header background, tab
 * colours and a publish button to match the selected page. onCreateView inflates the layout, binds
 * the annotated fields, builds the pages and starts an endless animation that drifts three star
 * images across the screen; onDestroyView stops that animation. The publish button opens a
 * different publish screen for pages 1 and 2 and is hidden on page 0. Visibility changes are
 * forwarded to an optional listener, and showing the fragment again switches the status bar to
 * light mode.
 */
package com.app.pipixiong.square.fragment;

import android.animation.ValueAnimator;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.pipixiong.R;
import com.app.pipixiong.base.BaseFragment;
import com.app.pipixiong.square.activity.DynamicPublishActivity;
import com.app.pipixiong.square.activity.TopicPublishActivity;
import com.app.pipixiong.utils.BarUtils;
import com.app.pipixiong.utils.UiUtil;
import com.app.widget.tablayout.SlidingTabLayout;
import com.app.widget.tablayout.listener.OnTabSelectListener;

import java.util.ArrayList;
import java.util.List;

public class SquareFragment extends BaseFragment {

    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.tablayout_fix)
    SlidingTabLayout mTab;
    @BindView(R.id.iv_bg)
    ImageView ivBg;
    @BindView(R.id.ll_publish)
    LinearLayout llpublish;
    @BindView(R.id.star1)
    ImageView star1;
    @BindView(R.id.star2)
    ImageView star2;
    @BindView(R.id.star3)
    ImageView star3;

    /**
     * Titles and fragments are index-aligned: entry n of each belongs to page n, and the adapter
     * reads these same list objects.
     */
    private List<Fragment> fragmentList = new ArrayList<Fragment>();
    private List<String> titles = new ArrayList<String>();
    /**
     * Kept so onDestroyView can stop the animation that was started in onCreateView.
     */
    private ValueAnimator starAnimator;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_square_layout, container, false);
        // Binding has to run before initViewPager and startStar, because both use the bound views
        // right away.
        ButterKnife.bind(this, rootView);
        initViewPager();
        startStar();
        return rootView;
    }

    private void startStar() {
        // Runs from 0 down to 52dp minus the screen height; for example, with a 1920px screen and
        // 52dp at 156px, the range is 0 to -1764.
        ValueAnimator animator = ValueAnimator.ofInt(0, -UiUtil.getScreenHeight() + UiUtil.dip2px(52));
        // One pass takes 30 seconds.
        animator.setDuration(30 * 1000);
        // Repeats forever until the view is destroyed, so the listener keeps touching the star
        // views while it runs.
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.addUpdateListener(animation -> {
            int y = (int) animation.getAnimatedValue();
            // Each star moves left as y falls and down by a fixed fraction of the distance; at y =
            // -1764 star1 goes from (900, -135) to (-864, 1188).
            star1.setX(900 + y);
            star1.setY(-y * 3 / 4 - 135);

            // Star2 starts at (1400, 0) and descends at three quarters of the horizontal speed,
            // like star1 but without the vertical offset.
            star2.setX(1400 + y);
            star2.setY(-y * 3 / 4);

            // The 4/3 factor makes star3 move faster horizontally: it starts at (2400, 0) and
            // reaches (48, 1764) at y = -1764.
            star3.setX((1800 + y) * 4 / 3);
            star3.setY(-y);
        });

        animator.start();
        starAnimator = animator;
    }

    @Override
    public void onDestroyView() {
        // Detaching the update listener first stops the lambda, which reaches into the star views,
        // from running once the view is gone.
        if (starAnimator != null) {
            starAnimator.removeAllUpdateListeners();
            starAnimator.cancel();
            starAnimator = null;
        }
        super.onDestroyView();
    }


    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // The listener is optional and is set only through setHideChangeListener.
        if (hideChangeListener != null) {
            hideChangeListener.onHiddenChanged(hidden);
        }
        if (!hidden) {
            // Only becoming visible changes the status bar; hiding leaves it as it is.
            BarUtils.setStatusBarLightMode(getActivity(), true);
        }
    }

    private void initViewPager() {
        titles.add("灵魂");
        titles.add("动态");
        titles.add("悬赏");
        SoulFragment soulFragment = new SoulFragment();
        DynamicFragment dynamicFragment = new DynamicFragment();

        TopicFragment topicFragment = new TopicFragment();

        fragmentList.add(soulFragment);
        fragmentList.add(dynamicFragment);
        fragmentList.add(topicFragment);
        MyAdapter adapter = new MyAdapter(titles, fragmentList, getChildFragmentManager());
        viewPager.setAdapter(adapter);
        // A limit of 3 covers both neighbours of any of the three pages, so every page stays alive
        // once created.
        viewPager.setOffscreenPageLimit(titles.size());
        mTab.setViewPager(viewPager);
        // Swipes and taps both go through setTabBg, so the header follows the page however the
        // selection changes.
        mTab.setOnTabMoveSelectListener(new SlidingTabLayout.OnTabMoveSelectListener() {
            @Override
            public void onTabMoveSelect(int position) {
                setTabBg(position);
            }
        });
        mTab.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {

                setTabBg(position);

            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        // Styles the header for page 0 up front, so the initial look matches the page shown first.
        setTabBg(0);
        viewPager.setCurrentItem(0);
    }

    /**
     * Page 0 gets white tabs over the soul background with the publish button hidden; any other
     * position gets black tabs, a salmon indicator and the visible publish button.
     */
    private void setTabBg(int position) {
        if (position == 0) {
            llpublish.setVisibility(View.GONE);
            ivBg.setImageResource(R.mipmap.ic_soul_bg);
            mTab.setTextSelectColor(Color.parseColor("#ffffff"));
            mTab.setTextUnselectColor(Color.parseColor("#ffffff"));
            mTab.setIndicatorColor(Color.parseColor("#ffffff"));

        } else {
            llpublish.setVisibility(View.VISIBLE);
            ivBg.setImageResource(R.mipmap.ic_square_bg);
            mTab.setTextSelectColor(Color.parseColor("#000000"));
            mTab.setTextUnselectColor(Color.parseColor("#000000"));
            mTab.setIndicatorColor(Color.parseColor("#E69588"));
        }
    }

    @OnClick(R.id.ll_publish)
    public void onViewClicked() {
        // Page 0 hides the button, so only pages 1 and 2 lead anywhere; any other index does
        // nothing.
        if (viewPager.getCurrentItem() == 1) {
            startActivity(new Intent(getActivity(), DynamicPublishActivity.class));
        } else if (viewPager.getCurrentItem() == 2) {
            startActivity(new Intent(getActivity(), TopicPublishActivity.class));
        }
    }

    /**
     * Serves the fragments and titles from the lists it was given, so getItem returns existing
     * instances rather than creating new ones.
     */
    class MyAdapter extends FragmentStatePagerAdapter {
        private List<Fragment> fragments = new ArrayList<Fragment>();
        private List<String> title = new ArrayList<String>();

        public MyAdapter(List<String> title,List<Fragment> fragments, FragmentManager childFragmentManager) {
            super(childFragmentManager);
            this.fragments = fragments;
            this.title=title;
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

            // Relies on the title list having at least as many entries as the fragment list.
            return title.get(position);
        }

    }

    private OnHideChangeListener hideChangeListener;

    public void setHideChangeListener(OnHideChangeListener hideChangeListener) {
        this.hideChangeListener = hideChangeListener;
    }

    /**
     * Lets the hosting code react when this fragment is shown or hidden.
     */
    public interface OnHideChangeListener {
        void onHiddenChanged(boolean hidden);
    }
}
