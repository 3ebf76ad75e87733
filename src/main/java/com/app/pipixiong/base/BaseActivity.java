/*
 * Common base for the app's activities. It styles the status bar, keeps the font scale at 1,
 * reports each visible period to the analytics agent, and trims Glide caches under memory
 * pressure. Rx work added through BaseHttpInterface goes into two CompositeDisposables: one lives
 * from onStart to onStop, the other from onCreate to onDestroy, so subscriptions end with the
 * screen. One progress dialog is built lazily by showLoading and released by hideLoading.
 * Voice-room activities also show queued global notices from the application object as a timed
 * marquee, and finish can reopen the anchor or audience room.
 */
package com.app.pipixiong.base;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.app.common.http.BaseHttpInterface;
import com.app.common.utils.DeviceUtil;
import com.app.common.utils.LogUtil;
import com.app.common.utils.SPUtil;
import com.app.common.utils.StringUtil;
import com.app.common.utils.UIHandler;
import com.app.pipixiong.BxApplication;
import com.app.pipixiong.R;
import com.app.pipixiong.livebroadcast.ChatRoomUtil;
import com.app.pipixiong.livebroadcast.activity.AnchorActivity;
import com.app.pipixiong.livebroadcast.activity.AudienceActivity;
import com.app.pipixiong.livebroadcast.activity.VoiceRoomBaseActivity;
import com.app.pipixiong.livebroadcast.eventbus.FloatBallTouchEvent;
import com.app.pipixiong.livebroadcast.nertcvoiceroom.model.custom.GlobalNoticeEventAttachment;
import com.app.pipixiong.tools.EventManager;
import com.app.pipixiong.utils.GlideApp;
import com.app.pipixiong.utils.HtmlFromUtils;
import com.app.pipixiong.utils.UiUtil;
import com.app.pipixiong.utils.Util;
import com.app.pipixiong.widgt.globalnoticeview.GlobalNoticeView;
import com.app.pipixiong.widgt.hntoolbar.ToolbarConfig;
import com.app.pipixiong.widgt.hntoolbar.ToolbarHelper;
import com.app.pipixiong.widgt.marquee.MyMarqueeTextView;
import com.app.widget.toolbar.HnToolbar;
import com.bumptech.glide.Glide;
import com.gyf.immersionbar.ImmersionBar;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import org.greenrobot.eventbus.Subscribe;

/**
 * activity 基类
 */
