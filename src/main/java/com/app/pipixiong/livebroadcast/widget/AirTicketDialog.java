/*
 * Centered dialog that fills in a voice room's name, ID and thumbnail from the given VoiceRoomInfo
 * and collects the ticket text in a text box. Commit checks the box, dismisses, and then hands the
 * text to the listener set with setListener, while cancel only dismisses. Tapping outside never
 * closes it, and show does nothing once the owning activity is finishing. The room info must be
 * non-null, because onCreate reads it directly.
 */
package com.app.pipixiong.livebroadcast.widget;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import com.app.common.utils.StringUtil;
import com.app.pipixiong.R;
import com.app.pipixiong.base.BaseActivity;
import com.app.pipixiong.databinding.DialogAirTicketLayoutBinding;
import com.app.pipixiong.livebroadcast.nertcvoiceroom.model.VoiceRoomInfo;
import com.app.pipixiong.utils.ImageLoadUtil;
import com.app.pipixiong.utils.UiUtil;

/**
 * Air ticket to a voice room: shows the room and asks for the words that go with the ticket into
 * the broadcast hall.
 */
public class AirTicketDialog extends Dialog {

    private final BaseActivity activity;
    private final VoiceRoomInfo roomInfo;
    private CommitContentListener listener;

    public AirTicketDialog(BaseActivity activity, VoiceRoomInfo roomInfo) {
        super(activity, R.style.WidgetDialog);
        this.activity = activity;
        this.roomInfo = roomInfo;
        setCanceledOnTouchOutside(false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DialogAirTicketLayoutBinding binding = DialogAirTicketLayoutBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.CENTER);
            // The decor view's horizontal padding of 50dp on each side, combined with a
            // MATCH_PARENT width, makes the dialog span the screen minus those two margins.
            window.getDecorView().setPadding(UiUtil.dip2px(50.0F), 0, UiUtil.dip2px(50.0F), 0);
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(lp);
        }
        binding.airTicketRoomName.setText(StringUtil.getString(roomInfo.getName()));
        binding.airTicketRoomId.setText(String.format("ID:%s", StringUtil.getString(roomInfo.getRoomId())));
        ImageLoadUtil.displayImage(roomInfo.getThumbnail(), binding.airTicketRoomImage);
        binding.tvCancel.setOnClickListener(v -> dismiss());
        binding.tvCommit.setOnClickListener(v -> {
            // When StringUtil.isEmpty judges the box empty, a toast appears and the dialog stays
            // open, so nothing reaches the listener.
            if (StringUtil.isEmpty(binding.airTicketContent)) {
                UiUtil.toast("请输入机票内容");
                return;
            }
            // The dialog is dismissed before the callback, so the listener may open other UI
            // without this dialog on top.
            dismiss();
            // With no listener set, the typed text is dropped after dismissing.
            if (listener != null) {
                listener.commit(binding.airTicketContent.getText().toString());
            }
        });
    }

    @Override
    public void show() {
        // A finishing activity cannot host a new dialog window, so the call is skipped rather than
        // attaching to it.
        if (!activity.isFinishing()) {
            super.show();
        }
    }

    public void setListener(CommitContentListener listener) {
        this.listener = listener;
    }

    public interface CommitContentListener {
        void commit(String shareContent);
    }
}
