/*
 * Builds a home page made of three parts: a banner carousel, a four-column grid of game and
 * shortcut entries, and a vertical list of recommended live rooms and users. onCreateView binds
 * the views, creates both list adapters and fills the built-in shortcut entries. It then fires
 * three independent requests (banner, live list, game menu), and their callbacks run on the main
 * thread to fill the views. The game menu callback appends the built-in shortcuts after the
 * server's game records. Pulling down re-runs all three requests with orderType switched to 1, and
 * load-more is turned off.
 */
package com.app.pipixiong.home.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.common.http.RequestManager;
import com.app.common.http.retrofit.base.BaseHttpObserver;
import com.app.common.utils.StringUtil;
import com.app.pipixiong.R;
import com.app.pipixiong.base.BaseActivity;
import com.app.pipixiong.base.BaseFragment;
import com.app.pipixiong.home.HomeApiService;
import com.app.pipixiong.home.activity.BaseWebActivity;
import com.app.pipixiong.home.activity.FmActivity;
import com.app.pipixiong.home.activity.HomeActivity;
import com.app.pipixiong.home.activity.MoreGameActivity;
import com.app.pipixiong.home.activity.ReardTaskActivity;
import com.app.pipixiong.home.activity.WithPlayDetailActivity;
import com.app.pipixiong.home.activity.WithPlayListActivity;
import com.app.pipixiong.home.model.BannerItem;
import com.app.pipixiong.home.model.HomeGameBean;
import com.app.pipixiong.home.model.RecommendBean;
import com.app.pipixiong.livebroadcast.ChatRoomUtil;
import com.app.pipixiong.livebroadcast.LivebroadcastApiService;
import com.app.pipixiong.mine.activity.PersonalHomePageActivity;
import com.app.pipixiong.utils.ImageLoadUtil;
import com.app.pipixiong.utils.UiUtil;
import com.app.pipixiong.utils.Util;
import com.app.widget.banner.Banner;
import com.app.widget.chadadapter.BaseQuickAdapter;
import com.app.widget.chadadapter.BaseViewHolder;
import com.app.widget.refresh.HnSwipeRefreshLayout;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RecommendFragment extends BaseFragment {
    @BindView(R.id.home_banner)
    Banner banner;
    private int current = 1;
    private int roomType = 0;
    /**
     * Sent as orderType by getLiveList. It is 0 for the first load, and every pull-down refresh
     * sets it to 1; nothing here sets it back.
     */
    private int orderType = 0;

    /**
     * Icons of the built-in shortcut entries. setDefMenu pairs each index with the same index of
     * menuNames, so menuNames must be at least as long or setDefMenu throws
     * ArrayIndexOutOfBoundsException. The index also becomes the entry id that the grid click
     * handler dispatches on.
     */
    private int[] menuImgs = {
            R.mipmap.ic_main_more,
            R.mipmap.ic_main_rmzb,
            R.mipmap.ic_main_dtfm,
            R.mipmap.ic_main_lhpp,
            R.mipmap.ic_main_xsrw
    };
    private String[] menuNames = {"找陪玩", "热门直播", "电台FM",
            "灵魂匹配", "悬赏任务"};
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.recommendRv)
    RecyclerView recommendRecyclerView;
    @BindView(R.id.swp)
    HnSwipeRefreshLayout swp;
    private BaseQuickAdapter<HomeGameBean.RecordsBean, BaseViewHolder> mMainFunctionAdapter;
    /**
     * Built-in shortcut entries, filled by setDefMenu and appended to the server game list in
     * getGameData.
     */
    private List<HomeGameBean.RecordsBean> localList = new ArrayList<HomeGameBean.RecordsBean>();
    private BaseQuickAdapter<RecommendBean, BaseViewHolder> recommendAdapter;

    public RecommendFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_recommend_layout, container, false);
        // Binding must come before every call below, since they all use the bound fields.
        ButterKnife.bind(this, rootView);
        // The requests only subscribe here, and results arrive later through the main thread. By
        // then setMenu and setHomeData have created the adapters and setDefMenu has filled
        // localList.
        getBannerData();
        setMenu();
        setHomeData();
        getLiveList();
        setDefMenu();
        getGameData();
        return rootView;
    }

    /**
     * 获取banner
     */
    private void getBannerData() {
        Map<String, Object> map = new HashMap<>();
        map.put("type", 1);
        // Requests run on the RequestManager thread pool and are observed on the main thread, so
        // callbacks may update views directly. The observer constructor casts the host to
        // BaseActivity, so the host must be one or this throws ClassCastException.
        RequestManager.getInstance().createRequestService(HomeApiService.class).getHomeBanner(map)
                .subscribeOn(Schedulers.from(RequestManager.getInstance().getRequestThreadPool()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseHttpObserver<List<BannerItem>>((BaseActivity) getActivity()) {
                    @Override
                    public void onSuccess(List<BannerItem> bannerItems) {
                        // The banner is hidden first, so it stays hidden when the list is null. It
                        // is shown again only when a list arrives while the activity is still
                        // alive.
                        banner.setVisibility(View.GONE);
                        // Returning once the activity is gone or finishing keeps the callback from
                        // updating views of a page that is being torn down.
                        if (getActivity() == null || getActivity().isFinishing()) {
                            return;
                        }
                        if (bannerItems != null) {
                            banner.setVisibility(View.VISIBLE);
                            hideLoading();
                            setBanner(bannerItems);
                        }
                    }

                    @Override
                    public void onFail(int errCode, String errmsg) {
                        if (getActivity() == null || getActivity().isFinishing()) {
                            return;
                        }
                        // Base failure handling runs only while the activity is alive; after that
                        // the failure is dropped.
                        super.onFail(errCode, errmsg);
                        hideLoading();
                    }
                });
    }

    /**
     * 设置默认菜单
     */
    private void setDefMenu() {
        // Each pass builds one entry whose id is its index as a string, so the five entries get
        // ids "0" to "4", which onItemClick maps to the matching screens.
        for (int i = 0; i < menuImgs.length; i++) {
            HomeGameBean.RecordsBean bean = new HomeGameBean.RecordsBean();
            bean.setLocalIcon(menuImgs[i]);
            bean.setMenuName(menuNames[i]);
            bean.setId(i + "");
            localList.add(bean);
        }
    }

    /**
     * 获取游戏菜单
     */
    private void getGameData() {
        RequestManager.getInstance().createRequestService(HomeApiService.class).getHomeGameMenu()
                .subscribeOn(Schedulers.from(RequestManager.getInstance().getRequestThreadPool()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseHttpObserver<HomeGameBean>((BaseActivity) getActivity()) {
                    @Override
                    public void onSuccess(HomeGameBean homeGameBean) {
                        if (getActivity() == null || getActivity().isFinishing()) {
                            return;
                        }
                        // Only a non-empty server list updates the grid; on null or empty records
                        // the grid keeps what it already shows. The shortcuts are appended to the
                        // server's own list object, so two game records give a grid of those two
                        // followed by the five shortcuts, seven cells in all.
                        if (homeGameBean.getRecords() != null && homeGameBean.getRecords().size() > 0) {
                            List<HomeGameBean.RecordsBean> list = homeGameBean.getRecords();
                            list.addAll(localList);
                            mMainFunctionAdapter.setNewData(list);
                        }
                        hideLoading();
                    }

                    @Override
                    public void onFail(int errCode, String errmsg) {
                        if (getActivity() == null || getActivity().isFinishing()) {
                            return;
                        }
                        super.onFail(errCode, errmsg);
                        hideLoading();
                    }
                });
    }

    private void setBanner(List<BannerItem> bannerItems) {
        banner.setAdapter(new Banner.Adapter<View, BannerItem>() {
            @Override
            public void bindBannerItem(Banner banner, View itemView, BannerItem bannerItem, int position) {
                // Null items are skipped, leaving that page's layout without an image; otherwise
                // the item's imageHref is loaded into the page.
                if (bannerItem != null) {
                    ImageView imageView = itemView.findViewById(R.id.banner_image);
                    ImageLoadUtil.loadBannerImage(StringUtil.getString(bannerItem.getImageHref()), imageView);
                }
            }
        });

        banner.setDelegate(new Banner.Delegate<View, BannerItem>() {
            @Override
            public void onBannerItemClick(Banner banner, View view, BannerItem bannerItem, int position) {
                if (bannerItem != null) {
                    // Dispatch by banner type: "1" opens a play detail page, "2" enters a chat
                    // room, "3" or "url" opens a web page, "4" opens a user's home page, and any
                    // other type also opens a web page. linkUrl is the only value passed, so for
                    // "2" it is used as the room id and for "4" it takes the place item clicks
                    // fill with a user id.
                    if ("1".equals(bannerItem.getType())) {
                        startActivity(WithPlayDetailActivity.buildIntent(getActivity(), bannerItem.getLinkUrl()));
                    } else if ("2".equals(bannerItem.getType())) {//房间id
                        ChatRoomUtil.enterRoom((BaseActivity) getActivity(), bannerItem.getLinkUrl());
                    } else if ("3".equals(bannerItem.getType()) || "url".equals(bannerItem.getType())) {//url
                        startActivity(BaseWebActivity.buildIntent(getActivity(), bannerItem.getLinkUrl()));
                    } else if ("4".equals(bannerItem.getType())) {
                        startActivity(PersonalHomePageActivity.buildIntent(getActivity(), bannerItem.getLinkUrl()));
                    } else {
                        startActivity(BaseWebActivity.buildIntent(getActivity(), bannerItem.getLinkUrl()));
                    }
                }
            }
        });

        banner.setData(R.layout.home_banner_item, bannerItems, null);
    }

    private void setMenu() {
        mMainFunctionAdapter = new BaseQuickAdapter<HomeGameBean.RecordsBean, BaseViewHolder>(R.layout.home_item_layout_for_main_funciton) {
            // Computed once per adapter as a quarter of the screen width, matching the four grid
            // spans, e.g. 270 px per cell on a 1080 px wide screen.
            int itemViewWidth = UiUtil.getScreenWidth() / 4;

            @Override
            protected void convert(BaseViewHolder helper, HomeGameBean.RecordsBean item) {
                ViewGroup.LayoutParams params = helper.<RelativeLayout>getView(R.id.buying_main_funtion).getLayoutParams();
                // Rows are recycled, so each bind checks the cell width again and writes it into
                // the existing layout params when it differs.
                if (params.width != itemViewWidth) {
                    params.width = itemViewWidth;
                }

                ImageView iv_pic = helper.getView(R.id.iv_pic);

                // Entries without an icon address use their local drawable, which is how the
                // built-in shortcuts get icons; server game records load their icon from the
                // address.
                if (TextUtils.isEmpty(item.getIconAdress())) {
                    iv_pic.setImageResource(item.getLocalIcon());
                } else {
                    ImageLoadUtil.loadImage(item.getIconAdress(), iv_pic);
                }

                TextView tv_title = helper.getView(R.id.tv_title);
                if (item.getMenuName() != null) {
                    tv_title.setText(item.getMenuName());
                }
            }
        };
        mMainFunctionAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener<HomeGameBean.RecordsBean>() {

            @Override
            public void onItemClick(BaseQuickAdapter<HomeGameBean.RecordsBean, ? extends BaseViewHolder> adapter, View view, int position) {
                // Any exception during dispatch, for example a missing parent fragment or a host
                // that is not a HomeActivity, is printed and the click does nothing.
                try {
                    String id = adapter.getItem(position).getId();
                    // Ids "0" to "4" are the built-in shortcuts from setDefMenu. "1" and "3" start
                    // no screen but switch HomeActivity to tab 1 or 2. Every other id is treated
                    // as a game and opens its play list.
                    if ("0".equals(id)) {
                        startActivity(new Intent(getActivity(), MoreGameActivity.class));
                    } else if ("1".equals(id)) {
                        ((HomeActivity) getParentFragment().getActivity()).setRadioChecked(1);
                    } else if ("2".equals(id)) {
                        startActivity(new Intent(getActivity(), FmActivity.class));
                    } else if ("3".equals(id)) {
                        ((HomeActivity) getParentFragment().getActivity()).setRadioChecked(2);
                    } else if ("4".equals(id)) {
                        startActivity(new Intent(getActivity(), ReardTaskActivity.class));
                    } else {
                        Intent intent = new Intent(getActivity(), WithPlayListActivity.class);
                        // The list screen receives the game id, its display name and its icon
                        // address as extras.
                        intent.putExtra("gameId", adapter.getItem(position).getGameId());
                        intent.putExtra("gamename", adapter.getItem(position).getMenuName());
                        intent.putExtra("gameUrl", adapter.getItem(position).getIconAdress());
                        startActivity(intent);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });
        // Four spans here pair with the quarter-screen cell width set in the adapter.
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        recyclerView.setAdapter(mMainFunctionAdapter);
    }

    private void setHomeData() {
        swp.setPullDownRefreshEnable(true);
        swp.setPushUpLoadMoreEnable(false);
        recommendAdapter = new BaseQuickAdapter<RecommendBean, BaseViewHolder>(R.layout.comm_live_item) {


            @Override
            protected void convert(BaseViewHolder helper, RecommendBean item) {
                // Items without a live room are drawn as user cards, and getBaseUser must then be
                // non-null or this throws. Because rows are recycled, this branch clears the
                // background, hot icon and avatar a live-room row may have left, and hides the hot
                // and type labels.
                RecommendBean.LiveRoomBean homeItem = item.getLiveRoom();
                if (homeItem == null) {
                    helper.setText(R.id.tv_title, StringUtil.getString(item.getBaseUser().getNickName()));
                    helper.setVisible(R.id.tv_hot, false);
                    helper.setVisible(R.id.tv_type_layout, false);
                    helper.setText(R.id.tv_zc, "");
                    helper.getView(R.id.home_recommend_item_layout).setBackground(null);
                    ((ImageView) helper.getView(R.id.iv_grid_type_imageview)).setImageDrawable(null);
                    ((ImageView) helper.getView(R.id.tv_head_imageview)).setImageDrawable(null);
                    ImageLoadUtil.loadImage(item.getBaseUser().getHeadImg(), (ImageView) helper.getView(R.id.iv_pic));
                } else {
                    // Live-room cards take their card and label colours from the room's two type
                    // colour fields. The type and hot labels are made visible again in case the
                    // row last showed a user card.
                    Util.setCornerBg(helper.getView(R.id.home_recommend_item_layout), Util.get16Color(homeItem.typeColorBgRgb), 5);
                    Util.setBorderBg(helper.getView(R.id.tv_type_layout), Util.get16Color(homeItem.typeColorRgb), 10);
                    helper.setTextColor(R.id.tv_type, Util.getColor(Util.get16Color(homeItem.typeColorRgb)));
                    helper.setText(R.id.tv_type, homeItem.getRoomTypeDictText());
                    String hotType = homeItem.hotType;
                    ImageView iv_hot = helper.getView(R.id.iv_grid_type_imageview);
                    Util.showRecommendTypeView(iv_hot, hotType);
                    helper.setVisible(R.id.tv_type_layout, true);
                    helper.setVisible(R.id.tv_hot, true);
                    helper.setText(R.id.tv_title, StringUtil.getString(homeItem.getRoomName()));
                    // The heat value is turned into text before formatting, so a value of 1200 is
                    // passed as "1200".
                    helper.setText(R.id.tv_hot, Util.showRoomGlamourValue(homeItem.getHeatValue() + ""));

                    helper.setText(R.id.tv_zc, homeItem.getCreatorDictText() + "");

                    ImageView iv_bg = helper.getView(R.id.iv_pic);
                    ImageLoadUtil.loadImage(homeItem.getRoomImg(), iv_bg);
                    ImageLoadUtil.loadImage(homeItem.headImg, (ImageView) helper.getView(R.id.tv_head_imageview));
                }

            }
        };
        swp.setOnRefreshListener(new HnSwipeRefreshLayout.OnPullRefreshListener() {
            @Override
            public void onPullDownToRefresh() {
                // Every refresh switches to orderType 1 and reloads all three sections; the value
                // then stays 1 for this fragment.
                orderType = 1;
                getLiveList();
                getBannerData();
                getGameData();
            }

            @Override
            public void onPullUpToLoadMore() {
            }
        });
        recommendAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener<RecommendBean>() {
            @Override
            public void onItemClick(BaseQuickAdapter<RecommendBean, ? extends BaseViewHolder> adapter, View view, int position) {
                try {
                    RecommendBean item = adapter.getItem(position);
                    // Items without a base user are treated as rooms and entered by room id; a
                    // null live room there throws and is swallowed below. Any item with a base
                    // user opens that user's home page, even if it also has a live room.
                    if (item.getBaseUser() == null) {
                        ChatRoomUtil.enterRoom((BaseActivity) getActivity(), StringUtil.getString(item.getLiveRoom().getRoomId()));

                    } else {

                        startActivity(PersonalHomePageActivity.buildIntent(getActivity(), item.getBaseUser().getUserId()));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        recommendRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        recommendRecyclerView.setAdapter(recommendAdapter);
    }


    private void getLiveList() {
        // Only the live list shows the loading indicator, though the other requests' callbacks
        // also call hideLoading.
        showLoading(false, true);
        Map<String, Object> map = new HashMap<>();
        // Holds 0 on the first load and 1 after any pull-down.
        map.put("orderType", orderType);
        RequestManager.getInstance().createRequestService(LivebroadcastApiService.class).getRecommendLiveList(map)
                .subscribeOn(Schedulers.from(RequestManager.getInstance().getRequestThreadPool()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseHttpObserver<List<RecommendBean>>((BaseActivity) getActivity()) {
                    @Override
                    public void onSuccess(List<RecommendBean> homeLiveBean) {
                        if (getActivity() == null || getActivity().isFinishing()) {
                            return;
                        }
                        hideLoading();
                        // Stopping the spinner here and in onFail ends a pull-down whichever way
                        // the live list request finishes; the banner and game requests never stop
                        // it.
                        swp.setRefreshing(false);
                        // The returned list replaces all rows instead of being appended.
                        recommendAdapter.setNewData(homeLiveBean);
                    }

                    @Override
                    public void onFail(int errCode, String errmsg) {
                        if (getActivity() == null || getActivity().isFinishing()) {
                            return;
                        }
                        swp.setRefreshing(false);
                        hideLoading();
                        super.onFail(errCode, errmsg);
                    }
                });
    }
}
