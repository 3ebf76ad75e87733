package com.app.pipixiong.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.app.pipixiong.AppDriver;
import com.app.pipixiong.R;
import com.app.pipixiong.home.activity.BaseWebActivity;
import com.app.pipixiong.home.activity.HomeActivity;
import com.app.pipixiong.message.utils.IMLoginNimUtil;
import com.app.pipixiong.user.activity.BindPhoneActivity;
import com.app.pipixiong.utils.NoRepeatClickListener;
import com.app.pipixiong.user.activity.LoginActivity;
import com.app.pipixiong.user.activity.OneKeyLoginActivity;
import com.app.pipixiong.user.activity.PerfectInfoActivity;
import com.app.pipixiong.user.model.UserInfoBean;
import com.app.widget.luckpicture.PictureSelectorActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Login jobs of the user part, from the app's start against the API stand-in. */
@RunWith(RobolectricTestRunner.class)
public class UserJobsTest {

    private AppDriver app;

    @Before
    public void setUp() throws Exception {
        app = new AppDriver();
    }

    @Test
    public void loginScreenOffersPhoneWeChatQqAndAgreement() throws Exception {
        app.start();
        app.tap("btn_skip");
        assertEquals(OneKeyLoginActivity.class, app.top().getClass());
        assertFalse("no carrier here: the one-key entry hides", app.find("tv_login").isShown());

        app.tap("lay_wx");
        assertEquals("请先安装微信客户端", toast());
        app.tap("lay_qq");
        assertEquals("请先安装QQ客户端", toast());
        app.tap("tv_xy");
        assertEquals(BaseWebActivity.class, app.top().getClass());
        app.back();
        app.tap("tv_phone_login");
        assertEquals(LoginActivity.class, app.top().getClass());
    }

    @Test
    public void phoneLoginSavesUserLogsIntoImAndAsksForProfile() throws Exception {
        app.start();
        app.tap("btn_skip");
        app.tap("tv_phone_login");
        app.tap("tv_get_code");
        assertEquals("请输入手机号码", toast());
        app.type("edt_mobile", "1380013");
        app.tap("tv_get_code");
        assertEquals("请输入正确的手机号码", toast());

        app.type("edt_mobile", "13800138000");
        app.tap("tv_get_code");
        waitFor(() -> "获取短信验证码成功".equals(toast()));
        assertTrue(((TextView) app.find("tv_get_code")).getText().toString().endsWith("s后可重发"));
        app.type("edt_code", "123456");
        app.tap("tv_login");
        waitFor(() -> app.top() instanceof PerfectInfoActivity);

        assertEquals("tk-20001-5f2c9a", PPUserInfoManager.getToken());
        assertEquals("20001", PPUserInfoManager.getUserId());
        assertEquals("bx20001", IMLoginNimUtil.getInstance().getCacheNimAccount());
    }

    @Test
    public void bindingPhoneAfterWeChatLoginOpensHome() throws Exception {
        app.start();
        app.tap("btn_skip");
        app.top().startActivity(BindPhoneActivity.buildIntent(app.top(), 1, "oWx20002kq9"));
        app.settle();
        app.type("edt_mobile", "13900139000");
        app.tap("tv_get_code");
        waitFor(() -> "获取短信验证码成功".equals(toast()));
        app.type("edt_code", "654321");
        app.tap("tv_bind");
        waitFor(() -> app.top() instanceof HomeActivity);

        assertEquals("tk-20002-7b1e4d", PPUserInfoManager.getToken());
        assertEquals("13900139000", PPUserInfoManager.getMobile());
        assertEquals("bx20002", IMLoginNimUtil.getInstance().getCacheNimAccount());
    }

    @Test
    public void completingProfileUploadsAvatarAndIsKeptForNextStart() throws Exception {
        app.savedUser(new File("src/test/resources/start/user.json"));
        UserInfoBean user = PPUserInfoManager.getsUserInfo();
        user.setIsPerfect(0);
        PPUserInfoManager.setUserInfo(user);
        app.start();
        app.top().startActivity(new Intent(app.top(), PerfectInfoActivity.class));
        app.settle();
        save();
        assertEquals("请上传头像", toast());

        app.tap("lay_header");
        pick(image("avatar.png"));
        waitFor(() -> hasUpload(new File("target/uploads")) && !loading());
        save();
        assertEquals("请上传您的昵称", toast());
        app.type("edt_name", "小熊猫");
        save();
        assertEquals("请选择您的生日", toast());

        app.tap("lay_choose_age");
        swipeDown(app.find("year"));
        app.tap("tv_ok");
        app.tap("radio_woman");
        save();
        waitFor(() -> app.top() instanceof HomeActivity);
        assertEquals(1, PPUserInfoManager.getsUserInfo().getIsPerfect());
    }

    /** The text of the app's last toast (its own toast layout). */
    private static String toast() {
        Toast toast = ShadowToast.getLatestToast();
        return toast == null ? null : ((TextView) toast.getView().findViewById(R.id.tv_toast_text)).getText().toString();
    }

    /** Taps the save button once its guard against repeated taps lets a tap through again. */
    private void save() throws Exception {
        Thread.sleep(NoRepeatClickListener.MIN_CLICK_DELAY_TIME + 100);
        app.tap("tv_bind");
    }

    private static boolean loading() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing();
    }

    private static boolean hasUpload(File dir) {
        String[] names = dir.list();
        return names != null && names.length > 0;
    }

    /** Answers the system picker that PictureSelector opened, and hands its pick to the screen below. */
    private void pick(File image) throws Exception {
        waitFor(() -> app.top() instanceof PictureSelectorActivity);
        Activity picker = app.top();
        Intent get = new Intent(Intent.ACTION_GET_CONTENT).addCategory(Intent.CATEGORY_OPENABLE).setType("image/*");
        shadowOf(picker).receiveResult(get, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(image)));
        Intent picked = shadowOf(picker).getResultIntent();
        app.settle();
        shadowOf(app.top()).receiveResult(new Intent(app.top(), PictureSelectorActivity.class), shadowOf(picker).getResultCode(), picked);
        app.settle();
    }

    private File image(String name) throws Exception {
        File file = new File(app.top().getCacheDir(), name);
        Bitmap bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xFFE91E63);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /** A person's swipe that rolls a wheel to its first item. */
    private void swipeDown(View wheel) throws Exception {
        long t = SystemClock.uptimeMillis();
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 10, 100000, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 10, 100000, 0));
        app.settle();
    }

    /** Settles the app until the condition holds, within 60 s (Qiniu's first upload looks hosts up). */
    private void waitFor(BooleanSupplier condition) throws Exception {
        for (long end = System.currentTimeMillis() + 60000; !condition.getAsBoolean(); ) {
            assertTrue("timed out on " + app.describe(), System.currentTimeMillis() < end);
            Thread.sleep(100);
            app.settle();
        }
    }
}
