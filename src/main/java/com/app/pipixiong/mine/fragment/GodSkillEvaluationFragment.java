/*
 * Shows the star ratings and written reviews for one listing in a vertical list. The listing is
 * picked by the id given to setPeiwanMessId. onCreateView inflates the layout, binds the
 * RecyclerView through ButterKnife, builds the adapter and only then requests the first page, so
 * the response callback finds an adapter to fill. The request runs on the request manager's thread
 * pool, and its result is delivered on the main thread, where it replaces the adapter's data. Each
 * row shows an avatar, name, time, text, star rating and, when the comment has any, a flow of
 * label tags.
 */
package com.app.pipixiong.mine.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.common.http.RequestManager;
import com.app.common.http.retrofit.base.BaseHttpObserver;
import com.app.pipixiong.BxApplication;
import com.app.pipixiong.R;
import com.app.pipixiong.base.BaseActivity;
import com.app.pipixiong.base.BaseFragment;
import com.app.pipixiong.square.SquareApiService;
import com.app.pipixiong.square.model.CommentBean;
import com.app.pipixiong.utils.ImageLoadUtil;
import com.app.pipixiong.utils.UiUtil;
import com.app.widget.chadadapter.BaseQuickAdapter;
import com.app.widget.chadadapter.BaseViewHolder;
import com.app.widget.misc.CircleImageView;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 大神技能页评论页面
 */
public class GodSkillEvaluationFragment extends BaseFragment {

    /**
     * Filled by the generated binding class during ButterKnife.bind in onCreateView, and set back
     * to null by that binding's unbind.
     */
    @BindView(R.id.rv_evaluation)
    RecyclerView recommendRecyclerView;

    private BaseQuickAdapter<CommentBean, BaseViewHolder> recommendAdapter;
    /**
     * Page number sent as the "current" request parameter, with a page size of 10; it starts at 1.
     */
    private int current = 1;
    /**
     * Sent as peiwanMessId in the request. It must be set through setPeiwanMessId before the view
     * is created, because onCreateView fires the request at once; otherwise the empty default is
     * sent.
     */
    private String peiwanMessId = "";

    public void setPeiwanMessId(String peiwanMessId) {
        this.peiwanMessId = peiwanMessId;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_god_skill_evaluation_list, container, false);
        ButterKnife.bind(this, rootView);

        initView();
        return rootView;
    }

    /**
     * Order matters: setHomeData creates recommendAdapter, and the success callback of
     * getCommentList writes into it.
     */
    private void initView() {
        setHomeData();
        getCommentList();
    }

    private void setHomeData() {
        recommendAdapter = new BaseQuickAdapter<CommentBean, BaseViewHolder>(R.layout.all_comment_item) {
            int itemViewWidth = UiUtil.getScreenWidth() / 2;

            @Override
            protected void convert(BaseViewHolder holder, CommentBean model) {

                ImageLoadUtil.loadImage(model.getUserHeadImg(), (CircleImageView) holder.getView(R.id.title_iv1));
                holder.setText(R.id.user_name, model.getUserName());
                holder.setText(R.id.time, model.getCreateTime());
                holder.setText(R.id.comment_content, model.getPjRemark());
                RatingBar ratingBar = holder.getView(R.id.rating);
                // The bar is fixed at five stars and getPjXj supplies how many are filled, e.g. a
                // value of 4 fills four of the five.
                ratingBar.setNumStars(5);
                ratingBar.setRating(model.getPjXj());
                TagFlowLayout tagFlowLayout = holder.getView(R.id.flowlayout);
                // Rows are recycled, so the tag layout must be hidden explicitly when a comment
                // has no labels; otherwise tags from a previously bound comment would stay
                // visible.
                if (model.getPjLabelList() != null && model.getPjLabelList().size() > 0) {
                    initTag(model.getPjLabelList(), tagFlowLayout);
                    tagFlowLayout.setVisibility(View.VISIBLE);
                } else {
                    tagFlowLayout.setVisibility(View.GONE);
                }

            }

        };

        recommendAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener<CommentBean>() {

            @Override
            public void onItemClick(BaseQuickAdapter<CommentBean, ? extends BaseViewHolder> adapter, View view, int position) {

            }
        });

        // Vertical list with a divider drawn between rows.
        recommendRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        recommendRecyclerView.addItemDecoration(new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL));

        recommendRecyclerView.setAdapter(recommendAdapter);
    }

    /**
     * Copies each label's getPjLabel text into a string list in the same order, then gives the
     * layout a new TagAdapter; duplicate labels stay separate tags.
     */
    private void initTag(List<CommentBean.PjLabelListBean> list, TagFlowLayout flowLayout) {
        List<String> tags = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            tags.add(list.get(i).getPjLabel());
        }
        TagAdapter tagAdapter = new TagAdapter<String>(tags) {
            @Override
            public View getView(FlowLayout parent, int position, String label) {
                // Inflated with attachToRoot false, so the returned view is added by the flow
                // layout itself rather than by the inflater.
                TextView tv = (TextView) LayoutInflater.from(BxApplication.getApp()).inflate(R.layout.god_pj_item, flowLayout, false);
                tv.setText(label);
                return tv;

            }

            // Selected tags get white text and unselected ones switch back to the other colour;
            // the super calls keep the library's own selection handling.
            @Override
            public void onSelected(int position, View view) {
                TextView tv = (TextView) view;
                tv.setTextColor(Color.parseColor("#ffffff"));
                super.onSelected(position, view);
            }

            @Override
            public void unSelected(int position, View view) {
                TextView tv = (TextView) view;
                tv.setTextColor(Color.parseColor("#FD7B7A"));
                super.unSelected(position, view);
            }
        };
        // In the TagFlowLayout library a negative maximum means any number of tags may be selected
        // at once.
        flowLayout.setMaxSelectCount(-1);
        flowLayout.setAdapter(tagAdapter);
    }

    private void getCommentList() {


        // Request body: page number, listing id and a page size of 10.
        Map<String, Object> params = new HashMap<>();
        params.put("current", current);
        params.put("peiwanMessId",peiwanMessId);
        params.put("size", 10);

        RequestManager.getInstance().createRequestService(SquareApiService.class)
                .getPwCommentList(params)
                .subscribeOn(Schedulers.from(RequestManager.getInstance().getRequestThreadPool()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseHttpObserver<List<CommentBean>>((BaseActivity) getActivity()) {
                    @Override
                    public void onSuccess(List<CommentBean> model) {
                        // Ignores the result when the hosting activity is already finishing, so
                        // the list is not updated for a closing screen; the loading indicator is
                        // left untouched in that case.
                        if (getActivity().isFinishing()) {
                            return;
                        }

                        // setNewData replaces the list rather than appending, so the list shows
                        // only the rows of this response.
                        recommendAdapter.setNewData(model);

                        hideLoading();
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        if (getActivity().isFinishing()) {
                            return;
                        }

                        // super.onFail applies the base observer's default failure handling before
                        // the loading indicator is hidden.
                        super.onFail(code, msg);
                        hideLoading();
                    }
                });
    }


}
