/*
 * Lists the user's coupons and, in choose mode, hands one back to the caller. onCreate reads the
 * two extras and builds an adapter that renders each CouponBean. It adds a tap handler only in
 * choose mode, then requests the list. The reply replaces the adapter data and switches between
 * the list and the empty view. In choose mode the request is narrowed to status 0, and a tap is
 * refused when the coupon's minimum is above maxMoney.
 */
package com.app.pipixiong.mine.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.app.common.http.RequestManager;
import com.app.common.http.retrofit.base.BaseHttpObserver;
import com.app.common.utils.StringUtil;
import com.app.pipixiong.R;
import com.app.pipixiong.base.BaseActivity;
import com.app.pipixiong.databinding.ActivityCouponBinding;
import com.app.pipixiong.mine.MineApiService;
import com.app.pipixiong.mine.model.CouponBean;
import com.app.pipixiong.utils.UiUtil;
import com.app.pipixiong.widgt.hntoolbar.ToolbarHelper;
import com.app.widget.chadadapter.BaseQuickAdapter;
import com.app.widget.chadadapter.BaseViewHolder;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * My coupons. Started with "isChoose" it lists the usable ones and returns the tapped one
 * ("yhqId", "yhqMoney", "yhqName"), if the order amount "maxMoney" reaches its minimum.
 */
public class CouponActivity extends BaseActivity {

    /**
     * Display words indexed by a coupon's status code 0, 1 or 2. In convert, any other code shows
     * blank text.
     */
    private static final String[] STATUS = {"未使用", "已使用", "已过期"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityCouponBinding binding = ActivityCouponBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        boolean isChoose = getIntent().getBooleanExtra("isChoose", false);
        // The order amount each coupon is checked against. It defaults to 0 when absent, so every
        // coupon with a positive minimum is then refused.
        int maxMoney = getIntent().getIntExtra("maxMoney", 0);
        ToolbarHelper.initHnToolbar(this, isChoose ? "选择优惠券" : "我的优惠券");
        BaseQuickAdapter<CouponBean, BaseViewHolder> adapter = new BaseQuickAdapter<CouponBean, BaseViewHolder>(R.layout.coupon_item) {
            @Override
            protected void convert(BaseViewHolder helper, CouponBean item) {
                helper.setText(R.id.tv_money, String.valueOf(item.getMoney()));
                helper.setText(R.id.tv_unit, "币");
                helper.setText(R.id.tv_type, StringUtil.getString(item.getName()));
                // A minimum of 0 or below shows the no-threshold text instead of an amount.
                helper.setText(R.id.tv_user, item.getMinMoney() > 0 ? "满" + item.getMinMoney() + "币可用" : "无门槛");
                helper.setText(R.id.tv_time, "有效期至" + StringUtil.getString(item.getEndTime()));
                helper.setText(R.id.tv_status, item.getStatus() >= 0 && item.getStatus() < STATUS.length ? STATUS[item.getStatus()] : "");
                // Only status 0 gets the normal background; every other code, out-of-range ones
                // included, gets the grey one.
                helper.setBackgroundRes(R.id.ll_bg, item.getStatus() == 0 ? R.drawable.shape_rect_corner_5dp : R.drawable.shape_grey_rect_corner_5dp);
            }
        };
        // Outside choose mode no listener is set, so tapping a row does nothing.
        if (isChoose) {
            adapter.setOnItemClickListener((a, view, position) -> {
                CouponBean coupon = a.getItem(position);
                // For example, minMoney 50 with maxMoney 30 shows a toast and stays. minMoney
                // equal to maxMoney is accepted, since the test is strictly greater.
                if (coupon.getMinMoney() > maxMoney) {
                    UiUtil.toast("未满足该优惠券的使用条件");
                    return;
                }
                // The caller reads the id, money and name back under these keys.
                setResult(RESULT_OK, new Intent().putExtra("yhqId", coupon.getId())
                        .putExtra("yhqMoney", coupon.getMoney()).putExtra("yhqName", coupon.getName()));
                finish();
            });
        }
        binding.recommendRv.setLayoutManager(new LinearLayoutManager(this));
        binding.recommendRv.setAdapter(adapter);

        Map<String, Object> map = new HashMap<>();
        // Choose mode asks only for status 0; the plain list sends an empty map.
        if (isChoose) {
            map.put("status", 0);
        }
        RequestManager.getInstance().createRequestService(MineApiService.class).getCouponList(map)
                .subscribeOn(Schedulers.from(RequestManager.getInstance().getRequestThreadPool()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseHttpObserver<List<CouponBean>>(this) {
                    @Override
                    public void onSuccess(List<CouponBean> list) {
                        if (isFinishing()) {
                            return;
                        }
                        // The data is replaced before the empty check, and a null or empty reply
                        // shows the empty view and hides the list.
                        adapter.setNewData(list);
                        boolean empty = list == null || list.isEmpty();
                        binding.layEmpty.setVisibility(empty ? View.VISIBLE : View.GONE);
                        binding.recommendRv.setVisibility(empty ? View.GONE : View.VISIBLE);
                    }
                });
    }
}
