/*
 * Shows a dialog whose body is a caller-supplied DialogCustomView, under a title and either one
 * middle button or a left and right pair. Each content constructor picks the mode by setting type
 * and storing one of the two listener kinds. onCreate then inflates the shared layout, inserts the
 * custom view and hands control to initViewWithBtn, which shows the matching buttons and wires
 * them. Every button dismisses the dialog first and then passes the custom view's data to the
 * listener, while a cancel reaches the listener's onCancel. show and dismiss do nothing off the UI
 * thread, so callers on other threads must post to it.
 */
package com.app.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.base.R;
import com.app.common.utils.StringUtil;
import com.app.common.utils.UIHandler;
import com.app.widget.util.AppUtils;

public class CustomViewDialog extends Dialog {
    /**
     * Selects which buttons initViewWithBtn shows; a type left at 0 by the plain constructors
     * falls into the two-button branch.
     */
    private static final int	TYPE_1_BUTTON				= 1;
    private static final int	TYPE_2_BUTTON				= 2;

    private Context			mContext;
    // dialog with custom view
    private DialogCustomView	customView;
    private String			title;
    private String			lBtnText;
    private String			rBtnText;
    private String			mBtnText;
    private int				type;

    /**
     * Each content constructor sets exactly one of these listeners, matching type; the plain
     * constructors set neither, so clicks and cancel then call nothing.
     */
    private OnClickFor2ButtonListener onClickListenerFor2ButtonListener;
    private OnClickFor1ButtonListener onClickListenerFor1ButtonListener;

    /**
     * init Dialog
     */
    public static CustomViewDialog createDialogWith2Btn(Context context, String title, String lBtnText, String rBtnText, OnClickFor2ButtonListener onClickFor1ButtonListener,
	    DialogCustomView customView) {
        return new CustomViewDialog(context, title, lBtnText, rBtnText, onClickFor1ButtonListener, customView);
    }

    /**
     * Builds a one-button dialog; customView may be null, in which case the button reports an
     * empty string instead of view data.
     */
    public static CustomViewDialog createDialogWith1Btn(Context context, String title, String mBtnText, OnClickFor1ButtonListener onClickFor1ButtonListener,
	    DialogCustomView customView) {
        return new CustomViewDialog(context, title, mBtnText, onClickFor1ButtonListener, customView);
    }

    /**
     * Skips showing, with no error, when a context is missing, the call is off the UI thread, or
     * the owning Activity is already finishing, so a late call from a callback is simply dropped.
     */
    @Override
    public void show() {
        if (mContext == null || getContext() == null || !UIHandler.isUiThread() || (mContext != null && mContext instanceof Activity && ((Activity) mContext).isFinishing())) {
            return;
        }
        super.show();
    }

    /**
     * A dismiss from a background thread is silently ignored, leaving the dialog on screen.
     */
    @Override
    public void dismiss() {
        if (!UIHandler.isUiThread()) {
            return;
        }
        super.dismiss();
    }

    public CustomViewDialog(Context context) {
        super(context);
        this.mContext = context;
    }

    public CustomViewDialog(Context context, int themeResId) {
        super(context, themeResId);
        this.mContext = context;
    }

    /**
     * Two-button mode; touches outside the dialog don't cancel it, so a cancel comes only from the
     * back key or an explicit cancel call.
     */
    public CustomViewDialog(Context context, String title, String lBtnText, String rBtnText, OnClickFor2ButtonListener onClickFor1ButtonListener, DialogCustomView customView) {
        super(context, R.style.WidgetDialog);
        this.mContext = context;
        this.type = TYPE_2_BUTTON;
        this.title = title;
        this.lBtnText = lBtnText;
        this.rBtnText = rBtnText;
        this.onClickListenerFor2ButtonListener = onClickFor1ButtonListener;
        this.customView = customView;
        setCanceledOnTouchOutside(false);
    }

