/*
 * Base screen for live rooms: it wires up login-status and network observers, inflates the
 * subclass layout, and runs three overlay features whose views subclasses assign to the public
 * fields. The first is a slide-in "user entered" line, the second a nobility arrival banner with
 * an SVGA animation, and the third a global "nobility opened" banner. The shared
 * ChatRoomTimerManage timer is started in onCreate and handed mHandler, whose message 0 pumps the
 * queues: one nickname per message, plus one nobility item from each nobility queue when the
 * wall-clock second is a multiple of five. Any overlay whose root view field is still null is
 * skipped, and onDestroy undoes each registration made in onCreate.
 */
package com.app.pipixiong.livebroadcast.activity;

import android.Manifest;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.app.common.utils.StringUtil;
import com.app.pipixiong.BxApplication;
import com.app.pipixiong.R;
import com.app.pipixiong.base.BaseActivity;
import com.app.pipixiong.livebroadcast.INetworkReconnection;
import com.app.pipixiong.livebroadcast.cache.DemoCache;
import com.app.pipixiong.livebroadcast.model.AccountInfo;
import com.app.pipixiong.livebroadcast.nertcvoiceroom.model.VoiceRoomUser;
import com.app.pipixiong.livebroadcast.nertcvoiceroom.model.custom.GlobalNoticeEventAttachment;
import com.app.pipixiong.livebroadcast.nertcvoiceroom.model.custom.NobilityEventAttachment;
import com.app.pipixiong.livebroadcast.queue.ChatRoomTimerManage;
import com.app.pipixiong.message.uikit.support.permission.MPermission;
import com.app.pipixiong.svga.SVGAManage;
import com.app.pipixiong.tools.ActivityStackManager;
import com.app.pipixiong.utils.ImageLoadUtil;
import com.app.pipixiong.utils.Network;
import com.app.pipixiong.utils.NetworkChange;
import com.app.pipixiong.utils.NetworkWatcher;
import com.app.pipixiong.utils.UiUtil;
import com.app.pipixiong.utils.Util;
import com.app.pipixiong.widgt.loadsir.core.LoadService;
import com.app.pipixiong.widgt.loadsir.core.LoadSir;
import com.app.widget.misc.CircleImageView;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.WebViewClient;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.StatusCode;
import com.netease.nimlib.sdk.auth.AuthServiceObserver;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAVideoEntity;

import java.util.HashMap;
import java.util.Map;
import java.util.Observable;
import java.util.Vector;

public abstract class NimBaseActivity extends BaseActivity{
    /**
     * Request code for the live permission request; the result returns through
     * onRequestPermissionsResult, which hands it to MPermission.
     */
    protected static final int LIVE_PERMISSION_REQUEST_CODE = 1001;
    protected static final String[] LIVE_PERMISSIONS = {
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA,
            Manifest.permission.RECORD_AUDIO,
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.WAKE_LOCK
    };
    protected LoadService loadService;
    /**
     * 申请权限
     */
    protected void requestLivePermission() {
        // Asks for every entry of LIVE_PERMISSIONS in one request under
        // LIVE_PERMISSION_REQUEST_CODE.
        MPermission.with(this).setRequestCode(LIVE_PERMISSION_REQUEST_CODE).permissions(LIVE_PERMISSIONS).request();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registers onlineStatusObserver with the NIM auth service; onDestroy passes the same
        // instance with false to unregister it.
        registerObserver(true);
        // Paired with deleteObserver in onDestroy, which removes only this activity's watcher
        // from the shared NetworkChange.
        NetworkChange.getInstance().addObserver(watcher);
        // Subclasses supply the layout; the public view fields can only be assigned after this
        // call, and until then the show methods skip their overlays.
        setContentView(getContentViewID());
        // LoadSir is registered on whatever ActivityStackManager reports as the current activity,
        // not on this reference directly.
        loadService = LoadSir.getDefault().register(ActivityStackManager.getInstance().currentActivity());
        ChatRoomTimerManage.getChatRoomTimerManage().startTimer();
        // Handing over mHandler lets the timer post to it; message 0 on mHandler is what drains
        // enterRoomCommonList and the nobility queues.
        ChatRoomTimerManage.getChatRoomTimerManage().setmHandler(mHandler);
    }

    protected abstract int getContentViewID();

    public SVGAImageView mGiftSVGAImage;
    public View mShowUserView;
    public TextView mShowUserTextView;

