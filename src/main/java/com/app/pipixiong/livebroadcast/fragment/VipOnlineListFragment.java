/*
 * Shows a room's VIP list, narrowed to the users currently present in the chat room, and reports
 * taps as a user id and nickname. buildFragment stores the query type and room id in the
 * arguments. onCreateView binds the views, wires the list, then reads those arguments and starts
 * the first request. The request goes to getRoomVipList on the request thread pool, with results
 * handled on the main thread. A non-empty result is passed to getUserOnlineStatus, which asks the
 * chat room service which of those users are members and fills the adapter with the matching
 * entries; pull-down refresh repeats the same request.
 */
package com.app.pipixiong.livebroadcast.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.common.http.RequestManager;
import com.app.common.http.retrofit.base.BaseHttpObserver;
import com.app.common.utils.StringUtil;
import com.app.pipixiong.R;
import com.app.pipixiong.base.BaseActivity;
import com.app.pipixiong.base.BaseFragment;
import com.app.pipixiong.livebroadcast.LivebroadcastApiService;
import com.app.pipixiong.livebroadcast.adapter.VipOnlineAdapter;
import com.app.pipixiong.livebroadcast.model.RoomTreasureRankingBean;
import com.app.pipixiong.user.PPUserInfoManager;
import com.app.pipixiong.user.UserUtil;
import com.app.widget.chadadapter.BaseQuickAdapter;
import com.app.widget.chadadapter.BaseViewHolder;
import com.app.widget.refresh.HnSwipeRefreshLayout;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.chatroom.ChatRoomService;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class VipOnlineListFragment extends BaseFragment {
    private static final String KEY_TYPE = "type";
    private static final String KEY_ROOM_ID = "room_id";
    @BindView(R.id.rv_ranking)
    RecyclerView rvRanking;
    @BindView(R.id.swp)
    HnSwipeRefreshLayout swp;

    private String roomId;
    private int type;
    private VipOnlineAdapter adapter = new VipOnlineAdapter();
    /**
     * The listener uses the click interface declared in TreasureRankingListFragment.
     */
    private TreasureRankingListFragment.DialogItemClickListener listener;

    public static VipOnlineListFragment buildFragment(int type, String roomId) {
        VipOnlineListFragment fragment = new VipOnlineListFragment();
        Bundle b = new Bundle();
        b.putInt(KEY_TYPE, type);
        b.putString(KEY_ROOM_ID, roomId);
        fragment.setArguments(b);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_treasure_ranking_list_layout, container, false);
        ButterKnife.bind(this, rootView);
        initView();
        // initData runs after initView because the request callbacks use swp and the adapter.
        initData();
        return rootView;
    }

    public void initView() {
        rvRanking.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        rvRanking.setHasFixedSize(true);
        rvRanking.setAdapter(adapter);
        adapter.setUserOnline(true);
        adapter.setEnableLoadMore(false);
        swp.setOnRefreshListener(new HnSwipeRefreshLayout.OnPullRefreshListener() {
            @Override
            public void onPullDownToRefresh() {
                getRankingListData(false);

            }

            @Override
            public void onPullUpToLoadMore() {
            }
        });
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener<RoomTreasureRankingBean>() {
            @Override
            public void onItemClick(BaseQuickAdapter<RoomTreasureRankingBean, ? extends BaseViewHolder> adapter, View view, int position) {
                if (listener != null) {
                    // Only the user id and nickname of the tapped row are passed on, not the whole
                    // ranking entry.
                    listener.onItemClick(adapter.getItem(position).getUserId(), adapter.getItem(position).getNickName());
                }
            }
        });
    }

    private void initData() {
        Bundle args = getArguments();
        if (args != null) {
            // A missing type defaults to 0, and a missing Bundle leaves type at 0 and roomId null.
            type = args.getInt(KEY_TYPE, 0);
            roomId = args.getString(KEY_ROOM_ID);
        }
        getRankingListData(false);
    }

    private void getRankingListData(boolean isloading) {
        // Skips the request when there is no host activity, since the observer below needs it.
        if (getActivity() == null) {
            return;
        }
        // Every caller in this class passes false, so these loads never show the loading
        // indicator.
        if (isloading) {
            showLoading(false, true);
        }
        // Request body: the query type and room id from the arguments, plus the current user's id.
        Map<String, Object> hashMap = new HashMap<>();
        hashMap.put("queryType", type);
        hashMap.put("roomId", roomId);
        hashMap.put("userId", PPUserInfoManager.getUserId());
        // The network call runs on the shared request pool and its result returns on the main
        // thread; the cast requires the host activity to be a BaseActivity.
        RequestManager.getInstance().createRequestService(LivebroadcastApiService.class)
                .getRoomVipList(hashMap)
                .subscribeOn(Schedulers.from(RequestManager.getInstance().getRequestThreadPool()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseHttpObserver<ArrayList<RoomTreasureRankingBean>>((BaseActivity) getActivity()) {
                    @Override
                    public void onSuccess(ArrayList<RoomTreasureRankingBean> result) {
                        // Results that arrive after the activity starts finishing are dropped
                        // without touching the views.
                        if (getActivity() != null && !getActivity().isFinishing()) {
                            hideLoading();
                            swp.setRefreshing(false);
                            swp.setLoadMore(false);
                            if (result != null && !result.isEmpty()) {
                                // onLines is still empty when returned; getUserOnlineStatus fills
                                // it later in its own callback and sets it on the adapter again,
                                // so the list first clears and then shows the members found.
                                ArrayList<RoomTreasureRankingBean> onLines = getUserOnlineStatus(result);
                                adapter.setNewData(onLines);
                                // Both branches end load-more, matching a request that fetches a
                                // single page.
                                adapter.loadMoreEnd();
                            } else {
                                // On a null or empty result, the rows already in the adapter stay
                                // as they were.
                                adapter.loadMoreEnd();
                            }
                        }
                    }

                    @Override
                    public void onFail(int code, String message) {
                        if (getActivity() != null) {
                            if (!getActivity().isFinishing()) {
                                // super.onFail runs the observer's default failure handling before
                                // the indicators are reset.
                                super.onFail(code, message);
                                hideLoading();
                                swp.setRefreshing(false);
                                swp.setLoadMore(false);
                            }
                        }
                    }
                });
    }

    public void setDialogItemClickListener(TreasureRankingListFragment.DialogItemClickListener listener) {
        // A null argument is ignored, so an existing listener cannot be cleared through this
        // setter.
        if (listener != null) {
            this.listener = listener;
        }
    }

    private ArrayList<RoomTreasureRankingBean> getUserOnlineStatus(final ArrayList<RoomTreasureRankingBean> list) {
        if (list != null && list.size() > 0) {
            final int size = list.size();
            List<String> uids = new ArrayList<>();
            for (int i = 0; i < size; i++) {
                // Ranking user ids are converted with UserUtil.getNimUserId so they can be matched
                // against chat room accounts.
                uids.add(UserUtil.getNimUserId(list.get(i).getUserId()));
            }
            final ArrayList<RoomTreasureRankingBean> onLine = new ArrayList<>();
            NIMClient.getService(ChatRoomService.class).fetchRoomMembersByIds(roomId, uids)
                    .setCallback(new RequestCallbackWrapper<List<ChatRoomMember>>() {
                        @Override
                        public void onResult(int i, List<ChatRoomMember> result, Throwable exception) {
                            // The order follows the ranking list: for a list of A, B, C with
                            // members returned as C, A, onLine becomes A, C. An account that
                            // appears twice in the result adds its entry twice.
                            for (int k = 0; k < size; k++) {
                                String nimUserId = UserUtil.getNimUserId(list.get(k).getUserId());
                                // The result code and exception are not inspected; a null or empty
                                // result leaves onLine empty, so the adapter is cleared.
                                if (result != null && !result.isEmpty()) {
                                    for (int c = 0; c < result.size(); c++) {
                                        if (StringUtil.equal(nimUserId, result.get(c).getAccount())) {
                                            onLine.add(list.get(k));
                                        }
                                    }
                                }
                            }
                            adapter.setNewData(onLine);
                        }
                    });
            return onLine;
        }
        // Only reached for a null or empty list, which onSuccess never passes in.
        return null;
    }
}
