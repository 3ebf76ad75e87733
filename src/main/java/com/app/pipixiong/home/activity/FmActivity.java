/*
 * Shows a live-room list by placing a HotLiveFragment in the container, filtered to room type "4".
 * When the fragment manager has restored a HotLiveFragment after recreation, that one is reused
 * instead of adding a second.
 */
package com.app.pipixiong.home.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.app.pipixiong.R;
import com.app.pipixiong.base.BaseActivity;
import com.app.pipixiong.livebroadcast.fragment.HotLiveFragment;
import com.app.pipixiong.widgt.hntoolbar.ToolbarHelper;

public class FmActivity extends BaseActivity {

    @BindView(R.id.fragment_container)
    FrameLayout fragmentContainer;
    private HotLiveFragment mHotLiveFragment;
    private Unbinder unbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fm);
        unbinder = ButterKnife.bind(this);
        ToolbarHelper.initHnToolbar(this, "电台FM");
        initImmersionBar();
        initView();

    }

    private void initView() {
        Object existing = getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        // After recreation the manager has already re-added the fragment, so adding a new one
        // would stack two.
        boolean restored = existing instanceof HotLiveFragment;
        mHotLiveFragment = restored ? (HotLiveFragment) existing : new HotLiveFragment();
        // The room type and data request are set before a new fragment is added, and again on a
        // restored one, so it starts with its filter in place.
        mHotLiveFragment.setRoomType("4");
        mHotLiveFragment.requestData();
        if (!restored) {
            getSupportFragmentManager().beginTransaction().add(R.id.fragment_container, mHotLiveFragment).commit();
        }
    }

    /**
     * Lists no ids, so the binding attaches it to the root view, and clicks there do nothing.
     */
    @OnClick()
    public void onViewClick(View view) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The unbinder is cleared after use because a second unbind throws.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }
}