    /**
     * 房间内进入房间公告
     */
    private void showUserNickView() {
        // Takes the oldest nickname; an empty one is still removed from the queue and simply
        // produces no display.
        if (mShowUserView != null && enterRoomCommonList != null && enterRoomCommonList.size() > 0) {
            String nickname = enterRoomCommonList.remove(0);
            if (StringUtil.isEmpty(nickname)) {
                return;
            }
            mShowUserView.setVisibility(View.VISIBLE);
            // The slide-in plays only when the line is hidden, so back-to-back arrivals just swap
            // the text in place.
            if (!isShowing) {
                isShowing = true;
                Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.anim_left_in);
                animation.setDuration(1500);
                animation.setFillAfter(false);
                mShowUserView.startAnimation(animation);
            }
            String text = nickname + "进入房间";
            int usercolor = getResources().getColor(R.color.color_ffe30b);
            SpannableString spannableString = new SpannableString(text);
            // Only the nickname characters get the yellow span: for "Tom进入房间" the span covers
            // indices 0 to 3, and the suffix keeps the default colour.
            spannableString.setSpan(new ForegroundColorSpan(usercolor), 0, nickname.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            mShowUserTextView.setText(spannableString);
            // Restarting the hide timer means the line stays up for 6.5 s after the latest
            // arrival; arrivals at 0 s and 2 s hide it at 8.5 s.
            mHandler.removeCallbacks(mHideUserRunnable);
            mHandler.postDelayed(mHideUserRunnable, 6500);
        }
    }

    /**
     * Hides by posting message 1 to mHandler, which resets isShowing so the next arrival slides in
     * again.
     */
    private Runnable mHideUserRunnable = new Runnable() {
        @Override
        public void run() {
            mHandler.sendEmptyMessage(1);
        }
    };

