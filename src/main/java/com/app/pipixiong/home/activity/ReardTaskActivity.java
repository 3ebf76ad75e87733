/*
 * Hosts a TopicFragment in a container under a toolbar titled 悬赏任务. The toolbar's right-hand 发布
 * action opens TopicPublishActivity. onCreate binds the views, configures the toolbar and then
 * attaches the fragment. If the system has already restored a fragment into the container, that
 * one is reused.
 */
package com.app.pipixiong.home.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.app.pipixiong.R;
import com.app.pipixiong.base.BaseActivity;
import com.app.pipixiong.square.activity.TopicPublishActivity;
import com.app.pipixiong.square.fragment.TopicFragment;
import com.app.pipixiong.widgt.hntoolbar.ToolbarConfig;

public class ReardTaskActivity extends BaseActivity {


    @BindView(R.id.fragment_container)
    FrameLayout fragmentContainer;

    private TopicFragment topicFragment;
    private Unbinder unbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fm);
        unbinder = ButterKnife.bind(this);
        initHnToolbar();
        initImmersionBar();
        initView();
    }


    @Override
    protected void initHnToolbar() {
        // The title, right text and listener are all set before the base method is called at the
        // end, so they are in place when it runs.
        baseHnToolbarConfig = new ToolbarConfig();
        baseHnToolbarConfig.titleStr = "悬赏任务";
        baseHnToolbarConfig.rightText = "发布";
        baseHnToolbarConfig.rightClicklistener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap starts a new TopicPublishActivity. No result is read back from it.
                startActivity(new Intent(ReardTaskActivity.this, TopicPublishActivity.class));
            }
        };
        super.initHnToolbar();
    }

    private void initView() {
        // Reuses the fragment restored into the container, so a recreated activity holds one
        // instance.
        if (getSupportFragmentManager().findFragmentById(R.id.fragment_container) instanceof TopicFragment) {
            topicFragment = (TopicFragment) getSupportFragmentManager().findFragmentById(R.id.fragment_container);
            return;
        }
        // On a fresh launch the container is empty, so a new fragment is added. commit is
        // asynchronous, so the fragment attaches after this method returns.
        topicFragment = TopicFragment.newInstance();
        getSupportFragmentManager().beginTransaction().add(R.id.fragment_container, topicFragment).commit();
    }



    // Bound to the root view; clicks are ignored.
    @OnClick
    public void onViewClick(View view) {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The reference is cleared after unbinding because the binding throws if unbind is called
        // twice.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }
}
