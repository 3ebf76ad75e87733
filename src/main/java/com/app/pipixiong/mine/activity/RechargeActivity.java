/*
 * Recharges one of two balances, chosen once from the intent; the unit text, offer list and shown
 * balance all follow that choice. The offers load once, the balance reloads on every resume, and
 * the screen tracks a selected offer index, a typed amount and a pay method. Paying sends the
 * type, the pay method and either the offer id or the typed amount. The server's answer fills a
 * WeChat PayReq, which is handed to the WeChat app. The outcome comes back as an EventWepayResult,
 * which shows a message and, on success, reloads the balance.
 */
package com.app.pipixiong.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.app.common.http.RequestManager;
import com.app.common.http.retrofit.base.BaseHttpObserver;
import com.app.common.utils.StringUtil;
import com.app.pipixiong.PConstants;
import com.app.pipixiong.R;
import com.app.pipixiong.base.BaseActivity;
import com.app.pipixiong.databinding.ActivityRechargeBinding;
import com.app.pipixiong.mine.MineApiService;
import com.app.pipixiong.mine.event.EventWepayResult;
import com.app.pipixiong.mine.model.RechargeBean;
import com.app.pipixiong.mine.model.WallatBean;
import com.app.pipixiong.utils.UiUtil;
import com.app.pipixiong.widgt.hntoolbar.ToolbarHelper;
import com.app.widget.chadadapter.BaseQuickAdapter;
import com.app.widget.chadadapter.BaseViewHolder;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;

/**
 * Recharge coins (type 5) or diamonds (type 6): pick an offer or type an amount, then pay. Only
 * WeChat pay is wired; without the WeChat app the payment stops unpaid.
 */
public class RechargeActivity extends BaseActivity {

    /**
     * Public so callers can pass them to buildIntent; the same number is also sent as the "type"
     * request parameter.
     */
    public static final int TYPE_COIN = 5;
    public static final int TYPE_DIAMOND = 6;
    private static final String KEY_TYPE = "type";
    private static final int PAY_WX = 1;
    private static final int PAY_ZFB = 2;

    private ActivityRechargeBinding binding;
    /**
     * Always TYPE_COIN or TYPE_DIAMOND once onCreate has run.
     */
    private int type;
    /**
     * Only PAY_WX lets pay() continue; PAY_ZFB stops with a message.
     */
    private int payType = PAY_WX;
    /**
     * Adapter position of the chosen offer, or -1 when none is chosen. Only tapping another offer
     * changes it; typing an amount does not reset it.
     */
    private int selected = -1;
    private BaseQuickAdapter<RechargeBean, BaseViewHolder> adapter;

    public static Intent buildIntent(Context context, int type) {
        return new Intent(context, RechargeActivity.class).putExtra(KEY_TYPE, type);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityRechargeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Anything other than 5, including a missing extra or a stray value such as 7, becomes
        // TYPE_DIAMOND.
        type = getIntent().getIntExtra(KEY_TYPE, TYPE_DIAMOND) == TYPE_COIN ? TYPE_COIN : TYPE_DIAMOND;
        String unit = type == TYPE_COIN ? "比熊币" : "钻石";
        ToolbarHelper.initHnToolbar(this, unit + "充值");
        binding.rechageBalanceLabel.setText(unit + "余额");
        // The ratio text is fixed at 1 to 10 for both types; it is not read from the offers.
        binding.rechargeRatio.setText("1元=10" + unit);
        adapter = new BaseQuickAdapter<RechargeBean, BaseViewHolder>(R.layout.charge_item) {
            @Override
            protected void convert(BaseViewHolder helper, RechargeBean item) {
                helper.setText(R.id.tv_coin_price, StringUtil.getString(item.getCoin()) + unit);
                helper.setText(R.id.tv_price, "¥" + StringUtil.getString(item.getMoney()));
                helper.setVisible(R.id.hot_view, item.getHot() == 1);
                // Only the selected position gets the highlighted background, so with selected at
                // -1 every item is grey.
                helper.setBackgroundRes(R.id.ll_bg, helper.getLayoutPosition() == selected
                        ? R.drawable.shape_rect_corner_5dp : R.drawable.shape_grey_rect_corner_5dp);
            }
        };
        adapter.setOnItemClickListener((a, view, position) -> {
            selected = position;
            // The typed amount is cleared so the tapped offer is what pay() uses; a non-empty
            // amount would override it.
            binding.priceInputEdittext.setText("");
            // The whole list is rebound so the old highlight is cleared as well as the new one
            // drawn.
            adapter.notifyDataSetChanged();
        });
        binding.recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        binding.recyclerView.setAdapter(adapter);
        binding.rechageWeixinLayout.setOnClickListener(v -> setPayType(PAY_WX));
        binding.rechageZhifubaoLayout.setOnClickListener(v -> setPayType(PAY_ZFB));
        binding.tvPay.setOnClickListener(v -> pay());
        // Called once at startup so the WeChat icon shows as selected, matching payType's default.
        setPayType(PAY_WX);
        getRechargeList();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The balance reloads on every resume, for example on return from the WeChat app, while
        // the offers load only in onCreate.
        getBalance();
    }

