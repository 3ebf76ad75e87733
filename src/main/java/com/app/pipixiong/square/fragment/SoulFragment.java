/*
 * Runs the soul-match screen: three rings spin and a dotted tip text cycles, while a tap on the
 * match area starts a round or asks to cancel it. A round requests matches once and starts a
 * one-second ticker that stops itself after 60 ticks. It then reveals matched avatars into five
 * slots and opens a chat with the first match. isMatching, timeS, index and mList are shared by
 * the click handler, the request callbacks and the two Handler runnables, and the stop paths reset
 * them together. Becoming visible or hidden joins or leaves the server's match pool.
 */
package com.app.pipixiong.square.fragment;

import android.animation.ValueAnimator;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.common.http.RequestManager;
import com.app.common.http.retrofit.base.BaseHttpObserver;
import com.app.common.utils.LogUtil;
import com.app.pipixiong.R;
import com.app.pipixiong.base.BaseActivity;
import com.app.pipixiong.base.BaseFragment;
import com.app.pipixiong.message.uikit.common.ui.dialog.EasyAlertDialog;
import com.app.pipixiong.message.utils.SessionHelper;
import com.app.pipixiong.square.SquareApiService;
import com.app.pipixiong.square.model.SoulMatchBean;
import com.app.pipixiong.user.UserUtil;
import com.app.pipixiong.utils.ImageLoadUtil;
import com.app.pipixiong.utils.NoRepeatClickListener;
import com.app.pipixiong.utils.UiUtil;
import com.app.pipixiong.widgt.view.RippleView;
import com.app.widget.misc.CircleImageView;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.uinfo.UserService;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * @Description: 灵魂匹配 兼容匹配fragment
 */
public class SoulFragment extends BaseFragment {


    @BindView(R.id.iv_center)
    CircleImageView my_photo;

    @BindView(R.id.circle_outside)
    ImageView circleOutside;
    @BindView(R.id.circle_middle)
    ImageView circleMiddle;
    @BindView(R.id.circle_inside)
    ImageView circleInside;
    /**
     * Five avatar slots; initView gathers them into imageViews in this order so that setView can
     * address them by index.
     */
    @BindView(R.id.iv1)
    CircleImageView iv1;
    @BindView(R.id.iv2)
    CircleImageView iv2;
    @BindView(R.id.iv3)
    CircleImageView iv3;
    @BindView(R.id.iv4)
    CircleImageView iv4;
    @BindView(R.id.iv5)
    CircleImageView iv5;
    @BindView(R.id.ll_match)
    LinearLayout llMatch;

    @BindView(R.id.rippleView)
    RippleView rippleView;
    @BindView(R.id.tv_tip)
    TextView tvTip;
    /**
     * Slots 0 to 4 hold iv1 to iv5, and setView fills slot i with mList entry i.
     */
    private CircleImageView[] imageViews;

    /**
     * True while a round runs. A tap on llMatch sets it. The cancel dialog, the parent's hide
     * callback, toChat, an empty result and onDestroyView clear it. soulMatch and setView read it
     * to decide whether to keep revealing avatars.
     */
    private boolean isMatching;
    /**
     * Seconds since the round started. Value 0 means no round is pending, 60 means the last round
     * timed out, and anything in between means one is still counting. matchNow branches on exactly
     * these three cases.
     */
    private int timeS = 0;
    /**
     * Handler() attaches to the looper of the thread that constructs the fragment, and both
     * runnables run there.
     */
    Handler timeHandler = new Handler();

    /**
     * Ticks once a second by reposting itself. Started at timeS 0, its 60th run sets timeS to 60
     * and hides the ripple and the tip without reposting. A round therefore times out after about
     * a minute and leaves timeS at 60 for matchNow.
     */
    Runnable timeRunnable = new Runnable() {
        @Override
        public void run() {
            timeS++;
            if (timeS == 60) {
                timeHandler.removeCallbacks(timeRunnable);
                tvTip.setVisibility(View.GONE);
                rippleView.setVisibility(View.GONE);
            } else {
                timeHandler.postDelayed(timeRunnable, 1000);
            }
        }
    };
    /**
     * 文字变化
     */
    private ValueAnimator valueAnimator;

