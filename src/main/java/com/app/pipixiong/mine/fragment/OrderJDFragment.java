/*
 * Shows the orders placed with the user as a paged, pull-to-refresh list, and lets the user
 * accept, reject, review, chat about or open the game of each order. getOrderJd loads the page
 * held in the shared page field. It replaces the adapter data on page 1 and appends it otherwise;
 * onResume and every successful accept or cancel start again at page 1. Rejecting first loads the
 * reasons dictionary once into response and builds cancelOptions from it; the chosen reason is
 * sent with curOrderId, which each row-button tap sets. ButterKnife.bind must run before
 * setHomeData touches swp or the RecyclerView.
 */
package com.app.pipixiong.mine.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.common.http.RequestManager;
import com.app.common.http.retrofit.base.BaseHttpObserver;
import com.app.pipixiong.R;
import com.app.pipixiong.base.BaseActivity;
import com.app.pipixiong.base.BaseFragment;
import com.app.pipixiong.common.model.BasePageResponse;
import com.app.pipixiong.common.model.ItemBean;
import com.app.pipixiong.home.activity.BaseWebActivity;
import com.app.pipixiong.home.model.FunctionBean;
import com.app.pipixiong.message.utils.SessionHelper;
import com.app.pipixiong.mine.MineApiService;
import com.app.pipixiong.mine.activity.CommentActivity;
import com.app.pipixiong.mine.activity.OrderDetailActivity;
import com.app.pipixiong.mine.model.DictionariesBean;
import com.app.pipixiong.mine.model.OrderListBean;
import com.app.pipixiong.user.PPUserInfoManager;
import com.app.pipixiong.user.UserUtil;
import com.app.pipixiong.utils.ImageLoadUtil;
import com.app.pipixiong.utils.UiUtil;
import com.app.pipixiong.utils.Util;
import com.app.pipixiong.widgt.EmptyView;
import com.app.widget.chadadapter.BaseQuickAdapter;
import com.app.widget.chadadapter.BaseViewHolder;
import com.app.widget.refresh.HnSwipeRefreshLayout;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.uinfo.UserService;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OrderJDFragment extends BaseFragment {
    @BindView(R.id.recommendRv)
    RecyclerView recommendRecyclerView;
    @BindView(R.id.swp)
    HnSwipeRefreshLayout swp;
    /**
     * 1-based page number shared by the request and both refresh listeners. Pull-up raises it
     * before loading, and a failed later page steps it back: a failed page 3 leaves 2, so the next
     * pull-up asks for 3 again.
     */
    private int page = 1;
    private BaseQuickAdapter<FunctionBean, BaseViewHolder> mMainFunctionAdapter;
    private BaseQuickAdapter<OrderListBean, BaseViewHolder> recommendAdapter;
    @BindView(R.id.lay_empty)
    EmptyView layEmpty;
    /**
     * Id of the row whose button was tapped last; the cancel picker reads it when a reason is
     * confirmed, so the cancel goes to that row.
     */
    private String curOrderId = "";
    /**
     * Built once, the first time reasons arrive, then reused for every later reject tap.
     */
    private OptionsPickerView cancelOptions;
    /**
     * Reject reasons cached from the dictionary call; it stays null until a non-empty list
     * arrives, and a reject tap while it is null triggers the fetch.
     */
    List<DictionariesBean> response;
    /**
     * Source-type filter, sent only when pageType is 1.
     */
    private int orderSourceType = 3;
    /**
     * Call setPageType before the fragment resumes, because the first load happens in onResume;
     * the default -1 sends no source filter.
     */
    private int pageType = -1;

    public void setPageType(int pageType) {
        this.pageType = pageType;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_comm_order_layout, container, false);
        ButterKnife.bind(this, rootView);
        // Wires only the adapter and the listeners; the first request waits for onResume.
        setHomeData();
        return rootView;
    }

    private void getOrderJd() {
        Map<String, Object> map = new HashMap<>();
        // "current" carries the page number to the server.
        map.put("current", page);
        if(pageType==1){
            map.put("orderSourceType", orderSourceType);
        }

        RequestManager.getInstance()
                .createRequestService(MineApiService.class)
                .getOrderListJd(map)
                .subscribeOn(Schedulers.from(RequestManager.getInstance().getRequestThreadPool()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseHttpObserver<BasePageResponse<OrderListBean>>((BaseActivity) getActivity()) {
                    @Override
                    public void onSuccess(BasePageResponse<OrderListBean> response1) {
                        // Responses that arrive after the host activity has started finishing are
                        // dropped, so no view is touched.
                        if (getActivity().isFinishing()) {
                            return;
                        }
                        hideLoading();
                        // Stops both pull indicators, whichever gesture started this load.
                        swp.setRefreshing(false);
                        swp.setLoadMore(false);
                        List<OrderListBean> records = response1.getRecords();
                        if (records == null) {
                            records = new ArrayList<>();
                        }
                        // An empty first page clears the rows, swaps in the empty view and returns
                        // before the load-more state is set. An empty later page falls through,
                        // appends nothing and, with a positive pageSize, ends load-more.
                        if (page == 1 && (records == null || records.isEmpty())) {
                            recommendAdapter.setNewData(new ArrayList<>());
                            showNoData(true);
                            return;
                        } else {
                            // Brings the list back after an earlier empty result hid it.
                            showNoData(false);
                        }

                        // Collects each placer's NIM account id and asks the NIM UserService to
                        // fetch their profiles; the result is not read here.
                        List<String> list = new ArrayList<>();
                        for (OrderListBean bean : records) {
                            list.add(UserUtil.getNimUserId(bean.getPlaceUserId()));
                        }
                        NIMClient.getService(UserService.class).fetchUserInfo(list);

                        if (page == 1) {
                            recommendAdapter.setNewData(records);
                        } else {
                            recommendAdapter.addData(records);
                        }

                        // A page shorter than pageSize means there are no more pages, so load-more
                        // is ended; a full page leaves it open for the next pull-up.
                        if (records.size() < pageSize) {
                            recommendAdapter.loadMoreEnd();
                        } else {
                            recommendAdapter.loadMoreComplete();
                        }
                    }

                    @Override
                    public void onFail(int code, String message) {
                        if (getActivity().isFinishing()) {
                            return;
                        }
                        super.onFail(code, message);
                        hideLoading();
                        swp.setRefreshing(false);
                        swp.setLoadMore(false);
                        // Rolls back the increment made in onPullUpToLoadMore; page 1 stays at 1.
                        if (page > 1) {
                            page--;
                        }
                    }
                });
    }

    /**
     * Accepts an order by sending its id with an empty cancelCause. On success it toasts, hides
     * loading and reloads from page 1, so the row shows its new status.
     */
    private void userOrderJd(String orderId) {
        Map<String, Object> map = new HashMap<>();
        map.put("cancelCause", "");
        map.put("id", orderId);
        RequestManager.getInstance()
                .createRequestService(MineApiService.class)
                .userOrderJd(map)
                .subscribeOn(Schedulers.from(RequestManager.getInstance().getRequestThreadPool()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseHttpObserver<Object>((BaseActivity) getActivity()) {
                    @Override
                    public void onSuccess(Object response1) {
                        if (getActivity().isFinishing()) {
                            return;
                        }
                        UiUtil.toast("接单成功");
                        hideLoading();
                        rereshData();
                    }

                    @Override
                    public void onFail(int code, String message) {
                        if (getActivity().isFinishing()) {
                            return;
                        }
                        super.onFail(code, message);
                        hideLoading();
                    }
                });
    }

    /**
     *  设置订单列表适配器与刷新监听
     */
    private void setHomeData() {
        // Both gestures go to the listener set below: pull-down restarts at page 1, and pull-up
        // asks for the next page.
        swp.setPullDownRefreshEnable(true);
        swp.setPushUpLoadMoreEnable(true);

        recommendAdapter = new BaseQuickAdapter<OrderListBean, BaseViewHolder>(R.layout.comm_order_jd_item) {
            int itemViewWidth = UiUtil.getScreenWidth() / 2;

            @Override
            protected void convert(BaseViewHolder holder, OrderListBean dataBean) {
                holder.setText(R.id.tv_time, dataBean.getCreateTime());
                // getOrderStatus maps the code to a label. Negative codes (-1 placer cancelled, -2
                // companion cancelled) get one text color and all other codes get another.
                holder.setText(R.id.tv_status, getOrderStatus(dataBean.getOrderStatus()));
                if (dataBean.getOrderStatus()<0){
                    holder.setTextColor(R.id.tv_status, Color.parseColor("#9DA1AA"));
                }else {
                    holder.setTextColor(R.id.tv_status, Color.parseColor("#9E85F5"));
                }
                holder.setText(R.id.tv_desc, dataBean.getOrderDesc());

                // tv_money is always hidden; the reward is shown from shouldMoney in
                // tv_should_pay.
                holder.getView(R.id.tv_money).setVisibility(View.GONE);
                holder.setText(R.id.tv_should_pay, "【悬赏" + Util.keepInt(dataBean.getShouldMoney() + "") + "比熊币】");
                // The order icon loads first; for orders that are not source type 1 and that carry
                // placer info, the placer's head image replaces it.
                ImageLoadUtil.loadImage(dataBean.getIcon(), (ImageView) holder.getView(R.id.iv_pic));
                // Source type 1 shows a fixed label instead of the reward and the placer's name.
                if(dataBean.getOrderSourceType()==1){
                    holder.setVisible(R.id.tv_should_pay, false);
                    holder.setVisible(R.id.tv_user_name, true);
                    holder.setText(R.id.tv_user_name, "一键找人");
                }else {
                    holder.setVisible(R.id.tv_should_pay, true);
                    if(dataBean.getPlaceUserVo()!=null){
                        holder.setVisible(R.id.tv_user_name, true);
                        holder.setText(R.id.tv_user_name, dataBean.getPlaceUserVo().getUserNickName());
                        ImageLoadUtil.loadImage(dataBean.getPlaceUserVo().getUserHeadImg(), (ImageView) holder.getView(R.id.iv_pic));
                    }else {
                        holder.setVisible(R.id.tv_user_name, false);
                    }
                }

                // The review button never shows for source type 4. Otherwise it shows only for a
                // completed order (status 4) with pjStatusTak 0; status 4 with pjStatusTak 1 hides
                // it.
                if(dataBean.getOrderSourceType()==4){
                    holder.setVisible(R.id.tv_comment, false);
                }else {
                    if (dataBean.getPjStatusTak() == 0 && dataBean.getOrderStatus() == 4) {
                        holder.setVisible(R.id.tv_comment, true);
                    } else {
                        holder.setVisible(R.id.tv_comment, false);
                    }
                }
                // An in-progress order (status 3) shows the game button when isMiniGame is 1 and
                // the chat button otherwise, never both.
                if (dataBean.getOrderStatus() == 3) {
                    if (dataBean.getIsMiniGame() == 1) {
                        holder.setVisible(R.id.tv_game, true);
                        holder.setVisible(R.id.tv_chat, false);
                    } else {
                        holder.setVisible(R.id.tv_game, false);
                        holder.setVisible(R.id.tv_chat, true);
                    }
                } else {
                    holder.setVisible(R.id.tv_game, false);
                    holder.setVisible(R.id.tv_chat, false);
                }

                // Accept shows only at status 2 and reject at status 1 or 2, so a status-2 row
                // shows both buttons and a status-1 row shows only reject.
                if (dataBean.getOrderStatus() == 2) {
                    holder.setVisible(R.id.tv_yes, true);
                } else {
                    holder.setVisible(R.id.tv_yes, false);
                }
                if (dataBean.getOrderStatus() == 1 || dataBean.getOrderStatus() == 2) {
                    holder.setVisible(R.id.tv_no, true);
                } else {
                    holder.setVisible(R.id.tv_no, false);
                }
                // All five buttons are registered for onItemChildClick on every bind, whatever
                // their visibility.
                holder.addOnClickListener(R.id.tv_no);
                holder.addOnClickListener(R.id.tv_yes);
                holder.addOnClickListener(R.id.tv_comment);
                holder.addOnClickListener(R.id.tv_game);
                holder.addOnClickListener(R.id.tv_chat);
            }
        };

        swp.setOnRefreshListener(new HnSwipeRefreshLayout.OnPullRefreshListener() {
            @Override
            public void onPullDownToRefresh() {
                page = 1;
                getOrderJd();
            }

            @Override
            public void onPullUpToLoadMore() {
                page++;
                getOrderJd();
            }
        });
        // A tap elsewhere on a row opens the detail screen with the order's id and status and
        // orderType 1.
        recommendAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener<OrderListBean>() {
            @Override
            public void onItemClick(BaseQuickAdapter<OrderListBean, ? extends BaseViewHolder> adapter, View view, int position) {
                Intent intent = new Intent(getActivity(), OrderDetailActivity.class);
                intent.putExtra("orderId", adapter.getItem(position).getId());
                intent.putExtra("orderStatus", adapter.getItem(position).getOrderStatus());
                intent.putExtra("orderType", 1);
                startActivity(intent);
            }
        });
        recommendAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener<OrderListBean>() {
            @Override
            public void onItemChildClick(BaseQuickAdapter<OrderListBean, ? extends BaseViewHolder> adapter, View view, int position) {
                // Stored before the switch so that the picker, which may appear only after an
                // async reasons fetch, still cancels this row.
                curOrderId = adapter.getItem(position).getId();
                switch (view.getId()) {
                    case R.id.tv_comment:
                        Intent intent = new Intent(getActivity(), CommentActivity.class);
                        intent.putExtra("orderId", adapter.getItem(position).getId());
                        intent.putExtra("userId", adapter.getItem(position).getPlaceUserId());
                        intent.putExtra("name", adapter.getItem(position).getPlaceUserVo().getUserNickName());
                        intent.putExtra("haadimg", adapter.getItem(position).getPlaceUserVo().getUserHeadImg());
                        intent.putExtra("waiterCount", adapter.getItem(position).getPlaceUserVo().getWaiterCount());
                        intent.putExtra("time", adapter.getItem(position).getCreateTime());
                        intent.putExtra("price", adapter.getItem(position).getMoney());
                        intent.putExtra("orderSourceType", adapter.getItem(position).getOrderSourceType());
                        startActivity(intent);
                        break;
                    case R.id.tv_no:
                        // The first reject tap fetches the reasons and shows the picker when they
                        // arrive; later taps reuse the built picker.
                        if (response == null) {
                            getReasons();
                        } else {
                            cancelOptions.show();
                        }
                        break;
                    case R.id.tv_yes:
                        userOrderJd(adapter.getItem(position).getId());
                        break;
                    case R.id.tv_chat:
                        // Chat opens only when placer info is present.
                        if (adapter.getItem(position).getPlaceUserVo() != null) {
                            SessionHelper.toImDetail(getActivity(), adapter.getItem(position).getPlaceUserVo().getUserId(), null);
                        }
                        break;
                    case R.id.tv_game:
                        // The mini game's page, as the order detail opens it, with the placer as the
                        // other player.
                        startActivity(BaseWebActivity.buildIntent(getActivity(), adapter.getItem(position).getGameImgUrl()
                                + PPUserInfoManager.getUserToJs() + "&orderId=" + adapter.getItem(position).getOrderId()
                                + "&targetAccId=" + adapter.getItem(position).getPlaceUserId()));
                        break;
                }
            }
        });
        recommendRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        recommendRecyclerView.setAdapter(recommendAdapter);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads page 1 every time the fragment comes back, for example after the detail or
        // review screen closes.
        rereshData();
    }

    private void rereshData() {
        page = 1;
        getOrderJd();
    }

    /**
     * 取消原因
     */
    private void getReasons() {
        Map<String, Object> map = new HashMap<>();
        // Dictionary code of the reject reasons.
        map.put("dictCode", "zb_reject_reason");
        RequestManager.getInstance()
                .createRequestService(MineApiService.class)
                .getDictionariesData(map)
                .subscribeOn(Schedulers.from(RequestManager.getInstance().getRequestThreadPool()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseHttpObserver<List<DictionariesBean>>((BaseActivity) getActivity()) {
                    @Override
                    public void onSuccess(List<DictionariesBean> mRefundReasonList) {
                        if (getActivity().isFinishing()) {
                            return;
                        }
                        // An empty or failed fetch leaves response null, so the next reject tap
                        // tries again; onFail shows nothing.
                        if (mRefundReasonList != null && !mRefundReasonList.isEmpty()) {
                            response = mRefundReasonList;
                            if (response != null && response.size() > 0) {
                                initSexPicker();
                                cancelOptions.show();
                            }
                        }
                    }

                    @Override
                    public void onFail(int code, String message) {
                    }
                });
    }

    /**
     * Builds the single-column reason picker from response. It reads response directly, so it must
     * run only after a non-empty list has been stored.
     */
    private void initSexPicker() {
        final ArrayList<ItemBean> items = new ArrayList<>();
        for (int i = 0; i < response.size(); i++) {
            // Each reason's value and text go into an ItemBean, and the picker lists these items.
            items.add(new ItemBean(response.get(i).getValue(), response.get(i).getText(), ""));
        }

        cancelOptions = new OptionsPickerBuilder(getActivity(), new OnOptionsSelectListener() {

            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                try {
                    // options1 is the index picked in the only column, and that item's name is
                    // sent as the cause.
                    String cancelCause = items.get(options1).getName();
                    userOrderCancelPwr(cancelCause, curOrderId);
                } catch (Exception e) {
                }
            }
        }).setLayoutRes(R.layout.pickerview_options, new CustomListener() {
            @Override
            public void customLayout(View v) {
                final Button tvSubmit = (Button) v.findViewById(R.id.btnSubmit);
                final Button ivCancel = (Button) v.findViewById(R.id.btnCancel);

                tvSubmit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // returnData fires onOptionsSelect with the current selection, which
                        // starts the cancel request; dismiss then closes the picker.
                        cancelOptions.returnData();
                        cancelOptions.dismiss();
                    }
                });

                ivCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        cancelOptions.dismiss();
                    }
                });
            }
        })
                .setSelectOptions(0, 1)
                .setLabels("", "", "")
                .setOutSideCancelable(false)
                .build();

        cancelOptions.setPicker(items);  //一级选择器
    }

    /**
     * Cancels the order id with the chosen cause. Success toasts and reloads page 1; failure
     * passes to the base observer's onFail.
     */
    private void userOrderCancelPwr(String cancelCause, String id) {
        Map<String, Object> map = new HashMap<>();
        map.put("cancelCause", cancelCause);
        map.put("id", id);
        RequestManager.getInstance()
                .createRequestService(MineApiService.class)
                .userOrderCancelPwr(map)
                .subscribeOn(Schedulers.from(RequestManager.getInstance().getRequestThreadPool()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseHttpObserver<Object>((BaseActivity) getActivity()) {
                    @Override
                    public void onSuccess(Object dataBean) {
                        if (getActivity().isFinishing()) {
                            return;
                        }
                        UiUtil.toast("订单取消成功");
                        hideLoading();
                        rereshData();
                    }

                    @Override
                    public void onFail(int code, String message) {
                        if (getActivity().isFinishing()) {
                            return;
                        }
                        super.onFail(code, message);
                        hideLoading();
                    }
                });
    }

    /**
     * Exactly one of the list container and the empty view is visible.
     */
    private void showNoData(boolean b) {
        swp.setVisibility(b ? View.GONE : View.VISIBLE);
        layEmpty.setVisibility(b ? View.VISIBLE : View.GONE);
    }

    /**
     * A code outside the listed cases gives an empty label.
     */
    private String getOrderStatus(int code) {
        String orderStatus = "";
        switch (code) {
            case 0:
                orderStatus = "待选人";
                break;
            case 1:
                orderStatus = "待付款";
                break;
            case 2:
                orderStatus = "待接单";
                break;
            case 3:
                orderStatus = "进行中";
                break;
            case 4:
                orderStatus = "已完成";
                break;
            case -1:
                orderStatus = "下单人取消";
                break;
            case -2:
                orderStatus = "陪玩人取消";
                break;
        }
        return orderStatus;
    }
}
