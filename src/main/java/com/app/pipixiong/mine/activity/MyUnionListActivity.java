/*
 * Shows the user's union members twenty at a time. It loads page 1 on open and on pull-down, and
 * the next page when the list reaches its end. pageNum names the page to request next: it moves
 * forward only after a non-empty page arrives, and a pull-down resets it to 1. An empty first page
 * swaps the list for an empty view. Tapping a member opens their home page by user id.
 */
package com.app.pipixiong.mine.activity;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.app.common.http.RequestManager;
import com.app.common.http.retrofit.base.BaseHttpObserver;
import com.app.pipixiong.base.BaseActivity;
import com.app.pipixiong.common.model.BasePageResponse;
import com.app.pipixiong.databinding.ActivityMyUnionListLayoutBinding;
import com.app.pipixiong.mine.MineApiService;
import com.app.pipixiong.mine.adapter.MyUnionListAdapter;
import com.app.pipixiong.mine.model.MyUnionMemberBean;
import com.app.pipixiong.widgt.hntoolbar.ToolbarHelper;
import com.app.widget.refresh.HnSwipeRefreshLayout;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * The members of the union the anchor belongs to, paged; a member opens their home page.
 */
public class MyUnionListActivity extends BaseActivity {

    private ActivityMyUnionListLayoutBinding binding;
    private final MyUnionListAdapter adapter = new MyUnionListAdapter();
    /**
     * 1-based page number sent with the next getMembers call. It always names a page not yet
     * loaded, and a failed request leaves it unchanged.
     */
    private int pageNum = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMyUnionListLayoutBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        ToolbarHelper.initHnToolbar(this, "我的公会");
        binding.rvUser.setLayoutManager(new LinearLayoutManager(this));
        binding.rvUser.setAdapter(adapter);
        adapter.setEnableLoadMore(true);
        adapter.setOnLoadMoreListener(this::getMembers, binding.rvUser);
        adapter.setOnItemClickListener((a, view, position) ->
                startActivity(PersonalHomePageActivity.buildIntent(this, a.getItem(position).getUserId())));
        binding.swp.setOnRefreshListener(new HnSwipeRefreshLayout.OnPullRefreshListenerAdapter() {
            @Override
            public void onPullDownToRefresh() {
                // Reset before the request so the response takes the page-1 branch and replaces
                // the list instead of appending to it.
                pageNum = 1;
                getMembers();
            }
        });
        getMembers();
    }

    private void getMembers() {
        Map<String, Object> map = new HashMap<>();
        // current is the page being asked for; for example, after pages 1 and 2 have both returned
        // records, current is 3.
        map.put("current", pageNum);
        map.put("size", 20);
        RequestManager.getInstance().createRequestService(MineApiService.class).getMyUnionList(map)
                .subscribeOn(Schedulers.from(RequestManager.getInstance().getRequestThreadPool()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseHttpObserver<BasePageResponse<MyUnionMemberBean>>(this) {
                    @Override
                    public void onSuccess(BasePageResponse<MyUnionMemberBean> page) {
                        if (isFinishing()) {
                            return;
                        }
                        binding.swp.setRefreshing(false);
                        // A null page, null records or an empty record list all count as empty, so
                        // later code never reads records from a null page.
                        boolean empty = page == null || page.getRecords() == null || page.getRecords().isEmpty();
                        // pageNum still names the page that was requested here, because it is only
                        // advanced at the end of this method.
                        if (pageNum == 1) {
                            adapter.setNewData(empty ? new ArrayList<>() : page.getRecords());
                            // On the first page, emptiness shows the empty view and hides the
                            // refresh layout together with the list, and vice versa.
                            binding.layEmpty.setVisibility(empty ? View.VISIBLE : View.GONE);
                            binding.swp.setVisibility(empty ? View.GONE : View.VISIBLE);
                        } else if (!empty) {
                            adapter.addData(page.getRecords());
                        }
                        if (empty) {
                            // Any empty page ends load-more, including an empty page 1, and
                            // pageNum is not advanced.
                            adapter.loadMoreEnd();
                        } else {
                            // Advanced only after a non-empty page: page 2 with records makes the
                            // next load ask for page 3.
                            pageNum++;
                            adapter.loadMoreComplete();
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        if (!isFinishing()) {
                            super.onFail(code, msg);
                            binding.swp.setRefreshing(false);
                            // pageNum is unchanged on failure, so retrying load-more asks for the
                            // same page again.
                            adapter.loadMoreFail();
                        }
                    }
                });
    }
}
