/*
 * initView sets the three tab titles, gathers the child pages, reusing any the child fragment
 * manager already holds under their simple class name or else making new ones, and shows page 0.
 * Each tab selection calls showFragment, which in one transaction adds pages not yet added, tagged
 * by simple class name, and shows one page while hiding the rest. The tags written in showFragment
 * and the lookups in initView must use the same names, or a re-created view would add duplicate
 * pages.
 */
package com.app.pipixiong.home.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.app.pipixiong.R;
import com.app.pipixiong.base.BaseFragment;
import com.app.pipixiong.databinding.FragmentHomeLayoutBinding;
import com.app.pipixiong.home.activity.SearchActivity;
import com.app.widget.tablayout.listener.CustomTabEntity;
import com.app.widget.tablayout.listener.OnTabSelectListener;
import com.app.widget.tablayout.model.TabTitleBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Home tab: a tab strip over the recommend, team-up and send-order pages, which are child
 * fragments shown one at a time in fragment_container, and a search box opening SearchActivity.
 */
public class HomeFragment extends BaseFragment {

    private FragmentHomeLayoutBinding binding;
    /**
     * Child pages in tab order; a tab position is their index.
     */
    private final List<Fragment> fragments = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentHomeLayoutBinding.inflate(inflater, container, false);
        rootView = binding.getRoot();
        initView();
        return rootView;
    }

    private void initView() {
        ArrayList<CustomTabEntity> tabEntities = new ArrayList<>();
        // The title order must match the page order below, since a tab position indexes fragments.
        tabEntities.add(new TabTitleBean("推荐"));
        tabEntities.add(new TabTitleBean("上分"));
        tabEntities.add(new TabTitleBean("派单"));
        binding.tab.setTabData(tabEntities);
        // Kept across view re-creation: the child fragment manager still holds the same pages.
        if (fragments.isEmpty()) {
            // After state restore the manager already holds these pages; reusing them by tag
            // avoids adding a second copy of each into the container.
            Fragment page = getChildFragmentManager().findFragmentByTag(RecommendFragment.class.getSimpleName());
            fragments.add(page != null ? page : new RecommendFragment());
            page = getChildFragmentManager().findFragmentByTag(GangUpFragment.class.getSimpleName());
            fragments.add(page != null ? page : new GangUpFragment());
            page = getChildFragmentManager().findFragmentByTag(SendOrderFragment.class.getSimpleName());
            fragments.add(page != null ? page : new SendOrderFragment());
        }
        binding.tab.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                showFragment(position);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        View.OnClickListener toSearch = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), SearchActivity.class));
            }
        };
        binding.search.setOnClickListener(toSearch);
        binding.etSearch.setOnClickListener(toSearch);
        // showFragment is still called directly, so page 0 appears whether or not setCurrentTab
        // fires the select listener.
        binding.tab.setCurrentTab(0);
        showFragment(0);
    }

    /**
     * Adds the pages not yet added, then shows the one at position and hides the others.
     */
    private void showFragment(int position) {
        // Does nothing when detached or when position has no page, e.g. position 3 with three
        // pages.
        if (getActivity() == null || position >= fragments.size()) {
            return;
        }
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        for (int i = 0; i < fragments.size(); i++) {
            Fragment fragment = fragments.get(i);
            if (!fragment.isAdded()) {
                // Tagged by simple class name, the same key initView uses to find the page again.
                transaction.add(R.id.fragment_container, fragment, fragment.getClass().getSimpleName());
            }
            if (i == position) {
                transaction.show(fragment);
            } else {
                transaction.hide(fragment);
            }
        }
        // Allows committing after state is saved, at the cost that this visibility change may not
        // survive a restore.
        transaction.commitAllowingStateLoss();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the view binding while the fragment itself, and its page list, live on.
        binding = null;
    }
}
