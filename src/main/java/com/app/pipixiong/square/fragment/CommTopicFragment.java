/*
 * Shows a vertical list of topics, either those the user joined or those the user released, chosen
 * by type. onCreateView binds the view, builds the adapter and list through setHomeData, then
 * issues the one request that matches type; its response replaces the adapter's data. Tapping a
 * row opens that topic's detail screen, and tapping the picture opens the poster's personal page.
 * setType must be called before onCreateView, which reads type only once.
 */
package com.app.pipixiong.square.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.common.http.RequestManager;
import com.app.common.http.retrofit.base.BaseHttpObserver;
import com.app.pipixiong.R;
import com.app.pipixiong.base.BaseActivity;
import com.app.pipixiong.base.BaseFragment;
import com.app.pipixiong.mine.activity.PersonalHomePageActivity;
import com.app.pipixiong.square.SquareApiService;
import com.app.pipixiong.square.activity.MyTopicDetailActivity;
import com.app.pipixiong.square.model.TopicListBean;
import com.app.pipixiong.utils.ImageLoadUtil;
import com.app.pipixiong.utils.UiUtil;
import com.app.pipixiong.utils.Util;
import com.app.widget.chadadapter.BaseQuickAdapter;
import com.app.widget.chadadapter.BaseViewHolder;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;

public class CommTopicFragment extends BaseFragment {

    @BindView(R.id.recommendRv)
    RecyclerView recommendRecyclerView;

    /**
     * Created in setHomeData; both request callbacks write into it, so it has to exist before
     * either request starts.
     */
    private BaseQuickAdapter<TopicListBean, BaseViewHolder> recommendAdapter;

    private int type = 0;//0我参与的 1我发起的

    /**
     * Takes effect only if called before onCreateView; a later change does not reload the list.
     */
    public void setType(int type) {
        this.type = type;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_comm_topic_layout, container, false);
        ButterKnife.bind(this, rootView);
        // Builds the adapter first, because the request callbacks call setNewData on it.
        setHomeData();
        // Any type other than 0 loads released topics, so 1 and 2 behave alike.
        if (type == 0) {
            getMyJoinTopic();
        } else
            getMyReleaseopic();
        return rootView;
    }

    /**
     * Fetches joined topics with an empty parameter map and shows them in the list.
     */
    private void getMyJoinTopic() {
        HashMap<String, Object> params = new HashMap<>();
        RequestManager.getInstance().createRequestService(SquareApiService.class)
                .myJoinTopic(params)
                .subscribeOn(Schedulers.from(RequestManager.getInstance().getRequestThreadPool()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseHttpObserver<List<TopicListBean>>((BaseActivity) getActivity()) {
                    @Override
                    public void onSuccess(List<TopicListBean> list) {
                        // Drops the result when the fragment is detached or its activity is
                        // finishing, so no view updates run after that.
                        if (getActivity() == null || getActivity().isFinishing()) {
                            return;
                        }
                        hideLoading();
                        // Replaces the whole list with the response rather than appending to it.
                        recommendAdapter.setNewData(list);

                    }

                    @Override
                    public void onFail(int code, String msg) {
                        if (getActivity() == null || getActivity().isFinishing()) {
                            return;
                        }
                        super.onFail(code, msg);
                        hideLoading();
                    }
                });
    }

    /**
     * Same flow as getMyJoinTopic but for topics the user released; here the list is filled before
     * loading is hidden.
     */
    private void getMyReleaseopic() {
        HashMap<String, Object> params = new HashMap<>();
        RequestManager.getInstance().createRequestService(SquareApiService.class)
                .myReleaseTopic(params)
                .subscribeOn(Schedulers.from(RequestManager.getInstance().getRequestThreadPool()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseHttpObserver<List<TopicListBean>>((BaseActivity) getActivity()) {
                    @Override
                    public void onSuccess(List<TopicListBean> list) {
                        if (getActivity() == null || getActivity().isFinishing()) {
                            return;
                        }
                        recommendAdapter.setNewData(list);
                        hideLoading();

                    }

                    @Override
                    public void onFail(int code, String msg) {
                        if (getActivity() == null || getActivity().isFinishing()) {
                            return;
                        }
                        // Lets the base observer handle the failure, then hides loading; the list
                        // keeps whatever it showed before.
                        super.onFail(code, msg);
                        hideLoading();
                    }
                });
    }

    /**
     * Creates the row adapter, wires the row and picture click paths, then gives the RecyclerView
     * a vertical LinearLayoutManager and the adapter.
     */
    private void setHomeData() {
        recommendAdapter = new BaseQuickAdapter<TopicListBean, BaseViewHolder>(R.layout.my_topic_item) {
            int itemViewWidth = UiUtil.getScreenWidth() / 2;

            @Override
            protected void convert(BaseViewHolder helper, TopicListBean item) {
                // A null item leaves the row's views as they were, but the picture still gets its
                // click listener below.
                if (item != null) {
                    ImageLoadUtil.loadImage(item.getHeadImg(), (ImageView) helper.getView(R.id.iv_pic));
                    helper.setText(R.id.tv_name, item.getNickName());
                    // Appending "" turns the value into a String, so a null field shows as the
                    // text null.
                    helper.setText(R.id.tv_age, item.getAge() + "");
                    helper.setText(R.id.tv_time, item.getReleaseDate() + "");
                    helper.setText(R.id.tv_content, item.getContent() + "");
                    helper.setText(R.id.tv_game, item.getTopicSortText() + "");
                    helper.setText(R.id.tv_num, item.getNum() + Util.checkNull(item.getUnit()));
                    // Joins a fixed prefix, the price and a fixed suffix; a price of 50 puts 50
                    // between the two.
                    helper.setText(R.id.tv_price, "赏金  " + item.getPrice() + "比熊币");
                }
                // Marks the picture as a child view whose taps go to the child-click listener
                // instead of the row listener.
                helper.addOnClickListener(R.id.iv_pic);
            }
        };
        recommendAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener<TopicListBean>() {
            @Override
            public void onItemClick(BaseQuickAdapter<TopicListBean, ? extends BaseViewHolder> adapter, View view, int position) {
                // Reads the item from the adapter's current data; a null entry opens nothing.
                TopicListBean model = recommendAdapter.getItem(position);
                if (model == null) {
                    return;
                }
                // Passes the topic id and its owner's user id to the detail screen.
                startActivity(MyTopicDetailActivity.buildIntent(getActivity(), model.getId(), model.getUserId()));
            }
        });
        recommendAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener<TopicListBean>() {
            @Override
            public void onItemChildClick(BaseQuickAdapter<TopicListBean, ? extends BaseViewHolder> adapter, View view, int position) {
                // Opens the personal page for the user id of the row whose picture was tapped.
                startActivity(PersonalHomePageActivity.buildIntent(getActivity(), adapter.getItem(position).getUserId()));
            }
        });
        recommendRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        recommendRecyclerView.setAdapter(recommendAdapter);
    }

}
