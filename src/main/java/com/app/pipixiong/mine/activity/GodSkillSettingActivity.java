/*
 * Hosts three tab fragments for one skill record and fills a header with totals from getPwAmount.
 * onCreate reuses any fragment the fragment manager already holds under the tags tab0 to tab2, or
 * else makes new ones, and passes the same gameSetId into each through its own setter. showTab
 * keeps all three alive by hiding the others and showing or adding the chosen one. current records
 * which one is visible, so a repeated select does nothing.
 */
package com.app.pipixiong.mine.activity;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.app.common.http.RequestManager;
import com.app.common.http.retrofit.base.BaseHttpObserver;
import com.app.common.utils.StringUtil;
import com.app.pipixiong.base.BaseActivity;
import com.app.pipixiong.databinding.ActivityGodSkillSettingLayoutBinding;
import com.app.pipixiong.mine.MineApiService;
import com.app.pipixiong.mine.fragment.GodSkillDataSettingFragment;
import com.app.pipixiong.mine.fragment.GodSkillEvaluationFragment;
import com.app.pipixiong.mine.fragment.GodSkillPriceSettingFragment;
import com.app.pipixiong.mine.model.PwAmountBean;
import com.app.widget.tablayout.listener.CustomTabEntity;
import com.app.widget.tablayout.listener.OnTabSelectListener;
import com.app.widget.tablayout.model.TabTitleBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * One game skill of a companion ("gameSetId"): income, orders and served people in the header,
 * and the data, price and review tabs below. Tabs are shown and hidden, not recreated, so the
 * price tab refreshes its audit state through onHiddenChanged.
 */
public class GodSkillSettingActivity extends BaseActivity {

    private ActivityGodSkillSettingLayoutBinding binding;
    /**
     * Indexed by tab position, in the same order as the titles. All three are filled before the
     * first showTab.
     */
    private final Fragment[] fragments = new Fragment[3];
    /**
     * Starts at -1 so the first showTab(0) is not skipped.
     */
    private int current = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityGodSkillSettingLayoutBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        String gameSetId = getIntent().getStringExtra("gameSetId");
        String price = StringUtil.getString(getIntent().getStringExtra("price"));
        binding.tvToolbarTitle.setText("技能设置");
        binding.ivToolbarBack.setOnClickListener(v -> finish());
        binding.tvOrderWay.setText(price);

        // After recreation, the manager already holds the fragments added under these tags.
        // Reusing them keeps a second copy out of the container, and the setters run again on both
        // reused and new instances.
        Fragment restored = getSupportFragmentManager().findFragmentByTag("tab0");
        GodSkillDataSettingFragment data = restored instanceof GodSkillDataSettingFragment
                ? (GodSkillDataSettingFragment) restored : new GodSkillDataSettingFragment();
        data.setGameSetId(gameSetId);
        restored = getSupportFragmentManager().findFragmentByTag("tab1");
        GodSkillPriceSettingFragment priceFragment = restored instanceof GodSkillPriceSettingFragment
                ? (GodSkillPriceSettingFragment) restored : new GodSkillPriceSettingFragment();
        priceFragment.setPwId(gameSetId);
        // The same price string also fills the header text above.
        priceFragment.setPrice(price);
        restored = getSupportFragmentManager().findFragmentByTag("tab2");
        GodSkillEvaluationFragment evaluation = restored instanceof GodSkillEvaluationFragment
                ? (GodSkillEvaluationFragment) restored : new GodSkillEvaluationFragment();
        evaluation.setPeiwanMessId(gameSetId);
        fragments[0] = data;
        fragments[1] = priceFragment;
        fragments[2] = evaluation;

        ArrayList<CustomTabEntity> titles = new ArrayList<>();
        titles.add(new TabTitleBean("资料"));
        titles.add(new TabTitleBean("价格"));
        titles.add(new TabTitleBean("评价"));
        binding.tab.setTabData(titles);
        binding.tab.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                showTab(position);
            }

            @Override
            public void onTabReselect(int position) {
            }
        });
        // On recreation current is -1 again, so tab 0 is shown and the others are hidden,
        // whichever tab was selected before.
        showTab(0);
        getPwAmount(gameSetId);
    }

    private void showTab(int position) {
        // Reselecting the visible tab builds no transaction.
        if (position == current) {
            return;
        }
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < fragments.length; i++) {
            // Only fragments already added can be hidden; a tab never selected stays unadded until
            // its first select.
            if (i != position && fragments[i].isAdded()) {
                ft.hide(fragments[i]);
            }
        }
        if (fragments[position].isAdded()) {
            ft.show(fragments[position]);
        } else {
            // The tag "tab" + position is the one onCreate looks up, which is what lets a restored
            // fragment be found again.
            ft.add(binding.fragmentContainer.getId(), fragments[position], "tab" + position);
        }
        // commitAllowingStateLoss does not throw when called after the state has been saved,
        // though that change may then be missing on restore.
        ft.commitAllowingStateLoss();
        current = position;
    }

    private void getPwAmount(String gameSetId) {
        Map<String, Object> map = new HashMap<>();
        map.put("id", gameSetId);
        RequestManager.getInstance().createRequestService(MineApiService.class).getPwAmount(map)
                .subscribeOn(Schedulers.from(RequestManager.getInstance().getRequestThreadPool()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseHttpObserver<PwAmountBean>(this) {
                    @Override
                    public void onSuccess(PwAmountBean bean) {
                        // A null bean leaves the header values the layout started with.
                        if (isFinishing() || bean == null) {
                            return;
                        }
                        binding.tvInAmount.setText(String.valueOf(bean.getIncomeTotal()));
                        binding.tvOrderNum.setText(String.valueOf(bean.getOrderTotal()));
                        binding.tvServicePerson.setText(String.valueOf(bean.getWaiterCount()));
                    }
                });
    }
}
