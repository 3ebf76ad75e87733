/*
 * Builds the team-up home tab: a three-column grid of games, a paged pull-to-refresh list of open
 * rooms, and a chain of full-screen popups that runs from picking a game to a match request. On
 * creation it binds views, sets up both adapters, and fires three requests: the room list, the
 * game grid, and the categorised game list that feeds the game chooser. Picking a game, from the
 * grid or the chooser, stores curGameId and fetches that game's properties. The property popup
 * fills mChoosedList and mVals, then the match popup sends them with curGameId to ganUpMatch. A
 * match enters the returned chat room, and a failed request swaps the match popup for a fail
 * dialog, with state passed between popups through fields.
 */
package com.app.pipixiong.home.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.common.http.RequestManager;
import com.app.common.http.retrofit.base.BaseHttpObserver;
import com.app.common.utils.StringUtil;
import com.app.pipixiong.BxApplication;
import com.app.pipixiong.R;
import com.app.pipixiong.base.BaseActivity;
import com.app.pipixiong.base.BaseFragment;
import com.app.pipixiong.home.HomeApiService;
import com.app.pipixiong.home.activity.GangUpChooseGameActivity;
import com.app.pipixiong.home.activity.HomeActivity;
import com.app.pipixiong.home.model.GameByClass;
import com.app.pipixiong.home.model.GamePropertyBean;
import com.app.pipixiong.home.model.GanUpGameBean;
import com.app.pipixiong.home.model.GanUpListBean;
import com.app.pipixiong.home.model.GanUpMatchChatRoom;
import com.app.pipixiong.home.model.GanUpPropertyParams;
import com.app.pipixiong.livebroadcast.ChatRoomUtil;
import com.app.pipixiong.user.PPUserInfoManager;
import com.app.pipixiong.utils.ImageLoadUtil;
import com.app.pipixiong.utils.UiUtil;
import com.app.pipixiong.utils.Util;
import com.app.pipixiong.widgt.SpacingDecoration;
import com.app.widget.chadadapter.BaseQuickAdapter;
import com.app.widget.chadadapter.BaseViewHolder;
import com.app.widget.misc.CircleImageView;
import com.app.widget.refresh.HnSwipeRefreshLayout;
import com.app.widget.roundwidget.HnUIRoundButton;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Every network callback here returns early when the host activity is null or finishing, so views,
 * adapters and popups are only touched while the screen is alive.
 */
