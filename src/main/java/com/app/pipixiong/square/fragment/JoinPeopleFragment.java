/*
 * Shows the users who joined a topic in a vertical list and lets the topic's owner pick one of
 * them. onCreateView binds the view, starts the participant request and builds the adapter, and
 * the response fills that adapter on the main thread. Tapping a row opens that user's home page.
 * The per-row button sends a join request for the chosen user and topic, then posts a
 * TopicRefreshEvent and closes the host activity. The caller must set topicId and topicUserId
 * before the view is created, because the request and the button's visibility read them.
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
import com.app.pipixiong.square.eventbus.TopicRefreshEvent;
import com.app.pipixiong.square.model.AttendUserBean;
import com.app.pipixiong.tools.EventManager;
import com.app.pipixiong.user.PPUserInfoManager;
import com.app.pipixiong.utils.ImageLoadUtil;
import com.app.pipixiong.utils.UiUtil;
import com.app.widget.chadadapter.BaseQuickAdapter;
import com.app.widget.chadadapter.BaseViewHolder;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @Description: 参加的人列表
 */
public class JoinPeopleFragment extends BaseFragment {


    /**
     * Filled by ButterKnife.bind in onCreateView; it shows one row per AttendUserBean.
     */
    @BindView(R.id.recommendRv)
    RecyclerView recommendRecyclerView;
    /**
     * Created in setHomeData and filled by the success callback of the participant request.
     */
    private BaseQuickAdapter<AttendUserBean, BaseViewHolder> recommendAdapter;
    private BaseQuickAdapter<AttendUserBean, BaseViewHolder> mMainFunctionAdapter;

    /**
     * Sent as squareId when listing participants and as topicsId when choosing one; it stays empty
     * unless setTopicId runs before onCreateView.
     */
    private String topicId = "";
    /**
     * The choose button appears only when this equals the logged-in user's id; a null value hides
     * it on every row.
     */
    private String topicUserId = "";

    public void setTopicId(String topicId) {
        this.topicId = topicId;
    }

    public void setTopicUserId(String topicUserId) {
        this.topicUserId = topicUserId;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_join_people_layout,
                container, false);
        ButterKnife.bind(this, rootView);
        // The request starts before setHomeData creates recommendAdapter. This works because
        // observeOn(mainThread) delivers the result in a later main-thread message, after
        // onCreateView has returned.
        getTopicUserList();
        setHomeData();
        return rootView;
    }

    /**
     * Sends the owner's choice as the participant's userId plus this fragment's topicId. The
     * observer casts the host to BaseActivity, so the host must be one. On success the host
     * activity is finished, so this screen ends after one choice.
     */
    private void chooseNow(AttendUserBean model) {

        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("userId", model.getUserId());
        paramsMap.put("topicsId", topicId);
        RequestManager.getInstance().createRequestService(SquareApiService.class)
                .joinTopic(paramsMap)
                .subscribeOn(Schedulers.from(RequestManager.getInstance().getRequestThreadPool()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseHttpObserver<Object>((BaseActivity) getActivity()) {

                    @Override
                    public void onSuccess(Object result) {
                        // The response can arrive after the user has left; the toast, the event
                        // and finish() are then skipped.
                        if (getActivity() != null && !getActivity().isFinishing()) {
                            UiUtil.toast("选择成功,请积极与对方联系");
                            // Posted before finish() so that subscribers to TopicRefreshEvent hear
                            // of the choice.
                            EventManager.post(new TopicRefreshEvent());
                            getActivity().finish();
                            hideLoading();
                        }
                    }

                    @Override
                    public void onFail(int code, String error) {
                        if (getActivity() != null && !getActivity().isFinishing()) {
                            // The observer's default failure handling runs only while the activity
                            // is still alive.
                            super.onFail(code, error);
                            hideLoading();
                        }
                    }
                });
    }

        /**
         * 获取参加话题的用户列表
         */
        private void getTopicUserList() {
            // Participants are looked up under the key squareId, which carries the topic id set by
            // setTopicId.
            Map<String, Object> paramsMap = new HashMap<>();
            paramsMap.put("squareId", topicId);
            RequestManager.getInstance().createRequestService(SquareApiService.class)
                    .getTopicUserList(paramsMap)
                    .subscribeOn(Schedulers.from(RequestManager.getInstance().getRequestThreadPool()))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseHttpObserver<List<AttendUserBean>>((BaseActivity) getActivity()) {

                        @Override
                        public void onSuccess(List<AttendUserBean> resultBean) {
                            // Like chooseNow, this check tests getActivity() for null first, since
                            // the fragment may be detached when the response lands.
                            if (getActivity() == null || getActivity().isFinishing()) {
                                return;
                            }
                            recommendAdapter.setNewData(resultBean);
                            hideLoading();

                        }

                        @Override
                        public void onFail(int code, String error) {
                            // On failure, super.onFail still runs the observer's default error
                            // handling once the activity is confirmed alive.
                            if (getActivity() == null || getActivity().isFinishing()) {
                                return;
                            }
                            super.onFail(code, error);
                            hideLoading();
                        }
                    });
        }

    /**
     * Builds the adapter, wires row clicks and button clicks, and attaches the adapter with a
     * vertical LinearLayoutManager. It must run after ButterKnife.bind, because it uses
     * recommendRecyclerView.
     */
    private void setHomeData() {

        (recommendAdapter = new BaseQuickAdapter<AttendUserBean, BaseViewHolder>(R.layout.join_people_item) {

            int itemViewWidth = UiUtil.getScreenWidth()/2;

            @Override
            protected void convert(BaseViewHolder helper, AttendUserBean item) {
                // Each row shows the avatar, the nickname and the bean's context text.
                ImageLoadUtil.loadImage(item.getHeadImg(),(ImageView) helper.getView(R.id.iv_user_header));
                helper.setText(R.id.tv_name, item.getNickName());
                helper.setText(R.id.tv_des, item.getContext());
                // Owner check: only when topicUserId matches the current user's id does every row
                // show the choose button; every other viewer sees it hidden.
                if(topicUserId!=null && topicUserId.equals(PPUserInfoManager.getsUserInfo().getUserId())){
                    helper.setVisible(R.id.btn_attention,true);
                }else{
                    helper.setVisible(R.id.btn_attention,false);
                }
                // The listener is registered even when the button is hidden. A hidden view
                // receives no taps, so only the owner can reach chooseNow.
                helper.addOnClickListener(R.id.btn_attention);
            }
        }).setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener<AttendUserBean>() {
            @Override
            public void onItemClick(BaseQuickAdapter<AttendUserBean, ? extends BaseViewHolder> adapter, View view, int position) {
                // A tap elsewhere on the row opens that participant's home page by userId.
                startActivity(PersonalHomePageActivity.buildIntent(getActivity(),
                        adapter.getItem(position).getUserId()));
            }
        });

        recommendAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener<AttendUserBean>() {
            @Override
            public void onItemChildClick(BaseQuickAdapter<AttendUserBean,
                    ? extends BaseViewHolder> adapter, View view, int position) {
                // recommendAdapter is the same adapter that is passed in, so position indexes its
                // current data.
                AttendUserBean recommendBean = recommendAdapter.getData().get(position);
                // Only the choose button is handled; clicks on any other child id fall through and
                // are ignored.
                switch (view.getId()) {
                    case R.id.btn_attention:
                        chooseNow(recommendBean);
                        break;
                    default:
                        break;
                }
            }
        });

        recommendRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        recommendRecyclerView.setAdapter(recommendAdapter);
    }
}
