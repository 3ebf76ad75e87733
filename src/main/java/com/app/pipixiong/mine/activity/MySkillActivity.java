/*
 * Lists the user's game skills from the server each time the screen resumes. Each row shows the
 * skill's image, name and price per unit, plus a switch for taking orders. Flipping a switch sends
 * the new state for that skill's id at once. On success the row's bean is updated in place; on
 * failure the list is rebound so the switch shows the bean's unchanged state again. A button opens
 * WithPlayApplyActivity to apply for more skills.
 */
package com.app.pipixiong.mine.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Switch;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.app.common.http.RequestManager;
import com.app.common.http.retrofit.base.BaseHttpObserver;
import com.app.common.utils.StringUtil;
import com.app.pipixiong.R;
import com.app.pipixiong.base.BaseActivity;
import com.app.pipixiong.databinding.SkillActivityBinding;
import com.app.pipixiong.mine.MineApiService;
import com.app.pipixiong.mine.activity.withplay.WithPlayApplyActivity;
import com.app.pipixiong.mine.model.GameSetBean;
import com.app.pipixiong.utils.ImageLoadUtil;
import com.app.pipixiong.widgt.hntoolbar.ToolbarHelper;
import com.app.widget.chadadapter.BaseQuickAdapter;
import com.app.widget.chadadapter.BaseViewHolder;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The companion's skills with a take-orders switch each ("isJdbt" 1 = on), and the entry to apply
 * for another skill.
 */
public class MySkillActivity extends BaseActivity {

    /**
     * Created in onCreate and shared by the list request in onResume and by both callbacks in
     * setJd, so those must not run before onCreate.
     */
    private BaseQuickAdapter<GameSetBean, BaseViewHolder> adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SkillActivityBinding binding = SkillActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        ToolbarHelper.initHnToolbar(this, "接单设置");
        adapter = new BaseQuickAdapter<GameSetBean, BaseViewHolder>(R.layout.skill_list_item) {
            @Override
            protected void convert(BaseViewHolder helper, GameSetBean item) {
                ImageLoadUtil.displayImage(item.getGameImgUrl(), helper.getView(R.id.iv_pic));
                helper.setText(R.id.tv_name, StringUtil.getString(item.getGameName()));
                helper.setText(R.id.tv_money, item.getMoney() + "币/" + StringUtil.getString(item.getGameUnit()));
                Switch sw = helper.getView(R.id.sw_jd);
                // Rows are recycled, so the previous row's listener is removed before setChecked.
                // Otherwise setting the state of a reused switch would fire that old listener and
                // send a request for the wrong skill.
                sw.setOnCheckedChangeListener(null);
                // Only the exact string "1" shows the switch on; "0" or any other value shows it
                // off.
                sw.setChecked("1".equals(StringUtil.getString(item.getIsJdbt())));
                sw.setOnCheckedChangeListener((b, checked) -> setJd(item, checked));
            }
        };
        binding.recommendRv.setLayoutManager(new LinearLayoutManager(this));
        binding.recommendRv.setAdapter(adapter);
        binding.tvApply.setOnClickListener(v -> startActivity(new Intent(this, WithPlayApplyActivity.class)));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Loaded in onResume rather than onCreate so the list reloads on return, for example after
        // applying for a skill in WithPlayApplyActivity.
        RequestManager.getInstance().createRequestService(MineApiService.class).getGameSetList(new HashMap<>())
                .subscribeOn(Schedulers.from(RequestManager.getInstance().getRequestThreadPool()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseHttpObserver<List<GameSetBean>>(this) {
                    @Override
                    public void onSuccess(List<GameSetBean> list) {
                        // The response can arrive after the user has left, so the adapter is only
                        // touched while the activity is still alive.
                        if (!isFinishing()) {
                            adapter.setNewData(list);
                        }
                    }
                });
    }

    /**
     * A refused change puts the switch back.
     */
    private void setJd(GameSetBean item, boolean checked) {
        Map<String, Object> map = new HashMap<>();
        map.put("id", item.getId());
        map.put("isJdbt", checked ? 1 : 0);
        RequestManager.getInstance().createRequestService(MineApiService.class).setIsJdbt(map)
                .subscribeOn(Schedulers.from(RequestManager.getInstance().getRequestThreadPool()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseHttpObserver<Object>(this) {
                    @Override
                    public void onSuccess(Object o) {
                        // The switch already shows the new state, so only the bean changes here
                        // and no rebind is needed.
                        item.setIsJdbt(checked ? "1" : "0");
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        super.onFail(code, msg);
                        if (!isFinishing()) {
                            // The bean still holds the old isJdbt value, so rebinding every row
                            // puts the switch back to it. Clearing the listener in convert keeps
                            // that reset from sending another request.
                            adapter.notifyDataSetChanged();
                        }
                    }
                });
    }
}
