/*
 * Lets the user spend a wallet quota in one of three ways chosen by tab: withdraw cash to a bound
 * Alipay or WeChat account, or convert the quota into diamonds or 比熊币 at ten units per unit of
 * quota. The WallatBean passed in the launching intent supplies the quota and the bound accounts.
 * showBanlanceInfo redraws the labels for the current tab, and onViewClick routes taps. A submit
 * tap goes through submit, which sets exchangeType and money; coinExchangeBricks then validates
 * the amount, a fee confirmation appears for withdrawals only, and sendExchangeRequest posts the
 * request and closes the screen on success. The account-binding screens report back through
 * onActivityResult, which updates the bean and labels in place.
 */
package com.app.pipixiong.mine.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.app.common.http.RequestManager;
import com.app.common.http.retrofit.base.BaseHttpObserver;
import com.app.pipixiong.R;
import com.app.pipixiong.base.BaseActivity;
import com.app.pipixiong.mine.MineApiService;
import com.app.pipixiong.mine.model.WallatBean;
import com.app.pipixiong.user.PPUserInfoManager;
import com.app.pipixiong.user.activity.BindWxOrZfbActivity;
import com.app.pipixiong.user.activity.RealNameAuthActivity;
import com.app.pipixiong.utils.UiUtil;
import com.app.pipixiong.utils.Util;
import com.app.pipixiong.widgt.hntoolbar.ToolbarConfig;
import com.app.widget.dialog.CommonDialog;
import com.app.widget.tablayout.CommonTabLayout;
import com.app.widget.tablayout.listener.CustomTabEntity;
import com.app.widget.tablayout.listener.OnTabSelectListener;
import com.app.widget.tablayout.model.TabTitleBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class CashOutActivity extends BaseActivity {

    @BindView(R.id.tablayout_fix)
    CommonTabLayout mTab;
    @BindView(R.id.ll_zfb)
    LinearLayout llZfb;
    @BindView(R.id.tv_zfb_account)
    TextView tvZfbAccount;
    @BindView(R.id.tv_zfb_update)
    TextView tvZfbUpdate;
    @BindView(R.id.ll_wx)
    LinearLayout llWx;
    @BindView(R.id.tv_wx_account)
    TextView tvWxAccount;
    @BindView(R.id.tv_wx_update)
    TextView tvWxUpdate;
    @BindView(R.id.ll_pay_way)
    LinearLayout llPayWay;
    @BindView(R.id.tv_all)
    TextView tvAll;

    /**
     * Read once from the "wallat" intent extra in onCreate, then edited in place when a binding
     * screen returns an account; quota drives every limit on this screen.
     */
    WallatBean wallatBean;

    /**
     * Selected tab: 0 withdraw, 1 diamonds, 2 比熊币. It picks the labels, the limit scaling, the
     * request fields and whether the real-name check applies.
     */
    private int curIndex = 0;
    /**
     * Payout channel for tab 0, starting at 1 (Alipay); the ll_zfb and ll_wx taps switch it
     * between 1 and 2 (WeChat).
     */
    private int type = 1;
    /**
     * Set by submit just before validation, then read by sendExchangeRequest; values follow the
     * legend in coinExchangeBricks.
     */
    private int exchangeType = 3;
    /**
     * Raw input text captured by submit; the limit checks, the fee dialog and the request all use
     * this snapshot rather than rereading the field.
     */
    private String money = "";
    @BindView(R.id.tv_tip1)
    TextView tvTip1;
    @BindView(R.id.tv_tip3)
    TextView tvTip3;
    @BindView(R.id.et_money)
    EditText etMoney;
    @BindView(R.id.tv_bind)
    TextView tvBind;
    @BindView(R.id.tv_cash_tip)
    TextView tvCashTip;
    @BindView(R.id.radio_group)
    RadioGroup radioGroup;
    @BindView(R.id.tips)
    TextView tvTips;
    /**
     * Starts true and is not changed in this class, so the toolbar gets the bill link.
     */
    private boolean isSetting = true;
    /**
     * The same request code is used for both binding screens, so onActivityResult tells Alipay
     * from WeChat by the returned "type" extra instead.
     */
    private int reqCode = 11;
    /**
     * Replaced by showBanlanceInfo on each tab change and shown by onSuccess, so the toast matches
     * the tab active when the request was sent.
     */
    private String successTip = "成功";

    private Unbinder unbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cash_out);
        // Views must be bound before initHnToolbar and initView touch them; the binder is released
        // in onDestroy.
        unbinder = ButterKnife.bind(this);
        initHnToolbar();
        initImmersionBar();
        // The bean has to be read before initView, which dereferences it directly;
        // showBanlanceInfo is called afterwards to fill in tab 0.
        wallatBean = (WallatBean) getIntent().getSerializableExtra("wallat");
        initView();
        showBanlanceInfo();
    }

    private void initView() {
        // A bound account hides its bind link; an empty one shows the link so the user can bind
        // from here.
        if (!TextUtils.isEmpty(wallatBean.getAlipayAccount())) {
            tvZfbAccount.setText(wallatBean.getAlipayAccount());
            tvZfbUpdate.setVisibility(View.GONE);
        } else {
            tvZfbUpdate.setVisibility(View.VISIBLE);
        }
        tvWxUpdate.setVisibility(View.GONE);
        if (!TextUtils.isEmpty(wallatBean.getWechatAccount())) {
            tvWxAccount.setText(wallatBean.getWechatAccount());
            tvWxUpdate.setVisibility(View.GONE);
        } else {
            tvWxUpdate.setVisibility(View.VISIBLE);
        }

        ArrayList<CustomTabEntity> titles = new ArrayList<>();
        titles.add(new TabTitleBean("余额提现"));
        titles.add(new TabTitleBean("兑换钻石"));
        titles.add(new TabTitleBean("兑换比熊币"));
        mTab.setTabData(titles);
        mTab.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Switching tabs clears the input, because an amount typed for one tab is on a
                // different scale from the others (quota versus ten times quota).
                curIndex = position;
                etMoney.setText("");
                showBanlanceInfo();
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
    }

    /**
     * Fills every label for the active tab from the bean's quota, and also chooses successTip.
     * Returns quietly when no bean was passed.
     */
    private void showBanlanceInfo() {
        if (wallatBean == null) {
            return;
        }
        String amount = Util.keepTwo(wallatBean.quota);
        String bricks = amount;
        // Converts the quota into units for the exchange tabs: an amount of "12.50" gives 125.0,
        // which is then passed through keepIntFloor. If the amount does not parse, bricks stays
        // equal to amount.
        try {
            bricks = Util.keepIntFloor("" + Double.valueOf(amount) * 10);
        } catch (Exception e) {
        }
        if (curIndex == 0) {
            llPayWay.setVisibility(View.VISIBLE);
            tvAll.setText("全部提现");
            tvBind.setText("立即提现");
            tvTip1.setText("可提现额度");
            successTip = "管理员审核中，请耐心等待";
            tvCashTip.setText("提现余额=（比熊币分成+钻石分成）/10");
            // tvTip3 is the value that the "all" button and coinExchangeBricks parse back as the
            // limit, so it always holds the quota, never the scaled unit count.
            tvTip3.setText(amount);
            etMoney.setHint("当前可提 " + Util.keepIntFloor(amount));
            tvTips.setText("温馨提示：\n1、每周星期天可申请提现（24点前）\n2、24小时内提现到账\n3、更改提现微信/支付宝号需联系官方");
        } else if (curIndex == 1) {
            // The payout channel picker is shown only for withdrawals; the exchange tabs pay into
            // the account itself.
            llPayWay.setVisibility(View.GONE);
            tvAll.setText("全部兑换");
            tvBind.setText("立即兑换");
            successTip = "兑换成功";
            tvCashTip.setText("1元提现额度兑换10钻石");
            tvTip3.setText(amount);
            etMoney.setHint("当前可兑 " + bricks + "钻石");
            tvTips.setText("温馨提示：\n1、兑换钻石立即到账\n2、兑换遇到任何问题请联系官方");
        } else if (curIndex == 2) {
            llPayWay.setVisibility(View.GONE);
            tvAll.setText("全部兑换");
            tvBind.setText("立即兑换");
            successTip = "兑换成功";
            tvCashTip.setText("1元提现额度兑换10比熊币");
            tvTip3.setText(amount);
            etMoney.setHint("当前可兑 " + bricks + "比熊币");
            tvTips.setText("温馨提示：\n1、兑换比熊币立即到账\n2、兑换遇到任何问题请联系官方");
        }
    }

    @Override
    protected void initHnToolbar() {
        baseHnToolbarConfig = new ToolbarConfig();
        baseHnToolbarConfig.titleStr = "提现";
        if (isSetting) {
            baseHnToolbarConfig.rightText = "账单";
            baseHnToolbarConfig.rightClicklistener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Opens the wallet details screen flagged as the bill page.
                    Intent intent = WalltDetailsActivity.buildIntent(CashOutActivity.this, 3, 2);
                    intent.putExtra("isBillPage", true);
                    startActivity(intent);
                }
            };
        }
        super.initHnToolbar();
    }

    @OnClick({R.id.ll_zfb, R.id.ll_wx, R.id.tv_zfb_update, R.id.tv_wx_update, R.id.tv_all, R.id.tv_bind})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.ll_zfb:
                // Selecting a channel greys the other card and highlights the tapped one, so only
                // one card looks selected at a time.
                type = 1;
                llWx.setBackgroundResource(R.drawable.shape_grey_rect_corner_5dp);
                view.setBackgroundResource(R.drawable.shape_rect_corner_5dp);
                break;
            case R.id.ll_wx:
                type = 2;
                llZfb.setBackgroundResource(R.drawable.shape_grey_rect_corner_5dp);
                view.setBackgroundResource(R.drawable.shape_rect_corner_5dp);
                break;
            case R.id.tv_zfb_update:
                startActivityForResult(BindWxOrZfbActivity.buildIntent(CashOutActivity.this, 1, wallatBean.getAlipayAccount(), wallatBean.getAlipayName()), reqCode);
                break;
            case R.id.tv_wx_update:
                startActivityForResult(BindWxOrZfbActivity.buildIntent(CashOutActivity.this, 2, wallatBean.getWechatAccount(), wallatBean.getWechatName()), reqCode);
                break;
            case R.id.tv_all:
                // Fills the input with the whole limit. The quota shown in tvTip3 is used as is
                // for tab 0 and multiplied by ten for the exchange tabs, for example 12.5 becomes
                // 125.0. If the text does not parse, d stays 0.
                String amoutnt = tvTip3.getText().toString();
                double d = 0;
                try {
                    d = Double.parseDouble(amoutnt);
                } catch (Exception e) {

                }
                if (curIndex == 0) {
                    etMoney.setText(Util.keepIntFloor("" + d));
                } else if (curIndex == 1) {
                    d = d * 10;
                    etMoney.setText(Util.keepIntFloor("" + d));
                } else if (curIndex == 2) {
                    d = d * 10;
                    etMoney.setText(Util.keepIntFloor("" + d));
                }
                // Puts the cursor after the filled text and focuses the field so the user can edit
                // it at once.
                etMoney.setSelection(etMoney.getText().length());
                etMoney.requestFocus();
                break;
            case R.id.tv_bind:
                // The real-name check applies only to withdrawals: status 1 means a review is
                // pending, 0 or 3 opens the prompt to verify, and any other status goes on to
                // submit.
                int authStatus = PPUserInfoManager.getsUserInfo().getAuthStatus();
                if (curIndex == 0) {
                    if (authStatus == 1) {
                        UiUtil.toast("您的实名认证信息正在审核中");
                        return;
                    } else if (authStatus == 0 || authStatus == 3) {
                        showAuthDialog();
                        return;
                    }
                }
                submit();
                break;
        }
    }

    private void showAuthDialog() {
        // Only the right button acts, opening real-name verification; cancelling or the left
        // button just closes the dialog.
        CommonDialog.createDialogWith2ButtonWithTitle(this, "温馨提示", "提现需要先进行实名认证，是否去认证？", "取消", "去认证", new CommonDialog.OnClickFor2ButtonListener() {
            @Override
            public void onClickRightButton() {
                startActivity(new Intent(CashOutActivity.this, RealNameAuthActivity.class));
            }

            @Override
            public void onCancel() {

            }

            @Override
            public void onClickLeftButton() {

            }
        }).show();
    }

    private void submit() {
        // For withdrawals, the chosen channel must have a bound account. Otherwise a one-button
        // dialog offers to bind it, and nothing is sent.
        if (curIndex == 0) {
            if (type == 1) {
                if (TextUtils.isEmpty(wallatBean.getAlipayAccount())) {
                    CommonDialog.createDialogWith1ButtonNoTitle(this, "您还未绑定支付宝账号，请先绑定", new CommonDialog.OnClickFor1ButtonListener() {
                        @Override
                        public void onClickButton() {
                            // Opens the binding screen for the chosen channel with empty account
                            // and name; its result comes back through onActivityResult under
                            // reqCode.
                            startActivityForResult(BindWxOrZfbActivity.buildIntent(CashOutActivity.this, type, "", ""), reqCode);
                        }

                        @Override
                        public void onCancel() {

                        }
                    }).show();
                } else {
                    exchangeType = 3;
                    money = etMoney.getText().toString();
                    coinExchangeBricks();
                }
            } else if (type == 2) {
                if (TextUtils.isEmpty(wallatBean.getWechatAccount())) {
                    CommonDialog.createDialogWith1ButtonNoTitle(this, "您还未绑定微信账号，请先绑定", new CommonDialog.OnClickFor1ButtonListener() {
                        @Override
                        public void onClickButton() {
                            // For WeChat, the binding screen is launched with a plain intent that
                            // carries only the "type" extra.
                            Intent intent = new Intent(CashOutActivity.this, BindWxOrZfbActivity.class);
                            intent.putExtra("type", type);
                            startActivityForResult(intent, reqCode);
                        }

                        @Override
                        public void onCancel() {

                        }
                    }).show();
                } else {
                    exchangeType = 3;
                    money = etMoney.getText().toString();
                    coinExchangeBricks();
                }
            } else {
                exchangeType = 3;
                money = etMoney.getText().toString();
                coinExchangeBricks();
            }
        } else {
            // The exchange tabs need no bound account; the tab alone decides exchangeType.
            if (curIndex == 1) {
                exchangeType = 1;
            } else if (curIndex == 2) {
                exchangeType = 2;
            }
            money = etMoney.getText().toString();
            coinExchangeBricks();
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only results from the binding screens are handled. A missing "type" extra counts as
        // Alipay, and the bound account's bind link is hidden again.
        if (resultCode == RESULT_OK && requestCode == reqCode) {
            String account = data.getStringExtra("account");
            String name = data.getStringExtra("name");
            if (data.getIntExtra("type", 1) == 1) {
                wallatBean.setAlipayAccount(account);
                wallatBean.setAlipayName(name);
                tvZfbAccount.setText(account);
                tvZfbUpdate.setVisibility(View.GONE);
            } else {
                wallatBean.setWechatAccount(account);
                wallatBean.setWechatName(name);
                tvWxAccount.setText(account);
                tvWxUpdate.setVisibility(View.GONE);
            }
        }
        // The call is passed on to the base class whatever the result.
        super.onActivityResult(requestCode, resultCode, data);
    }

    private void coinExchangeBricks() {
        // 1钻石兑换,
        // 2比熊币兑换,
        // 3微信，阿里提现，

        if (TextUtils.isEmpty(money)) {
            UiUtil.toast("请输入提现额度");
            return;
        }

        // The input is parsed as a whole number; the field takes digits only, so text that does
        // not parse is a number beyond any limit.
        int tmpMoney;
        try {
            tmpMoney = Integer.valueOf(money);
        } catch (NumberFormatException e) {
            UiUtil.toast("不能大于提现额度");
            return;
        }
        // Withdrawals need at least 100; exchanges have no minimum here.
        if (curIndex == 0 && tmpMoney < 100) {
            UiUtil.toast("提现额度不能小于100");
            return;
        }

        // The limit is recomputed from tvTip3 in the input's own units and floored. For example,
        // quota 150.75 allows withdrawals of 100 to 150; on tab 1 quota 12.5 allows up to 125
        // diamonds. Unparsable text leaves d at 0, so any positive amount is refused.
        String amoutnt = tvTip3.getText().toString();
        double d = 0;
        try {
            d = Double.parseDouble(amoutnt);
            if (curIndex != 0) {
                d = d * 10;
            }
        } catch (Exception e) {
        }
        if (tmpMoney > (int) Math.floor(d)) {
            UiUtil.toast("不能大于提现额度");
            return;
        }

        // Only withdrawals stop for a fee confirmation; exchanges are sent straight away.
        if (curIndex == 0) {
            showCashConfirmDialog();
        } else {
            sendExchangeRequest();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the bindings once and clears the reference so a later call does nothing.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    private void showCashConfirmDialog() {
        // Shows the 6% fee and the net amount as money times 0.94, about 188 for an input of 200,
        // formatted by keepTwo. Only confirming sends the request.
        CommonDialog.createDialogWith2ButtonWithTitle(this, "温馨提示", new StringBuffer("提现")
                .append(money).append("额度需扣除6%平台手续费您实际所得为")
                .append(Util.keepTwo("" + Double.valueOf(money) * 0.94))
                .append("元").toString(), "取消", "确认提现", new CommonDialog.OnClickFor2ButtonListener() {
            @Override
            public void onClickRightButton() {
                sendExchangeRequest();
            }

            @Override
            public void onCancel() {

            }

            @Override
            public void onClickLeftButton() {

            }
        }).show();
    }

    private void sendExchangeRequest() {
        // The request carries exchangeType, a cashType and the raw money text. cashType is the
        // payout channel for withdrawals, and 2 or 3 for diamonds or 比熊币.
        Map<String, Object> map = new HashMap<>();
        map.put("exchangeType", exchangeType);
        if (curIndex == 1) {
            map.put("cashType", 2);
        } else if (curIndex == 2) {
            map.put("cashType", 3);
        } else {
            map.put("cashType", type);
        }
        map.put("money", money);
        // The call runs on the request manager's thread pool and its result is delivered on the
        // main thread, where the views and toasts are touched.
        RequestManager.getInstance().createRequestService(MineApiService.class)
                .coinExchangeBricks(map)
                .subscribeOn(Schedulers.from(RequestManager.getInstance().getRequestThreadPool()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseHttpObserver<Object>(this) {
                    @Override
                    public void onSuccess(Object baseCode) {
                        // If the activity is already finishing, the response is ignored so a
                        // closed screen is not touched.
                        if (isFinishing()) {
                            return;
                        }
                        UiUtil.toast(successTip);
                        hideLoading();
                        // On success, the toast shows the tab's successTip and the screen closes
                        // without refreshing the balance.
                        finish();
                    }

                    @Override
                    public void onFail(int errorNo, String msg) {
                        if (isFinishing()) {
                            return;
                        }
                        // Failure handling is left to the base observer, then the loading
                        // indicator is hidden; the screen stays open so the user can retry.
                        super.onFail(errorNo, msg);
                        hideLoading();
                    }
                });
    }
}