    public CustomViewDialog(Context context, String title, String mBtnText, OnClickFor1ButtonListener onClickFor1ButtonListener, DialogCustomView customView) {
        super(context, R.style.WidgetDialog);
        this.mContext = context;
        this.type = TYPE_1_BUTTON;
        this.title = title;
        this.mBtnText = mBtnText;
        this.onClickListenerFor1ButtonListener = onClickFor1ButtonListener;
        this.customView = customView;
        setCanceledOnTouchOutside(false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.custom_dialog_layout);
        LinearLayout customLayout = (LinearLayout) findViewById(R.id.custom_layout);
        // Clearing first means the container holds only the custom view, whatever the layout file
        // placed there.
        customLayout.removeAllViews();
        if (null != customView) {
            // 添加自定义view
            customLayout.addView(customView);
        }
        initViewWithBtn();
        // Cancel fires on back press or an explicit cancel, not on a button's dismiss, so onCancel
        // and a button callback never both run for one close.
        setOnCancelListener(new OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                if (null != onClickListenerFor1ButtonListener) {
                    onClickListenerFor1ButtonListener.onCancel();
                }
                if (null != onClickListenerFor2ButtonListener) {
                    onClickListenerFor2ButtonListener.onCancel();
                }
            }
        });
    }

    private void initViewWithBtn() {
        LinearLayout rootLayout = (LinearLayout) findViewById(R.id.rl_root);
        ViewGroup.LayoutParams rootParams = rootLayout.getLayoutParams();
        // The root width comes from the app-wide dialog width helper rather than from the layout
        // file.
        rootParams.width = AppUtils.getDialogWidth(getContext());

        TextView tvTitle = (TextView) findViewById(R.id.tv_title);
        tvTitle.setText(StringUtil.getString(title));
        Button btnMiddle = (Button) findViewById(R.id.btn_middle);
        Button btnLeft = (Button) findViewById(R.id.btn_left);
        Button btnRight = (Button) findViewById(R.id.btn_right);

        if (type == TYPE_1_BUTTON) {
            btnMiddle.setVisibility(View.VISIBLE);
            btnLeft.setVisibility(View.GONE);
            btnRight.setVisibility(View.GONE);
        } else {
            btnMiddle.setVisibility(View.GONE);
            btnLeft.setVisibility(View.VISIBLE);
            btnRight.setVisibility(View.VISIBLE);
        }

        // All three buttons get their text whatever the mode; the hidden ones keep values that are
        // never seen.
        btnMiddle.setText(mBtnText);
        btnMiddle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed before the listener runs, so a listener that checks
                // isShowing or opens another dialog finds this one already closed.
                dismiss();
                if (null != onClickListenerFor1ButtonListener) {
                    onClickListenerFor1ButtonListener.onClickButton(customView == null ? "" : customView.getCustomViewData());
                }
            }
        });

        btnLeft.setText(lBtnText);
        btnLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (null != onClickListenerFor2ButtonListener) {
                    onClickListenerFor2ButtonListener.onClickLeftButton(customView == null ? "" : customView.getCustomViewData());
                }
            }
        });

        btnRight.setText(rBtnText);
        btnRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (null != onClickListenerFor2ButtonListener) {
                    onClickListenerFor2ButtonListener.onClickRightButton(customView == null ? "" : customView.getCustomViewData());
                }
            }
        });
    }

    /**
     * dialog click listener with 2 buttons.
     */
    public interface OnClickFor2ButtonListener {
        public void onClickLeftButton(Object obj);

        public void onClickRightButton(Object obj);

        public void onCancel();
    }

    /**
     * No-op implementation, so a caller can subclass it and override only the callbacks it needs.
     */
    public static class DefaultOnClickFor2ButtonListener implements OnClickFor2ButtonListener {
        @Override
        public void onClickLeftButton(Object obj) {

        }

        @Override
        public void onClickRightButton(Object obj) {

        }

        @Override
        public void onCancel() {

        }
    }

    /**
     * dialog click listener with 1 buttons.
     */
    public interface OnClickFor1ButtonListener {
        public void onClickButton(Object obj);

        public void onCancel();
    }

    /**
     * No-op one-button listener for callers that want to override only one of the two callbacks.
     */
    public static class DefaultOnClickFor1ButtonListener implements OnClickFor1ButtonListener {
        @Override
        public void onClickButton(Object obj) {

        }

        @Override
        public void onCancel() {
        }
    }
}
