/*
 * Lists companions for one game with paged loading and three filters. onCreate reads the game
 * extras, then requests the property definitions and the first page independently. Pull-down
 * resets page to 1, pull-up advances it, and every filter change resets page to 1 and calls
 * getData, which sends the current page, sort, sex and property ids. Filter pop-ups are built anew
 * on each tap and stored in popWindow, which the choice handlers dismiss. The list response
 * replaces or appends records depending on page, and a failure rolls page back.
 */
package com.app.pipixiong.home.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.app.common.http.RequestManager;
import com.app.common.http.retrofit.base.BaseHttpObserver;
import com.app.common.utils.StringUtil;
import com.app.pipixiong.BxApplication;
import com.app.pipixiong.R;
import com.app.pipixiong.base.BaseActivity;
import com.app.pipixiong.common.model.BasePageResponse;
import com.app.pipixiong.home.HomeApiService;
import com.app.pipixiong.home.model.PwGameProperty;
import com.app.pipixiong.home.model.WithPlayListBean;
import com.app.pipixiong.utils.ImageLoadUtil;
import com.app.pipixiong.widgt.EmptyView;
import com.app.pipixiong.widgt.hntoolbar.ToolbarHelper;
import com.app.pipixiong.widgt.view.CustomPopWindow;
import com.app.widget.chadadapter.BaseQuickAdapter;
import com.app.widget.chadadapter.BaseViewHolder;
import com.app.widget.refresh.HnSwipeRefreshLayout;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Companions of one game (extras gameId, gamename, gameUrl), paged from getPeiwanList and
 * filtered by the game's properties (getGamePropertyByGameIdPwQuery), a sort order and sex. The
 * find button opens OneKeyFindSomeone for the same game.
 */
public class WithPlayListActivity extends BaseActivity {

    /**
     * A chip at position i is sent as sortType i + 1.
     */
    private static final List<String> SORTS = Arrays.asList("距离最近", "价格最低", "接单最多");
    /**
     * Position 0 sends sex 1 and position 1 sends sex 2; 0 means any sex.
     */
    private static final List<String> SEXS = Arrays.asList("只看男生", "只看女生");

    @BindView(R.id.recommendRv)
    RecyclerView recommendRecyclerView;
    @BindView(R.id.iv_find)
    ImageView ivFind;
    @BindView(R.id.ll1)
    LinearLayout lltop;
    @BindView(R.id.tv_game_sx)
    TextView tvChoose;
    @BindView(R.id.tv_game_px)
    TextView tvOrder;
    @BindView(R.id.tv_game_sex)
    TextView tvSex;
    @BindView(R.id.swp)
    HnSwipeRefreshLayout swp;
    @BindView(R.id.lay_empty)
    EmptyView layEmpty;

