/*
 * The constructor stacks the message layout and the button bar in a vertical LinearLayout. It
 * hides the title, the second message line, both buttons and their divider. setMessage fills the
 * first message line. Each add call goes through showButton, which shows that button and then
 * recomputes the divider from the current visibility of both buttons.
 */
package com.app.pipixiong.message.uikit.common.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.app.pipixiong.databinding.NimEasyAlertDialogBottomButtonBinding;
import com.app.pipixiong.databinding.NimEasyAlertDialogDefaultLayoutBinding;

/**
 * Message dialog with up to two buttons; a button shows once it is added.
 */
public class EasyAlertDialog extends Dialog {

    private final NimEasyAlertDialogDefaultLayoutBinding body;
    private final NimEasyAlertDialogBottomButtonBinding buttons;

    public EasyAlertDialog(Context context) {
        super(context);
        LayoutInflater inflater = LayoutInflater.from(context);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        body = NimEasyAlertDialogDefaultLayoutBinding.inflate(inflater, root, true);
        buttons = NimEasyAlertDialogBottomButtonBinding.inflate(inflater, root, true);
        body.easyDialogTitleView.getRoot().setVisibility(View.GONE);
        body.easyDialogMessage2.setVisibility(View.GONE);
        buttons.easyDialogPositiveBtn.setVisibility(View.GONE);
        buttons.easyDialogNegativeBtn.setVisibility(View.GONE);
        buttons.easyDialogBtnDivideView.setVisibility(View.GONE);
        setContentView(root);
    }

    public void setMessage(CharSequence message) {
        body.easyDialogMessageTextView.setText(message);
    }

    public void addPositiveButton(CharSequence text, View.OnClickListener listener) {
        showButton(buttons.easyDialogPositiveBtn, text, listener);
    }

    public void addNegativeButton(CharSequence text, View.OnClickListener listener) {
        showButton(buttons.easyDialogNegativeBtn, text, listener);
    }

    private void showButton(Button button, CharSequence text, View.OnClickListener listener) {
        button.setText(text);
        // The listener is attached as given and nothing here dismisses the dialog, so the listener
        // must call dismiss if a tap should close it.
        button.setOnClickListener(listener);
        button.setVisibility(View.VISIBLE);
        // Adding positive alone leaves the divider hidden, and adding negative afterwards makes it
        // visible. Calling the same add twice just replaces its text and listener.
        boolean both = buttons.easyDialogPositiveBtn.getVisibility() == View.VISIBLE
                && buttons.easyDialogNegativeBtn.getVisibility() == View.VISIBLE;
        buttons.easyDialogBtnDivideView.setVisibility(both ? View.VISIBLE : View.GONE);
    }
}
