/*
 * Runs the login flows end to end from app start: skipping the intro, reaching the one-key screen,
 * logging in by SIM, by phone code and by binding a phone, and completing a profile. Each test
 * gets a fresh UserSteps in setUp and uses its AppDriver to start, tap and type. UserSteps
 * supplies the latest toast and waits for a condition such as home being on top. SIM state comes
 * from Robolectric's shadow TelephonyManager and is set before start or before a tap so the screen
 * sees it. Results are checked through PPUserInfoManager and the IM account cache once each flow
 * ends.
 */
package com.app.pipixiong.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.telephony.TelephonyManager;
import android.widget.TextView;

import com.app.pipixiong.AppDriver;
import com.app.pipixiong.home.activity.BaseWebActivity;
import com.app.pipixiong.home.activity.HomeActivity;
import com.app.pipixiong.message.utils.IMLoginNimUtil;
import com.app.pipixiong.user.activity.BindPhoneActivity;
import com.app.pipixiong.user.activity.LoginActivity;
import com.app.pipixiong.user.activity.OneKeyLoginActivity;
import com.app.pipixiong.user.activity.PerfectInfoActivity;
import com.app.pipixiong.user.model.UserInfoBean;

import java.io.File;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowTelephonyManager;

/** Login jobs of the user part, from the app's start against the API stand-in. */
@RunWith(RobolectricTestRunner.class)
public class UserJobsTest {

    private UserSteps person;
    private AppDriver app;

    @Before
    public void setUp() throws Exception {
        person = new UserSteps();
        // app is taken from the UserSteps instance, so both act on the same running app.
        app = person.app;
    }

    @Test
    public void loginScreenOffersPhoneWeChatQqAndAgreement() throws Exception {
        sim().setSimState(TelephonyManager.SIM_STATE_ABSENT);
        app.start();
        app.tap("btn_skip");
        assertEquals(OneKeyLoginActivity.class, app.top().getClass());
        // The SIM was marked absent before start, and the one-key entry is expected to be hidden
        // when no ready SIM is found.
        assertFalse("without a SIM the one-key entry hides", app.find("tv_login").isShown());

        // The two social buttons only toast a prompt to install their client first; they do not
        // leave the screen.
        app.tap("lay_wx");
        assertEquals("请先安装微信客户端", UserSteps.toast());
        app.tap("lay_qq");
        assertEquals("请先安装QQ客户端", UserSteps.toast());
        app.tap("tv_xy");
        assertEquals(BaseWebActivity.class, app.top().getClass());
        // back returns to the one-key screen, where the phone login link is tapped next.
        app.back();
        app.tap("tv_phone_login");
        assertEquals(LoginActivity.class, app.top().getClass());
    }

    private static ShadowTelephonyManager sim() {
        // Shadows the application's telephony service, so the SIM state set here is what the app's
        // screens read.
        return shadowOf((TelephonyManager) RuntimeEnvironment.getApplication().getSystemService(Context.TELEPHONY_SERVICE));
    }

    @Test
    public void oneKeyLoginWithReadySimSavesUserAndOpensHome() throws Exception {
        ShadowTelephonyManager sim = sim();
        sim.setSimState(TelephonyManager.SIM_STATE_READY);
        sim.setLine1Number("13600136000");
        app.start();
        app.tap("btn_skip");
        // The number is shown masked, keeping its first three and last four digits: 13600136000
        // becomes 136****6000.
        assertEquals("136****6000", ((TextView) app.find("tv_mobile")).getText().toString());
        assertTrue(app.find("tv_login").isShown());

        // Dropping the SIM after the screen has opened shows that the tap checks the SIM again.
        // The login stays on the one-key screen, and the toast carries the quick-login service's
        // message.
        sim.setSimState(TelephonyManager.SIM_STATE_ABSENT);
        app.tap("tv_login");
        assertEquals("the quick-login service's message", "no SIM card ready", UserSteps.toast());
        assertEquals(OneKeyLoginActivity.class, app.top().getClass());

        sim.setSimState(TelephonyManager.SIM_STATE_READY);
        app.tap("tv_login");
        // waitFor is used instead of an immediate assert because login completes only after the
        // server replies.
        person.waitFor(() -> app.top() instanceof HomeActivity);
        assertEquals("tk-20004-9d3e1f", PPUserInfoManager.getToken());
        assertEquals("20004", PPUserInfoManager.getUserId());
        // The IM account is the user id with the bx prefix, as UserUtil.getNimUserId builds it.
        assertEquals("bx20004", IMLoginNimUtil.getInstance().getCacheNimAccount());
    }