    public CircleImageView mJueWeiHeadImageView;
    public TextView mJueWeiNickTextView, mJueWeiNobilityTextView;
    public View mJueWeiLayout;
    public SVGAImageView mJueWeiSVGAImageView;
    /** The banner's and its three views' params as the layout gave them, kept when the views are found. */
    public final Map<View, RelativeLayout.LayoutParams> mJueWeiLayoutParams = new HashMap<>();
    /**
     * 房间内进入房间爵位动画
     */
    public void showJueWeiInfo() {
        // Removes one queued arrival per call; a null entry is consumed and nothing is shown.
        if (mJueWeiLayout != null && nobilityList != null && nobilityList.size() > 0) {
            NobilityEventAttachment nobilityEventAttachment = nobilityList.remove(0);
            if (nobilityEventAttachment == null) {
                return;
            }
            // Defaults used when nobility is null or any value outside "1" to "6".
            String nobilityName = "子爵";
            String svgaName = "svga/zi.svga";
            String nobility = nobilityEventAttachment.nobility;
            // Each arrival starts from the layout's banner; level 5 enlarges it below.
            for (Map.Entry<View, RelativeLayout.LayoutParams> kept : mJueWeiLayoutParams.entrySet()) {
                kept.getKey().setLayoutParams(new RelativeLayout.LayoutParams(kept.getValue()));
            }
            // Constant-first equals keeps a null nobility from throwing.
            if ("1".equals(nobility)) {
                svgaName = "svga/zi.svga";
                nobilityName = "子爵";
            } else if ("2".equals(nobility)) {
                svgaName = "svga/bo.svga";
                nobilityName = "伯爵";
            } else if ("3".equals(nobility)) {
                svgaName = "svga/hou.svga";
                nobilityName = "侯爵";
            } else if ("4".equals(nobility)) {
                svgaName = "svga/gong.svga";
                nobilityName = "公爵";
            } else if ("5".equals(nobility)) {
                svgaName = "svga/wang.svga";
                nobilityName = "国王";
                // Level 5 enlarges the banner and moves the avatar and text to fit its taller
                // animation.
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mJueWeiLayout.getLayoutParams();
                layoutParams.height = UiUtil.dip2px(150);
                RelativeLayout.LayoutParams mJueWeiHeadImageViewLayoutParams = (RelativeLayout.LayoutParams) mJueWeiHeadImageView.getLayoutParams();
                mJueWeiHeadImageViewLayoutParams.leftMargin = UiUtil.dip2px(13);
                mJueWeiHeadImageViewLayoutParams.bottomMargin = UiUtil.dip2px(53);
                RelativeLayout.LayoutParams mJueWeiNickTextViewLayoutParams = (RelativeLayout.LayoutParams) mJueWeiNickTextView.getLayoutParams();
                mJueWeiNickTextViewLayoutParams.leftMargin = UiUtil.dip2px(85);
                mJueWeiNickTextViewLayoutParams.bottomMargin = UiUtil.dip2px(72);
                RelativeLayout.LayoutParams mJueWeiNobilityTextViewLayoutParams = (RelativeLayout.LayoutParams) mJueWeiNobilityTextView.getLayoutParams();
                mJueWeiNobilityTextViewLayoutParams.leftMargin = UiUtil.dip2px(55);
                mJueWeiNobilityTextViewLayoutParams.bottomMargin = UiUtil.dip2px(55);
            } else if ("6".equals(nobility)) {
                svgaName = "svga/di.svga";
                nobilityName = "帝皇";
            }
            ImageLoadUtil.displayImage(nobilityEventAttachment.headImg, mJueWeiHeadImageView);
            mJueWeiNickTextView.setText(nobilityEventAttachment.nickName);
            mJueWeiNobilityTextView.setText("尊贵的" + nobilityName + "来了");
            // The animation loads asynchronously by asset name; on failure the banner still slides
            // in, without the SVGA layer.
            SVGAManage.getSvgaManageer().playSVGAAnimation(svgaName, new SVGAManage.OnSVGALoadListener() {
                @Override
                public void onSuccess(SVGAVideoEntity svgaVideoEntity) {
                    // Loops forever; mJueWeiSVGAHandler's message 0 is what stops it.
                    mJueWeiSVGAImageView.setLoops(-1);
                    mJueWeiSVGAImageView.setVideoItem(svgaVideoEntity);
                    mJueWeiSVGAImageView.startAnimation();
                }

                @Override
                public void onError() {

                }
            });
            // Slide-in takes 2 s, and fillAfter keeps the banner at its end position afterwards.
            Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.svga_anim_right_in);
            animation.setDuration(2000);
            animation.setFillAfter(true);
            mJueWeiLayout.startAnimation(animation);
            mJueWeiLayout.setVisibility(View.VISIBLE);
            // Timeline for one banner: slide in from 0 to 2 s, hold, slide out from 3 to 5 s, then
            // message 0 at 5 s stops the SVGA and hides the layout.
            mJueWeiSVGAHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.svga_anim_left_out);
                    animation.setDuration(2000);
                    animation.setFillAfter(true);
                    mJueWeiLayout.startAnimation(animation);
                    mJueWeiSVGAHandler.sendEmptyMessageDelayed(0, 2000);
                }
            }, 3000);
        }
    }

    public View mJueWeiOpenLayout;
    public TextView mJueWeiOpenTextView1, mJueWeiOpenTextView2;
    public ImageView mJueWeiOpenImageView;
    public SVGAImageView mJueWeiOpenSVGAImageView;

    /**
     * 大厅爵位动画
     */
    public void showJueWeiOpenInfo() {
        // This queue is held by BxApplication rather than this activity, so each item is consumed
        // by whichever room screen polls it first.
        if (mJueWeiOpenLayout != null && BxApplication.getApp().mGlobalJueWeiOpenList != null && BxApplication.getApp().mGlobalJueWeiOpenList.size() > 0) {
            GlobalNoticeEventAttachment globalNoticeEventAttachment = BxApplication.getApp().mGlobalJueWeiOpenList.remove(0);
            if (globalNoticeEventAttachment == null) {
                return;
            }
            String roomId = globalNoticeEventAttachment.roomId;
            // Items whose roomId is empty or differs from playingRoomId are dropped, not put back.
            if (StringUtil.isEmpty(roomId) || !roomId.equals(BxApplication.getApp().playingRoomId)) {
                return;
            }
            String titleOfNobility = globalNoticeEventAttachment.titleOfNobility;
            String sendUserName = globalNoticeEventAttachment.sendUserName;
            // Defaults to the 帝皇 assets, so any titleOfNobility other than "2" to "6", including
            // "1" and null, shows 帝皇.
            int backgroundResID = R.mipmap.juewei_open_di;
            String svgaName = "svga/juewei_open_di.svga";
            String openOrUpdateText = "开通了帝皇";
            if ("2".equals(titleOfNobility)) {
                svgaName = "svga/juewei_open_bo.svga";
                backgroundResID = R.mipmap.juewei_open_bo;
                openOrUpdateText = "开通了伯爵";
            } else if ("3".equals(titleOfNobility)) {
                svgaName = "svga/juewei_open_hou.svga";
                backgroundResID = R.mipmap.juewei_open_hou;
                openOrUpdateText = "开通了侯爵";
            } else if ("4".equals(titleOfNobility)) {
                svgaName = "svga/juewei_open_gong.svga";
                backgroundResID = R.mipmap.juewei_open_gong;
                openOrUpdateText = "开通了公爵";
            } else if ("5".equals(titleOfNobility)) {
                svgaName = "svga/juewei_open_wang.svga";
                backgroundResID = R.mipmap.juewei_open_wang;
                openOrUpdateText = "开通了国王";
            } else if ("6".equals(titleOfNobility)) {
                svgaName = "svga/juewei_open_di.svga";
                backgroundResID = R.mipmap.juewei_open_di;
                openOrUpdateText = "开通了帝皇";
            }
            mJueWeiOpenTextView1.setText(sendUserName);
            mJueWeiOpenTextView2.setText(openOrUpdateText);
            mJueWeiOpenImageView.setImageResource(backgroundResID);

            SVGAManage.getSvgaManageer().playSVGAAnimation(svgaName, new SVGAManage.OnSVGALoadListener() {
                @Override
                public void onSuccess(SVGAVideoEntity svgaVideoEntity) {
                    // Plays twice, then stops by itself; nothing else stops this view.
                    mJueWeiOpenSVGAImageView.setLoops(2);
                    mJueWeiOpenSVGAImageView.setVideoItem(svgaVideoEntity);
                    mJueWeiOpenSVGAImageView.startAnimation();
                }

                @Override
                public void onError() {

                }
            });
            mJueWeiOpenLayout.setVisibility(View.VISIBLE);
            // The layout is hidden 8 s after being shown, independently of whether the two SVGA
            // loops have finished.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    mJueWeiOpenLayout.setVisibility(View.GONE);
                }
            }, 8000);
        }
    }

    /**
     * Receives connectivity callbacks; set through setNetworkReconnection, and while null, network
     * changes are ignored here.
     */
    INetworkReconnection networkReconnection;
    private NetworkWatcher watcher = new NetworkWatcher() {
        @Override
        public void update(Observable o, Object arg) {
            // The base watcher's update runs first, even when no listener is set.
            super.update(o, arg);
            Network network = (Network) arg;
            if (null == networkReconnection) return;
            // Calls onNetworkReconnection when connected, onNetworkInterrupt otherwise, and writes
            // the same state back onto the Network object.
            if (network.isConnected()) {
                networkReconnection.onNetworkReconnection();
                network.setConnected(true);
            } else {
                networkReconnection.onNetworkInterrupt();
                network.setConnected(false);
            }
        }
    };

    public ImageView mGameWebEnterBt;
    public View mGameWebLayout;
    public AgentWeb mGameAgentWeb;
    public FrameLayout mGameWebFrameLayout;
    public LinearLayout mGameWebLoadingLayout;
    public boolean isGameShow = false, isGameInit = false;

    /**
     * 显示或隐藏游戏界面
     * @param url
     * @param isdisplay
     */
    public void showOrHideGameView(String url, boolean isdisplay) {
        // Each call records the requested state; the button icon, visibility and enter or exit
        // animation all follow isdisplay.
        this.isGameShow = isdisplay;
        mGameWebEnterBt.setImageResource(isdisplay ? R.mipmap.room_game_hide_icon : R.mipmap.room_game_switch_icon);
        mGameWebLayout.setVisibility(isdisplay ? View.VISIBLE : View.GONE);
        Animation animation = AnimationUtils.loadAnimation(this, isdisplay ? R.anim.bottom_dialog_enter : R.anim.bottom_dialog_exit);
        animation.setFillAfter(false);
        mGameWebLayout.startAnimation(animation);
        // The WebView is built only on the first show; later calls only toggle visibility, and
        // their url argument is not loaded.
        if (isdisplay&&!isGameInit) {//初始化webview
            isGameInit = true;
            mGameWebEnterBt.setVisibility(View.VISIBLE);
            mGameWebFrameLayout = mGameWebLayout.findViewById(R.id.fl_root);
            mGameWebLoadingLayout = mGameWebLayout.findViewById(R.id.ll_loading);
            // The page fills fl_root and loads the url as rewritten by Util.getWebViewUrl with an
            // empty second argument.
            mGameAgentWeb = AgentWeb.with(this)
                    .setAgentWebParent(mGameWebFrameLayout, new LinearLayout.LayoutParams(-1, -1))
                    .useDefaultIndicator()//使用默认进度条
                    .setWebViewClient(mWebViewClient)
                    .createAgentWeb()
                    .ready()
                    .go(Util.getWebViewUrl(url, ""));
        }
    }

    private WebViewClient mWebViewClient = new WebViewClient() {
        @Override
        public void onPageStarted(WebView webView, String url, Bitmap bitmap) {
        }

        @Override
        public void onPageFinished(WebView webView, String url) {
            // The loading overlay is found only when the game view is first built, so before that
            // there is nothing to hide.
            if (null == mGameWebLoadingLayout) return;
            mGameWebLoadingLayout.setVisibility(View.GONE);
        }
    };

    //房间内用户
    public Vector<String> enterRoomCommonList = new Vector<>();
    //用户爵位
    public Vector<NobilityEventAttachment> nobilityList = new Vector<>();
    //用户进入房间动画是否在显示
    private boolean isShowing = false;
    /**
     * Message 0 ends a nobility banner: the SVGA is stopped with its frames cleared, then the
     * layout is hidden.
     */
    private Handler mJueWeiSVGAHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 0) {
                if (mJueWeiSVGAImageView != null) {
                    mJueWeiSVGAImageView.stopAnimation(true);
                    mJueWeiLayout.setVisibility(View.GONE);
                }
            }
        }
    };
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Message 0 shows the next entry line; the nobility queues are polled only when the
            // epoch second is divisible by five, so at 1005 s they are polled and at 1006 s they
            // are not.
            if (msg.what == 0) {
                showUserNickView();
                long time = System.currentTimeMillis() / 1000;
                if (time % 5 == 0) {
                    showJueWeiInfo();//爵位显示
                    showJueWeiOpenInfo();//大厅爵位显示
                }
            } else if (msg.what == 1) {
                // Message 1, posted by mHideUserRunnable, clears and hides the entry line;
                // INVISIBLE keeps its space in the layout.
                isShowing = false;
                mShowUserTextView.setText("");
                mShowUserView.setVisibility(View.INVISIBLE);
            }
        }
    };

    @Override
    protected void onPause() {
        super.onPause();
        // The game WebView's lifecycle is forwarded only after it has been created.
        if (mGameAgentWeb != null) mGameAgentWeb.getWebLifeCycle().onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (mGameAgentWeb != null) mGameAgentWeb.getWebLifeCycle().onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the game WebView cache before destroying it.
        if (mGameAgentWeb != null) {
            mGameAgentWeb.clearWebCache();
            mGameAgentWeb.getWebLifeCycle().onDestroy();
        }
        // Unregisters the login-status observer and the network watcher added in onCreate.
        registerObserver(false);
        NetworkChange.getInstance().deleteObserver(watcher);
        // The shared timer stops unless a newer room screen drives it.
        ChatRoomTimerManage.getChatRoomTimerManage().cancelTimer(mHandler);
    }

    private void getYunxinToken() {

    }

    /**
     * **************************** 注册监听 ***********************************
     */

    protected void registerObserver(boolean register) {
        // The register flag chooses between subscribing and unsubscribing the single
        // onlineStatusObserver instance.
        NIMClient.getService(AuthServiceObserver.class).observeOnlineStatus(onlineStatusObserver, register);
    }

    /**
     * Forwards each online-status change to onLoginEvent.
     */
    private Observer<StatusCode> onlineStatusObserver = status -> onLoginEvent(status);

    /**
     * Does nothing by default; subclasses override it to react to login status changes.
     */
    protected void onLoginEvent(StatusCode status) {

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Passes every permission result, including the live request's, to MPermission.
        MPermission.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }

    /**
     * Replaces any earlier listener; passing null turns off reconnection callbacks.
     */
    public void setNetworkReconnection(INetworkReconnection networkReconnection) {
        this.networkReconnection = networkReconnection;
    }

    @Override
    public void finish() {
        super.finish();
    }

    protected static VoiceRoomUser createUser() {
        // Reads the cached account's fields directly, so an account must already be cached before
        // this is called.
        AccountInfo account = DemoCache.getAccountInfo();
        return new VoiceRoomUser(
                account.account,
                account.token,
                account.nick,
                account.avatar);
    }
}
