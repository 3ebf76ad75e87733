/*
 * Hosts two ranking lists, an hourly board and a weekly board, behind a two-tab strip and swaps
 * them inside R.id.fragment_container. initView fills the tab titles and the fragments list in the
 * same order, so tab position i maps to fragments.get(i). Each tab selection goes to showFragment,
 * which attaches any child not yet added and shows only the chosen one. Hiding keeps a child
 * alive, so switching tabs does not rebuild it.
 */
package com.app.pipixiong.livebroadcast.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.pipixiong.R;
import com.app.pipixiong.base.BaseFragment;
import com.app.widget.tablayout.CommonTabLayout;
import com.app.widget.tablayout.listener.CustomTabEntity;
import com.app.widget.tablayout.listener.OnTabSelectListener;
import com.app.widget.tablayout.model.TabTitleBean;

import java.util.ArrayList;
import java.util.List;

/**
 * @ClassName TreasureRankingFragment
 * @Description 房间宝箱界面
 **/
public class TreasureRankingFragment extends BaseFragment {

    @BindView(R.id.tab)
    CommonTabLayout tab;

    private List<Fragment> fragments = new ArrayList<>();
    /**
     * Read only at startup, where it sets both the highlighted tab and the first child shown.
     */
    private int selectTab = 0;// 默认第一个tab


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        this.rootView = inflater.inflate(R.layout.fragment_treasure_ranking_layout, container, false);
        // Views must be bound before initView, which dereferences tab.
        ButterKnife.bind(this, this.rootView);
        initView();
        return rootView;
    }

    public void initView() {
        ArrayList<CustomTabEntity> tabEntities = new ArrayList<>();
        tabEntities.add(new TabTitleBean("小时榜"));
        tabEntities.add(new TabTitleBean("周榜"));
        tab.setTabData(tabEntities);
        // Built without arguments, so the child's initData leaves type at 0 and roomId null.
        fragments.add(new TreasureRankingListFragment());
        fragments.add(TreasureRankingListFragment.buildFragment(1, null));
        tab.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                showFragment(position);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        tab.setCurrentTab(selectTab);
        // Called directly so that a child is on screen at startup, independent of any selection
        // callback.
        showFragment(selectTab);
    }


    private void showFragment(int position) {
        // Ignores a tab position that has no matching fragment.
        if (position >= fragments.size()) {
            return;
        }
        // A detached fragment has no child fragment manager to use, so nothing is done.
        if (getActivity() != null) {
            FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
            for (Fragment fragment : fragments) {
                if (!fragment.isAdded()) {
                    transaction.add(R.id.fragment_container, fragment, fragment.getClass().getSimpleName());
                }
            }
            Fragment fragment = fragments.get(position);
            // For position 1 with two children, child 1 is shown and child 0 hidden.
            if (!fragment.isVisible()) {
                for (int i = 0; i < fragments.size(); i++) {
                    if (i == position) {
                        transaction.show(fragment);
                    } else {
                        transaction.hide(fragments.get(i));
                    }
                }
            }
            // Lets the switch go through even after the host saved its state, but then the change
            // is not restored.
            transaction.commitAllowingStateLoss();
        }
    }

}
