/*
 * Bottom-sheet dialog that shows two ranking lists for one room behind a two-tab bar and switches
 * between them by hiding and showing child fragments. The room id goes into the fragment arguments
 * in newInstance and is read back in initView. There, both list fragments are built, wired to
 * forward item clicks to one outer listener, and stored in a list whose index matches the tab
 * position. Tab selection drives showFragment, which attaches any missing fragment and makes only
 * the chosen one visible.
 */
package com.app.pipixiong.livebroadcast.widget;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.pipixiong.R;
import com.app.pipixiong.livebroadcast.fragment.TreasureRankingListFragment;
import com.app.widget.bottomdialog.BaseBottomDialogFragment;
import com.app.widget.tablayout.CommonTabLayout;
import com.app.widget.tablayout.listener.CustomTabEntity;
import com.app.widget.tablayout.listener.OnTabSelectListener;
import com.app.widget.tablayout.model.TabTitleBean;

import java.util.ArrayList;
import java.util.List;

public class TreasureRankingDialog extends BaseBottomDialogFragment {

    @BindView(R.id.tab)
    CommonTabLayout tab;

    /**
     * Argument key shared by newInstance and initView; the two must match for roomId to be found.
     */
    private static final String KEY_ROOM_ID = "room_id";
    private TreasureRankingListFragment.DialogItemClickListener listener;

    private String roomId;

    private List<Fragment> fragments = new ArrayList<>();

    private int selectTab = 0;

    public static TreasureRankingDialog newInstance(String roomId) {
        TreasureRankingDialog modifyRemarkFragment = new TreasureRankingDialog();

        Bundle bundle = new Bundle();
        bundle.putString(KEY_ROOM_ID, roomId);
        modifyRemarkFragment.setArguments(bundle);
        return modifyRemarkFragment;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // Binds tab against the inherited rootView; tab stays null until this runs, so initView's
        // use of it depends on the binding having happened first.
        ButterKnife.bind(this, rootView);
        return rootView;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NORMAL, R.style.ShortVideoCommentListDialogStyle);
    }


    @Override
    public void initView() {
        ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
        mTabEntities.add(new TabTitleBean("日榜"));
        mTabEntities.add(new TabTitleBean("周榜"));

        tab.setTabData(mTabEntities);

        // If no arguments were set, roomId stays null and is passed as null to both list
        // fragments.
        Bundle bundle = getArguments();
        if (bundle != null) {
            roomId = bundle.getString(KEY_ROOM_ID);
        }

        TreasureRankingListFragment dayFragment = TreasureRankingListFragment.buildFragment(0, roomId);
        TreasureRankingListFragment weekFragment = TreasureRankingListFragment.buildFragment(1, roomId);

        // Each child calls back through its own relay, so the outer listener can be set after the
        // children exist. A click that arrives before a listener is set is dropped.
        dayFragment.setDialogItemClickListener(new TreasureRankingListFragment.DialogItemClickListener() {
            @Override
            public void onItemClick(String user, String id) {
                if (listener != null) {
                    listener.onItemClick(user, id);
                }
            }
        });
        weekFragment.setDialogItemClickListener(new TreasureRankingListFragment.DialogItemClickListener() {
            @Override
            public void onItemClick(String user, String id) {
                if (listener != null) {
                    listener.onItemClick(user, id);
                }

            }
        });
        // Insertion order fixes the mapping: tab 0 shows dayFragment and tab 1 shows weekFragment.
        fragments.add(dayFragment);
        fragments.add(weekFragment);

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
        // Called directly so the first list is attached and shown as soon as the view is set up.
        showFragment(selectTab);
    }

    private void showFragment(int position) {
        // Positions past the list are ignored; with two fragments, any position from 2 up returns
        // without a transaction.
        if (position >= fragments.size()) {
            return;
        }
        if (getActivity() != null) {
            FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
            for (int i = 0; i < fragments.size(); i++) {
                Fragment fragment = fragments.get(i);
                // Because every missing fragment is attached, not just the selected one, the first
                // call adds both and later calls only toggle visibility.
                if (!fragment.isAdded()) {
                    fragmentTransaction.add(R.id.fragment_container, fragment, fragment.getClass().getSimpleName());
                }
            }

            Fragment fragment = fragments.get(position);
            // If the chosen fragment is already visible, the show and hide steps are skipped and
            // the commit carries only any pending adds.
            if (!fragment.isVisible()) {
                for (int i = 0; i < fragments.size(); i++) {
                    if (i == position) {
                        fragmentTransaction.show(fragment);
                    } else {
                        Fragment fragment_tmp = fragments.get(i);
                        fragmentTransaction.hide(fragment_tmp);
                    }
                }
            }
            fragmentTransaction.commitAllowingStateLoss();
        }
    }

    public TreasureRankingDialog setCanceledOnTouchOutside(boolean canceledOnTouchOutside) {
        this.canceledOnTouchOutside = canceledOnTouchOutside;
        return this;
    }

    public TreasureRankingDialog height(int height) {
        this.height = height;
        return this;
    }


    public void setDialogItemClickListener(TreasureRankingListFragment.DialogItemClickListener listener) {
        // A null argument is ignored, so once set, the listener cannot be cleared through this
        // method.
        if (listener != null) {
            this.listener = listener;
        }

    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_treasure_ranking_layout;
    }
}
