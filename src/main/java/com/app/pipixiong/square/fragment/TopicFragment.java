/*
 * Shows a paged list of topic posts under an image banner, with two pop-up filters for category
 * and sex. onCreateView binds the views, then starts the banner request, sets up the adapter and
 * refresh gestures, loads the first list page and requests the filter options. Every list load
 * goes through getData, which reads the shared page, topicSort and sexVal fields. Pull-down, any
 * filter choice and a TopicRefreshEvent set page to 1 first, while pull-up increments it. The
 * category pop-up needs getTopicParams to have succeeded; the sex pop-up shows the two local
 * labels plus any server labels loaded so far.
 */
package com.app.pipixiong.square.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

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
import com.app.pipixiong.home.activity.BaseWebActivity;
import com.app.pipixiong.home.activity.WithPlayDetailActivity;
import com.app.pipixiong.home.model.BannerItem;
import com.app.pipixiong.livebroadcast.ChatRoomUtil;
import com.app.pipixiong.mine.activity.PersonalHomePageActivity;
import com.app.pipixiong.square.SquareApiService;
import com.app.pipixiong.square.activity.MyTopicDetailActivity;
import com.app.pipixiong.square.eventbus.TopicRefreshEvent;
import com.app.pipixiong.square.model.TopicListBean;
import com.app.pipixiong.square.model.TopicParams;
import com.app.pipixiong.tools.EventManager;
import com.app.pipixiong.user.UserUtil;
import com.app.pipixiong.utils.ImageLoadUtil;
import com.app.pipixiong.utils.UiUtil;
import com.app.pipixiong.utils.Util;
import com.app.pipixiong.widgt.EmptyView;
import com.app.pipixiong.widgt.view.CustomPopWindow;
import com.app.widget.banner.Banner;
import com.app.widget.chadadapter.BaseQuickAdapter;
import com.app.widget.chadadapter.BaseViewHolder;
import com.app.widget.refresh.HnSwipeRefreshLayout;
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

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Inherits rootView, pageSize and hideLoading from BaseFragment; all three are used below.
 */
public class  TopicFragment extends BaseFragment {

    /**
     * The single adapter for the topic list. A page 1 reply replaces its data and a later page is
     * appended to it.
     */
    private BaseQuickAdapter<TopicListBean, BaseViewHolder> recommendAdapter;
    @BindView(R.id.recommendRv)
    RecyclerView recommendRecyclerView;
    @BindView(R.id.home_banner)
    Banner banner;
    /**
     * A 1-based page number sent as "current". Refresh and every filter change reset it to 1,
     * pull-up raises it, and a failed load-more lowers it again.
     */
    private int page = 1;
    @BindView(R.id.rl_type)
    RelativeLayout rlType;

    @BindView(R.id.rl_sex)
    RelativeLayout rlSex;


    @BindView(R.id.swp)
    HnSwipeRefreshLayout swp;


    @BindView(R.id.tv_class)
    TextView tvClass;

    @BindView(R.id.tv_sex)
    TextView tvSex;
    @BindView(R.id.lay_empty)
    EmptyView layEmpty;


    /**
     * Holds one flow layout per category section and is rebuilt each time the category pop-up
     * opens.
     */
    TagFlowLayout[] gameTagFlowLayouts;

    TagFlowLayout[] tagFlowLayouts;

    /**
     * Replaced by a new window on each open of the category pop-up; its chips and buttons dismiss
     * whichever window is current.
     */
    private CustomPopWindow popWindow;

    private CustomPopWindow sexPopWindow;

    /**
     * Id of the chosen child category. An empty value means no category, and getData then leaves
     * the key out of the request.
     */
    private String topicSort = "";

    /**
     * Sent as "sex" on every request. "0" is the value the "不限性别" option restores; a local chip
     * at index pos sets it to pos + 1, a server chip to its value in sexVals.
     */
    private String sexVal = "0";

    /**
     * Labels for the sex chips. The two local labels are added in onCreateView, and getTopicParams
     * appends the server's labels after them, so label k + 2 has its value at sexVals index k.
     */
    List<String> sexs = new ArrayList<>();

