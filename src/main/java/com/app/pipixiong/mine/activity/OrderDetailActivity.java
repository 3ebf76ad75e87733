/*
 * Shows one order's details, fetched by the id in the launching Intent, and shows or hides action
 * buttons from the returned status, the intent's orderType and the review flags for each side.
 * Taps call order endpoints (accept, finish, reject or cancel with a reason picked from a server
 * dictionary list) or open chat, payment, review and web game screens. Most successful actions
 * call getOrderDetail again so the views redraw from fresh data; accepting closes the screen
 * instead. detailBean, set only by the detail response, is read by the click branches, and
 * response and cancelOptions carry the reason list from getReasons through initSexPicker to the
 * picker's select callback. Requests run on the RequestManager thread pool and deliver results on
 * the main thread.
 */
package com.app.pipixiong.mine.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.app.common.http.RequestManager;
import com.app.common.http.retrofit.base.BaseHttpObserver;
import com.app.pipixiong.R;
import com.app.pipixiong.URLs;
import com.app.pipixiong.base.BaseActivity;
import com.app.pipixiong.common.model.ItemBean;
import com.app.pipixiong.home.activity.BaseWebActivity;
import com.app.pipixiong.home.activity.OrderPayActivity;
import com.app.pipixiong.home.model.FunctionBean;
import com.app.pipixiong.message.utils.SessionHelper;
import com.app.pipixiong.mine.MineApiService;
import com.app.pipixiong.mine.model.DictionariesBean;
import com.app.pipixiong.mine.model.OrderListBean;
import com.app.pipixiong.user.PPUserInfoManager;
import com.app.pipixiong.utils.ImageLoadUtil;
import com.app.pipixiong.utils.TextViewUtil;
import com.app.pipixiong.utils.UiUtil;
import com.app.pipixiong.widgt.StepIndicatorView;
import com.app.pipixiong.widgt.hntoolbar.ToolbarHelper;
import com.app.widget.chadadapter.BaseQuickAdapter;
import com.app.widget.chadadapter.BaseViewHolder;
import com.app.widget.misc.CircleImageView;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 订单详情
 */
public class OrderDetailActivity extends BaseActivity {

    @BindView(R.id.tv_paynow)
    TextView tvPaynow;


    @BindView(R.id.tv_to_chat)
    TextView tvToChat;

    @BindView(R.id.tv_comment)
    TextView tvComment;

    @BindView(R.id.tv_finish)
    TextView tvFinish;

    @BindView(R.id.tv_game)
    TextView tvGame;

    @BindView(R.id.tv_cancel)
    TextView tvCancel;

    @BindView(R.id.tv_dont)
    TextView tvDont;

    @BindView(R.id.tv_yes)
    TextView tvYes;

    @BindView(R.id.stepview)
    StepIndicatorView stepview;

    @BindView(R.id.tv_tip)
    TextView tvTip;

    @BindView(R.id.tv_no)
    TextView tvNo;

    @BindView(R.id.tv_time)
    TextView tvTime;

    @BindView(R.id.tv_name)
    TextView tvName;

    @BindView(R.id.tv_count)
    TextView tvCount;

    @BindView(R.id.tv_desc)
    TextView tvDesc;

    @BindView(R.id.tv_money)
    TextView tvMoney;

    @BindView(R.id.tv_pay)
    TextView tvPay;

