/*
 * Shows a cancelable confirmation dialog whose title text comes from setContent, sized to the
 * shared dialog width, with one button that closes it. The text is read only when onCreate
 * inflates the layout, so setContent must come before show.
 */
package com.app.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.app.base.R;
import com.app.widget.util.AppUtils;

/**
 * 举报提交弹窗
 */
public class ComplaintCommitSuccessDialog extends Dialog {
	
    private OnClickFor1ButtonListener onClickListenerFor1ButtonListener;
    private String content;


    public void setContent(String content) {
        this.content = content;
    }

    public ComplaintCommitSuccessDialog(Context context) {
        super(context, R.style.WidgetDialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.dialog_complaint_commit_success);
        initViewWithBtn();
    }


    private void initViewWithBtn() {

        View lteRoot = findViewById(R.id.lay_root);
        ViewGroup.LayoutParams layoutParams = lteRoot.getLayoutParams();
        layoutParams.width = AppUtils.getDialogWidth(getContext());
        ((TextView) findViewById(R.id.tv_title)).setText(content);

        setCancelable(true);
        setCanceledOnTouchOutside(true);

        // Dismisses and then calls onCancel on the listener if one is set; closing by back key or
        // outside tap skips the listener.
        findViewById(R.id.i_know).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();

                if (onClickListenerFor1ButtonListener != null) {
                    onClickListenerFor1ButtonListener.onCancel();
                }
            }
        });

    }
    public interface OnClickFor1ButtonListener {
        void onCancel();
    }

}
