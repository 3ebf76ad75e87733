/*
 * Shows two order lists in a swipeable pager under a tab strip: page 0 holds CommOrderFragment and
 * page 1 OrderJDFragment, with the titles given in the same order. The launching intent decides
 * which page opens first.
 */
package com.app.pipixiong.mine.activity;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.app.pipixiong.base.BaseActivity;
import com.app.pipixiong.base.TitlePagerAdapter;
import com.app.pipixiong.databinding.ActivityOrderBinding;
import com.app.pipixiong.mine.fragment.CommOrderFragment;
import com.app.pipixiong.mine.fragment.OrderJDFragment;
import com.app.pipixiong.widgt.hntoolbar.ToolbarHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * My orders: the ones I placed and the ones I take. The "type" extra opens the taken tab (1).
 */
public class MyOrderActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityOrderBinding binding = ActivityOrderBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        ToolbarHelper.initHnToolbar(this, "我的订单");
        // Fragment positions line up with the title list passed to the adapter below, so adding or
        // reordering a page means changing both lists together.
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(new CommOrderFragment());
        fragments.add(new OrderJDFragment());
        binding.viewPager.setAdapter(new TitlePagerAdapter(getSupportFragmentManager(),
                Arrays.asList("我的下单", "我的接单"), fragments));
        binding.tablayoutFix.setViewPager(binding.viewPager);
        // Only a type extra of exactly 1 opens page 1. A missing extra reads as 0, and any other
        // value such as 2 also opens page 0.
        binding.viewPager.setCurrentItem(getIntent().getIntExtra("type", 0) == 1 ? 1 : 0);
    }
}
