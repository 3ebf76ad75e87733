/*
 * Lists wallet movements in pages of 20. getDetails sends the page number, balance type and in/out
 * filter; on page 1 its reply replaces the list and totals, and on later pages it appends records.
 * A pull-down, a tab tap or the start-up filter each reset pageNum to 1 and reload, while
 * load-more calls getDetails with the current pageNum, which each non-empty reply advances.
 * requestSeq numbers the requests so that only the newest reply is applied.
 */
package com.app.pipixiong.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.app.common.http.RequestManager;
import com.app.common.http.retrofit.base.BaseHttpObserver;
import com.app.common.utils.StringUtil;
import com.app.pipixiong.R;
import com.app.pipixiong.base.BaseActivity;
import com.app.pipixiong.databinding.ActivityWallatDetailBinding;
import com.app.pipixiong.mine.MineApiService;
import com.app.pipixiong.mine.model.WallatDetailsBean;
import com.app.pipixiong.widgt.hntoolbar.ToolbarHelper;
import com.app.widget.chadadapter.BaseQuickAdapter;
import com.app.widget.chadadapter.BaseViewHolder;
import com.app.widget.refresh.HnSwipeRefreshLayout;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Movements of one balance (coins, diamonds or the cash-out quota), filtered to all, income or
 * outcome, paged. With the "isBillPage" extra it is the cash-out bill.
 */
public class WalltDetailsActivity extends BaseActivity {

    /**
     * These values go out as the "type" extra and request field; any other int given to
     * buildIntent reaches the server unchanged.
     */
    public static final int TYPE_COIN = 1;
    public static final int TYPE_DIAMOND = 2;
    public static final int TYPE_CASH = 3;
    /**
     * Each filter value is also the index of its tab in the tabs array, because setFilter selects
     * the tab whose index equals the filter.
     */
    public static final int FILTER_ALL = 0;
    public static final int FILTER_IN = 1;
    public static final int FILTER_OUT = 2;
    private static final String KEY_TYPE = "type";
    private static final String KEY_FILTER = "filter";

    private ActivityWallatDetailBinding binding;
    private int type;
    private int filter;
    /**
     * The next page to request, counting from 1. It advances only after a non-empty reply, so an
     * empty or failed load leaves it on the same page.
     */
    private int pageNum = 1;
    /**
     * Incremented by every getDetails call; a reply whose captured number no longer matches is
     * stale and is ignored.
     */
    private int requestSeq;
    private BaseQuickAdapter<WallatDetailsBean.RecordBean, BaseViewHolder> adapter;

