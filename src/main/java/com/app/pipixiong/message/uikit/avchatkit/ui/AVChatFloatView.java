/*
 * Shows a small floating window over other apps during a call and reopens the call screen when it
 * is tapped, removing the window as it does so. Audio calls get an icon; any other call type gets
 * a video preview. One shared instance comes from getInstance. createFloatView adds the window
 * only while no WindowManager is held, and removeView releases it, so a new window can only be
 * added after removeView. For video, initLargeSurfaceView binds the renderer to the local stream
 * when the stored account is the current user's, otherwise to that account's remote stream, then
 * places it in the preview layout.
 */
package com.app.pipixiong.message.uikit.avchatkit.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.view.Gravity;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.app.pipixiong.R;
import com.app.pipixiong.message.uikit.avchatkit.AVChatKit;
import com.app.pipixiong.message.uikit.avchatkit.activity.AVChatActivity;
import com.app.pipixiong.tools.ActivityStackManager;
import com.app.pipixiong.utils.UiUtil;
import com.netease.nimlib.sdk.avchat.AVChatManager;
import com.netease.nimlib.sdk.avchat.constant.AVChatType;
import com.netease.nimlib.sdk.avchat.model.AVChatSurfaceViewRenderer;

public class AVChatFloatView {
    private static AVChatFloatView instance = null;
    private WindowManager wm = null;
    private FrameLayout largeSizePreviewLayout;// 大界面布局，用来显示本地或对方视频渲染
    private AVChatSurfaceViewRenderer largeRender;// 大界面绘制
    private FrameLayout frameLayout;

    private int chatType;

    private String account;

    // 单例函数
    public static AVChatFloatView getInstance() {
        // The outer check skips locking once the instance exists; the inner check stops two
        // threads that both saw null from each creating one.
        if (instance == null) {
            synchronized (AVChatFloatView.class) {
                if (instance == null) {
                    instance = new AVChatFloatView();
                }
            }
        }
        return instance;
    }

    public void createFloatView(Context context, int chatType, String account) {
        this.account = account;
        this.chatType = chatType;
        // account and chatType are stored before this check, so a second call while the window is
        // shown only changes them and adds nothing, and removeView then goes by the newer
        // chatType.
        if (wm == null) {
            wm = (WindowManager) context.getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
            frameLayout = new FrameLayout(context);
            // Only the audio type value gets the clickable icon; every other value takes the video
            // preview path.
            if (chatType == AVChatType.AUDIO.getValue()) {
                ImageView imageView = new ImageView(context);
                imageView.setImageResource(R.drawable.avchat_call);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                imageView.setLayoutParams(params);
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        startAVChatActivity();
                    }
                });
                frameLayout.addView(imageView);
            } else {
                largeRender = new AVChatSurfaceViewRenderer(context);
                largeSizePreviewLayout = new FrameLayout(context);
                // The preview is a fixed 90 by 159 dp box, converted to pixels by UiUtil.dip2px.
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(UiUtil.dip2px(90), UiUtil.dip2px(159));
                largeSizePreviewLayout.setLayoutParams(params);

                largeSizePreviewLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // 切换窗口
                        startAVChatActivity();
                    }
                });

                frameLayout.addView(largeSizePreviewLayout);
                // Must run after largeRender and largeSizePreviewLayout are created, since it
                // binds that renderer and inserts it into that layout.
                initLargeSurfaceView();
            }

            WindowManager.LayoutParams wmParams = new WindowManager.LayoutParams();
            wmParams.type = 2038;
            wmParams.format = PixelFormat.TRANSPARENT;
            // Not focusable and not touch-modal, so key input and touches outside the window reach
            // the windows behind it.
            wmParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;

            wmParams.gravity = Gravity.RIGHT | Gravity.TOP;
            wmParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
            wmParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
            wmParams.x = 0;
            // Anchored to the top-right corner, 48 dp down from the top edge.
            wmParams.y = UiUtil.dip2px(48);

            wm.addView(frameLayout, wmParams);
        }
    }

    public void initLargeSurfaceView() {
        // AVChatKit.getAccount() must not be null here, since equals is called on it.
        if (AVChatKit.getAccount().equals(account)) {
            AVChatManager.getInstance().setupLocalVideoRender(largeRender, false, 2);
        } else {
            AVChatManager.getInstance().setupRemoteVideoRender(account, largeRender, false, 2);
        }
        addIntoLargeSizePreviewLayout(largeRender);
    }

    private void addIntoLargeSizePreviewLayout(SurfaceView surfaceView) {
        // A view can have only one parent, so the renderer is detached from any earlier container,
        // and removeAllViews clears whatever the preview held before.
        if (surfaceView.getParent() != null){
            ((ViewGroup) surfaceView.getParent()).removeView(surfaceView);
        }
        largeSizePreviewLayout.removeAllViews();
        largeSizePreviewLayout.addView(surfaceView);
        surfaceView.setZOrderMediaOverlay(false);
    }

    private void startAVChatActivity() {
        // Acts only while the call screen is in its narrowed state and not marked to finish;
        // otherwise a tap does nothing.
        if (!AVChatActivity.needFinish && AVChatActivity.isNarrow) {
            Activity ac = ActivityStackManager.getInstance().currentActivity();
            // If the top activity is the call screen itself, the one beneath it is used to start
            // the intent instead.
            if(ac instanceof AVChatActivity){
                ac = ActivityStackManager.getInstance().previousActivity();
            }
            if(ac != null) {
                Intent avChat = new Intent(ac, AVChatActivity.class);
                ac.startActivity(avChat);
                // The float window is removed only when a non-null activity was found and the
                // launch was started.
                removeView();
            }
        }
    }

    public void removeView() {
        if (wm != null) {
            // For non-audio calls only the preview layout reference is dropped; largeRender is
            // kept.
            if (chatType != AVChatType.AUDIO.getValue()) {
                if (largeSizePreviewLayout != null) {
                    largeSizePreviewLayout = null;
                }
            }
            if (frameLayout != null) {
                wm.removeView(frameLayout);
                frameLayout = null;
            }
            // Clearing wm is what lets the next createFloatView build and add a new window.
            wm = null;
        }
    }


}
