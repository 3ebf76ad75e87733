/*
 * Opens one session from the intent extras written by start. onCreate builds the list and input
 * bar, loads the first history page, and registers the receive-message and online-state observers,
 * which onDestroy removes again. History pages are fetched backwards from the oldest loaded
 * message through the adapter's fetch-more hook, while incoming messages for this session are
 * appended and clear its unread count. Sending builds a text message, applies push content from
 * NimUIKit's provider, appends it at once, and refreshes its row when the SDK answers. The emoji
 * picker writes into the text box at the cursor.
 */
package com.app.pipixiong.message.uikit.business.session.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.app.pipixiong.R;
import com.app.pipixiong.databinding.ImToolbarBinding;
import com.app.pipixiong.databinding.NimMessageActivityBinding;
import com.app.pipixiong.databinding.NimMessageActivityBottomLayoutBinding;
import com.app.pipixiong.databinding.NimMessageFragmentBinding;
import com.app.pipixiong.message.uikit.api.NimUIKit;
import com.app.pipixiong.message.uikit.api.model.main.CustomPushContentProvider;
import com.app.pipixiong.message.uikit.api.model.main.OnlineStateContentProvider;
import com.app.pipixiong.message.uikit.api.model.session.SessionCustomization;
import com.app.pipixiong.message.uikit.business.session.emoji.EmoticonPickerView;
import com.app.pipixiong.message.uikit.business.session.emoji.IEmoticonSelectedListener;
import com.app.pipixiong.message.uikit.business.session.module.list.MsgAdapter;
import com.app.pipixiong.message.uikit.impl.cache.NimUserInfoCache;
import com.app.pipixiong.message.utils.OnlineStateChangeListener;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;

import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Chat screen of one session: its history, page by page from the newest, new messages as they
 * come, and a text box with emoji that sends. Its title bar shows the peer's name and online state.
 */
public class P2PMessageActivity extends AppCompatActivity implements IEmoticonSelectedListener, OnlineStateChangeListener {

    private static final String EXTRA_ACCOUNT = "account";
    private static final String EXTRA_TYPE = "type";
    private static final String EXTRA_CUSTOMIZATION = "customization";
    /**
     * The size of each history query, also handed to fetchMoreComplete with every page.
     */
    private static final int PAGE_SIZE = 20;

    private String sessionId;
    private SessionTypeEnum sessionType;
    private SessionCustomization customization;
    private NimMessageFragmentBinding list;
    private ImToolbarBinding toolbar;
    private EditText input;
    private EmoticonPickerView emoticonPicker;
    private final MsgAdapter adapter = new MsgAdapter();

