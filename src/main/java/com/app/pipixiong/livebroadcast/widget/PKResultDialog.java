/*
 * Full-screen dialog that announces a PK result over a half-transparent dark backdrop. The caller
 * invokes showResult, which stores win, isRoom, teamName and glamour and then shows the dialog.
 * Showing runs onCreate, which inflates the layout and finds the views, and then onStart, which
 * applies the stored values through setData. In-room results show the rotating sunshine and the
 * avatar, while global results show the team name instead. show and dismiss act only on the UI
 * thread, and show also does nothing when the Activity is finishing.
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
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.app.common.utils.UIHandler;
import com.app.pipixiong.R;
import com.app.pipixiong.utils.Util;

public class PKResultDialog extends Dialog {
    private ImageView iv_sunshine;
    private ImageView iv_bg_result;
    private TextView tv_num;
    private TextView iv_tv_name;
    private ImageView iv_avatar;
    /**
     * Kept for loading the backdrop drawable and for the Activity check in show.
     */
    private Context mContext;

    public PKResultDialog(@NonNull Context context) {
        super(context, R.style.dialog_dark);
        mContext = context;
        setCanceledOnTouchOutside(true);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_pk_result_layout);

        Window window = this.getWindow();
        if (window != null) {
            window.setGravity(Gravity.CENTER);
            WindowManager.LayoutParams lp = window.getAttributes();
            // Both dimensions are MATCH_PARENT so the backdrop covers the whole screen;
            // setAttributes applies them.
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.MATCH_PARENT;
            window.setBackgroundDrawable(ContextCompat.getDrawable(mContext, R.color.black_alp50));
            window.setAttributes(lp);
        }
        initView();
    }

    private void showRemote() {
        // Called right after show, when onStart has already set visibility, so global mode
        // (sunshine GONE) gets no animation. If show was skipped, the views may never have been
        // found, and the null check covers that.
        if (iv_sunshine != null && iv_sunshine.getVisibility() != View.GONE) {
            // One full turn about the view's centre every 10000 ms, with a linear speed, repeated
            // without end by the count of -1.
            RotateAnimation rotateAnimation = new RotateAnimation(
                    0f, 360f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            LinearInterpolator lin = new LinearInterpolator();
            rotateAnimation.setInterpolator(lin);
            rotateAnimation.setRepeatCount(-1);// 设置重复次数
            rotateAnimation.setFillAfter(true);
            rotateAnimation.setDuration(10000);
            iv_sunshine.startAnimation(rotateAnimation);
        }

    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every start, so values passed to a later showResult are applied each time the
        // dialog reappears.
        setData();
    }

    private void setData() {
        // glamour is turned into a string and then formatted by Util.showRoomGlamourValue.
        tv_num.setText(Util.showRoomGlamourValue(glamour + ""));
        if (isRoom) {
            //房间内PK
            iv_sunshine.setVisibility(View.VISIBLE);
            iv_avatar.setVisibility(View.VISIBLE);
            iv_tv_name.setVisibility(View.GONE);
            // A win of 0 picks the success artwork and any other value picks the defeated one; the
            // global branch below uses the same rule with its own images.
            if (win == 0) {
                iv_bg_result.setImageResource(R.mipmap.ico_room_pk_success);
            } else {
                iv_bg_result.setImageResource(R.mipmap.ico_room_pk_defeated);
            }
        } else {
            //全局PK
            iv_sunshine.setVisibility(View.GONE);
            iv_avatar.setVisibility(View.GONE);
            iv_tv_name.setVisibility(View.VISIBLE);
            iv_tv_name.setText(teamName);
            if (win == 0) {
                iv_bg_result.setImageResource(R.mipmap.ico_pk_success);
            } else {
                iv_bg_result.setImageResource(R.mipmap.ico_pk_defeated);
            }
        }
    }

    private void initView() {
        iv_sunshine = (ImageView) findViewById(R.id.iv_sunshine);
        iv_bg_result = (ImageView) findViewById(R.id.iv_bg_result);
        tv_num = (TextView) findViewById(R.id.tv_num);
        iv_tv_name = (TextView) findViewById(R.id.iv_tv_name);
        iv_avatar = (ImageView) findViewById(R.id.iv_avatar);
    }

    /**
     * Written by showResult before show and read by setData in onStart.
     */
    private int win;
    private boolean isRoom;
    private String teamName;
    private int glamour;

    /**
     * @param isRoom 是否是房间内PK
     */
    public void showResult(int win, boolean isRoom, String teamName, int glamour) {
        this.win = win;
        this.isRoom = isRoom;
        this.teamName = teamName;
        this.glamour = glamour;
        // The order matters: show must create and start the dialog before showRemote checks the
        // sunshine view's visibility.
        show();
        showRemote();
    }


    @Override
    public void show() {
        // Nothing is shown off the UI thread, without a context, or while the Activity is
        // finishing, so showResult may return without displaying anything.
        if (UIHandler.isUiThread() && mContext != null && !(mContext instanceof Activity && ((Activity) mContext).isFinishing())) {
            super.show();
        }
    }

    @Override
    public void dismiss() {
        if (UIHandler.isUiThread()) {
            super.dismiss();
        }
    }
}
