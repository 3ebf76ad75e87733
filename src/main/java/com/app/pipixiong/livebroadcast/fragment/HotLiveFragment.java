/*
 * Shows a two-column, pull-to-refresh grid of rooms for one room type, fetched ten at a time from
 * the live list API. The roomType must be set before the first request, because it is sent with
 * every page and also decides whether each cell shows its type label. requestData loads page 1
 * only once, until a tap on the empty view clears the guard; pull-down also restarts at page 1,
 * and the adapter's load-more fetches the next page. current holds the next page to fetch. Each
 * response either replaces or appends the adapter data, and an empty first page swaps the grid for
 * the empty view.
 */
package com.app.pipixiong.livebroadcast.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.common.http.RequestManager;
import com.app.common.http.retrofit.base.BaseHttpObserver;
import com.app.common.utils.StringUtil;
import com.app.pipixiong.R;
import com.app.pipixiong.base.BaseActivity;
import com.app.pipixiong.base.BaseFragment;
import com.app.pipixiong.home.model.SearchRoomBean;
import com.app.pipixiong.livebroadcast.ChatRoomUtil;
import com.app.pipixiong.livebroadcast.LivebroadcastApiService;
import com.app.pipixiong.utils.ImageLoadUtil;
import com.app.pipixiong.utils.UiUtil;
import com.app.pipixiong.utils.Util;
import com.app.pipixiong.widgt.EmptyView;
import com.app.pipixiong.widgt.SpacingDecoration;
import com.app.widget.chadadapter.BaseQuickAdapter;
import com.app.widget.chadadapter.BaseViewHolder;
import com.app.widget.refresh.HnSwipeRefreshLayout;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HotLiveFragment extends BaseFragment {

    @BindView(R.id.recommendRv)
    RecyclerView recommendRecyclerView;
    @BindView(R.id.swp)
    HnSwipeRefreshLayout swp;
    @BindView(R.id.lay_empty)
    EmptyView layEmpty;

    private BaseQuickAdapter<SearchRoomBean, BaseViewHolder> recommendAdapter;
    /**
     * Next 1-based page to request; it is set back to 1 for a refresh and advanced after each
     * successful response except an empty first page.
     */
    private int current = 1;
    /**
     * Sent as the roomType parameter; the default "0" also makes every cell show its room type
     * label.
     */
    private String roomType = "0";
    /**
     * Guards requestData so repeated tab selections do not reload; only the empty-view click
     * clears it.
     */
    private boolean isInit = false;

    public void setRoomType(String roomType) {
        this.roomType = roomType;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_hot_live_layout, container, false);
        ButterKnife.bind(this, rootView);
        initView();
        return rootView;
    }

    /**
     * Callers may invoke this each time the tab is shown; only the first call, or the first after
     * the flag is cleared, fetches page 1.
     */
    public void requestData() {
        if (!isInit) {
            isInit = true;
            current = 1;
            getLiveList();
        }
    }

    private void initView() {
        // Pull-up in the refresh layout is off because paging goes through the adapter's load-more
        // listener instead.
        swp.setPullDownRefreshEnable(true);
        swp.setPushUpLoadMoreEnable(false);
        recommendAdapter = new BaseQuickAdapter<SearchRoomBean, BaseViewHolder>(R.layout.hot_live_item) {
            @Override
            protected void convert(BaseViewHolder helper, SearchRoomBean item) {

                View tv_room_type_layout = helper.getView(R.id.tv_room_type_layout);

                // The type label appears only on the "0" list and is hidden when the grid already
                // holds a single room type.
                if ("0".equals(roomType)) {
                    tv_room_type_layout.setVisibility(View.VISIBLE);
                } else {
                    tv_room_type_layout.setVisibility(View.GONE);
                }
                String hotType = item.hotType;
                ImageView ivHot = helper.getView(R.id.iv_grid_type_imageview);
                Util.showRecommendTypeView(ivHot, hotType);
                helper.setText(R.id.tv_nickname, StringUtil.getString(item.getCreatorDictText()));
                // The heat value is turned into a string and then formatted by
                // Util.showRoomGlamourValue.
                helper.setText(R.id.tv_hot, Util.showRoomGlamourValue(item.getHeatValue() + ""));
                helper.setText(R.id.tv_room_name, StringUtil.getString(item.getRoomName()));
                helper.setText(R.id.tv_room_type, item.getRoomType_dictText());
                ImageView iv_grid_image = helper.getView(R.id.iv_grid_image);
                ImageLoadUtil.displayImage(StringUtil.getString(item.getRoomImg()), iv_grid_image, R.mipmap.home_hot_p);
            }
        };

        recommendAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener<SearchRoomBean>() {
            @Override
            public void onItemClick(BaseQuickAdapter<SearchRoomBean, ? extends BaseViewHolder> adapter, View view, int position) {
                SearchRoomBean itemData = adapter.getItem(position);
                // getItem can return null, and such clicks are ignored.
                if (itemData != null) {
                    ChatRoomUtil.enterRoom((BaseActivity) getActivity(), StringUtil.getString(itemData.getRoomId()));
                }
            }
        });

        swp.setOnRefreshListener(new HnSwipeRefreshLayout.OnPullRefreshListener() {
            @Override
            public void onPullDownToRefresh() {
                // Restarting at page 1 makes the response replace the grid instead of being
                // appended.
                current = 1;
                getLiveList();
            }

            @Override
            public void onPullUpToLoadMore() {

            }
        });
        recommendAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // The page requested here is the value current reached after the last successful
                // response.
                getLiveList();
            }
        }, recommendRecyclerView);
        // Two columns, with 10dp of spacing set by the decoration below.
        recommendRecyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        recommendRecyclerView.addItemDecoration(new SpacingDecoration(UiUtil.dip2px(10), UiUtil.dip2px(10), false));
        recommendRecyclerView.setAdapter(recommendAdapter);


    }

    private void getLiveList() {
        // The loading indicator is shown for every request, whether it is the first load, a
        // refresh or a load-more.
        showLoading(false, true);
        Map<String, Object> params = new HashMap<>();
        params.put("current", current);
        params.put("roomType", roomType);
        // The page size of 10 is the same number the success handler compares against to detect
        // the last page.
        params.put("size", 10);
        RequestManager.getInstance().createRequestService(LivebroadcastApiService.class)
                .getLiveList(params)
                .subscribeOn(Schedulers.from(RequestManager.getInstance().getRequestThreadPool())).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseHttpObserver<List<SearchRoomBean>>((BaseActivity) getActivity()) {
                    @Override
                    public void onSuccess(List<SearchRoomBean> list) {
                        // The response can arrive after the activity is gone, so it returns before
                        // touching any views.
                        if (getActivity() == null || getActivity().isFinishing())
                            return;
                        // A null body is treated as an empty list.
                        if (list == null)
                            list = new ArrayList<>();
                        hideLoading();
                        swp.setRefreshing(false);
                        swp.setLoadMore(false);
                        // An empty first page clears the grid and shows the empty view; an empty
                        // later page falls through to the else branch instead.
                        if (current == 1 && (list == null || list.isEmpty())) {
                            recommendAdapter.setNewData(new ArrayList<>());
                            showNoData(true);
                        } else {
                            showNoData(false);
                            if (current == 1) {
                                recommendAdapter.setNewData(list);
                            } else {
                                recommendAdapter.addData(list);
                            }
                            // After page 1 returns 10 items, current becomes 2, so the next
                            // load-more asks for page 2.
                            current++;
                            // A short page such as 7 items ends load-more, while exactly 10 keeps
                            // it on; a final full page is therefore followed by one more request
                            // that returns 0 items and then ends it.
                            if (list.size() < 10) {
                                recommendAdapter.loadMoreEnd();
                            } else {
                                recommendAdapter.loadMoreComplete();
                            }
                        }
                    }

                    @Override
                    public void onFail(int errCode, String remark) {
                        if (getActivity() == null || getActivity().isFinishing())
                            return;
                        hideLoading();
                        swp.setRefreshing(false);
                        swp.setLoadMore(false);
                        // Only a later page reports failure to the adapter; current is left
                        // unchanged, so a retry asks for the same page again.
                        if (current > 1)
                            recommendAdapter.loadMoreFail();
                        super.onFail(errCode, remark);
                    }
                });
    }

    /**
     * Switches between the refresh layout and the empty view, and attaches a fresh click listener
     * on every call.
     */
    private void showNoData(boolean isShow) {
        swp.setVisibility(isShow ? View.GONE : View.VISIBLE);
        layEmpty.setVisibility(isShow ? View.VISIBLE : View.GONE);
        layEmpty.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing the guard lets requestData run again and reload page 1.
                isInit = false;
                requestData();
            }
        });
    }
}