public abstract class BaseActivity extends AppCompatActivity implements BaseHttpInterface {
    /**
     * Built from the runtime class, so log tags name the concrete subclass rather than
     * BaseActivity.
     */
    protected final String TAG = getClass().getSimpleName();
    /**
     * Created lazily by showLoading and set back to null by hideLoading once cancelled, so the
     * next showLoading builds a fresh dialog with that call's flags.
     */
    protected Dialog progressDialog;
    /**
     * Must be set by the subclass before initHnToolbar runs; while it is null, initHnToolbar does
     * nothing and baseHnToolbar stays null.
     */
    protected ToolbarConfig baseHnToolbarConfig;
    protected HnToolbar baseHnToolbar;
    protected ImmersionBar mImmersionBar;
    //Rx相关
    private CompositeDisposable disposables2Destroy;
    //和生命周期相关的rx回收
    private CompositeDisposable disposables2Stop;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Runs before super.onCreate so the manifest orientation is already unspecified when the
        // platform's onCreate sees it. Applies only on API 26 exactly, and only to translucent or
        // floating themes.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O && isTranslucentOrFloating()) {
            fixOrientation();
        }
        super.onCreate(savedInstanceState);
        // True by default from API 21; a subclass overrides isImmersionBarEnabled to keep its own
        // status-bar handling.
        if (isImmersionBarEnabled()) {
            initImmersionBar();
        }
        // Collects disposables added through addRxDestroy until onDestroy disposes them.
        disposables2Destroy = new CompositeDisposable();
        // Only voice-room activities drain a queued global notice on creation; other activities
        // skip it even when the application flag is set.
        if (BxApplication.getApp().isShowGlobalNoticeView && this instanceof VoiceRoomBaseActivity) {
            showGlobalNoticeView();
        }
    }

    /**
     * Subclasses return true to let ImmersionBar adjust the layout for the soft keyboard; it is
     * read once, in initImmersionBar.
     */
    protected boolean getKeyboardEnable() {
        return false;
    }


    protected boolean isImmersionBarEnabled() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
    }

    @Override
    public void setRequestedOrientation(int requestedOrientation) {
        //判断如果在8.0系统上，就不要设置当前Activity的方向了
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O && isTranslucentOrFloating()) {
            // Same condition as onCreate. The request is dropped entirely, so on API 26 a
            // translucent or floating subclass keeps the orientation the system chose.
            return;
        }
        super.setRequestedOrientation(requestedOrientation);
    }

    protected void initHnToolbar() {
        if (baseHnToolbarConfig != null) {
            baseHnToolbar = ToolbarHelper.initHnToolbar(this, baseHnToolbarConfig);
        }
    }

    protected void initImmersionBar() {
        //在BaseActivity里初始化
        mImmersionBar = ImmersionBar.with(this);
        // White status bar with dark icons at full darkness (1.0f). The soft-input mode combines
        // adjust-resize with starting hidden and is passed with the flag from getKeyboardEnable.
        mImmersionBar
                .fitsSystemWindows(true)
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true, 1.0f)
                .keyboardEnable(getKeyboardEnable(), WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE | WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)
                .init();  //所有子类都将继承这些相同的属性
    }

    public void hideKeyboard() {
        // 隐藏键盘
        UiUtil.closeSoftKey(this);
    }

    protected boolean isOpenPageAnalytics() {
        return true;
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Paired with the call in onResume, so each visible period of the page is reported to the
        // analytics agent.
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // A fresh container on each start, because onStop disposes the previous one and nulls it;
        // addRxStop throws while this is null.
        disposables2Stop = new CompositeDisposable();
        EventManager.register(this);
        if (this instanceof VoiceRoomBaseActivity) {
            // Only voice-room activities host the global notice view; onStop detaches it for every
            // activity.
            GlobalNoticeView.get().attach(this);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        GlobalNoticeView.get().detach(this);
        // Disposing ends every subscription added through addRxStop since onStart. Nulling makes
        // later addRxStop calls throw until the next onStart.
        if (disposables2Stop != null) {
            disposables2Stop.dispose();
            disposables2Stop = null;
        }
    }

    @Override
    public void finish() {
        super.finish();
        // Runs after super.finish, so the room activity starts as this one closes.
        backToRoomActivity();
    }

    /**
     * Reopens the live room only when the application's backClassName equals this exact class
     * name. For example, if it holds the name of this subclass, finishing starts AnchorActivity
     * when isAnchor is set and AudienceActivity otherwise. Clearing backClassName afterwards makes
     * this happen once per recorded return.
     */
    private void backToRoomActivity() {
        if (!TextUtils.isEmpty(BxApplication.getApp().backClassName) && TextUtils.equals(BxApplication.getApp().backClassName, this.getClass().getName())) {
            if (BxApplication.getApp().isAnchor) { //主播
                startActivity(new Intent(this, AnchorActivity.class));
            } else {                               //观众
                startActivity(new Intent(this, AudienceActivity.class));
            }
            BxApplication.getApp().backClassName = "";
        }
    }

    /**
     * 显示加载
     */
    public void showLoading(boolean cancelable, final boolean backFinishLoading, final boolean backFinishAct) {
        // Off the UI thread the call is ignored rather than posted, so no dialog appears.
        if (!UIHandler.isUiThread()) {
            return;
        }
        // Built once and then reused. The cancelable, backFinishLoading and backFinishAct values
        // are captured only here, so later calls with other flags keep the first call's behaviour
        // until hideLoading drops the dialog.
        if (progressDialog == null) {
            progressDialog = new Dialog(this, R.style.Dialog_ContentOverlay);
            // Removes dimming and blur so the content behind the spinner stays fully visible.
            progressDialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND | WindowManager.LayoutParams.FLAG_BLUR_BEHIND);
            progressDialog.setContentView(R.layout.progress_dialog);
            progressDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {

                @Override
                public void onCancel(DialogInterface dialog) {

                }
            });
            progressDialog.setCancelable(cancelable);
            progressDialog.setCanceledOnTouchOutside(cancelable);
            progressDialog
                    .setOnKeyListener(new DialogInterface.OnKeyListener() {
                        @Override
                        public boolean onKey(DialogInterface dialogInterface,
                                             int keyCode, KeyEvent keyEvent) {
                            // 返回键隐藏加载框
                            if (keyCode == KeyEvent.KEYCODE_BACK
                                    && keyEvent.getAction() == KeyEvent.ACTION_DOWN) {
                                // On back-key down either flag dismisses the dialog, and
                                // backFinishAct also finishes the activity. Returning false lets
                                // the dialog's own back handling run, which cancels it when
                                // cancelable.
                                if (backFinishLoading || backFinishAct) {
                                    if (progressDialog != null) {
                                        progressDialog.dismiss();
                                    }
                                }
                                if (backFinishAct)
                                    finish();
                            }
                            return false;
                        }
                    });
        }
        // Nothing is shown while the activity is finishing.
        if (!isFinishing()) {
            if (!progressDialog.isShowing()) {
                if (UIHandler.isUiThread()) {
                    progressDialog.show();
                }
            }
        }

    }

    public void hideLoading() {
        // Cancels and drops the dialog only when it is showing and the caller is on the UI thread.
        // Otherwise the instance is kept and reused by the next showLoading. Exceptions from
        // cancel are ignored.
        try {
            if (progressDialog != null) {
                if (progressDialog.isShowing()) {
                    if (UIHandler.isUiThread()) {
                        progressDialog.cancel();
                        progressDialog = null;
                    }
                }
            }
        } catch (Exception e) {
        }
    }

    /**
     * 用于activity 页面show次数。（最大为3次，3次后不再增加）
     *
     * @param context
     * @param key     唯一性key
     */
    public static void setPageStartCount(Context context, String key) {
        // The counter saturates at 3: a stored 0 becomes 1, 2 becomes 3, and 3 is left unwritten.
        int value = getPageStartCount(context, key);
        if (value < 3) {
            value++;
            SPUtil.put(context, key, value);
        }
    }

    public static int getPageStartCount(Context context, String key) {

        // Returns 0 for a key never written; the cast expects the stored value to be an Integer.
        return (int) SPUtil.get(context, key, 0);
    }

    @Override
    public boolean onMenuOpened(int featureId, Menu menu) {
        return false;
    }

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
        // 清理内存
        if (level == TRIM_MEMORY_UI_HIDDEN) {
            GlideApp.get(this).clearMemory();
            Glide.get(this).clearMemory();
        }
        GlideApp.get(this).trimMemory(level);
        Glide.get(this).trimMemory(level);
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        // Clears only the memory caches; Glide's disk cache is left as is.
        GlideApp.get(this).clearMemory();
        Glide.get(this).clearMemory();
    }

    /**
     * 判断是否是透明主题
     *
     * @return
     */
    private boolean isTranslucentOrFloating() {

        // Any reflection failure leaves this false, so onCreate and setRequestedOrientation take
        // the normal orientation path.
        boolean isTranslucentOrFloating = false;

        try {

            // Reads the platform's internal Window styleable array by reflection, so the hidden
            // ActivityInfo.isTranslucentOrFloating can judge this activity's theme attributes.
            int[] styleableRes = (int[]) Class.forName("com.android.internal.R$styleable").getField("Window").get(null);

            final TypedArray ta = obtainStyledAttributes(styleableRes);

            Method m = ActivityInfo.class.getMethod("isTranslucentOrFloating", TypedArray.class);

            m.setAccessible(true);

            // Static method, hence the null receiver; it decides from the window attributes held
            // in ta.
            isTranslucentOrFloating = (boolean) m.invoke(null, ta);

            m.setAccessible(false);

        } catch (Exception e) {

            e.printStackTrace();

        }

        return isTranslucentOrFloating;

    }


    /**
     * 动态请求系统修改屏幕方向 因为 8.0的视图兼容问题，强行拿掉当前activity的方向，让系统帮忙适配方向。
     *
     * @return
     */

    private boolean fixOrientation() {

        try {

            // Writes Activity's private mActivityInfo directly, so the change bypasses
            // setRequestedOrientation, which this class blocks under the same condition.
            Field field = Activity.class.getDeclaredField("mActivityInfo");

            field.setAccessible(true);

            ActivityInfo o = (ActivityInfo) field.get(this);

            o.screenOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;

            field.setAccessible(false);

            return true;

        } catch (Exception e) {

            e.printStackTrace();

        }

        return false;

    }

    @Override
    protected void onDestroy() {
        LogUtil.d("xc--------onDestroy---" + this.getClass().getName());
        super.onDestroy();
        // Dismisses a still-showing loading dialog so its window does not outlive the activity.
        hideLoading();
        GlideApp.get(this).clearMemory();
        Glide.get(this).clearMemory();
        if (mImmersionBar != null) {
            mImmersionBar = null;
        }
        // Ends every subscription added with addRxDestroy. Once onStop has also cleared
        // disposables2Stop, remove throws.
        if (disposables2Destroy != null) {
            disposables2Destroy.dispose();
            disposables2Destroy = null;
        }
        EventManager.unregister(this);

    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // 应用切换为其他字体时调用
        if (newConfig.fontScale != 1) {
            // Called only for its side effect: getResources resets the scale before super handles
            // the change.
            getResources();
        }
        super.onConfigurationChanged(newConfig);
    }

    /**
     * 切换为其他字体时保持默认字体缩放
     *
     * @return
     */
    @Override
    public Resources getResources() {
        Resources res = super.getResources();
        // Any non-default scale, e.g. a system font scale of 1.3, is replaced by a default
        // Configuration with scale 1 on these same Resources, so text keeps its unscaled size.
        if (res.getConfiguration().fontScale != 1) {//非默认值
            Configuration newConfig = new Configuration();
            newConfig.setToDefaults();//设置默认
            res.updateConfiguration(newConfig, res.getDisplayMetrics());
        }
        return res;
    }

    protected void setStatusBar(int statusColor) {
        // On API 22 with one specific device model string, the requested colour is replaced with
        // black.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.LOLLIPOP_MR1 && DeviceUtil.getBuildModel().equals("vivo X7")) {
            statusColor = getResources().getColor(R.color.black);
        }
        // From API 21 the translucent flag is dropped and the layout extends under the status bar.
        // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is added because setStatusBarColor only takes effect
        // with it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            View decorView = getWindow().getDecorView();
            int option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
            decorView.setSystemUiVisibility(option);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            getWindow().setStatusBarColor(statusColor);
        } else {
            // On API 19 and 20 only a translucent status bar is set, so statusColor is not used
            // there.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            }
        }
    }

    @Override
    public boolean addRxStop(Disposable d) {
        // While finishing, the disposable is not tracked and false tells the caller so.
        if (isFinishing()) {
            return false;
        }
        // Null outside the onStart to onStop span, so adding there throws.
        if (disposables2Stop == null)
            throw new IllegalStateException("addUtilStop should be called between onStart and onStop");
        disposables2Stop.add(d);
        return true;
    }

    @Override
    public boolean addRxDestroy(Disposable d) {
        if (isFinishing()) {
            return false;
        }
        // Recreated lazily when absent, so this path never throws.
        if (disposables2Destroy == null)
            disposables2Destroy = new CompositeDisposable();
        disposables2Destroy.add(d);
        return true;
    }

    @Override
    public void remove(Disposable d) {
        isFinishing();
        // Throws only when both containers are gone, after both onStop and onDestroy. Otherwise d
        // is removed from whichever containers exist, and CompositeDisposable.remove also disposes
        // it if it was held.
        if (disposables2Stop == null && disposables2Destroy == null) {
            throw new IllegalStateException("remove should not be called after onDestroy");
        }
        if (disposables2Stop != null)
            disposables2Stop.remove(d);
        if (disposables2Destroy != null)
            disposables2Destroy.remove(d);
    }

    public void startMarquee(final TextView tvRoller, final GlobalNoticeEventAttachment info) {
        // A non-empty sendUserName selects getGlobalJueWeiStr; otherwise getGlobalNoticeStr builds
        // the text.
        HtmlFromUtils.setTextFromHtml(this, tvRoller, !StringUtil.isEmpty(info.sendUserName) ? getGlobalJueWeiStr(info) : getGlobalNoticeStr(info));
        Animation mRvTopInAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.svga_anim_right_in);
        // With fillAfter false, the view returns to its laid-out position when the slide-in ends.
        mRvTopInAnimation.setFillAfter(false);
        tvRoller.startAnimation(mRvTopInAnimation);
    }

    /**
     * Builds the gift notice as HTML: padding, sender avatar, sender name, then the gift name in
     * brackets with its image and count, then a prompt to watch. Text fields from the message go
     * through htmlEncode, so characters such as < or & display literally; giftNum goes through
     * Util.checkNullToZero.
     */
    private String getGlobalNoticeStr(GlobalNoticeEventAttachment globalNoticeEventAttachment) {
        StringBuffer intro = new StringBuffer();
        intro.append("&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;");
        intro.append("<img src=\"").append(htmlEncode(getImageThumb(globalNoticeEventAttachment.sendHeadImg))).append("\"> ");
        intro.append("<b><font color=\"#FFFAB8\">").append(htmlEncode(globalNoticeEventAttachment.sendName)).append("</font></b>");
        intro.append("<b><font color=\"#ffffff\">").append("&nbsp;送给&nbsp;").append("</font></b>");
        intro.append("<b><font color=\"#FFFAB8\">").append(htmlEncode(globalNoticeEventAttachment.receiveName)).append("</font></b>");
        intro.append("&nbsp;");
        intro.append("<b><font color=\"#ffffff\">").append("【").append(htmlEncode(globalNoticeEventAttachment.name)).append("</font></b>");
        intro.append("<img src=\"").append(htmlEncode(getImageThumb(globalNoticeEventAttachment.img))).append("\"> ");

        intro.append("<b><font color=\"#FFFAB8\">").append(Util.checkNullToZero(globalNoticeEventAttachment.giftNum)).append("个").append("</font></b>");
        intro.append("<b><font color=\"#ffffff\">").append("】&nbsp;前往围观 >>").append("</font></b>");
        intro.append("&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;");

        return intro.toString();
    }

    /**
     * Two layouts. With no recvUserName, the text says the sender renewed the named JueWei for num
     * days. With a recipient, it says the sender opened it for them. num is appended without
     * encoding.
     */
    private String getGlobalJueWeiStr(GlobalNoticeEventAttachment globalNoticeEventAttachment) {
        StringBuffer intro = new StringBuffer();
        intro.append("&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;");
        if (StringUtil.isEmpty(globalNoticeEventAttachment.recvUserName)) {
            intro.append("<b><font color=\"#ffffff\">").append(htmlEncode(globalNoticeEventAttachment.sendUserName)).append("</font></b>");
            intro.append("&nbsp;&nbsp;");
            intro.append("<b><font color=\"#ffe50e\">").append("续费了尊贵的").append(htmlEncode(globalNoticeEventAttachment.name)).append("爵位").append("</font></b>");
            intro.append("<b><font color=\"#ffe50e\">").append("&nbsp;&nbsp;").append(globalNoticeEventAttachment.num).append("天").append("</font></b>");
            intro.append("&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;");

        } else {
            intro.append("<b><font color=\"#ffffff\">").append(htmlEncode(globalNoticeEventAttachment.sendUserName)).append("</font></b>");
            intro.append("<b><font color=\"#ffe50e\">").append("&nbsp;&nbsp;给&nbsp;&nbsp;").append("</font></b>");
            intro.append("<b><font color=\"#ffffff\">").append(htmlEncode(globalNoticeEventAttachment.recvUserName)).append("</font></b>");
            intro.append("&nbsp;&nbsp;");
            intro.append("<b><font color=\"#ffe50e\">").append("开通了尊贵的").append(htmlEncode(globalNoticeEventAttachment.name)).append("爵位").append("</font></b>");
            intro.append("<b><font color=\"#ffe50e\">").append("&nbsp;&nbsp;~豪气冲天").append("</font></b>");
            intro.append("&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;");
        }

        return intro.toString();
    }

    /**
     * Appends a fixed suffix to the URL before it goes into an img tag; a null url yields the text
     * null followed by the suffix.
     */
    private String getImageThumb(String url) {
        return url + "$slt";
    }

    /**
     * Null passes through as null, which StringBuffer.append then writes as the text null.
     */
    private static String htmlEncode(String text) {
        return text == null ? null : TextUtils.htmlEncode(text);
    }

    /**
     * Consumes one notice per call from the front of the application's mGlobalNoticeList; for
     * example, a list [A, B] shows A and leaves [B]. An entry that is null, or whose sendUserName
     * and receiveName are both empty, is still removed, but nothing is shown.
     */
    public void showGlobalNoticeView() {
        if (BxApplication.getApp().mGlobalNoticeList != null && BxApplication.getApp().mGlobalNoticeList.size() > 0) {
            final GlobalNoticeEventAttachment globalNoticeEventAttachment = BxApplication.getApp().mGlobalNoticeList.remove(0);
            if (globalNoticeEventAttachment == null || (StringUtil.isEmpty(globalNoticeEventAttachment.sendUserName) && StringUtil.isEmpty(globalNoticeEventAttachment.receiveName))) {
                return;
            }

            // Stays true until the 15 s timer below clears it together with
            // isShowGlobalNoticeView.
            BxApplication.getApp().isShowGlobalNoticeIng = true;
            // Places the notice below the status bar plus 48 dp.
            GlobalNoticeView.get().setMarginTop(UiUtil.getStatusBarHeight() + UiUtil.dip2px(48));
            GlobalNoticeView.get().add();
            MyMarqueeTextView marqueeView = (MyMarqueeTextView) GlobalNoticeView.get().getView().findViewById(R.id.global_notice_marquee_textview);
            startMarquee(marqueeView, globalNoticeEventAttachment);
            // new Handler() binds to the calling thread's looper, so this method must run on a
            // looper thread such as the UI thread.
            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                public void run() {
                    BxApplication.getApp().isShowGlobalNoticeView = false;
                    BxApplication.getApp().isShowGlobalNoticeIng = false;
                    GlobalNoticeView.get().remove();
                }
            }, 15 * 1000);  //15秒后移除全局通知

            // A tap enters the notice's room unless it is the room already playing; an empty
            // playingRoomId counts as being in no room.
            marqueeView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    String playingRoomId = BxApplication.getApp().playingRoomId;
                    if (StringUtil.isEmpty(playingRoomId) || !playingRoomId.equals(globalNoticeEventAttachment.roomId)) {
                        ChatRoomUtil.enterRoom(BaseActivity.this, globalNoticeEventAttachment.roomId);
                    }
                }
            });

        }
    }

    @Subscribe
    public void floatBallTouchEvent(FloatBallTouchEvent floatBallTouchEvent) {
    }

}
