/*
 * Bottom-sheet dialog for choosing a gift, a quantity and recipients, then posting the gift either
 * to a room (type 1) or to a single chat partner (type 2). A caller picks the mode through one of
 * the setGiftList overloads before the view is built. initView then sets up two tabs that filter
 * listData by gift type into a paged grid, fills the recipient strip from the anchor and the
 * occupied seats in room mode, and shows the combined balance. The current gift, the quantity and
 * the recipients' check marks live in giftBean, giftNum and the seat adapter's items, and the send
 * button reads all three to build the request map. On success the user info is refreshed and the
 * dialog closes.
 */
package com.app.pipixiong.livebroadcast.widget;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.common.http.RequestManager;
import com.app.common.http.retrofit.base.BaseHttpObserver;
import com.app.common.utils.StringUtil;
import com.app.pipixiong.R;
import com.app.pipixiong.URLs;
import com.app.pipixiong.base.BaseActivity;
import com.app.pipixiong.home.activity.BaseWebActivity;
import com.app.pipixiong.livebroadcast.LivebroadcastApiService;
import com.app.pipixiong.livebroadcast.adapter.GiftPagerAdapter;
import com.app.pipixiong.livebroadcast.adapter.GiftSeatListAdapter;
import com.app.pipixiong.livebroadcast.model.GiftBean;
import com.app.pipixiong.livebroadcast.model.GiftSeatUserBean;
import com.app.pipixiong.livebroadcast.nertcvoiceroom.model.VoiceRoomSeat;
import com.app.pipixiong.mine.activity.RechargeActivity;
import com.app.pipixiong.user.PPUserInfoManager;
import com.app.pipixiong.user.UserUtil;
import com.app.pipixiong.user.model.UserInfoBean;
import com.app.pipixiong.utils.NoRepeatClickListener;
import com.app.pipixiong.utils.UiUtil;
import com.app.widget.bottomdialog.BaseBottomDialogFragment;
import com.app.widget.chadadapter.BaseQuickAdapter;
import com.app.widget.chadadapter.BaseViewHolder;
import com.app.widget.roundwidget.HnUIRoundLinearLayout;
import com.app.widget.tablayout.CommonTabLayout;
import com.app.widget.tablayout.listener.CustomTabEntity;
import com.app.widget.tablayout.listener.OnTabSelectListener;
import com.app.widget.tablayout.model.TabTitleBean;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * 直播间礼物弹框
 */
public class ChatRoomSendGiftDialog extends BaseBottomDialogFragment {

    @BindView(R.id.rv_member)
    RecyclerView rvMember;
    @BindView(R.id.tab)
    CommonTabLayout tab;
    @BindView(R.id.view_pager_gift)
    ViewPager viewPagerGift;
    @BindView(R.id.tv_send_gift)
    TextView tvSendGift;
    @BindView(R.id.gift_page_indicator)
    LinearLayout indicator;
    @BindView(R.id.tv_diamond_num)
    TextView tvDiamondNum;
    @BindView(R.id.tv_send_gift_num)
    TextView tvSendGiftNum;
    @BindView(R.id.lay_send)
    LinearLayout laySend;
    @BindView(R.id.lay_user)
    HnUIRoundLinearLayout layUser;

    /**
     * Full gift list across both tabs; it must be set by a setGiftList overload before initView,
     * which filters it through getShowGiftList.
     */
    private List<GiftBean> listData;
    private GiftPagerAdapter adapter;
    /**
     * Last gift tapped in the pager; it stays null until the user taps one, and the send button
     * rejects a null gift or an empty gift id.
     */
    private GiftBean giftBean;
    /**
     * Quantity to send; it starts at 1 and changes only through the quantity popup or the
     * custom-input dialog.
     */
    private int giftNum = 1;
    /**
     * Recipient candidates for room mode; each item's checked flag marks it as a receiver when
     * sending.
     */
    private GiftSeatListAdapter seatListAdapter = new GiftSeatListAdapter();
    private int type;//1.聊天室 2.聊天
    private int giftType = 1;//1普通礼物 2贵族礼物
    private String roomId;
    private ChatRoomMember anchorInfo;
    private List<VoiceRoomSeat> seats;

    private String receiveUserId;

