/*
 * Checks the user helpers the login screens rest on: PPUserInfoManager's file-backed user and
 * token, UserUtil's IM account prefix rules, and StringUtil's blank test for an EditText. They run
 * in Robolectric's application, so the files land under its files directory.
 */
package com.app.pipixiong.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.widget.EditText;

import com.app.common.utils.JsonUtil;
import com.app.common.utils.StringUtil;
import com.app.pipixiong.user.model.UserInfoBean;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The rules the login and user screens rest on. */
@RunWith(RobolectricTestRunner.class)
public class UserRulesTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void savedUserAndTokenLiveInFilesUntilLogout() {
        UserInfoBean user = JsonUtil.parseObject("{\"userId\":\"20001\",\"nickName\":\"小熊\",\"accId\":\"bx20001\",\"isPerfect\":1}", UserInfoBean.class);
        PPUserInfoManager.setToken("tk-20001");
        PPUserInfoManager.setUserInfo(user);

        // A new process has only the files: each read parses them again.
        assertTrue(new File(app.getFilesDir(), "user_info").isFile());
        assertTrue(new File(app.getFilesDir(), "token").isFile());
        UserInfoBean read = PPUserInfoManager.getsUserInfo();
        assertNotSame(user, read);
        assertEquals("小熊", read.getNickName());
        assertEquals(1, read.getIsPerfect());
        assertEquals("20001", PPUserInfoManager.getUserId());
        assertEquals("tk-20001", PPUserInfoManager.getToken());
        assertTrue(PPUserInfoManager.isLogin());

        // Setting the user to null logs out and empties the user id but leaves the token file, so
        // isLogin depends on the user, not on the token.
        PPUserInfoManager.setUserInfo(null);
        assertFalse(PPUserInfoManager.isLogin());
        assertEquals("", PPUserInfoManager.getUserId());
        assertEquals("tk-20001", PPUserInfoManager.getToken());
    }

    @Test
    public void imAccountIsUserIdWithPrefixAddedOnceAndStripped() {
        // The prefix is added only when missing and stripped only when present, so repeated calls
        // give the same result; null stays null.
        assertEquals("bx10001", UserUtil.getNimUserId("10001"));
        assertEquals("bx10001", UserUtil.getNimUserId("bx10001"));
        assertEquals("10001", UserUtil.getUserId("bx10001"));
        assertEquals("10001", UserUtil.getUserId("10001"));
        assertNull(UserUtil.getUserId(null));
    }

    @Test
    public void editTextIsEmptyWhenBlank() {
        EditText edit = new EditText(app);
        assertTrue(StringUtil.isEmpty(edit));
        // The text is trimmed before the check, so spaces alone count as empty, and a null
        // EditText counts as empty instead of throwing.
        edit.setText("   ");
        assertTrue(StringUtil.isEmpty(edit));
        edit.setText(" 小熊 ");
        assertFalse(StringUtil.isEmpty(edit));
        assertTrue(StringUtil.isEmpty((EditText) null));
    }
}