    private void setPayType(int payType) {
        this.payType = payType;
        binding.rechageWeixinImageview.setSelected(payType == PAY_WX);
        binding.rechageZhifubaoImageview.setSelected(payType == PAY_ZFB);
    }

    private void getRechargeList() {
        Map<String, Object> map = new HashMap<>();
        map.put("type", type);
        RequestManager.getInstance().createRequestService(MineApiService.class).getRechargeList(map)
                .subscribeOn(Schedulers.from(RequestManager.getInstance().getRequestThreadPool()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseHttpObserver<List<RechargeBean>>(this) {
                    @Override
                    public void onSuccess(List<RechargeBean> list) {
                        if (!isFinishing()) {
                            adapter.setNewData(list);
                        }
                    }
                });
    }

    private void getBalance() {
        RequestManager.getInstance().createRequestService(MineApiService.class).getWallat(new HashMap<>())
                .subscribeOn(Schedulers.from(RequestManager.getInstance().getRequestThreadPool()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseHttpObserver<WallatBean>(this) {
                    @Override
                    public void onSuccess(WallatBean bean) {
                        if (!isFinishing() && bean != null) {
                            // The coin type shows getCoin and the diamond type shows getBricks; a
                            // null bean leaves the old text.
                            binding.rechageBalanceText.setText(StringUtil.getString(type == TYPE_COIN ? bean.getCoin() : bean.getBricks()));
                        }
                    }
                });
    }

    /**
     * A typed amount wins over the chosen offer. WeChat pay needs the WeChat app: without it the
     * order is not even placed.
     */
    private void pay() {
        String money = binding.priceInputEdittext.getText().toString().trim();
        // The bounds check also guards a stale index, such as selected 4 after a reload returned
        // only 3 offers, which counts as no offer.
        RechargeBean offer = selected >= 0 && selected < adapter.getData().size() ? adapter.getItem(selected) : null;
        if (TextUtils.isEmpty(money) && offer == null) {
            UiUtil.toast("请选择或输入充值金额");
            return;
        }
        if (payType != PAY_WX) {
            UiUtil.toast("暂不支持支付宝支付");
            return;
        }
        IWXAPI api = WXAPIFactory.createWXAPI(this, PConstants.WX_APP_ID);
        if (!api.isWXAppInstalled()) {
            UiUtil.toast("请先安装微信");
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("type", type);
        map.put("payType", payType);
        // offer is non-null here, because an empty amount only gets this far when an offer was
        // chosen.
        if (TextUtils.isEmpty(money)) {
            map.put("rechargeId", offer.getId());
        } else {
            // The amount goes out as the trimmed text, unparsed: typing " 30 " sends the string
            // "30".
            map.put("money", money);
        }
        // The loading view is hidden in both callbacks, though neither callback hides it if the
        // activity is already finishing.
        showLoading(false, true, false);
        RequestManager.getInstance().createRequestService(MineApiService.class).recharge(map)
                .subscribeOn(Schedulers.from(RequestManager.getInstance().getRequestThreadPool()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseHttpObserver<Map<String, String>>(this) {
                    @Override
                    public void onSuccess(Map<String, String> params) {
                        if (isFinishing()) {
                            return;
                        }
                        hideLoading();
                        PayReq req = new PayReq();
                        req.appId = PConstants.WX_APP_ID;
                        // Each PayReq field is read from the response by its lowercase key, so the
                        // server must use these exact names.
                        req.partnerId = params.get("partnerid");
                        req.prepayId = params.get("prepayid");
                        req.nonceStr = params.get("noncestr");
                        req.timeStamp = params.get("timestamp");
                        req.packageValue = params.get("package");
                        req.sign = params.get("sign");
                        // The app id is registered just before sending, on the same api instance
                        // that was checked for the WeChat app above.
                        api.registerApp(PConstants.WX_APP_ID);
                        api.sendReq(req);
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        if (!isFinishing()) {
                            super.onFail(code, msg);
                            hideLoading();
                        }
                    }
                });
    }

    @Subscribe
    public void onWepayResult(EventWepayResult event) {
        // Only a present response with errCode 0 counts as paid; any other code, or a null
        // response, shows the not-completed message.
        if (event.getResp() != null && event.getResp().errCode == 0) {
            UiUtil.toast("充值成功");
            // The balance is fetched again, so the screen shows the server's figure rather than a
            // locally added sum.
            getBalance();
        } else {
            UiUtil.toast("支付未完成");
        }
    }
}