    /**
     * Null until getTopicParams succeeds; showPopBottom opens nothing while it is null.
     */
    List<TopicParams.TopicSortVoBean> paramList = null;

    /**
     * Overwritten once per section in showPopBottom, so after the loop it holds the last section's
     * adapter.
     */
    TagAdapter tagAdapter = null;
    TagAdapter sexTagAdapter = null;
    /**
     * Filled from the server's sex options; a server chip sends its value from here.
     */
    List<String> sexVals = new ArrayList<>();

    public static TopicFragment newInstance() {
        return new TopicFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_topic_layout, container, false);
        // Binding must come before setHomeData and the request callbacks, which all use the bound
        // views.
        ButterKnife.bind(this, rootView);
        // The lists are emptied on every onCreateView before these labels are added, and
        // getTopicParams appends the server labels again.
        sexs.clear();
        sexVals.clear();
        sexs.add("只看男生");
        sexs.add("只看女生");

        getBannerData();
        // Creates recommendAdapter synchronously, before any reply can reach getData's main-thread
        // callbacks, which rely on it.
        setHomeData();
        getData();
        getTopicParams();
        return rootView;
    }

    @Override
    public void onStart() {
        super.onStart();
        // While registered, from onStart until onDestroy, a posted TopicRefreshEvent reloads the
        // list.
        EventManager.register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventManager.unregister(this);
    }

    /**
     * Runs on the main thread, which the adapter and refresh views need, and reloads the first
     * page with the current filters kept.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void dynamicPublishSuccess(TopicRefreshEvent event) {
        page = 1;
        getData();
    }

    /**
     * 获取首页banner
     */
    private void getBannerData() {
        Map<String, Object> map = new HashMap<>();
        map.put("type", 2);
        RequestManager.getInstance().createRequestService(HomeApiService.class).getHomeBanner(map)
                .subscribeOn(Schedulers.from(RequestManager.getInstance().getRequestThreadPool()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseHttpObserver<List<BannerItem>>((BaseActivity) getActivity()) {
                    @Override
                    public void onSuccess(List<BannerItem> result) {
                        // The banner is hidden first, so it stays hidden when the reply arrives
                        // after detach or is null; only a non-null list makes it visible again.
                        banner.setVisibility(View.GONE);
                        // As in the other callbacks, a response after detach returns early.
                        if (getActivity() == null || getActivity().isFinishing() || result == null) {
                            return;
                        }
                        banner.setVisibility(View.VISIBLE);
                        hideLoading();
                        setBanner(result);
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        if (getActivity() == null || getActivity().isFinishing()) {
                            return;
                        }
                        // The base observer's failure handling runs only while the fragment's
                        // activity is still alive.
                        super.onFail(code, msg);
                        hideLoading();
                    }
                });
    }

    /**
     * 获取数据
     */
    private void getData() {
        // Builds the query from shared state. Example: page 2, no category and sexVal "1" send
        // current=2, size=pageSize and sex=1, with no topicSort key.
        Map<String, Object> map = new HashMap<>();
        map.put("current", page);
        map.put("size", pageSize);
        if (!TextUtils.isEmpty(topicSort)) {
            map.put("topicSort", topicSort);
        }
        map.put("sex", sexVal);
        RequestManager.getInstance().createRequestService(SquareApiService.class).getTopList(map)
                .subscribeOn(Schedulers.from(RequestManager.getInstance().getRequestThreadPool()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseHttpObserver<List<TopicListBean>>((BaseActivity) getActivity()) {
                    @Override
                    public void onSuccess(List<TopicListBean> result) {
                        if (getActivity() == null || getActivity().isFinishing()) return;
                        hideLoading();
                        // Both indicators are stopped whichever gesture started the load.
                        swp.setRefreshing(false);
                        swp.setLoadMore(false);
                        // An empty or null first page clears the list and swaps in the empty view.
                        // An empty later page falls through instead.
                        if (page == 1 && (result == null || result.isEmpty())) {
                            recommendAdapter.setNewData(new ArrayList<>());
                            showNoData(true);
                            return;
                        }
                        showNoData(false);
                        // A null later page becomes an empty list, so addData adds nothing and the
                        // size check below ends paging.
                        if (result == null) result = new ArrayList<>();
                        if (page == 1) {
                            recommendAdapter.setNewData(result);
                        } else {
                            recommendAdapter.addData(result);
                        }
                        // A reply shorter than pageSize is treated as the last page. For example,
                        // 0 items for page 3 calls loadMoreEnd, while a full page leaves load-more
                        // on.
                        if (result.size() < pageSize) {
                            recommendAdapter.loadMoreEnd();
                        } else {
                            recommendAdapter.loadMoreComplete();
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        if (getActivity() == null || getActivity().isFinishing())
                            return;
                        // page is rolled back on a failed load-more, so the next pull-up asks for
                        // the same page again.
                        if (page > 1) page--;
                        super.onFail(code, msg);
                        hideLoading();
                        // The indicators are stopped here as well, so a failed load does not leave
                        // a spinner running.
                        swp.setRefreshing(false);
                        swp.setLoadMore(false);
                    }
                });
    }

    /**
     * 获取帖子参数
     */

    private void getTopicParams() {
        // Runs once per onCreateView. The category tree and extra sex options are stored here and
        // read only when a pop-up is opened.
        RequestManager.getInstance().createRequestService(SquareApiService.class).getTopicListParams()
                .subscribeOn(Schedulers.from(RequestManager.getInstance().getRequestThreadPool()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseHttpObserver<TopicParams>((BaseActivity) getActivity()) {
                    @Override
                    public void onSuccess(TopicParams result) {
                        if (getActivity() == null || getActivity().isFinishing()) return;
                        // Kept as returned and may be null; showPopBottom opens nothing for null.
                        List<TopicParams.TopicSortVoBean> datas = result.getTopicSortVo();
                        paramList = datas;
                        List<TopicParams.SexBean> sexData = result.getSex();
                        // With no server sex options, only the two local chips are offered.
                        if (sexData != null && sexData.size() > 0) {
                            // Appended after the two local labels, so server option k sits at chip
                            // index k + 2 and is sent as its own value.
                            for (int i=0;i<sexData.size();i++){
                                sexs.add(sexData.get(i).getText());
                                sexVals.add(sexData.get(i).getValue());
                            }

                        }
                        hideLoading();
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        if (getActivity() == null || getActivity().isFinishing())
                            return;
                        super.onFail(code, msg);
                        hideLoading();
                    }
                });
    }


    @OnClick({R.id.rl_type, R.id.rl_sex})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.rl_type:
                showPopBottom(paramList);
                break;
            case R.id.rl_sex:
                showSexPop(sexs);
                break;
            default:
                break;
        }
    }

    /**
     * 设置banner
     */
    private void setBanner(List<BannerItem> imageHref) {
        // Each item uses the home_banner_item layout given to setData; a null item leaves its
        // image untouched.
        banner.setAdapter(new Banner.Adapter<View, BannerItem>() {
            @Override
            public void bindBannerItem(Banner banner, View viewItem, BannerItem bannerItem, int position) {
                if (bannerItem != null) {
                    ImageView imageView = (ImageView) viewItem.findViewById(R.id.banner_image);
                    ImageLoadUtil.loadBannerImage(StringUtil.getString(bannerItem.getImageHref()), imageView);
                }
            }
        });

        banner.setDelegate(new Banner.Delegate<View, BannerItem>() {
            @Override
            public void onBannerItemClick(Banner banner, View viewItem, BannerItem bannerItem, int position) {
                // The item's type picks the target, and linkUrl is passed in every case: "1" opens
                // WithPlayDetailActivity, "2" enters a chat room, "3" or "url" opens a web page,
                // and "4" opens a personal home page. Any other type also falls back to the web
                // page.
                if ("1".equals(bannerItem.getType())) {
                    startActivity(WithPlayDetailActivity.buildIntent(getActivity(), bannerItem.getLinkUrl()));
                } else if ("2".equals(bannerItem.getType())) {
                    ChatRoomUtil.enterRoom((BaseActivity) getActivity(), bannerItem.getLinkUrl());
                } else if ("3".equals(bannerItem.getType()) || "url".equals(bannerItem.getType())) {
                    startActivity(BaseWebActivity.buildIntent(getActivity(), bannerItem.getLinkUrl()));
                } else if ("4".equals(bannerItem.getType())) {
                    startActivity(PersonalHomePageActivity.buildIntent(getActivity(), bannerItem.getLinkUrl()));
                } else {
                    startActivity(BaseWebActivity.buildIntent(getActivity(), bannerItem.getLinkUrl()));
                }
            }
        });
        banner.setData(R.layout.home_banner_item, imageHref, null);
    }


    private void setHomeData() {

        // Enables both gestures. The listener set below maps pull-down to page 1 and pull-up to
        // the next page.
        swp.setPullDownRefreshEnable(true);
        swp.setPushUpLoadMoreEnable(true);
        recommendAdapter = new BaseQuickAdapter<TopicListBean, BaseViewHolder>(R.layout.square_topic_item) {
            int itemViewWidth = UiUtil.getScreenWidth() / 2;

            @Override
            protected void convert(BaseViewHolder helper, TopicListBean item) {
                ImageLoadUtil.loadImage(item.getHeadImg(),
                        (ImageView) helper.getView(R.id.iv_pic));
                helper.setText(R.id.tv_name, item.getNickName());
                // Appending "" turns the value into text; a null object would show as "null".
                helper.setText(R.id.tv_age, item.getAge() + "");
                helper.setText(R.id.tv_time, item.getReleaseDate() + "");
                helper.setText(R.id.tv_content, item.getTitle() + "");
                helper.setText(R.id.tv_game, item.getTopicSortText() + "");
                // Util.checkNull is applied only to the unit; num is concatenated as it is.
                helper.setText(R.id.tv_num, item.getNum() + Util.checkNull(item.getUnit()));
                helper.setText(R.id.tv_price, "赏金  " + item.getPrice() + "比熊币");

                ImageView ivSex = (ImageView) helper.getView(R.id.iv_sex);
                ImageView ivLevel = (ImageView) helper.getView(R.id.iv_level);
                LinearLayout linearLayout = helper.getView(R.id.sex_bg);
                // The post's sex value selects both the badge background and its icon.
                linearLayout.setBackgroundResource(UserUtil.getSexBg(item.getSex()));
                ivSex.setImageResource(UserUtil.getSexImage(item.getSex()));

                ivLevel.setImageResource(UserUtil.getLevelImage(item.getTitleOfNobility()));

                // Makes the avatar a child click target. The child listener then opens the
                // poster's home page instead of the topic detail.
                helper.addOnClickListener(R.id.iv_pic);

            }
        };


        swp.setOnRefreshListener(new HnSwipeRefreshLayout.OnPullRefreshListener() {
            @Override
            public void onPullDownToRefresh() {
                // A pull-down always restarts from page 1, so the reply replaces the list instead
                // of appending to it.
                page = 1;
                getData();
            }

            @Override
            public void onPullUpToLoadMore() {
                // Incremented before the request; getData's onFail decrements it if this page
                // fails.
                page++;
                getData();
            }
        });

        recommendAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener<TopicListBean>() {
            @Override
            public void onItemClick(BaseQuickAdapter<TopicListBean, ? extends BaseViewHolder> adapter, View view,
                                    int position) {
                // Any exception from the item lookup or the intent building is printed and the tap
                // is ignored.
                try {
                    TopicListBean data = adapter.getItem(position);
                    startActivity(MyTopicDetailActivity.buildIntent(getActivity(),
                            data.getId(), data.getUserId()));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        recommendAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener<TopicListBean>() {
            @Override
            public void onItemChildClick(BaseQuickAdapter<TopicListBean, ? extends BaseViewHolder> adapter, View view
                    ,
                                         int position) {
                TopicListBean data = recommendAdapter.getData().get(position);
                switch (view.getId()) {
                    case R.id.iv_pic:
                        startActivity(PersonalHomePageActivity.buildIntent(getActivity(),
                                adapter.getItem(position).getUserId()));
                        break;
                }
            }
        });

        recommendRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL,
                false));
        recommendRecyclerView.setAdapter(recommendAdapter);
    }


    private void showPopBottom(List<TopicParams.TopicSortVoBean> paramList) {
        if (paramList == null) {
            return;
        }
        // A new content view is inflated on every open, so the chips always start unselected.
        final View contentView = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_topic_type_now, null);
        TextView tvType = contentView.findViewById(R.id.tv_type);
        ImageView imgType = contentView.findViewById(R.id.iv_sj1);
        LinearLayout llAll = contentView.findViewById(R.id.llall);

        // Tapping the outer container closes the pop-up and leaves the filters unchanged.
        llAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popWindow.dissmiss();
            }
        });


        LinearLayout containerLayout = contentView.findViewById(R.id.container);

        // Clears the category filter, shows the default label and reloads from the first page.
        tvType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tvClass.setText("不限品类");
                // Clearing topicSort removes the category from the next request, fetched from page 1.
                topicSort = "";
                popWindow.dissmiss();
                page = 1;
                getData();
            }
        });


        // Sections follow paramList order. Each section gets its title from getTopicSort and a
        // flow layout of its child categories.
        gameTagFlowLayouts = new TagFlowLayout[paramList.size()];

        for (int i = 0; i < paramList.size(); i++) {

            View viewItem = LayoutInflater.from(getActivity()).inflate(R.layout.game_propertys, null);
            TextView tvTitle = viewItem.findViewById(R.id.tv_name);
            TagFlowLayout tagFlowLayout = viewItem.findViewById(R.id.flowlayout);
            gameTagFlowLayouts[i] = tagFlowLayout;
            tvTitle.setText(paramList.get(i).getTopicSort());
            List<TopicParams.TopicSortVoBean.TopicSortChildVosBean> datas =
                    paramList.get(i).getTopicSortChildVos();
            // mVals and mIds are parallel lists: chip j shows label j and selects id j. Example:
            // tapping the second chip sets topicSort to the second child's id and tvClass to its
            // label.
            List<String> mVals = new ArrayList<>();
            List<String> mIds = new ArrayList<>();
            for (int j = 0; j < datas.size(); j++) {
                mVals.add(datas.get(j).getTopic_sort());
                mIds.add(datas.get(j).getId());
            }
            final List<String> finalMVals = mVals;
            final List<String> finalMIds = mIds;
            tagAdapter = new TagAdapter<String>(mVals) {
                @Override
                public View getView(FlowLayout parent, int position, String o) {
                    TextView tv = (TextView) LayoutInflater.from(BxApplication.getApp()).inflate(R.layout
                                    .topic_comment_tag,
                            tagFlowLayout, false);
                    tv.setText(o);
                    return tv;
                }


                @Override
                public void onSelected(int position, View view) {
                    TextView textView = (TextView) view;
                    textView.setTextColor(Color.parseColor("#ffffff"));
                    super.onSelected(position, view);
                }

                @Override
                public void unSelected(int position, View view) {
                    TextView textView = (TextView) view;//找到指定view
                    textView.setTextColor(Color.parseColor("#FD7B7A"));//更改颜色
                    super.unSelected(position, view);
                }
            };
            tagFlowLayout.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
                @Override
                public void onSelected(Set<Integer> selectPosSet) {
                    // With at most one chip selected, this loop runs zero or one times. An empty
                    // set keeps the old topicSort but still closes the pop-up and reloads page 1.
                    for (int pos : selectPosSet) {
                        topicSort = finalMIds.get(pos);
                        tvClass.setText(finalMVals.get(pos));
                    }
                    popWindow.dissmiss();
                    page = 1;
                    getData();
                }
            });
            // Each section allows one chip, and any pick closes the pop-up, so only one category
            // is applied at a time.
            tagFlowLayout.setMaxSelectCount(1);
            tagFlowLayout.setAdapter(tagAdapter);
            containerLayout.addView(viewItem);

        }
        // Built only after every section has been added to the container, then dropped down below
        // the category bar.
        popWindow = new CustomPopWindow.PopupWindowBuilder(getActivity())
                .setView(contentView)
                .setFocusable(true)
                .setOutsideTouchable(true)
                .setBgDarkAlpha(0.5f)
                .enableBackgroundDark(true)//弹出popWindow时，背景是否变暗
                .create();
        popWindow.showAsDropDown(rlType, 30, 10);
    }

    private void showSexPop(List<String> sexList) {
        // Rebuilt on every open from the current sexs list, like the category pop-up.
        final View contentView = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_topic_sex, null);
        TagFlowLayout tagFlowLayout = contentView.findViewById(R.id.flowlayout);
        TextView tvType = contentView.findViewById(R.id.tv_type);
        ImageView imgType = contentView.findViewById(R.id.iv_sj2);
        LinearLayout llAll = contentView.findViewById(R.id.container);

        LinearLayout llalls = contentView.findViewById(R.id.llall);
        llalls.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sexPopWindow.dissmiss();
            }
        });
        tvType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Resets to no sex filter and reloads from the first page, in the same way as the
                // category reset.
                tvSex.setText("不限性别");
                sexVal = "0";
                sexPopWindow.dissmiss();
                page = 1;
                getData();
            }
        });

        sexTagAdapter = new TagAdapter<String>(sexList) {
            @Override
            public View getView(FlowLayout parent, int position, String o) {
                TextView tv = (TextView) LayoutInflater.from(BxApplication.getApp()).inflate(R.layout
                                .topic_comment_tag,
                        tagFlowLayout, false);
                tv.setText(o);
                return tv;
            }

            @Override
            public void onSelected(int position, View view) {
                TextView textView = (TextView) view;
                textView.setTextColor(Color.parseColor("#ffffff"));
                super.onSelected(position, view);
            }

            @Override
            public void unSelected(int position, View view) {
                TextView textView = (TextView) view;//找到指定view
                textView.setTextColor(Color.parseColor("#FD7B7A"));//更改颜色
                super.unSelected(position, view);
            }
        };
        tagFlowLayout.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> selectPosSet) {
                for (int pos : selectPosSet) {
                    // Value is position + 1, so "只看男生" → "1" and "只看女生" → "2"; server chips after
                    // them send their own value.
                    sexVal = pos < 2 ? (pos + 1) + "" : sexVals.get(pos - 2);
                    // The label comes from sexs at the same index as the value. Example: with two
                    // server options, chip 3 sends sexVals.get(1) and shows sexs.get(3), that
                    // option's label.
                    tvSex.setText(sexs.get(pos));
                }
                // Closing and reloading also happen on an empty selection, which leaves sexVal
                // unchanged.
                sexPopWindow.dissmiss();
                page = 1;
                getData();
            }
        });
        tagFlowLayout.setMaxSelectCount(1);
        tagFlowLayout.setAdapter(sexTagAdapter);

        sexPopWindow = new CustomPopWindow.PopupWindowBuilder(getActivity())
                .setView(contentView)
                .setFocusable(true)
                .setOutsideTouchable(true)
                .setBgDarkAlpha(0.5f)
                .enableBackgroundDark(true)//弹出popWindow时，背景是否变暗
                .create();
        sexPopWindow.showAsDropDown(rlType, 30, 10);
    }

    private void showNoData(boolean isShowNoData) {
        // Only one of the list and the empty view is visible at a time. While the empty view
        // shows, pull-to-refresh is hidden with the list, so a reload has to come from a filter
        // change or a refresh event.
        swp.setVisibility(isShowNoData ? View.GONE : View.VISIBLE);
        layEmpty.setVisibility(isShowNoData ? View.VISIBLE : View.GONE);

    }

}
