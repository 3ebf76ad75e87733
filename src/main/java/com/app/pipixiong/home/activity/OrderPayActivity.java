/*
 * Shows one order's summary taken from Intent extras and sends a payment request for it. A caller
 * builds the launch Intent with buildIntent. onCreate binds the views, sets the toolbar title,
 * reads the order id and fills the views from the same extras. Tapping submit calls payOrder,
 * which sends the id on the request thread pool and handles the reply on the main thread. On
 * success the screen closes.
 */
package com.app.pipixiong.home.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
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
import com.app.pipixiong.utils.ImageLoadUtil;
import com.app.pipixiong.utils.UiUtil;
import com.app.pipixiong.widgt.hntoolbar.ToolbarHelper;
import com.app.widget.chadadapter.BaseQuickAdapter;
import com.app.widget.chadadapter.BaseViewHolder;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

public class OrderPayActivity extends BaseActivity {


    @BindView(R.id.iv_pic)
    ImageView ivPic;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.game_name)
    TextView gameName;
    @BindView(R.id.tv_price)
    TextView tvPrice;

    @BindView(R.id.tv_price2)
    TextView tvPrice2;
    private BaseQuickAdapter<FunctionBean, BaseViewHolder> mMainFunctionAdapter;
    private Unbinder unbinder;
    /**
     * Order id sent as the "id" parameter. onCreate overwrites this default with the orderId
     * extra, so the value is null when the extra is absent.
     */
    private String orderId = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_order);
        // Binding must happen before initView, which writes into the bound fields. The returned
        // Unbinder is kept so onDestroy can release the bindings.
        unbinder = ButterKnife.bind(this);
        ToolbarHelper.initHnToolbar(this, "支付订单");
        initImmersionBar();
        orderId = getIntent().getStringExtra("orderId");
        initView();
    }


    /**
     * Packs every value initView reads, under the keys it reads them with. The price is stored as
     * a double so that getDoubleExtra reads it back; a missing price reads as 0.
     */
    public static Intent buildIntent(Context context, String orderId, String headImg,String name, String gameName,double price,String unit) {
        Intent intent = new Intent(context, OrderPayActivity.class);
        intent.putExtra("orderId", orderId);
        intent.putExtra("headImg", headImg);
        intent.putExtra("name", name);
        intent.putExtra("gameName", gameName);
        intent.putExtra("price", price);
        intent.putExtra("unit", unit);
        return intent;
    }


    private void initView() {
        // An empty or absent headImg skips loading, so the image view keeps whatever the layout
        // gives it.
        if (!TextUtils.isEmpty(getIntent().getStringExtra("headImg"))) {
            ImageLoadUtil.loadImage(getIntent().getStringExtra("headImg"), ivPic);
        }
        name.setText(getIntent().getStringExtra("name"));
        gameName.setText(getIntent().getStringExtra("gameName"));
        // Concatenating a double always prints a decimal part. For example, price 10 with unit "局"
        // shows "10.0币/局".
        tvPrice.setText(getIntent().getDoubleExtra("price", 0)+ "币/"+getIntent().getStringExtra("unit"));
        tvPrice2.setText(getIntent().getDoubleExtra("price", 0)+ "币");
    }

    private void payOrder() {
        // Only the order id is sent. The price shown on screen is not part of the request.
        Map<String, Object> params = new HashMap<>();
        params.put("id", orderId);
        RequestManager.getInstance()
                .createRequestService(HomeApiService.class)
                .payOrder(params)
                .subscribeOn(Schedulers.from(RequestManager.getInstance().getRequestThreadPool()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseHttpObserver<Object>(this) {
                    @Override
                    public void onSuccess(Object obj) {
                        // Ignores the reply if the screen is already closing, for example when the
                        // user left while the request was in flight.
                        if (OrderPayActivity.this.isFinishing()) return;
                        UiUtil.toast("订单支付成功");
                        OrderPayActivity.this.finish();
                        OrderPayActivity.this.hideLoading();
                    }

                    @Override
                    public void onFail(int errorCode, String errorMsg) {
                        if (OrderPayActivity.this.isFinishing()) return;
                        // Lets BaseHttpObserver's own failure handling run first, then hides the
                        // loading indicator. The screen stays open, so submit can be tapped again.
                        super.onFail(errorCode, errorMsg);
                        OrderPayActivity.this.hideLoading();
                    }
                });
    }

    @OnClick({R.id.submit})
    public void onViewClick(View view) {
        // Only the submit id is bound to this method, which is why the switch has a single case.
        switch (view.getId()) {
            case R.id.submit:
                payOrder();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clearing the reference keeps unbind from running twice, because the binding throws on a
        // second call.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }
}
