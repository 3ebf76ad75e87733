/*
 * Shows a paged, pull-to-refresh list of dynamic posts. Posts come either from a general feed
 * filtered by the status picked in the radio group, or from a location feed that uses the latitude
 * and longitude saved in preferences. onCreateView binds the views, wires the radio group, builds
 * the adapter and refresh listeners, and then loads page 1. Every load reads the shared fields
 * page, status and isHot, and each success callback replaces the adapter data on page 1 or appends
 * it on later pages. Row binding also drives voice playback through one shared MediaPlayer, and
 * offers a delete action on the user's own posts that ends in a refresh event this fragment
 * handles itself.
 */
package com.app.pipixiong.square.fragment;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.common.http.RequestManager;
import com.app.common.http.retrofit.base.BaseHttpObserver;
import com.app.common.utils.SPUtil;
import com.app.pipixiong.R;
import com.app.pipixiong.base.BaseActivity;
import com.app.pipixiong.base.BaseFragment;
import com.app.pipixiong.square.SquareApiService;
import com.app.pipixiong.square.activity.DynamicDetailActivity;
import com.app.pipixiong.square.eventbus.DynamicRefreshEvent;
import com.app.pipixiong.square.model.DynamicListBean;
import com.app.pipixiong.tools.EventManager;
import com.app.pipixiong.user.PPUserInfoManager;
import com.app.pipixiong.user.UserUtil;
import com.app.pipixiong.utils.ImageLoadUtil;
import com.app.pipixiong.utils.UiUtil;
import com.app.pipixiong.widgt.EmptyView;
import com.app.widget.bottomdialog.BottomSingleChooseDialog;
import com.app.widget.bottomdialog.bean.BottomChooseItemBean;
import com.app.widget.chadadapter.BaseQuickAdapter;
import com.app.widget.chadadapter.BaseViewHolder;
import com.app.widget.refresh.HnSwipeRefreshLayout;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.xfans.lib.voicewaveview.VoiceWaveView;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Which feed the first load uses depends on type, and for nonzero types also on whether a latitude
 * is stored.
 */
public class DynamicFragment extends BaseFragment {


    @BindView(R.id.recommendRv)
    RecyclerView recommendRecyclerView;
    @BindView(R.id.radio_group)
    RadioGroup radioGroup;
    @BindView(R.id.swp)
    HnSwipeRefreshLayout swp;
    @BindView(R.id.lay_empty)
    EmptyView layEmpty;

    /**
     * Created in setHomeData. onCreateView runs that before getData, so the request callbacks
     * always find an adapter.
     */
    private BaseQuickAdapter<DynamicListBean, BaseViewHolder> recommendAdapter;
    /**
     * One-based page number, sent as "current". It resets to 1 on refresh and on a radio change,
     * and grows by one on each pull-up.
     */
    private int page = 1;
    /**
     * Set to 1, 2 or 3 by the rb_hot, rb_near and rb_care buttons, and sent only to the general
     * feed.
     */
    private int status = 1;
    /**
     * Only one field, so starting a voice first stops the one still playing (playItem, with its
     * icon and wave); the pause branch then acts on the player of the item tapped.
     */
    private MediaPlayer mediaPlayer;
    /**
     * The row whose voice was started last. Its icon and wave view are reset when another row
     * starts playing.
     */
    private DynamicListBean playItem;
    private ImageView playIv;
    private VoiceWaveView playWave;
    private int type = 0;
    /**
     * Chooses the feed for pull gestures. getData sets it to false when it picks the location
     * feed, and an empty first location page sets it back to true.
     */
    private boolean isHot = true;

    /**
     * Must be called before the view is created, because initView and getData read type during
     * onCreateView. A value of 0 shows the radio group and always loads the general feed.
     */
    public void setType(int type) {
        this.type = type;
    }

