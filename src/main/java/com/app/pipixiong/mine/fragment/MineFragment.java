/*
 * Shows the signed-in user's profile page: a header, four counters and two 4-column menu grids,
 * and sends taps on them to other screens. Each onResume and each onHiddenChanged call runs
 * getUserInfo, which fetches the profile off the main thread and stores it in PPUserInfoManager.
 * setUserInfo then draws from that store and rebuilds both menus through buildMenuData. Menu taps
 * go through menuItemClick, which switches on each item's numeric type: most types start an
 * activity, type 6 enters or creates a room, and type 11 loads contact data for the dialog built
 * in toTel. Network callbacks that touch views first check that the host activity still exists and
 * is not finishing.
 */
package com.app.pipixiong.mine.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.common.http.RequestManager;
import com.app.common.http.retrofit.base.BaseHttpObserver;
import com.app.common.utils.StringUtil;
import com.app.common.utils.ToastUtil;
import com.app.pipixiong.R;
import com.app.pipixiong.URLs;
import com.app.pipixiong.base.BaseActivity;
import com.app.pipixiong.base.BaseFragment;
import com.app.pipixiong.home.activity.BaseWebActivity;
import com.app.pipixiong.livebroadcast.ChatRoomUtil;
import com.app.pipixiong.livebroadcast.LivebroadcastApiService;
import com.app.pipixiong.livebroadcast.model.ChatRoomBean;
import com.app.pipixiong.livebroadcast.model.CreateRoomResponseBean;
import com.app.pipixiong.message.uikit.common.util.sys.ClipboardUtil;
import com.app.pipixiong.mine.activity.AnchorHomePageActivity;
import com.app.pipixiong.mine.activity.CouponActivity;
import com.app.pipixiong.mine.activity.FansMedalListActivity;
import com.app.pipixiong.mine.activity.GodDetailActivity;
import com.app.pipixiong.mine.activity.HelpAndSuggestActivity;
import com.app.pipixiong.mine.activity.MyAttentionListActivity;
import com.app.pipixiong.mine.activity.MyOrderActivity;
import com.app.pipixiong.mine.activity.MyUnionListActivity;
import com.app.pipixiong.mine.activity.NamingSettingActivity;
import com.app.pipixiong.mine.activity.PersonalDataActivity;
import com.app.pipixiong.mine.activity.PersonalHomePageActivity;
import com.app.pipixiong.mine.activity.SettingActivity;
import com.app.pipixiong.mine.activity.WallatActivity;
import com.app.pipixiong.mine.activity.withplay.WithPlayApplyActivity;
import com.app.pipixiong.mine.adapter.MineMenuListAdapter;
import com.app.pipixiong.mine.model.MineItemBean;
import com.app.pipixiong.mine.model.PersonInfoBean;
import com.app.pipixiong.square.activity.MyTopicActivity;
import com.app.pipixiong.user.PPUserInfoManager;
import com.app.pipixiong.user.UserApiService;
import com.app.pipixiong.user.UserUtil;
import com.app.pipixiong.user.model.MyInfoBean;
import com.app.pipixiong.user.model.UserInfoBean;
import com.app.pipixiong.utils.BarUtils;
import com.app.pipixiong.utils.ImageLoadUtil;
import com.app.pipixiong.utils.UiUtil;
import com.app.pipixiong.utils.Util;
import com.app.widget.chadadapter.BaseQuickAdapter;
import com.app.widget.chadadapter.BaseViewHolder;
import com.gyf.immersionbar.ImmersionBar;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * 我的页面
 */
public class MineFragment extends BaseFragment {

