/*
 * Bottom-sheet dialog offering delete and download. Tapping either row notifies the listener, if
 * one is set, and then closes the dialog. The listener can be given in the constructor or replaced
 * later with setOnClickItemListener. The window is set to full width and wrapped height and is
 * anchored to the bottom of the screen. Tapping outside the sheet cancels it.
 */
package com.app.widget.luckpicture.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.app.base.R;

/**
 * 删除
 */
public class DeleteAndDownloadDialog extends Dialog {

    private OnClickItemListener onClickItemListener;

    /**
     * The listener may be null, in which case a tap only closes the dialog.
     */
    public DeleteAndDownloadDialog(Context context, OnClickItemListener onClickItemListener) {
        super(context, R.style.bottomDialogStyle);
        this.onClickItemListener = onClickItemListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dlg_delete_and_download);

        Window window = this.getWindow();
        // Clearing the decor padding lets the MATCH_PARENT width reach both screen edges.
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.BOTTOM;
        window.setAttributes(lp);

        this.setCanceledOnTouchOutside(true);
        initView();
    }

    private void initView() {
        findViewById(R.id.ll_delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // onClickDelete notifies the listener and dismisses the dialog. The dismiss call
                // that follows runs on a dialog that has already been dismissed.
                onClickDelete();
                dismiss();
            }
        });

        findViewById(R.id.ll_download).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickDownload();
                dismiss();
            }
        });
    }

    private void onClickDownload() {
        // The listener is called before the dialog closes.
        if (onClickItemListener != null){
            onClickItemListener.onClickDownload();
        }
        dismiss();
    }

    private void onClickDelete() {
        if (onClickItemListener != null) {
            onClickItemListener.onClickDelete();
        }
        dismiss();
    }

    /**
     * Replacing the listener affects the next tap, even while the dialog is showing.
     */
    public void setOnClickItemListener(OnClickItemListener onClickItemListener) {
        this.onClickItemListener = onClickItemListener;
    }

    public interface OnClickItemListener {

        void onClickDownload();

        void onClickDelete();
    }
}
