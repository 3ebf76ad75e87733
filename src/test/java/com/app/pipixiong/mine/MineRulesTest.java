/*
 * Robolectric tests that drive the app from a saved user into the mine tab and check the rules
 * behind its screens: which action buttons each order status shows, the cash-out and
 * diamond-exchange limits, age and star sign from a birthday, and which payment choices a recharge
 * accepts. Each test gets a fresh AppDriver from mineTab, so every test begins on the mine tab
 * with no screen state left from another test. Request recording is turned on once for the class
 * through MineJobsTest, whose helpers also read list rows, sent request bodies and toasts. Tests
 * check both what the screen shows and what the app sent.
 */
package com.app.pipixiong.mine;

import static com.app.pipixiong.mine.MineJobsTest.ordersOf;
import static com.app.pipixiong.mine.MineJobsTest.row;
import static com.app.pipixiong.mine.MineJobsTest.sent;
import static com.app.pipixiong.mine.MineJobsTest.toast;
import static com.app.pipixiong.mine.MineJobsTest.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.app.pipixiong.AppDriver;
import com.app.pipixiong.R;
import com.app.pipixiong.mine.activity.CashOutActivity;
import com.app.pipixiong.mine.activity.CommentActivity;
import com.app.pipixiong.mine.activity.OrderDetailActivity;
import com.app.pipixiong.mine.activity.PersonalDataActivity;
import com.app.pipixiong.mine.activity.RechargeActivity;
import com.app.pipixiong.mine.fragment.CommOrderFragment;
import com.app.pipixiong.mine.fragment.OrderJDFragment;
import com.app.pipixiong.user.PPUserInfoManager;
import com.app.pipixiong.user.activity.PerfectInfoActivity;
import com.app.pipixiong.user.model.UserInfoBean;
import com.app.pipixiong.widgt.datepicker.TimeBottomDialog;
import com.app.pipixiong.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;

import java.io.File;
import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Locale;
import java.util.StringJoiner;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The rules the mine jobs rest on: order status to buttons, wallet amounts, birthday to age and sign. */
@RunWith(RobolectricTestRunner.class)
public class MineRulesTest {

    /**
     * Replaced before every test by mineTab, so each test drives its own app instance.
     */
    private AppDriver app;

    @BeforeClass
    public static void recordRequests() {
        // Uses the same recording setup as MineJobsTest, so sent() and MineJobsTest.requests also
        // see the requests these tests make.
        MineJobsTest.recordRequests();
    }

    @Before
    public void mineTab() throws Exception {
        app = new AppDriver();
        // The saved user is loaded before start(), so the app starts with that user already in
        // place.
        app.savedUser(new File("src/test/resources/start/user.json"));
        app.start();
        app.tap("btn_i_know");  // the teen-mode prompt
        // Every test below counts its taps from this tab.
        app.tap("rb_mine");
    }

    /** The names of the given buttons shown on the row at position. */
    private String buttons(RecyclerView list, int position, String... ids) {
        // Each id is looked up by name in the row's own package resources and kept only if its
        // view is VISIBLE, so INVISIBLE and GONE both count as hidden. Shown ids are joined in the
        // order given. For example, a row that shows pay and cancel yields "tv_pay,tv_cancel", and
        // a row that shows none of them yields an empty string.
        View row = row(list, position);
        StringJoiner shown = new StringJoiner(",");
        for (String id : ids) {
            if (row.findViewById(row.getResources().getIdentifier(id, "id", row.getContext().getPackageName())).getVisibility() == View.VISIBLE) shown.add(id);
        }
        return shown.toString();
    }

