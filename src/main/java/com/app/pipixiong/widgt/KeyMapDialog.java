/*
 * Bottom-anchored, dimmed input dialog with a text field, a send button and an emoji picker panel
 * that takes turns with the soft keyboard. Edits and sends go to a SendBackListener, which must be
 * set before the user types or sends, because both paths call it directly. The emoji button closes
 * the keyboard and reveals the panel, touching the field hides the panel, and dismiss clears both.
 * The picker reports choices back through IEmoticonSelectedListener, and those choices edit the
 * field at the cursor. showDialog loads initial text, hides the panel and shows the window unless
 * the owning activity is finishing.
 */
package com.app.pipixiong.widgt;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatEditText;

import com.app.common.utils.HnKeybordS;
import com.app.pipixiong.R;
import com.app.pipixiong.message.uikit.business.session.emoji.EmoticonPickerView;
import com.app.pipixiong.message.uikit.business.session.emoji.IEmoticonSelectedListener;

public class KeyMapDialog extends Dialog implements IEmoticonSelectedListener {

    private AppCompatEditText inputDlg;
    private String initText = "";
    private int numconut = 300;
    private String tag = null;
    private String texthint;
    private ProgressDialog progressDialog;
    private Activity activity;
    protected EmoticonPickerView emoticonPickerView;
    /**
     * Created on the constructing thread, this Handler runs the delayed panel reveal and lets
     * hideEmojiLayout cancel it.
     */
    protected Handler uiHandler = new Handler();

    public KeyMapDialog(Activity context) {
        // The constructor calls init at once, so the layout, listeners and window settings exist
        // as soon as the dialog is built.
        super(context, R.style.KeyboardBottomDialog);
        activity = context;
        init();
    }

    public void init() {
        //设置内容样式
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.setContentView(R.layout.comment_dialog_layout);
        setCanceledOnTouchOutside(true);
        Window window = this.getWindow();
        // The window is pinned to the bottom edge at full width. The dim amount of 0.5 only takes
        // effect because FLAG_DIM_BEHIND is added after the attributes are set.
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.BOTTOM;
        lp.alpha = 1f;
        lp.dimAmount = 0.5f;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);
        window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        //内容
        inputDlg = findViewById(R.id.dialog_comment_content);
        emoticonPickerView = findViewById(R.id.emoticon_picker_view);
        inputDlg.setHint(this.texthint);
        //按钮
        Button button = findViewById(R.id.dialog_comment_send);

