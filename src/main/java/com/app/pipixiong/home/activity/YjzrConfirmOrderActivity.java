/*
 * Shows a confirm-order screen for an order passed in by Intent, lets the user pick a quantity, a
 * price mode and a coupon, and then submits and pays. buildIntent writes the extras that onCreate
 * and initView read back. The Switch sets isBt, which picks either the unit price or btMoney for
 * the subtotal labels and for the request. On submit, chooseGodPlayer posts the choice and, only
 * if that succeeds, payOrder pays the order, after which this screen and two earlier ones are
 * closed. A coupon picked in CouponActivity comes back through onActivityResult and is sent with
 * the first request.
 */
package com.app.pipixiong.home.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.app.common.http.RequestManager;
import com.app.common.http.retrofit.base.BaseHttpObserver;
import com.app.pipixiong.R;
import com.app.pipixiong.base.BaseActivity;
import com.app.pipixiong.home.HomeApiService;
import com.app.pipixiong.home.model.FunctionBean;
import com.app.pipixiong.mine.activity.CouponActivity;
import com.app.pipixiong.tools.ActivityStackManager;
import com.app.pipixiong.utils.ImageLoadUtil;
import com.app.pipixiong.utils.UiUtil;
import com.app.pipixiong.widgt.StepperView;
import com.app.pipixiong.widgt.hntoolbar.ToolbarHelper;
import com.app.widget.chadadapter.BaseQuickAdapter;
import com.app.widget.chadadapter.BaseViewHolder;
import com.app.widget.dialog.CommonDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

public class YjzrConfirmOrderActivity extends BaseActivity {

