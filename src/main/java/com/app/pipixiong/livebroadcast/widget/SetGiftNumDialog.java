/*
 * Centered dialog that asks for a gift quantity and passes the entered number to a CommitListener.
 * It inflates its own layout in onCreate and validates the input on commit. On a valid commit it
 * closes itself and the keyboard before calling the listener. show and dismiss act only on the UI
 * thread, and show also skips a finishing activity.
 */
package com.app.pipixiong.livebroadcast.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;

import com.app.common.utils.HnKeybordS;
import com.app.common.utils.StringUtil;
import com.app.common.utils.UIHandler;
import com.app.pipixiong.R;
import com.app.pipixiong.utils.UiUtil;

public class SetGiftNumDialog extends Dialog implements View.OnClickListener {

    private Context mContext;
    private EditText edtContent;
    private CommitListener listener;

    /**
     * Touches outside the dialog do not close it.
     */
    public SetGiftNumDialog(Context context) {
        super(context, R.style.WidgetDialog);
        this.mContext = context;
        this.setCanceledOnTouchOutside(false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_set_gift_num_layout);
        Window window = getWindow();
        if (null != window) {
            window.setGravity(Gravity.CENTER);
            // 50dp of decor padding on each side of a MATCH_PARENT window leaves a 50dp gap at
            // each screen edge.
            window.getDecorView().setPadding(UiUtil.dip2px(50), 0, UiUtil.dip2px(50), 0);
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(lp);
        }
        initView();
    }

    /**
     * Must run after setContentView, since findViewById searches that layout.
     */
    private void initView() {
        findViewById(R.id.tv_cancel).setOnClickListener(this);
        findViewById(R.id.tv_commit).setOnClickListener(this);
        edtContent = (EditText) findViewById(R.id.edt_num);
    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.tv_cancel) {
            dismiss();
        } else if (i == R.id.tv_commit) {
            // Empty input is rejected before any parsing.
            if (StringUtil.isEmpty(edtContent)) {
                UiUtil.toast("请输入数量");
                return;
            }
            int giftNum = StringUtil.toInt(edtContent.getText().toString());
            // Zero is rejected, so entering "0" shows the toast and keeps the dialog open.
            if (giftNum == 0) {
                UiUtil.toast("礼物数量必须大于0");
                return;
            }
            // The dialog closes and the keyboard is hidden before the listener receives the
            // number.
            dismiss();
            HnKeybordS.closeKeybord(edtContent, mContext);
            if (listener != null) {
                listener.commit(giftNum);
            }
        }
    }

    public void setListener(CommitListener listener) {
        this.listener = listener;
    }

    public interface CommitListener {
        void commit(int giftNum);
    }

    @Override
    public void show() {
        // Without a context, or off the UI thread, the call returns silently and the dialog never
        // appears.
        if (mContext == null || !UIHandler.isUiThread()) {
            return;
        }
        // Showing over a finishing activity is skipped.
        if (mContext instanceof Activity && ((Activity) mContext).isFinishing()) {
            return;
        }
        super.show();
    }

    @Override
    public void dismiss() {
        // Off the UI thread the call is ignored and the dialog stays open.
        if (!UIHandler.isUiThread()) {
            return;
        }
        super.dismiss();
    }
}
