/*
 * Modal dialog that collects one piece of topic text and hands it to a listener set by the caller.
 * onCreate sizes the window and wires the views, and a text watcher keeps a character counter in
 * step with the field. onClick either dismisses, or, when the field has text, dismisses and passes
 * the text on. show and dismiss are overridden so they act only on the UI thread, and show also
 * does nothing for a null context or a finishing activity.
 */
package com.app.pipixiong.livebroadcast.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import com.app.common.utils.StringUtil;
import com.app.common.utils.UIHandler;
import com.app.pipixiong.R;
import com.app.pipixiong.utils.UiUtil;

import java.util.Locale;

/**
 * 创建话题
 */
public class CreateTopicMessageDialog extends Dialog implements View.OnClickListener {
    /**
     * Kept so show can check whether the host activity is finishing.
     */
    private Context mContext;
    private CommitTopicContentListener listener;
    private EditText edtTopicContent;
    private TextView tvWordsNum;

    public CreateTopicMessageDialog(Context context) {
        super(context, R.style.WidgetDialog);
        this.mContext = context;
        // Tapping outside does not close the dialog. It closes through the cancel button, the
        // commit path, or the back key, since the dialog stays cancelable.
        setCanceledOnTouchOutside(false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_create_topic_message_layout);
        Window window = this.getWindow();
        if (window != null) {
            window.setGravity(Gravity.CENTER);
            // Together with the MATCH_PARENT width below, the 50dp side padding on the decor view
            // makes the dialog as wide as the screen minus 50dp on each side.
            window.getDecorView().setPadding(UiUtil.dip2px(50.0F), 0,UiUtil.dip2px(50.0F), 0);
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width=WindowManager.LayoutParams.MATCH_PARENT;
            lp.height=WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(lp);
        }
        initView();
    }


    private void initView() {
        findViewById(R.id.tv_cancel).setOnClickListener(this);
        findViewById(R.id.tv_commit).setOnClickListener(this);
        edtTopicContent = findViewById(R.id.edt_topic_content);

        tvWordsNum = findViewById(R.id.tv_words_num);
        edtTopicContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The counter shows the current length against a fixed 60, so 12 typed characters
                // give "12/60". It refreshes only on edits, so before the first keystroke the
                // layout's own text shows.
                tvWordsNum.setText(String.format(Locale.getDefault(), "%d/60", s.length()));
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_cancel:
                this.dismiss();
                break;
            case R.id.tv_commit:
                if (StringUtil.isEmpty(edtTopicContent)) {
                    UiUtil.toast("请输入头条内容");
                    return;
                }
                // The dialog is dismissed before the listener runs. The EditText keeps its text
                // after dismissal, so it can still be read here. With no listener set, the text is
                // dropped.
                this.dismiss();
                if (listener != null)
                    listener.commit(edtTopicContent.getText().toString());
                break;
        }
    }

    public void setListener(CommitTopicContentListener listener) {
        this.listener = listener;
    }

    public interface CommitTopicContentListener {
        void commit(String content);
    }

    @Override
    public void show() {
        // Off the UI thread, or with no context, the call returns silently and the dialog is not
        // shown.
        if (mContext == null || !UIHandler.isUiThread()) {
            return;
        }

        if (mContext instanceof Activity) {
            if (((Activity) mContext).isFinishing()) {
                return;
            }
        }

        super.show();
    }

    @Override
    public void dismiss() {
        // Called from another thread, the dialog is not dismissed and no error is raised.
        if (!UIHandler.isUiThread()) {
            return;
        }

        super.dismiss();
    }
}
