/*
 * Shows a paged list of reviews with a summary row above it. When the intent's pwId is non-empty,
 * the skill review call is used with a page size; otherwise userId selects the topic review call.
 * Each load asks for page current: an empty page or one shorter than PAGE_SIZE ends paging, and a
 * full page advances current. After every successful load, the header count and the label tallies
 * are rebuilt from all rows the adapter holds, so they cover loaded reviews only.
 */
package com.app.pipixiong.square.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.app.common.http.RequestManager;
import com.app.common.http.retrofit.base.BaseHttpObserver;
import com.app.common.http.retrofit.base.BaseHttpResult;
import com.app.common.utils.StringUtil;
import com.app.pipixiong.R;
import com.app.pipixiong.base.BaseActivity;
import com.app.pipixiong.databinding.AllCommentBinding;
import com.app.pipixiong.square.SquareApiService;
import com.app.pipixiong.square.model.CommentBean;
import com.app.pipixiong.utils.ImageLoadUtil;
import com.app.pipixiong.widgt.hntoolbar.ToolbarHelper;
import com.app.widget.chadadapter.BaseQuickAdapter;
import com.app.widget.chadadapter.BaseViewHolder;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * All reviews of a companion's skill ("pwId") or of a user's bounties ("userId"), paged, with the
 * labels they carry counted on top.
 */
public class AllCommentActivity extends BaseActivity {

    /**
     * This size is sent only on the pwId call, but a reply shorter than it ends paging on both
     * calls.
     */
    private static final int PAGE_SIZE = 10;

