/*
 * Builds a paged menu of room actions from the creator id, ear-monitor state and gift-effect state
 * passed through newInstance, and shows it in a ViewPager with a row of page dots underneath. The
 * caller sets up the instance with chained setters (click listener, height, outside-touch cancel)
 * before showing it. initView then reads the arguments, decides which entries the current user
 * sees and wires up the clicks. The "耳返" entry toggles its icon in place and keeps the sheet open,
 * while every other entry closes it; in both cases the listener receives the tapped bean.
 */
package com.app.pipixiong.livebroadcast.widget;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.pipixiong.R;
import com.app.pipixiong.base.BaseActivity;
import com.app.pipixiong.livebroadcast.adapter.RoomMoreMenuPagerAdapter;
import com.app.pipixiong.livebroadcast.model.RoomMoreMenuBean;
import com.app.pipixiong.user.PPUserInfoManager;
import com.app.pipixiong.user.UserUtil;
import com.app.widget.bottomdialog.BaseBottomDialogFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 直播间更多操作弹框
 */
public class RoomMoreOperateDialog extends BaseBottomDialogFragment {

    @BindView(R.id.view_pager_menu)
    ViewPager viewPagerMenu;
    @BindView(R.id.page_indicator)
    LinearLayout pageIndicator;

    private static final String KEY_EAR_BACK_STATE = "ear_back_state";
    private static final String KEY_USER_ID = "creator_id";
    private static final String KEY_TURN_OFF_GIFT = "turn_off_gift";
    private RoomMoreMenuPagerAdapter adapter;
    private List<RoomMoreMenuBean> listData;

    private MenuItemClickListener menuItemClickListener;
    private BaseActivity activity;
    /**
     * Starts from the argument and is flipped locally on each "耳返" tap, so it can drift from the
     * value the dialog was created with.
     */
    private boolean earBackIsOpen = false;
    private String createUserId;
    /**
     * True means gift effects are currently off, so the last menu entry offers to turn them back
     * on.
     */
    private boolean turnOffGift = false;

    /**
     * Values go into the arguments Bundle and are read back in initView; a null creatorId is
     * stored as-is.
     */
    public static RoomMoreOperateDialog newInstance(String creatorId, boolean earBackState, boolean turnOffGift) {
        RoomMoreOperateDialog fragment = new RoomMoreOperateDialog();
        Bundle args = new Bundle();
        args.putString(KEY_USER_ID, creatorId);
        args.putBoolean(KEY_EAR_BACK_STATE, earBackState);
        args.putBoolean(KEY_TURN_OFF_GIFT, turnOffGift);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // Binds the annotated fields to views inside rootView; initView relies on these fields, so
        // it has to run after this binding.
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle has to be called here, before the fragment creates its dialog, for the theme to
        // apply.
        setStyle(STYLE_NORMAL, R.style.ShortVideoCommentListDialogStyle);
    }

