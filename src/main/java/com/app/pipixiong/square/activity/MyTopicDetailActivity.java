/*
 * Shows one bounty topic, whose id and publisher id arrive as Intent extras from buildIntent, and
 * loads its detail and its applicant list in two separate requests from onCreate. Whether the
 * current user is the publisher decides which action is shown: sign-up for others,
 * choose-applicant for the publisher. A sign-up reloads the applicant list and posts
 * TopicRefreshEvent. onViewClick routes taps; views are bound by ButterKnife in onCreate and
 * unbound in onDestroy.
 */
package com.app.pipixiong.square.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.app.common.http.RequestManager;
import com.app.common.http.retrofit.base.BaseHttpObserver;
import com.app.common.utils.StringUtil;
import com.app.pipixiong.R;
import com.app.pipixiong.base.BaseActivity;
import com.app.pipixiong.mine.activity.PersonalHomePageActivity;
import com.app.pipixiong.square.SquareApiService;
import com.app.pipixiong.square.eventbus.TopicRefreshEvent;
import com.app.pipixiong.square.fragment.JoinPeopleFragment;
import com.app.pipixiong.square.model.AttendUserBean;
import com.app.pipixiong.square.model.TopicListBean;
import com.app.pipixiong.tools.EventManager;
import com.app.pipixiong.user.PPUserInfoManager;
import com.app.pipixiong.user.UserUtil;
import com.app.pipixiong.utils.ImageLoadUtil;
import com.app.pipixiong.utils.UiUtil;
import com.app.pipixiong.widgt.hntoolbar.ToolbarHelper;
import com.app.widget.misc.CircleImageView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A bounty topic's detail. Others sign up for it; its publisher sees the applicants and picks one
 * in {@link JoinPeopleFragment}, shown over this screen.
 */
public class MyTopicDetailActivity extends BaseActivity {

    /**
     * Extra keys shared by buildIntent and onCreate; changing only one side would leave the ids
     * empty.
     */
    private static final String KEY_TOPIC_ID = "topicId";
    private static final String KEY_USER_ID = "userId";