    public static Intent buildIntent(Context context, int type, int filter) {
        return new Intent(context, WalltDetailsActivity.class).putExtra(KEY_TYPE, type).putExtra(KEY_FILTER, filter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityWallatDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // A missing extra falls back to coins. TYPE_CASH and any other value get the coin title
        // unless isBillPage is set.
        type = getIntent().getIntExtra(KEY_TYPE, TYPE_COIN);
        boolean isBillPage = getIntent().getBooleanExtra("isBillPage", false);
        ToolbarHelper.initHnToolbar(this, isBillPage ? "账单" : type == TYPE_DIAMOND ? "钻石明细" : "比熊币明细");
        adapter = new BaseQuickAdapter<WallatDetailsBean.RecordBean, BaseViewHolder>(R.layout.wallat_details_item) {
            @Override
            protected void convert(BaseViewHolder helper, WallatDetailsBean.RecordBean item) {
                helper.setText(R.id.tv_name, StringUtil.getString(item.getName()));
                helper.setText(R.id.tv_type, StringUtil.getString(item.getTypeText()));
                helper.setText(R.id.tv_money, StringUtil.getString(item.getMoney()));
                helper.setText(R.id.tv_num, StringUtil.getString(item.getNum()));
                helper.setText(R.id.tv_time, StringUtil.getString(item.getCreateTime()));
            }
        };
        binding.recommendRv.setLayoutManager(new LinearLayoutManager(this));
        binding.recommendRv.setAdapter(adapter);
        adapter.setEnableLoadMore(true);
        // Load-more calls getDetails without touching pageNum, so it fetches whichever page the
        // last non-empty reply left as next.
        adapter.setOnLoadMoreListener(this::getDetails, binding.recommendRv);
        binding.swp.setOnRefreshListener(new HnSwipeRefreshLayout.OnPullRefreshListenerAdapter() {
            @Override
            public void onPullDownToRefresh() {
                pageNum = 1;
                getDetails();
            }
        });
        TextView[] tabs = {binding.tvAll, binding.tvIn, binding.tvOut};
        for (int i = 0; i < tabs.length; i++) {
            // Copied into a final local so each lambda keeps its own tab index.
            final int f = i;
            tabs[i].setOnClickListener(v -> setFilter(f, tabs));
        }
        // Runs the first load. An out-of-range extra selects no tab and shows both totals, but it
        // is still sent as inOut.
        setFilter(getIntent().getIntExtra(KEY_FILTER, FILTER_ALL), tabs);
    }

    private void setFilter(int filter, TextView[] tabs) {
        this.filter = filter;
        for (int i = 0; i < tabs.length; i++) {
            tabs[i].setSelected(i == filter);
        }
        // The income total is hidden for the outcome filter and the outcome total for the income
        // filter; FILTER_ALL shows both.
        binding.incomeLayout.setVisibility(filter == FILTER_OUT ? View.GONE : View.VISIBLE);
        binding.outcomeLayout.setVisibility(filter == FILTER_IN ? View.GONE : View.VISIBLE);
        pageNum = 1;
        getDetails();
    }

    private void getDetails() {
        // Captured before the request so the callback can compare it with requestSeq when the
        // reply arrives. Example: tapping income issues seq 3 and then tapping outcome issues seq
        // 4; if reply 3 lands last, 3 != 4 and it is dropped.
        final int seq = ++requestSeq;
        Map<String, Object> map = new HashMap<>();
        map.put("current", pageNum);
        map.put("size", 20);
        map.put("type", type);
        map.put("inOut", filter);
        RequestManager.getInstance().createRequestService(MineApiService.class).getWallatDetails(map)
                .subscribeOn(Schedulers.from(RequestManager.getInstance().getRequestThreadPool()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseHttpObserver<WallatDetailsBean>(this) {
                    @Override
                    public void onSuccess(WallatDetailsBean bean) {
                        if (isFinishing() || seq != requestSeq) {
                            return;
                        }
                        binding.swp.setRefreshing(false);
                        boolean empty = bean == null || bean.getRecords() == null || bean.getRecords().isEmpty();
                        // pageNum is read when the reply arrives, and it still holds the requested
                        // page: only this callback advances it, and a reset also issues a new
                        // request, which makes this reply stale.
                        if (pageNum == 1) {
                            binding.tvIncome.setText(bean == null ? "" : StringUtil.getString(bean.getIncome()));
                            binding.tvOutcome.setText(bean == null ? "" : StringUtil.getString(bean.getOutcome()));
                            // On page 1, empty or missing records clear the list and show the
                            // empty layout.
                            adapter.setNewData(empty ? new ArrayList<>() : bean.getRecords());
                            binding.layEmpty.setVisibility(empty ? View.VISIBLE : View.GONE);
                        } else if (!empty) {
                            adapter.addData(bean.getRecords());
                        }
                        // An empty page on any page number marks load-more as ended; a non-empty
                        // page advances pageNum. Example: 20 records on page 1 move pageNum to 2,
                        // and an empty page 2 then leaves it at 2.
                        if (empty) {
                            adapter.loadMoreEnd();
                        } else {
                            pageNum++;
                            adapter.loadMoreComplete();
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        // A failure in a finishing screen is silent. Otherwise the base handler
                        // runs, the spinner stops and the adapter shows a failed load-more;
                        // pageNum is unchanged, so a retry asks for the same page.
                        if (!isFinishing()) {
                            super.onFail(code, msg);
                            binding.swp.setRefreshing(false);
                            adapter.loadMoreFail();
                        }
                    }
                });
    }
}
