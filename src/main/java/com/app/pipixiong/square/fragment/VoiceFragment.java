/*
 * Drives a voice-matching screen. Each resume fetches a number from voiceMatchNumber and writes it
 * into tvNum. Tapping ll_match calls voiceMatch, stores the returned list in mList and starts a
 * Handler-driven reveal of up to five avatar slots. mList, index, mHandler and runnable are
 * shared: each new result clears pending callbacks, resets index and posts runnable, which calls
 * setView until the list or the slots run out. Tapping meet_chance opens MeetByChanceActivity, and
 * also VoiceCommentActivity for the first match once a non-empty list is held.
 */
package com.app.pipixiong.square.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.common.http.RequestManager;
import com.app.common.http.retrofit.base.BaseHttpObserver;
import com.app.pipixiong.R;
import com.app.pipixiong.base.BaseActivity;
import com.app.pipixiong.base.BaseFragment;
import com.app.pipixiong.square.SquareApiService;
import com.app.pipixiong.square.activity.MeetByChanceActivity;
import com.app.pipixiong.square.activity.VoiceCommentActivity;
import com.app.pipixiong.square.model.SoulMatchBean;
import com.app.pipixiong.utils.ImageLoadUtil;
import com.app.pipixiong.utils.UiUtil;
import com.app.widget.misc.CircleImageView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;

public class VoiceFragment extends BaseFragment {

