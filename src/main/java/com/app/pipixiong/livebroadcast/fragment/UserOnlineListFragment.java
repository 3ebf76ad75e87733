/*
 * Shows the members of a chat room as a pull-to-refresh list and reports which member the user
 * taps. Each load first clears the list and fetches online regular members. It then drops any
 * member whose normalized user id matches an entry in removeUserIds, and chains a second fetch for
 * guests, which are appended after them. roomId and removeUserIds come only from the chained
 * setters, not from the arguments Bundle, so callers set them before the view is created, because
 * initView starts the first fetch at once. Taps go to the ChooseUserConfirmListener given through
 * setListener.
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

import com.app.common.utils.StringUtil;
import com.app.pipixiong.R;
import com.app.pipixiong.base.BaseFragment;
import com.app.pipixiong.livebroadcast.adapter.UserOnlineListAdapter;
import com.app.pipixiong.message.uikit.api.model.SimpleCallback;
import com.app.pipixiong.message.uikit.impl.cache.ChatRoomMemberCache;
import com.app.pipixiong.user.UserUtil;
import com.app.widget.chadadapter.BaseQuickAdapter;
import com.app.widget.chadadapter.BaseViewHolder;
import com.app.widget.refresh.HnSwipeRefreshLayout;
import com.netease.nimlib.sdk.chatroom.constant.MemberQueryType;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember;

import java.util.Iterator;
import java.util.List;

/**
 * Description: 在线用户列表
 */

public class UserOnlineListFragment extends BaseFragment {
    @BindView(R.id.swp)
    HnSwipeRefreshLayout swp;
    @BindView(R.id.rv_online_user)
    RecyclerView rvOnlineUser;

    /**
     * One adapter instance lives for the whole fragment; each refresh replaces or extends its data
     * rather than creating a new adapter.
     */
    private UserOnlineListAdapter adapter = new UserOnlineListAdapter();

    private String roomId;// 房间号
    /**
     * Nothing in this class assigns updateTime, so every fetch passes 0 for it.
     */
    private long updateTime;
    /**
     * Passed as the limit to both the online query and the guest query.
     */
    private int pageSize = 100;// 在线列表的分页数
    private List<String> removeUserIds;// 需要移出的用户id
    private ChooseUserConfirmListener listener;// 点击后的回调接口

    /**
     * The Bundle is left empty; the room and the exclusion list are supplied through setRoomId and
     * setRemoveUserIds instead.
     */
    public static UserOnlineListFragment newInstance() {
        UserOnlineListFragment fragment = new UserOnlineListFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        rootView = inflater.inflate(R.layout.fragment_online_user_layout, container, false);
        // Views must be bound before initView, which dereferences swp and rvOnlineUser.
        ButterKnife.bind(this, rootView);
        initView();
        return rootView;
    }

    public void initView() {
        rvOnlineUser.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        rvOnlineUser.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener<ChatRoomMember>() {
            @Override
            public void onItemClick(BaseQuickAdapter<ChatRoomMember, ? extends BaseViewHolder> adapter, View view, int position) {
                ChatRoomMember user = adapter.getItem(position);
                // The callback fires only for a non-null item when a listener has been set;
                // otherwise the tap is ignored.
                if (null != user && null != listener) {
                    listener.confirm(user);
                }
            }
        });
        // There is no paging: load-more is disabled here and the pull-up callback below does
        // nothing.
        adapter.setEnableLoadMore(false);
        swp.setOnRefreshListener(new HnSwipeRefreshLayout.OnPullRefreshListener() {
            @Override
            public void onPullDownToRefresh() {
                getMemberOnlineList();
            }

            @Override
            public void onPullUpToLoadMore() {
            }
        });
        // The initial load runs as soon as the view is built, so roomId must already be set by
        // then.
        getMemberOnlineList();
    }

    private void getMemberOnlineList() {
        // Clearing first means that if the online query returns nothing, the list shows only the
        // guests appended later.
        adapter.setNewData(null);
        // 在线
        ChatRoomMemberCache.getInstance().fetchRoomMembers(roomId, MemberQueryType.ONLINE_NORMAL, updateTime, pageSize,
                new SimpleCallback<List<ChatRoomMember>>() {
                    @Override
                    public void onResult(boolean success, List<ChatRoomMember> result, int code) {
                        if (null != result && !result.isEmpty()) {
                            Iterator<ChatRoomMember> iterator = result.iterator();
                            if (null != removeUserIds && !removeUserIds.isEmpty()) {
                                while (iterator.hasNext()) {
                                    ChatRoomMember chatRoomMember = iterator.next();
                                    // A null member is treated as the empty account string so the
                                    // comparison below can still run.
                                    String account = null == chatRoomMember ? "" : StringUtil.getString(chatRoomMember.getAccount());
                                    for (String id : removeUserIds) {
                                        // Both sides pass through UserUtil.getUserId, so ids are
                                        // compared in the same normalized form; the first match
                                        // removes the member and stops scanning the exclusion list
                                        // for it.
                                        if (UserUtil.getUserId(account).equals(UserUtil.getUserId(id))) {
                                            iterator.remove();
                                            break;
                                        }
                                    }
                                }
                            }
                            adapter.setNewData(result);
                        }
                        // The guest fetch runs whether or not the online fetch succeeded or
                        // returned rows, which matters because only the guest callback stops the
                        // refresh spinner.
                        getMemberGuestList();
                    }
                });
    }

    private void getMemberGuestList() {
        // 临时游客
        ChatRoomMemberCache.getInstance().fetchRoomMembers(roomId, MemberQueryType.GUEST_DESC, updateTime, pageSize,
                new SimpleCallback<List<ChatRoomMember>>() {
                    @Override
                    public void onResult(boolean success, List<ChatRoomMember> result, int code) {
                        // The spinner stops here for every outcome of the guest query, including
                        // null or empty results.
                        swp.setRefreshing(false);
                        if (null != result && !result.isEmpty()) {
                            // Guests are appended after the online members and are not filtered
                            // against removeUserIds.
                            adapter.addData(result);
                        }
                    }
                });
    }

    /**
     * Returns this so it can be chained after newInstance, before the fragment's view is created.
     */
    public UserOnlineListFragment setRoomId(String roomId) {
        this.roomId = roomId;
        return this;
    }

    public UserOnlineListFragment setRemoveUserIds(List<String> removeUserIds) {
        this.removeUserIds = removeUserIds;
        return this;
    }

    public interface ChooseUserConfirmListener {
        void confirm(ChatRoomMember user);
    }

    public void setListener(ChooseUserConfirmListener listener) {
        this.listener = listener;
    }
}
