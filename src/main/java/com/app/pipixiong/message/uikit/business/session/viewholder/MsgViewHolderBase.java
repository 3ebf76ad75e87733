/*
 * MsgAdapter creates one holder per recycled row and calls inflate once, then calls bind for every
 * message the row shows. inflate sets context and builds the frame, and bind sets message, so
 * nothing that reads message may run before the first bind. inflate hides the frame parts it never
 * fills (names, pin, reply, check box and others), wires the content and avatar clicks, then lets
 * the subclass find its views. bind lays out side, bubble, avatars and send state before letting
 * the subclass fill its content. Subclasses steer the frame only through the overridable hooks.
 */
package com.app.pipixiong.message.uikit.business.session.viewholder;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.app.pipixiong.R;
import com.app.pipixiong.databinding.NimMessageItemBinding;
import com.app.pipixiong.message.uikit.api.NimUIKit;
import com.app.pipixiong.message.uikit.api.model.session.SessionEventListener;
import com.app.pipixiong.message.uikit.common.ui.imageview.HeadImageView;
import com.app.pipixiong.message.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.app.widget.rxgalleryfinal.ui.util.TimeUtil;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

/**
 * One chat row: the common frame of nim_message_item (time, avatars, send state) around a content
 * layout that each message kind supplies and fills.
 */
public abstract class MsgViewHolderBase {

    protected final BaseMultiItemFetchLoadAdapter adapter;
    protected Context context;
    /** The whole row, content included. */
    protected View view;
    protected IMMessage message;
    private NimMessageItemBinding frame;
    /**
     * Taken as the first child of messageItemContent. Background, gravity and the click listener
     * all go to this top view of the content layout, or to the first one when a <merge> root
     * yields several.
     */
    private View contentView;

    public MsgViewHolderBase(BaseMultiItemFetchLoadAdapter adapter) {
        this.adapter = adapter;
    }

    /** Layout of this kind's content. */
    protected abstract int getContentResId();

    /** Looks up the content's views once, after inflation. */
    protected abstract void inflateContentView();

    /** Shows the current message in the content. */
    protected abstract void bindContentView();

    /** A tap on the content. */
    protected void onItemClick() {
    }

    /** Middle items sit centred with neither avatar nor bubble. */
    protected boolean isMiddleItem() {
        return false;
    }

    /** Bubble of received messages; 0 for none. */
    protected int leftBackground() {
        return R.drawable.nim_message_item_left_bg;
    }

    /** Bubble of sent messages; 0 for none. */
    protected int rightBackground() {
        return R.drawable.nim_message_item_right_bg;
    }

    protected boolean isShowHeadImage() {
        return true;
    }

    public boolean isReceivedMessage() {
        return message.getDirect() == MsgDirectionEnum.In;
    }

    /** Builds the row in the list and returns it. */
    public View inflate(ViewGroup parent) {
        context = parent.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);
        frame = NimMessageItemBinding.inflate(inflater, parent, false);
        view = frame.getRoot();
        // Attached at once, as some content layouts are <merge> roots.
        inflater.inflate(getContentResId(), frame.messageItemContent, true);
        contentView = frame.messageItemContent.getChildAt(0);
        for (View unused : new View[]{frame.messageItemNameLayout, frame.messageItemNickname, frame.messageItemNameIcon,
                frame.messageItemPin, frame.messageItemReply, frame.tvReplyTipAboveMsg, frame.teamAckMsg,
                frame.messageItemMultiCheckBox, frame.messageItemExtensionLayout}) {
            unused.setVisibility(View.GONE);
        }
        // These listeners are set once here but read message only when fired, so they act on
        // whatever message the row was last bound to.
        contentView.setOnClickListener(v -> onItemClick());
        listenAvatar(frame.messageItemPortraitLeft);
        listenAvatar(frame.messageItemPortraitRight);
        inflateContentView();
        return view;
    }

    /** Shows a message; showTime puts its time above it. */
    public void bind(IMMessage message, boolean showTime) {
        this.message = message;
        frame.messageItemTime.setVisibility(showTime ? View.VISIBLE : View.GONE);
        frame.messageItemTime.setText(TimeUtil.getTimeShowString(message.getTime(), false));
        boolean middle = isMiddleItem();
        boolean received = isReceivedMessage();
        showAvatar(frame.messageItemPortraitLeft, !middle && received);
        showAvatar(frame.messageItemPortraitRight, !middle && !received);
        // Progress and alert depend only on the message status, so re-binding after a status
        // change, as MsgAdapter.update triggers, is enough to refresh them.
        frame.messageItemProgress.setVisibility(message.getStatus() == MsgStatusEnum.sending ? View.VISIBLE : View.GONE);
        frame.messageItemAlert.setVisibility(message.getStatus() == MsgStatusEnum.fail ? View.VISIBLE : View.GONE);
        // A resource id of 0 clears the background, which is how middle items and thumbnail rows
        // lose their bubble.
        int background = middle ? 0 : received ? leftBackground() : rightBackground();
        contentView.setBackgroundResource(background);
        // The cast relies on messageItemContent giving its child FrameLayout parameters. For
        // example, a received, non-middle message ends up START-aligned with the leftBackground
        // bubble.
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) contentView.getLayoutParams();
        params.gravity = middle ? Gravity.CENTER_HORIZONTAL : received ? Gravity.START : Gravity.END;
        contentView.setLayoutParams(params);
        bindContentView();
    }

    private void showAvatar(HeadImageView avatar, boolean show) {
        // isShowHeadImage can veto an avatar that the side rules allow, but it never forces one
        // on.
        show = show && isShowHeadImage();
        avatar.setVisibility(show ? View.VISIBLE : View.GONE);
        if (show) {
            avatar.loadBuddyAvatar(message.getFromAccount());
        }
    }

    private void listenAvatar(HeadImageView avatar) {
        avatar.setOnClickListener(v -> {
            SessionEventListener listener = NimUIKit.getSessionListener();
            if (listener != null) {
                listener.onAvatarClicked(context, message);
            }
        });
        avatar.setOnLongClickListener(v -> {
            SessionEventListener listener = NimUIKit.getSessionListener();
            if (listener != null) {
                listener.onAvatarLongClicked(context, message);
            }
            // Without a listener the long press is left unconsumed, so the view's default handling
            // continues.
            return listener != null;
        });
    }
}
