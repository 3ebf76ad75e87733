/*
 * Binds the nim_message_activity_bottom_layout layout, whose LinearLayout root is also exposed as
 * messageActivityBottomLayout. Both inflate methods inflate the layout and hand the root to bind.
 * bind looks up eight children by id in a fixed order, five ImageViews, an HnUIRoundButton, an
 * EditText and an EmoticonPickerView, and throws a NullPointerException naming the first id it
 * cannot find. Only after all eight are found does it take the root as messageActivityBottomLayout
 * and build the object.
 */
package com.app.pipixiong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.pipixiong.R;
import com.app.pipixiong.message.uikit.business.session.emoji.EmoticonPickerView;
import com.app.widget.roundwidget.HnUIRoundButton;

/**
 * All fields are final; rootView and messageActivityBottomLayout refer to the same view.
 */
public final class NimMessageActivityBottomLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView btnCamera;

    @NonNull
    public final ImageView btnGift;

    @NonNull
    public final ImageView btnPic;

    /**
     * Typed as HnUIRoundButton, so the view under btn_send must be that class or a subclass, or
     * the lookup's assignment fails with ClassCastException.
     */
    @NonNull
    public final HnUIRoundButton btnSend;

    @NonNull
    public final ImageView btnVoice;

    @NonNull
    public final EditText editTextMessage;

    @NonNull
    public final ImageView emojiButton;

    /**
     * Typed as EmoticonPickerView, so the view at emoticon_picker_view must be of that type.
     */
    @NonNull
    public final EmoticonPickerView emoticonPickerView;

    @NonNull
    public final LinearLayout messageActivityBottomLayout;

    /**
     * Private; bind is the only caller and has already checked each looked-up view.
     */
    private NimMessageActivityBottomLayoutBinding(@NonNull LinearLayout rootView,
                                                  @NonNull ImageView btnCamera, @NonNull ImageView btnGift,
                                                  @NonNull ImageView btnPic, @NonNull HnUIRoundButton btnSend, @NonNull ImageView btnVoice,
                                                  @NonNull EditText editTextMessage, @NonNull ImageView emojiButton,
                                                  @NonNull EmoticonPickerView emoticonPickerView,
                                                  @NonNull LinearLayout messageActivityBottomLayout) {
        this.rootView = rootView;
        this.btnCamera = btnCamera;
        this.btnGift = btnGift;
        this.btnPic = btnPic;
        this.btnSend = btnSend;
        this.btnVoice = btnVoice;
        this.editTextMessage = editTextMessage;
        this.emojiButton = emojiButton;
        this.emoticonPickerView = emoticonPickerView;
        this.messageActivityBottomLayout = messageActivityBottomLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NimMessageActivityBottomLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NimMessageActivityBottomLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                                @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false returns the bottom layout's own root for bind; attaching to the
        // parent is done by hand below when requested.
        View root = inflater.inflate(R.layout.nim_message_activity_bottom_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NimMessageActivityBottomLayoutBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // Lookups start here, so when several views are missing the error names btn_camera
            // first, then btn_gift, and so on down the list.
            id = R.id.btn_camera;
            ImageView btnCamera = rootView.findViewById(id);
            if (btnCamera == null) {
                break missingId;
            }

            id = R.id.btn_gift;
            ImageView btnGift = rootView.findViewById(id);
            if (btnGift == null) {
                break missingId;
            }

            id = R.id.btn_pic;
            ImageView btnPic = rootView.findViewById(id);
            if (btnPic == null) {
                break missingId;
            }

            // findViewById infers the target type, so a view of another class under btn_send
            // throws ClassCastException here instead of reaching the missing-id path.
            id = R.id.btn_send;
            HnUIRoundButton btnSend = rootView.findViewById(id);
            if (btnSend == null) {
                break missingId;
            }

            id = R.id.btn_voice;
            ImageView btnVoice = rootView.findViewById(id);
            if (btnVoice == null) {
                break missingId;
            }

            // This id uses camelCase, unlike the other ids in this layout; the lookup must match
            // it exactly.
            id = R.id.editTextMessage;
            EditText editTextMessage = rootView.findViewById(id);
            if (editTextMessage == null) {
                break missingId;
            }

            id = R.id.emoji_button;
            ImageView emojiButton = rootView.findViewById(id);
            if (emojiButton == null) {
                break missingId;
            }

            // Last lookup; reaching the cast below means all eight children exist.
            id = R.id.emoticon_picker_view;
            EmoticonPickerView emoticonPickerView = rootView.findViewById(id);
            if (emoticonPickerView == null) {
                break missingId;
            }

            // Assigned from the root without a lookup, so id keeps its last value and this step
            // cannot cause the missing-view error.
            LinearLayout messageActivityBottomLayout = (LinearLayout) rootView;

            // The root is cast twice to LinearLayout, once for messageActivityBottomLayout and
            // once for rootView, so both fields hold the same object.
            return new NimMessageActivityBottomLayoutBinding((LinearLayout) rootView, btnCamera, btnGift, btnPic,
                    btnSend, btnVoice, editTextMessage, emojiButton, emoticonPickerView,
                    messageActivityBottomLayout);
        }
        // id still holds the failing lookup's id, so the message names exactly that view's
        // resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
