/*
 * Shows one treasure-box ranking: the top three entries in a header of three fixed slots and every
 * later entry in a RecyclerView below. Arguments from buildFragment set the query type and room
 * id. onCreateView binds the views, wires the listeners and loads once with a loading overlay; a
 * pull-down repeats the load without the overlay. Each non-empty response is deep-copied into
 * record, which feeds the header and its click handlers, and the first three items are cut from
 * the response before the rest goes to the adapter. Taps on a row or a slot pass user id and
 * nickname to an outside listener.
 */
package com.app.pipixiong.livebroadcast.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.common.http.RequestManager;
import com.app.common.http.retrofit.base.BaseHttpObserver;
import com.app.pipixiong.R;
import com.app.pipixiong.base.BaseActivity;
import com.app.pipixiong.base.BaseFragment;
import com.app.pipixiong.livebroadcast.LivebroadcastApiService;
import com.app.pipixiong.livebroadcast.adapter.TreasureRankingListAdapter;
import com.app.pipixiong.livebroadcast.model.RoomTreasureRankingBean;
import com.app.pipixiong.mine.model.RankListBean;
import com.app.pipixiong.user.PPUserInfoManager;
import com.app.pipixiong.user.UserUtil;
import com.app.pipixiong.utils.ImageLoadUtil;
import com.app.pipixiong.utils.Util;
import com.app.widget.chadadapter.BaseQuickAdapter;
import com.app.widget.chadadapter.BaseViewHolder;
import com.app.widget.misc.CircleImageView;
import com.app.widget.refresh.HnSwipeRefreshLayout;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @ClassName TreasureRankingListFragment
 * @Description 宝箱排行列表
 **/
public class TreasureRankingListFragment extends BaseFragment {

    @BindView(R.id.rv_ranking)
    RecyclerView rvRanking;
    @BindView(R.id.swp)
    HnSwipeRefreshLayout swp;
    @BindView(R.id.view_top_three)
    View viewTopThree;
    @BindView(R.id.view_bottom)
    View viewBottom;
    @BindView(R.id.view_first)
    View viewFirst;
    @BindView(R.id.view_second)
    View viewSecond;
    @BindView(R.id.view_third)
    View viewThird;
    /**
     * Holds only rank 4 onward; the first three live in the header views.
     */
    private TreasureRankingListAdapter adapter;

    @BindView(R.id.image_first)
    CircleImageView imageFirst;
    @BindView(R.id.image_second)
    CircleImageView imageSecond;
    @BindView(R.id.image_third)
    CircleImageView imageThird;
    @BindView(R.id.tv_user_first)
    TextView tvUserFirst;
    @BindView(R.id.tv_user_second)
    TextView tvUserSecond;
    @BindView(R.id.tv_user_third)
    TextView tvUserThird;
    @BindView(R.id.iv_sex_first)
    ImageView ivSexFirst;
    @BindView(R.id.iv_sex_second)
    ImageView ivSexSecond;
    @BindView(R.id.iv_sex_third)
    ImageView ivSexThird;
    @BindView(R.id.tv_age_first)
    TextView tvAgeFirst;
    @BindView(R.id.tv_age_second)
    TextView tvAgeSecond;
    @BindView(R.id.tv_age_third)
    TextView tvAgeThird;
    @BindView(R.id.tv_tag_first)
    ImageView tvTagFirst;
    @BindView(R.id.tv_tag_second)
    ImageView tvTagSecond;
    @BindView(R.id.tv_tag_third)
    ImageView tvTagThird;
    @BindView(R.id.tv_count_first)
    TextView tvCountFirst;
    @BindView(R.id.tv_count_second)
    TextView tvCountSecond;
    @BindView(R.id.tv_count_third)
    TextView tvCountThird;

    @BindView(R.id.view_sex_bg_first)
    View viewSexBgFirst;
    @BindView(R.id.view_sex_bg_second)
    View viewSexBgSecond;
    @BindView(R.id.view_sex_bg_third)
    View viewSexBgThird;

    /**
     * Receives taps from the list rows and the three header slots; it stays null until
     * setDialogItemClickListener gets a non-null value.
     */
    private DialogItemClickListener listener;


    /**
     * Full copy of the latest non-empty ranking, top three included, indexed by the header click
     * handlers; null before the first such response, and unchanged by later empty or failed loads.
     */
    private List<RoomTreasureRankingBean> record;

    /**
     * Keys shared by buildFragment and initData, so both must use the same strings.
     */
    private static final String KEY_TYPE = "type";
    private static final String KEY_ROOM_ID = "room_id";
    /**
     * Sent as queryType; 0 when no arguments were given, 1 for the weekly tab built by the parent.
     */
    private int type;
    private String roomId;