    private AllCommentBinding binding;
    private BaseQuickAdapter<CommentBean, BaseViewHolder> adapter;
    private String pwId;
    private String userId;
    /**
     * This is the 1-based number of the next page to request. It advances only after a full page
     * arrives, so a failed load retries the same page.
     */
    private int current = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = AllCommentBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        ToolbarHelper.initHnToolbar(this, "全部评价");
        pwId = getIntent().getStringExtra("pwId");
        userId = getIntent().getStringExtra("userId");
        adapter = new BaseQuickAdapter<CommentBean, BaseViewHolder>(R.layout.all_comment_item) {
            @Override
            protected void convert(BaseViewHolder helper, CommentBean item) {
                // When isGk is 1 the row hides identity, showing an empty avatar address and a
                // fixed anonymous name instead of the user's.
                boolean anonymous = item.getIsGk() == 1;
                ImageLoadUtil.displayImage(anonymous ? "" : item.getUserHeadImg(), helper.getView(R.id.title_iv1));
                helper.setText(R.id.user_name, anonymous ? "匿名用户" : StringUtil.getString(item.getUserName()));
                helper.setText(R.id.time, StringUtil.getString(item.getCreateTime()));
                helper.setText(R.id.comment_content, StringUtil.getString(item.getPjRemark()));
                ((RatingBar) helper.getView(R.id.rating)).setRating(item.getPjXj());
                // The row layout also has reply, like and sub-list parts, and they are all hidden
                // because this screen shows reviews only.
                helper.setVisible(R.id.child_recycler, false);
                helper.setVisible(R.id.comment_reply, false);
                helper.setVisible(R.id.more_comment, false);
                helper.setVisible(R.id.linear_comment_tip, false);
                helper.setVisible(R.id.rl_zan, false);
                // A fresh label list is built for every row, so a row without labels gets an empty
                // flow layout and a recycled view loses its old tags.
                List<String> labels = new ArrayList<>();
                if (item.getPjLabelList() != null) {
                    for (CommentBean.PjLabelListBean label : item.getPjLabelList()) {
                        labels.add(label.getPjLabel());
                    }
                }
                setTags(helper.getView(R.id.flowlayout), labels);
            }
        };
        binding.recommendRv.setLayoutManager(new LinearLayoutManager(this));
        binding.recommendRv.setNestedScrollingEnabled(false);
        binding.recommendRv.setAdapter(adapter);
        // Load-more calls getComments again, and the page to fetch comes from current, not from
        // the listener.
        adapter.setEnableLoadMore(true);
        adapter.setOnLoadMoreListener(this::getComments, binding.recommendRv);
        // The first load runs with current 1, so its result replaces the adapter data.
        getComments();
    }

    /**
     * A new adapter is set on every call, so earlier tags are replaced rather than appended.
     */
    private void setTags(TagFlowLayout flowLayout, List<String> tags) {
        flowLayout.setAdapter(new TagAdapter<String>(tags) {
            @Override
            public View getView(FlowLayout parent, int position, String tag) {
                TextView tv = (TextView) LayoutInflater.from(AllCommentActivity.this)
                        .inflate(R.layout.choose_tag_tv_item, flowLayout, false);
                tv.setText(tag);
                return tv;
            }
        });
    }

    private void getComments() {
        Map<String, Object> params = new HashMap<>();
        params.put("current", current);
        Observable<BaseHttpResult<List<CommentBean>>> request;
        // pwId wins when both extras are present. An empty or missing pwId falls through to the
        // userId call, which sends no size.
        if (!TextUtils.isEmpty(pwId)) {
            params.put("peiwanMessId", pwId);
            params.put("size", PAGE_SIZE);
            request = RequestManager.getInstance().createRequestService(SquareApiService.class).getPwCommentList(params);
        } else {
            params.put("userId", userId);
            request = RequestManager.getInstance().createRequestService(SquareApiService.class).topicEvaluationList(params);
        }
        request.subscribeOn(Schedulers.from(RequestManager.getInstance().getRequestThreadPool()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseHttpObserver<List<CommentBean>>(this) {
                    @Override
                    public void onSuccess(List<CommentBean> list) {
                        // A reply that arrives while the screen is closing is dropped, so no view
                        // is touched.
                        if (isFinishing()) {
                            return;
                        }
                        boolean empty = list == null || list.isEmpty();
                        // The first page replaces the data even when it is empty, so a reload
                        // clears old rows, while later pages only append.
                        if (current == 1) {
                            adapter.setNewData(empty ? new ArrayList<>() : list);
                        } else if (!empty) {
                            adapter.addData(list);
                        }
                        // For example, 10 rows make current 2 and leave load-more open, while 7
                        // rows or an empty reply end paging.
                        if (empty || list.size() < PAGE_SIZE) {
                            adapter.loadMoreEnd();
                        } else {
                            current++;
                            adapter.loadMoreComplete();
                        }
                        showSummary();
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        if (!isFinishing()) {
                            super.onFail(code, msg);
                            // current is left unchanged, so the next load-more asks for the failed
                            // page again.
                            adapter.loadMoreFail();
                        }
                    }
                });
    }

    /**
     * Counts the loaded reviews and each label among them, e.g. "准时(3)".
     */
    private void showSummary() {
        // The count covers only the rows loaded so far, not a server total.
        binding.tvCount.setText("(" + adapter.getData().size() + "条)");
        // The insertion order keeps labels in the order they first appear across the loaded
        // reviews.
        Map<String, Integer> counts = new LinkedHashMap<>();
        for (CommentBean comment : adapter.getData()) {
            if (comment.getPjLabelList() != null) {
                for (CommentBean.PjLabelListBean label : comment.getPjLabelList()) {
                    // The same label text on different reviews merges into one entry, so a label
                    // carried by two of three reviews shows a count of 2.
                    Integer n = counts.get(label.getPjLabel());
                    counts.put(label.getPjLabel(), n == null ? 1 : n + 1);
                }
            }
        }
        List<String> tags = new ArrayList<>();
        for (Map.Entry<String, Integer> e : counts.entrySet()) {
            tags.add(e.getKey() + "(" + e.getValue() + ")");
        }
        setTags(binding.flowlayout, tags);
    }
}
