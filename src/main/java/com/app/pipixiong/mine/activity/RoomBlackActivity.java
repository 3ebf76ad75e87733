/*
 * Shows the blacklist of the user's own room and lets them remove people from it. onCreate binds
 * the views, sets up the list, pull-to-refresh and row clicks in initView, then fetches the list.
 * A successful removal fetches the whole list again, so the rows and the title count are only ever
 * set from a server response. roomId is read from the stored user info in initView and used by
 * both requests, so initView must run before the first fetch. Neither response handler touches the
 * views once the activity is finishing.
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
import com.app.pipixiong.utils.UiUtil;
import com.app.pipixiong.widgt.hntoolbar.ToolbarHelper;
import com.app.widget.chadadapter.BaseQuickAdapter;
import com.app.widget.chadadapter.BaseViewHolder;
import com.app.widget.luckpicture.tools.ScreenUtils;
import com.app.widget.recyclerview.divider.RecyclerViewDivider;
import com.app.widget.refresh.HnSwipeRefreshLayout;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Function: 房间黑名单管理
 */
public class RoomBlackActivity extends BaseActivity {

    @BindView(R.id.rv_user)
    RecyclerView rvUser;
    @BindView(R.id.swp)
    HnSwipeRefreshLayout swp;

    /**
     * Stays null when there is no stored user info or room number; the list request then sends a
     * null roomId, while cancelBlack refuses to run.
     */
    private String roomId;
    private BlackListAdapter adapter = new BlackListAdapter();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_attention_list_layout);
        ButterKnife.bind(this);
        // Must come before getBlackListData, because initView is what fills roomId.
        initView();
        getBlackListData();
    }

    private void initView() {
        // The title shows a count of 0 until the first response replaces it.
        setTitle(0);
        rvUser.setNestedScrollingEnabled(false);
        rvUser.setLayoutManager(new LinearLayoutManager(this));
        rvUser.setAdapter(adapter);
        // A half-dp divider line between rows, with none under the last row.
        rvUser.addItemDecoration(RecyclerViewDivider.with(this).color(ContextCompat.getColor(this, R.color.divide_line)).size(ScreenUtils.dip2px(this, 0.5f)).hideLastDivider().build());
        swp.setOnRefreshListener(new HnSwipeRefreshLayout.OnPullRefreshListener() {
            @Override
            public void onPullDownToRefresh() {
                getBlackListData();
            }

            // Left empty because the whole blacklist arrives in a single request, so there is
            // nothing more to page in.
            @Override
            public void onPullUpToLoadMore() {

            }
        });
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener<UserInfoBean>() {
            @Override
            public void onItemChildClick(BaseQuickAdapter<UserInfoBean, ? extends BaseViewHolder> adapter, View view, int position) {
                UserInfoBean bean = adapter.getItem(position);
                // Skip the click if no item is found at that position.
                if (bean == null) return;
                switch (view.getId()) {
                    // A tap on the row opens the profile with the id passed through
                    // UserUtil.getUserId. The remove button passes the raw id, and cancelBlack
                    // converts it itself.
                    case R.id.lay_root:
                        startActivity(PersonalHomePageActivity.buildIntent(RoomBlackActivity.this, UserUtil.getUserId(bean.getUserId())));
                        break;
                    case R.id.btn_remove:
                        cancelBlack(bean.getUserId());
                        break;
                }
            }
        });
        if(PPUserInfoManager.getsUserInfo() != null && !StringUtil.isEmpty(PPUserInfoManager.getsUserInfo().getRoomNo())){
            roomId = PPUserInfoManager.getsUserInfo().getRoomNo();
        }
    }

    // 标题
    @Override
    public void setTitle(int number) {
        // Formats the count into the title, e.g. 3 entries gives "房间黑名单管理(3)".
        ToolbarHelper.initHnToolbar(this, String.format(Locale.getDefault(), "房间黑名单管理(%d)", number));
    }

    // 获取黑名单列表
    private void getBlackListData() {
        showLoading(false,true,true);
        Map<String, Object> map = new HashMap<>();
        map.put("roomId", roomId);
        RequestManager.getInstance()
                .createRequestService(LivebroadcastApiService.class)
                .getRoomBlackList(map)
                .subscribeOn(Schedulers.from(RequestManager.getInstance().getRequestThreadPool()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseHttpObserver<List<UserInfoBean>>(this) {
                    @Override
                    public void onSuccess(List<UserInfoBean> infoBeans) {
                        // The activity may have closed while the request ran, so the views are
                        // left alone.
                        if (isFinishing()){
                            return;
                        }
                        hideLoading();
                        swp.setRefreshing(false);
                        swp.setLoadMore(false);
                        // A null list and an empty list both give 0; a list of 5 users gives a
                        // count of 5.
                        setTitle(infoBeans != null && !infoBeans.isEmpty() ? infoBeans.size() : 0);
                        // A null result becomes an empty list so the adapter clears its old rows.
                        List<UserInfoBean> data = infoBeans == null ? new ArrayList<UserInfoBean>() : infoBeans;
                        adapter.setNewData(data);
                        // Marks the list as complete, which matches the empty pull-up handler.
                        adapter.loadMoreEnd();
                    }

                    @Override
                    public void onFail(int errCode, String message) {
                        if (isFinishing()){
                            return;
                        }
                        // The base observer handles the error before the spinner and the refresh
                        // indicators are reset.
                        super.onFail(errCode, message);
                        hideLoading();
                        swp.setRefreshing(false);
                        swp.setLoadMore(false);
                    }
                });
    }

    // 解除黑名单
    private void cancelBlack(String toUserId) {
        // Returns before showing the loading view, so no spinner is left open when the target or
        // the room is unknown.
        if (StringUtil.isEmpty(toUserId) || StringUtil.isEmpty(roomId)) return;
        showLoading(false,true,true);
        Map<String, Object> map = new HashMap<>();
        map.put("roomid", roomId);
        map.put("target", UserUtil.getUserId(toUserId));
        RequestManager.getInstance()
                .createRequestService(LivebroadcastApiService.class)
                .cancelRoomBlack(map)
                .subscribeOn(Schedulers.from(RequestManager.getInstance().getRequestThreadPool()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseHttpObserver<Object>(this) {
                    @Override
                    public void onSuccess(Object stringBaseRsp) {
                        if (isFinishing()){
                            return;
                        }
                        hideLoading();
                        UiUtil.toast("解除黑名单成功");
                        // The list is fetched again instead of removing the row locally, so the
                        // rows and the title count come from the server.
                        getBlackListData();
                    }

                    @Override
                    public void onFail(int errCode, String message) {
                        if (isFinishing()){
                            return;
                        }
                        super.onFail(errCode, message);
                        hideLoading();
                    }
                });
    }

}