    /**
     * The arguments bundle stays empty; the mode and data come through the chained setters
     * instead.
     */
    public static ChatRoomSendGiftDialog newInstance() {
        ChatRoomSendGiftDialog fragment = new ChatRoomSendGiftDialog();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // Binds the annotated views and the click handler against rootView once the base call has
        // run.
        ButterKnife.bind(this,rootView);
       return rootView;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, R.style.ShortVideoCommentListDialogStyle);
    }

    @Override
    public void initView() {
        // The recipient strip shows only in room mode; chat mode always sends to receiveUserId.
        layUser.setVisibility(type == 1 ? View.VISIBLE : View.GONE);
        ArrayList<CustomTabEntity> list = new ArrayList<>();
        list.add(new TabTitleBean("礼物"));
        list.add(new TabTitleBean("贵族"));
        tab.setTabData(list);
        // Switching tabs sets giftType (first tab normal, second noble) and rebuilds the pager
        // adapter with the matching gifts.
        tab.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                if(position == 0) {
                    giftType = 1;
                }else {
                    giftType = 2;
                }
                initAdapter();
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        tvSendGiftNum.setOnClickListener(new NoRepeatClickListener() {
            @Override
            protected void onNoRepeatClick(View v) {
                showGiftNumPopupWindow();
            }
        });
        tab.setCurrentTab(0);
        tvSendGift.setOnClickListener(new NoRepeatClickListener() {
            @Override
            protected void onNoRepeatClick(View v) {
               // A gift with a non-empty id and a quantity of at least 1 are both required; type
               // then picks the room or the chat endpoint.
               if(giftBean == null || StringUtil.isEmpty(giftBean.getGiftId())) {
                   UiUtil.toast("请选择礼物");
                   return;
               }
               if(giftNum < 1) {
                   UiUtil.toast("请选择礼物数量");
                   return;
               }
               if(type == 1) {
                   sendGiftInRoom(giftBean.getGiftId(),giftNum);
               }else {
                   sendGiftInChat(giftBean.getGiftId(),giftNum);
               }

            }
        });
        initAdapter();
        // Indicator dots appear only when the adapter reports more than one page; the count is
        // read once, here.
        if(adapter.getCount() > 1) {
            indicator.setVisibility(View.VISIBLE);
            initPageListener(indicator, adapter.getCount(), viewPagerGift);
        }else {
            indicator.setVisibility(View.GONE);
        }
        UserInfoBean bean = PPUserInfoManager.getsUserInfo();
        if(bean != null) {
            // The balance is the sum of both currency fields from the cached user info, formatted
            // by StringUtil.formatPrice; with no cached user it keeps its layout text.
            tvDiamondNum.setText(StringUtil.formatPrice(bean.getBricks() + bean.getBricksIce()));
        }
        rvMember.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false));
        rvMember.setAdapter(seatListAdapter);
        if(type == 1) {
            // Room mode only: the strip is filled from the anchor and the seats given to
            // setGiftList.
            setSeatData();
        }
        seatListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener<GiftSeatUserBean>(){
            @Override
            public void onItemClick(BaseQuickAdapter<GiftSeatUserBean, ? extends BaseViewHolder> adapter, View view, int position) {
                GiftSeatUserBean mic = adapter.getItem(position);
                if (mic == null) {
                    return;
                }
                // Tapping toggles the item's checked flag, so several recipients can be selected
                // at once; the whole list is then redrawn.
                seatListAdapter.getData().get(position).setChecked(!mic.isChecked());
                seatListAdapter.notifyDataSetChanged();
            }
        });
    }
    /**
     * Each call replaces the pager adapter, so the selection state is kept on the GiftBean objects
     * in listData rather than in the adapter.
     */
    private void initAdapter() {
        adapter = new GiftPagerAdapter(viewPagerGift, getShowGiftList(giftType), new GiftPagerAdapter.GiftItemClickListener() {
            @Override
            public void onItemClick(GiftBean giftBean0) {
                if(giftBean0 == null || listData == null || listData.isEmpty()) {
                    return;
                }
                giftBean = giftBean0;
                // Checked flags are reset over all of listData, not only the current tab. For
                // example, with A and B of type 1 and C of type 2, tapping B checks B and clears A
                // and C; the adapter then gets [A, B] again to redraw.
                for (int i = 0; i < listData.size(); i++) {
                    if(listData.get(i) == null) {
                        continue;
                    }
                    String giftId = StringUtil.getString(listData.get(i).getGiftId());
                    listData.get(i).setChecked(giftId.equals(giftBean0.getGiftId()));
                }
                adapter.setListData(getShowGiftList(giftType));
            }
        });
        viewPagerGift.setAdapter(adapter);
    }
    /**
     * Keeps the entries whose getGiftType equals the requested type, in listData order; the result
     * is empty when none match.
     */
    private List<GiftBean> getShowGiftList(int giftType) {
        List<GiftBean> showlist = new ArrayList<>();
        for (GiftBean bean : listData) {
            if(giftType == bean.getGiftType()) {
                showlist.add(bean);
            }
        }
        return showlist;
    }
    /**
     * 设置座位数据
     */
    private void setSeatData() {
        List<GiftSeatUserBean> list = new ArrayList<>();
        // The anchor comes first, with seat index -1, and is left out when its account resolves to
        // the logged-in user's id.
        if(anchorInfo != null && !PPUserInfoManager.getUserId().equals(UserUtil.getUserId(anchorInfo.getAccount()))) {
            GiftSeatUserBean bean = new GiftSeatUserBean(-1,anchorInfo.getAccount(),anchorInfo.getAvatar());
            // An entry starts checked when its NIM id matches receiveUserId's, so a receiver set
            // through setReceiveUserId opens preselected.
            bean.setChecked(UserUtil.getNimUserId(anchorInfo.getAccount()).equals(UserUtil.getNimUserId(receiveUserId)));
            list.add(bean);
        }
        for (int i = 0; i < seats.size(); i++) {
            VoiceRoomSeat model = seats.get(i);
            // Only seats reporting isOn are listed, each with its seat index; a seat without a
            // user gets an empty avatar string.
            if (model.isOn()) {
                GiftSeatUserBean bean = new GiftSeatUserBean(model.getIndex(),model.getAccount(), model.getUser() == null ? "" : model.getUser().getAvatar());
                bean.setChecked(UserUtil.getNimUserId(model.getAccount()).equals(UserUtil.getNimUserId(receiveUserId)));
                list.add(bean);
            }
        }
        seatListAdapter.setNewData(list);
    }
    /**
     * 发送聊天礼物
     */
    private void sendGiftInChat(String giftId,int giftNum ) {
        // Chat mode has one receiver; with an empty receiveUserId the tap does nothing and shows
        // no message.
        if(StringUtil.isEmpty(receiveUserId)) {
            return;
        }
        showLoading();
        Map<String, Object> map = new HashMap<>();
        map.put("giftId", giftId);
        map.put("giftNum", giftNum);
        map.put("receiveUserId", UserUtil.getUserId(receiveUserId));
        RequestManager.getInstance()
                .createRequestService(LivebroadcastApiService.class)
                .sendGiftInChat(map)
                .subscribeOn(Schedulers.from(RequestManager.getInstance().getRequestThreadPool()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseHttpObserver<Object>("send_gift_in_chat") {

                    @Override
                    public void onSuccess(Object result) {
                        // Both callbacks do nothing once the host activity is gone or finishing;
                        // otherwise success refreshes the user info, hides the loading view and
                        // closes the dialog.
                        if(getActivity() == null || getActivity().isFinishing()) {
                            return;
                        }
                        UserUtil.refreshUserInfo(getActivity(),null);
                        hideLoading();
                        dismiss();
                    }

                    @Override
                    public void onFail(int errCode, String failMsg) {
                        if(getActivity() == null || getActivity().isFinishing()) {
                            return;
                        }
                        hideLoading();
                        super.onFail(errCode,failMsg);
                    }
                });
    }
    /**
     * 发送聊天室礼物
     */
    private void sendGiftInRoom(String giftId,int giftNum ) {
        // An empty recipient list and a list with nothing checked both end in the same prompt,
        // without any request.
        if(seatListAdapter.getDataSize() == 0) {
            UiUtil.toast("请选择送礼对象");
            return;
        }
        List<String> list = new ArrayList<>();
        StringBuilder stringBuilder = new StringBuilder();
        // Checked entries are joined into a comma-separated id string; for example, ids u1 and u2
        // give "u1,u2,", and the trailing comma is then cut to "u1,u2".
        for (GiftSeatUserBean bean : seatListAdapter.getData()) {
            if(null != bean && bean.isChecked()) {
                list.add(UserUtil.getUserId(bean.getAccount()));
                stringBuilder.append(UserUtil.getUserId(bean.getAccount()));
                stringBuilder.append(",");
            }
        }
        if (stringBuilder.toString().endsWith(",")) {
            stringBuilder.replace(stringBuilder.length() - 1, stringBuilder.length(), "");
        }
        if(list.isEmpty()) {
            UiUtil.toast("请选择送礼对象");
            return;
        }
        showLoading();
        Map<String, Object> map = new HashMap<>();
        map.put("giftId", giftId);
        map.put("giftNum", giftNum);
        map.put("receiveUserId", stringBuilder.toString());
        // The room id goes as StringUtil.getString(roomId), not the raw field.
        map.put("roomId", StringUtil.getString(roomId));
        RequestManager.getInstance()
                .createRequestService(LivebroadcastApiService.class)
                .sendGiftInRoom(map)
                .subscribeOn(Schedulers.from(RequestManager.getInstance().getRequestThreadPool()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseHttpObserver<Object>((BaseActivity)getActivity()) {

                    @Override
                    public void onSuccess(Object result) {
                        // Same guard and success path as the chat request: refresh the user info,
                        // hide loading, close.
                        if(getActivity() == null || getActivity().isFinishing()) {
                            return;
                        }
                        UserUtil.refreshUserInfo(getActivity(),null);
                        hideLoading();
                        dismiss();
                    }

                    @Override
                    public void onFail(int errCode, String failMsg) {
                        if(getActivity() == null || getActivity().isFinishing()) {
                            return;
                        }
                        hideLoading();
                        super.onFail(errCode,failMsg);
                    }
                });
    }

    /**
     * 初始化监听
     */
    private static void initPageListener(final ViewGroup indicator,final int count, ViewPager viewPager) {
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                setIndicator(indicator,count, position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        setIndicator(indicator, count,0);
    }

    private static void setIndicator(ViewGroup indicator,int count, int selectedPosition) {
        // Dots are rebuilt from scratch on each call, one ImageView per page with the selected
        // drawable at selectedPosition; a count of 0 or 1 just clears the indicator.
        if(count <= 1) {
            indicator.removeAllViews();
        }else {
            indicator.removeAllViews();
            for (int i = 0; i < count; i++) {
                ImageView imageView = new ImageView(indicator.getContext());
                imageView.setId(i);
                if (i == selectedPosition) {
                    imageView.setBackgroundResource(R.drawable.nim_moon_page_selected);
                } else {
                    imageView.setBackgroundResource(R.drawable.nim_moon_page_unselected);
                }
                indicator.addView(imageView);
            }
        }

    }
    /**
     * Room-mode setup: it sets type 1 and stores the gifts, room id, seats and anchor that
     * initView and setSeatData read.
     */
    public ChatRoomSendGiftDialog setGiftList(List<GiftBean> listData,String roomId,List<VoiceRoomSeat> seats
            ,  ChatRoomMember anchorInfo) {
        this.type = 1;
        this.listData = listData;
        this.roomId = roomId;
        this.seats = seats;
        this.anchorInfo = anchorInfo;
        return this;
    }

    /**
     * Chat-mode setup: it sets type 2 and stores the gifts and the single receiver.
     */
    public ChatRoomSendGiftDialog setGiftList(List<GiftBean> listData,String receiveUserId) {
        this.type = 2;
        this.listData = listData;
        this.receiveUserId = receiveUserId;
        return this;
    }
    /**
     * In room mode, the anchor or seat whose account matches this id starts checked.
     */
    public ChatRoomSendGiftDialog setReceiveUserId(String receiveUserId) {
        this.receiveUserId = receiveUserId;
        return this;
    }

    /**
     * Writes a field inherited from BaseBottomDialogFragment and returns this for chaining.
     */
    public ChatRoomSendGiftDialog setCanceledOnTouchOutside(boolean cancel) {
        this.canceledOnTouchOutside = cancel;
        return this;
    }
    /**
     * Writes the inherited height field and returns this for chaining.
     */
    public ChatRoomSendGiftDialog height(int height) {
        this.height = height;
        return this;
    }
    @Override
    public int getLayoutResId() {
        return R.layout.dialog_room_gift_layout;
    }

    @OnClick({R.id.btn_select_all, R.id.tv_pay,R.id.tv_vip})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_select_all:
                // Select-all checks every entry and does nothing on an empty list; clearing is
                // only possible by tapping items one by one.
                if(seatListAdapter.getDataSize() == 0) {
                    return;
                }
                for (GiftSeatUserBean bean : seatListAdapter.getData()) {
                    bean.setChecked(true);
                }
                seatListAdapter.notifyDataSetChanged();
                break;
            case R.id.tv_pay:
                startActivity(new Intent(getActivity(), RechargeActivity.class));
                break;
            case R.id.tv_vip:
                // Opens the noble page in a web activity. URL_GUIZU is filled with the login token
                // under Locale.US, and the anchor's user id, or "" when there is no anchor, goes
                // in the "userId" extra.
                ChatRoomMember UserInfoBean = anchorInfo;
                String userId = UserInfoBean == null ? "" : UserUtil.getUserId(StringUtil.getString(UserInfoBean.getAccount()));
                Intent intent1 = BaseWebActivity.buildIntent(getActivity(),
                        String.format(Locale.US, URLs.URL_GUIZU, PPUserInfoManager.getToken()));
                intent1.putExtra("userId", userId);
                startActivity(intent1);
                break;
        }
    }

    /**
     * 显示礼物数量选择窗口
     */
    private void showGiftNumPopupWindow() {
        // The popup offers the presets 1, 10, 66 and 99 plus a custom-input dialog; each choice
        // updates both giftNum and the label. Preset taps leave the popup open, while the input
        // item dismisses it after opening SetGiftNumDialog.
        final PopupWindow popWnd = new PopupWindow(getActivity());
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.popup_gift_num_layout, null);
        view.findViewById(R.id.item_input).setOnClickListener(new NoRepeatClickListener() {
            @Override
            protected void onNoRepeatClick(View v) {
                if (getActivity() == null) {
                    return;
                }
                final SetGiftNumDialog dlg = new SetGiftNumDialog(getActivity());
                dlg.setListener(new SetGiftNumDialog.CommitListener() {
                    @Override
                    public void commit(int count) {
                        giftNum = count;
                        tvSendGiftNum.setText(String.valueOf(count));
                    }
                });
                // The input dialog opens only while the host activity is not finishing, but the
                // popup is dismissed either way.
                if (!getActivity().isFinishing()) {
                    dlg.show();
                }
                popWnd.dismiss();
            }
        });
        view.findViewById(R.id.item1).setOnClickListener(new NoRepeatClickListener() {
            @Override
            protected void onNoRepeatClick(View v) {
                tvSendGiftNum.setText("1");
                giftNum = 1;
            }
        });
        view.findViewById(R.id.item10).setOnClickListener(new NoRepeatClickListener() {
            @Override
            protected void onNoRepeatClick(View v) {
                tvSendGiftNum.setText("10");
                giftNum = 10;
            }
        });
        view.findViewById(R.id.item66).setOnClickListener(new NoRepeatClickListener() {
            @Override
            protected void onNoRepeatClick(View v) {
                tvSendGiftNum.setText("66");
                giftNum = 66;
            }
        });
        view.findViewById(R.id.item99).setOnClickListener(new NoRepeatClickListener() {
            @Override
            protected void onNoRepeatClick(View v) {
                tvSendGiftNum.setText("99");
                giftNum = 99;
            }
        });
        popWnd.setContentView(view);
        popWnd.setBackgroundDrawable(null);
        popWnd.setOutsideTouchable(true);
        popWnd.setWidth(UiUtil.dip2px(90));
        popWnd.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // The popup is placed at the bottom-end of the window laySend belongs to, offset 40dp and
        // 43dp, and is 90dp wide.
        popWnd.showAtLocation(laySend, Gravity.END | Gravity.BOTTOM, UiUtil.dip2px(40), UiUtil.dip2px(43));
    }
}
