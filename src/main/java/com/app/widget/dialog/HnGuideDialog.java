/*
 * Shows a guide overlay: a background image and a message, placed in the window by gravity and an
 * x/y offset, with an optional next link. Construction only stores values, and onCreate applies
 * them to the views and window. Touches on the overlay that its clickable texts don't take are
 * passed through to the host Activity at the same screen point. The back key closes the overlay
 * and then goes back in the Activity. The context must be an Activity, because both of these paths
 * cast it.
 */
package com.app.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.base.R;
import com.app.common.utils.LogUtil;

public class HnGuideDialog extends Dialog {
    private int bgRes, dx;
    private int dy;
    private int gravityMode = Gravity.CENTER;
    /**
     * When true, the next link is shown, and a tap on the message no longer calls onMsgClick; both
     * taps still dismiss.
     */
    private boolean isNext = false;
    private String msgContent;
    private OnClickDialogListener onClickDialogListener;
    private Context context;

    public HnGuideDialog(Context context, int bgRes, String msgContent, int gravityMode, int dx, int dy, OnClickDialogListener onClickDialogListener) {
        super(context, R.style.loadingDialog);
        this.context = context;
        this.bgRes = bgRes;
        this.msgContent = msgContent;
        this.onClickDialogListener = onClickDialogListener;
        this.gravityMode = gravityMode;
        this.dx = dx;
        this.dy = dy;
    }

    /**
     * Same as the other constructor but also sets isNext, which the other leaves false.
     */
    public HnGuideDialog(Context context, int bgRes, boolean isNext, String msgContent, int gravityMode, int dx, int dy, OnClickDialogListener onClickDialogListener) {
        super(context, R.style.loadingDialog);
        this.context = context;
        this.bgRes = bgRes;
        this.isNext = isNext;
        this.msgContent = msgContent;
        this.onClickDialogListener = onClickDialogListener;
        this.gravityMode = gravityMode;
        this.dx = dx;
        this.dy = dy;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.widget_dialog_guide);
        LinearLayout layout = (LinearLayout) findViewById(R.id.ll_guide);
        TextView tv_msg = (TextView) findViewById(R.id.tv_guide_msg);
        TextView tv_next = (TextView) findViewById(R.id.tv_guide_next);

        layout.setBackgroundResource(bgRes);
        tv_msg.setText(msgContent);
        if (isNext) {
            tv_next.setVisibility(View.VISIBLE);
        } else {
            tv_next.setVisibility(View.GONE);
        }

        tv_next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (null != onClickDialogListener) {
                    onClickDialogListener.onNext(HnGuideDialog.this);
                }
            }
        });
        // A message tap always closes the guide but reports onMsgClick only in the no-next mode,
        // so with a next link the listener hears only from onNext.
        tv_msg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (null != onClickDialogListener && !isNext) {
                    onClickDialogListener.onMsgClick(HnGuideDialog.this);
                }
            }
        });
        final WindowManager.LayoutParams params = getWindow().getAttributes();
        //设置xml布局显示的位居
        params.x = dx;
        params.y = dy;
        // x and y act as offsets from the edge chosen by gravity; with Gravity.CENTER they shift
        // the window away from the center.
        params.gravity = gravityMode;
        getWindow().setAttributes(params);
        // Forward touches on the dialog to the underlying activity at the matching screen position
        getWindow().getDecorView().setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // The on-screen positions of both windows are used, so the result is in the
                // Activity decor view's coordinates whatever the gravity.
                int[] dialogLoc = new int[2];
                v.getLocationOnScreen(dialogLoc);
                int[] hostLoc = new int[2];
                ((Activity) context).getWindow().getDecorView().getLocationOnScreen(hostLoc);
                // For example, the dialog decor at screen (40, 300), the host decor at (0, 80) and
                // a touch at (10, 5) give (50, 225) in the host's coordinates.
                float xx = dialogLoc[0] - hostLoc[0] + event.getX();
                float yy = dialogLoc[1] - hostLoc[1] + event.getY();
                LogUtil.d("dove", "点击的位置：x:" + xx + ",y:" + yy);
                // This changes the event in place, so after this call it carries the Activity decor
                // view's coordinates.
                event.setLocation(xx, yy);
                ((Activity) context).getWindow().getDecorView().dispatchTouchEvent(event);
                // Returning true marks the touch as used by the dialog even though the Activity
                // received it too.
                return true;
            }
        });

    }

    /**
     * Only the first back-key press is acted on; repeats from a held key fall through to default
     * handling. One press both dismisses the guide and calls the Activity's onBackPressed, so it
     * closes the overlay and goes back together.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (isShowing()) {
            if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
                dismiss();
                ((Activity) context).onBackPressed();
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Setters only change stored values. Background, message, gravity, offsets and the next link's
     * visibility are read once in onCreate. The listener and the isNext test in the message tap
     * are read at tap time, so only those respond to changes made after creation.
     */
    public int getBgRes() {
        return bgRes;
    }

    public void setBgRes(int bgRes) {
        this.bgRes = bgRes;
    }

    public String getMsgContent() {
        return msgContent;
    }

    public void setMsgContent(String msgContent) {
        this.msgContent = msgContent;
    }

    public boolean isNext() {
        return isNext;
    }

    public void setNext(boolean next) {
        isNext = next;
    }

    public OnClickDialogListener getOnClickDialogListener() {
        return onClickDialogListener;
    }

    public void setOnClickDialogListener(OnClickDialogListener onClickDialogListener) {
        this.onClickDialogListener = onClickDialogListener;
    }

    public int getDx() {
        return dx;
    }

    public void setDx(int dx) {
        this.dx = dx;
    }

    public int getDy() {
        return dy;
    }

    public void setDy(int dy) {
        this.dy = dy;
    }

    public int getGravityMode() {
        return gravityMode;
    }

    public void setGravityMode(int gravityMode) {
        this.gravityMode = gravityMode;
    }

    public interface OnClickDialogListener {
        public void onNext(Dialog dialog);

        public void onMsgClick(Dialog dialog);
    }
}
