/*
 * Lists the users returned by getMeetList in a vertical RecyclerView, one row of avatar and
 * nickname each, and opens an IM chat with a row's accId when the row is tapped. The adapter is
 * built and attached empty in onCreate. It is filled once, when the request (run on the request
 * thread pool and observed on the main thread) succeeds.
 */
package com.app.pipixiong.square.activity;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.app.common.http.RequestManager;
import com.app.common.http.retrofit.base.BaseHttpObserver;
import com.app.common.utils.StringUtil;
import com.app.pipixiong.R;
import com.app.pipixiong.base.BaseActivity;
import com.app.pipixiong.databinding.ActivityMeetByChanceBinding;
import com.app.pipixiong.message.utils.SessionHelper;
import com.app.pipixiong.square.SquareApiService;
import com.app.pipixiong.square.model.SoulMatchBean;
import com.app.pipixiong.utils.ImageLoadUtil;
import com.app.pipixiong.widgt.hntoolbar.ToolbarHelper;
import com.app.widget.chadadapter.BaseQuickAdapter;
import com.app.widget.chadadapter.BaseViewHolder;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;

/**
 * The people met through voice match; tapping one opens the chat with them.
 */
public class MeetByChanceActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityMeetByChanceBinding binding = ActivityMeetByChanceBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        ToolbarHelper.initHnToolbar(this, "邂逅");
        BaseQuickAdapter<SoulMatchBean, BaseViewHolder> adapter = new BaseQuickAdapter<SoulMatchBean, BaseViewHolder>(R.layout.meet_by_chance_item) {
            @Override
            protected void convert(BaseViewHolder helper, SoulMatchBean item) {
                // Avatar and nickname are the only fields of SoulMatchBean bound per row; the
                // nickname goes through StringUtil.getString like the other text fields in this
                // package.
                ImageLoadUtil.displayImage(item.getHeadImg(), helper.getView(R.id.iv_pic));
                helper.setText(R.id.tv_title, StringUtil.getString(item.getNickName()));
            }
        };
        // getItem(position) reads the bean at the tapped row, and only its accId is passed on; the
        // third argument of toImDetail is null.
        adapter.setOnItemClickListener((a, view, position) ->
                SessionHelper.toImDetail(this, a.getItem(position).getAccId(), null));
        binding.recommendRv.setLayoutManager(new LinearLayoutManager(this));
        binding.recommendRv.setAdapter(adapter);
        // An empty map sends getMeetList with no parameters; failure is left entirely to
        // BaseHttpObserver, since onFail is not overridden.
        RequestManager.getInstance().createRequestService(SquareApiService.class).getMeetList(new HashMap<>())
                .subscribeOn(Schedulers.from(RequestManager.getInstance().getRequestThreadPool()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseHttpObserver<List<SoulMatchBean>>(this) {
                    @Override
                    public void onSuccess(List<SoulMatchBean> list) {
                        // The response can arrive after the screen has started closing, so the
                        // adapter of a finishing activity is not filled. setNewData replaces the
                        // whole list, so this single request decides the content.
                        if (!isFinishing()) {
                            adapter.setNewData(list);
                        }
                    }
                });
    }
}