    public static void start(Context context, String sessionId, SessionTypeEnum sessionType, SessionCustomization customization) {
        Intent intent = new Intent(context, P2PMessageActivity.class);
        intent.putExtra(EXTRA_ACCOUNT, sessionId);
        intent.putExtra(EXTRA_TYPE, sessionType);
        intent.putExtra(EXTRA_CUSTOMIZATION, customization);
        // A context that is not an activity has no task to join, so starting from it needs
        // FLAG_ACTIVITY_NEW_TASK.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sessionId = getIntent().getStringExtra(EXTRA_ACCOUNT);
        sessionType = (SessionTypeEnum) getIntent().getSerializableExtra(EXTRA_TYPE);
        // May be null when neither the caller nor NimUIKit supplied a customization;
        // onActivityResult checks for that.
        customization = (SessionCustomization) getIntent().getSerializableExtra(EXTRA_CUSTOMIZATION);
        NimMessageActivityBinding screen = NimMessageActivityBinding.inflate(getLayoutInflater());
        setContentView(screen.getRoot());
        toolbar = ImToolbarBinding.bind(findViewById(R.id.im_toolbar));
        list = NimMessageFragmentBinding.inflate(getLayoutInflater(), screen.messageFragmentContainer, true);
        // The fragment layout may already contain the input bar. The bottom layout is added only
        // when editTextMessage is missing, so the lookups below find it either way.
        if (list.getRoot().findViewById(R.id.editTextMessage) == null) {
            NimMessageActivityBottomLayoutBinding.inflate(getLayoutInflater(), list.getRoot(), true);
        }
        input = findViewById(R.id.editTextMessage);
        emoticonPicker = findViewById(R.id.emoticon_picker_view);
        emoticonPicker.setVisibility(View.GONE);
        // Camera, gift, picture and voice buttons are hidden, so this screen sends only text and
        // emoji.
        for (int unsupported : new int[]{R.id.btn_camera, R.id.btn_gift, R.id.btn_pic, R.id.btn_voice}) {
            findViewById(unsupported).setVisibility(View.GONE);
        }
        findViewById(R.id.emoji_button).setOnClickListener(v -> toggleEmoticons());
        findViewById(R.id.btn_send).setOnClickListener(v -> sendText());
        // Tapping the text box closes the emoji panel.
        input.setOnClickListener(v -> emoticonPicker.setVisibility(View.GONE));

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        // Stacking from the end keeps a short history at the bottom, next to the input bar.
        layoutManager.setStackFromEnd(true);
        list.messageListView.setLayoutManager(layoutManager);
        list.messageListView.setAdapter(adapter);
        // The first load and every later page go through loadHistory, which picks its anchor from
        // what is already loaded.
        adapter.setOnFetchMoreListener(this::loadHistory);
        loadHistory();
        // Registered only after the first history query is issued; onDestroy unregisters it
        // together with the online-state listener.
        NIMClient.getService(MsgServiceObserve.class).observeReceiveMessage(incoming, true);
        NimUIKit.registerOnlineStateChangeListeners(this, true);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Returning to the screen marks the session read and refreshes the title, which picks up a
        // name that a remote fetch has cached since.
        NIMClient.getService(MsgService.class).clearUnreadCount(sessionId, sessionType);
        showTitle();
    }

    @Override
    protected void onDestroy() {
        NIMClient.getService(MsgServiceObserve.class).observeReceiveMessage(incoming, false);
        NimUIKit.registerOnlineStateChangeListeners(this, false);
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (customization != null) {
            // Forwarded after super, so the customization sees every result the activity receives.
            customization.onActivityResult(this, requestCode, resultCode, data);
        }
    }

    @Override
    public void onlineStateChange(Set<String> accounts) {
        // Only a change for this peer rewrites the title.
        if (accounts.contains(sessionId)) {
            showTitle();
        }
    }

    /** The peer's name in the title bar, with its online state when the app supplies one. */
    private void showTitle() {
        NimUserInfo user = NimUserInfoCache.getInstance().getUserInfo(sessionId);
        // When the profile is not cached, a remote fetch starts with no callback. This call shows
        // the session id, and the name appears on a later showTitle, such as the next onResume.
        if (user == null) {
            NimUserInfoCache.getInstance().getUserInfoFromRemote(sessionId, null);
        }
        // Falls back to the session id when there is no profile or its name is empty.
        toolbar.titleUsername.setText(user == null || TextUtils.isEmpty(user.getName()) ? sessionId : user.getName());
        OnlineStateContentProvider online = NimUIKit.getOnlineStateContentProvider();
        // Online text appears only for P2P sessions with a provider; otherwise the field is set to
        // empty.
        toolbar.tvOnlineState.setText(online != null && sessionType == SessionTypeEnum.P2P ? online.getSimpleDisplay(sessionId) : "");
    }

    /** Loads the page before the oldest message shown, or the newest page at first. */
    private void loadHistory() {
        // With an empty list, an empty message stamped now anchors the query, so QUERY_OLD returns
        // the newest page. Otherwise the first item, the oldest shown, anchors the query, and the
        // page before it is fetched.
        IMMessage anchor = adapter.getItemCount() == 0
                ? MessageBuilder.createEmptyMessage(sessionId, sessionType, System.currentTimeMillis())
                : adapter.getItem(0);
        // Captured before the query, because the callback runs after the adapter may already have
        // changed.
        final boolean first = adapter.getItemCount() == 0;
        NIMClient.getService(MsgService.class).queryMessageListEx(anchor, QueryDirectionEnum.QUERY_OLD, PAGE_SIZE, true)
                .setCallback(new RequestCallbackWrapper<List<IMMessage>>() {
                    @Override
                    public void onResult(int code, List<IMMessage> messages, Throwable exception) {
                        // A result with any code but 200, or a null list, leaves both the list and
                        // the adapter's fetch-more state as they were.
                        if (messages == null || code != 200) {
                            return;
                        }
                        adapter.fetchMoreComplete(messages, PAGE_SIZE);
                        // Only the first page scrolls to the newest message; later pages do not
                        // scroll.
                        if (first) {
                            scrollToBottom();
                        }
                    }
                });
    }