    @Test
    public void orderStatusDecidesTheButtons() throws Exception {
        // Opens the order screens from the mine tab; the placed-orders list comes first.
        app.tap("mine_jf");
        // Placed orders, statuses 1 (to pay), 2 (to accept), 3 (in progress), 4 (done), -1 (cancelled).
        RecyclerView placed = ordersOf(app, CommOrderFragment.class);
        String[] placedIds = {"tv_pay", "tv_cancel", "tv_finish", "tv_chat", "tv_enter", "tv_comment"};
        // One expected string per row, in list order. The to-pay order shows pay and cancel, the
        // in-progress order shows finish and chat, the done order shows only rate, and the
        // cancelled order shows nothing. tv_enter is checked but is expected on no row.
        String[] placedShown = {"tv_pay,tv_cancel", "tv_cancel", "tv_finish,tv_chat", "tv_comment", ""};
        for (int i = 0; i < placedShown.length; i++) assertEquals("placed row " + i, placedShown[i], buttons(placed, i, placedIds));

        // Taken orders, statuses 2, 1, 3, 4, and a mini game's 3.
        withText(app.root(), "我的接单").performClick();
        app.settle();
        RecyclerView taken = ordersOf(app, OrderJDFragment.class);
        String[] takenIds = {"tv_yes", "tv_no", "tv_chat", "tv_game", "tv_comment"};
        // Rows in list order: awaiting acceptance shows accept and refuse, status 1 shows only
        // refuse, in progress shows only chat, done shows only rate, and the mini game's
        // in-progress order shows the game button in place of chat.
        String[] takenShown = {"tv_yes,tv_no", "tv_no", "tv_chat", "tv_comment", "tv_game"};
        for (int i = 0; i < takenShown.length; i++) assertEquals("taken row " + i, takenShown[i], buttons(taken, i, takenIds));

        // The mini game's button opens its page with the order and its placer, as the order detail does.
        row(taken, 4).findViewById(R.id.tv_game).performClick();
        app.settle();
        // The page URL carries the saved user's token, the order ID 9105 and the placer's account
        // 10005 as query parameters.
        assertEquals("http://127.0.0.1/h5/draw.html?app=2&token=token-10001&orderId=9105&targetAccId=10005", app.top().getIntent().getStringExtra("url"));
        app.back();

        // Rating a finished taken order rates its placer, as the order detail does.
        row(taken, 3).findViewById(R.id.tv_comment).performClick();
        app.settle();
        assertEquals(CommentActivity.class, app.top().getClass());
        // The rating screen gets the placer's ID as its userId extra, not the taker's.
        assertEquals("10006", app.top().getIntent().getStringExtra("userId"));
        app.back();

        // The detail of a taken order waiting to be accepted offers accept and refuse, not pay.
        row(taken, 0).performClick();
        app.settle();
        assertEquals(OrderDetailActivity.class, app.top().getClass());
        assertEquals(View.VISIBLE, app.find("tv_yes").getVisibility());
        assertEquals(View.VISIBLE, app.find("tv_dont").getVisibility());
        // Pay only has to be not VISIBLE, so both INVISIBLE and GONE pass.
        assertTrue(app.find("tv_paynow").getVisibility() != View.VISIBLE);
    }

    /**
     * Types into et_money and presses tv_bind; callers read the outcome from a toast or from the
     * screen.
     */
    private void submit(String money) throws Exception {
        app.type("et_money", money);
        app.tap("tv_bind");
    }

    @Test
    public void walletAmountsAndExchangeValidation() throws Exception {
        app.tap("mine_coin");
        app.tap("ll_cash_out");
        assertEquals(CashOutActivity.class, app.top().getClass());
        EditText money = (EditText) app.find("et_money");
        // The balance keeps its cents, while the hint shows only the whole yuan that can be drawn:
        // 152 from 152.37.
        assertEquals("152.37", ((TextView) app.find("tv_tip3")).getText().toString());
        assertEquals("当前可提 152", money.getHint().toString());

        // Cash-out asks for real-name verification first.
        submit("120");
        // The screen description doubles as the failure message, so a failed check prints what was
        // on screen.
        assertTrue(app.describe(), app.describe().contains("提现需要先进行实名认证"));
        // The prompt is closed first; the user is then set to auth status 2 and saved back, so
        // later submissions get past the verification check.
        app.back();
        UserInfoBean verified = PPUserInfoManager.getsUserInfo();
        verified.setAuthStatus(2);
        PPUserInfoManager.setUserInfo(verified);
        submit("99");
        // 99 gets the minimum message, one under the floor of 100.
        assertEquals("提现额度不能小于100", toast());
        // The amount is a whole number: a decimal point keyed in is refused by the field.
        money.setText("");
        // The text is committed through the field's input connection, the way a keyboard sends it.
        // The point is dropped, leaving 1005, which is over the 152 limit.
        money.onCreateInputConnection(new EditorInfo()).commitText("100.5", 1);
        app.tap("tv_bind");
        assertEquals("1005", money.getText().toString());
        assertEquals("不能大于提现额度", toast());
        // 153 is one over the whole-yuan limit of 152.
        submit("153");
        assertEquals("不能大于提现额度", toast());
        submit("100");
        // Cashing out 100 yields 94.00, so 6 of every 100 is withheld.
        assertTrue(app.describe(), app.describe().contains("实际所得为94.00元"));
        app.back();

        // Exchanging for diamonds counts ten diamonds to the yuan of quota.
        withText(app.root(), "兑换钻石").performClick();
        app.settle();
        // The same 152.37 balance at ten diamonds per yuan is 1523.7, shown as 1523.
        assertEquals("当前可兑 1523钻石", money.getHint().toString());
        submit("1524");
        assertEquals("不能大于提现额度", toast());
        // tv_all fills in the whole exchangeable amount, 1523.
        app.tap("tv_all");
        assertEquals("1523", money.getText().toString());
        app.tap("tv_bind");
        assertEquals("兑换成功", toast());
        String sent = sent("/app/wallet/coinExchangeBricks");
        // Matches on raw JSON text, so field order in the body does not matter but spacing does;
        // the amount is sent as a string.
        assertTrue(sent, sent.contains("\"exchangeType\":1") && sent.contains("\"cashType\":2") && sent.contains("\"money\":\"1523\""));
    }

