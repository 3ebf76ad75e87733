/*
 * Shows the anchor's fans medals as name and coin rows, lets each name be edited in a dialog, and
 * sends the whole list back on commit. The list the server returns becomes the adapter's data.
 * Edits change those beans in place and refresh one row, and save posts adapter.getData(), so the
 * request carries every medal with its current name. Nothing reaches the server until commit, so
 * leaving the screen drops the edits.
 */
package com.app.pipixiong.mine.activity;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.app.common.http.RequestManager;
import com.app.common.http.retrofit.base.BaseHttpObserver;
import com.app.common.utils.StringUtil;
import com.app.pipixiong.R;
import com.app.pipixiong.base.BaseActivity;
import com.app.pipixiong.databinding.ActivityFansMedalLayoutBinding;
import com.app.pipixiong.mine.MineApiService;
import com.app.pipixiong.mine.model.FansMedalBean;
import com.app.pipixiong.mine.widget.AddTagDialog;
import com.app.pipixiong.utils.UiUtil;
import com.app.pipixiong.widgt.hntoolbar.ToolbarHelper;
import com.app.widget.chadadapter.BaseQuickAdapter;
import com.app.widget.chadadapter.BaseViewHolder;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The anchor's fans medals, one per level with the coins it takes; tapping one renames it, and
 * commit saves every name.
 */
public class FansMedalListActivity extends BaseActivity {

    /**
     * Kept as a field because save reads its data after the load has filled it.
     */
    private BaseQuickAdapter<FansMedalBean, BaseViewHolder> adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityFansMedalLayoutBinding binding = ActivityFansMedalLayoutBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        ToolbarHelper.initHnToolbar(this, "粉丝勋章");
        adapter = new BaseQuickAdapter<FansMedalBean, BaseViewHolder>(R.layout.item_fans_medal_layout) {
            @Override
            protected void convert(BaseViewHolder helper, FansMedalBean item) {
                helper.setText(R.id.tv_name, StringUtil.getString(item.getFansMedalName()));
                helper.setText(R.id.tv_coin, item.getCoin() + "币");
            }
        };
        adapter.setOnItemClickListener((a, view, position) -> {
            FansMedalBean medal = a.getItem(position);
            // The dialog opens with the medal's current name already filled in.
            AddTagDialog dialog = new AddTagDialog(this).setTitleAndText("设置勋章名称", medal.getFansMedalName());
            dialog.setListener(content -> {
                // Changes the bean inside the adapter's own list, so save sends the new name
                // without any copying. Only this row is redrawn.
                medal.setFansMedalName(content);
                adapter.notifyItemChanged(position);
            });
            dialog.show();
        });
        binding.rvMedal.setLayoutManager(new LinearLayoutManager(this));
        binding.rvMedal.setAdapter(adapter);
        binding.btnCommit.setOnClickListener(v -> save());
        // An empty map: the list request carries no parameters.
        RequestManager.getInstance().createRequestService(MineApiService.class).getFansMedalList(new HashMap<>())
                .subscribeOn(Schedulers.from(RequestManager.getInstance().getRequestThreadPool()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseHttpObserver<List<FansMedalBean>>(this) {
                    @Override
                    public void onSuccess(List<FansMedalBean> list) {
                        if (!isFinishing()) {
                            // setNewData makes the reply the list that both the rename handler and
                            // save work on.
                            adapter.setNewData(list);
                        }
                    }
                });
    }

    private void save() {
        Map<String, Object> map = new HashMap<>();
        // Every medal is sent, unchanged ones too. Before the load completes, this is whatever the
        // adapter holds at that moment.
        map.put("fansMedalList", adapter.getData());
        // Loading stays up until a callback hides it.
        showLoading(false, true, false);
        RequestManager.getInstance().createRequestService(MineApiService.class).setFansMedal(map)
                .subscribeOn(Schedulers.from(RequestManager.getInstance().getRequestThreadPool()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseHttpObserver<Object>(this) {
                    @Override
                    public void onSuccess(Object o) {
                        if (isFinishing()) {
                            return;
                        }
                        hideLoading();
                        UiUtil.toast("保存成功");
                        // The screen closes only after a successful save; a failure leaves the
                        // edited names on screen for another try.
                        finish();
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        if (!isFinishing()) {
                            super.onFail(code, msg);
                            hideLoading();
                        }
                    }
                });
    }
}