    /**
     * Views bound by ButterKnife in onCreateView; they stay null until bind runs, so nothing may
     * touch them before the layout is inflated.
     */
    @BindView(R.id.iv_user_img)
    ImageView iv_header;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_id)
    TextView tvId;
    @BindView(R.id.iv_level)
    ImageView ivLevel;
    @BindView(R.id.tv_follow_num)
    TextView tvFollowNum;
    @BindView(R.id.tv_fans_num)
    TextView tvFansNum;
    @BindView(R.id.tv_visitor_num)
    TextView tvVisitorNum;
    @BindView(R.id.tv_footprint_num)
    TextView tvFootprintNum;
    @BindView(R.id.rv_more_service)
    RecyclerView rvMoreService;
    @BindView(R.id.rv_service_support)
    RecyclerView rvServiceSupport;

    /**
     * Adapters are created with the fragment and reused; buildMenuData swaps their contents with
     * setNewData instead of making new adapters on each refresh.
     */
    private MineMenuListAdapter moreServiceAdapter = new MineMenuListAdapter();
    private MineMenuListAdapter supportAdapter = new MineMenuListAdapter();

    /**
     * Inflates the layout, binds views and sets up the grids; profile data is loaded later, in
     * onResume, not here.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_mine_layout, container, false);
        // Binding must come before initView, because initView uses the bound RecyclerViews.
        ButterKnife.bind(this, rootView);
        initView();
        return rootView;
    }

    /**
     * Sets up both menu grids with four columns each and routes item taps from either grid to the
     * same menuItemClick handler.
     */
    private void initView() {
        rvMoreService.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        // Nested scrolling is turned off so these grids inside the page scroll with the page and
        // do not scroll on their own.
        rvMoreService.setNestedScrollingEnabled(false);
        rvMoreService.setAdapter(moreServiceAdapter);

        rvServiceSupport.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        rvServiceSupport.setNestedScrollingEnabled(false);
        rvServiceSupport.setAdapter(supportAdapter);

        moreServiceAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener<MineItemBean>() {
            @Override
            public void onItemClick(BaseQuickAdapter<MineItemBean, ? extends BaseViewHolder> adapter, View view, int position) {
                // getItem may return null for a position outside the list; menuItemClick returns
                // early on null.
                menuItemClick(adapter.getItem(position));
            }
        });
        supportAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener<MineItemBean>() {
            @Override
            public void onItemClick(BaseQuickAdapter<MineItemBean, ? extends BaseViewHolder> adapter, View view, int position) {
                menuItemClick(adapter.getItem(position));
            }
        });
    }

    /**
     * Refreshes the profile each time the fragment comes back to the foreground, so counters
     * changed on other screens show up again.
     */
    @Override
    public void onResume() {
        super.onResume();
        getUserInfo();
    }

    /**
     * Called when the fragment is shown or hidden, not through onResume; the light status bar mode
     * is turned off only on show.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            BarUtils.setStatusBarLightMode(getActivity(), false);
        }
        // Runs whether hidden is true or false, so a profile request is also sent when the
        // fragment is hidden.
        getUserInfo();
    }

    /**
     * Draws the header and counters from the user cached in PPUserInfoManager, not from a response
     * passed in; with no cached user it leaves the views as they are and does not rebuild the
     * menus.
     */
    private void setUserInfo() {
        UserInfoBean bean = PPUserInfoManager.getsUserInfo();
        if (bean == null) {
            return;
        }
        ImageLoadUtil.displayImage(StringUtil.getString(bean.getHeadImg()), iv_header, R.mipmap.home_hot_p);
        tvName.setText(StringUtil.getString(bean.getNickName()));
        // Builds text such as "ID:" followed by the id code from StringUtil.getString.
        tvId.setText(String.format(Locale.getDefault(), "ID:%s", StringUtil.getString(bean.getIdCode())));
        ivLevel.setImageResource(UserUtil.getLevelImage(bean.getTitleOfNobility()));
        // Adding an empty string turns the numeric counters into text; setText with a bare int
        // would be read as a string resource id.
        tvFollowNum.setText(bean.getFollow() + "");
        tvFansNum.setText(bean.getFans() + "");
        tvVisitorNum.setText(bean.getVisitor() + "");
        tvFootprintNum.setText(bean.getFootprint() + "");
        // Menus depend on the user's flags, so they are rebuilt on every profile refresh.
        buildMenuData(bean);
    }

    /**
     * The order of adds is the grid order. With isEmcee 0 and isGod 0 the first grid gets types 1,
     * 2, 3, 4, 6, 13, 14, which is seven cells in two rows of four. With isEmcee 1 and isGod 1 it
     * gets 1, 2, 15, 4, 6, 13, 14, 7, 9, nine cells in three rows.
     */
    private void buildMenuData(UserInfoBean bean) {
        List<MineItemBean> list = new ArrayList<>();
        list.add(new MineItemBean("贵族爵位", 1, R.mipmap.ic_mine_juwei));
        list.add(new MineItemBean("申请陪玩", 2, R.mipmap.ic_mine_sqpw));
        // Type 3 and type 15 take the same third slot: a user who is not an emcee gets 3, and any
        // other isEmcee value gets 15.
        if (bean.getIsEmcee() == 0) {
            list.add(new MineItemBean("成为主播", 3, R.mipmap.ic_mine_cwzb));
        } else {
            list.add(new MineItemBean("我的公会", 15, R.mipmap.ic_mine_wdgh));
        }
        list.add(new MineItemBean("参与悬赏", 4, R.mipmap.ic_mine_cyht));
        if (bean.getIsEmcee() == 1) {
        }
        list.add(new MineItemBean("我的房间", 6, R.mipmap.ic_mine_wdfj));
        list.add(new MineItemBean("玩一玩", 13, R.mipmap.ic_mine_play));
        list.add(new MineItemBean("装扮中心", 14, R.mipmap.ic_mine_wdzb));
        // Types 7 and 9 are only added when their flag is exactly 1, so they go to the end of the
        // list after the fixed items.
        if (bean.getIsGod() == 1) {
            list.add(new MineItemBean("大神接单", 7, R.mipmap.ic_mine_dsjd));
        }
        if (bean.getIsEmcee() == 1) {
            list.add(new MineItemBean("主播中心", 9, R.mipmap.ic_mine_zbzx));
        }
        moreServiceAdapter.setNewData(list);


        // The second grid is always the same three items, types 10, 11 and 12, whatever the user's
        // flags.
        List<MineItemBean> supportList = new ArrayList<>();
        supportList.add(new MineItemBean("意见反馈", 10, R.mipmap.ic_mine_bzfk));
        supportList.add(new MineItemBean("在线客服", 11, R.mipmap.ic_mine_zxkf));
        supportList.add(new MineItemBean("设置", 12, R.mipmap.ic_mine_sz));
        supportAdapter.setNewData(supportList);
    }

    /**
     * Dispatches on getMenuType, the number given to each MineItemBean in buildMenuData, not on
     * the grid position; a type with no case does nothing.
     */
    private void menuItemClick(MineItemBean bean) {
        if (bean == null) {
            return;
        }
        switch (bean.getMenuType()) {
            case 11:  //在线客服
                getInfo();
                break;
            case 3:  //成为主播
                // The web pages for types 1, 3, 13 and 14 build their URL by formatting a URLs
                // template with the current token. Locale.US keeps the formatting the same on any
                // device locale.
                startActivity(BaseWebActivity.buildIntent(getActivity(), (String.format(Locale.US, URLs.URL_ANCHOR, PPUserInfoManager.getToken()))));
                break;
            case 9: //主播中心
                startActivity(new Intent(getActivity(), AnchorHomePageActivity.class));
                break;
            case 4:  //参与悬赏
                startActivity(new Intent(getActivity(), MyTopicActivity.class));
                break;
            case 2:  //申请陪玩
                startActivity(new Intent(getActivity(), WithPlayApplyActivity.class));
                break;
            case 5:
                startActivity(new Intent(getActivity(), FansMedalListActivity.class));
                break;
            case 7:  //大神接单
                startActivity(new Intent(getActivity(), GodDetailActivity.class));
                break;
            case 8:
                startActivity(NamingSettingActivity.buildIntent(getActivity(), PPUserInfoManager.getUserId(), PPUserInfoManager.getNickName()));
                break;
            case 10:  //意见反馈
                startActivity(new Intent(getActivity(), HelpAndSuggestActivity.class));
                break;
            case 1:  //贵族爵位
                startActivity(BaseWebActivity.buildIntent(getActivity(), (String.format(Locale.US, URLs.URL_GUIZU, PPUserInfoManager.getToken()))));
                break;
            case 6:  //我的房间
                UserInfoBean bean1 = PPUserInfoManager.getsUserInfo();
                // With no cached user or an empty room number, a new room is created; otherwise
                // the saved room number is entered directly. createRoom saves the new number, so
                // the next tap takes the second branch.
                if (bean1 == null || StringUtil.isEmpty(bean1.getRoomNo())) {
                    createRoom();
                } else {
                    ChatRoomUtil.enterRoom((BaseActivity) getActivity(), bean1.getRoomNo());
                }
                break;
            case 13:  //玩一玩
                // Besides the token in the URL, the web screen also gets the user id as an intent
                // extra under the key "userId".
                Intent intent = BaseWebActivity.buildIntent(getActivity(), (String.format(Locale.US, URLs.URL_JUST_PLAY, PPUserInfoManager.getToken())));
                intent.putExtra("userId", PPUserInfoManager.getUserId());
                startActivity(intent);
                break;
            case 14:  //装扮中心
                Intent intent2 = BaseWebActivity.buildIntent(getActivity(), (String.format(Locale.US, URLs.URL_DRESS_UP, PPUserInfoManager.getToken())));
                intent2.putExtra("userId", PPUserInfoManager.getUserId());
                startActivity(intent2);
                break;
            case 15:  //我的公会
                startActivity(new Intent(getActivity(), MyUnionListActivity.class));
                break;
            case 12:  //设置
                startActivity(new Intent(getActivity(), SettingActivity.class));
                break;
        }
    }

    /**
     * One handler for the header, the counter blocks and the shortcut rows; several ids share a
     * target, such as the avatar, name and name icon all opening PersonalDataActivity.
     */
    @OnClick({R.id.iv_user_img, R.id.tv_name, R.id.tv_name_icon, R.id.lay_attention_list, R.id.lay_fans_list, R.id.lay_visitor_list,
            R.id.lay_footprint, R.id.to_personal_lb, R.id.iv_to_personal, R.id.mine_coin, R.id.mine_jf, R.id.lay_yhq})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.mine_coin:  //钱包
                startActivity(new Intent(getActivity(), WallatActivity.class));
                break;
            case R.id.mine_jf: //我的订单
                startActivity(new Intent(getActivity(), MyOrderActivity.class));
                break;
            case R.id.lay_yhq: //优惠券
                startActivity(new Intent(getActivity(), CouponActivity.class));
                break;
            case R.id.iv_to_personal:
            case R.id.to_personal_lb:  //个人主页
                startActivity(PersonalHomePageActivity.buildIntent(getActivity(), PPUserInfoManager.getUserId()));
                break;
            case R.id.iv_user_img:  //编辑资料
            case R.id.tv_name:
            case R.id.tv_name_icon:
                startActivity(new Intent(getActivity(), PersonalDataActivity.class));
                break;
            case R.id.lay_attention_list:  //我的关注
                // The int passed to MyAttentionListActivity picks the list: 1 for follows, 2 for
                // fans, 4 for visitors and 3 for footprint. The footprint and visitor numbers are
                // not in the same order as the layout ids.
                startActivity(MyAttentionListActivity.buildIntent(getActivity(), 1));
                break;
            case R.id.lay_fans_list:  //我的粉丝
                startActivity(MyAttentionListActivity.buildIntent(getActivity(), 2));
                break;
            case R.id.lay_visitor_list: //访客
                startActivity(MyAttentionListActivity.buildIntent(getActivity(), 4));
                break;
            case R.id.lay_footprint: //足迹
                startActivity(MyAttentionListActivity.buildIntent(getActivity(), 3));
                break;
        }
    }


    /**
     * Shows a centered dialog with the given value after the prefix shown in tv_content. It has
     * three buttons: copy to the clipboard, dismiss, and launch the installed client app.
     */
    private void toTel(String qq) {
        Dialog dialog = new Dialog(activity, R.style.dialog_default_style);
        dialog.setContentView(R.layout.call_support_layout);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams lp = window.getAttributes();
        if (ImmersionBar.hasNavigationBar(this)) {
            ImmersionBar.getNavigationBarHeight(this);
        }
        // Offsets x to zero and sets the width to the full screen width, so the dialog spans the
        // screen instead of using the style's default width.
        lp.x = 0;
        lp.width = UiUtil.getScreenWidth();
        window.setAttributes(lp);
        // Tapping outside the dialog closes it, in addition to the left button.
        dialog.setCanceledOnTouchOutside(true);
        TextView tvPhone = dialog.findViewById(R.id.tv_content);
        tvPhone.setText("QQ：" + qq);
        // Copy keeps the dialog open and only confirms with a toast.
        dialog.findViewById(R.id.btn_copy).setOnClickListener(v -> {
            ClipboardUtil.clipboardCopyText(activity, qq);
            ToastUtil.show(activity, "复制成功");
        });
        dialog.findViewById(R.id.btn_left).setOnClickListener(v -> dialog.dismiss());
        dialog.findViewById(R.id.btn_right).setOnClickListener(v -> {
            // The launch branch runs only while the host activity is not finishing; it dismisses
            // first and then either starts the app from its package launch intent or shows a toast
            // asking the user to install it.
            if (!getActivity().isFinishing()) {
                dialog.dismiss();
                if (Util.isQQClientAvailable(getContext())) {
                    final Intent intent = activity.getPackageManager().getLaunchIntentForPackage("com.tencent.mobileqq");
                    startActivity(intent);
                } else {
                    ToastUtil.show(getContext(), "请先安装QQ客户端");
                }
            }
        });
        dialog.show();
    }

    /**
     * Asks the server for a new room with an empty parameter map, then enters it and stores its
     * room id in the cached user.
     */
    public void createRoom() {
        // Shows the loading indicator; both callbacks hide it again, but only after the activity
        // check passes.
        showLoading(false, true);
        HashMap<String, Object> map = new HashMap<>();
        RequestManager.getInstance().createRequestService(LivebroadcastApiService.class)
                .createRoom(map)
                .subscribeOn(Schedulers.from(RequestManager.getInstance().getRequestThreadPool()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseHttpObserver<CreateRoomResponseBean>((BaseActivity) getActivity()) {
                    @Override
                    public void onSuccess(CreateRoomResponseBean t) {
                        if (getActivity() == null || getActivity().isFinishing()) {
                            return;
                        }
                        hideLoading();
                        // Treats a missing response or a missing chatroom object as failure and
                        // shows a toast instead of entering.
                        if (t != null && t.getChatroom() != null) {
                            ChatRoomBean roomBean = t.getChatroom();
                            ChatRoomUtil.enterRoom((BaseActivity) getActivity(), StringUtil.getString(roomBean.getRoomid()));
                            // Writes the room id back through setUserInfo so the cached profile
                            // remembers it for the type 6 check in menuItemClick.
                            UserInfoBean user = PPUserInfoManager.getsUserInfo();
                            user.setRoomNo(StringUtil.getString(roomBean.getRoomid()));
                            PPUserInfoManager.setUserInfo(user);
                        } else {
                            UiUtil.toast("创建失败");
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        if (getActivity() == null || getActivity().isFinishing()) {
                            return;
                        }
                        hideLoading();
                        // Calls super only after hiding the loading indicator, leaving the rest of
                        // the error handling to BaseHttpObserver.
                        super.onFail(code, msg);
                    }
                });
    }

    /**
     * Does nothing when no user id is stored. Otherwise it posts the id as "userId", runs the
     * request on the RequestManager thread pool and delivers the result on the main thread.
     */
    public void getUserInfo() {
        if (StringUtil.isEmpty(PPUserInfoManager.getUserId())) {
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("userId", PPUserInfoManager.getUserId());
        RequestManager.getInstance().createRequestService(UserApiService.class)
                .getUserInfo(map)
                .subscribeOn(Schedulers.from(RequestManager.getInstance().getRequestThreadPool()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseHttpObserver<PersonInfoBean>((BaseActivity) getActivity()) {
                    @Override
                    public void onSuccess(PersonInfoBean t) {
                        if (getActivity() == null || getActivity().isFinishing()) {
                            return;
                        }
                        if (t == null) {
                            return;
                        }
                        // A null user in the response keeps the old cached user, and setUserInfo
                        // still redraws from it.
                        UserInfoBean bean = t.getUserInfo();
                        if (bean != null) {
                            PPUserInfoManager.setUserInfo(bean);
                        }
                        setUserInfo();
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        if (getActivity() == null || getActivity().isFinishing()) {
                            return;
                        }
                        super.onFail(code, msg);
                        // On failure the page is still drawn from whatever user is already cached,
                        // after the base class handles the error.
                        setUserInfo();
                    }
                });
    }

    /**
     * Fetches the account info; its servicePhone value is shown in the toTel dialog.
     */
    private void getInfo() {
        HashMap<String, Object> map = new HashMap<>();
        RequestManager.getInstance().createRequestService(LivebroadcastApiService.class)
                .getInfo(map)
                .subscribeOn(Schedulers.from(RequestManager.getInstance().getRequestThreadPool()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseHttpObserver<MyInfoBean>("getmyinfo") {
                    @Override
                    public void onSuccess(MyInfoBean myInfoBean) {
                        if (getActivity() == null || getActivity().isFinishing()) {
                            return;
                        }
                        if (myInfoBean != null) {
                            // The servicePhone value is passed on as is, even if empty; only a
                            // null response gives the failure toast.
                            toTel(myInfoBean.getServicePhone());
                        } else {
                            UiUtil.toast("电话配置获取失败");
                        }
                    }

                    // Overridden without calling super, so a failed request shows nothing to the
                    // user.
                    @Override
                    public void onFail(int code, String msg) {
                    }
                });
    }

}