    @BindView(R.id.tv_signup)
    TextView tvSignup;
    @BindView(R.id.et_content)
    TextView tvContent;
    @BindView(R.id.iv_pic)
    ImageView ivHeaader;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_age)
    TextView tvAge;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_game)
    TextView tvGame;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_join_count)
    TextView tvJoinCount;
    @BindView(R.id.iv1)
    CircleImageView iv1;
    @BindView(R.id.iv2)
    CircleImageView iv2;
    @BindView(R.id.iv3)
    CircleImageView iv3;
    @BindView(R.id.tv_choose)
    TextView tvChoose;
    @BindView(R.id.sex_bg)
    LinearLayout llsexBg;
    @BindView(R.id.iv_sex)
    ImageView ivSex;

    /**
     * Set by ButterKnife.bind in onCreate and released in onDestroy.
     */
    private Unbinder unbinder;
    /**
     * The topic id goes out under a different key in each request: id for the detail, squareId for
     * applicants, topicsId for sign-up.
     */
    private String topicId;
    /**
     * Publisher's user id; it is compared with the logged-in user to choose the actions, and
     * opened as a profile when the avatar is tapped.
     */
    private String topicUserId;

    public static Intent buildIntent(Context context, String topicId, String userId) {
        Intent intent = new Intent(context, MyTopicDetailActivity.class);
        intent.putExtra(KEY_TOPIC_ID, topicId);
        intent.putExtra(KEY_USER_ID, userId);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.my_topic_detail);
        unbinder = ButterKnife.bind(this);
        ToolbarHelper.initHnToolbar(this, "悬赏详情");
        topicId = StringUtil.getString(getIntent().getStringExtra(KEY_TOPIC_ID));
        topicUserId = StringUtil.getString(getIntent().getStringExtra(KEY_USER_ID));
        // The two buttons exclude each other: the publisher sees tv_choose to pick an applicant,
        // and anyone else sees tv_signup.
        boolean isMine = topicUserId.equals(PPUserInfoManager.getUserId());
        tvSignup.setVisibility(isMine ? View.GONE : View.VISIBLE);
        tvChoose.setVisibility(isMine ? View.VISIBLE : View.GONE);
        // The two requests are independent and may finish in either order; each one updates only
        // its own views.
        getTopicDetail();
        getTopicUserList();
    }

    private void getTopicDetail() {
        Map<String, Object> map = new HashMap<>();
        map.put("id", topicId);
        RequestManager.getInstance().createRequestService(SquareApiService.class).getTopicDetail(map)
                .subscribeOn(Schedulers.from(RequestManager.getInstance().getRequestThreadPool()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseHttpObserver<TopicListBean>(this) {
                    @Override
                    public void onSuccess(TopicListBean bean) {
                        // The result may arrive after the screen has started closing; a null bean
                        // leaves the layout's initial text untouched.
                        if (isFinishing() || bean == null) {
                            return;
                        }
                        ImageLoadUtil.displayImage(bean.getHeadImg(), ivHeaader);
                        tvName.setText(StringUtil.getString(bean.getNickName()));
                        // Age is an int, so it is turned into text first; passing the int to
                        // setText directly would be read as a resource id.
                        tvAge.setText(String.valueOf(bean.getAge()));
                        // Sex selects both the icon and the badge background through UserUtil, so
                        // the two always follow the same value.
                        ivSex.setImageResource(UserUtil.getSexImage(bean.getSex()));
                        llsexBg.setBackgroundResource(UserUtil.getSexBg(bean.getSex()));
                        tvTime.setText(StringUtil.getString(bean.getReleaseDate()));
                        tvTitle.setText(StringUtil.getString(bean.getTitle()));
                        tvContent.setText(StringUtil.getString(bean.getContent()));
                        tvGame.setText(StringUtil.getString(bean.getTopicSortText()));
                        // Amount and unit are joined with no space, so num 2 with unit h shows as
                        // 2h.
                        tvNum.setText(bean.getNum() + StringUtil.getString(bean.getUnit()));
                        tvPrice.setText(StringUtil.getString(bean.getPrice()));
                    }
                });
    }

    /**
     * Shows how many have signed up and the first three avatars.
     */
    private void getTopicUserList() {
        Map<String, Object> map = new HashMap<>();
        map.put("squareId", topicId);
        RequestManager.getInstance().createRequestService(SquareApiService.class).getTopicUserList(map)
                .subscribeOn(Schedulers.from(RequestManager.getInstance().getRequestThreadPool()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseHttpObserver<List<AttendUserBean>>(this) {
                    @Override
                    public void onSuccess(List<AttendUserBean> list) {
                        if (isFinishing()) {
                            return;
                        }
                        // A null list counts as zero applicants. With count 2, iv1 and iv2 show
                        // the first two avatars and iv3 is hidden; with 5 applicants only three
                        // avatars show while the text says 5.
                        int count = list == null ? 0 : list.size();
                        tvJoinCount.setText(count + "人报名");
                        CircleImageView[] heads = {iv1, iv2, iv3};
                        for (int i = 0; i < heads.length; i++) {
                            // Visibility is set on every slot each time, so a reload after sign-up
                            // also brings back slots hidden by an earlier, smaller list.
                            heads[i].setVisibility(i < count ? View.VISIBLE : View.GONE);
                            if (i < count) {
                                ImageLoadUtil.displayImage(list.get(i).getHeadImg(), heads[i]);
                            }
                        }
                    }
                });
    }

    /**
     * Sends the current user's application for this topic; on success the applicant list is
     * fetched again, so the new count and avatar appear.
     */
    private void signUp() {
        // The loading dialog is hidden in both onSuccess and onFail, unless the activity is
        // already finishing.
        showLoading(false, true, false);
        Map<String, Object> map = new HashMap<>();
        map.put("topicsId", topicId);
        RequestManager.getInstance().createRequestService(SquareApiService.class).signUpTopic(map)
                .subscribeOn(Schedulers.from(RequestManager.getInstance().getRequestThreadPool()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseHttpObserver<Object>(this) {
                    @Override
                    public void onSuccess(Object o) {
                        if (isFinishing()) {
                            return;
                        }
                        hideLoading();
                        UiUtil.toast("报名成功");
                        // Posted through EventManager so that subscribers elsewhere can refresh
                        // after the sign-up.
                        EventManager.post(new TopicRefreshEvent());
                        getTopicUserList();
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        if (isFinishing()) {
                            return;
                        }
                        // BaseHttpObserver's own failure handling runs before the dialog is
                        // hidden.
                        super.onFail(code, msg);
                        hideLoading();
                    }
                });
    }

    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.tv_signup:
                signUp();
                break;
            case R.id.iv_pic:
                startActivity(PersonalHomePageActivity.buildIntent(this, topicUserId));
                break;
            case R.id.tv_choose:
            case R.id.lay_join:
                // The fragment needs both ids: the topic whose applicants it lists and that
                // topic's publisher. It is added over the whole screen in android.R.id.content and
                // put on the back stack, so Back removes it and returns here.
                JoinPeopleFragment fragment = new JoinPeopleFragment();
                fragment.setTopicId(topicId);
                fragment.setTopicUserId(topicUserId);
                getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment)
                        .addToBackStack(null).commit();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (unbinder != null) {
            unbinder.unbind();
        }
    }
}