    @Test
    public void phoneLoginSavesUserLogsIntoImAndAsksForProfile() throws Exception {
        app.start();
        app.tap("btn_skip");
        app.tap("tv_phone_login");
        // With no number, and then with only 7 digits, the tap only toasts; a valid 11-digit
        // number is needed before a code is sent.
        app.tap("tv_get_code");
        assertEquals("请输入手机号码", UserSteps.toast());
        app.type("edt_mobile", "1380013");
        app.tap("tv_get_code");
        assertEquals("请输入正确的手机号码", UserSteps.toast());

        app.type("edt_mobile", "13800138000");
        app.tap("tv_get_code");
        person.waitFor(() -> "获取短信验证码成功".equals(UserSteps.toast()));
        // After a successful send, the button text becomes a countdown ending with the resend
        // suffix.
        assertTrue(((TextView) app.find("tv_get_code")).getText().toString().endsWith("s后可重发"));
        app.type("edt_code", "123456");
        app.tap("tv_login");
        // This login leads to the profile screen rather than home.
        person.waitFor(() -> app.top() instanceof PerfectInfoActivity);

        assertEquals("tk-20001-5f2c9a", PPUserInfoManager.getToken());
        assertEquals("20001", PPUserInfoManager.getUserId());
        assertEquals("bx20001", IMLoginNimUtil.getInstance().getCacheNimAccount());
    }

    @Test
    public void bindingPhoneAfterWeChatLoginOpensHome() throws Exception {
        app.start();
        app.tap("btn_skip");
        // BindPhoneActivity is started directly through buildIntent after the intro is skipped.
        // settle lets it come to the top before typing starts.
        app.top().startActivity(BindPhoneActivity.buildIntent(app.top(), 1, "oWx20002kq9"));
        app.settle();
        app.type("edt_mobile", "13900139000");
        app.tap("tv_get_code");
        person.waitFor(() -> "获取短信验证码成功".equals(UserSteps.toast()));
        app.type("edt_code", "654321");
        app.tap("tv_bind");
        person.waitFor(() -> app.top() instanceof HomeActivity);

        assertEquals("tk-20002-7b1e4d", PPUserInfoManager.getToken());
        // The bound number is kept as the user's mobile.
        assertEquals("13900139000", PPUserInfoManager.getMobile());
        assertEquals("bx20002", IMLoginNimUtil.getInstance().getCacheNimAccount());
    }

    @Test
    public void completingProfileUploadsAvatarAndIsKeptForNextStart() throws Exception {
        app.savedUser(new File("src/test/resources/start/user.json"));
        UserInfoBean user = PPUserInfoManager.getsUserInfo();
        user.setIsPerfect(0);
        // The saved user is stored with isPerfect 0 before start, so the app sees an incomplete
        // profile.
        PPUserInfoManager.setUserInfo(user);
        app.start();
        app.top().startActivity(new Intent(app.top(), PerfectInfoActivity.class));
        app.settle();
        // Each tap with a field missing only toasts. The fields are checked in order: avatar,
        // nickname, then birthday.
        person.tapAgain("tv_bind");
        assertEquals("请上传头像", UserSteps.toast());

        person.pickImage("lay_header");
        person.tapAgain("tv_bind");
        assertEquals("请上传您的昵称", UserSteps.toast());
        app.type("edt_name", "小熊猫");
        person.tapAgain("tv_bind");
        assertEquals("请选择您的生日", UserSteps.toast());

        app.tap("lay_choose_age");
        // A swipe on the year wheel followed by tv_ok sets the birthday, and radio_woman picks the
        // sex before the final tap.
        person.swipeDown(app.find("year"));
        app.tap("tv_ok");
        app.tap("radio_woman");
        person.tapAgain("tv_bind");
        person.waitFor(() -> app.top() instanceof HomeActivity);
        // getsUserInfo reads the stored file again, so isPerfect 1 here is what a later start
        // would load.
        assertEquals(1, PPUserInfoManager.getsUserInfo().getIsPerfect());
    }
}
