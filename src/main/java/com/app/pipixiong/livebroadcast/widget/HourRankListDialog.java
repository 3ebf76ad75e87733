/*
 * Bottom-sheet fragment that shows a room's hourly ranking list plus a pinned row for the user's
 * own entry. initView reads the room id from the arguments, wires pull-to-refresh and item taps,
 * then calls getRoomHourRank, which a pull-down also triggers. Each response replaces the list
 * rows. It hides the pinned row when there is no own entry. Otherwise it works out the own
 * position and the gap either to the place just above or to 20th place. Item taps go to a
 * DialogItemClickListener.
 */
package com.app.pipixiong.livebroadcast.widget;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.common.http.BaseHttpInterface;
import com.app.common.http.RequestManager;
import com.app.common.http.retrofit.base.BaseHttpObserver;
import com.app.common.http.retrofit.base.BaseHttpResult;
import com.app.pipixiong.R;
import com.app.pipixiong.livebroadcast.LivebroadcastApiService;
import com.app.pipixiong.livebroadcast.adapter.HourRankListAdapter;
import com.app.pipixiong.mine.model.RoomHourRankBean;
import com.app.pipixiong.utils.ImageLoadUtil;
import com.app.pipixiong.utils.Util;
import com.app.widget.bottomdialog.BaseBottomDialogFragment;
import com.app.widget.misc.RatioRoundImageView;
import com.app.widget.refresh.HnSwipeRefreshLayout;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

public class HourRankListDialog extends BaseBottomDialogFragment {
    private static final String KEY_ROOM_ID = "room_id";

    /**
     * Sent as the roomId request parameter. It stays null when no arguments were set.
     */
    private String roomId;

    public static HourRankListDialog newInstance(String roomId) {
        final HourRankListDialog fragment = new HourRankListDialog();
        final Bundle args = new Bundle();
        args.putString(KEY_ROOM_ID, roomId);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_hour_rank_list_layout;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(0, R.style.ShortVideoCommentListDialogStyle);
    }

    public interface DialogItemClickListener {
        void onItemClick(RoomHourRankBean.RankListBean rankListBean);
    }

    @BindView(R.id.refresh_layout)
    HnSwipeRefreshLayout refresh_layout;
    @BindView(R.id.recycler_view)
    RecyclerView recycler_view;

    @BindView(R.id.view_my_rank)
    View view_my_rank;
    @BindView(R.id.tv_num)
    TextView tv_num;
    @BindView(R.id.item_avatar)
    RatioRoundImageView item_avatar;
    @BindView(R.id.item_name)
    TextView item_name;
    @BindView(R.id.item_tag)
    TextView item_tag;
    @BindView(R.id.tv_guild)
    TextView tv_guild;
    @BindView(R.id.tv_num_1)
    TextView tv_num_1;


    private DialogItemClickListener listener;
    private HourRankListAdapter roomListAdapter;