    /**
     * Puts type and roomId into the argument bundle, which the framework keeps across re-creation;
     * a null roomId is stored and later sent as null.
     */
    public static TreasureRankingListFragment buildFragment(int type, String roomId) {
        TreasureRankingListFragment fragment = new TreasureRankingListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(KEY_TYPE, type);
        bundle.putString(KEY_ROOM_ID, roomId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        this.rootView = inflater.inflate(R.layout.fragment_contribute_ranking_list_layout, container, false);
        // Binding must come first, since initView and initData both touch bound views.
        ButterKnife.bind(this, this.rootView);
        initView();
        initData();
        return rootView;
    }

    public void initView() {
        adapter = new TreasureRankingListAdapter();
        rvRanking.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        rvRanking.setHasFixedSize(true);
        rvRanking.setAdapter(adapter);
        // The request has no page parameter, so each response is the whole list and paging stays
        // off.
        adapter.setEnableLoadMore(false);
        swp.setOnRefreshListener(new HnSwipeRefreshLayout.OnPullRefreshListener() {
            @Override
            public void onPullDownToRefresh() {
                // false: the swipe spinner already shows progress, so no loading overlay.
                getRankingListData(false);
            }

            @Override
            public void onPullUpToLoadMore() {
            }
        });
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener<RoomTreasureRankingBean>() {
            @Override
            public void onItemClick(BaseQuickAdapter<RoomTreasureRankingBean, ? extends BaseViewHolder> adapter,
                                    View view, int position) {
                if (listener != null) {
                    // Positions index the adapter's trimmed list, so position 0 here is rank 4
                    // overall.
                    listener.onItemClick(adapter.getItem(position).getUserId(), adapter.getItem(position)
                        .getNickName());
                }
            }
        });

        viewFirst.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each slot checks record's size against its own index, e.g. the third slot needs
                // size > 2, so a short list never reaches a missing entry.
                if (listener != null && record.size() > 0) {
                    listener.onItemClick(record.get(0).getUserId(), record.get(0).getNickName());
                }
            }
        });

        viewSecond.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null && record.size() > 1) {
                    listener.onItemClick(record.get(1).getUserId(), record.get(1).getNickName());
                }
            }
        });

        viewThird.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null && record.size() > 2) {
                    listener.onItemClick(record.get(2).getUserId(), record.get(2).getNickName());
                }
            }
        });
    }


    private void initData() {
        Bundle bundle = getArguments();
        // Without arguments the fields keep their defaults, type 0 and roomId null.
        if (bundle != null) {
            type = bundle.getInt(KEY_TYPE, 0);
            roomId = bundle.getString(KEY_ROOM_ID);
        }
        // true: only this first load shows the loading overlay.
        getRankingListData(true);

    }

    private void getRankingListData(boolean hasLoading) {
        // Without a host activity there is nothing to hand to BaseHttpObserver, so no request is
        // sent.
        if (getActivity() == null) {
            return;
        }
        if (hasLoading) {
            showLoading(false, true);
        }
        // Request body: queryType from type, roomId as given (possibly null) and the current
        // user's id.
        Map<String, Object> params = new HashMap<>();
        params.put("queryType", type);
        params.put("roomId", roomId);
        params.put("userId", PPUserInfoManager.getUserId());
        // The call runs on the shared request pool and results arrive on the main thread, where
        // views are touched; the host must be a BaseActivity or the cast throws.
        RequestManager.getInstance().createRequestService(LivebroadcastApiService.class).getRoomTreasureRanking(
            params).subscribeOn(Schedulers.from(RequestManager.getInstance().getRequestThreadPool()))
            .observeOn(AndroidSchedulers.mainThread()).subscribe(new
            BaseHttpObserver<RankListBean<RoomTreasureRankingBean>>((BaseActivity) getActivity()) {
                @Override
                public void onSuccess(RankListBean<RoomTreasureRankingBean> bean) {
                    // The reply can arrive after the screen starts closing; views are not touched
                    // then.
                    if (getActivity() == null || getActivity().isFinishing()) {
                        return;
                    }
                    // Both indicators are cleared whichever kind of load started the request.
                    hideLoading();
                    swp.setRefreshing(false);
                    swp.setLoadMore(false);
                    // Emptied first, so a list of three or fewer entries leaves no rows, all of
                    // them being in the header.
                    adapter.setNewData(new ArrayList<>());
                    if (bean != null && bean.data != null && !bean.data.isEmpty()) {
                        // Copied before the removals below, so record keeps all entries for the
                        // header while bean.data is trimmed.
                        record = Util.deepCopy(bean.data);
                        setTopThree(record);
                        // the first three are shown in the header, the list gets the rest
                        if (record.size() > 3) {
                            // Removing index 0 three times drops ranks 1 to 3; with 5 entries,
                            // ranks 4 and 5 remain for the list.
                            bean.data.remove(0);
                            bean.data.remove(0);
                            bean.data.remove(0);
                            adapter.setNewData(bean.data);
                            adapter.loadMoreEnd();
                        }
                    } else {
                        // No data: header and bottom are hidden while record keeps what it held
                        // before.
                        setTopThree(null);
                        adapter.loadMoreEnd();
                    }
                }

                @Override
                public void onFail(int status, String message) {
                    if (getActivity() == null || getActivity().isFinishing()) {
                        return;
                    }
                    // A failure hides the header but leaves the adapter's rows from the last
                    // success in place.
                    setTopThree(null);
                    super.onFail(status, message);
                    hideLoading();
                    swp.setRefreshing(false);
                    swp.setLoadMore(false);
                }
            });
    }


    /**
     * All three slots start INVISIBLE, keeping their space, and only slots with an entry are
     * filled and shown; size 3 or more takes the last branch, and entries past the third are
     * ignored here.
     */
    private void setTopThree(List<RoomTreasureRankingBean> record) {
        viewFirst.setVisibility(View.INVISIBLE);
        viewSecond.setVisibility(View.INVISIBLE);
        viewThird.setVisibility(View.INVISIBLE);
        viewTopThree.setVisibility(View.VISIBLE);
        viewBottom.setVisibility(View.VISIBLE);
        if (record != null && record.size() > 0) {
            if (record.size() == 1) {
                setFirst(record.get(0));
            } else if (record.size() == 2) {
                setFirst(record.get(0));
                setSecond(record.get(1));
            } else {
                setFirst(record.get(0));
                setSecond(record.get(1));
                setThird(record.get(2));
            }
        } else {
            // GONE rather than INVISIBLE so an empty header takes no space.
            viewTopThree.setVisibility(View.GONE);
            viewBottom.setVisibility(View.GONE);
        }

    }

    /**
     * Fills slot one from its entry and makes it visible; setSecond and setThird do the same for
     * their own views.
     */
    private void setFirst(RoomTreasureRankingBean bean) {
        viewFirst.setVisibility(View.VISIBLE);
        ImageLoadUtil.displayImage(bean.getHeadImg(), imageFirst, R.drawable.nim_avatar_default);
        tvUserFirst.setText(bean.getNickName());
        ivSexFirst.setImageResource(UserUtil.getSexImage(bean.getSex()));
        viewSexBgFirst.setBackgroundResource(UserUtil.getSexBg(bean.getSex()));
        tvAgeFirst.setText(String.valueOf(bean.getAge()));
        tvTagFirst.setImageResource(UserUtil.getLevelImage(bean.getTitleOfNobility()));
        // The income is turned into a string before Util.showRoomGlamourValue formats it for the
        // label.
        tvCountFirst.setText("贡献值：" + Util.showRoomGlamourValue("" + bean.getIncome()));
    }

    private void setSecond(RoomTreasureRankingBean bean) {
        viewSecond.setVisibility(View.VISIBLE);
        ImageLoadUtil.displayImage(bean.getHeadImg(), imageSecond, R.drawable.nim_avatar_default);
        tvUserSecond.setText(bean.getNickName());
        ivSexSecond.setImageResource(UserUtil.getSexImage(bean.getSex()));
        viewSexBgSecond.setBackgroundResource(UserUtil.getSexBg(bean.getSex()));
        tvAgeSecond.setText(String.valueOf(bean.getAge()));
        tvTagSecond.setImageResource(UserUtil.getLevelImage(bean.getTitleOfNobility()));
        tvCountSecond.setText("贡献值：" + Util.showRoomGlamourValue("" + bean.getIncome()));
    }

    private void setThird(RoomTreasureRankingBean bean) {
        viewThird.setVisibility(View.VISIBLE);
        ImageLoadUtil.displayImage(bean.getHeadImg(), imageThird, R.drawable.nim_avatar_default);
        tvUserThird.setText(bean.getNickName());
        ivSexThird.setImageResource(UserUtil.getSexImage(bean.getSex()));
        viewSexBgThird.setBackgroundResource(UserUtil.getSexBg(bean.getSex()));
        tvAgeThird.setText(String.valueOf(bean.getAge()));
        tvTagThird.setImageResource(UserUtil.getLevelImage(bean.getTitleOfNobility()));
        tvCountThird.setText("贡献值：" + Util.showRoomGlamourValue("" + bean.getIncome()));
    }

    /**
     * Null is ignored, so a listener once set cannot be cleared through this method.
     */
    public void setDialogItemClickListener(DialogItemClickListener listener) {
        if (listener != null) {
            this.listener = listener;
        }
    }

    /**
     * Callback for picking a user from the ranking, given that user's id and nickname.
     */
    public interface DialogItemClickListener {
        void onItemClick(String userId, String nickName);
    }
}
