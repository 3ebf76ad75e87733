/*
 * Lets the user send a live-room invitation to one of their recent chat contacts. The list comes
 * from the NIM SDK's recent contacts, queried once the SDK reports its main-process init result,
 * with three system contact ids removed. Tapping a contact, when room info arrived in the launch
 * Intent, builds a ShareRoomAttachment from the room's name, thumbnail and id and the current
 * user's nickname. The attachment is sent as a P2P custom message, then the chat with that contact
 * opens and this screen finishes.
 */
package com.app.pipixiong.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.common.utils.StringUtil;
import com.app.pipixiong.PConstants;
import com.app.pipixiong.R;
import com.app.pipixiong.base.BaseActivity;
import com.app.pipixiong.livebroadcast.nertcvoiceroom.model.VoiceRoomInfo;
import com.app.pipixiong.livebroadcast.nertcvoiceroom.model.custom.ShareRoomAttachment;
import com.app.pipixiong.message.utils.SessionHelper;
import com.app.pipixiong.mine.adapter.MyFriendsListAdapter;
import com.app.pipixiong.user.PPUserInfoManager;
import com.app.pipixiong.user.UserUtil;
import com.app.pipixiong.widgt.hntoolbar.ToolbarHelper;
import com.app.widget.chadadapter.BaseQuickAdapter;
import com.app.widget.chadadapter.BaseViewHolder;
import com.app.widget.luckpicture.tools.ScreenUtils;
import com.app.widget.recyclerview.divider.RecyclerViewDivider;
import com.app.widget.refresh.HnSwipeRefreshLayout;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.lifecycle.SdkLifecycleObserver;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.RecentContact;

import java.util.Iterator;
import java.util.List;
import java.util.Locale;

/**
 * 分享给好友
 */
public class MyFriendListActivity extends BaseActivity {

    /**
     * Each buildIntent overload sets exactly one of these two extras.
     */
    private static final String KEY_ROOM_ID = "room_id";
    private static final String KEY_ROOM_INFO = "room_info";

    @BindView(R.id.rv_user)
    RecyclerView rvUser;
    @BindView(R.id.swp)
    HnSwipeRefreshLayout swp;
    MyFriendsListAdapter adapter = new MyFriendsListAdapter();

    private String roomId;

    /**
     * Room to share; tapping a contact does nothing while this is null, so only an Intent from the
     * VoiceRoomInfo overload lets taps send.
     */
    private VoiceRoomInfo voiceRoomInfo;

    public static Intent buildIntent(Context context,String roomId){

        Intent intent=new Intent(context,MyFriendListActivity.class);
        intent.putExtra(KEY_ROOM_ID,roomId);
        return intent;
    }

    /**
     * Stored as a Serializable extra and read back with getSerializableExtra in onCreate.
     */
    public static Intent buildIntent(Context context, VoiceRoomInfo voiceRoomInfo){

        Intent intent=new Intent(context,MyFriendListActivity.class);
        intent.putExtra(KEY_ROOM_INFO,voiceRoomInfo);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_friends_list_layout);
        ButterKnife.bind(this);
        initView();
        // The first load waits 250 ms on the main thread, so the extras read below are set before
        // it, or any tap, can run.
        getFriendsList(true);

        Intent intent = getIntent();
        if(intent != null && intent.hasExtra(KEY_ROOM_ID)){
            roomId = intent.getStringExtra(KEY_ROOM_ID);
        }