    @Test
    public void anAmountPastTheWholeNumberRangeIsOverTheLimit() throws Exception {
        app.tap("mine_coin");
        app.tap("ll_cash_out");
        withText(app.root(), "兑换钻石").performClick();
        app.settle();
        // 3000000000 is above Integer.MAX_VALUE (2147483647). The test expects the over-limit
        // message and the screen to stay open.
        submit("3000000000");
        assertEquals("不能大于提现额度", toast());
        assertEquals(CashOutActivity.class, app.top().getClass());
    }

    @Test
    public void birthdayGivesAgeAndConstellation() throws Exception {
        // Each case is month, day and expected sign, picked on both sides of a change: Jan 20/21,
        // Aug 23/24 and Dec 21/22. Month 13 is expected to give an empty string.
        String[][] signs = {{"1", "20", "摩羯座"}, {"1", "21", "水瓶座"}, {"3", "21", "白羊座"}, {"8", "23", "狮子座"},
                {"8", "24", "处女座"}, {"12", "21", "射手座"}, {"12", "22", "摩羯座"}, {"13", "1", ""}};
        for (String[] s : signs) {
            assertEquals(s[0] + "-" + s[1], s[2], PersonalDataActivity.getConstellation(Integer.parseInt(s[0]), Integer.parseInt(s[1])));
        }

        // Opens the profile screen holding the birthday field.
        app.tap("tv_name");
        app.tap("tv_age");
        app.tap("tv_ok");  // today: under 18
        assertEquals("年龄不能小于18岁", toast());

        app.tap("tv_age");
        // The picker is found by its fragment tag, and its private listener is read by reflection
        // so a date can be passed without turning the wheels.
        TimeBottomDialog dialog = (TimeBottomDialog) ((FragmentActivity) app.top()).getSupportFragmentManager().findFragmentByTag("TimeBottomDialog");
        Field listener = TimeBottomDialog.class.getDeclaredField("onChooseDateListener");
        listener.setAccessible(true);
        int year = Calendar.getInstance().get(Calendar.YEAR) - 20;
        ((TimeBottomDialog.OnChooseDateListener) listener.get(dialog)).onChooseDate(year, 5, 3, 0, 0);
        dialog.dismiss();
        app.settle();
        assertEquals("20岁", ((TextView) app.find("tv_age")).getText().toString());
        assertEquals("金牛座", ((TextView) app.find("tv_constellation")).getText().toString());
        // Committing sends the derived sign in the profile update body.
        app.tap("btn_commit");
        assertTrue(sent("/app/user/info/update").contains("\"constellation\":\"金牛座\""));
    }

