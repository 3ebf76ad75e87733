/*
 * Builds the messages tab from the SDK's recent-contact list. loadRecentContacts fetches that list
 * through SessionHelper, and showRecentContacts splits it into fixed service rows and a chat list,
 * then publishes the unread total through PPUserInfoManager and an EventBus event. Reloads happen
 * on resume, when the hidden fragment is shown again, and whenever the SDK's recent-contact
 * observer fires. That observer is registered in onCreateView and removed in onDestroyView. Row
 * taps open the chat screen, and the delete child removes a contact both in the SDK and in the
 * adapter.
 */
package com.app.pipixiong.message.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.app.pipixiong.PConstants;
import com.app.pipixiong.R;
import com.app.pipixiong.base.BaseFragment;
import com.app.pipixiong.databinding.FragmentMessageLayoutBinding;
import com.app.pipixiong.home.event.NewMessageNumberChangedEvent;
import com.app.pipixiong.message.adapter.MessageListAdapter;
import com.app.pipixiong.message.adapter.ServiceMessageListAdapter;
import com.app.pipixiong.message.model.ServiceMessageBean;
import com.app.pipixiong.message.uikit.api.NimUIKit;
import com.app.pipixiong.message.utils.SessionHelper;
import com.app.pipixiong.user.PPUserInfoManager;
import com.app.widget.rxgalleryfinal.ui.util.TimeUtil;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Messages tab: the service sessions (orders, activities) on top, then the recent chats, newest
 * first, with their unread counts; the total unread count goes to the home tab's badge.
 */
public class MessageHomeFragment extends BaseFragment {

    /** Service sessions, one row each in this order. */
    private static final List<String> SERVICE_ACCOUNTS = Arrays.asList(PConstants.ORDER_MSG_ID, PConstants.ACTIVITY_MSG_ID);
    /**
     * Index i names the account at SERVICE_ACCOUNTS index i, so both lists must keep the same
     * order and length.
     */
    private static final String[] SERVICE_NAMES = {"订单消息", "活动消息"};

    private final MessageListAdapter contactAdapter = new MessageListAdapter();
    private final ServiceMessageListAdapter serviceAdapter = new ServiceMessageListAdapter();

    /**
     * The changed list the SDK passes in is ignored, and the whole recent list is fetched again,
     * so one path updates both lists and the badge.
     */
    private final Observer<List<RecentContact>> contactsChanged = new Observer<List<RecentContact>>() {
        @Override
        public void onEvent(List<RecentContact> recentContacts) {
            loadRecentContacts();
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentMessageLayoutBinding ui = FragmentMessageLayoutBinding.inflate(inflater, container, false);
        rootView = ui.getRoot();
        ui.rvMsg.setLayoutManager(new LinearLayoutManager(getContext()));
        ui.rvMsg.setAdapter(contactAdapter);
        ui.rvSysMsg.setLayoutManager(new LinearLayoutManager(getContext()));
        ui.rvSysMsg.setAdapter(serviceAdapter);
        contactAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            RecentContact contact = adapter.getItem(position);
            if (view.getId() == R.id.tv_menuDelete) {
                // The row is removed from the SDK and locally at once, but this handler does not
                // recompute the unread total; that only happens in showRecentContacts on a reload.
                NIMClient.getService(MsgService.class).deleteRecentContact(contact);
                adapter.getData().remove(position);
                adapter.notifyItemRemoved(position);
            } else {
                // Any other child tap opens the one-to-one chat with this contact's id.
                SessionHelper.toImDetail(getActivity(), contact.getContactId(), null);
            }
        });
        // The row position picks the account, which works because showRecentContacts always builds
        // the rows in SERVICE_ACCOUNTS order, one per account.
        serviceAdapter.setOnItemChildClickListener((adapter, view, position) ->
                NimUIKit.startChatting(getActivity(), SERVICE_ACCOUNTS.get(position), SessionTypeEnum.P2P,
                        SessionHelper.getMyP2pCustomization(), null));
        // Paired with the unregister in onDestroyView, so the observer lives exactly as long as
        // the view.
        NIMClient.getService(MsgServiceObserve.class).observeRecentContact(contactsChanged, true);
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        loadRecentContacts();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Showing and hiding a fragment does not trigger onResume, so becoming visible reloads
        // here too.
        if (!hidden) {
            loadRecentContacts();
        }
    }

    @Override
    public void onDestroyView() {
        // Unregistered before super, so no change event calls into adapters of a view that is
        // going away.
        NIMClient.getService(MsgServiceObserve.class).observeRecentContact(contactsChanged, false);
        super.onDestroyView();
    }

    private void loadRecentContacts() {
        SessionHelper.getRecentContactList(new RequestCallbackWrapper<List<RecentContact>>() {
            @Override
            public void onResult(int code, List<RecentContact> recents, Throwable exception) {
                // A failed query that returns a null list still runs showRecentContacts with an
                // empty list, which clears both lists and sets the unread total to 0.
                showRecentContacts(recents == null ? new ArrayList<>() : recents);
            }
        });
    }

    /** Splits the sessions into service rows and chats (the big-gift feed is left out) and counts unread. */
    private void showRecentContacts(List<RecentContact> recents) {
        // One slot per service account, null until a contact for it appears. If the same id came
        // twice, the later contact would overwrite the slot.
        RecentContact[] services = new RecentContact[SERVICE_ACCOUNTS.size()];
        List<RecentContact> chats = new ArrayList<>();
        int unread = 0;
        for (RecentContact contact : recents) {
            // The big-gift session is skipped before counting, so its unread messages never reach
            // the badge or either list.
            if (PConstants.GIFT_BIG_ID.equals(contact.getContactId())) {
                continue;
            }
            // Service sessions count toward the total too; for example, chats with 2 and 3 unread
            // plus an order session with 1 give 6.
            unread += contact.getUnreadCount();
            int service = SERVICE_ACCOUNTS.indexOf(contact.getContactId());
            if (service >= 0) {
                services[service] = contact;
            } else {
                // Chats keep the order the SDK returned them in.
                chats.add(contact);
            }
        }
        List<ServiceMessageBean> rows = new ArrayList<>();
        // Every service row is shown even when its session does not exist yet, using placeholder
        // text, an empty time and 0 unread.
        for (int i = 0; i < services.length; i++) {
            RecentContact last = services[i];
            rows.add(new ServiceMessageBean(SERVICE_NAMES[i], R.drawable.nim_avatar_default,
                    last == null ? "暂无消息" : last.getContent(),
                    last == null ? "" : TimeUtil.getTimeShowString(last.getTime(), true),
                    last == null ? 0 : last.getUnreadCount()));
        }
        serviceAdapter.setNewData(rows);
        contactAdapter.setNewData(chats);
        // The shared static is written before the event is posted, so subscribers that read it on
        // the event see the new total.
        PPUserInfoManager.UN_READ_MSG_NUM = unread;
        EventBus.getDefault().post(new NewMessageNumberChangedEvent());
    }
}