    @BindView(R.id.iv_center)
    CircleImageView my_photo;
    @BindView(R.id.iv1)
    ImageView iv1;
    @BindView(R.id.iv2)
    ImageView iv2;
    @BindView(R.id.iv3)
    ImageView iv3;
    @BindView(R.id.iv4)
    ImageView iv4;
    @BindView(R.id.iv5)
    ImageView iv5;
    @BindView(R.id.tv_match_num)
    TextView tvNum;
    /**
     * Stays null until the first successful voiceMatch call, then is replaced by each new result;
     * setView and onViewClicked both read it.
     */
    List<SoulMatchBean> mList = null;
    /**
     * Filled by initView in layout order iv1 to iv5, so slot k shows list entry k and at most five
     * entries are ever shown.
     */
    private ImageView[] imageViews;
    /**
     * Position of the next avatar slot to reveal. It is reset to zero when a new match result
     * arrives.
     */
    private int index = 0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_voice_layout, container, false);
        // Binding must come before initView, because initView copies the bound image fields into
        // imageViews and would store nulls otherwise.
        ButterKnife.bind(this, rootView);
        initView();
        return rootView;
    }

    private void initView() {
        imageViews = new ImageView[5];
        imageViews[0] = iv1;
        imageViews[1] = iv2;
        imageViews[2] = iv3;
        imageViews[3] = iv4;
        imageViews[4] = iv5;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the number is refetched each time the fragment returns to the
        // foreground.
        getVoiceMatchNum();
    }

    private void getVoiceMatchNum() {
        HashMap<String, Object> map = new HashMap<>();
        // Sends an empty parameter map on the request thread pool and delivers callbacks on the
        // main thread, where views may be touched. The cast means the host activity must be a
        // BaseActivity, or a ClassCastException is thrown here.
        RequestManager.getInstance().createRequestService(SquareApiService.class)
                .voiceMatchNumber(map)
                .subscribeOn(Schedulers.from(RequestManager.getInstance().getRequestThreadPool()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseHttpObserver<Object>((BaseActivity) getActivity()) {
                    @Override
                    public void onSuccess(Object result) {
                        if (null == getActivity() || getActivity().isFinishing()) {
                            return;
                        }
                        // The result is untyped: only an Integer changes the label, and any other
                        // value keeps the old text while loading is still hidden.
                        if (result instanceof Integer){
                            tvNum.setText("今日还剩" + (Integer)result+"次");
                        }
                        hideLoading();
                    }

                    @Override
                    public void onFail(int code, String message) {
                        if (null == getActivity() || getActivity().isFinishing()) {
                            return;
                        }
                        super.onFail(code, message);
                        hideLoading();
                    }
                });
    }

    private void voiceMatch() {
        HashMap<String, Object> map = new HashMap<>();
        RequestManager.getInstance().createRequestService(SquareApiService.class)
                .voiceMatch(map)
                .subscribeOn(Schedulers.from(RequestManager.getInstance().getRequestThreadPool()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseHttpObserver<List<SoulMatchBean>>((BaseActivity) getActivity()) {
                    @Override
                    public void onSuccess(List<SoulMatchBean> mList) {
                        if (null == getActivity() || getActivity().isFinishing()) {
                            return;
                        }
                        hideLoading();
                        // The callback parameter shadows the field, hence the qualified
                        // assignment.
                        VoiceFragment.this.mList = mList;
                        // Clearing pending posts before resetting index stops a reveal still
                        // running from an earlier result; otherwise two chains would each advance
                        // the same index.
                        mHandler.removeCallbacks(runnable);
                        index = 0;
                        // The first slot appears 100 ms after the result. A null or empty list
                        // still reaches setView, which shows a toast and posts nothing further.
                        mHandler.postDelayed(runnable, 100);

                    }

                    @Override
                    public void onFail(int code, String message) {
                        if (null == getActivity() || getActivity().isFinishing()) {
                            return;
                        }
                        super.onFail(code, message);
                        hideLoading();
                    }
                });
    }

    /**
     * Built with the no-argument constructor, so it posts to the looper of the thread that
     * constructs the fragment.
     */
    Handler mHandler = new Handler();
    /**
     * setView reposts this same runnable, so each run shows one slot and schedules at most the
     * next one.
     */
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            setView();
        }
    };

    // Reveals the matched avatars one at a time, 1.5 s apart
    private void setView() {
        if (mList == null || mList.size() == 0) {
            UiUtil.toast("很抱歉，暂时没有匹配到人");
            return;
        }
        // The slot index comes from a running counter that starts at zero for each match result
        // and stops at the list size or the slot count, whichever is smaller.
        imageViews[index].setVisibility(View.VISIBLE);
        setAnimation(imageViews[index]);
        ImageLoadUtil.loadImage(mList.get(index).getHeadImg(), imageViews[index]);
        index++;
        // Stops after the last list entry or the last slot. Otherwise it schedules the next slot
        // 1500 ms later, so 3 matches take about 0.1 + 1.5 + 1.5 s to appear.
        if (index >= mList.size() || index >= imageViews.length) {
            mHandler.removeCallbacks(runnable);
        } else {
            mHandler.postDelayed(runnable, 1500);
        }
    }

    private void setAnimation(ImageView imageView) {
        // Scales from 1.0 to 1.2 on both axes around the view's centre, with the pivot at half its
        // own width and height.
        ScaleAnimation scaleAnimation = new ScaleAnimation(1, 1.2f, 1, 1.2f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        scaleAnimation.setDuration(1000);
        scaleAnimation.setFillAfter(true);
        // With one reversed repeat, the pulse grows over 1000 ms and shrinks back over another
        // 1000 ms, 2000 ms in all. Fill-after keeps that end state, which is scale 1.0 again.
        scaleAnimation.setRepeatMode(Animation.REVERSE);
        scaleAnimation.setRepeatCount(1);
        imageView.startAnimation(scaleAnimation);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @OnClick({R.id.meet_chance, R.id.ll_match})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.meet_chance:
                // Started on every tap. When mList holds a match, VoiceCommentActivity is started
                // right after with the first match's user id under "matchUserId", so it opens on
                // top.
                startActivity(new Intent(getActivity(), MeetByChanceActivity.class));

                if (null != mList && mList.size() != 0) {
                    Intent intent = new Intent(getActivity(), VoiceCommentActivity.class);
                    intent.putExtra("matchUserId", mList.get(0).getUserId());
                    startActivity(intent);

                }
                break;
            case R.id.ll_match:
                // The result of this request restarts the avatar reveal from slot zero.
                voiceMatch();
                break;
        }
    }
}
