/*
 * Shows one paged list of users for a page-type code taken from the launch Intent, loading ten
 * rows per request from the follow-list endpoint. onResume, pull-down refresh and the adapter's
 * load-more callback all go through getFollowList. Each success either replaces the rows when
 * pageNum is 1 or appends them, then advances pageNum. The follow button calls follow, which asks
 * for confirmation first when the row's followStatus is 1, then either reloads page 1 or patches
 * the row in place. totalCount from each response is shown in the toolbar title by setTitle.
 */
package com.app.pipixiong.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.common.http.RequestManager;
import com.app.common.http.retrofit.base.BaseHttpObserver;
import com.app.common.utils.StringUtil;
import com.app.pipixiong.R;
import com.app.pipixiong.base.BaseActivity;
import com.app.pipixiong.mine.MineApiService;
import com.app.pipixiong.mine.adapter.MyAttentionListAdapter;
import com.app.pipixiong.common.model.BasePageResponse;
import com.app.pipixiong.user.model.UserInfoBean;
import com.app.pipixiong.utils.UiUtil;
import com.app.pipixiong.widgt.EmptyView;
import com.app.pipixiong.widgt.hntoolbar.ToolbarHelper;
import com.app.widget.chadadapter.BaseQuickAdapter;
import com.app.widget.chadadapter.BaseViewHolder;
import com.app.widget.dialog.CommonDialog;
import com.app.widget.luckpicture.tools.ScreenUtils;
import com.app.widget.recyclerview.divider.RecyclerViewDivider;
import com.app.widget.refresh.HnSwipeRefreshLayout;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * 我的关注列表
 */
public class MyAttentionListActivity extends BaseActivity {


    /**
     * Page-type codes 1 to 4; the chosen one is sent as the request's type parameter and also
     * picks the toolbar title.
     */
    public static final int ATTENTION_LIST = 1;

    public static final int FANS_LIST = 2;

    public static final int FOOTPRINT_LIST = 3;

    public static final int VISITOR_LIST = 4;

    /**
     * Intent extra key for the page type; when the extra is missing, initView falls back to 1,
     * ATTENTION_LIST.
     */
    private static final String KEY_PAGE_TYPE = "page_type";

    @BindView(R.id.rv_user)
    RecyclerView rvUser;
    @BindView(R.id.swp)
    HnSwipeRefreshLayout swp;
    /**
     * Created with the field, so it already exists when initView attaches it to the bound
     * RecyclerView.
     */
    private MyAttentionListAdapter adapter = new MyAttentionListAdapter();
    @BindView(R.id.lay_empty)
    EmptyView layEmpty;

    /**
     * Next page to request, counting from 1; reset to 1 before a reload and advanced only after a
     * non-empty page, so an empty or failed response leaves it pointing at the same page.
     */
    private int pageNum = 1;

    private int pageType;//类型 1.关注 2.粉丝 3、足迹 4、访客


    /**
     * Total from the latest page response; the title shows 0 until the first response arrives.
     */
    private int totalCount = 0;