    @Test
    public void eighteenCountsFromTheWholeBirthday() throws Exception {
        // Both birthday pickers, today per the clock: the day before the 18th birthday is refused.
        Calendar eighteen = Calendar.getInstance();
        // eighteen is exactly 18 years before today. dayShort is one day after that, so someone
        // born then turns 18 tomorrow.
        eighteen.add(Calendar.YEAR, -18);
        Calendar dayShort = (Calendar) eighteen.clone();
        dayShort.add(Calendar.DAY_OF_MONTH, 1);

        app.tap("tv_name");
        // Reads and clears any toasts so far, so the checks below see only the toasts the pickers
        // cause.
        app.toasts();
        chooseBirthday("tv_age", dayShort);
        assertEquals(Arrays.asList("年龄不能小于18岁"), app.toasts());
        chooseBirthday("tv_age", eighteen);
        assertEquals("18岁", ((TextView) app.find("tv_age")).getText().toString());

        // Starts the second birthday picker's screen directly; that screen shows the chosen date
        // as yyyy-MM-dd (%tF) rather than an age.
        app.top().startActivity(new Intent(app.top(), PerfectInfoActivity.class));
        app.settle();
        chooseBirthday("lay_choose_age", dayShort);
        assertEquals(Arrays.asList("年龄不能小于18岁"), app.toasts());
        // A refused date leaves the field empty.
        assertEquals("", ((TextView) app.find("tv_age")).getText().toString());
        chooseBirthday("lay_choose_age", eighteen);
        assertEquals(String.format(Locale.US, "%tF", eighteen), ((TextView) app.find("tv_age")).getText().toString());
        assertTrue(app.toasts().isEmpty());
    }

    /** Opens the birthday picker, turns its wheels from today to the date, and presses OK. */
    private void chooseBirthday(String opener, Calendar date) throws Exception {
        // The wheels start on today's date, so each one is dragged by the chosen date's offset
        // from today in its own unit. The order is year, then month, then day.
        Calendar today = Calendar.getInstance();
        app.tap(opener);
        app.drag("year", date.get(Calendar.YEAR) - today.get(Calendar.YEAR));
        app.drag("month", date.get(Calendar.MONTH) - today.get(Calendar.MONTH));
        app.drag("day", date.get(Calendar.DAY_OF_MONTH) - today.get(Calendar.DAY_OF_MONTH));
        app.tap("tv_ok");
    }

    @Test
    public void rechargeNeedsAnAmountAndWeChatPayWithTheWeChatApp() throws Exception {
        app.tap("mine_coin");
        app.tap("ll_recharge");
        app.tap("tv_pay");
        // With no preset picked and nothing typed, pay is refused first.
        assertEquals("请选择或输入充值金额", toast());
        // Picks the second preset amount, then Alipay, which is refused.
        row((RecyclerView) app.find("recyclerView"), 1).performClick();
        app.tap("rechage_zhifubao_layout");
        app.tap("tv_pay");
        assertEquals("暂不支持支付宝支付", toast());

        // WeChat's SDK finds no WeChat app here, so no order is placed.
        app.tap("rechage_weixin_layout");
        app.tap("tv_pay");
        assertEquals("请先安装微信", toast());
        // All recorded request bytes are read as UTF-8 text and searched for the recharge path.
        assertFalse(new String(MineJobsTest.requests.toByteArray(), java.nio.charset.StandardCharsets.UTF_8).contains("/app/wallet/recharge"));

        // A cancelled payment's response, sent back through WeChat's SDK as the WeChat app does.
        PayResp cancelled = new PayResp();
        // ERR_USER_CANCEL is the code expected to end in the payment-not-finished toast.
        cancelled.errCode = BaseResp.ErrCode.ERR_USER_CANCEL;
        MMessageActV2.Args reply = new MMessageActV2.Args();
        reply.targetPkgName = app.top().getPackageName();
        reply.targetClassName = WXPayEntryActivity.class.getName();
        reply.content = "weixin://sendresp";
        reply.bundle = new Bundle();
        cancelled.toBundle(reply.bundle);
        // The message token key and value are added so the SDK on the app side accepts the bundle
        // as a response.
        reply.bundle.putString(ConstantsAPI.Token.WX_TOKEN_KEY, ConstantsAPI.Token.WX_TOKEN_VALUE_MSG);
        MMessageActV2.send(app.top(), reply);
        app.settle();
        // After handling the reply, the pay entry screen is gone and the recharge screen is back
        // on top.
        assertEquals(RechargeActivity.class, app.top().getClass());
        assertEquals("支付未完成", toast());
    }
}
