/*
 * Shows the logged-in user's naming records as a paged vertical list, 20 per request. onCreate
 * binds views, sets a toolbar title with a zero count, wires load-more and fetches the first page.
 * Every later page comes through the adapter's load-more callback, which calls the same
 * getNamingList. The page counter mPageNum is the only state shared between calls: each successful
 * non-empty response replaces or extends the list and advances it, and the response total rewrites
 * the toolbar title.
 */
package com.app.pipixiong.mine.activity;

import android.os.Bundle;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.common.http.RequestManager;
import com.app.common.http.retrofit.base.BaseHttpObserver;
import com.app.common.utils.StringUtil;
import com.app.pipixiong.R;
import com.app.pipixiong.base.BaseActivity;
import com.app.pipixiong.mine.MineApiService;
import com.app.pipixiong.mine.model.NamingListBean;
import com.app.pipixiong.user.PPUserInfoManager;
import com.app.pipixiong.user.UserUtil;
import com.app.pipixiong.utils.ImageLoadUtil;
import com.app.pipixiong.widgt.hntoolbar.ToolbarHelper;
import com.app.widget.chadadapter.BaseQuickAdapter;
import com.app.widget.chadadapter.BaseViewHolder;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class NamingActivity extends BaseActivity {

    @BindView(R.id.rv_naming)
    RecyclerView rvNaming;


    /**
     * One adapter instance holds every loaded page; page 1 replaces its data and later pages
     * append to it.
     */
    private NamingListAdapter adapter = new NamingListAdapter();
    /**
     * Advances only after a non-empty page, so a failed or empty request asks for the same page
     * again next time.
     */
    private int mPageNum = 1;  //当前的页数

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_naming);
        ButterKnife.bind(this);
        // Placeholder title until the first response supplies the real total.
        ToolbarHelper.initHnToolbar(this, "我的冠名列表(0)");
        initImmersionBar();
        initView();
        getNamingList();
    }

    private void initView() {
        rvNaming.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        rvNaming.setAdapter(adapter);
        adapter.setEnableLoadMore(true);
        // With load-more enabled, reaching the end of the list calls getNamingList again for the
        // current mPageNum.
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                getNamingList();
            }
        }, rvNaming);
    }

    //获取冠名列表
    private void getNamingList() {
        showLoading(false, true, true);
        Map<String, Object> query = new HashMap<>();
        // current is the 1-based page index and size the page length; e.g. after two full pages
        // mPageNum is 3, so the request asks for records 41 to 60.
        query.put("current", mPageNum);
        query.put("size", 20);
        query.put("userId", PPUserInfoManager.getUserId());
        RequestManager.getInstance()
            .createRequestService(MineApiService.class)
            .getNamingList(query)
            .subscribeOn(Schedulers.from(RequestManager.getInstance().getRequestThreadPool()))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new BaseHttpObserver<NamingListBean>(this) {
                @Override
                public void onSuccess(NamingListBean data) {
                    // Skips all UI work when the activity is closing, since the response arrives
                    // on the main thread some time after the request was sent.
                    if (isFinishing()) {
                        return;
                    }
                    hideLoading();
                    if (data == null) {
                        return;
                    }
                    // The title shows the server's total count, not the number of rows loaded so
                    // far.
                    ToolbarHelper.initHnToolbar(NamingActivity.this, String.format(Locale.US, "我的冠名列表(%d)", data.getTotal()));
                    List<NamingListBean.NamingDetailBean> namingList = data.getRecords();
                    // An empty or missing page marks the end of the data, and mPageNum is not
                    // advanced.
                    if (namingList == null || namingList.isEmpty()) {
                        adapter.loadMoreEnd();
                    } else {
                        // Only the first page replaces the adapter's contents; e.g. the response
                        // for page 3 is appended below pages 1 and 2.
                        if (mPageNum == 1) {
                            adapter.setNewData(namingList);
                        } else {
                            adapter.addData(namingList);
                        }
                        mPageNum++;
                        adapter.loadMoreComplete();
                    }
                }

                @Override
                public void onFail(int code, String msg) {
                    if (isFinishing()) {
                        return;
                    }
                    hideLoading();
                    super.onFail(code, msg);
                    // Puts the adapter into its load-more failure state; mPageNum is unchanged, so
                    // a retry requests the same page.
                    adapter.loadMoreFail();

                }
            });
    }

    /**
     * Binds one naming record per row: avatar, nickname, sex badge, age, level icon and end time.
     * Being static, it holds no reference to the activity.
     */
    public static class NamingListAdapter extends BaseQuickAdapter<NamingListBean.NamingDetailBean, BaseViewHolder> {
        public NamingListAdapter() {
            super(R.layout.naming_item);
        }

        @Override
        protected void convert(BaseViewHolder helper, NamingListBean.NamingDetailBean item) {
            // A null item leaves the row's views as they were.
            if (item == null) {
                return;
            }
            ImageView ivHeader = helper.getView(R.id.iv_header);
            // The same drawable is passed for all three default images of the loader.
            ImageLoadUtil.displayImage(StringUtil.getString(item.headImg), ivHeader, R.drawable.anchor_header,
                R.drawable.anchor_header, R.drawable.anchor_header);
            helper.setText(R.id.tv_user_name, StringUtil.getString(item.nickName));
            helper.setBackgroundRes(R.id.lay_sex, UserUtil.getSexBg(item.sex));
            ImageView ivSex = helper.getView(R.id.iv_sex);
            ivSex.setImageResource(UserUtil.getSexImage(item.sex));
            helper.setText(R.id.tv_age, StringUtil.getString(item.age));
            //等级
            ImageView ivLevel = helper.getView(R.id.iv_level);
            ivLevel.setImageResource(UserUtil.getLevelImage(item.titleOfNobility));
            helper.setText(R.id.tv_end_time, String.format(Locale.US, "到期时间：%s", StringUtil.getString(item.endTime)));
        }
    }
}