    private Unbinder unbinder;
    @BindView(R.id.game_name)
    TextView gameName;
    @BindView(R.id.iv_pic)
    ImageView ivPic;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.stepperview)
    StepperView stepperView;
    @BindView(R.id.tv_count)
    TextView tvCount;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_price2)
    TextView tvPrice2;
    @BindView(R.id.switch_day)
    Switch aSwitch;

    private String withPlayId = "";
    private String orderId = "";
    private String peiwanMessId = "";
    /**
     * Unit price from the "price" extra, set in initView; btMoney is the other price, used while
     * the switch is on.
     */
    private int money = 0;
    private int btMoney = 0;
    /**
     * 1 while the switch is on, else 0; read by the stepper listener and sent to the server as
     * isBt.
     */
    private int isBt = 0;

    private BaseQuickAdapter<FunctionBean, BaseViewHolder> mMainFunctionAdapter;
    @BindView(R.id.tv_yhq)
    TextView tvYhq;

    /**
     * The extra keys here must match the ones read in onCreate and initView; price and btMoney are
     * read as ints defaulting to 0, so a missing extra shows a price of 0.
     */
    public static Intent buildIntent(Context context, String orderId, String headImg, String name, String gameName, int price, String unit, String pwId, int btMoney) {

        Intent intent = new Intent(context, YjzrConfirmOrderActivity.class);
        intent.putExtra("orderId", orderId);
        intent.putExtra("headImg", headImg);
        intent.putExtra("name", name);
        intent.putExtra("gameName", gameName);
        intent.putExtra("price", price);
        intent.putExtra("unit", unit);
        intent.putExtra("pwId", pwId);
        intent.putExtra("btMoney", btMoney);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_confirm_order);
        // Binding must follow setContentView so the bound views exist; the returned unbinder is
        // released in onDestroy.
        unbinder = ButterKnife.bind(this);
        ToolbarHelper.initHnToolbar(this, "确认订单");
        initImmersionBar();
        orderId = getIntent().getStringExtra("orderId");
        peiwanMessId = getIntent().getStringExtra("pwId");
        btMoney = getIntent().getIntExtra("btMoney", 0);
        initView();
    }

    private void initView() {
        // Caps the stepper at 1.
        stepperView.setMaxValue(1);
        aSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // Rebuilds both labels for the new mode; for example, with btMoney 50 and a count
                // of 1, turning the switch on shows "50币/天" and a subtotal of 50.
                if (b) {
                    isBt = 1;
                    tvPrice.setText(btMoney + "币/天");
                    tvPrice2.setText("小计: " + btMoney * stepperView.getValue() + "币");
                } else {
                    isBt = 0;
                    tvPrice.setText(money + "币/" + getIntent().getStringExtra("unit"));
                    tvPrice2.setText("小计: " + money * stepperView.getValue() + "币");
                }
            }
        });
        stepperView.setListener(new StepperView.StepperValueChangeListener() {
            @Override
            public void onValueChange(View v, long number) {
                tvCount.setText("数量:" + number);
                // Picks the price by isBt rather than by reading the switch, so it matches
                // whatever the switch listener last set.
                if (isBt == 1) {
                    tvPrice2.setText("小计: " + btMoney * stepperView.getValue() + "币");
                } else {
                    tvPrice2.setText("小计: " + money * stepperView.getValue() + "币");
                }

            }

            @Override
            public void edtOnClick() {
            }
        });

        // money is set only after the listeners are registered; they read the field when they
        // fire, not when they are created.
        money = getIntent().getIntExtra("price", 0);
        // No image load is attempted when the extra is null or empty.
        if (!TextUtils.isEmpty(getIntent().getStringExtra("headImg"))) {
            ImageLoadUtil.loadImage(getIntent().getStringExtra("headImg"), ivPic);
        }
        name.setText(getIntent().getStringExtra("name"));
        gameName.setText(getIntent().getStringExtra("gameName"));

        tvPrice.setText(money + "币/" + getIntent().getStringExtra("unit"));
        // This first subtotal is money alone, not multiplied by the count, and stays until the
        // stepper or switch changes.
        tvPrice2.setText("小计: " + money + "币");

    }

    /**
     * Asks for confirmation when the coupon is worth more than the subtotal; only the right button
     * goes on to chooseGodPlayer, and the dialog is not shown if the activity is already
     * finishing.
     */
    private void toPay() {
        CommonDialog dialog = CommonDialog.createDialogWith2ButtonNoTitle(this, "您的优惠券减免金额大于订单金额，是否继续支付？", "取消", "继续支付", new CommonDialog.DefaultOnClickFor2ButtonListener() {
            @Override
            public void onClickRightButton() {
                super.onClickRightButton();
                try {
                    chooseGodPlayer();
                } catch (Exception e) {

                }

            }
        });
        if (!YjzrConfirmOrderActivity.this.isFinishing()) {
            dialog.show();
        }
    }

    private void chooseGodPlayer() {
        // A zero or negative quantity stops here with a toast and sends no request.
        if (stepperView.getValue() <= 0) {
            UiUtil.toast("数量不能小于0");
            return;
        }
        // payType is fixed at 1; yhjId stays empty until a coupon is picked.
        Map<String, Object> map = new HashMap<>();
        map.put("isBt", isBt);
        map.put("number", stepperView.getValue());
        map.put("orderId", orderId);
        map.put("payType", 1);
        map.put("peiwanMessId", peiwanMessId);
        map.put("yhjId", yhjId);
        // The request runs on the RequestManager thread pool and its result is delivered on the
        // main thread, so the callbacks can update views.
        RequestManager.getInstance().createRequestService(HomeApiService.class)
                .chooseGodPlayer(map).subscribeOn(Schedulers.from(RequestManager.getInstance().getRequestThreadPool()))
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseHttpObserver<Object>(this) {
            @Override
            public void onSuccess(Object response) {
                // The callbacks return early if the activity is finishing, so no UI work and no
                // follow-up request happen after the user leaves.
                if (isFinishing()) return;
                YjzrConfirmOrderActivity.this.hideLoading();
                // Payment is chained here, so payOrder runs only after chooseGodPlayer succeeds.
                payOrder();
            }

            @Override
            public void onFail(int code, String errorMessage) {
                if (isFinishing()) return;
                super.onFail(code, errorMessage);
                YjzrConfirmOrderActivity.this.hideLoading();
            }
        });
    }

    private void payOrder() {
        Map<String, Object> param = new HashMap<>();
        // Only the order id is sent; the quantity, price mode and coupon went with the earlier
        // request.
        param.put("id", orderId);
        RequestManager.getInstance().createRequestService(HomeApiService.class)
                .payOrder(param).subscribeOn(Schedulers.from(RequestManager.getInstance().getRequestThreadPool()))
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseHttpObserver<Object>(this) {
            @Override
            public void onSuccess(Object response) {
                if (isFinishing()) return;
                UiUtil.toast("订单支付成功");
                YjzrConfirmOrderActivity.this.hideLoading();
                // After payment this screen finishes and ActivityStackManager is also asked to
                // finish ChooseGodPlay and OneKeyFindSomeone.
                finish();
                ActivityStackManager.getInstance().finishActivity(ChooseGodPlay.class);
                ActivityStackManager.getInstance().finishActivity(OneKeyFindSomeone.class);
            }

            @Override
            public void onFail(int code, String errorMessage) {
                if (isFinishing()) return;
                // On failure the base observer's handling runs first, then the loading state is
                // cleared.
                super.onFail(code, errorMessage);
                YjzrConfirmOrderActivity.this.hideLoading();
            }
        });
    }

    @OnClick({R.id.submit, R.id.choose_yhq})
    public void onViewClick(View view) {
        // The subtotal: the switch price with the switch on, else the unit price, times the count.
        int finallyPayPrice = (int) ((isBt == 1 ? btMoney : money) * stepperView.getValue());
        // For example, with money 30, a count of 1 and the switch off, the subtotal is 30: a 40
        // coupon opens the confirmation dialog, while a 30 or 20 coupon submits directly because
        // the test is strict.
        switch (view.getId()) {
            case R.id.submit:
                // The coupon is compared with the current subtotal.
                if (finallyPayPrice < yhjMoney) {
                    toPay();
                } else {
                    chooseGodPlayer();
                }
                break;
            case R.id.choose_yhq:
                Intent intent = new Intent(this, CouponActivity.class);
                intent.putExtra("isChoose", true);
                // Passes the subtotal as the limit for coupon selection.
                intent.putExtra("maxMoney", finallyPayPrice);
                // Request code 111 must match the case in onActivityResult.
                startActivityForResult(intent, 111);
                break;
        }
    }

    /**
     * Both fields are set from the coupon screen's result: yhjId is sent by chooseGodPlayer, and
     * yhjMoney is compared with the subtotal on submit. They stay empty and 0 until a coupon is
     * chosen.
     */
    private String yhjId = "";
    private int yhjMoney = 0;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a RESULT_OK reply with code 111 changes the coupon; a cancelled pick keeps the
        // previous choice.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 111:
                    yhjId = data.getStringExtra("yhqId");
                    yhjMoney = data.getIntExtra("yhqMoney", 0);
                    tvYhq.setText(data.getStringExtra("yhqName"));
                    break;
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null check and the reset keep unbind to a single call, since the binding throws if
        // it is unbound twice.
        if (unbinder != null) {
            unbinder.unbind();
            this.unbinder = null;
        }
    }
}
