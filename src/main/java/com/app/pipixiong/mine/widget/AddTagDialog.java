/*
 * Full-width dialog with a single text field. Commit trims the input, refuses empty text or more
 * than MAX_LENGTH characters with a toast, and otherwise passes the text to the listener and
 * closes. Cancel closes without calling the listener. setTitleAndText replaces the default title,
 * prefills the field and returns the dialog for chaining.
 */
package com.app.pipixiong.mine.widget;

import android.app.Activity;
import android.app.Dialog;
import android.text.TextUtils;
import android.view.WindowManager;

import com.app.pipixiong.R;
import com.app.pipixiong.databinding.DialogAddTagLayoutBinding;
import com.app.pipixiong.utils.UiUtil;

/**
 * Asks for one short text (a profile tag, or a name given through the title and text setters);
 * commit hands it to the listener and closes.
 */
public class AddTagDialog extends Dialog {

    /**
     * The limit counts chars after trimming, so eight Chinese characters pass and a ninth is
     * refused.
     */
    private static final int MAX_LENGTH = 8;

    private final DialogAddTagLayoutBinding binding;
    private CommitListener listener;

    public interface CommitListener {
        void commit(String content);
    }

    public AddTagDialog(Activity activity) {
        super(activity, R.style.dialog_default_style);
        binding = DialogAddTagLayoutBinding.inflate(activity.getLayoutInflater());
        setContentView(binding.getRoot());
        // The width is set to the screen width so the dialog spans edge to edge, whatever width
        // the style gives it.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.width = UiUtil.getScreenWidth();
        getWindow().setAttributes(lp);
        binding.tvTitle.setText("添加标签");
        binding.tvCancel.setOnClickListener(v -> dismiss());
        binding.tvCommit.setOnClickListener(v -> {
            String content = binding.edtContent.getText().toString().trim();
            if (TextUtils.isEmpty(content)) {
                UiUtil.toast("请输入内容");
                return;
            }
            if (content.length() > MAX_LENGTH) {
                UiUtil.toast("不能超过" + MAX_LENGTH + "个字");
                return;
            }
            // Without a listener the text is dropped, but the dialog still closes.
            if (listener != null) {
                listener.commit(content);
            }
            dismiss();
        });
    }

    /**
     * Overrides the title set in the constructor, and the prefilled text lets the user edit an
     * existing value.
     */
    public AddTagDialog setTitleAndText(String title, String text) {
        binding.tvTitle.setText(title);
        binding.edtContent.setText(text);
        return this;
    }

    public void setListener(CommitListener listener) {
        this.listener = listener;
    }
}
