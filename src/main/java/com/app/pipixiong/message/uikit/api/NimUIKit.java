/*
 * Static registry for the chat UI. Setters store providers, filters, listeners and view-holder
 * mappings in static fields, which the chat screen and the message list read back through the
 * getters. startChatting sends every session, team ones included, to P2PMessageActivity and falls
 * back to the common customization. getMsgViewHolder resolves a message to a holder class first by
 * message type and then by the attachment's class hierarchy. Every value starts as null or empty
 * until its setter or init runs.
 */
package com.app.pipixiong.message.uikit.api;

import android.content.Context;

import com.app.pipixiong.livebroadcast.cache.DemoCache;
import com.app.pipixiong.message.uikit.api.model.main.CustomPushContentProvider;
import com.app.pipixiong.message.uikit.api.model.main.OnlineStateContentProvider;
import com.app.pipixiong.message.uikit.api.model.session.SessionCustomization;
import com.app.pipixiong.message.uikit.api.model.session.SessionEventListener;
import com.app.pipixiong.message.uikit.business.session.activity.P2PMessageActivity;
import com.app.pipixiong.message.uikit.business.session.module.MsgForwardFilter;
import com.app.pipixiong.message.uikit.business.session.module.MsgRevokeFilter;
import com.app.pipixiong.message.uikit.business.session.viewholder.MsgViewHolderBase;
import com.app.pipixiong.message.uikit.business.session.viewholder.MsgViewHolderText;
import com.app.pipixiong.message.uikit.business.session.viewholder.MsgViewHolderUnknown;
import com.app.pipixiong.message.uikit.impl.cache.NimUserInfoCache;
import com.app.pipixiong.message.uikit.impl.provider.DefaultChatRoomProvider;
import com.app.pipixiong.message.utils.OnlineStateChangeListener;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Entry of the in-tree IM UI kit: holds its settings and opens the chat screen. The logged-in
 * account is the one kept in DemoCache.
 */
public final class NimUIKit {

    /**
     * Only the application context is kept, so this static holds no activity.
     */
    private static Context context;
    private static SessionCustomization commonP2PSessionCustomization;
    private static SessionEventListener sessionListener;
    private static MsgForwardFilter msgForwardFilter;
    private static MsgRevokeFilter msgRevokeFilter;
    private static CustomPushContentProvider customPushContentProvider;
    private static OnlineStateContentProvider onlineStateContentProvider;
    private static DefaultChatRoomProvider chatRoomProvider;
    /**
     * Keyed by exact attachment class. Lookups walk up the superclasses, so a key for a base class
     * also covers its subclasses.
     */
    private static final Map<Class<? extends MsgAttachment>, Class<? extends MsgViewHolderBase>> viewHolders = new HashMap<>();
    private static Class<? extends MsgViewHolderBase> tipMsgViewHolder;
    /**
     * Each listener appears at most once, because registering always removes it first.
     */
    private static final List<OnlineStateChangeListener> onlineStateChangeListeners = new ArrayList<>();

    private NimUIKit() {
    }

    public static void init(Context context) {
        // init must run before getContext is used, or getContext returns null.
        NimUIKit.context = context.getApplicationContext();
    }

    public static Context getContext() {
        return context;
    }

    public static String getAccount() {
        return DemoCache.getAccount();
    }

    /** Profiles of IM users, read from the SDK's user service. */
    public static NimUserInfoCache getUserInfoProvider() {
        return NimUserInfoCache.getInstance();
    }

    /** Opens the chat with a user or team; the anchor message is not used to position the list. */
    public static void startChatting(Context context, String id, SessionTypeEnum sessionType,
                                     SessionCustomization customization, IMMessage anchor) {
        // The anchor is ignored. A null customization falls back to the one set with
        // setCommonP2PSessionCustomization, which may itself still be null.
        P2PMessageActivity.start(context, id, sessionType,
                customization != null ? customization : commonP2PSessionCustomization);
    }