    @Override
    public void initView() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            roomId = bundle.getString(KEY_ROOM_ID);
        }
        refresh_layout.setPullDownRefreshEnable(true);
        // Load-more is off, so the pull-up callback below is empty and only pull-down refetches.
        refresh_layout.setPushUpLoadMoreEnable(false);
        refresh_layout.setOnRefreshListener(new HnSwipeRefreshLayout.OnPullRefreshListener() {
            @Override
            public void onPullDownToRefresh() {
                getRoomHourRank();
            }

            @Override
            public void onPullUpToLoadMore() {
            }
        });

        roomListAdapter = new HourRankListAdapter();
        recycler_view.setLayoutManager(new LinearLayoutManager(getContext()));
        recycler_view.setAdapter(roomListAdapter);
        // A tap reports that row's bean. Without a listener, a tap does nothing.
        roomListAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (listener != null) {
                listener.onItemClick(roomListAdapter.getItem(position));
            }
        });

        getRoomHourRank();
    }

    /**
     * Chainable setter that writes a field inherited from the base sheet, returning this for
     * chaining.
     */
    public HourRankListDialog setCanceledOnTouchOutside(boolean canceledOnTouchOutside) {
        this.canceledOnTouchOutside = canceledOnTouchOutside;
        return this;
    }

    public HourRankListDialog height(int height) {
        this.height = height;
        return this;
    }

    public void getRoomHourRank() {
        Map<String, Object> map = new HashMap<>();
        map.put("roomId", roomId);
        Observable<BaseHttpResult<RoomHourRankBean>> ob = RequestManager
                .getInstance()
                .createRequestService(LivebroadcastApiService.class)
                .getRoomHourList(map);
        // The call runs on the request thread pool, and callbacks come back on the main thread, so
        // views and the adapter are updated directly.
        ob.subscribeOn(Schedulers.from(RequestManager.getInstance().getRequestThreadPool()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseHttpObserver<RoomHourRankBean>(baseHttpInterface) {
                    @Override
                    public void onSuccess(RoomHourRankBean roomHourRankBean) {
                        // Stopped before the null check, so the spinner ends even on an empty
                        // response.
                        refresh_layout.setRefreshing(false);
                        if (roomHourRankBean == null) return;

                        // A null rankList keeps the previous rows, and the own-position logic
                        // below then works on those rows.
                        if (roomHourRankBean.rankList != null) {
                            roomListAdapter.setNewData(roomHourRankBean.rankList);
                        }
                        // If there is no own entry, or it has no userId, the pinned row is hidden.
                        // The userId check also makes the equals call below null-safe.
                        if (roomHourRankBean.myRank == null) {
                            view_my_rank.setVisibility(View.GONE);
                            return;
                        }
                        if (roomHourRankBean.myRank.userId == null){
                            view_my_rank.setVisibility(View.GONE);
                            return;
                        }
                        view_my_rank.setVisibility(View.VISIBLE);
                        // after the last entry when the list exists but does not contain my room
                        int id;
                        int index = 0;
                        if (roomListAdapter.getData() == null) {
                            id = 1;
                        } else {
                            // The default assumes the own entry sits just past the end. For
                            // example, 7 rows give id = index = 8. A null list gives id 1 and
                            // index 0, and an empty list gives id = index = 1.
                            id = index = roomListAdapter.getData().size() + 1;
                        }
                        // A userId match overrides the default with the 1-based row number. For
                        // example, a match at i = 4 gives id = index = 5.
                        for (int i = 0; i < roomListAdapter.getItemCount(); i++) {
                            if (roomListAdapter.getItem(i).userId != null && roomHourRankBean.myRank.userId.equals(roomListAdapter.getItem(i).userId)) {
                                id = i + 1;
                                index = i + 1;
                                break;
                            }
                        }

                        ImageLoadUtil.displayImage(roomHourRankBean.myRank.roomImg, item_avatar);
                        item_name.setText(roomHourRankBean.myRank.roomName);
                        item_tag.setText(roomHourRankBean.myRank.guildName);

                        String ranking = "";
                        String desc = "";
                        String value = "";
                        // id 1 covers both a real first place and a null or empty list, and shows
                        // the own money. Places 2 to 20 show the gap to the row just above,
                        // item(index - 2); index 5 compares with item 3, the 4th place. Beyond 20,
                        // the row shows "+id", e.g. "+26", and the gap to item 19, the 20th row.
                        if (id == 1) {
                            ranking = String.valueOf(1);
                            desc = "我的礼物值为";
                            // Concatenating "" turns the number into the string the formatter
                            // expects.
                            value = Util.showRoomGlamourValue(roomHourRankBean.myRank.money + "");
                        } else if (id <= 20) {
                            ranking = String.valueOf(id);
                            desc = "距离第" + (id - 1) + "名还差";
                            value = Util.showRoomGlamourValue((roomListAdapter.getItem(index - 2).money - roomHourRankBean.myRank.money) + "");
                        } else {
                            ranking = "+" + id;
                            desc = "距离第20名还差";
                            value = Util.showRoomGlamourValue((roomListAdapter.getItem(19).money - roomHourRankBean.myRank.money) + "");
                        }

                        tv_num.setText(ranking);
                        tv_num_1.setText(desc);
                        tv_guild.setText(value);

                    }

                    @Override
                    public void onFail(int code, String msg) {
                        super.onFail(code, msg);
                        refresh_layout.setRefreshing(false);
                    }
                });
    }

    /**
     * A null argument is ignored, so once set, the listener cannot be cleared through this method.
     */
    public void setDialogItemClickListener(DialogItemClickListener listener) {
        if (listener != null) {
            this.listener = listener;
        }
    }

    /**
     * Host passed to the request observer. Both add methods return false without storing the
     * Disposable, and remove does nothing, so this dialog keeps no handle on its requests.
     */
    private BaseHttpInterface baseHttpInterface = new BaseHttpInterface() {
        @Override
        public boolean addRxDestroy(Disposable d) {
            return false;
        }

        @Override
        public boolean addRxStop(Disposable d) {
            return false;
        }

        @Override
        public void remove(Disposable d) {

        }
    };


}