public class GangUpFragment extends BaseFragment {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.recommendRv)
    RecyclerView recommendRecyclerView;
    @BindView(R.id.swp)
    HnSwipeRefreshLayout swp;
    /**
     * Grid adapter filled by getGameData; an item tap either opens a mini game page or starts the
     * property flow for that game.
     */
    private BaseQuickAdapter<GanUpGameBean, BaseViewHolder> mMainFunctionAdapter;
    /**
     * Match popup from showPopupWindow, rebuilt on every call and dismissed by the property
     * shortcut, the close button, an outside tap, a found room or a failed request.
     */
    private PopupWindow popupSelectWindow;
    /**
     * Game chooser popup built by showChoosePop; the match popup's shortcut reshows this instance
     * when it exists, so its earlier tag selections are still there.
     */
    private PopupWindow choosePopWindow;
    /**
     * Property popup built by showChoosePropertyPop; each successful getGameProperty builds a new
     * one, while the match popup's shortcut reshows the existing instance.
     */
    private PopupWindow choosePropertyPopWindow;
    /**
     * Fail popup, created on the first failed match and reshown on later failures when it is not
     * already showing.
     */
    private PopupWindow failDialog;
    /**
     * Game categories from getGameGuList, indexed in step with gameTagFlowLayouts; null until that
     * request returns a list, and the tv_choose button does nothing until it holds at least one
     * category.
     */
    List<GameByClass> gamePropertyList = null;
    private BaseQuickAdapter<GanUpListBean, BaseViewHolder> recommendAdapter;
    /**
     * Page number for getGanUpList: reset to 1 by pull-down and advanced before each load-more
     * request; page 1 replaces the room list and later pages append to it.
     */
    private int current = 1;
    /**
     * Game id sent by gameMatch; it is set from the grid or the chooser just before
     * getGameProperty runs, and stays empty until a game is picked.
     */
    private String curGameId = "";
    /**
     * Chosen property values, one per property of the current game in property order; it is
     * replaced on property confirm, cleared when a game's properties arrive, and sent as
     * matchSetList.
     */
    private List<GamePropertyBean.PropertyValueListBean> mChoosedList = new ArrayList<>();

    /**
     * View binding must come before setMenu and setHomeData because both use the bound
     * RecyclerViews and swp, and both adapters must exist before the requests because their
     * success callbacks write into them.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceSate) {
        rootView = inflater.inflate(R.layout.fragment_gangup_layout, container, false);
        ButterKnife.bind(this, rootView);
        setMenu();
        setHomeData();
        getGanUpList();
        getGameData();
        getGameGuList();
        return rootView;
    }

    /**
     * Loads the game grid with isSmall set to 0; a null reply leaves the current grid data in
     * place, and both outcomes hide the loading indicator.
     */
    private void getGameData() {
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("isSmall", 0);
        RequestManager.getInstance().createRequestService(HomeApiService.class).getGameList(paramsMap).subscribeOn(Schedulers.from(RequestManager.getInstance().getRequestThreadPool())).
                observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseHttpObserver<List<GanUpGameBean>>((BaseActivity) getActivity()) {

            @Override
            public void onSuccess(List<GanUpGameBean> ganUpGameBeans) {
                if (getActivity() == null || getActivity().isFinishing()) {
                    return;
                }
                if (ganUpGameBeans != null) {
                    mMainFunctionAdapter.setNewData(ganUpGameBeans);
                }
                hideLoading();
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
     * Requests one page of rooms using the current page number, sex 0, an empty gameId and a
     * matchSetList holding a single default GanUpPropertyParams.
     */
    private void getGanUpList() {
        List<GanUpPropertyParams> list = new ArrayList<>();
        list.add(new GanUpPropertyParams());
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("current", current);
        paramsMap.put("sex", 0);
        paramsMap.put("gameId", "");
        paramsMap.put("matchSetList", list);
        RequestManager.getInstance().createRequestService(HomeApiService.class).getGanUpList(paramsMap).subscribeOn(Schedulers.from(RequestManager.getInstance().getRequestThreadPool())).
                observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseHttpObserver<List<GanUpListBean>>((BaseActivity) getActivity()) {

            @Override
            public void onSuccess(List<GanUpListBean> data) {
                if (getActivity() == null || getActivity().isFinishing()) {
                    return;
                }
                hideLoading();
                // Both spinners are stopped so the callback clears whichever of pull-down or
                // load-more started the request.
                swp.setRefreshing(false);
                swp.setLoadMore(false);
                // A null or empty page ends load-more and leaves the rows already shown untouched.
                if (data == null || data.isEmpty()) {
                    recommendAdapter.loadMoreEnd();
                } else {
                    // Page 1 replaces the list, so a pull-down drops rows from older pages instead
                    // of appending to them.
                    if (current == 1) {
                        recommendAdapter.setNewData(data);
                    } else {
                        recommendAdapter.addData(data);
                    }
                    // A page shorter than pageSize marks the end: with a page size of 10, a reply
                    // of 7 rows calls loadMoreEnd, while 10 rows calls loadMoreComplete so a
                    // further pull-up fetches page current + 1.
                    if (data.size() < pageSize) {
                        recommendAdapter.loadMoreEnd();
                    } else {
                        recommendAdapter.loadMoreComplete();
                    }
                }
            }

            @Override
            public void onFail(int errCode, String errMsg) {
                if (getActivity() == null || getActivity().isFinishing()) {
                    return;
                }
                // After the base observer's failure handling, both refresh indicators are stopped
                // so the list does not stay in a loading state.
                super.onFail(errCode, errMsg);
                hideLoading();
                swp.setRefreshing(false);
                swp.setLoadMore(false);
            }
        });

    }

    /**
     * Builds the grid adapter, whose rows show the game's image, name, player count and a coloured
     * card, then lays it out as three columns with 10dp spacing.
     */
    private void setMenu() {
        mMainFunctionAdapter = new BaseQuickAdapter<GanUpGameBean, BaseViewHolder>(R.layout.ganup_choosegame_item) {
            @Override
            protected void convert(BaseViewHolder holder, GanUpGameBean item) {
                ImageLoadUtil.displayImage(item.getImgUrl(), ((ImageView) holder.getView(R.id.iv_pic)));
                holder.setText(R.id.tv_game, item.getName());
                holder.setText(R.id.tv_join_num, item.playNum + "人在玩");
                // The card background takes the item's beginColor and endColor, each passed
                // through Util.get16Color, with a corner value of 8.
                Util.setCornerBg(((LinearLayoutCompat) holder.getView(R.id.buying_main_funtion)), Util.get16Color(item.beginColor), Util.get16Color(item.endColor), 8);
            }
        };
        mMainFunctionAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener<GanUpGameBean>() {
            @Override
            public void onItemClick(BaseQuickAdapter<GanUpGameBean, ? extends BaseViewHolder> adapter, View view, int position) {
                // Exceptions from getItem or the item fields are caught and logged, so a bad tap
                // does not end the screen.
                try {
                    String isMiniGame = adapter.getItem(position).isMiniGame;
                    String miniGameUrl = adapter.getItem(position).miniGameUrl;
                    // Only isMiniGame equal to "1" together with a non-empty miniGameUrl opens the
                    // mini game; any other value, null included, goes to the property flow.
                    if ("1".equals(isMiniGame) && !StringUtil.isEmpty(miniGameUrl)) {
                        Util.jumpGangUpToGamePage(getActivity(), miniGameUrl);
                    } else {
                        // The id is stored before the request so the later match call sends the
                        // same game whose properties were picked.
                        curGameId = adapter.getItem(position).getId();
                        getGameProperty(adapter.getItem(position).getId());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        recyclerView.addItemDecoration(new SpacingDecoration(UiUtil.dip2px(10), UiUtil.dip2px(10), true));
        recyclerView.setAdapter(mMainFunctionAdapter);
    }

    /**
     * Turns on pull-down refresh and push-up load-more on swp, builds the room list adapter, and
     * wires refresh to the paging counter and room taps to entering that room.
     */
    private void setHomeData() {
        swp.setPullDownRefreshEnable(true);//开启下拉
        swp.setPushUpLoadMoreEnable(true);
        recommendAdapter = new BaseQuickAdapter<GanUpListBean, BaseViewHolder>(R.layout.ganup_house_item) {
            @Override
            protected void convert(BaseViewHolder helper, GanUpListBean item) {
                ImageLoadUtil.loadImage(item.getUserHeadImg(), (CircleImageView) helper.getView(R.id.iv_pic));
                helper.setText(R.id.tv_game, item.getGameName());
                helper.setText(R.id.tv_slogans, item.getSlogans());
                // The online count is concatenated with an empty string so setText receives a
                // String.
                helper.setText(R.id.tv_online, item.getOnlineusercount() + "");
                TagFlowLayout tagFlowLayout = (TagFlowLayout) helper.getView(R.id.flowlayout);
                // Each bind builds a fresh tag adapter for the row, because rows are recycled and
                // carry different match info.
                showFlowlayout(tagFlowLayout, item.getMatchInfo());
            }
        };
        swp.setOnRefreshListener(new HnSwipeRefreshLayout.OnPullRefreshListener() {
            @Override
            public void onPullDownToRefresh() {
                // Pull-down resets to page 1 and reloads both the room list and the game grid; the
                // categorised list from getGameGuList is not fetched again.
                current = 1;
                getGanUpList();
                getGameData();
            }

            @Override
            public void onPullUpToLoadMore() {
                // The page number is advanced before the request, so getGanUpList sends the next
                // page.
                current++;
                getGanUpList();
            }
        });
        recommendAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener<GanUpListBean>() {
            @Override
            public void onItemClick(BaseQuickAdapter<GanUpListBean, ? extends BaseViewHolder> adapter, View view, int position) {
                try {
                    // Enters the tapped room, passing its id as a String; exceptions from the item
                    // or the cast are caught and logged.
                    ChatRoomUtil.enterRoom((BaseActivity) getActivity(), adapter.getItem(position).getRoomId() + "");
                } catch (Exception el) {
                    el.printStackTrace();
                }
            }
        });
        recommendRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        recommendRecyclerView.setAdapter(recommendAdapter);
    }

    /**
     * Adapter of the latest match popup's tag row, replaced each time showPopupWindow runs; the
     * room rows in showFlowlayout use their own local adapters.
     */
    TagAdapter tagAdapter = null;

    /**
     * Turns a room's matchInfo text into coloured tags in the row's flow layout, or hides the
     * layout when no tag is left.
     */
    private void showFlowlayout(TagFlowLayout flowLayout, String matchInfo) {
        List<String> mVals = new ArrayList<>();
        if (!StringUtil.isEmpty(matchInfo)) {
            // String.split takes a regex, and " | " is a single space OR a single space, so this
            // splits at every space: "A | B" gives "A", "|", "B", and two spaces in a row give an
            // empty piece.
            String[] split = matchInfo.split(" | ");
            for (int i = 0; i < split.length; i++) {
                // Empty pieces, bare "|" separators and "不限" entries are dropped, so "A | 不限 | B"
                // leaves only A and B.
                if (!StringUtil.isEmpty(split[i]) && !"不限".equals(split[i]) && !"|".equals(split[i])) {
                    mVals.add(split[i]);
                }
            }
        }
        // Hidden first and shown only when at least one tag survived, so rows without match info
        // take no space.
        flowLayout.setVisibility(View.GONE);
        if (mVals.size() > 0) {
            flowLayout.setVisibility(View.VISIBLE);
        }
        TagAdapter flowAdapter = new TagAdapter<String>(mVals) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                TextView tv = (TextView) LayoutInflater.from(BxApplication.getApp()).inflate(R.layout.gangup_recommend_tag_item,
                        flowLayout,
                        false);
                tv.setText(s);
                // The first five tags each get their own background and text colour, and any later
                // position reuses the first style: with 7 tags, positions 5 and 6 look like
                // position 0.
                switch (position) {
                    case 0:
                        Util.setCornerBg(tv, "F5E7FF", 3);
                        tv.setTextColor(getResources().getColor(R.color.gangup_recommend_tag1));
                        break;
                    case 1:
                        Util.setCornerBg(tv, "DEE4FF", 3);
                        tv.setTextColor(getResources().getColor(R.color.gangup_recommend_tag2));
                        break;
                    case 2:
                        Util.setCornerBg(tv, "FFE4CA", 3);
                        tv.setTextColor(getResources().getColor(R.color.gangup_recommend_tag3));
                        break;
                    case 3:
                        Util.setCornerBg(tv, "FED4C9", 3);
                        tv.setTextColor(getResources().getColor(R.color.gangup_recommend_tag4));
                        break;
                    case 4:
                        Util.setCornerBg(tv, "D6F8F2", 3);
                        tv.setTextColor(getResources().getColor(R.color.gangup_recommend_tag5));
                        break;
                    default:
                        Util.setCornerBg(tv, "F5E7FF", 3);
                        tv.setTextColor(getResources().getColor(R.color.gangup_recommend_tag1));
                        break;
                }

                return tv;
            }

            @Override
            public void onSelected(int position, View view) {
                super.onSelected(position, view);
            }

            @Override
            public void unSelected(int position, View view) {
                super.unSelected(position, view);
            }
        };
        // Clearing the click listener and allowing one selection keeps these row tags for display
        // only.
        flowLayout.setOnTagClickListener(null);
        flowLayout.setMaxSelectCount(1);
        flowLayout.setAdapter(flowAdapter);
    }

    /**
     * Labels shown in the match popup: the property values picked in the property popup, excluding
     * each property's first option. It is shared with the confirm handler in showChoosePropertyPop
     * and cleared by getGameProperty and by that confirm handler.
     */
    List<String> mVals = new ArrayList<>();
    List<Integer> sexVals = new ArrayList<>();
    private List<GamePropertyBean> propertyList = null;

    /**
     * Builds and shows the match popup with the user's head image, the mVals tags, a shortcut back
     * to property or game selection, a close button and the match button.
     */
    private void showPopupWindow() {
        // When nothing was picked, a single "不限" label is added so the popup still shows one tag.
        // The label stays in mVals until getGameProperty or the property popup's confirm clears it.
        if (mVals == null || mVals.size() == 0) {
            mVals.add("不限");
        }
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_gangup_match, null);
        TagFlowLayout tagFlowLayout = (TagFlowLayout) view.findViewById(R.id.flowlayout);
        TextView name = view.findViewById(R.id.name);
        TextView tv_close = view.findViewById(R.id.tv_close);
        TextView tv_match = view.findViewById(R.id.tv_match);
        TextView tv_tips = view.findViewById(R.id.tv_tips);
        LinearLayout ll_update = (LinearLayout) view.findViewById(R.id.ll_update);
        View ll_body = view.findViewById(R.id.ll_body);
        // The empty click listener makes the body consume its own taps, so only taps outside it
        // reach rlall, whose click dismisses the popup.
        ll_body.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        ImageView iv1 = view.findViewById(R.id.iv1);
        RelativeLayout rlall = (RelativeLayout) view.findViewById(R.id.rlall);
        rlall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupSelectWindow.dismiss();
            }
        });
        // With no properties for the current game there is nothing to edit, so the property
        // shortcut is hidden.
        if (propertyList == null || propertyList.size() == 0) {
            ll_update.setVisibility(View.GONE);
        }
        // Loads the head image from PPUserInfoManager's user info into iv1.
        ImageLoadUtil.loadImage(PPUserInfoManager.getsUserInfo().getHeadImg(), iv1);
        ll_update.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The match popup closes first, then the existing property popup, or the existing
                // game chooser when the game has no properties, is reshown with its earlier picks;
                // a new one is built only when none exists.
                popupSelectWindow.dismiss();
                if (propertyList == null || propertyList.size() == 0) {
                    if (choosePopWindow != null) {
                        choosePopWindow.showAsDropDown(getActivity().getWindow().getDecorView().getRootView());
                    } else {
                        showChoosePop();
                    }
                } else {
                    if (choosePropertyPopWindow != null) {
                        choosePropertyPopWindow.showAsDropDown(getActivity().getWindow().getDecorView().getRootView());
                    } else {
                        showChoosePropertyPop(propertyList);
                    }
                }
            }
        });
        tv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupSelectWindow.dismiss();
            }
        });
        tv_match.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tips and button views are passed so the match callback can update their text
                // inside this popup.
                gameMatch(tv_tips, tv_match);
            }
        });
        // Tag adapter for the match popup: selection only switches a tag's text between white and
        // the accent colour, and at most one tag can be selected.
        tagAdapter = new TagAdapter<String>(mVals) {

            @Override
            public View getView(FlowLayout parent, int position, String s) {
                TextView tv = (TextView) LayoutInflater.from(BxApplication.getApp()).inflate(R.layout.gangup_tag_tv_item,
                        tagFlowLayout,
                        false);
                tv.setText(s);
                return tv;
            }

            //当tag 被选中的时候调用
            @Override
            public void onSelected(int position, View view) {
                ((TextView) view).setTextColor(Color.parseColor("#ffffff"));
                super.onSelected(position, view);
            }

            //当tag 没有被选中的时候调用
            @Override
            public void unSelected(int position, View view) {
                ((TextView) view).setTextColor(Color.parseColor("#FD7B7A"));
                super.unSelected(position, view);
            }
        };
        tagFlowLayout.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> selectPosSet) {
            }
        });
        tagFlowLayout.setMaxSelectCount(1);
        tagFlowLayout.setAdapter(tagAdapter);
        // Full-screen and focusable, so the popup takes key input and the back key dismisses it,
        // while showAsDropDown on the decor root places it over the whole window.
        popupSelectWindow = new PopupWindow(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        popupSelectWindow.setContentView(view);
        popupSelectWindow.setFocusable(true);
        popupSelectWindow.showAsDropDown(getActivity().getWindow().getDecorView().getRootView());
    }

    /**
     * Loads games grouped into categories with isSmall 0 and keeps them for the game chooser; a
     * null reply keeps whatever list was there before.
     */
    private void getGameGuList() {
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("isSmall", 0);
        RequestManager.getInstance().createRequestService(HomeApiService.class).getGameGuList(paramsMap).subscribeOn(Schedulers.from(RequestManager.getInstance().getRequestThreadPool())).
                observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseHttpObserver<List<GameByClass>>((BaseActivity) getActivity()) {

            @Override
            public void onSuccess(List<GameByClass> ganUpGameBeans) {
                if (getActivity() == null || getActivity().isFinishing()) {
                    return;
                }
                if (ganUpGameBeans != null) {
                    gamePropertyList = ganUpGameBeans;
                }
                hideLoading();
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
     * Flow layouts of the game chooser, one per category and indexed like gamePropertyList;
     * rebuilt on each showChoosePop.
     */
    TagFlowLayout[] gameTagFlowLayouts;
    /**
     * Flow layouts of the property popup, one per property and indexed like the data list passed
     * to showChoosePropertyPop.
     */
    TagFlowLayout[] tagFlowLayouts;

    /**
     * Builds the game chooser: one titled section per category whose tags are the game names, a
     * cancel button that clears picks, and a confirm that starts loading the picked game's
     * properties.
     */
    private void showChoosePop() {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_gangup_choose, null);
        TextView tv_close = view.findViewById(R.id.tv_close);
        TextView tv_sure = view.findViewById(R.id.tv_sure);
        TextView tv_cancel = view.findViewById(R.id.tv_cancel);
        LinearLayout container = view.findViewById(R.id.container);
        View ll_body = view.findViewById(R.id.ll_body);
        ll_body.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        RelativeLayout rlall = (RelativeLayout) view.findViewById(R.id.rlall);
        rlall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                choosePopWindow.dismiss();
            }
        });
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel clears each category's selection and refreshes its adapter so the tags
                // redraw unselected; the popup stays open.
                for (int i = 0; i < gameTagFlowLayouts.length; i++) {
                    gameTagFlowLayouts[i].getSelectedList().clear();
                    gameTagFlowLayouts[i].getAdapter().notifyDataChanged();
                }
            }
        });
        tv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                choosePopWindow.dismiss();
            }
        });
        tv_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean hasNull = true;
                String tmpGameCode = "";
                // take the game from the first category that has a selection
                for (int i = 0; i < gamePropertyList.size(); i++) {
                    if (gameTagFlowLayouts[i].getSelectedList() == null || gameTagFlowLayouts[i].getSelectedList().size() <= 0) {
                        continue;
                    }
                    // The selected tag position indexes that category's games: a pick at position
                    // 3 in the third category gives
                    // gamePropertyList.get(2).getData().get(3).getId().
                    tmpGameCode = gamePropertyList.get(i).getData().get(gameTagFlowLayouts[i].getSelectedList().iterator().next()).getId();
                    hasNull = false;
                    break;
                }
                // A toast asks for a game when no category has a pick or the picked game has an
                // empty id.
                if (hasNull || TextUtils.isEmpty(tmpGameCode)) {
                    UiUtil.toast("请选择游戏");
                    return;
                }
                // The chooser stays open here; getGameProperty dismisses it once the properties
                // arrive.
                curGameId = tmpGameCode;
                getGameProperty(tmpGameCode);
            }
        });
        // The array is sized to the category count so each section's layout sits at the same index
        // as its category for the confirm loop.
        gameTagFlowLayouts = new TagFlowLayout[gamePropertyList.size()];
        for (int i = 0; i < gamePropertyList.size(); i++) {
            View item = LayoutInflater.from(getActivity()).inflate(R.layout.game_propertys, null);
            TextView tv_name = item.findViewById(R.id.tv_name);
            TagFlowLayout tagFlowLayouttmp = item.findViewById(R.id.flowlayout);
            gameTagFlowLayouts[i] = tagFlowLayouttmp;
            tv_name.setText(gamePropertyList.get(i).getText());
            List<GanUpGameBean> list = gamePropertyList.get(i).getData();
            List<String> dataList = new ArrayList<>();
            for (int j = 0; j < list.size(); j++) {
                dataList.add(list.get(j).getName());
            }
            TagAdapter adapter = new TagAdapter<String>(dataList) {
                @Override
                public View getView(FlowLayout parent, int position, String s) {
                    TextView tv = (TextView) LayoutInflater.from(BxApplication.getApp()).inflate(R.layout.gangup_tag_tv_item, tagFlowLayouttmp, false);
                    tv.setText(s);
                    return tv;
                }

                //当tag 被选中的时候调用
                @Override
                public void onSelected(int position, View view) {
                    for (int j = 0; j < gamePropertyList.size(); j++) {
                        if (gameTagFlowLayouts[j].getSelectedList() == null || gameTagFlowLayouts[j].getSelectedList().size() <= 0) {
                            break;
                        }
                    }
                    ((TextView) view).setTextColor(Color.parseColor("#ffffff"));
                    super.onSelected(position, view);
                }

                //当tag 没有被选中的时候调用
                @Override
                public void unSelected(int position, View view) {
                    ((TextView) view).setTextColor(Color.parseColor("#010101"));
                    super.unSelected(position, view);
                }
            };
            // Any selection change in one category clears and redraws every other category, so the
            // chooser holds one game across all sections.
            tagFlowLayouttmp.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
                @Override
                public void onSelected(Set<Integer> selectPosSet) {
                    for (int j = 0; j < gameTagFlowLayouts.length; j++) {
                        if (tagFlowLayouttmp == gameTagFlowLayouts[j]) {
                            continue;
                        }
                        gameTagFlowLayouts[j].getSelectedList().clear();
                        gameTagFlowLayouts[j].getAdapter().notifyDataChanged();
                    }
                }
            });
            // One pick per category, so the confirm handler can read the first element of the
            // selected set.
            tagFlowLayouttmp.setMaxSelectCount(1);
            tagFlowLayouttmp.setAdapter(adapter);
            container.addView(item);
        }
        choosePopWindow = new PopupWindow(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        choosePopWindow.setContentView(view);
        choosePopWindow.setFocusable(true);
        choosePopWindow.showAsDropDown(getActivity().getWindow().getDecorView().getRootView());
    }

    /**
     * Fetches the property definitions of gameId; on success it resets the previous picks, closes
     * the chooser, caches the list, and opens the property popup, or the match popup directly when
     * the list is null or empty.
     */
    private void getGameProperty(String gameId) {
        Map<String, Object> params = new HashMap<>();
        params.put("gameId", gameId);
        RequestManager.getInstance().createRequestService(HomeApiService.class).getGamePropertyByGameIdRoom(params).subscribeOn(Schedulers.from(RequestManager.getInstance().getRequestThreadPool())).
                observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseHttpObserver<List<GamePropertyBean>>((BaseActivity) getActivity()) {
            @Override
            public void onSuccess(List<GamePropertyBean> data) {
                if (getActivity() == null || getActivity().isFinishing()) {
                    return;
                }
                // Picks and labels from a previously chosen game are cleared so they are not sent
                // with the new game's match.
                mChoosedList.clear();
                mVals.clear();
                if (choosePopWindow != null) {
                    choosePopWindow.dismiss();
                }
                // Cached before branching so showPopupWindow can hide its property shortcut and
                // that shortcut can decide which popup to reopen.
                propertyList = data;
                if (data != null && data.size() > 0) {
                    showChoosePropertyPop(data);
                } else {
                    showPopupWindow();
                }
                hideLoading();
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
     * Builds the property popup: one titled section per property whose tags are its value names,
     * each preset to its first value, and a confirm that stores the picks and opens the match
     * popup.
     */
    private void showChoosePropertyPop(List<GamePropertyBean> data) {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_gangup_property, null);
        TextView tv_close = view.findViewById(R.id.tv_close);
        TextView tv_sure = view.findViewById(R.id.tv_sure);
        LinearLayout container = view.findViewById(R.id.container);
        View ll_body = view.findViewById(R.id.ll_body);
        ll_body.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        RelativeLayout rlall = (RelativeLayout) view.findViewById(R.id.rlall);
        rlall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                choosePropertyPopWindow.dismiss();
            }
        });
        tv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                choosePropertyPopWindow.dismiss();
            }
        });
        tv_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean hasNull = false;
                String tmpGameCode = "";
                // The first property without a pick names the toast: if the second property has no
                // selection, the message is "请选择" followed by data.get(1).getPropertyName().
                for (int i = 0; i < data.size(); i++) {
                    if (tagFlowLayouts[i].getSelectedList() == null || tagFlowLayouts[i].getSelectedList().size() == 0) {
                        hasNull = true;
                        tmpGameCode = data.get(i).getPropertyName();
                        break;
                    }
                }
                if (hasNull) {
                    UiUtil.toast("请选择" + tmpGameCode);
                    return;
                }
                List<GamePropertyBean.PropertyValueListBean> choosedList = new ArrayList<>();
                mVals.clear();
                for (int i = 0; i < data.size(); i++) {
                    // Every property's picked value goes into choosedList, but only non-first
                    // picks become labels: picks at positions 0 and 2 for two properties give two
                    // values in mChoosedList and one name in mVals.
                    choosedList.add(data.get(i).getPropertyValueList().get(tagFlowLayouts[i].getSelectedList().iterator().next()));
                    if (tagFlowLayouts[i].getSelectedList().iterator().next() != 0) {
                        mVals.add(data.get(i).getPropertyValueList().get(tagFlowLayouts[i].getSelectedList().iterator().next()).getPropertyValueName());
                    }
                }
                // The list is replaced rather than appended, and mVals is cleared before the loop,
                // so confirming again does not duplicate values or keep earlier labels.
                mChoosedList = choosedList;
                choosePropertyPopWindow.dismiss();
                showPopupWindow();
            }
        });

        // Rebuilt per call and indexed like data, which the confirm handler above also captures,
        // so both loops read matching positions.
        tagFlowLayouts = new TagFlowLayout[data.size()];
        for (int i = 0; i < data.size(); i++) {
            View item = LayoutInflater.from(getActivity()).inflate(R.layout.game_propertys, null);
            TextView tv_name = item.findViewById(R.id.tv_name);
            final TagFlowLayout tagFlowLayouttmp = item.findViewById(R.id.flowlayout);
            tagFlowLayouts[i] = tagFlowLayouttmp;
            tv_name.setText(data.get(i).getPropertyName());
            List<GamePropertyBean.PropertyValueListBean> list = data.get(i).getPropertyValueList();
            List<String> dataList = new ArrayList<>();
            for (int j = 0; j < list.size(); j++) {
                dataList.add(list.get(j).getPropertyValueName());
            }
            TagAdapter adapter = new TagAdapter<String>(dataList) {

                @Override
                public View getView(FlowLayout parent, int position, String s) {
                    TextView tv = (TextView) LayoutInflater.from(BxApplication.getApp()).inflate(R.layout.gangup_tag_tv_item, tagFlowLayouttmp, false);
                    tv.setText(s);
                    return tv;
                }

                //当tag 被选中的时候调用
                @Override
                public void onSelected(int position, View view) {
                    ((TextView) view).setTextColor(Color.parseColor("#ffffff"));
                    super.onSelected(position, view);
                }

                //当tag 没有被选中的时候调用
                @Override
                public void unSelected(int position, View view) {
                    ((TextView) view).setTextColor(Color.parseColor("#010101"));
                    super.unSelected(position, view);
                }
            };
            tagFlowLayouttmp.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
                @Override
                public void onSelected(Set<Integer> selectPosSet) {
                }
            });
            tagFlowLayouttmp.setMaxSelectCount(1);
            tagFlowLayouttmp.setAdapter(adapter);
            // Preselecting the first value after setAdapter lets confirm succeed without any tap,
            // and that first value adds no label to mVals.
            adapter.setSelectedList(new int[]{0});
            container.addView(item);
        }
        choosePropertyPopWindow = new PopupWindow(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        choosePropertyPopWindow.setContentView(view);
        choosePropertyPopWindow.setFocusable(true);
        choosePropertyPopWindow.showAsDropDown(getActivity().getWindow().getDecorView().getRootView());
    }

    /**
     * Sends a match request with sex 0, curGameId and mChoosedList, showing a searching message in
     * the popup while it runs.
     */
    private void gameMatch(TextView tv_tips, TextView tv_match) {
        Map<String, Object> params = new HashMap<>();
        params.put("sex", 0);
        params.put("gameId", curGameId);
        params.put("matchSetList", mChoosedList);
        tv_tips.setText("正在为你召唤小伙伴~~");
        RequestManager.getInstance().createRequestService(HomeApiService.class).ganUpMatch(params).subscribeOn(Schedulers.from(RequestManager.getInstance().getRequestThreadPool())).
                observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseHttpObserver<GanUpMatchChatRoom>((BaseActivity) getActivity()) {
            @Override
            public void onSuccess(GanUpMatchChatRoom data) {
                if (getActivity() == null || getActivity().isFinishing()) {
                    return;
                }
                // A returned room closes the match popup and enters it; a null reply keeps the
                // popup open with a no-match message and relabels the button, and tapping it again
                // resends the same parameters.
                if (data != null) {
                    popupSelectWindow.dismiss();
                    ChatRoomUtil.enterRoom((BaseActivity) getActivity(), data.getRoomId() + "");
                } else {
                    tv_tips.setText("未匹配到开黑信息！");
                    tv_match.setText("重新匹配");
                }
                hideLoading();
            }

            @Override
            public void onFail(int errCode, String errMsg) {
                if (getActivity() == null || getActivity().isFinishing()) {
                    return;
                }
                // super.onFail is not called here; the failure is shown by closing the match popup
                // and opening the fail dialog.
                tv_tips.setText("未匹配到开黑信息！");
                if (popupSelectWindow != null) {
                    popupSelectWindow.dismiss();
                }
                showFailWindow();
                hideLoading();
            }
        });

    }

    /**
     * Shows the fail dialog: a dialog that exists but is hidden is shown again, and in any other
     * case a new one is built and stored in failDialog.
     */
    private void showFailWindow() {
        if (failDialog != null && !failDialog.isShowing()) {
            failDialog.showAsDropDown(getActivity().getWindow().getDecorView().getRootView());
            return;
        }
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_match_fail, null);
        TextView name = view.findViewById(R.id.name);
        ImageView iv_close = view.findViewById(R.id.iv_close);
        HnUIRoundButton btn_left = view.findViewById(R.id.btn_left);
        HnUIRoundButton btn_right = view.findViewById(R.id.btn_right);
        RelativeLayout rlall = (RelativeLayout) view.findViewById(R.id.rlall);
        // Taps on the dimmed area, and the close icon below, only dismiss the dialog.
        rlall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                failDialog.dismiss();
            }
        });
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                failDialog.dismiss();
            }
        });
        // The left and right buttons close the dialog and switch HomeActivity's radio selection to
        // 2 and 1, reached through the parent fragment's activity; exceptions from a null parent
        // or another activity type are caught and ignored.
        btn_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    failDialog.dismiss();
                    ((HomeActivity) getParentFragment().getActivity()).setRadioChecked(2);
                } catch (Exception e) {
                }
            }
        });
        btn_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    failDialog.dismiss();
                    ((HomeActivity) getParentFragment().getActivity()).setRadioChecked(1);
                } catch (Exception e) {
                }
            }
        });
        failDialog = new PopupWindow(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        failDialog.setContentView(view);
        failDialog.setFocusable(true);
        failDialog.showAsDropDown(getActivity().getWindow().getDecorView().getRootView());
    }

    /**
     * tv_more opens the full game list screen; tv_choose opens the chooser only once categories
     * have loaded, and each tap builds a new chooser, so picks made in an earlier one are not
     * kept.
     */
    @OnClick({R.id.tv_more, R.id.tv_choose})
    public void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.tv_more:
                startActivity(new Intent(getActivity(), GangUpChooseGameActivity.class));
                break;
            case R.id.tv_choose:
                if (gamePropertyList != null && gamePropertyList.size() > 0) {
                    showChoosePop();
                }
                break;
        }
    }
}