    public static void startTeamSession(Context context, String tid, IMMessage anchor) {
        // Team sessions open the same activity, typed as SessionTypeEnum.Team, with the common
        // customization.
        startChatting(context, tid, SessionTypeEnum.Team, null, anchor);
    }

    /** Shows messages whose attachment is of this class (or a subclass) with this holder. */
    public static void registerMsgItemViewHolder(Class<? extends MsgAttachment> attach,
                                                 Class<? extends MsgViewHolderBase> viewHolder) {
        // Registering the same attachment class again replaces the earlier holder.
        viewHolders.put(attach, viewHolder);
    }

    /** Shows tip messages with this holder. */
    public static void registerTipMsgViewHolder(Class<? extends MsgViewHolderBase> viewHolder) {
        tipMsgViewHolder = viewHolder;
    }

    /** The holder for a message: text, tip, then by attachment class; unknown for the rest. */
    public static Class<? extends MsgViewHolderBase> getMsgViewHolder(IMMessage message) {
        // Text messages always use MsgViewHolderText, even if a holder was registered for their
        // attachment class.
        if (message.getMsgType() == MsgTypeEnum.text) {
            return MsgViewHolderText.class;
        }
        // With no tip holder registered, tip messages fall through to the attachment lookup.
        if (message.getMsgType() == MsgTypeEnum.tip && tipMsgViewHolder != null) {
            return tipMsgViewHolder;
        }
        MsgAttachment attachment = message.getAttachment();
        // For example, if an attachment's class B extends A and only A is registered, the lookup
        // misses on B and then returns A's holder. A null attachment skips the loop.
        for (Class<?> c = attachment == null ? null : attachment.getClass(); c != null; c = c.getSuperclass()) {
            Class<? extends MsgViewHolderBase> holder = viewHolders.get(c);
            if (holder != null) {
                return holder;
            }
        }
        // Reached when no class in the chain, down to Object, has a holder.
        return MsgViewHolderUnknown.class;
    }

    public static void setSessionListener(SessionEventListener listener) {
        sessionListener = listener;
    }

    public static SessionEventListener getSessionListener() {
        return sessionListener;
    }

    public static void setCommonP2PSessionCustomization(SessionCustomization customization) {
        commonP2PSessionCustomization = customization;
    }

    public static void setMsgForwardFilter(MsgForwardFilter filter) {
        msgForwardFilter = filter;
    }

    public static MsgForwardFilter getMsgForwardFilter() {
        return msgForwardFilter;
    }

    public static void setMsgRevokeFilter(MsgRevokeFilter filter) {
        msgRevokeFilter = filter;
    }

    public static MsgRevokeFilter getMsgRevokeFilter() {
        return msgRevokeFilter;
    }

    public static void setCustomPushContentProvider(CustomPushContentProvider provider) {
        customPushContentProvider = provider;
    }

    public static CustomPushContentProvider getCustomPushContentProvider() {
        return customPushContentProvider;
    }

    public static void setOnlineStateContentProvider(OnlineStateContentProvider provider) {
        onlineStateContentProvider = provider;
    }

    public static OnlineStateContentProvider getOnlineStateContentProvider() {
        return onlineStateContentProvider;
    }

    /** Adds or removes a listener told of the accounts whose online state changed. */
    public static void registerOnlineStateChangeListeners(OnlineStateChangeListener listener, boolean register) {
        // Removing first means registering twice leaves a single entry, now at the end; with
        // register false this just removes the listener.
        onlineStateChangeListeners.remove(listener);
        if (register) {
            onlineStateChangeListeners.add(listener);
        }
    }

    public static void notifyOnlineStateChange(Set<String> accounts) {
        // Iterates over a copy, so a listener can unregister itself during notification without a
        // ConcurrentModificationException.
        for (OnlineStateChangeListener listener : new ArrayList<>(onlineStateChangeListeners)) {
            listener.onlineStateChange(accounts);
        }
    }

    public static void setChatRoomProvider(DefaultChatRoomProvider provider) {
        chatRoomProvider = provider;
    }
}