    /**
     * Receives batches for every session, and only messages matching both this session's id and
     * its type are appended, in batch order.
     */
    private final Observer<List<IMMessage>> incoming = new Observer<List<IMMessage>>() {
        @Override
        public void onEvent(List<IMMessage> messages) {
            boolean added = false;
            for (IMMessage message : messages) {
                if (sessionId.equals(message.getSessionId()) && sessionType == message.getSessionType()) {
                    adapter.addData(message);
                    added = true;
                }
            }
            if (added) {
                // Because the screen is open, received messages count as read right away, and the
                // list then scrolls to the newest one.
                NIMClient.getService(MsgService.class).clearUnreadCount(sessionId, sessionType);
                scrollToBottom();
            }
        }
    };

    private void sendText() {
        String text = input.getText().toString();
        // Whitespace-only text is not sent, but accepted text is sent untrimmed.
        if (TextUtils.isEmpty(text.trim())) {
            return;
        }
        final IMMessage message = MessageBuilder.createTextMessage(sessionId, sessionType, text);
        CustomPushContentProvider push = NimUIKit.getCustomPushContentProvider();
        if (push != null) {
            String content = push.getPushContent(message);
            Map<String, Object> payload = push.getPushPayload(message);
            // Empty push content and a null payload leave the message's own push settings
            // untouched.
            if (!TextUtils.isEmpty(content)) {
                message.setPushContent(content);
            }
            if (payload != null) {
                message.setPushPayload(payload);
            }
        }
        // The false argument marks a first send rather than a resend.
        NIMClient.getService(MsgService.class).sendMessage(message, false)
                .setCallback(new RequestCallbackWrapper<Void>() {
                    @Override
                    public void onResult(int code, Void result, Throwable exception) {
                        // Called whatever the code, so the row is refreshed after a failure as
                        // well as a success.
                        adapter.update(message);
                    }
                });
        // Appended before the SDK answers, so the sent message shows at once; the callback then
        // updates this same object.
        adapter.addData(message);
        input.setText("");
        scrollToBottom();
    }

    private void scrollToBottom() {
        // The guard keeps an empty list from scrolling to position -1.
        if (adapter.getItemCount() > 0) {
            list.messageListView.scrollToPosition(adapter.getItemCount() - 1);
        }
    }

    private void toggleEmoticons() {
        // Visibility is the only state: a visible panel hides, and any other state shows it and
        // fills it through show, with this activity as the selection listener.
        boolean show = emoticonPicker.getVisibility() != View.VISIBLE;
        emoticonPicker.setVisibility(show ? View.VISIBLE : View.GONE);
        if (show) {
            emoticonPicker.show(this);
        }
    }

    @Override
    public void onEmojiSelected(String key) {
        if (EmoticonPickerView.DELETE.equals(key)) {
            // A delete key press goes to the text box, so it deletes like backspace, including a
            // whole selection.
            input.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));
            return;
        }
        Editable text = input.getText();
        // Selection positions are -1 when there is none, hence the clamp to 0, and an end before
        // start becomes start. For example, a cursor at 5 gives replace(5, 5, key), an insertion,
        // while a selection from 2 to 6 replaces those four characters with the key.
        int start = Math.max(input.getSelectionStart(), 0);
        int end = Math.max(input.getSelectionEnd(), start);
        text.replace(start, end, key);
    }

    /**
     * Sticker picks are ignored on this screen.
     */
    @Override
    public void onStickerSelected(String categoryName, String stickerName) {
    }
}