        inputDlg.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit reports the full text, including setText from showDialog and
                // clearInput.
                sendBackListener.onTextChanged(inputDlg.getText().toString());
            }
        });

        findViewById(R.id.btn_emoji).setOnClickListener(v -> {
            // The keyboard is closed first so the emoji panel takes its place at the bottom of the
            // dialog.
            HnKeybordS.closeKeybord(inputDlg, activity);
            showEmojiLayout();
        });
        //按下输入框时收起表情面板
        inputDlg.setOnTouchListener((view, motionEvent) -> {
            if (motionEvent.getAction() == MotionEvent.ACTION_DOWN){
                if (emoticonPickerView != null && emoticonPickerView.getVisibility() == View.VISIBLE) {
                    hideEmojiLayout();
                }
            }
            // Returning false lets the EditText still handle the touch, so focus and the keyboard
            // behave as usual.
            return false;
        });
        inputDlg.setOnEditorActionListener((v, actionId, event) -> {
            // A send happens only when the action id equals KeyEvent.KEYCODE_BACK. Any other
            // editor action returns false and gets default handling.
            if (actionId == KeyEvent.KEYCODE_BACK) {
                if (TextUtils.isEmpty(inputDlg.getText().toString())) {
                    Toast.makeText(getContext(), "输入内容为空", Toast.LENGTH_LONG).show();
                    return true;
                }
                sendBackListener.sendBack(inputDlg.getText().toString());
                return true;
            }
            return false;
        });
        //设置点击
        button.setOnClickListener(v -> {
            // The button uses the same empty check as the editor action, so sendBack never
            // receives an empty string from either path.
            if (TextUtils.isEmpty(inputDlg.getText().toString())) {
                Toast.makeText(getContext(), "输入内容为空", Toast.LENGTH_LONG).show();
                return;
            }
            sendBackListener.sendBack(inputDlg.getText().toString());
        });
        inputDlg.setFocusable(true);
        inputDlg.setFocusableInTouchMode(true);
        inputDlg.requestFocus();
        if (!initText.isEmpty()) {
            inputDlg.setText(initText);
            inputDlg.setSelection(initText.length());//设置光标
        }
    }


    /**
     * sendBack gets non-empty text on a send. onTextChanged gets the whole text after every edit,
     * which can be empty.
     */
    public interface SendBackListener {
        void sendBack(String content);
        void onTextChanged(String content);
    }

    public SendBackListener sendBackListener;
    /**
     * Cancels progressDialog only if one exists, and otherwise does nothing.
     */
    public void hideProgressdialog() {
        if (progressDialog != null) {
            progressDialog.cancel();
        }
    }

    public void clearInput() {
        // Clearing fires the text watcher, so the listener's onTextChanged receives an empty
        // string.
        inputDlg.setText("");
    }

    /**
     * initText must not be null, since isEmpty is called on it. An empty value leaves the current
     * contents of the field unchanged.
     */
    public void showDialog(String initText) {
        this.initText = initText;
        if (!initText.isEmpty()) {
            inputDlg.setText(this.initText);
            inputDlg.setSelection(this.initText.length());//设置光标
        }
        // The panel is hidden on every show, so the dialog opens with only the text field at the
        // bottom.
        hideEmojiLayout();
        // A finishing activity skips show(), but the text set above is still kept in the field.
        if (activity != null && activity.isFinishing()) {
            return;
        }
        show();
    }


    public void setSendBackListener(SendBackListener sendBackListener) {
        this.sendBackListener = sendBackListener;
    }

    public void setInitText(String texthint) {
        this.texthint = texthint;
    }

    @Override
    public void dismiss() {
        // The panel and any pending reveal are cleared, and the keyboard is closed, before the
        // window goes away.
        hideEmojiLayout();
        HnKeybordS.closeKeybord(inputDlg, activity);
        super.dismiss();
    }

    //切换表情键盘
    private void toggleEmojiLayout() {
        if (emoticonPickerView == null || emoticonPickerView.getVisibility() == View.GONE) {
            //如果表情面板未显示
            HnKeybordS.closeKeybord(inputDlg, activity);
            showEmojiLayout();
        } else {//如果表情面板已显示
            HnKeybordS.openKeybord(inputDlg, activity);
            hideEmojiLayout();
        }
    }
    private void showEmojiLayout() {
        // The panel becomes visible now and again after 200 ms. hideEmojiLayout removes the
        // delayed post, so a hide within that window is not undone.
        uiHandler.postDelayed(showEmojiRunnable, 200);
        emoticonPickerView.setVisibility(View.VISIBLE);
        // This dialog is passed as the selection listener, so picks arrive in onEmojiSelected.
        emoticonPickerView.show(this);
    }

    private void hideEmojiLayout() {
        // The runnable is removed first so a pending reveal cannot show the panel again after it
        // was hidden.
        uiHandler.removeCallbacks(showEmojiRunnable);
        if (emoticonPickerView != null) {
            emoticonPickerView.setVisibility(View.GONE);
        }
    }

    private Runnable showEmojiRunnable = new Runnable() {
        @Override
        public void run() {
            emoticonPickerView.setVisibility(View.VISIBLE);
        }
    };
    @Override
    public void onEmojiSelected(String emojiName) {
        Editable mEditable = inputDlg.getText();
        // The picker's "/DEL" entry is sent to the field as a DEL key-down event, so it deletes
        // just as backspace does.
        if (emojiName.equals("/DEL")) {
            inputDlg.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));
        } else {
            int start = inputDlg.getSelectionStart();
            int end = inputDlg.getSelectionEnd();
            // A missing selection (-1) is moved to the start of the text. The end is clamped the
            // same way.
            start = (start < 0 ? 0 : start);
            end = (end < 0 ? 0 : end);
            // When nothing is selected, start equals end and the name is inserted at the cursor: a
            // cursor at 4 gives replace(4, 4, name). A selected range is overwritten by the name.
            mEditable.replace(start, end, emojiName);
        }
    }

    @Override
    public void onStickerSelected(String categoryName, String stickerName) {

    }
}