    public static DynamicFragment newInstance() {
        return new DynamicFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_dynamic_layout, container, false);
        ButterKnife.bind(this, rootView);
        // Listeners and the adapter must exist before getData, since its callbacks use swp and
        // recommendAdapter.
        initView();
        setHomeData();
        getData();
        return rootView;
    }


    /**
     * Unlike pull-down, this goes through getData, so the feed is chosen again from type and the
     * stored latitude rather than from isHot.
     */
    public void onRefresh() {
        page = 1;
        getData();
    }

    @Override
    public void onStart() {
        super.onStart();
        // The event subscription stays active from onStart until onDestroy.
        EventManager.register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventManager.unregister(this);
        // Frees the shared player so playback does not outlive the fragment.
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }


    /**
     * Runs on the main thread because getData ends up touching the adapter and views. It reloads
     * from page 1.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void dynamicRefreshSuccess(DynamicRefreshEvent event) {
        onRefresh();
    }

    private void initView() {
        // For other types this leaves the visibility set by the layout.
        if (type == 0) {
            radioGroup.setVisibility(View.VISIBLE);
        }
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // A new tab starts again from page 1. An unknown id keeps the previous status
                // because the switch has no default.
                page = 1;
                switch (checkedId) {
                    case R.id.rb_hot:
                        status = 1;
                        break;
                    case R.id.rb_near:
                        status = 2;
                        break;
                    case R.id.rb_care:
                        status = 3;
                        break;
                }
                // For a nonzero type with a stored latitude this still loads the location feed,
                // which ignores status.
                getData();
            }
        });
    }

    private void getData() {
        if (type == 0) {
            getDynamicData();
        } else {
            // Without a stored location, fall back to the hot feed
            if (TextUtils.isEmpty((String) SPUtil.get(getActivity(), "lat", ""))) {
                getDynamicData();
            } else {
                isHot = false;
                getSameData();
            }
        }
    }

    private void getDynamicData() {
        // The request body holds only the page and the status filter.
        Map<String, Object> map = new HashMap<>();
        map.put("current", page);
        map.put("status", status);
        RequestManager.getInstance().createRequestService(SquareApiService.class)
                .queryDynamicNews(map).subscribeOn(Schedulers.from(RequestManager.getInstance().getRequestThreadPool()))
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseHttpObserver<List<DynamicListBean>>((BaseActivity) getActivity()) {
            @Override
            public void onSuccess(List<DynamicListBean> dynamicListBean) {
                // Skips all view updates once the activity is gone or finishing.
                if (getActivity() == null || getActivity().isFinishing()) {
                    return;
                }
                hideLoading();
                // Both indicators are cleared because either gesture may have started this load.
                swp.setRefreshing(false);
                swp.setLoadMore(false);
                // An empty first page clears the list, and showNoData(true) hides the swipe layout
                // in favour of the empty view.
                if (page == 1 && (dynamicListBean == null || dynamicListBean.isEmpty())) {
                    recommendAdapter.setNewData(new ArrayList<>());
                    showNoData(true);
                    return;
                }
                // An empty later page only ends load-more and keeps the rows already shown.
                if (dynamicListBean == null || dynamicListBean.isEmpty()) {
                    recommendAdapter.loadMoreEnd();
                    return;
                }
                // Brings the list back if an earlier empty result had hidden it.
                showNoData(false);
                if (page == 1) {
                    recommendAdapter.setNewData(dynamicListBean);
                } else {
                    recommendAdapter.addData(dynamicListBean);
                }

                // A page shorter than pageSize is taken as the last one. For example, with a
                // pageSize of 10, a page of 7 rows ends loading while 10 rows leaves load-more
                // open.
                if (dynamicListBean.size() < pageSize) {
                    recommendAdapter.loadMoreEnd();
                } else {
                    recommendAdapter.loadMoreComplete();
                }
            }


            @Override
            public void onFail(int errCode, String errMsg) {
                if (getActivity() == null || getActivity().isFinishing()) {
                    return;
                }
                super.onFail(errCode, errMsg);
                hideLoading();
                swp.setRefreshing(false);
                swp.setLoadMore(false);
            }
        });
    }


    private void getSameData() {
        Map<String, Object> map = new HashMap<>();
        map.put("current", page);
        // Coordinates are passed as read from preferences, with "" as the default when none is
        // stored.
        map.put("latitude", SPUtil.get(getActivity(), "lat", ""));
        map.put("longitude", SPUtil.get(getActivity(), "lon", ""));
        RequestManager.getInstance().createRequestService(SquareApiService.class)
                .findDynamicCity(map).subscribeOn(Schedulers.from(RequestManager.getInstance().getRequestThreadPool()))
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseHttpObserver<List<DynamicListBean>>((BaseActivity) getActivity()) {
            @Override
            public void onSuccess(List<DynamicListBean> dynamicListBean) {
                if (getActivity() == null || getActivity().isFinishing()) {
                    return;
                }
                hideLoading();
                swp.setRefreshing(false);
                swp.setLoadMore(false);
                // An empty first page of location data falls back to the general feed. isHot is
                // set back to true so later refreshes also use that feed. Null later pages end
                // loading; empty later pages go on to addData and the size check.
                if (page == 1 && (dynamicListBean == null || dynamicListBean.isEmpty())) {
                    recommendAdapter.loadMoreEnd();
                    UiUtil.toast("同城数据为空,已为您加载热门动态");
                    isHot = true;
                    getDynamicData();
                    return;
                }
                if (dynamicListBean == null) {
                    recommendAdapter.loadMoreEnd();
                    return;
                }


                // Same page 1 replace / later append rule as the general feed.
                if (page == 1) {
                    recommendAdapter.setNewData(dynamicListBean);
                } else {
                    recommendAdapter.addData(dynamicListBean);
                }

                if (dynamicListBean.size() < pageSize) {
                    recommendAdapter.loadMoreEnd();
                } else {
                    recommendAdapter.loadMoreComplete();
                }
            }

            @Override
            public void onFail(int errCode, String errMsg) {
                if (getActivity() == null || getActivity().isFinishing()) {
                    return;
                }
                hideLoading();
                swp.setRefreshing(false);
                swp.setLoadMore(false);
            }
        });
    }

    private void setHomeData() {

        // Both gestures feed the listener set further down.
        swp.setPullDownRefreshEnable(true);
        swp.setPushUpLoadMoreEnable(true);
        recommendAdapter = new BaseQuickAdapter<DynamicListBean, BaseViewHolder>(R.layout.square_dynamic_item) {
            int itemViewWidth = UiUtil.getScreenWidth() / 2;

            @Override
            protected void convert(BaseViewHolder helper, DynamicListBean item) {

                ImageLoadUtil.loadImage(item.getHeadImg(), (ImageView) helper.getView(R.id.iv_pic));
                helper.setText(R.id.tv_content, item.getDynamicContext());
                helper.setText(R.id.tv_name, item.getNickName());
                // Concatenating with "" turns the number into a String for setText.
                helper.setText(R.id.tv_age, "" + item.getAge());
                helper.setText(R.id.pl_num, "" + item.getEvaluateCount());
                helper.setText(R.id.sc_num, item.getLikesNum());
                helper.setText(R.id.zf_num, item.getShareNum());
                helper.setText(R.id.tv_time, item.getReleaseDate());
                ImageView ivSex = helper.getView(R.id.iv_sex);
                ImageView ivLevel = helper.getView(R.id.iv_level);
                LinearLayout linearLayout = helper.getView(R.id.sex_bg);
                // Sex and title values are parsed with Integer.valueOf, so a non-numeric or null
                // value throws while the row binds.
                linearLayout.setBackgroundResource(UserUtil.getSexBg(Integer.valueOf(item.getSex())));
                ivSex.setImageResource(UserUtil.getSexImage(Integer.valueOf(item.getSex())));
                ivLevel.setImageResource(UserUtil.getLevelImage(Integer.valueOf(item.getTitleOfNobility())));

                VoiceWaveView voiceWaveView = helper.getView(R.id.voiceWaveView0);
                ImageView ivVoice = helper.getView(R.id.iv_voice);
                // The bars are added only on the first bind of a wave view; a recycled holder
                // keeps the bars it already has.
                if (voiceWaveView.getTag(R.id.voiceWaveView0) == null) {
                    initVoiceAnimation(voiceWaveView);
                    voiceWaveView.setTag(R.id.voiceWaveView0, Boolean.TRUE);
                }
                if (TextUtils.isEmpty(item.getVoiceRefs())) {
                    helper.setVisible(R.id.ll_voice, false);
                } else {
                    helper.setVisible(R.id.ll_voice, true);
                    // Shows seconds padded to two digits, for example 7 becomes "00:07" and 42
                    // becomes "00:42".
                    helper.setText(R.id.audio_time, item.getVoiceRefDuration() < 10 ? "00:0" + item.getVoiceRefDuration() : "00:" + item.getVoiceRefDuration());
                }

                if (TextUtils.isEmpty(item.getCity())) {
                    helper.setVisible(R.id.tv_location, false);
                } else {
                    helper.setVisible(R.id.tv_location, true);
                    helper.setText(R.id.tv_location, item.getCity());

                }

                // Only "0" shows the grey heart; any other value, null included, shows the other
                // heart.
                if ("0".equals(item.getLikesstatus())) {
                    helper.setImageResource(R.id.iv_zan, R.mipmap.ic_dynamic_grey_heart);
                } else {
                    helper.setImageResource(R.id.iv_zan, R.mipmap.ic_dynamic_heart);
                }
                LinearLayout delIv = helper.getView(R.id.iv_del);
                // The delete control is shown only when the post's user id equals the logged-in
                // user's id. equals is called on the post's id, so that id must not be null.
                if (item.getDynamicUserId().equals(PPUserInfoManager.getUserId())) {
                    delIv.setVisibility(View.VISIBLE);
                } else {
                    delIv.setVisibility(View.GONE);
                }
                // The listener is set again on every bind so a recycled holder deletes its current
                // item, not the one it showed before.
                delIv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        showDelDialog(item);
                    }
                });
                ImageView imageView1 = helper.getView(R.id.img1);
                ImageView imageView2 = helper.getView(R.id.img2);
                ImageView imageView3 = helper.getView(R.id.img3);
                View imageGroup = helper.getView(R.id.image_group);
                List<String> dynamicImgsVo = item.getDynamicImgsVo();
                // At most three images are shown and extra ones are ignored. Missing second and
                // third slots become INVISIBLE rather than GONE, so the remaining images keep
                // their positions.
                if (dynamicImgsVo != null && dynamicImgsVo.size() > 0) {
                    imageGroup.setVisibility(View.VISIBLE);
                    if (dynamicImgsVo.size() >= 1) {
                        ImageLoadUtil.loadImage(dynamicImgsVo.get(0), imageView1);
                    }
                    if (dynamicImgsVo.size() >= 2) {
                        imageView2.setVisibility(View.VISIBLE);
                        ImageLoadUtil.loadImage(dynamicImgsVo.get(1), imageView2);
                    } else {
                        imageView2.setVisibility(View.INVISIBLE);
                    }
                    if (dynamicImgsVo.size() >= 3) {
                        imageView3.setVisibility(View.VISIBLE);
                        ImageLoadUtil.loadImage(dynamicImgsVo.get(2), imageView3);
                    } else {
                        imageView3.setVisibility(View.INVISIBLE);
                    }
                } else {
                    imageGroup.setVisibility(View.GONE);
                }
                // Set again on every bind so the click acts on this row's current item, icon and
                // wave view.
                ivVoice.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The isPause flag on the item means "currently playing". A tap while it
                        // is true pauses the shared player. Otherwise another row's voice still
                        // playing stops and a new player is started for this item's voice file.
                        if (mediaPlayer != null && (item.isPause())) {
                            item.setPause(false);
                            mediaPlayer.pause();
                            ivVoice.setImageResource(R.mipmap.ic_aduio_play);
                            voiceWaveView.stop();
                        } else {
                            // Stops and resets the row that was playing before, so only one row
                            // shows the playing state.
                            if (mediaPlayer != null && playItem.isPause()) {
                                playItem.setPause(false);
                                mediaPlayer.stop();
                                playIv.setImageResource(R.mipmap.ic_aduio_play);
                                playWave.stop();
                            }
                            // The old player is released before a new one is created in
                            // radioPlayer.
                            if (mediaPlayer != null) {
                                mediaPlayer.release();
                                mediaPlayer = null;
                            }
                            // Remembered so a later tap on another row can reset this one.
                            playItem = item;
                            playIv = ivVoice;
                            playWave = voiceWaveView;
                            item.setPause(true);
                            ivVoice.setImageResource(R.mipmap.ic_aduio_stop);
                            voiceWaveView.start();
                            radioPlayer(item.getVoiceRefs(), voiceWaveView, ivVoice, item);
                        }

                    }
                });

            }
        };
        // Gestures reload whichever feed isHot names, instead of choosing again as getData does.
        swp.setOnRefreshListener(new HnSwipeRefreshLayout.OnPullRefreshListener() {
            @Override
            public void onPullDownToRefresh() {
                page = 1;
                if (isHot) {
                    getDynamicData();
                } else {
                    getSameData();
                }
            }

            @Override
            public void onPullUpToLoadMore() {
                // The page grows before the request is sent, and the callbacks read the same field
                // to decide between append and replace.
                page++;
                if (isHot) {
                    getDynamicData();
                } else {
                    getSameData();
                }
            }
        });
        recommendAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener<DynamicListBean>() {
            @Override
            public void onItemClick(BaseQuickAdapter<DynamicListBean, ? extends BaseViewHolder> adapter, View view, int position) {
                // Any exception while reading the item or starting the detail screen is logged and
                // the tap is ignored.
                try {
                    Intent intent = new Intent(getActivity(), DynamicDetailActivity.class);
                    intent.putExtra("dynamicId", adapter.getItem(position).getDynamicId());
                    startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        // A vertical list with a divider between rows.
        recommendRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        recommendRecyclerView.addItemDecoration(new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL));
        recommendRecyclerView.setAdapter(recommendAdapter);
    }


    /**
     * prepare() blocks, so playback is set up on a new thread. The completion and error callbacks
     * hop back to the UI thread before changing views. getActivity() is checked for null there
     * first.
     */
    private void radioPlayer(String path, final VoiceWaveView voiceWaveView, final ImageView v, final DynamicListBean item) {

        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // The shared field is assigned on this background thread, replacing whatever
                    // the click handler left there.
                    mediaPlayer = new MediaPlayer();
                    mediaPlayer.setDataSource(path);
                    mediaPlayer.prepare();
                    mediaPlayer.start();
                    // The listener is attached to each new player, so completion resets only the
                    // row that started it.
                    mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                        @Override
                        public void onCompletion(MediaPlayer mp) {
                            // The activity is read once here because the callback can arrive after
                            // the fragment is detached.
                            Activity activity = getActivity();
                            if (activity == null) {
                                return;
                            }
                            activity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    if (getActivity() == null || getActivity().isFinishing()) {
                                        return;
                                    }
                                    item.setPause(false);
                                    v.setImageResource(R.mipmap.ic_aduio_play);
                                    voiceWaveView.stop();
                                }
                            });
                        }
                    });
                } catch (Exception e) {
                    // Any failure from setDataSource, prepare or start lands here, and the row's
                    // icon and wave view are reset on the UI thread.
                    Activity activity = getActivity();
                    if (activity == null) {
                        return;
                    }
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (getActivity() == null || getActivity().isFinishing()) {
                                return;
                            }
                            UiUtil.toast("音频文件受损");
                            v.setImageResource(R.mipmap.ic_aduio_play);
                            voiceWaveView.stop();
                        }
                    });
                }

            }
        }).start();

    }

    private void initVoiceAnimation(VoiceWaveView voiceWaveView) {
        // A fixed wave shape: two header entries, twelve body entries and two footer entries, with
        // line width, spacing and a 500 ms duration.
        voiceWaveView.setLineWidth(5f);
        voiceWaveView.setLineSpace(3f);
        voiceWaveView.setDuration(500);
        voiceWaveView.addHeader(4);
        voiceWaveView.addHeader(14);
        voiceWaveView.addBody(21);
        voiceWaveView.addBody(12);
        voiceWaveView.addBody(28);
        voiceWaveView.addBody(12);
        voiceWaveView.addBody(3);

        voiceWaveView.addBody(23);
        voiceWaveView.addBody(44);
        voiceWaveView.addBody(24);
        voiceWaveView.addBody(12);
        voiceWaveView.addBody(14);

        voiceWaveView.addBody(15);
        voiceWaveView.addBody(10);
        voiceWaveView.addFooter(14);
        voiceWaveView.addFooter(4);

    }

    private void showDelDialog(DynamicListBean dynamicListBean) {
        List<BottomChooseItemBean> beanList = new ArrayList<>();
        // A single option with id 1L. chooseConfirm checks that id rather than the position.
        beanList.add(new BottomChooseItemBean(1L, "删除动态"));
        BottomSingleChooseDialog dialog = BottomSingleChooseDialog.newInstance();
        dialog.title("功能").setData(beanList).setChooseConfirmListener(new BottomSingleChooseDialog.ChooseConfirmListener() {
            @Override
            public void chooseConfirm(int position, BottomChooseItemBean bean) {
                if (bean.getId() == 1L) {
                    delDynamic(dynamicListBean.getDynamicId());
                }
            }
        }).show(getFragmentManager(), "1");
    }

    /**
     * 删除动态
     */
    private void delDynamic(String dynamicId) {
        Map<String, Object> map = new HashMap<>();
        // The server identifies the post by the "id" parameter.
        map.put("id", dynamicId);
        RequestManager.getInstance().createRequestService(SquareApiService.class).dynamicDel(map)
                .subscribeOn(Schedulers.from(RequestManager.getInstance().getRequestThreadPool()))
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseHttpObserver<Object>((BaseActivity) getActivity()) {
            @Override
            public void onSuccess(Object bean) {
                // As in the feed callbacks, this check skips the update once the activity is null
                // or finishing.
                if (getActivity() == null || getActivity().isFinishing()) {
                    return;
                }
                UiUtil.toast("删除成功");

                hideLoading();
                // The list is not edited locally. The event reaches dynamicRefreshSuccess, which
                // reloads page 1.
                EventManager.post(new DynamicRefreshEvent());
            }

            @Override
            public void onFail(int errCode, String errMsg) {
                if (getActivity() == null || getActivity().isFinishing()) {
                    return;
                }
                super.onFail(errCode, errMsg);
                hideLoading();
            }
        });
    }

    /**
     * The empty view and the list are never visible together.
     */
    private void showNoData(boolean isShow) {
        swp.setVisibility(isShow ? View.GONE : View.VISIBLE);
        layEmpty.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }
}
