/*
 * Shows the user's orders as a paged list with pull-to-refresh and load-more. Each row offers
 * actions to comment, chat, finish, cancel or pay, depending on the order's status. The shared
 * field page drives paging: refresh and resume reset it to 1, load-more raises it before the
 * request, and a failed later page lowers it again. Cancel reasons are fetched once from a
 * dictionary request, cached in response and turned into an options picker. curOrderId is set on
 * every row action tap so the picker's confirm callback knows which order to cancel. A successful
 * finish or cancel reloads the list from page 1.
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
import com.app.pipixiong.home.activity.OrderPayActivity;
import com.app.pipixiong.home.model.FunctionBean;
import com.app.pipixiong.message.utils.SessionHelper;
import com.app.pipixiong.mine.MineApiService;
import com.app.pipixiong.mine.activity.CommentActivity;
import com.app.pipixiong.mine.activity.OrderDetailActivity;
import com.app.pipixiong.mine.model.DictionariesBean;
import com.app.pipixiong.mine.model.OrderListBean;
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

public class CommOrderFragment extends BaseFragment {
    @BindView(R.id.recommendRv)
    RecyclerView recommendRecyclerView;
    @BindView(R.id.swp)
    HnSwipeRefreshLayout swp;
    /**
     * 1-based page number sent as "current"; the success handler reads it to choose between
     * replacing and appending rows.
     */
    private int page = 1;

    /**
     * Row adapter: page 1 results replace its data, later pages are appended, and its load-more
     * state is ended or completed after each successful load.
     */
    private BaseQuickAdapter<OrderListBean, BaseViewHolder> recommendAdapter;
    @BindView(R.id.lay_empty)
    EmptyView layEmpty;
    /**
     * Built by initSexPicker only after cancel reasons arrive, so it is non-null whenever response
     * is non-null.
     */
    private OptionsPickerView cancelOptions;
    private BaseQuickAdapter<FunctionBean, BaseViewHolder> mMainFunctionAdapter;
    /**
     * Cancel-reason entries cached after the first non-empty fetch; while null, a cancel tap
     * fetches them instead of showing the picker.
     */
    List<DictionariesBean> response;
    /**
     * Id of the row whose child view was last tapped; the picker is built once and shared by all
     * rows, so its confirm callback cancels this id.
     */
    private String curOrderId = "";

    public CommOrderFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_comm_order_layout, container, false);
        // Binding must happen before setHomeData, which configures swp and recommendRecyclerView.
        ButterKnife.bind(this, rootView);
        setHomeData();
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads from page 1 on every resume, so statuses changed on the detail, comment or pay
        // screens show when the user comes back.
        rereshData();
    }

    private void rereshData() {
        // Resetting page to 1 makes the success handler replace the adapter's rows rather than
        // append to them.
        page = 1;
        getOrderXd();
    }


    /**
     * 加载订单列表
     */
    private void getOrderXd() {
        // Only the page number is put in the request map, under the key "current".
        Map<String, Object> map = new HashMap<>();
        map.put("current", page);
        // The request runs on the RequestManager thread pool and the result is observed on the
        // main thread, so the callbacks can touch views directly.
        RequestManager.getInstance().createRequestService(MineApiService.class).getOrderListXd(
                map)
                .subscribeOn(io.reactivex.schedulers.Schedulers.from(RequestManager.getInstance().getRequestThreadPool()))
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new BaseHttpObserver<BasePageResponse<OrderListBean>>((BaseActivity) getActivity()) {
                    @Override
                    public void onSuccess(BasePageResponse<OrderListBean> response) {
                        // When the host activity is finishing, the result is dropped and no view
                        // is touched.
                        if (getActivity().isFinishing()) {
                            return;
                        }
                        hideLoading();
                        // Both indicators are cleared because the same request serves pull-down
                        // refresh and push-up load-more.
                        swp.setRefreshing(false);
                        swp.setLoadMore(false);
                        List<OrderListBean> records = response.getRecords();
                        // A null or empty first page clears the adapter and swaps the list for the
                        // empty view; a non-null empty later page passes through, appends nothing
                        // and ends load-more below.
                        if (page == 1 && (records == null || records.isEmpty())) {
                            recommendAdapter.setNewData(new ArrayList<OrderListBean>());
                            showNoData(true);
                            return;
                        }
                        showNoData(false);
                        // Collects each order taker's id, converted by UserUtil.getNimUserId, and
                        // asks the NIM UserService for all of their user info in one call.
                        List<String> list = new ArrayList<>();
                        for (OrderListBean bean : records) {
                            list.add(UserUtil.getNimUserId(bean.getTakUserId()));
                        }
                        NIMClient.getService(UserService.class).fetchUserInfo(list);
                        // Page 1 replaces the rows; any later page is added after the rows already
                        // shown.
                        if (page == 1) {
                            recommendAdapter.setNewData(records);
                        } else {
                            recommendAdapter.addData(records);
                        }
                        // A page shorter than pageSize ends load-more. If pageSize were 10, 7
                        // records would end it, while exactly 10 would leave it open, and the next
                        // pull would then get an empty page that ends it.
                        if (records.size() < pageSize) {
                            recommendAdapter.loadMoreEnd();
                        } else {
                            recommendAdapter.loadMoreComplete();
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        if (getActivity().isFinishing()) {
                            return;
                        }
                        super.onFail(code, msg);
                        hideLoading();
                        swp.setRefreshing(false);
                        swp.setLoadMore(false);
                        // For example, a failed request for page 3 sets page back to 2, so the
                        // next push-up asks for page 3 again; a failed page 1 leaves page at 1.
                        if (page > 1) {
                            page--;
                        }
                    }
                });
    }


    private void setHomeData() {
        // Enables both gestures, builds the row adapter and its click handlers, and attaches it to
        // the RecyclerView; onCreateView calls it once, after binding.
        swp.setPullDownRefreshEnable(true);
        swp.setPushUpLoadMoreEnable(true);
        recommendAdapter = new BaseQuickAdapter<OrderListBean, BaseViewHolder>(R.layout.comm_order_item) {
            @Override
            protected void convert(BaseViewHolder helper, OrderListBean item) {
                helper.setText(R.id.tv_time, item.getCreateTime());
                // The label comes from getOrderStatus; negative statuses are the two cancelled
                // states and are drawn grey, and every other status uses the purple colour.
                helper.setText(R.id.tv_status, getOrderStatus(item.getOrderStatus()));
                if (item.getOrderStatus() < 0) {
                    helper.setTextColor(R.id.tv_status, Color.parseColor("#9DA1AA"));
                }else {
                    helper.setTextColor(R.id.tv_status, Color.parseColor("#9E85F5"));
                }
                helper.setText(R.id.tv_desc, item.getOrderDesc());
                // tv_money is always hidden; the reward goes into tv_should_pay instead, built
                // from getShouldMoney passed through Util.keepInt.
                helper.getView(R.id.tv_money).setVisibility(View.GONE);
                helper.setText(R.id.tv_should_pay, "【悬赏" + Util.keepInt(item.getShouldMoney() + "") + "比熊币】");
                // iv_pic first gets the order icon; below, the taker's head image replaces it when
                // a taker is present and the order's source type is not 1.
                ImageLoadUtil.loadImage(item.getIcon(), (ImageView) helper.getView(R.id.iv_pic));
                // Source type 1 hides the reward and puts a fixed label in the user name slot in
                // place of a taker name.
                if(item.getOrderSourceType() == 1){//一键找人
                    helper.setVisible(R.id.tv_should_pay, false);
                    helper.setVisible(R.id.tv_user_name, true);
                    helper.setText(R.id.tv_user_name, "一键找人");
                }else{
                    helper.setVisible(R.id.tv_should_pay, true);
                    if(item.getTakUserVo() != null ){
                        helper.setVisible(R.id.tv_user_name, true);
                        helper.setText(R.id.tv_user_name, item.getTakUserVo().getUserNickName());
                        ImageLoadUtil.loadImage(item.getTakUserVo().getUserHeadImg(), (ImageView) helper.getView(R.id.iv_pic));
                    }else{
                        helper.setVisible(R.id.tv_user_name, false);
                    }
                }
                // The comment action shows only for status 4 with pjStatusPlace 0.
                if (item.getPjStatusPlace() == 0 && item.getOrderStatus() == 4) {
                    helper.setVisible(R.id.tv_comment, true);
                } else {
                    helper.setVisible(R.id.tv_comment, false);
                }
                // Status 1 shows pay and cancel, status 2 shows only cancel, and any other status
                // shows neither.
                if (item.getOrderStatus() == 1) {
                    helper.setVisible(R.id.tv_pay, true);
                    helper.setVisible(R.id.tv_cancel, true);
                } else {
                    helper.setVisible(R.id.tv_pay, false);
                    if (item.getOrderStatus() == 2) {
                        helper.setVisible(R.id.tv_cancel, true);
                    } else {
                        helper.setVisible(R.id.tv_cancel, false);
                    }
                }
                // Status 3 shows finish plus either enter (isMiniGame 1) or chat; any other status
                // hides all three.
                if (item.getOrderStatus() == 3) {
                    if (item.getIsMiniGame() == 1) {
                        helper.setVisible(R.id.tv_enter, true);
                        helper.setVisible(R.id.tv_chat, false);
                    } else {
                        helper.setVisible(R.id.tv_enter, false);
                        helper.setVisible(R.id.tv_chat, true);
                    }
                    helper.setVisible(R.id.tv_finish, true);
                } else {
                    helper.setVisible(R.id.tv_finish, false);
                    helper.setVisible(R.id.tv_enter, false);
                    helper.setVisible(R.id.tv_chat, false);
                }

                // Listeners are added for all six child views on every bind, and a GONE view
                // cannot be tapped, so the visibility set above decides which actions reach
                // onItemChildClick.
                helper.addOnClickListener(R.id.tv_comment);
                helper.addOnClickListener(R.id.tv_finish);
                helper.addOnClickListener(R.id.tv_cancel);
                helper.addOnClickListener(R.id.tv_enter);
                helper.addOnClickListener(R.id.tv_pay);
                helper.addOnClickListener(R.id.tv_chat);

            }
        };

        swp.setOnRefreshListener(new HnSwipeRefreshLayout.OnPullRefreshListener() {
            @Override
            public void onPullDownToRefresh() {
                // Pull-down restarts at page 1 so the success handler replaces the list.
                page = 1;
                getOrderXd();
            }

            @Override
            public void onPullUpToLoadMore() {
                // Page is advanced before the request; a failed load steps it back.
                page++;
                getOrderXd();
            }
        });
        recommendAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener<OrderListBean>() {
            @Override
            public void onItemClick(BaseQuickAdapter<OrderListBean, ? extends BaseViewHolder> adapter, View view, int position) {
                Intent intent = new Intent(getActivity(), OrderDetailActivity.class);
                // Opens the order detail with the row's id and status and a fixed orderType of 2.
                intent.putExtra("orderId", adapter.getItem(position).getId());
                intent.putExtra("orderStatus", adapter.getItem(position).getOrderStatus());
                intent.putExtra("orderType", 2);
                startActivity(intent);
            }
        });
        recommendAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener<OrderListBean>() {
            @Override
            public void onItemChildClick(BaseQuickAdapter<OrderListBean, ? extends BaseViewHolder> adapter, View view, int position) {
                // Saved before the switch because the cancel picker may only appear after an
                // asynchronous reasons fetch, and its callback reads this field.
                curOrderId = adapter.getItem(position).getId();
                switch (view.getId()) {
                    case R.id.tv_comment:
                        // Passes the row's id, taker details, creation time, money and source type
                        // to the comment screen.
                        Intent intent = new Intent(getActivity(), CommentActivity.class);
                        intent.putExtra("orderId", adapter.getItem(position).getId());
                        intent.putExtra("userId", adapter.getItem(position).getTakUserId());
                        intent.putExtra("name", adapter.getItem(position).getTakUserVo().getUserNickName());
                        intent.putExtra("haadimg", adapter.getItem(position).getTakUserVo().getUserHeadImg());
                        intent.putExtra("waiterCount", adapter.getItem(position).getTakUserVo().getWaiterCount());
                        intent.putExtra("time", adapter.getItem(position).getCreateTime());
                        intent.putExtra("price", adapter.getItem(position).getMoney());
                        intent.putExtra("orderSourceType", adapter.getItem(position).getOrderSourceType());
                        startActivity(intent);
                        break;
                    case R.id.tv_chat:
                        // Opens a chat session with the taker's user id.
                        SessionHelper.toImDetail(getActivity(), adapter.getItem(position).getTakUserVo().getUserId(), null);
                        break;
                    case R.id.tv_finish://完成订单
                        // Finishing sends getId, the same id used for the detail screen and for
                        // cancelling.
                        userOrderWin(adapter.getItem(position).getId());
                        break;
                    case R.id.tv_cancel:
                        // The first cancel tap fetches reasons, and the fetch itself builds and
                        // shows the picker; later taps reuse the cached picker.
                        if (response == null) {
                            getReasons();
                        } else {
                            cancelOptions.show();
                        }
                        break;
                    case R.id.tv_pay://订单付款
                        // The pay screen gets getOrderId, not the getId used by the other actions,
                        // along with the taker's head image and nickname and the game name, money
                        // and unit.
                        String headImg = adapter.getItem(position).getTakUserVo().getUserHeadImg();
                        String name = adapter.getItem(position).getTakUserVo().getUserNickName();
                        startActivity(OrderPayActivity.buildIntent(getActivity(), adapter.getItem(position).getOrderId(), headImg, name,
                                adapter.getItem(position).getGameName(), adapter.getItem(position).getMoney(), adapter.getItem(position).getGameUnit()));
                        break;
                }
            }
        });
        // Lays the rows out in a vertical, non-reversed list.
        recommendRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        recommendRecyclerView.setAdapter(recommendAdapter);
    }


    //订单完成
    private void userOrderWin(String orderId) {
        // Sends the order id to userOrderWin; on success it shows a toast and reloads, and on
        // failure the base observer's onFail runs and loading is hidden.
        Map<String, Object> map = new HashMap<>();
        map.put("id", orderId);
        RequestManager.getInstance().createRequestService(MineApiService.class).userOrderWin(
                map)
                .subscribeOn(io.reactivex.schedulers.Schedulers.from(RequestManager.getInstance().getRequestThreadPool()))
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new BaseHttpObserver<Object>((BaseActivity) getActivity()) {
                    @Override
                    public void onSuccess(Object o) {
                        if (getActivity().isFinishing()) {
                            return;
                        }
                        UiUtil.toast("订单已完成");
                        hideLoading();
                        // Reloads from page 1 so the finished order's status updates.
                        rereshData();
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        if (getActivity().isFinishing()) {
                            return;
                        }
                        super.onFail(code, msg);
                        hideLoading();
                    }
                });
    }

    /**
     * 获取取消原因
     */
    private void getReasons() {
        // Requests the dictionary "zb_cancel_reason". A non-empty result is cached, turned into
        // the picker and shown at once. onFail has an empty body and does not call super, so
        // response stays null and the next cancel tap requests again.
        Map<String, Object> map = new HashMap<>();
        map.put("dictCode", "zb_cancel_reason");
        RequestManager.getInstance().createRequestService(MineApiService.class).getDictionariesData(
                map)
                .subscribeOn(io.reactivex.schedulers.Schedulers.from(RequestManager.getInstance().getRequestThreadPool()))
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new BaseHttpObserver<List<DictionariesBean>>((BaseActivity) getActivity()) {
                    @Override
                    public void onSuccess(List<DictionariesBean> data) {
                        // A null or empty list is not cached, so the next cancel tap requests the
                        // reasons again.
                        if (getActivity().isFinishing() ||  data == null || data.isEmpty()) {
                            return;
                        }
                        response = data;
                        if (response != null && response.size() > 0) {
                            initSexPicker();
                            cancelOptions.show();
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {

                    }
                });

    }

    private void initSexPicker() {
        // Builds one ItemBean per cached reason from its value and text, in server order, so the
        // picker's index options1 maps straight into items.
        ArrayList<ItemBean> items = new ArrayList<>();
        for (int i = 0; i < response.size(); i++) {
            items.add(new ItemBean(response.get(i).getValue(), response.get(i).getText(), ""));
        }
        cancelOptions = new OptionsPickerBuilder(getActivity(), new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                try {
                    // The name of the selected ItemBean is sent as the cancel cause for
                    // curOrderId.
                    String gender = items.get(options1).getName();
                    userOrderCancel(gender, curOrderId);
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
                        // returnData makes the picker call onOptionsSelect with the current
                        // selection, which starts the cancel request; dismiss then closes the
                        // dialog.
                        cancelOptions.returnData();
                        cancelOptions.dismiss();
                    }
                });
                ivCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The custom cancel button only closes the picker, and no request is sent.
                        cancelOptions.dismiss();
                    }
                });
            }

        }).setSelectOptions(0, 1)//默认选中项
                .setLabels("", "", "")
                .setOutSideCancelable(false)//点击外部dismiss default true
                .build();
        // A single-level list, so only options1 is used in the select callback.
        cancelOptions.setPicker(items);

    }

    /**
     * 取消订单
     *
     * @param cancelCause
     */
    private void userOrderCancel(String cancelCause, String orderId) {
        // Sends the chosen reason text as cancelCause together with the order id; success toasts
        // and reloads page 1, and failure runs the base observer's onFail and hides loading.
        Map<String, Object> map = new HashMap<>();
        map.put("cancelCause", cancelCause);
        map.put("id", orderId);
        RequestManager.getInstance().createRequestService(MineApiService.class).
                userOrderCancel(map).subscribeOn(io.reactivex.schedulers.Schedulers.from(RequestManager.getInstance().getRequestThreadPool()))
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new BaseHttpObserver<Object>((BaseActivity) getActivity()) {
                    @Override
                    public void onSuccess(Object data) {
                        if (getActivity().isFinishing()) {
                            return;
                        }
                        UiUtil.toast("订单取消成功");
                        hideLoading();
                        rereshData();
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        if (getActivity().isFinishing()) {
                            return;
                        }
                        super.onFail(code, msg);
                        hideLoading();
                    }
                });

    }

    private void showNoData(boolean isEmpty) {
        // Exactly one of the swipe layout and the empty view is visible.
        swp.setVisibility(isEmpty ? View.GONE : View.VISIBLE);
        layEmpty.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
    }

    //    0-待选人、1-待付款、2-待接单、3-进行中、4-已完成、-1-下单人取消、-2-陪玩人取消
    private String getOrderStatus(int status) {
        // Maps the status codes 4 to -2 to display labels; any other code returns an empty string,
        // which leaves the status label blank.
        String result = "";

        switch (status) {
            case 4:
                result = "已完成";
                break;
            case 3:
                result = "进行中";
                break;
            case 2:
                result = "待接单";
                break;
            case 1:
                result = "待付款";
                break;
            case 0:
                result = "待选人";
                break;
            case -1:
                result = "下单人取消";
                break;
            case -2:
                result = "陪玩人取消";
                break;
        }
        return result;
    }

}
