/*
 * Shows the administrators of one room, whose id arrives as an Intent extra, and lets the user
 * remove them. onCreate binds the views, wires the list, refresh and delete handlers, then loads
 * the list. Deleting sends a cancel request and, on success, reloads the whole list. Both requests
 * run on the RequestManager thread pool and deliver results on the main thread, where each
 * callback first checks isFinishing before touching views.
 */
package com.app.pipixiong.livebroadcast.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.common.http.RequestManager;
import com.app.common.http.retrofit.base.BaseHttpObserver;
import com.app.common.utils.StringUtil;
import com.app.pipixiong.R;
import com.app.pipixiong.base.BaseActivity;
import com.app.pipixiong.livebroadcast.LivebroadcastApiService;
import com.app.pipixiong.user.UserUtil;
import com.app.pipixiong.user.model.UserInfoBean;
import com.app.pipixiong.utils.ImageLoadUtil;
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
import java.util.Map;

/*******************************************************************************
 * Description:  管理员列表页面
 *
 *******************************************************************************/

public class RoomManagerListActivity extends BaseActivity {

    /**
     * Extra key written by buildIntent and read back in onCreate; both sides must use this same
     * constant.
     */
    private static final String KEY_ROOM_ID = "room_id";

    @BindView(R.id.rv_user)
    RecyclerView rvUser;
    @BindView(R.id.swp)
    HnSwipeRefreshLayout swp;
    /**
     * Created with the activity so initView can attach it to the RecyclerView before any data
     * arrives.
     */
    private ManagerListAdapter adapter = new ManagerListAdapter();

    private String roomId;