    @BindView(R.id.iv_pic)
    CircleImageView gameImg;
    /**
     * Last order returned by getOrderDetail. It is null until the first response arrives, and only
     * the tv_no click branch checks it before reading it.
     */
    private OrderListBean detailBean;
    private BaseQuickAdapter<FunctionBean, BaseViewHolder> mMainFunctionAdapter;
    private Unbinder unbinder;
    /**
     * Reason picker, built anew by initSexPicker after each successful getReasons; the custom
     * submit and cancel buttons reach it through this field, so it must be assigned before show is
     * called.
     */
    private OptionsPickerView cancelOptions;
    /**
     * Order id from the launching intent; sent as "orderId" to the detail request and as "id" to
     * the accept, finish, reject and cancel endpoints.
     */
    private String orderId = "";
    /**
     * Holds the four step labels added by setStepView; userOrderWin passes the same list again
     * with step 4.
     */
    private List<String> stepList = new ArrayList<>();
    private int currentStep = 0;
    /**
     * Status from the intent, used only for the first step indicator; button visibility later
     * follows detailBean's status instead.
     */
    private int orderStatus;
    /**
     * Side from which the order is viewed (see the chat comment: 1 is taking, 2 is placing).
     * onCreate overwrites the initial 1 with the extra, which defaults to 0; with 0, neither typed
     * branch in onSuccess runs, tv_dont and tv_cancel do nothing, and the else branches use the
     * taker's data.
     */
    private int orderType = 1;
    /**
     * Request code for CommentActivity; onActivityResult refreshes only when this code comes back
     * with RESULT_OK.
     */
    private int commentSuccess = 111;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_detail);
        // Binding must follow setContentView so that the @BindView fields find their views; the
        // Unbinder is released in onDestroy.
        unbinder = ButterKnife.bind(this);
        ToolbarHelper.initHnToolbar(this, "订单详情");
        initImmersionBar();
        orderId = getIntent().getStringExtra("orderId");
        orderStatus = getIntent().getIntExtra("orderStatus", 0);
        orderType = getIntent().getIntExtra("orderType",0);

        // The step indicator is drawn first from the intent's status, so it appears before the
        // detail request returns; getOrderDetail then fills the text views.
        setStepView();
        getOrderDetail();
    }

    /**
     * 0待付款 1待接单 2进行中 3已完成
     */
    private void setStepView() {
        // Labels take indices 0 to 3; setStepView runs once per onCreate, so the list holds
        // exactly four entries.
        stepList.add("待付款");
        stepList.add("待接单");
        stepList.add("进行中");
        stepList.add("已完成");
        // A positive status is used directly as the current step index (2 marks the third label).
        // -1 and -2 count as cancelled: step 0 plus the cancelled hint. Status 0 and other
        // negative values leave the indicator as the layout set it.
        if (orderStatus > 0) {
            stepview.setStepsData(stepList, orderStatus);
        } else if(orderStatus==-1||orderStatus==-2){
            stepview.setStepsData(stepList, 0);
            tvTip.setText("订单已取消，请重新下单");
        }
    }

    /**
     * 获取订单详情
     */
    private void getOrderDetail() {
        Map<String, Object> requestBody = new HashMap<>();
        requestBody.put("orderId", orderId);
        RequestManager.getInstance().createRequestService(MineApiService.class)
                .getOrderDetail(requestBody).subscribeOn(Schedulers.from(RequestManager.getInstance().getRequestThreadPool()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseHttpObserver<OrderListBean>(this) {

                    @Override
                    public void onSuccess(OrderListBean response) {
                        // The response is delivered on the main thread, possibly after the user
                        // has left, so view updates are skipped once the activity is finishing.
                        if (isFinishing()) {
                            return;
                        }
                        hideLoading();
                        // All view updates sit in one try block with an empty catch, so any
                        // exception, such as a null placeUserVo when orderType is 1, silently
                        // skips the rest and leaves later views with their previous content.
                        try {
                            detailBean = response;
                            // The hint is also cleared for other statuses, so a refresh after a
                            // status change does not keep old text.
                            if(detailBean.getOrderStatus()==-1||detailBean.getOrderStatus()==-2){
                                tvTip.setText("订单已取消，请重新下单");
                            }else{
                                tvTip.setText("");
                            }


                            // At status 3, tvFinish shows along with either the game entry
                            // (isMiniGame 1) or the chat entry; all three are hidden otherwise.
                            // The orderType 1 branch below hides tvFinish again, so only other
                            // order types keep it.
                            if (detailBean.getOrderStatus() == 3) {
                                if (detailBean.getIsMiniGame() == 1) {
                                    tvGame.setVisibility(View.VISIBLE);
                                    tvToChat.setVisibility(View.GONE);
                                } else {
                                    tvGame.setVisibility(View.GONE);
                                    tvToChat.setVisibility(View.VISIBLE);
                                }
                                tvFinish.setVisibility(View.VISIBLE);
                            } else {
                                tvFinish.setVisibility(View.GONE);
                                tvToChat.setVisibility(View.GONE);
                                tvGame.setVisibility(View.GONE);
                            }

                            // Taking side: review is hidden for orderSourceType 4 and otherwise
                            // shown only when pjStatusTak is 0 and status is 4. Accept shows only
                            // at status 2 and reject at 1 or 2. tvPaynow and tvCancel are not
                            // touched here and keep their layout visibility.
                            if(orderType==1){
                                if (detailBean.getOrderSourceType()==4) {
                                    tvComment.setVisibility(View.GONE);
                                }else {
                                    if (detailBean.getPjStatusTak() == 0 && detailBean.getOrderStatus() == 4) {
                                        tvComment.setVisibility(View.VISIBLE);
                                    } else {
                                        tvComment.setVisibility(View.GONE);
                                    }
                                }
                                tvFinish.setVisibility(View.GONE);
                                if (detailBean.getOrderStatus() == 2) {
                                    tvYes.setVisibility(View.VISIBLE);
                                } else {
                                    tvYes.setVisibility(View.GONE);
                                }


                                if (detailBean.getOrderStatus() == 1 || detailBean.getOrderStatus() == 2) {
                                    tvDont.setVisibility(View.VISIBLE);
                                } else {
                                    tvDont.setVisibility(View.GONE);
                                }

                            }else if(orderType==2){
                                // Placing side: review uses pjStatusPlace with the same status 4
                                // rule. Pay and cancel both show at status 1, cancel alone at 2,
                                // neither otherwise. tvYes and tvDont are left as the layout sets
                                // them.
                                if (detailBean.getPjStatusPlace() == 0 && detailBean.getOrderStatus() == 4) {
                                    tvComment.setVisibility(View.VISIBLE);
                                } else {
                                    tvComment.setVisibility(View.GONE);
                                }

                                if (detailBean.getOrderStatus() == 1) {
                                    tvPaynow.setVisibility(View.VISIBLE);
                                    tvCancel.setVisibility(View.VISIBLE);
                                } else {
                                    tvPaynow.setVisibility(View.GONE);
                                    if (detailBean.getOrderStatus() == 2) {
                                        tvCancel.setVisibility(View.VISIBLE);
                                    } else {
                                        tvCancel.setVisibility(View.GONE);
                                    }
                                }

                            }

                            tvNo.setText(response.getOrderNo());
                            tvTime.setText(response.getCreateTime());
                            // Taking side shows the placer's name and avatar; other types show the
                            // taker's, and blank both while no taker is set.
                            if(orderType==1){
                                tvName.setText(response.getPlaceUserVo().getUserNickName());
                                ImageLoadUtil.loadImage(response.getPlaceUserVo().getUserHeadImg(), gameImg);
                            }else{
                                if(response.getTakUserVo()!=null){
                                    tvName.setText(response.getTakUserVo().getUserNickName());
                                    ImageLoadUtil.loadImage(response.getTakUserVo().getUserHeadImg(), gameImg);
                                }else{
                                    tvName.setText("");
                                    ImageLoadUtil.loadImage("", gameImg);
                                }

                            }

                            // Count and unit are joined with no separator, so a count of 2 with
                            // unit "x" shows "2x".
                            tvCount.setText(response.getNumber() + response.getGameUnit());
                            tvDesc.setText(response.getOrderDesc());
                            tvMoney.setText(response.getMoney() + "币");
                            // tvMoney shows getMoney while tvPay shows getShouldMoney behind the
                            // "实付" prefix.
                            tvPay.setText("实付" + response.getShouldMoney() + "币");

                            // Both calls read text back from the views, so they must run after the
                            // setText calls above. They pass a color resource and a target
                            // substring: a fixed duration string for the tip, and money plus "币"
                            // for the pay line.
                            TextViewUtil.setTextLink(OrderDetailActivity.this, tvTip, R.color.color_tv1, tvTip.getText().toString(), "1天5小时28分", null);
                            TextViewUtil.setTextLink(OrderDetailActivity.this, tvPay, R.color.color_tv2, tvPay.getText().toString(), response.getMoney() + "币", null);
                        } catch (Exception e) {

                        }

                    }

                    @Override
                    public void onFail(int errCode, String message) {
                        if (isFinishing()) {
                            return;
                        }
                        // The base observer handles the error first; the loading indicator is then
                        // hidden.
                        super.onFail(errCode, message);
                        hideLoading();
                    }
                });

    }

    /**
     * 完成订单
     */
    private void userOrderWin() {
        Map<String, Object> requestBody = new HashMap<>();
        // Action endpoints take the order under the key "id", not the "orderId" key used by the
        // detail request.
        requestBody.put("id", orderId);
        RequestManager.getInstance().createRequestService(MineApiService.class)
                .userOrderWin(requestBody).subscribeOn(Schedulers.from(RequestManager.getInstance().getRequestThreadPool()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseHttpObserver<Object>(this) {

                    @Override
                    public void onSuccess(Object response) {
                        if (isFinishing()) {
                            return;
                        }
                        UiUtil.toast("订单已完成");
                        hideLoading();
                        // The step is set to 4 locally right away, because the refreshed detail
                        // response never updates the step indicator.
                        getOrderDetail();
                        stepview.setStepsData(stepList, 4);
                    }

                    @Override
                    public void onFail(int errCode, String message) {
                        if (isFinishing()) {
                            return;
                        }
                        super.onFail(errCode, message);
                        hideLoading();
                    }
                });

    }


    /**
     * One handler serves every action view. Each branch except tv_no reads detailBean without a
     * null check, so those taps expect the detail to be loaded.
     */
    @OnClick({R.id.tv_dont,R.id.tv_yes,R.id.tv_paynow, R.id.tv_no, R.id.tv_chat, R.id.tv_to_chat, R.id.tv_comment, R.id.tv_finish, R.id.tv_game, R.id.tv_cancel})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.tv_yes:
                // Accepts the order; on success userOrderJd closes this screen.
                userOrderJd(orderId);
                break;
            case R.id.tv_dont:
                // Taking side loads reject reasons, placing side loads cancel reasons. The
                // picker's callback later picks the endpoint by orderType, not by this code.
                if(orderType==1){
                    getReasons("zb_reject_reason");
                }else if(orderType==2){
                    getReasons("zb_cancel_reason");
                }

                break;
            case R.id.tv_paynow:
                String headImg ="";
                String userName ="";
                // The payment screen gets the other party's avatar and name: the placer for type
                // 1, the taker otherwise.
                if(orderType==1){
                    headImg  = detailBean.getPlaceUserVo().getUserHeadImg();
                    userName = detailBean.getPlaceUserVo().getUserNickName();
                }else{
                    headImg  = detailBean.getTakUserVo().getUserHeadImg();
                    userName = detailBean.getTakUserVo().getUserNickName();
                }

                startActivity(OrderPayActivity.buildIntent(OrderDetailActivity.this, detailBean.getOrderId(),
                        headImg,
                        userName,
                        detailBean.getGameName(),
                        detailBean.getMoney(),
                        detailBean.getGameUnit()

                ));
                break;
            case R.id.tv_no:
                if (detailBean == null) {
                    break;
                }
                // Copies the order number to the system clipboard; the null check above skips this
                // until the detail has loaded.
                ClipboardManager cm = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                // 将文本内容放到系统剪贴板里。
                cm.setPrimaryClip(ClipData.newPlainText(null, detailBean.getOrderNo()));
                UiUtil.toast("订单编号复制成功");
                break;
            case R.id.tv_cancel:

                if(orderType==1){
                    getReasons("zb_reject_reason");
                }else if(orderType==2){
                    getReasons("zb_cancel_reason");
                }

                break;
            case R.id.tv_chat:
                //1 陪玩接单 2 用户下单
                if(orderType==1){
                    SessionHelper.toImDetail(this, URLs.nimAccountPre + detailBean.getPlaceUserId(), null);
                }else{
                    SessionHelper.toImDetail(this, URLs.nimAccountPre + detailBean.getTakUserId(), null);
                }

                break;
            case R.id.tv_to_chat:
                if(orderType==1){
                    SessionHelper.toImDetail(this, detailBean.getPlaceUserVo().getUserId(), null);
                }else{
                    SessionHelper.toImDetail(this, detailBean.getTakUserVo().getUserId(), null);
                }

                break;
            case R.id.tv_comment:
                // Sends the other party's id, name, avatar and waiter count plus time, price and
                // source type, and starts for result so a completed review triggers a refresh.
                Intent intent = new Intent(OrderDetailActivity.this, CommentActivity.class);
                intent.putExtra("orderId", detailBean.getId());
                if(orderType==1){
                    intent.putExtra("userId", detailBean.getPlaceUserId());
                    intent.putExtra("name", detailBean.getPlaceUserVo().getUserNickName());
                    intent.putExtra("haadimg", detailBean.getPlaceUserVo().getUserHeadImg());
                    intent.putExtra("waiterCount", detailBean.getPlaceUserVo().getWaiterCount());
                }else{
                    intent.putExtra("userId", detailBean.getTakUserId());
                    intent.putExtra("name", detailBean.getTakUserVo().getUserNickName());
                    intent.putExtra("haadimg", detailBean.getTakUserVo().getUserHeadImg());
                    intent.putExtra("waiterCount", detailBean.getTakUserVo().getWaiterCount());
                }
                intent.putExtra("time", detailBean.getCreateTime());
                intent.putExtra("price", detailBean.getMoney());
                intent.putExtra("orderSourceType",detailBean.getOrderSourceType());
                startActivityForResult(intent, commentSuccess);
                break;
            case R.id.tv_finish:
                userOrderWin();
                break;
            case R.id.tv_game:

                // Builds the web game URL as gameImgUrl + "?app=2" + the PPUserInfoManager user
                // part + "&orderId=…&targetAccId=…". For order 7 and user u1 it ends in
                // "&orderId=7&targetAccId=u1". Because "?" is appended directly, gameImgUrl must
                // not already hold a query string.
                String userId ="";
                if(orderType==1){
                    userId  = detailBean.getPlaceUserVo().getUserId();
                }else{
                    userId  = detailBean.getTakUserVo().getUserId();
                }

                String params = "&orderId=" + detailBean.getOrderId()
                        + "&targetAccId=" + userId;
                startActivity(BaseWebActivity.buildIntent(this, detailBean.getGameImgUrl()
                        + "?app=2" + PPUserInfoManager.getUserToJs() + params));
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other request codes and cancelled results leave the screen as it is.
        if (resultCode == RESULT_OK && requestCode == commentSuccess) {
            getOrderDetail();
        }
    }

    /**
     * Latest reason list from getReasons; initSexPicker reads it by index, so picker positions
     * follow this list's order.
     */
    List<DictionariesBean> response;

    private void getReasons(String dictCode) {

        Map<String, Object> requestBody = new HashMap<>();
        requestBody.put("dictCode", dictCode);

        RequestManager.getInstance().createRequestService(MineApiService.class)
                .getDictionariesData(requestBody).subscribeOn(Schedulers.from(RequestManager.getInstance().getRequestThreadPool()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseHttpObserver<List<DictionariesBean>>(this) {
                    @Override
                    public void onSuccess(List<DictionariesBean> response) {
                        // A null or empty list shows no picker and no message; onFail below is
                        // empty and skips the base handling, so failures are silent too.
                        if (isFinishing() || response == null || response.isEmpty()) {
                            return;
                        }
                        OrderDetailActivity.this.response = response;

                        if (OrderDetailActivity.this.response != null && OrderDetailActivity.this.response.size() > 0) {
                            // A new picker is built for each fetch before show, so it always lists
                            // the reasons just returned.
                            initSexPicker();
                            cancelOptions.show();
                        }
                    }

                    @Override
                    public void onFail(int errCode, String message) {

                    }

                });
    }


    private void initSexPicker() {
        // Each dictionary entry becomes an ItemBean built from its value and text. The select
        // callback sends the chosen item's getName() as the cause.
        ArrayList<ItemBean> items = new ArrayList<>();

        for (int i = 0; i < response.size(); i++) {
            ItemBean mItemBean = new ItemBean(response.get(i).getValue(), response.get(i).getText(), "");
            items.add(mItemBean);
        }

        // The builder uses a custom layout whose buttons are wired below. setSelectOptions(0, 1)
        // preselects index 0 in the single data column, and setOutSideCancelable(false) means only
        // the two buttons close the picker.
        cancelOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                try {
                    // options1 indexes the items list; any exception is swallowed and no request
                    // is sent.
                    String tx = items.get(options1).getName();
                    // Taking side sends the reason to the reject endpoint and placing side to the
                    // cancel endpoint; an orderType of 0 sends nothing.
                    if(orderType==1){
                        userOrderCancelPwr(tx, orderId);
                        //接单拒绝
                    }else if(orderType==2){//取消订单
                        userOrderCancel(tx, orderId);
                    }
                } catch (Exception e) {

                }
            }
        })
                .setLayoutRes(R.layout.pickerview_options, new CustomListener() {

                    @Override
                    public void customLayout(View v) {
                        final Button tvSubmit = (Button) v.findViewById(R.id.btnSubmit);
                        Button ivCancel = (Button) v.findViewById(R.id.btnCancel);
                        tvSubmit.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // returnData passes the current wheel position to the
                                // OnOptionsSelectListener above; only then is the picker
                                // dismissed.
                                cancelOptions.returnData();
                                cancelOptions.dismiss();
                            }
                        });

                        ivCancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Cancel closes the picker without returning a selection, so no
                                // request is made.
                                cancelOptions.dismiss();
                            }
                        });
                    }
                })
                .setSelectOptions(0, 1)
                .setLabels("", "", "")

                .setOutSideCancelable(false)
                .build();

        // Only the first column gets data; the other two wheels and their empty labels stay
        // unused.
        cancelOptions.setPicker(items);//添加数据源
    }


    /**
     * 用户取消订单
     * zb_cancel_reason
     */
    private void userOrderCancel(String cancelCause,String targetId) {
        // Sends the chosen reason text with the order id; on success the detail is fetched again
        // so the buttons follow the new status.
        Map<String, Object> requestBody = new HashMap<>();
        requestBody.put("cancelCause", cancelCause);
        requestBody.put("id", targetId);
        RequestManager.getInstance().createRequestService(MineApiService.class)
                .userOrderCancel(requestBody).subscribeOn(Schedulers.from(RequestManager.getInstance().getRequestThreadPool()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseHttpObserver<Object>(this) {

                    @Override
                    public void onSuccess(Object response) {
                        if (isFinishing()) {
                            return;
                        }
                        UiUtil.toast("订单取消成功");
                        hideLoading();
                        getOrderDetail();
                    }

                    @Override
                    public void onFail(int errCode, String message) {
                        if (isFinishing()) {
                            return;
                        }
                        super.onFail(errCode, message);
                        hideLoading();
                    }
                });

    }


    /**
     * 用户拒绝  zb_reject_reason
     */
    private void userOrderCancelPwr(String cancelCause, String id) {
        // Same body shape as userOrderCancel but sent to the reject endpoint; success shows the
        // same toast and refreshes the same way.
        Map<String, Object> requestBody = new HashMap<>();
        requestBody.put("cancelCause", cancelCause);
        requestBody.put("id", id);
        RequestManager.getInstance().createRequestService(MineApiService.class)
                .userOrderCancelPwr(requestBody).subscribeOn(Schedulers.from(RequestManager.getInstance().getRequestThreadPool()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseHttpObserver<Object>(this) {

                    @Override
                    public void onSuccess(Object response) {
                        if (isFinishing()) {
                            return;
                        }
                        UiUtil.toast("订单取消成功");
                        hideLoading();
                        getOrderDetail();
                    }

                    @Override
                    public void onFail(int errCode, String message) {
                        if (isFinishing()) {
                            return;
                        }
                        super.onFail(errCode, message);
                        hideLoading();
                    }
                });
    }

    /**
     * 用户接单
     */
    private void userOrderJd(String id) {
        Map<String, Object> requestBody = new HashMap<>();
        // The accept endpoint gets an empty cancelCause next to the id. On success the activity
        // finishes instead of refreshing, and hideLoading still runs afterward.
        requestBody.put("cancelCause", "");
        requestBody.put("id", id);
        RequestManager.getInstance().createRequestService(MineApiService.class)
                .userOrderJd(requestBody).subscribeOn(Schedulers.from(RequestManager.getInstance().getRequestThreadPool()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseHttpObserver<Object>(this) {

                    @Override
                    public void onSuccess(Object response) {
                        if (isFinishing()) {
                            return;
                        }
                        UiUtil.toast("接单成功");
                        finish();
                        hideLoading();
                    }

                    @Override
                    public void onFail(int errCode, String message) {
                        if (isFinishing()) {
                            return;
                        }
                        super.onFail(errCode, message);
                        hideLoading();
                    }
                });

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null check and reset ensure unbind runs at most once.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }
}
