/*
 * Shows a centered share-menu dialog whose five options each report a fixed integer code to a
 * registered listener and then close the dialog. An optional type given at construction hides two
 * of the options before the click handlers are attached. Showing and dismissing only take effect
 * on the UI thread, and showing also requires the owning activity to still be running.
 */
package com.app.pipixiong.livebroadcast.widget;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.app.common.utils.UIHandler;
import com.app.pipixiong.R;
import com.app.pipixiong.base.BaseActivity;
import com.app.pipixiong.utils.NoRepeatClickListener;
import com.app.pipixiong.utils.UiUtil;

public class ShareActionDialog extends Dialog {
    private DialogMenuClickListener listener;
    private BaseActivity activity;
    /**
     * Menu variant: -1 is the default from the one-argument constructor, and only 1 changes the
     * layout, by hiding the friend and air-ticket options.
     */
    private int type = -1;

    public ShareActionDialog(@NonNull BaseActivity activity) {
        super(activity, R.style.WidgetDialog);
        this.activity = activity;
        setCanceledOnTouchOutside(true);
    }

    public ShareActionDialog(@NonNull BaseActivity activity, int type) {
        super(activity, R.style.WidgetDialog);
        this.activity = activity;
        this.type = type;
        setCanceledOnTouchOutside(true);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_share_action_layout);
        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams lp = window.getAttributes();
            // Three quarters of the screen width in integer math, so a 1080-pixel screen gives
            // 1080 * 3 / 4 = 810 pixels.
            lp.width = UiUtil.getScreenWidth() * 3 / 4;
            lp.gravity = Gravity.CENTER;
            window.setAttributes(lp);
        }
        // Runs after setContentView, since initView looks up views in the inflated layout.
        initView();
    }

    private void initView() {
        // Hidden options still get click handlers below; they just cannot be tapped while gone.
        if (type == 1){
            findViewById(R.id.lay_friend).setVisibility(View.GONE);
            findViewById(R.id.lay_air_ticket).setVisibility(View.GONE);
        }
        // Each handler passes its own code, from 1 for lay_qq up to 5 for lay_air_ticket. It
        // dismisses even when no listener is set, so a tap always closes the dialog.
        findViewById(R.id.lay_qq).setOnClickListener(new NoRepeatClickListener() {
            @Override
            protected void onNoRepeatClick(View view) {
                if (listener != null) {
                    listener.share(1);
                }
                dismiss();
            }
        });
        findViewById(R.id.lay_wx).setOnClickListener(new NoRepeatClickListener() {
            @Override
            protected void onNoRepeatClick(View view) {
                if (listener != null) {
                    listener.share(2);
                }
                dismiss();
            }
        });
        findViewById(R.id.lay_wx_circle).setOnClickListener(new NoRepeatClickListener() {
            @Override
            protected void onNoRepeatClick(View view) {
                if (listener != null) {
                    listener.share(3);
                }
                dismiss();
            }
        });
        findViewById(R.id.lay_friend).setOnClickListener(new NoRepeatClickListener() {
            @Override
            protected void onNoRepeatClick(View view) {
                if (listener != null) {
                    listener.share(4);
                }
                dismiss();
            }
        });
        findViewById(R.id.lay_air_ticket).setOnClickListener(new NoRepeatClickListener() {
            @Override
            protected void onNoRepeatClick(View view) {
                if (listener != null) {
                    listener.share(5);
                }
                dismiss();
            }
        });
    }

    public void setListener(DialogMenuClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void show() {
        // A call from a finishing activity or from a background thread is ignored without error,
        // so the dialog simply does not appear.
        if (activity != null && !activity.isFinishing()) {
            if (UIHandler.isUiThread()) {
                super.show();
            }
        }
    }

    @Override
    public void dismiss() {
        // Off the UI thread the call does nothing and the dialog stays open.
        if (UIHandler.isUiThread()) {
            super.dismiss();
        }
    }

    public interface DialogMenuClickListener {
        void share(int type);
    }


}