    /**
     * Callers should start this screen through this builder so the room id is stored under
     * KEY_ROOM_ID.
     */
    public static Intent buildIntent(Context context, String roomId) {
        Intent intent = new Intent(context, RoomManagerListActivity.class);
        intent.putExtra(KEY_ROOM_ID, roomId);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_room_manager_list);
        // Binding must follow setContentView, because the views are looked up in the window's
        // decor view.
        ButterKnife.bind(this);
        initView();
        if (getIntent() != null) {
            // roomId has to be set before the first load; getManagerList returns early while it is
            // empty.
            roomId = getIntent().getStringExtra(KEY_ROOM_ID);
            getManagerList(true);
        }
    }

    private void initView() {
        ToolbarHelper.initHnToolbar(this, "管理员设置");
        rvUser.setNestedScrollingEnabled(false);
        rvUser.setLayoutManager(new LinearLayoutManager(this));
        rvUser.setAdapter(adapter);
        // Thin 0.5dp divider in the divide_line colour, with no divider drawn after the last row.
        rvUser.addItemDecoration(RecyclerViewDivider.with(this).color(ContextCompat.getColor(this, R.color.divide_line))
                .size(ScreenUtils.dip2px(this, 0.5f)).hideLastDivider().build());
        swp.setOnRefreshListener(new HnSwipeRefreshLayout.OnPullRefreshListener() {
            @Override
            public void onPullDownToRefresh() {
                // Passes false because the swipe layout already shows its own refresh indicator;
                // the success and fail callbacks stop it.
                getManagerList(false);
            }

            // Left empty: the server returns the whole list in one response, and onSuccess marks
            // loading as ended.
            @Override
            public void onPullUpToLoadMore() {
            }
        });
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener<UserInfoBean>() {
            @Override
            public void onItemChildClick(BaseQuickAdapter<UserInfoBean, ? extends BaseViewHolder> adapter, View view, int position) {
                UserInfoBean bean = adapter.getItem(position);
                // Only btn_delete is registered as a clickable child in convert; the null check
                // covers a position that no longer has an item.
                if (view.getId() == R.id.btn_delete && bean != null) {
                    deleteAdmin(bean.getUserId());
                }
            }
        });
    }

    /**
     * Does nothing for an empty user id. The body carries the current roomId and the target
     * produced by UserUtil.getUserId from the row's user id.
     */
    private void deleteAdmin(String userId) {
        if (StringUtil.isEmpty(userId)) {
            return;
        }
        Map<String, Object> bodyMap = new HashMap<>();
        bodyMap.put("roomid", roomId);
        bodyMap.put("target", UserUtil.getUserId(userId));
        LivebroadcastApiService livebroadcastApiService = RequestManager.getInstance()
                .createRequestService(LivebroadcastApiService.class);
        livebroadcastApiService.cancelSetAdmin(bodyMap)
                .subscribeOn(Schedulers.from(RequestManager.getInstance().getRequestThreadPool()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseHttpObserver<Object>(this) {
                    @Override
                    public void onSuccess(Object o) {
                        // If the activity is closing, the result is dropped so no dialog, toast or
                        // reload runs against a dying screen.
                        if (isFinishing()) {
                            return;
                        }
                        hideLoading();
                        UiUtil.toast("删除管理员成功");
                        // Reloads with the loading indicator so the removed admin disappears from
                        // the list shown.
                        getManagerList(true);
                    }

                    @Override
                    public void onFail(int code, String error) {
                        if (isFinishing()) {
                            return;
                        }
                        hideLoading();
                        super.onFail(code, error);
                    }
                });
    }

    /**
     * showLoad is true for the first load and after a delete, and false for pull-to-refresh.
     * Without a room id no request is made and no indicator appears.
     */
    private void getManagerList(boolean showLoad) {
        if (StringUtil.isEmpty(roomId)) {
            return;
        }
        if (showLoad) {
            showLoading(false, true, true);
        }
        Map<String, Object> map = new HashMap<>();
        map.put("roomId", roomId);
        LivebroadcastApiService livebroadcastApiService = RequestManager.getInstance()
                .createRequestService(LivebroadcastApiService.class);
        livebroadcastApiService.getRoomManagerList(map)
                .subscribeOn(Schedulers.from(RequestManager.getInstance().getRequestThreadPool()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseHttpObserver<List<UserInfoBean>>(this) {

                    @Override
                    public void onSuccess(List<UserInfoBean> beanList) {
                        if (isFinishing()) {
                            return;
                        }
                        hideLoading();
                        swp.setRefreshing(false);
                        swp.setLoadMore(false);
                        // A null or empty response becomes an empty list, so setNewData still
                        // clears any stale rows.
                        if (beanList == null || beanList.isEmpty()) {
                            beanList = new ArrayList<>();
                        }
                        adapter.setNewData(beanList);
                        // Tells the adapter there is no further page, matching the empty load-more
                        // handler.
                        adapter.loadMoreEnd();
                    }

                    @Override
                    public void onFail(int errCode, String error) {
                        if (isFinishing()) {
                            return;
                        }
                        // The base observer handles the error first; the loading dialog and both
                        // refresh states are then reset so the screen does not stay busy.
                        super.onFail(errCode, error);
                        hideLoading();
                        swp.setRefreshing(false);
                        swp.setLoadMore(false);
                    }
                });
    }

    public void showNoData(boolean show) {
    }

    /**
     * Row adapter: avatar, nickname, level badge and a delete button for each admin.
     */
    static class ManagerListAdapter extends BaseQuickAdapter<UserInfoBean, BaseViewHolder> {
        public ManagerListAdapter() {
            super(R.layout.item_room_manager_list);
        }

        @Override
        protected void convert(BaseViewHolder helper, UserInfoBean item) {
            if (item == null) {
                return;
            }
            // anchor_header is passed for all three fallback drawables, and a null head image URL
            // goes through StringUtil.getString first.
            ImageLoadUtil.displayImage(StringUtil.getString(item.getHeadImg()),
                    (ImageView) helper.getView(R.id.iv_user_header),
                    R.drawable.anchor_header, R.drawable.anchor_header, R.drawable.anchor_header);

            helper.setText(R.id.tv_name, StringUtil.getString(item.getNickName()));
            // The level badge is chosen by UserUtil.getLevelImage from the user's title of
            // nobility.
            helper.<ImageView>getView(R.id.iv_level).setImageResource(UserUtil.getLevelImage(item.getTitleOfNobility()));
            // Registers the delete button so the child-click listener set up in initView receives
            // its clicks.
            helper.addOnClickListener(R.id.btn_delete);
        }
    }
}
