/*
 * Shows a bottom-sheet list of a chat room's members and passes the tapped member to a listener
 * set by the caller. Callers take an instance from newInstance and chain setRoomId,
 * setRemoveUserIds, setListener and the size setters before showing it. initView wires up the
 * adapter and starts getMemberList, which pages through the shared ChatRoomMemberCache. Its cursor
 * lives in fields (searchType, updateTime, pageSize) that carry over between calls. Paging runs in
 * two phases, regular online members first and then guests, and load-more ends only when a guest
 * page comes back short or empty.
 */
package com.app.pipixiong.livebroadcast.widget;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.common.utils.StringUtil;
import com.app.pipixiong.R;
import com.app.pipixiong.livebroadcast.adapter.OnlineUserListAdapter;
import com.app.pipixiong.message.uikit.api.model.SimpleCallback;
import com.app.pipixiong.message.uikit.impl.cache.ChatRoomMemberCache;
import com.app.pipixiong.user.UserUtil;
import com.app.widget.bottomdialog.BaseBottomDialogFragment;
import com.app.widget.chadadapter.BaseQuickAdapter;
import com.app.widget.chadadapter.BaseViewHolder;
import com.netease.nimlib.sdk.chatroom.constant.MemberQueryType;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember;

import java.util.Iterator;
import java.util.List;

/**
 * 在线用户列表
 */
public class OnlineUserDialog extends BaseBottomDialogFragment {

    @BindView(R.id.rv_online_user)
    RecyclerView rvOnlineUser;

    /**
     * The Bundle carries no arguments; the room, filter and listener are supplied afterwards
     * through the chained setters.
     */
    public static OnlineUserDialog newInstance() {

        Bundle args = new Bundle();

        OnlineUserDialog fragment = new OnlineUserDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.dialog_online_user_layout;
    }

