/*
 * Shows two tabs in a ViewPager, each a CommTopicFragment that is given its type before it is
 * added: 0 for topics joined, 1 for topics published. The fragment list and the title list are
 * matched by index, so tab titles follow the loop order.
 */
package com.app.pipixiong.square.activity;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.app.pipixiong.base.BaseActivity;
import com.app.pipixiong.base.TitlePagerAdapter;
import com.app.pipixiong.databinding.ActivityMyTopicBinding;
import com.app.pipixiong.square.fragment.CommTopicFragment;
import com.app.pipixiong.widgt.hntoolbar.ToolbarHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * My bounty topics: the ones I joined (type 0) and the ones I published (type 1).
 */
public class MyTopicActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityMyTopicBinding binding = ActivityMyTopicBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        ToolbarHelper.initHnToolbar(this, "我的悬赏");
        List<Fragment> fragments = new ArrayList<>();
        // The type is set before the adapter takes the fragments; adding a third type here would
        // also need a third title in the list below.
        for (int type = 0; type < 2; type++) {
            CommTopicFragment fragment = new CommTopicFragment();
            fragment.setType(type);
            fragments.add(fragment);
        }
        binding.viewPager.setAdapter(new TitlePagerAdapter(getSupportFragmentManager(),
                Arrays.asList("我参与的", "我发起的"), fragments));
        binding.tablayoutFix.setViewPager(binding.viewPager);
    }
}