    /**
     * Released in onDestroy.
     */
    private Unbinder unbinder;
    private BaseQuickAdapter<WithPlayListBean, BaseViewHolder> adapter;
    /**
     * The most recent pop-up; each show replaces it, and every dismiss call acts on this one.
     */
    private CustomPopWindow popWindow;
    private String gameId;
    private String gameName;
    private String gameUrl;
    /**
     * The page being requested; the response handler reads it to decide between replacing and
     * appending.
     */
    private int page = 1;
    /**
     * A page shorter than this marks the end of the list.
     */
    private static final int PAGE_SIZE = 10;
    /**
     * 0 means no choice; otherwise the chip position plus one.
     */
    private int sort = 0;
    /**
     * Uses the same encoding as sort, over SEXS.
     */
    private int sex = 0;
    /**
     * Chosen property value ids, comma-joined; empty means no property filter.
     */
    private String propertyValueIds = "";
    /**
     * Null until getGamePropertyByGameIdPwQuery succeeds; the property filter button does nothing
     * while this is null or empty.
     */
    private List<PwGameProperty> properties;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_with_play);
        unbinder = ButterKnife.bind(this);
        gameId = getIntent().getStringExtra("gameId");
        gameName = getIntent().getStringExtra("gamename");
        gameUrl = getIntent().getStringExtra("gameUrl");
        ToolbarHelper.initHnToolbar(this, StringUtil.getString(gameName));
        initImmersionBar();
        initView();
        // The property and list requests run independently; the list does not wait for the
        // properties.
        getProperties();
        getData();
    }

    private void initView() {
        swp.setPullDownRefreshEnable(true);
        swp.setPushUpLoadMoreEnable(true);
        adapter = new BaseQuickAdapter<WithPlayListBean, BaseViewHolder>(R.layout.with_play_item) {
            @Override
            protected void convert(BaseViewHolder helper, WithPlayListBean item) {
                ImageLoadUtil.loadImage(item.getUserHeadImg(), (ImageView) helper.getView(R.id.iv_pic));
                helper.setText(R.id.tv_name, StringUtil.getString(item.getUserNickName()));
                helper.setText(R.id.tv_price, item.getMoney() + "币/" + StringUtil.getString(item.getGameUnit()));
                helper.setText(R.id.tv_waiter, "服务过" + StringUtil.getString(item.getWaiterCount()) + "人");
                helper.setText(R.id.tv_dw, StringUtil.getString(item.getGameDwName()));
                helper.setText(R.id.tv_addr, StringUtil.getString(item.getDistance()));
                helper.setVisible(R.id.item_online, item.getUserOnlineStatus() == 1);
                helper.setVisible(R.id.tv_mjd, item.getIsMjd() == 1);
            }
        };
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener<WithPlayListBean>() {
            @Override
            public void onItemClick(BaseQuickAdapter<WithPlayListBean, ? extends BaseViewHolder> adapter, View view, int position) {
                // Opens the detail screen by the item's id.
                startActivity(WithPlayDetailActivity.buildIntent(WithPlayListActivity.this, adapter.getItem(position).getId()));
            }
        });
        swp.setOnRefreshListener(new HnSwipeRefreshLayout.OnPullRefreshListener() {
            @Override
            public void onPullDownToRefresh() {
                // A refresh restarts at the first page, so the response replaces the list.
                page = 1;
                getData();
            }

            @Override
            public void onPullUpToLoadMore() {
                // Advanced before the request is sent; onFail moves it back if the load fails.
                page++;
                getData();
            }
        });
        recommendRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recommendRecyclerView.setAdapter(adapter);
    }

    @OnClick({R.id.iv_find, R.id.rl_game_sx, R.id.rl_game_sex, R.id.rl_game_px})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.iv_find:
                // Passes the game on under the keys gameId, gameName and gameUrl.
                Intent intent = new Intent(this, OneKeyFindSomeone.class);
                intent.putExtra("gameId", gameId);
                intent.putExtra("gameName", gameName);
                intent.putExtra("gameUrl", gameUrl);
                startActivity(intent);
                break;
            case R.id.rl_game_sx:
                if (properties != null && !properties.isEmpty()) {
                    showPropertyPop();
                }
                break;
            case R.id.rl_game_px:
                // Sort choices write sort, and the sex pop-up below writes sex.
                showChoosePop("排序", "综合排序", SORTS, tvOrder, true);
                break;
            case R.id.rl_game_sex:
                showChoosePop("性别", "不限性别", SEXS, tvSex, false);
                break;
        }
    }

    private void getData() {
        Map<String, Object> map = new HashMap<>();
        map.put("gameId", gameId);
        map.put("current", page);
        map.put("size", PAGE_SIZE);
        // Always sent, with 0 when no sort or sex is chosen.
        map.put("sortType", sort);
        map.put("sex", sex);
        // The key is left out entirely when no property value is chosen.
        if (!TextUtils.isEmpty(propertyValueIds)) {
            map.put("propertyValueIds", propertyValueIds);
        }
        RequestManager.getInstance().createRequestService(HomeApiService.class).getPeiwanList(map)
                .subscribeOn(Schedulers.from(RequestManager.getInstance().getRequestThreadPool()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseHttpObserver<BasePageResponse<WithPlayListBean>>(this) {
                    @Override
                    public void onSuccess(BasePageResponse<WithPlayListBean> response) {
                        if (isFinishing()) return;
                        // Both pull indicators are stopped whatever the result.
                        swp.setRefreshing(false);
                        swp.setLoadMore(false);
                        List<WithPlayListBean> records = response == null ? null : response.getRecords();
                        // Only an empty first page shows the empty view; an empty later page keeps
                        // the list already loaded.
                        if (page == 1 && (records == null || records.isEmpty())) {
                            adapter.setNewData(new ArrayList<WithPlayListBean>());
                            showNoData(true);
                            return;
                        }
                        showNoData(false);
                        // A null later page counts as empty, which ends loading.
                        if (records == null) records = new ArrayList<>();
                        if (page == 1) {
                            adapter.setNewData(records);
                        } else {
                            adapter.addData(records);
                        }
                        // Example: page 3 returns 4 records and 4 < 10, so loading ends; a full 10
                        // records leave more pages possible.
                        if (records.size() < PAGE_SIZE) {
                            adapter.loadMoreEnd();
                        } else {
                            adapter.loadMoreComplete();
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        if (isFinishing()) return;
                        // The base observer's failure handling runs first.
                        super.onFail(code, msg);
                        swp.setRefreshing(false);
                        swp.setLoadMore(false);
                        // Undoes the pull-up increment: a failed page 2 leaves page at 1, so the
                        // next pull-up asks for page 2 again.
                        if (page > 1) page--;
                    }
                });
    }

    private void getProperties() {
        Map<String, Object> map = new HashMap<>();
        map.put("gameId", gameId);
        RequestManager.getInstance().createRequestService(HomeApiService.class).getGamePropertyByGameIdPwQuery(map)
                .subscribeOn(Schedulers.from(RequestManager.getInstance().getRequestThreadPool()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseHttpObserver<List<PwGameProperty>>(this) {
                    @Override
                    public void onSuccess(List<PwGameProperty> data) {
                        if (isFinishing()) return;
                        // May be null, which keeps the filter button inactive.
                        properties = data;
                    }

                    @Override
                    public void onFail(int code, String msg) {
                    }
                });
    }

    /**
     * A chip adapter over labels, white when selected and pink otherwise, as on the topic screen.
     */
    private TagAdapter<String> tagAdapter(List<String> labels, final TagFlowLayout flowLayout) {
        return new TagAdapter<String>(labels) {
            @Override
            public View getView(FlowLayout parent, int position, String o) {
                // Inflated with the application context; the given layout is passed only to supply
                // layout parameters.
                TextView tv = (TextView) LayoutInflater.from(BxApplication.getApp())
                        .inflate(R.layout.topic_comment_tag, flowLayout, false);
                tv.setText(o);
                return tv;
            }

            @Override
            public void onSelected(int position, View view) {
                ((TextView) view).setTextColor(Color.parseColor("#ffffff"));
                super.onSelected(position, view);
            }

            @Override
            public void unSelected(int position, View view) {
                ((TextView) view).setTextColor(Color.parseColor("#FD7B7A"));
                super.unSelected(position, view);
            }
        };
    }

    private void showPop(View contentView) {
        // A new window is built each time, and the old reference is overwritten.
        popWindow = new CustomPopWindow.PopupWindowBuilder(this)
                .setView(contentView)
                .setFocusable(true)
                .setOutsideTouchable(true)
                .setBgDarkAlpha(0.5f)
                .enableBackgroundDark(true)
                .create();
        // Shown directly below the top bar, with no offset.
        popWindow.showAsDropDown(lltop, 0, 0);
    }

    /**
     * Single-choice pop-up for the sort order or the sex: tv_type restores "no choice" (0), chip
     * pos sets pos + 1; either reloads from page 1.
     */
    private void showChoosePop(String title, final String noneLabel, final List<String> labels, final TextView target,
                               final boolean isSort) {
        View contentView = LayoutInflater.from(this).inflate(R.layout.dialog_game_choose, null);
        ((TextView) contentView.findViewById(R.id.tv_title)).setText(title);
        TextView tvType = contentView.findViewById(R.id.tv_type);
        tvType.setText(noneLabel);
        // A tap on the backdrop closes the pop-up without changing anything.
        contentView.findViewById(R.id.llall).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popWindow.dissmiss();
            }
        });
        tvType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Resets the value to 0 and shows the no-choice label on the target view.
                choose(isSort, 0, noneLabel, target);
            }
        });
        TagFlowLayout flowLayout = contentView.findViewById(R.id.flowlayout);
        // At most one chip can be selected in this pop-up.
        flowLayout.setMaxSelectCount(1);
        flowLayout.setAdapter(tagAdapter(labels, flowLayout));
        flowLayout.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> selectPosSet) {
                // With one chip allowed, the set holds at most one position. A tap that clears the
                // chip gives an empty set and changes nothing. Example: choosing the second sort
                // chip (position 1) sends sortType 2.
                for (int pos : selectPosSet) {
                    choose(isSort, pos + 1, labels.get(pos), target);
                }
            }
        });
        showPop(contentView);
    }

    /**
     * Stores the value in sort or sex, sets the bar's label, closes the pop-up and reloads from
     * page 1.
     */
    private void choose(boolean isSort, int value, String label, TextView target) {
        if (isSort) {
            sort = value;
        } else {
            sex = value;
        }
        target.setText(label);
        popWindow.dissmiss();
        // Reset so that the filtered response replaces the list instead of being appended.
        page = 1;
        getData();
    }

    /**
     * Property filter: one single-choice chip group per property; "sure" applies the chosen values,
     * tv_type clears them.
     */
    private void showPropertyPop() {
        View contentView = LayoutInflater.from(this).inflate(R.layout.dialog_topic_type_now, null);
        LinearLayout container = contentView.findViewById(R.id.container);
        contentView.findViewById(R.id.llall).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popWindow.dissmiss();
            }
        });
        // Chosen chip position per property, -1 for none.
        final int[] chosen = new int[properties.size()];
        Arrays.fill(chosen, -1);
        for (int i = 0; i < properties.size(); i++) {
            final int group = i;
            View viewItem = LayoutInflater.from(this).inflate(R.layout.game_propertys, null);
            ((TextView) viewItem.findViewById(R.id.tv_name)).setText(properties.get(i).getPropertyName());
            List<String> names = new ArrayList<>();
            // Chip names follow the order of getPropertyValueList, so a chip's position indexes
            // the same value there.
            for (PwGameProperty.PropertyValueListBean value : properties.get(i).getPropertyValueList()) {
                names.add(value.getPropertyValueName());
            }
            TagFlowLayout flowLayout = viewItem.findViewById(R.id.flowlayout);
            flowLayout.setMaxSelectCount(1);
            flowLayout.setAdapter(tagAdapter(names, flowLayout));
            flowLayout.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
                @Override
                public void onSelected(Set<Integer> selectPosSet) {
                    // A cleared chip records -1, so sure skips that property.
                    chosen[group] = selectPosSet.isEmpty() ? -1 : selectPosSet.iterator().next();
                }
            });
            container.addView(viewItem);
        }
        contentView.findViewById(R.id.tv_type).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing sends no property ids and restores the default label.
                applyProperties("", "筛选");
            }
        });
        // The confirm button is made visible for this pop-up.
        contentView.findViewById(R.id.sure).setVisibility(View.VISIBLE);
        contentView.findViewById(R.id.sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                List<String> ids = new ArrayList<>();
                List<String> names = new ArrayList<>();
                // Example: property A with values x and y, property B with values p and q. chosen
                // [1,-1] gives y's id and the label y; chosen [0,1] gives x's and q's ids joined
                // by a comma and the label x/q.
                for (int i = 0; i < chosen.length; i++) {
                    if (chosen[i] >= 0) {
                        PwGameProperty.PropertyValueListBean value = properties.get(i).getPropertyValueList().get(chosen[i]);
                        ids.add(value.getId());
                        names.add(value.getPropertyValueName());
                    }
                }
                // When no value is chosen, the default label and empty ids are applied, the same
                // result as clearing.
                applyProperties(TextUtils.join(",", ids), names.isEmpty() ? "筛选" : TextUtils.join("/", names));
            }
        });
        showPop(contentView);
    }

    /**
     * Same flow as choose: store, relabel, close, then reload page 1.
     */
    private void applyProperties(String ids, String label) {
        propertyValueIds = ids;
        tvChoose.setText(label);
        popWindow.dissmiss();
        page = 1;
        getData();
    }

    private void showNoData(boolean isEmpty) {
        // The list and the empty view are never visible at the same time.
        swp.setVisibility(isEmpty ? View.GONE : View.VISIBLE);
        layEmpty.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Guarded and nulled so that the unbinder, which throws on a second call, runs only once.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }
}