    /**
     * Created with the instance, so it already exists when initView attaches it and when any page
     * callback writes to it.
     */
    private OnlineUserListAdapter adapter = new OnlineUserListAdapter();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // Binding needs rootView, which the base class's onCreateView prepares; rvOnlineUser stays
        // null until this line runs.
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Style 0 is DialogFragment.STYLE_NORMAL, so only the theme is replaced.
        setStyle(0, R.style.ShortVideoCommentListDialogStyle);
    }

    @Override
    public void initView() {
        rvOnlineUser.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        rvOnlineUser.setAdapter(adapter);
        // A click on any child view of a row hands that row's member to the listener when both are
        // non-null, and the dialog dismisses either way.
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener<ChatRoomMember>() {
            @Override
            public void onItemChildClick(BaseQuickAdapter<ChatRoomMember, ? extends BaseViewHolder> adapter, View view, int position) {
                ChatRoomMember chatRoomMember = adapter.getItem(position);
                if (chatRoomMember != null) {
                    if (listener != null) {
                        listener.confirm(chatRoomMember);
                    }
                }
                dismiss();
            }
        });

        // The load-more listener is tied to rvOnlineUser; each request continues from whatever
        // searchType and updateTime the previous page left behind.
        adapter.setEnableLoadMore(true);
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                getMemberList();
            }
        }, rvOnlineUser);

        // First fetch; because updateTime is 0 and the online phase is active, its result replaces
        // the adapter's data.
        getMemberList();
    }


    /**
     * Null or empty turns filtering off entirely.
     */
    private List<String> removeUserIds;//不展示

    private void getMemberList() {

        ChatRoomMemberCache.getInstance().fetchRoomMembers(roomId, searchType, updateTime, pageSize,
                new SimpleCallback<List<ChatRoomMember>>() {
                    @Override
                    public void onResult(boolean success, List<ChatRoomMember> result, int code) {
                        // An empty page during the online phase means the regular members are
                        // exhausted, so the query switches to guests with the cursor reset to 0.
                        // An empty guest page ends load-more.
                        if (result == null || result.isEmpty()) {
                            if (searchType == MemberQueryType.ONLINE_NORMAL) {
                                searchType = MemberQueryType.GUEST_DESC;
                                updateTime = 0L;
                                getMemberList();
                            } else {
                                adapter.loadMoreEnd();
                            }
                            return;
                        }

                        // Taken before filtering, so the short-page checks below compare the
                        // number the server returned, not the number of rows kept.
                        int fetchedSize = result.size();

                        Iterator<ChatRoomMember> iterator = result.iterator();

                        // Both sides go through UserUtil.getUserId before comparing, and a null
                        // item is compared as an empty account; the inner loop stops at the first
                        // match, so each row is removed at most once.
                        if (removeUserIds != null && !removeUserIds.isEmpty()) {
                            while (iterator.hasNext()) {
                                ChatRoomMember item = iterator.next();
                                String itemAccount = item == null ? "" : StringUtil.getString(item.getAccount());
                                for (String removeId : removeUserIds) {
                                    if (UserUtil.getUserId(itemAccount).equals(UserUtil.getUserId(removeId))) {
                                        iterator.remove();
                                        break;
                                    }
                                }
                            }
                        }

                        // Only the first online page replaces the list; every later online page
                        // and every guest page, including the guest page at cursor 0, is appended.
                        if (updateTime != 0L || searchType != MemberQueryType.ONLINE_NORMAL) {
                            adapter.addData(result);
                        } else {
                            adapter.setNewData(result);
                        }


                        // The next cursor comes from the last kept member: its updateTime while
                        // listing online members, its enterTime while listing guests.
                        if (!result.isEmpty()) {
                            updateTime = searchType == MemberQueryType.ONLINE_NORMAL ? result.get(result.size() - 1).getUpdateTime() : result.get(result.size() - 1).getEnterTime();
                        }

                        // A guest page shorter than pageSize ends load-more; a short online page
                        // still completes, because the guest pages follow it.
                        if (fetchedSize < pageSize && searchType == MemberQueryType.GUEST_DESC) {
                            adapter.loadMoreEnd();
                        } else {
                            adapter.loadMoreComplete();
                        }

                        // Example: the online query returns 12 of 20, so the list is set,
                        // load-more completes and guests are fetched at once from cursor 0. If the
                        // guest pages then return 20 and then 5, the second guest page ends
                        // load-more.
                        if (fetchedSize < pageSize && searchType == MemberQueryType.ONLINE_NORMAL) {
                            updateTime = 0L;
                            searchType = MemberQueryType.GUEST_DESC;
                            getMemberList();
                        }
                    }
                });

    }

    /**
     * Passed unchanged to fetchRoomMembers on every page; it is set only through setRoomId.
     */
    private String roomId;
    private MemberQueryType searchType = MemberQueryType.ONLINE_NORMAL;
    /**
     * Paging cursor, reset to 0 whenever the query switches to guests.
     */
    private long updateTime;
    private int pageSize = 20;

    /**
     * Each setter returns this so calls can be chained after newInstance.
     */
    public OnlineUserDialog setRoomId(String roomId) {
        this.roomId = roomId;
        return this;
    }

    public OnlineUserDialog setRemoveUserIds(List<String> removeUserIds) {
        this.removeUserIds = removeUserIds;
        return this;
    }

    /**
     * canceledOnTouchOutside and height are fields of BaseBottomDialogFragment and are only stored
     * here.
     */
    public OnlineUserDialog setCanceledOnTouchOutside(boolean canceledOnTouchOutside) {
        this.canceledOnTouchOutside = canceledOnTouchOutside;
        return this;
    }

    public OnlineUserDialog height(int height) {
        this.height = height;
        return this;
    }

    private ChooseUserConfirmListener listener;

    public OnlineUserDialog setListener(ChooseUserConfirmListener listener) {
        this.listener = listener;
        return this;
    }


    /**
     * Called from the row click handler with a non-null member, just before the dialog dismisses.
     */
    public interface ChooseUserConfirmListener {
        void confirm(ChatRoomMember user);
    }
}
