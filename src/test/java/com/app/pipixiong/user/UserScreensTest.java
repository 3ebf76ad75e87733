/*
 * Drives the user screens of a logged-in app in Robolectric through AppDriver and UserSteps. Each
 * test starts from the user saved in setUp, opens a screen from the current top one, types and
 * taps by view id name, then checks the last toast, the finished activity's result or
 * PPUserInfoManager's state. Steps that end on a reply the screen waits for, such as an upload or
 * a submit, go through UserSteps.waitFor rather than a single settle.
 */
package com.app.pipixiong.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.app.pipixiong.AppDriver;
import com.app.pipixiong.mine.activity.SettingActivity;
import com.app.pipixiong.user.activity.BindWxOrZfbActivity;
import com.app.pipixiong.user.activity.OneKeyLoginActivity;
import com.app.pipixiong.user.activity.RealNameAuthActivity;
import com.app.pipixiong.user.activity.ReportActivity;

import java.io.File;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The user screens a logged-in user reaches from home, the mine tab and the other parts. */
@RunWith(RobolectricTestRunner.class)
public class UserScreensTest {

    private UserSteps person;
    private AppDriver app;

    @Before
    public void setUp() throws Exception {
        person = new UserSteps();
        app = person.app;
        // The user file is given before start, so the app starts with that user saved. Every test
        // relies on this; logout, for one, needs a user to clear.
        app.savedUser(new File("src/test/resources/start/user.json"));
        app.start();
    }

    /** Opens a screen from the top one, as its caller in the app does. */
    private Activity open(Intent intent) throws Exception {
        // Starting from the top activity puts the new screen above it, as in the app. Settling
        // afterwards lets the new screen come up, so the app.top() returned is that new screen.
        app.top().startActivity(intent);
        app.settle();
        return app.top();
    }

    @Test
    public void realNameAuthUploadsBothIdImagesThenCertifies() throws Exception {
        open(new Intent(app.top(), SettingActivity.class));
        app.tap("ll_auth");
        assertEquals(RealNameAuthActivity.class, app.top().getClass());
        app.type("edt_name", "张小明");
        app.type("edt_phone", "13800138000");
        app.type("edt_idcard", "110101199003074517");
        // With the three fields filled but no images, the front image is reported missing first
        // and the back image only after the front is given, so the screen checks front before
        // back.
        app.tap("tv_bind");
        assertEquals("请上传身份证正面", UserSteps.toast());

        // pickImage returns only once the upload's loading dialog is gone, so the next tap finds
        // the image already uploaded.
        person.pickImage("idcard_add_front_layout");
        app.tap("tv_bind");
        assertEquals("请上传身份证反面", UserSteps.toast());
        person.pickImage("idcard_add_reverse_layout");
        app.tap("tv_bind");
        // Certifying finishes the auth screen, so success is detected by SettingActivity being on
        // top again rather than by a fixed delay.
        person.waitFor(() -> app.top() instanceof SettingActivity);
        assertEquals("认证成功", UserSteps.toast());
        assertEquals(1, PPUserInfoManager.getsUserInfo().getAuthStatus());
    }

    @Test
    public void bindingAlipayAccountReturnsItToCashOut() throws Exception {
        // The type passed here (1) must come back unchanged in the result's "type" extra, checked
        // at the end.
        Activity bind = open(BindWxOrZfbActivity.buildIntent(app.top(), 1, "", ""));
        app.tap("tv_bind");
        assertEquals("请输入账号", UserSteps.toast());
        app.type("edt_mobile", "zhangxm@163.com");
        app.type("edt_name", "张小明");
        app.tap("tv_bind");
        // Binding ends with this screen finishing rather than with a new screen on top, so the
        // wait watches this activity's isFinishing.
        person.waitFor(bind::isFinishing);

        // No caller activity receives the result in this test, so it is read from the finished
        // activity's shadow.
        assertEquals(Activity.RESULT_OK, shadowOf(bind).getResultCode());
        Intent result = shadowOf(bind).getResultIntent();
        assertEquals("zhangxm@163.com", result.getStringExtra("account"));
        assertEquals("张小明", result.getStringExtra("name"));
        assertEquals(1, result.getIntExtra("type", 0));
    }

    @Test
    public void reportingUserNeedsReasonFromServerList() throws Exception {
        open(ReportActivity.buildIntent(app.top(), "bx10002", 1));
        // The reasons come from a server reply, so the wait for all 5 rows comes before any tap.
        // Tapping earlier would test an empty list.
        RecyclerView reasons = (RecyclerView) app.find("rv_reason");
        person.waitFor(() -> reasons.getAdapter().getItemCount() == 5);
        app.tap("tv_report");
        assertEquals("请选择举报原因", UserSteps.toast());

        // findViewHolderForAdapterPosition gives null for a row that is not laid out, so this
        // relies on row 2 being on screen.
        reasons.findViewHolderForAdapterPosition(2).itemView.performClick();
        app.type("edt_content", "频繁发送广告");
        // The first report tap passed the repeat-click guard moments ago, so a plain tap here
        // could be dropped. tapAgain waits the guard out first.
        person.tapAgain("tv_report");
        person.waitFor(() -> !(app.top() instanceof ReportActivity));
        assertEquals("举报成功", UserSteps.toast());
    }

    @Test
    public void logoutClearsUserAndLeavesOnlyLoginScreen() throws Exception {
        open(new Intent(app.top(), SettingActivity.class));
        // Logging out lands straight on OneKeyLoginActivity and clears the stored login: not
        // logged in, and an empty token.
        app.tap("btn_loginout");
        assertEquals(OneKeyLoginActivity.class, app.top().getClass());
        assertFalse(PPUserInfoManager.isLogin());
        assertEquals("", PPUserInfoManager.getToken());

        // Going back from the login screen must leave no activity at all. This shows logout
        // cleared the screens beneath it rather than only pushing the login screen on top.
        app.back();
        assertNull("no screen is left below the login screen", app.top());
    }
}