    @Override
    public void initView() {
        // Without arguments the fields keep their defaults: a null creator id, ear monitor off and
        // gift effects on.
        if (getArguments() != null) {
            createUserId = (String) getArguments().get(KEY_USER_ID);
            earBackIsOpen = getArguments().getBoolean(KEY_EAR_BACK_STATE, false);
            turnOffGift = getArguments().getBoolean(KEY_TURN_OFF_GIFT, false);
        }
        listData = new ArrayList<>();
        listData.add(new RoomMoreMenuBean(R.drawable.ic_share_room, "分享房间"));
        // The owner check compares the current user id with the id derived from createUserId and
        // is repeated below, so the owner sees "房间管理" and "清空魅力值" (9 entries), while anyone else
        // sees "举报房间" in their place (8 entries).
        if (PPUserInfoManager.getUserId().equals(UserUtil.getUserId(createUserId))) {
            listData.add(new RoomMoreMenuBean(R.drawable.ic_room_manage, "房间管理"));
        }
        listData.add(new RoomMoreMenuBean(R.drawable.ic_room_game_list, "游戏列表"));
        // The icon reflects the starting ear-monitor state.
        listData.add(new RoomMoreMenuBean(earBackIsOpen ? R.drawable.ic_earback_open : R.drawable.ic_headset, "耳返"));
        listData.add(new RoomMoreMenuBean(R.drawable.ic_change_volume, "音量调节"));
        listData.add(new RoomMoreMenuBean(R.drawable.ic_suggestion_feedback, "意见反馈"));
        if (PPUserInfoManager.getUserId().equals(UserUtil.getUserId(createUserId))) {
            listData.add(new RoomMoreMenuBean(R.drawable.ic_clear_value, "清空魅力值"));
        } else {
            listData.add(new RoomMoreMenuBean(R.drawable.ic_room_report, "举报房间"));
        }
        listData.add(new RoomMoreMenuBean(R.drawable.ic_room_air_tickets, "分享到头条"));
        // The label and icon name the opposite of the current state: with turnOffGift true the
        // entry reads "开启礼物特效". This dialog never flips turnOffGift; only the listener learns of
        // the tap.
        listData.add(new RoomMoreMenuBean(turnOffGift ? R.drawable.ico_turn_on_gift : R.drawable.ico_turn_off_gift, turnOffGift ? "开启礼物特效" : "关闭礼物特效"));

        // Entries are matched by their label text, so the "耳返" string here and in the list above
        // must stay identical or the toggle stops working.
        adapter = new RoomMoreMenuPagerAdapter(viewPagerMenu, listData, menuBean -> {
            if ("耳返".equals(menuBean.getMenuStr())) {
                for (int i = 0; i < listData.size(); i++) {
                    if ("耳返".equals(listData.get(i).getMenuStr())) {
                        // Swaps the icon to the opposite state and then flips the flag; for
                        // example, when open it becomes ic_headset and earBackIsOpen becomes
                        // false.
                        listData.get(i).setImageResource(earBackIsOpen ? R.drawable.ic_headset : R.drawable.ic_earback_open);
                        earBackIsOpen = !earBackIsOpen;
                    }
                }
                // Hands the same list back so the pager redraws the changed icon while the sheet
                // stays open.
                adapter.setListData(listData);
            } else {
                dismiss();
            }
            // For every entry except "耳返" this runs after dismiss, so the listener cannot count on
            // the sheet still being visible.
            if (menuItemClickListener != null) {
                menuItemClickListener.onClick(menuBean);
            }
        });
        viewPagerMenu.setAdapter(adapter);
        // Page dots are shown only when the adapter reports more than one page.
        if (adapter.getCount() > 1) {
            pageIndicator.setVisibility(View.VISIBLE);
            initPageListener(pageIndicator, adapter.getCount(), viewPagerMenu);
        } else {
            pageIndicator.setVisibility(View.GONE);
        }
    }

    public RoomMoreOperateDialog setMenuItemClickListener(MenuItemClickListener menuItemClickListener) {
        this.menuItemClickListener = menuItemClickListener;
        return this;
    }

    /**
     * Installs a page listener that redraws the dots on each selection, then draws them once for
     * page 0, because ViewPager does not fire onPageSelected for the initial page.
     */
    private static void initPageListener(final ViewGroup indicator, final int count, ViewPager pager) {
        pager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                setIndicator(indicator, count, position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        setIndicator(indicator, count, 0);
    }

    /**
     * Rebuilds the whole dot row each time by removing every child and adding one ImageView per
     * page, with only the current page using the selected drawable; for example, count 3 on page 1
     * gives unselected, selected, unselected. With a count of 0 or 1 the row is simply emptied.
     */
    private static void setIndicator(ViewGroup viewGroup, int count, int currentPage) {
        if (count <= 1) {
            viewGroup.removeAllViews();
            return;
        }

        viewGroup.removeAllViews();
        for (int i = 0; i < count; i++) {
            ImageView imageView = new ImageView(viewGroup.getContext());
            imageView.setId(i);
            if (i == currentPage) {
                imageView.setBackgroundResource(R.drawable.nim_moon_page_selected);
            } else {
                imageView.setBackgroundResource(R.drawable.nim_moon_page_unselected);
            }
            viewGroup.addView(imageView);
        }
    }

    /**
     * Writes the inherited field and returns this, so calls can be chained after newInstance.
     */
    public RoomMoreOperateDialog setCanceledOnTouchOutside(boolean cancel) {
        canceledOnTouchOutside = cancel;
        return this;
    }

    public RoomMoreOperateDialog height(int height) {
        this.height = height;
        return this;
    }

    public RoomMoreOperateDialog setContext(BaseActivity context) {
        this.activity = context;
        return this;
    }

    /**
     * Closes the sheet without notifying menuItemClickListener.
     */
    @OnClick(R.id.tv_cancel)
    public void onViewClicked() {
        dismiss();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.dialog_room_more_operate_layout;
    }

    /**
     * Receives the tapped bean for every entry, including "耳返" after its icon has already been
     * toggled.
     */
    public interface MenuItemClickListener {
        void onClick(RoomMoreMenuBean bean);
    }
}
