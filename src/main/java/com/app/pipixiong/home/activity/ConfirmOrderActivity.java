/*
 * Shows an order confirmation for one play session from intent extras and lets the user buy a
 * quantity through a stepper or a fixed daily package through a switch. A coupon can be chosen in
 * CouponActivity. The order is then submitted and paid in two chained requests. finallyNum and
 * finallyPayPrice hold the current quantity and subtotal; initView, the stepper listener and the
 * switch listener all rewrite them, while the submit and coupon paths read them. A successful
 * payment closes this screen and also removes ChooseGodPlay and OneKeyFindSomeone from the
 * activity stack.
 */
package com.app.pipixiong.home.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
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

public class ConfirmOrderActivity extends BaseActivity {

    @BindView(R.id.stepperview)
    StepperView stepperView;
    @BindView(R.id.iv_pic)
    ImageView ivPic;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.game_name)
    TextView gameName;
    @BindView(R.id.tv_day)
    TextView tv_day;
    @BindView(R.id.switch_day)
    Switch switch_day;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_price2)
    TextView tvPrice2;
    @BindView(R.id.tv_yhq)
    TextView tvYhq;
    @BindView(R.id.tv_count)
    TextView tvCount;
    @BindView(R.id.view_add_item)
    View view_add_item;
    private BaseQuickAdapter<FunctionBean, BaseViewHolder> mMainFunctionAdapter;
    private Unbinder unbinder;
    /**
     * Set from the "pwId" extra and sent as peiwanMessId when the order is submitted.
     */
    private String withPlayId = "";
    /**
     * Coupon id and value are filled only by onActivityResult; until then the id is empty and the
     * value is 0, so the coupon dialog never shows.
     */
    private String yhjId = "";
    private int yhjMoney = 0;
    /**
     * Unit price from the "price" extra, in coins; the stepper subtotal is this times the
     * quantity.
     */
    private int money = 0;
    /**
     * Daily package price and quantity; a dayMoney of 0 hides the package switch entirely.
     */
    private int dayMoney = 0;
    private int dayNum = 0;
    /**
     * Current subtotal, for example price 20 with stepper value 3 gives 60. The coupon is not
     * subtracted from it.
     */
    private int finallyPayPrice;
    /**
     * Starts at 1 to match the initial subtotal of one unit, even though the stepper allows 0.
     */
    private int finallyNum = 1;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_confirm_order);
        // Binding must come before initView, which reads the bound views.
        unbinder = ButterKnife.bind(this);
        ToolbarHelper.initHnToolbar(this, "确认订单");
        initImmersionBar();
        withPlayId = getIntent().getStringExtra("pwId");
        initView();
    }

    /**
     * The extra keys written here must match those read in onCreate and initView; a missing int
     * extra falls back to 0.
     */
    public static Intent buildIntent(Context context, String headImg, String name, String gameName, int price, int dayPrice, int dayNum, String unit, String pwId) {
        Intent intent = new Intent(context, ConfirmOrderActivity.class);
        intent.putExtra("headImg", headImg);
        intent.putExtra("name", name);
        intent.putExtra("gameName", gameName);
        intent.putExtra("dayPrice", dayPrice);
        intent.putExtra("dayNum", dayNum);
        intent.putExtra("price", price);
        intent.putExtra("unit", unit);
        intent.putExtra("pwId", pwId);
        return intent;
    }

    private void initView() {
        // A minimum of 0 lets the quantity reach 0, which submitOrder then rejects.
        stepperView.setMinValue(0);
        stepperView.setListener(new StepperView.StepperValueChangeListener() {
            @Override
            public void onValueChange(View view, long value) {
                // Example: money 20 and value 3 give finallyNum 3 and a subtotal of 60.
                finallyNum = (int) value;
                finallyPayPrice = money * finallyNum;
                tvPrice2.setText("小计: " + finallyPayPrice + "币");
                tvCount.setText("数量:" + finallyNum);
            }

            @Override
            public void edtOnClick() {

            }
        });
        // Checked selects the package. The stepper row is hidden and the subtotal becomes dayMoney
        // with quantity dayNum, for example 100 coins for 7. Unchecked recomputes both values from
        // the stepper's current value.
        switch_day.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                view_add_item.setVisibility(View.GONE);
                finallyPayPrice = dayMoney;
                finallyNum = dayNum;
            } else {
                view_add_item.setVisibility(View.VISIBLE);
                finallyNum = (int) stepperView.getValue();
                finallyPayPrice = money * finallyNum;
            }
            tvCount.setText("数量:" + finallyNum);
            tvPrice2.setText("小计: " + finallyPayPrice + "币");
        });

        money = getIntent().getIntExtra("price", 0);
        dayMoney = getIntent().getIntExtra("dayPrice", 0);
        dayNum = getIntent().getIntExtra("dayNum", 0);
        if (!TextUtils.isEmpty(getIntent().getStringExtra("headImg"))) {
            ImageLoadUtil.loadImage(getIntent().getStringExtra("headImg"), ivPic);
        }
        name.setText(getIntent().getStringExtra("name"));
        gameName.setText(getIntent().getStringExtra("gameName"));
        tvPrice.setText(money + "币/" + getIntent().getStringExtra("unit"));
        // The subtotal starts as one unit's price, matching finallyNum = 1; tvCount keeps its
        // layout text until a listener fires.
        finallyPayPrice = money;
        tvPrice2.setText("小计: " + finallyPayPrice + "币");
        // With no package price, the switch and its label are hidden, so only stepper pricing is
        // possible.
        if (dayMoney == 0) {
            switch_day.setVisibility(View.GONE);
            tv_day.setVisibility(View.GONE);
        } else {
            tv_day.setVisibility(View.VISIBLE);
            switch_day.setVisibility(View.VISIBLE);
        }
    }

    private void toPay() {
        // Shown only when the coupon is worth more than the subtotal; the right button proceeds
        // to submitOrder anyway.
        CommonDialog dialog = CommonDialog.createDialogWith2ButtonNoTitle(this, "您的优惠券减免金额大于订单金额，是否继续支付？", "取消", "继续支付", new CommonDialog.DefaultOnClickFor2ButtonListener() {
            @Override
            public void onClickRightButton() {
                super.onClickRightButton();
                // Any exception thrown while starting the submit is caught and dropped, so the
                // dialog button never propagates it.
                try {
                    submitOrder();
                } catch (Exception e) {
                }
            }
        });
        // Does not show the dialog on a finishing activity, whose window may already be gone.
        if (!isFinishing()) {
            dialog.show();
        }
    }

    private void submitOrder() {
        // Catches a stepper value of 0, or a dayNum of 0 when the package switch is on.
        if (finallyNum <= 0) {
            UiUtil.toast("数量不能小于0");
            return;
        }
        // payType is always 1, and yhjId is sent as an empty string when no coupon was picked.
        Map<String, Object> map = new HashMap<>();
        map.put("number", finallyNum);
        map.put("payType", 1);
        map.put("peiwanMessId", withPlayId);
        map.put("yhjId", yhjId);
        // The request runs on the shared request thread pool, and its callbacks return on the main
        // thread so they can touch views.
        RequestManager.getInstance().createRequestService(HomeApiService.class)
                .submitOrder(map).subscribeOn(Schedulers.from(RequestManager.getInstance()
                .getRequestThreadPool())).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseHttpObserver<Object>(this) {
                    @Override
                    public void onSuccess(Object data) {
                        // Results that arrive after the activity started finishing are ignored.
                        if (isFinishing()) {
                            return;
                        }
                        UiUtil.toast("订单生成成功");
                        // The response data is taken as the new order id and passed on, so paying
                        // starts only after the order exists.
                        payOrder((String) data);
                        hideLoading();
                    }

                    @Override
                    public void onFail(int errorCode, String message) {
                        if (isFinishing()) {
                            return;
                        }
                        // The base observer handles the error report; this screen only hides its
                        // loading indicator.
                        super.onFail(errorCode, message);
                        hideLoading();
                    }
                });
    }

    private void payOrder(String orderId) {
        Map<String, Object> map = new HashMap<>();
        map.put("id", orderId);
        RequestManager.getInstance().createRequestService(HomeApiService.class)
                .payOrder(map).subscribeOn(Schedulers.from(RequestManager.getInstance()
                .getRequestThreadPool())).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseHttpObserver<Object>(this) {
                    @Override
                    public void onSuccess(Object data) {
                        if (isFinishing()) {
                            return;
                        }
                        UiUtil.toast("订单支付成功");
                        hideLoading();
                        // Closes this screen and the two earlier screens of the booking flow, so
                        // going back does not return to them.
                        finish();
                        ActivityStackManager.getInstance().finishActivity(ChooseGodPlay.class);
                        ActivityStackManager.getInstance().finishActivity(OneKeyFindSomeone.class);
                    }

                    @Override
                    public void onFail(int errorCode, String message) {
                        if (isFinishing()) {
                            return;
                        }
                        super.onFail(errorCode, message);
                        hideLoading();
                    }
                });
    }

    /**
     * Both ids share one handler, which is told apart by the id of the clicked view.
     */
    @OnClick({R.id.choose_yhq, R.id.submit})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.submit:
                // The coupon is compared with the current subtotal.
                if (finallyPayPrice < yhjMoney) {
                    // Example: a subtotal of 30 with a 50 coupon shows the confirmation dialog,
                    // while equal values submit directly.
                    toPay();
                } else {
                    submitOrder();
                }
                break;
            case R.id.choose_yhq:
                Intent intent = new Intent(this, CouponActivity.class);
                intent.putExtra("isChoose", true);
                // Passes the subtotal as the limit for coupon selection.
                intent.putExtra("maxMoney", finallyPayPrice);
                // Request code 111 must match the check in onActivityResult.
                startActivityForResult(intent, 111);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled or different result keeps the previous coupon; the coupon value is not
        // checked again if the subtotal changes later.
        if (resultCode == RESULT_OK && requestCode == 111) {
            yhjId = data.getStringExtra("yhqId");
            yhjMoney = data.getIntExtra("yhqMoney", 0);
            tvYhq.setText(data.getStringExtra("yhqName"));
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Nulling the unbinder after use prevents a second unbind, which would throw.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }
}
