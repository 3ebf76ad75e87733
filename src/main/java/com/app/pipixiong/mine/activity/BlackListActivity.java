/*
 * Shows the user's IM blacklist as a list of user profiles. getBlackListData reads the blocked
 * account IDs from the NIM FriendService and converts each to an app user ID. It posts those IDs
 * to the server to fetch the profiles, then fills the adapter and puts the count in the toolbar
 * title. Pull-down refresh and a confirmed removal both call getBlackListData again, and tapping a
 * row opens that user's home page.
 */
package com.app.pipixiong.mine.activity;

import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.common.http.RequestManager;
import com.app.common.http.retrofit.base.BaseHttpObserver;
import com.app.pipixiong.R;
import com.app.pipixiong.base.BaseActivity;
import com.app.pipixiong.livebroadcast.LivebroadcastApiService;
import com.app.pipixiong.message.uikit.common.util.string.StringUtil;
import com.app.pipixiong.mine.adapter.BlackListAdapter;
import com.app.pipixiong.user.PPUserInfoManager;
import com.app.pipixiong.user.UserUtil;
import com.app.pipixiong.user.model.UserInfoBean;
import com.app.pipixiong.widgt.hntoolbar.ToolbarHelper;
import com.app.widget.chadadapter.BaseQuickAdapter;
import com.app.widget.chadadapter.BaseViewHolder;
import com.app.widget.dialog.CommonDialog;
import com.app.widget.luckpicture.tools.ScreenUtils;
import com.app.widget.recyclerview.divider.RecyclerViewDivider;
import com.app.widget.refresh.HnSwipeRefreshLayout;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.friend.FriendService;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * 黑名单
 */
public class BlackListActivity extends BaseActivity {

    /**
     * rvUser and swp stay null until ButterKnife.bind runs in onCreate.
     */
    @BindView(R.id.rv_user)
    RecyclerView rvUser;
    @BindView(R.id.swp)
    HnSwipeRefreshLayout swp;

    /**
     * One adapter serves the whole lifetime of the screen; each reload replaces its rows through
     * setNewData instead of creating a new adapter.
     */
    private BlackListAdapter adapter = new BlackListAdapter();
    private long endTime;