        if(intent != null && intent.hasExtra(KEY_ROOM_INFO)){
            voiceRoomInfo = (VoiceRoomInfo) intent.getSerializableExtra(KEY_ROOM_INFO);
        }

    }

    private void initView() {
        ToolbarHelper.initHnToolbar(this,"分享给好友");
        rvUser.setLayoutManager(new LinearLayoutManager(this));
        rvUser.setAdapter(adapter);
        rvUser.addItemDecoration(RecyclerViewDivider.with(this).color(ContextCompat.getColor(this, R.color.divide_line)).size(ScreenUtils.dip2px(this, 0.5f)).hideLastDivider().build());

        swp.setOnRefreshListener(new HnSwipeRefreshLayout.OnPullRefreshListener() {
            @Override
            public void onPullDownToRefresh() {
                // A pull-down refresh also uses the 250 ms delay.
                getFriendsList(true);
            }

            @Override
            public void onPullUpToLoadMore() {

            }
        });

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener<RecentContact>() {
            @Override
            public void onItemClick(BaseQuickAdapter<RecentContact, ? extends BaseViewHolder> adapter, View view, int position) {

                RecentContact bean = adapter.getItem(position);
                // Does nothing if the row is gone or no room info was passed in.
                if(bean != null && voiceRoomInfo != null){
                    String content = String.format(Locale.US, "您的好友正在直播间\"%s\"，快来观看吧。", StringUtil.getString(voiceRoomInfo.getName()));
                    String icon = StringUtil.getString(voiceRoomInfo.getThumbnail());
                    String shareId = StringUtil.getString(voiceRoomInfo.getRoomId());
                    // Builds the invite line from the current user's nickname, held by
                    // PPUserInfoManager.
                    String behavior = String.format(Locale.US, "%s邀请你进入直播间", StringUtil.getString(PPUserInfoManager.getsUserInfo().getNickName()));

                    ShareRoomAttachment attachment = new ShareRoomAttachment();
                    attachment.setContent(content);
                    attachment.setIcon(icon);
                    attachment.setShareId(shareId);
                    attachment.setTitle("邀请");
                    attachment.setBehavior(behavior);
                    // The message goes to the contact id mapped through UserUtil.getNimUserId,
                    // while the chat opened below uses the contact id as it is.
                    IMMessage message = MessageBuilder.createCustomMessage(UserUtil.getNimUserId(bean.getContactId()), SessionTypeEnum.P2P, attachment);
                    NIMClient.getService(MsgService.class).sendMessage(message, true);
                    SessionHelper.toImDetail(MyFriendListActivity.this, bean.getContactId(), null);
                    finish();
                }
            }
        });

    }

    /**
     * useDelay true waits 250 ms before registering the observer; false posts it with no delay.
     */
    private void getFriendsList(boolean useDelay) {

        // The trailing true registers the observer, and the observer passes false to unregister
        // itself on its first event, so each call handles one event and queries recent contacts
        // once.
        new Handler().postDelayed(() -> NIMClient.getService(SdkLifecycleObserver.class).observeMainProcessInitCompleteResult(new Observer<Boolean>() {
            @Override
            public void onEvent(Boolean aBoolean) {
                NIMClient.getService(SdkLifecycleObserver.class).observeMainProcessInitCompleteResult(this, false);
                NIMClient.getService(MsgService.class)
                        .queryRecentContacts()
                        .setCallback(new RequestCallbackWrapper<List<RecentContact>>() {

                            @Override
                            public void onResult(int code, List<RecentContact> records, Throwable exception) {
                                // Any code other than 200, or a null list, leaves the current rows
                                // unchanged.
                                swp.setRefreshing(false);
                                // Removal goes through the iterator, so the list can change while
                                // it is walked; entries whose contact id matches one of the three
                                // PConstants ids are dropped, and null entries are kept.
                                if (code == 200 && records != null) {
                                    Iterator<RecentContact> iterator = records.iterator();
                                    while (iterator.hasNext()) {
                                        RecentContact next = iterator.next();
                                        if (next != null && (PConstants.ORDER_MSG_ID.equals(next.getContactId())
                                                || PConstants.ACTIVITY_MSG_ID.equals(next.getContactId())
                                                || PConstants.GIFT_BIG_ID.equals(next.getContactId()))) {
                                            iterator.remove();
                                        }
                                    }
                                    // The filtered list replaces all rows at once; this list has
                                    // no paging.
                                    adapter.setNewData(records);
                                }
                            }
                        });
            }
        }, true), useDelay ? 250 : 0);
    }

    public void showNoData(boolean isEmpty) {

    }
}