    /**
     * Pass one of the four page-type constants: for any other value setTitle matches no case and
     * leaves the title unset.
     */
    public static Intent buildIntent(Context context, int pageType) {

        Intent intent = new Intent(context, MyAttentionListActivity.class);
        intent.putExtra(KEY_PAGE_TYPE, pageType);
        return intent;


    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_attention_list_layout);
        ButterKnife.bind(this);
        // Must run after ButterKnife.bind, because initView uses the bound views.
        initView();
    }



    @Override
    protected void onResume() {
        super.onResume();
        // Every resume, including the first one after onCreate, restarts at page 1 behind the
        // full-screen loading view.
        pageNum = 1;
        getFollowList(true);
    }

    private void initView() {

        rvUser.setNestedScrollingEnabled(false);
        rvUser.setLayoutManager(new LinearLayoutManager(this));
        rvUser.setAdapter(adapter);
        rvUser.addItemDecoration(RecyclerViewDivider.with(this).color(ContextCompat.getColor(this, R.color.divide_line)).size(ScreenUtils.dip2px(this, 0.5f)).hideLastDivider().build());
        adapter.setEnableLoadMore(true);
        // Read before setTitle, which switches on it.
        pageType = getIntent().getIntExtra(KEY_PAGE_TYPE, 1);

        setTitle();

        // Load-more passes false, so only the adapter footer shows progress; pageNum already
        // points at the next page from the last success.
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                getFollowList(false);
            }
        }, rvUser);

        swp.setOnRefreshListener(new HnSwipeRefreshLayout.OnPullRefreshListener() {
            @Override
            public void onPullDownToRefresh() {
                // Starting again at page 1 makes the response replace the rows instead of
                // appending them.
                pageNum = 1;
                getFollowList(false);
            }

            @Override
            public void onPullUpToLoadMore() {


            }
        });

        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener<UserInfoBean>() {
            @Override
            public void onItemChildClick(BaseQuickAdapter<UserInfoBean, ? extends BaseViewHolder> adapter, View view, int position) {
                UserInfoBean userInfoBean = adapter.getItem(position);
                if (userInfoBean == null || StringUtil.isEmpty(userInfoBean.getUserId())) {
                    return;
                }
                switch (view.getId()) {

                    case R.id.btn_attention:
                        // A status of 1 makes follow send type -1, so that change goes through a
                        // dialog whose right button sends the request; any other status is sent at
                        // once.
                        if (userInfoBean.getFollowStatus()==1) {

                            CommonDialog dialog = CommonDialog.createDialogWith2ButtonWithTitle(MyAttentionListActivity.this, "", "确定取消关注对方吗？", new CommonDialog.DefaultOnClickFor2ButtonListener() {


                                @Override
                                public void onClickRightButton() {
                                    follow(userInfoBean.getUserId(), userInfoBean.getFollowStatus(), position);
                                }
                            });

                            // The dialog is built but not shown once the activity is finishing.
                            if (isFinishing()) {
                                return;
                            }
                            dialog.show();

                        } else {

                            follow(userInfoBean.getUserId(), userInfoBean.getFollowStatus(), position);

                        }

                        break;

                    case R.id.lay_root:

                        startActivity(PersonalHomePageActivity.buildIntent(MyAttentionListActivity.this, userInfoBean.getUserId()));
                        break;


                }
            }
        });
    }

    /**
     * Sets the toolbar title for pageType with totalCount in brackets; for example, fans list with
     * totalCount 12 gives the fans title ending in (12). Runs from initView with 0 and again after
     * each successful response.
     */
    private void setTitle() {
        switch (pageType) {

            case ATTENTION_LIST:
                ToolbarHelper.initHnToolbar(this, String.format(Locale.getDefault(), "我的关注(%d)", totalCount));
                break;
            case FANS_LIST:
                ToolbarHelper.initHnToolbar(this, String.format(Locale.getDefault(), "我的粉丝(%d)", totalCount));
                break;
            case FOOTPRINT_LIST:
                ToolbarHelper.initHnToolbar(this, String.format(Locale.getDefault(), "我的足迹(%d)", totalCount));
                break;
            case VISITOR_LIST:
                ToolbarHelper.initHnToolbar(this, String.format(Locale.getDefault(), "我的访客(%d)", totalCount));
                break;
        }
    }


    /**
     *
     * @param isShowFullLoading 是否显示全屏loading
     */
    private void getFollowList(boolean isShowFullLoading) {

        if (isShowFullLoading) {
            showLoading(false, true, true);
        }

        // Request body: the page number, a fixed page size of 10, and the page type as the list
        // kind.
        Map<String, Object> map = new HashMap<>();
        map.put("current", pageNum);
        map.put("size", 10);
        map.put("type", pageType);
        // The call runs on the RequestManager thread pool and delivers results on the main thread,
        // so both callbacks can touch views directly.
        RequestManager.getInstance().createRequestService(MineApiService.class).getFollowList(map).subscribeOn(Schedulers.from(RequestManager.getInstance().getRequestThreadPool())).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseHttpObserver<BasePageResponse<UserInfoBean>>(this) {

            @Override
            public void onSuccess(BasePageResponse<UserInfoBean> bean) {

                // A response that arrives after finish is dropped before any view is touched.
                if (MyAttentionListActivity.this.isFinishing()) {
                    return;
                }
                hideLoading();

                // Stops both pull indicators, whichever of them started the request.
                swp.setRefreshing(false);
                swp.setLoadMore(false);

                // The title updates from total even when this page has no records.
                if(bean != null){
                    totalCount = bean.getTotal();
                    setTitle();

                }

                // With no records, page 1 clears the rows and shows the empty view, while a later
                // page keeps the rows already loaded. In both cases load-more is ended and pageNum
                // is not advanced.
                if (bean == null || bean.getRecords() == null || bean.getRecords().isEmpty()) {

                    if (pageNum == 1) {
                        showNoData(true);
                        adapter.setNewData(new ArrayList<>());
                    }

                    adapter.loadMoreEnd();
                    return;
                }
                showNoData(false);

                // Page 1 replaces every row and later pages append; after pages 1 and 2 of ten
                // rows each, pageNum is 3 and 20 rows show.
                if (pageNum == 1) {
                    adapter.setNewData(bean.getRecords());
                } else {

                    adapter.addData(bean.getRecords());
                }
                pageNum++;
                if (bean.getRecords().isEmpty()) {
                    adapter.loadMoreEnd();
                } else {
                    // Records are non-empty here, so load-more stays on and paging stops only when
                    // a later page comes back empty.
                    adapter.loadMoreComplete();
                }

            }

            @Override
            public void onFail(int code, String errorMsg) {

                if (MyAttentionListActivity.this.isFinishing()) {
                    return;
                }

                // pageNum is left as it was, so the next load-more asks for the same page again.
                super.onFail(code, errorMsg);

                hideLoading();

                swp.setRefreshing(false);
                swp.setLoadMore(false);

            }
        });
    }


    /**
     *  关注和取消关注
     */
    private void follow(String followedId, int followStatus, int position) {

        // Without an id no request is sent and no loading view is shown.
        if (StringUtil.isEmpty(followedId)) {
            return;
        }
        showLoading(false, true, true);
        Map<String, Object> map = new HashMap<>();
        map.put("subUserId", followedId);
        // followStatus is the state before the tap: 1 sends type -1 and any other value sends 1;
        // for example, status 0 sends 1.
        map.put("type", followStatus == 1 ? -1 : 1);

        RequestManager.getInstance().createRequestService(MineApiService.class).follow(map).subscribeOn(Schedulers.from(RequestManager.getInstance().getRequestThreadPool())).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseHttpObserver<Object>(this) {
            @Override
            public void onSuccess(Object o) {

                if (MyAttentionListActivity.this.isFinishing()) {
                    return;
                }

                hideLoading();

                // The list can reload while the request runs, so the index is used only while it
                // is still within the data.
                if (position < adapter.getDataSize()) {
                    // The follows list reloads from page 1 instead of patching the row.
                    if (pageType == ATTENTION_LIST) {
                        pageNum = 1;
                        getFollowList(false);
                    } else {

                        //followStatus为之前的状态
                        adapter.getData().get(position).setFollowStatus(followStatus == 1 ? 0 : 1);
                        // Friend status flips with follow state: unfollowing gives 2 from 3 and 0
                        // from 1, following gives 3 from 2 and 1 from 0. Other values are left alone.
                        if (adapter.getData().get(position).getFriendStatus() == 2 || adapter.getData().get(position).getFriendStatus() == 3) {
                            adapter.getData().get(position).setFriendStatus(followStatus == 1 ? 2 : 3);
                        } else if (adapter.getData().get(position).getFriendStatus() == 0 || adapter.getData().get(position).getFriendStatus() == 1) {
                            adapter.getData().get(position).setFriendStatus(followStatus == 1 ? 0 : 1);
                        }
                        // Redraws every row, not only the changed one.
                        adapter.notifyDataSetChanged();
                    }
                }

                // Only a follow from status 0 shows a toast; unfollowing shows none.
                if (followStatus==0) {
                    UiUtil.toast("关注成功");
                }

            }

            @Override
            public void onFail(int code, String errorMsg) {

                if (MyAttentionListActivity.this.isFinishing()) {
                    return;
                }

                super.onFail(code, errorMsg);

                hideLoading();

            }
        });
    }



    /**
     * Shows either the refresh layout or the empty view, never both.
     */
    public void showNoData(boolean isEmpty) {
        swp.setVisibility(isEmpty ? View.GONE : View.VISIBLE);
        layEmpty.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
    }

}
