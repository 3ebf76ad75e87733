/*
 * Sets up the instant-messaging layer once and gives the rest of the app ways into chat. init
 * registers the attachment parser, view holders, session listener, revoke observer, the shared
 * one-to-one customization, forward and revoke filters, and three message observers with the NIM
 * SDK and UI kit. toImDetail normalizes and checks an account id before startP2PSession opens a
 * chat with the same lazily built customization that init installs. getRecentContactList queries
 * recent sessions asynchronously and hands a filtered list to the caller's callback.
 */
package com.app.pipixiong.message.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.app.common.utils.MD5Util;
import com.app.common.utils.StringUtil;
import com.app.pipixiong.URLs;
import com.app.pipixiong.livebroadcast.nertcvoiceroom.model.custom.*;
import com.app.pipixiong.livebroadcast.nertcvoiceroom.model.custom.CustomAttachParser;
import com.app.pipixiong.message.uikit.api.NimUIKit;
import com.app.pipixiong.message.uikit.api.model.session.SessionCustomization;
import com.app.pipixiong.message.uikit.api.model.session.SessionEventListener;
import com.app.pipixiong.message.uikit.business.session.module.MsgForwardFilter;
import com.app.pipixiong.message.uikit.business.session.module.MsgRevokeFilter;
import com.app.pipixiong.message.uikit.business.session.viewholder.*;
import com.app.pipixiong.user.PPUserInfoManager;
import com.app.pipixiong.user.UserUtil;
import com.app.pipixiong.utils.UiUtil;
import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.attachment.ImageAttachment;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.attachment.NotificationAttachment;
import com.netease.nimlib.sdk.msg.attachment.VideoAttachment;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.CustomNotification;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.netease.nimlib.sdk.msg.model.RevokeMsgNotification;
import com.netease.nimlib.sdk.uinfo.UserService;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class SessionHelper {


    /**
     * Lazily created by getMyP2pCustomization, then shared by init's common one-to-one setting and
     * by every chat opened through startP2PSession.
     */
    private static SessionCustomization myP2pCustomization;
    /**
     * Lazily created by getYxOnlineCustomerServiceP2pCustomization and built the same way as
     * myP2pCustomization: stickers enabled, no sticker attachment, activity results ignored.
     */
    private static SessionCustomization yxOnlineCustomerServiceP2pCustomization;


    public final static String WELCOME_TIPS_PRE = "welcome_tips_";

    /**
     * Call once before any chat screen opens. The parser comes first so that incoming custom
     * attachments are decoded into the classes that registerViewHolders maps to views.
     */
    public static void init(){
        ///注册自定义消息附件解析器
        NIMClient.getService(MsgService.class).registerCustomAttachmentParser(new CustomAttachParser());
        // 注册各种消息类型的显示ViewHolder
        registerViewHolders();
        // 设置会话中点击事件响应处理
        setSessionListener();
        // 注册消息撤回监听的观察者
        registerMsgRevokeObserver();
        // 设置会话界面定制化参数
        NimUIKit.setCommonP2PSessionCustomization(getMyP2pCustomization());
        // 运行期转发控制
        registerMsgForwardFilter();
        // 运行期撤回控制
        registerMsgRevokeFilter();

        //注册消息监听
        MsgServiceObserve service = NIMClient.getService(MsgServiceObserve.class);
        // The true flag registers each observer; the same calls with false would remove them.
        service.observeReceiveMessage(messageReceiverObserver, true);
        service.observeRecentContact(messageObserver, true);
        service.observeCustomNotification(commandObserver, true);
    }

    /**
     * Fetches the profile of the normalized id first, then rejects an empty id, or the user's own
     * id compared after removing URLs.nimAccountPre, with a toast. An id lacking the prefix gets
     * it prepended, so "123" becomes nimAccountPre + "123". The message is passed on to
     * startChatting unchanged.
     */
    public static void toImDetail(Context context, String imAccountId, IMMessage message) {
        List<String> accounts = new ArrayList<>();
        String fixedId = UserUtil.getNimUserId(imAccountId);
        accounts.add(fixedId);
        NIMClient.getService(UserService.class).fetchUserInfo(accounts);

        if (StringUtil.isEmpty(imAccountId)) {
            UiUtil.toast("此用户暂不支持在线咨询功能！");
            return;
        } else if (imAccountId.replace(URLs.nimAccountPre, "").equals(PPUserInfoManager.getUserId())) {
            UiUtil.toast( "您不能对自己发起在线咨询");
            return;
        }

        if (!imAccountId.contains(URLs.nimAccountPre)) {
            imAccountId = URLs.nimAccountPre + imAccountId;
        }

        startP2PSession(context,imAccountId,message);
    }

    private  static void startP2PSession(Context context, String account, IMMessage messages) {
        // Without an account in NimUIKit the chat is not opened and the user only sees a toast.
        if (NimUIKit.getAccount() == null) {
            UiUtil.toast("查看失败，如有疑问请联系客服！");
            return;
        }

        NimUIKit.startChatting(context, account, SessionTypeEnum.P2P, getMyP2pCustomization(), messages);
    }

    /**
     * Team sessions go straight to the UI kit without the account checks that toImDetail applies
     * to one-to-one chats.
     */
    public static void startTeamSession(Context context, String tid, IMMessage anchor) {
        NimUIKit.startTeamSession(context, tid, anchor);
    }


    /**
     * Built on the first call and cached in myP2pCustomization, so later calls return the same
     * object. Stickers are enabled, but createStickerAttachment returns null and activity results
     * are ignored.
     */
    public static SessionCustomization getMyP2pCustomization(){
        if(myP2pCustomization == null){
            myP2pCustomization = new SessionCustomization(){
                @Override
                public MsgAttachment createStickerAttachment(String category, String item) {
                    return null;
                }

                @Override
                public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {

                }
            };
            myP2pCustomization.withSticker = true;
        }
        return myP2pCustomization;
    }

    private static SessionCustomization getYxOnlineCustomerServiceP2pCustomization() {
        if (yxOnlineCustomerServiceP2pCustomization == null) {
            yxOnlineCustomerServiceP2pCustomization = new SessionCustomization() {
                @Override
                public MsgAttachment createStickerAttachment(String category, String item) {
                    return null;
                }

                @Override
                public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {

                }
            };
            yxOnlineCustomerServiceP2pCustomization.withSticker = true;
        }
        return yxOnlineCustomerServiceP2pCustomization;
    }



    // 注册消息项展示
    private static void registerViewHolders() {
        // 通知消息展示
        NimUIKit.registerMsgItemViewHolder(
                NotificationAttachment.class, MsgViewHolderNotification.class);
        // Each custom attachment class decoded by CustomAttachParser gets its own view holder, and
        // the base CustomAttachment is mapped to MsgViewHolderUnknown.
        NimUIKit.registerMsgItemViewHolder(SendGiftMsgAttachment.class, MsgViewHolderGift.class);
        NimUIKit.registerMsgItemViewHolder(OrderMsgAttachment.class, MsgViewHolderOrder.class);
        NimUIKit.registerMsgItemViewHolder(OperateMsgAttachment.class, MsgViewHolderOperate.class);
        NimUIKit.registerMsgItemViewHolder(ActivityMsgAttachment.class, MsgViewHolderActivity.class);
        NimUIKit.registerMsgItemViewHolder(ShareRoomAttachment.class, MsgViewHolderShareRoom.class);
        NimUIKit.registerMsgItemViewHolder(ShareGameAttachment.class, MsgViewHolderShareGame.class);
        // SDK image and video attachments are also mapped to this app's own holders.
        NimUIKit.registerMsgItemViewHolder(ImageAttachment.class, MsgViewHolderPicture.class);
        NimUIKit.registerMsgItemViewHolder(VideoAttachment.class, MsgViewHolderVideo.class);
        NimUIKit.registerMsgItemViewHolder(CustomAttachment.class, MsgViewHolderUnknown.class);
        NimUIKit.registerTipMsgViewHolder(MsgViewHolderTip.class);
    }

    /**
     * The listener's avatar, long-press and acknowledgement handlers are empty, so those taps run
     * no app code.
     */
    private static void setSessionListener() {
        SessionEventListener listener =  new SessionEventListener() {
            @Override
            public void onAvatarClicked(Context context, IMMessage message) {

            }

            @Override
            public void onAckMsgClicked(Context context, IMMessage message) {
            }

            @Override
            public void onAvatarLongClicked(Context context, IMMessage message) {
            }
        };

        NimUIKit.setSessionListener(listener);
    }


    /**
     * Registered in init. This observer and commandObserver ignore their events.
     */
    private static Observer<List<RecentContact>> messageObserver = new Observer<List<RecentContact>>() {
        @Override
        public void onEvent(List<RecentContact> recentContacts) {
        }
    };

    /**
     * Runs on each batch of received messages and rewrites matching image attachments in place; a
     * null batch is skipped.
     */
    private static Observer<List<IMMessage>> messageReceiverObserver = new Observer<List<IMMessage>>() {
        @Override
        public void onEvent(List<IMMessage> imMessages) {
            if (imMessages != null) {
                Iterator<IMMessage> it = imMessages.iterator();
                while (it.hasNext()) {
                    IMMessage msg = it.next();
                    MsgAttachment attachment = msg.getAttachment();
                    if (attachment instanceof ImageAttachment) {
                        ImageAttachment imageAttachment = (ImageAttachment) attachment;

                        // 特定MD5的图片附件改用其URL的MD5
                        if ("9894907e4ad9de4678091277509361f7".equalsIgnoreCase(imageAttachment.getMd5())) {
                            imageAttachment.setMd5(MD5Util.getStringMD5(imageAttachment.getUrl()));
                            msg.setAttachment(imageAttachment);
                        }
                    }
                }
            }
        }
    };

    private static Observer<CustomNotification> commandObserver = new Observer<CustomNotification>() {
        @Override
        public void onEvent(CustomNotification customNotification) {
        }
    };


    // 监听消息撤回
    private static void registerMsgRevokeObserver() {
        // Registered on the SDK's revoke stream. A null notification returns before the revoked
        // message is read.
        Observer<RevokeMsgNotification> revokeMsgObserver = new Observer<RevokeMsgNotification>() {
            @Override
            public void onEvent(RevokeMsgNotification revokeMsgNotification) {
                if (revokeMsgNotification == null) {
                    return;
                }
                IMMessage message = revokeMsgNotification.getMessage();
            }
        };
        NIMClient.getService(MsgServiceObserve.class).observeRevokeMessage(revokeMsgObserver, true);
    }

    // 消息转发过滤器
    private static void registerMsgForwardFilter() {
        // shouldIgnore returns true for every message, so the forward filter gives the same answer
        // whatever the message holds.
        NimUIKit.setMsgForwardFilter(new MsgForwardFilter() {
            @Override
            public boolean shouldIgnore(IMMessage message) {
                return true;
            }
        });
    }

    // 消息撤回过滤器
    private static void registerMsgRevokeFilter() {
        // shouldIgnore returns true for every message, so the revoke filter likewise never depends
        // on message content.
        NimUIKit.setMsgRevokeFilter(new MsgRevokeFilter() {
            @Override
            public boolean shouldIgnore(IMMessage message) {
                return true;
            }
        });
    }

    /**
     * A size of 0 means no limit, so the overload uses the query without a count.
     */
    public static void getRecentContactList(RequestCallback<List<RecentContact>> callback) {
        getRecentContactList(0,callback);
    }

    /**
     * Asynchronous. The callback receives the list on success. It gets onFailed(-1) when the query
     * fails, returns a code other than 200, or returns a null or empty list. Negative sizes act
     * like zero.
     */
    public static void getRecentContactList(int size, RequestCallback<List<RecentContact>> callback) {
        InvocationFuture<List<RecentContact>> invocationFuture = null;
        if (size <= 0) {
            invocationFuture = NIMClient.getService(MsgService.class).queryRecentContacts();
        }else {
            invocationFuture = NIMClient.getService(MsgService.class).queryRecentContacts(size);
        }
        invocationFuture.setCallback(new RequestCallbackWrapper<List<RecentContact>>() {
            @Override
            public void onResult(int code, List<RecentContact> recents, Throwable exception) {
                if (code == 200 && recents != null && recents.size() > 0) {
                    // 去掉与自己的会话
                    List<RecentContact> needRemoveList = new ArrayList<>();
                    // Matches are gathered first and removed afterwards, so removing items does
                    // not shift indexes while this loop is still running.
                    for (int i = 0; i < recents.size(); i++) {
                        RecentContact recentContact = recents.get(i);
                        // A contact whose id equals the UI-kit account is the user's session with
                        // themself.
                        if (recentContact != null && StringUtil.getString(recentContact.getContactId()).equals(StringUtil.getString(NimUIKit.getAccount()))) {
                            needRemoveList.add(recentContact);
                        }
                    }
                    if (needRemoveList.size() > 0) {
                        for (int j = 0; j < needRemoveList.size(); j++) {
                            recents.remove(needRemoveList.get(j));
                        }
                    }

                    // 去掉以"ocs"开头的会话
                    int unreadCount = 0;
                    RecentContact currentSOCDQueueRecentContact = null;
                    Iterator<RecentContact> iterator = recents.iterator();
                    while (iterator.hasNext()) {
                        RecentContact recentContact = iterator.next();

                        // Contacts whose id starts with "ocs" are dropped through iterator.remove,
                        // which avoids a ConcurrentModificationException during the loop; for
                        // example, ids ["ocs1", "u2"] leave ["u2"].
                        if (recentContact != null && StringUtil.getString(recentContact.getContactId()).startsWith("ocs")) {
                            if (currentSOCDQueueRecentContact == null) {
                                currentSOCDQueueRecentContact = recentContact;
                            }
                            unreadCount += recentContact.getUnreadCount();
                            iterator.remove();
                        }
                    }

                    // Success is reported even if filtering leaves the list empty.
                    callback.onSuccess(recents);
                } else {
                    callback.onFailed(-1);
                }

            }

            @Override
            public void onFailed(int code) {
                // Any SDK failure code is replaced by -1, the same code used for an empty or
                // non-200 result.
                callback.onFailed(-1);
            }
        });
    }


}