    /**
     * Cycles the tip text through four dot patterns every second without end. The animator is
     * built once and reused, so later calls only restart it.
     */
    private void marchingAnimator() {
        final String[] scoreText = {"     ", ".    ", ". .  ", ". . ."};
        if (valueAnimator == null) {
            // ofInt(0, 4) yields 0 to 4 inclusive, and the modulo below folds 4 back to 0. For
            // example, the values 0,1,2,3,4 pick patterns 0,1,2,3,0, which keeps the index inside
            // the four-entry array.
            valueAnimator = ValueAnimator.ofInt(0, 4).setDuration(1000);
            valueAnimator.setRepeatCount(ValueAnimator.INFINITE);
            valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    int num = (int) animation.getAnimatedValue();
                    tvTip.setText("有趣的人正期待与你相遇 " + scoreText[num % scoreText.length]);
                }
            });
        }
        valueAnimator.start();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_soul_layout, container, false);
        ButterKnife.bind(this, rootView);
        // initView must follow ButterKnife.bind, because it copies the bound avatar views into
        // imageViews.
        initView();
        initAnimation();
        //启动匹配动画
        marchingAnimator();
        // A hide listener is registered only when this fragment is nested in a SquareFragment;
        // under any other parent, hiding does not end a round.
        Fragment parentFragment = getParentFragment();
        if (parentFragment instanceof SquareFragment) {
            ((SquareFragment) parentFragment).setHideChangeListener(new SquareFragment.OnHideChangeListener() {
                @Override
                public void onHiddenChanged(boolean hidden) {
                    if (hidden) {
                        // With the flag cleared, the next scheduled setView step stops at its
                        // !isMatching branch.
                        isMatching = false;
                    }
                }
            });
        }
        return rootView;
    }

    /**
     * Spins the three ring images about their centres at constant speed, without end: one turn
     * takes 10 s for the inner ring, 12 s for the middle and 16 s for the outer, so they drift
     * against each other.
     */
    private void initAnimation() {
        //给控件添加动画
        RotateAnimation maxRotateAnimation = new RotateAnimation(0f, 360f, Animation.RELATIVE_TO_SELF, 0.5f
                , Animation.RELATIVE_TO_SELF, 0.5f);
        maxRotateAnimation.setInterpolator(new LinearInterpolator());//匀速
        maxRotateAnimation.setRepeatCount(Animation.INFINITE);
        maxRotateAnimation.setFillAfter(true);
        //设置半圆匀速旋转
        maxRotateAnimation.setDuration(10 * 1000);
        circleInside.startAnimation(maxRotateAnimation);//开始动画

        RotateAnimation midRotateAnimation = new RotateAnimation(0f, 360f, Animation.RELATIVE_TO_SELF, 0.5f
                , Animation.RELATIVE_TO_SELF, 0.5f);
        midRotateAnimation.setInterpolator(new LinearInterpolator());//匀速
        midRotateAnimation.setRepeatCount(Animation.INFINITE);
        midRotateAnimation.setFillAfter(true);
        //设置半圆匀速旋转
        midRotateAnimation.setDuration(12 * 1000);
        circleMiddle.startAnimation(midRotateAnimation);//开始动画

        RotateAnimation minRotateAnimation = new RotateAnimation(0f, 360f, Animation.RELATIVE_TO_SELF, 0.5f
                , Animation.RELATIVE_TO_SELF, 0.5f);
        minRotateAnimation.setInterpolator(new LinearInterpolator());//匀速
        minRotateAnimation.setRepeatCount(Animation.INFINITE);
        minRotateAnimation.setFillAfter(true);
        //设置半圆匀速旋转
        minRotateAnimation.setDuration(16 * 1000);
        circleOutside.startAnimation(minRotateAnimation);//开始动画
    }

    /**
     * Fills imageViews and installs the match-area handler, which either starts a round or asks to
     * confirm cancelling the running one.
     */
    private void initView() {
        imageViews = new CircleImageView[5];
        imageViews[0] = iv1;
        imageViews[1] = iv2;
        imageViews[2] = iv3;
        imageViews[3] = iv4;
        imageViews[4] = iv5;

        llMatch.setOnClickListener(new NoRepeatClickListener() {
            @Override
            protected void onNoRepeatClick(View v) {
                LogUtil.d("Xc------isMatching=" + isMatching);
                if (isMatching) {
                    final EasyAlertDialog alertDialog = new EasyAlertDialog(getContext());
                    alertDialog.setMessage("确认取消匹配？");
                    alertDialog.addPositiveButton("确定", new NoRepeatClickListener() {
                        @Override
                        protected void onNoRepeatClick(View v) {
                            // Cancelling resets timeS and index to 0, so the next tap starts a
                            // fresh round through matchNow's first branch.
                            isMatching = false;
                            rippleView.stop();
                            timeHandler.removeCallbacks(timeRunnable);
                            rippleView.setVisibility(View.GONE);
                            tvTip.setVisibility(View.GONE);
                            timeS = 0;
                            index = 0;
                            alertDialog.dismiss();
                        }
                    });
                    alertDialog.addNegativeButton("取消", new NoRepeatClickListener() {
                        @Override
                        protected void onNoRepeatClick(View v) {
                            alertDialog.dismiss();
                        }
                    });
                    alertDialog.show();
                } else {
                    // All five slots are hidden first, so avatars from the previous round do not
                    // stay on screen.
                    isMatching = true;
                    rippleView.start();
                    for (int i = 0; i < 5; i++) {
                        imageViews[i].setVisibility(View.GONE);
                    }
                    matchNow(); //开始匹配
                }
            }
        });
    }

    /**
     * Chooses by timer state. timeS 0 starts a round. timeS 60 starts again after a timed-out
     * round and drops the old matches. Any other value means the ticker is still counting, so only
     * a toast shows and no request is sent.
     */
    private void matchNow() {
        if (timeS == 0) {
            index = 0;
            soulMatch();
            rippleView.setVisibility(View.VISIBLE);
            tvTip.setVisibility(View.VISIBLE);
            timeHandler.postDelayed(timeRunnable, 1000);
        } else if (timeS == 60) { //60秒之后可以重新匹配
            timeS = 0;
            index = 0;
            // mList is still null before the first response, hence the check before clearing.
            if (mList != null) {
                mList.clear();
            }
            soulMatch();
            rippleView.setVisibility(View.VISIBLE);
            tvTip.setVisibility(View.VISIBLE);
            timeHandler.postDelayed(timeRunnable, 1000);
        } else {
            tvTip.setVisibility(View.VISIBLE);
            UiUtil.toast("正在匹配中...");
        }
    }

    /**
     * 灵魂匹配地图需要的数据
     */
    List<SoulMatchBean> mList = null;

    private void soulMatch() {

        HashMap<String, Object> paramsMap = new HashMap<>();
        RequestManager.getInstance().createRequestService(SquareApiService.class)
                .soulMatch(paramsMap)
                .subscribeOn(Schedulers.from(RequestManager.getInstance().getRequestThreadPool()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseHttpObserver<List<SoulMatchBean>>((BaseActivity) getActivity()) {

                    @Override
                    public void onSuccess(List<SoulMatchBean> list) {
                        // Stores the list, prefetches the matched users' chat profiles, and
                        // schedules the first reveal 100 ms later if the round is still running.
                        if (getActivity() != null && !getActivity().isFinishing()) {
                            hideLoading();
                            mList = list;
                            if (mList != null && !mList.isEmpty()) {
                                List<String> idList = new ArrayList<>();
                                for (SoulMatchBean soulMatchBean : mList) {
                                    // Each server user id is converted with UserUtil.getNimUserId,
                                    // and the result is the id handed to fetchUserInfo.
                                    idList.add(UserUtil.getNimUserId(soulMatchBean.getUserId()));
                                }
                                //提前拉取匹配用户的云信资料
                                NIMClient.getService(UserService.class).fetchUserInfo(idList);
                            }

                            // If the round was cancelled while the request was in flight, nothing
                            // is revealed and setView's empty-list toast is skipped too.
                            if (!isMatching) {
                                mHandler.removeCallbacks(runnable);
                            } else {
                                mHandler.postDelayed(runnable, 100);
                            }
                        }
                    }

                    @Override
                    public void onFail(int code, String error) {
                        if (getActivity() != null && !getActivity().isFinishing()) {
                            super.onFail(code, error);
                            hideLoading();
                        }
                    }
                });
    }

    /**
     * 设置当前位置头像view
     */
    private int index = 0;

    Handler mHandler = new Handler();
    /**
     * Each run reveals one avatar; setView reposts it while more matches remain and the round is
     * still on.
     */
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            setView();
        }
    };

    /**
     * Reveals the match at index in the slot with the same index, pulses it and makes it open that
     * user's chat when tapped, then advances index. A missing or empty list ends the round with a
     * toast. Reaching the end of the list, or finding isMatching false, stops the chain; otherwise
     * the next step is posted one second later.
     */
    private void setView() {
        // Captured before index++, so each avatar's click listener keeps pointing at its own
        // entry.
        final int currentIndex = index;
        if (mList == null || mList.size() == 0) {
            UiUtil.toast("很抱歉，暂时没有匹配到人");
            isMatching = false;
            rippleView.stop();
            timeHandler.removeCallbacks(timeRunnable);
            timeS = 0;
            index = 0;
            rippleView.setVisibility(View.GONE);
            tvTip.setVisibility(View.GONE);
            return;
        }

        imageViews[index].setVisibility(View.VISIBLE);
        setAnimation(imageViews[index]);

        ImageLoadUtil.loadImage(mList.get(index).getHeadImg(), imageViews[index]);
        // Only the first match opens a chat automatically. Because toChat clears isMatching, this
        // call ends the chain after the first avatar: with one match through the size check, with
        // more through the !isMatching branch.
        if (currentIndex == 0) {
            toChat(mList.get(currentIndex));
        }
        //设置头像点击事件
        imageViews[currentIndex].setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A restart after a timeout clears mList, so a tap on an old avatar is then
                // ignored.
                if (mList == null || mList.size() <= 0) {
                    return;
                }
                SessionHelper.toImDetail(getActivity(), mList.get(currentIndex).getAccId(), null);
            }
        });
        index++;
        if (index == mList.size()) {
            timeHandler.removeCallbacks(timeRunnable);
            // timeS goes back to 0, so the next tap starts fresh through matchNow's first branch.
            timeS = 0;
            rippleView.setVisibility(View.GONE);
            tvTip.setVisibility(View.GONE);
            mHandler.removeCallbacks(runnable);
        } else {
            if (!isMatching) {
                mHandler.removeCallbacks(runnable);
                rippleView.stop();
                timeHandler.removeCallbacks(timeRunnable);
                timeS = 0;
                rippleView.setVisibility(View.GONE);
                tvTip.setVisibility(View.GONE);
            } else {
                mHandler.postDelayed(runnable, 1000);
            }
        }
    }

    /**
     * 去指定用户的聊天界面
     */
    private void toChat(SoulMatchBean bean) {
        // This guard makes the automatic chat open only once per round. Taps on avatars open their
        // chat directly, not through this method.
        if (isMatching) {
            isMatching = false;
            SessionHelper.toImDetail(getActivity(), bean.getAccId(), null);
        }
    }

    /**
     * 给控件添加动画
     */
    private void setAnimation(ImageView imageView) {
        //缩放动画
        ScaleAnimation scaleAnimation = new ScaleAnimation(1.0f, 1.2f, 1.0f, 1.2f
                , Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        // Grows the avatar from 1.0 to 1.2 about its centre in one second, then one reversed
        // repeat shrinks it back. The pulse takes two seconds, and fillAfter leaves it at normal
        // size.
        scaleAnimation.setDuration(1 * 1000);
        scaleAnimation.setFillAfter(true);
        //重复模式
        scaleAnimation.setRepeatMode(Animation.REVERSE);
        scaleAnimation.setRepeatCount(1);
        imageView.startAnimation(scaleAnimation);//开始动画
    }

    /**
     * 进入兼容匹配广场
     */
    private void soulMatchPoolGo() {

        // Tells the server that this user has entered the match pool. The result body is ignored;
        // success only clears the loading state.
        HashMap<String, Object> paramsMap = new HashMap<>();
        RequestManager.getInstance().createRequestService(SquareApiService.class)
                .soulMatchPoolGo(paramsMap)
                .subscribeOn(Schedulers.from(RequestManager.getInstance().getRequestThreadPool()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseHttpObserver<Object>((BaseActivity) getActivity()) {

                    @Override
                    public void onSuccess(Object result) {
                        if (getActivity() == null || getActivity().isFinishing()) {
                            return;
                        }
                        hideLoading();
                    }

                    @Override
                    public void onFail(int code, String error) {
                        if (getActivity() == null || getActivity().isFinishing()) {
                            return;
                        }
                        super.onFail(code, error);
                        hideLoading();
                    }
                });
    }

    /**
     * 退出兼容匹配广场
     */
    private void soulMatchPoolExit() {

        // Counterpart of soulMatchPoolGo, sent when the page stops being visible. Again only the
        // loading state and errors are handled.
        HashMap<String, Object> paramsMap = new HashMap<>();
        RequestManager.getInstance().createRequestService(SquareApiService.class)
                .soulMatchPoolExit(paramsMap)
                .subscribeOn(Schedulers.from(RequestManager.getInstance().getRequestThreadPool()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseHttpObserver<Object>((BaseActivity) getActivity()) {

                    @Override
                    public void onSuccess(Object result) {
                        if (getActivity() == null || getActivity().isFinishing()) {
                            return;
                        }
                        hideLoading();
                    }

                    @Override
                    public void onFail(int code, String error) {
                        if (getActivity() == null || getActivity().isFinishing()) {
                            return;
                        }
                        super.onFail(code, error);
                        hideLoading();
                    }
                });
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Pool membership follows visibility: becoming visible joins the pool, and becoming hidden
        // leaves it.
        if (isVisibleToUser) {
            soulMatchPoolGo();
        } else if (isAdded()) {
            // The pager hides each page once before adding it; an exit sent then raced the join.
            soulMatchPoolExit();
        }
    }

    /**
     * Stops everything that would touch views after they are unbound: the tip animator, the ticker
     * and the pending reveal step. It also resets the round state so that a recreated view starts
     * idle. The animator is cancelled but kept, so marchingAnimator restarts the same instance
     * next time.
     */
    @Override
    public void onDestroyView() {
        if (valueAnimator != null) {
            valueAnimator.cancel();
        }
        timeHandler.removeCallbacks(timeRunnable);
        mHandler.removeCallbacks(runnable);
        isMatching = false;
        timeS = 0;
        index = 0;
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

}
