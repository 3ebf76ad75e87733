/*
 * Shows the user's wallet. On each resume it asks MineApiService for a WallatBean on the request
 * thread pool, then on the main thread keeps the bean and writes the coin, frozen coin, diamond,
 * frozen diamond, ticket and quota figures into the binding. Only the cash-out row depends on that
 * kept bean. The detail and recharge rows open other screens with a fixed type, so they work
 * before any reply arrives.
 */
package com.app.pipixiong.mine.activity;

import android.content.Intent;
import android.os.Bundle;

import com.app.common.http.RequestManager;
import com.app.common.http.retrofit.base.BaseHttpObserver;
import com.app.common.utils.StringUtil;
import com.app.pipixiong.base.BaseActivity;
import com.app.pipixiong.databinding.ActivityWallatBinding;
import com.app.pipixiong.mine.MineApiService;
import com.app.pipixiong.mine.model.WallatBean;
import com.app.pipixiong.widgt.hntoolbar.ToolbarHelper;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

/**
 * My wallet: coin and diamond balances, the cash-out quota, and the entries to cash out, the
 * details of each balance and recharge. Reloaded on every resume, so a cash-out or recharge shows.
 */
public class WallatActivity extends BaseActivity {

    private ActivityWallatBinding binding;
    /**
     * Holds the last successful reply. It is null until the first reply and is replaced, never
     * cleared, by later ones.
     */
    private WallatBean wallatBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityWallatBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        ToolbarHelper.initHnToolbar(this, "我的钱包");
        binding.llCashOut.setOnClickListener(v -> {
            // A tap before the first reply does nothing, because CashOutActivity is handed this
            // bean as its "wallat" extra.
            if (wallatBean != null) {
                startActivity(new Intent(this, CashOutActivity.class).putExtra("wallat", wallatBean));
            }
        });
        binding.llJbDetail.setOnClickListener(v -> startActivity(WalltDetailsActivity.buildIntent(this, WalltDetailsActivity.TYPE_COIN, 0)));
        binding.llZsDetail.setOnClickListener(v -> startActivity(WalltDetailsActivity.buildIntent(this, WalltDetailsActivity.TYPE_DIAMOND, 0)));
        binding.llRecharge.setOnClickListener(v -> startActivity(RechargeActivity.buildIntent(this, RechargeActivity.TYPE_COIN)));
        binding.llRechargeZs.setOnClickListener(v -> startActivity(RechargeActivity.buildIntent(this, RechargeActivity.TYPE_DIAMOND)));
    }

    @Override
    protected void onResume() {
        super.onResume();
        getWallat();
    }

    private void getWallat() {
        // The request body is an empty map; subscribeOn runs the call on the shared request pool,
        // and observeOn moves the callback to the main thread, where the views may be changed.
        RequestManager.getInstance().createRequestService(MineApiService.class).getWallat(new HashMap<>())
                .subscribeOn(Schedulers.from(RequestManager.getInstance().getRequestThreadPool()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseHttpObserver<WallatBean>(this) {
                    @Override
                    public void onSuccess(WallatBean bean) {
                        // The reply can arrive after the screen has started finishing, and
                        // returning then avoids writing into a closing screen. A null bean leaves
                        // both the shown figures and the kept bean as they were.
                        if (isFinishing() || bean == null) {
                            return;
                        }
                        wallatBean = bean;
                        binding.coinCount.setText(StringUtil.getString(bean.getCoin()));
                        // Frozen amounts are shown as a fixed prefix followed by the
                        // StringUtil.getString value, in the same format for coins and diamonds.
                        binding.coinCountDetail.setText("冻结 " + StringUtil.getString(bean.getCoinIce()));
                        binding.diamondCount.setText(StringUtil.getString(bean.getBricks()));
                        binding.diamondCountDetail.setText("冻结 " + StringUtil.getString(bean.getBricksIce()));
                        binding.diamondQuanCount.setText(StringUtil.getString(bean.userTicket));
                        binding.tvCrash.setText(StringUtil.getString(bean.quota));
                    }
                });
    }
}
