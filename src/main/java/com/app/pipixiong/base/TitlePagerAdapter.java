/*
 * Both lists are kept as given, not copied, and paired by index. The count comes from fragments
 * alone, so titles must have at least as many entries. BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT holds
 * off-screen pages at STARTED, so only the visible page reaches onResume.
 */
package com.app.pipixiong.base;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Serves a fixed list of pages with their tab titles, paired by index, for a ViewPager under a
 * SlidingTabLayout.
 */
public class TitlePagerAdapter extends FragmentPagerAdapter {
    private final List<String> titles;
    private final List<Fragment> fragments;

    public TitlePagerAdapter(FragmentManager fm, List<String> titles, List<Fragment> fragments) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.titles = titles;
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }
}