    private String roomId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_attention_list_layout);
        // Binding must come before initView, which uses rvUser and swp straight away.
        ButterKnife.bind(this);
        initView();
        // This is the first load; the same call also handles pull-to-refresh and the reload after
        // a removal.
        getBlackListData();
    }

    private void initView() {
        // The title reads 0 until the first server response calls setTitle with the real count.
        setTitle(0);
        rvUser.setNestedScrollingEnabled(false);
        rvUser.setLayoutManager(new LinearLayoutManager(this));
        rvUser.setAdapter(adapter);
        // The 0.5dp divider is converted to pixels for this screen, and the last row gets no
        // divider.
        rvUser.addItemDecoration(RecyclerViewDivider.with(this).color(ContextCompat.getColor(this, R.color.divide_line))
                .size(ScreenUtils.dip2px(this, 0.5f)).hideLastDivider().build());

        swp.setOnRefreshListener(new HnSwipeRefreshLayout.OnPullRefreshListener() {
            @Override
            public void onPullDownToRefresh() {
                getBlackListData();
            }

            @Override
            public void onPullUpToLoadMore() {

            }
        });

        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener<UserInfoBean>() {
            @Override
            public void onItemChildClick(BaseQuickAdapter<UserInfoBean, ? extends BaseViewHolder> adapter, View view, int position) {
                final UserInfoBean userInfo = adapter.getItem(position);
                // An item lookup can return null, for example when the position no longer maps to
                // a row, so the click is dropped.
                if (userInfo == null) {
                    return;
                }

                switch (view.getId()) {
                    case R.id.btn_remove://移出黑名单
                        CommonDialog.createDialogWith2ButtonWithTitle(BlackListActivity.this, "提示", "确认移出黑名单吗？",
                                new CommonDialog.OnClickFor2ButtonListener() {
                                    @Override
                                    public void onClickLeftButton() {
                                    }

                                    @Override
                                    public void onClickRightButton() {
                                        // The NIM blacklist is keyed by NIM account IDs, so the
                                        // bean's id goes through getNimUserId. On success the
                                        // whole list is fetched again rather than removing one
                                        // row, so the rows and the title count both come from a
                                        // fresh response.
                                        NIMClient.getService(FriendService.class).removeFromBlackList(UserUtil.getNimUserId(userInfo.getId())).setCallback(new RequestCallback<Void>() {
                                            @Override
                                            public void onSuccess(Void param) {
                                                getBlackListData();
                                            }

                                            @Override
                                            public void onFailed(int code) {
                                            }

                                            @Override
                                            public void onException(Throwable exception) {
                                            }
                                        });
                                    }

                                    @Override
                                    public void onCancel() {
                                    }
                                }).show();
                        break;
                    case R.id.lay_root://主页
                        // The home page is opened with userId passed through UserUtil.getUserId,
                        // which is a different field from the id used for removal.
                        startActivity(PersonalHomePageActivity.buildIntent(BlackListActivity.this, UserUtil.getUserId(userInfo.getUserId())));
                        break;
                }
            }
        });


        // roomId is set only when a current user exists and has a non-empty room number; otherwise
        // it keeps its previous value.
        if (PPUserInfoManager.getsUserInfo() != null
                && !StringUtil.isEmpty(PPUserInfoManager.getsUserInfo().getRoomNo())) {
            roomId = PPUserInfoManager.getsUserInfo().getRoomNo();
        }
    }

    @Override
    public void setTitle(int title) {
        // The int argument is a count, not a resource ID. For example, setTitle(3) gives "黑名单(3)".
        ToolbarHelper.initHnToolbar(this, String.format(Locale.getDefault(), "黑名单(%d)", title));
    }

    private void getBlackListData() {
        // This reads the SDK's local blacklist and turns each NIM account ID back into an app user
        // ID, keeping the order.
        List<String> blackList = NIMClient.getService(FriendService.class).getBlackList();
        List<String> list = new ArrayList<>();
        for (int i = 0; i < blackList.size(); i++) {
            list.add(UserUtil.getUserId(blackList.get(i)));
        }

        showLoading(false, true, true);

        Map<String, Object> map = new HashMap<>();
        // The ID list goes under "userIds" even when it is empty, for example when nobody is
        // blocked.
        map.put("userIds", list);
        // The request runs on RequestManager's thread pool and the result is delivered on the main
        // thread so the views can be changed.
        RequestManager.getInstance().createRequestService(LivebroadcastApiService.class).getBlackListForIds(map)
                .subscribeOn(Schedulers.from(RequestManager.getInstance().getRequestThreadPool()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseHttpObserver<List<UserInfoBean>>(BlackListActivity.this) {
                    @Override
                    public void onSuccess(List<UserInfoBean> data) {
                        // The response can arrive after the activity has started finishing, so no
                        // views are touched in that case.
                        if (isFinishing()) {
                            return;
                        }

                        hideLoading();
                        swp.setRefreshing(false);
                        swp.setLoadMore(false);
                        // A null or empty response counts as 0, so the title shows 0 for both.
                        int size = 0;
                        if (data != null && !data.isEmpty()) {
                            size = data.size();
                        }
                        setTitle(size);
                        // A null response is replaced by an empty list so that setNewData still
                        // clears the old rows.
                        List<UserInfoBean> d = data;
                        if (data == null) {
                            d = new ArrayList<>();
                        }
                        adapter.setNewData(d);
                        // The whole list comes in one response, so load-more is ended at once.
                        adapter.loadMoreEnd();
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        if (isFinishing()) {
                            return;
                        }

                        super.onFail(code, msg);
                        hideLoading();
                        // On failure the spinners stop, but the rows and title from the last good
                        // load stay on screen.
                        swp.setRefreshing(false);
                        swp.setLoadMore(false);
                    }
                });
    }
}
