/*
 * Screen that lets a user ask for a quick match with players for one game. onCreate reads the game
 * id, name and image URL from the launching Intent and asks the server for the saved match state.
 * Status 2 opens ChooseGodPlay at once. Status 1 fills in any saved info and builds an options
 * picker from the server's region and rank lists. With no saved info, the confirm button opens
 * that picker, and a confirmed pick opens a popup for the sex and voice requirement, whose match
 * button sends the request. With saved info, the button rematches at once. The picker and popup
 * write gameDwValue, gameQufuValue, isVoice and sexVal, and peiwanYjzrInit reads them.
 */
package com.app.pipixiong.home.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.app.common.http.RequestManager;
import com.app.common.http.retrofit.base.BaseHttpObserver;
import com.app.pipixiong.BxApplication;
import com.app.pipixiong.R;
import com.app.pipixiong.base.BaseActivity;
import com.app.pipixiong.common.model.ItemBean;
import com.app.pipixiong.home.HomeApiService;
import com.app.pipixiong.home.model.OneKeyPwDetail;
import com.app.pipixiong.utils.ImageLoadUtil;
import com.app.pipixiong.utils.UiUtil;
import com.app.pipixiong.widgt.hntoolbar.ToolbarHelper;
import com.app.pipixiong.widgt.view.RippleView;
import com.app.widget.misc.CircleImageView;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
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

public class OneKeyFindSomeone extends BaseActivity {
    /**
     * Built only by initGameInfo when the index reply carries a rank list, so it stays null
     * otherwise; the click handlers then open the popup if dwIsNone is set.
     */
    private OptionsPickerView viewOptions;
    private Unbinder unbinder;
    @BindView(R.id.iv_center)
    CircleImageView my_photo;

    @BindView(R.id.rippleView)
    RippleView rippleView;
    @BindView(R.id.tv_info)
    TextView tvInfo;
    @BindView(R.id.tv_require)
    TextView tvRequire;
    @BindView(R.id.tv_find_now)
    TextView tvFindNow;
    @BindView(R.id.tv_sure)
    TextView tvSure;

    @BindView(R.id.ll_find_now)
    LinearLayout llFindNow;
    @BindView(R.id.tv_gamename)
    TextView tvGameName;

    @BindView(R.id.tv_edit)
    TextView tvEdit;
    @BindView(R.id.tv_godnum)
    TextView tvGodNum;
    @BindView(R.id.llmatch)
    LinearLayout llmatch;

    /**
     * Overwritten in onCreate by the Intent extras, which give null for any extra that is absent.
     */
    private String gameId = "";
    private String gameName = "";
    private String gameUrl = "";

    /**
     * Id of the chosen rank, set by the picker callback. While it is empty, the popup's match
     * button refuses to go on unless dwIsNone is set.
     */
    private String gameDwValue;
    /**
     * Id of the chosen region, set only when the picker shows two columns. For games without a
     * region list it stays null and is left out of the request.
     */
    private String gameQufuValue;

    /**
     * Sent as isVoice: 1 while the popup switch is on, 0 otherwise.
     */
    private int isVoice = 0;
    /**
     * Sent as sex and holds one of the codes in sexVals. The default 0 is the code paired with the
     * 不限 tag.
     */
    private int sexVal = 0;
    private int curStatus = -1;//-1 无记录，1 填写匹配信息，3 重新匹配，2 进入选择大神页面

    private boolean dwIsNone = false;//段位是否为空
    /**
     * Suffix added to the requirement line only while isVoice is 1.
     */
    private String voiceStr = "只接受语音抢单";
    /**
     * Label of the tag last picked in the popup, shown in the requirement line.
     */
    private String sexReq = "不限";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view is set before ButterKnife.bind because the binding searches the
        // window's decor view for the annotated ids.
        setContentView(R.layout.activity_one_key_find);
        unbinder = ButterKnife.bind(this);
        ToolbarHelper.initHnToolbar(this, "一键找人");
        initImmersionBar();

        // The extras must be read before initView, which sends gameId in the index request and
        // shows gameName.
        gameId = getIntent().getStringExtra("gameId");
        gameName = getIntent().getStringExtra("gameName");
        gameUrl = getIntent().getStringExtra("gameUrl");
        initView();
        setWeekData();
    }


    private void initView() {
        getPeiwanYjzrIndex();
        tvGameName.setText(gameName);
        UiUtil.setTextViewStyles(tvFindNow);
    }

    /**
     * Fills two index-aligned lists: position 0 男生 sends 1, position 1 女生 sends 2, and position 2
     * 不限 sends 0.
     */
    private void setWeekData() {
        mVals.add("男生");
        mVals.add("女生");
        mVals.add("不限");

        sexVals.add(1);
        sexVals.add(2);
        sexVals.add(0);

    }

    /**
     * Runs the index call on the request thread pool and delivers the result on the main thread,
     * so the handlers can touch views directly.
     */
    private void getPeiwanYjzrIndex() {
        Map<String, Object> param = new HashMap<>();
        param.put("gameId", gameId);
        RequestManager.getInstance().createRequestService(HomeApiService.class)
                .getPeiwanYjzrIndex(param)
                .subscribeOn(Schedulers.from(RequestManager.getInstance().getRequestThreadPool()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseHttpObserver<OneKeyPwDetail>(this) {

                    @Override
                    public void onSuccess(OneKeyPwDetail detail) {
                        // Drops the reply if the screen is already closing, so no view is changed
                        // and no activity is started after finish.
                        if (isFinishing()) return;
                        if (detail != null) {
                            // curStatus takes the server value first; in status 1 it is refined
                            // below to 1 or 3, depending on whether saved info exists.
                            curStatus = detail.getYjzrStatus();
                            //进入抢单
                            if (detail.getYjzrStatus() == 2) {
                                // Status 2 passes the server's candidate object under the "detail"
                                // key to ChooseGodPlay instead of showing this screen's form.
                                Intent intent = new Intent(OneKeyFindSomeone.this, ChooseGodPlay.class);
                                intent.putExtra("detail", detail.getPeiwanYjzrXrVo());
                                startActivity(intent);
                            } else if (detail.getYjzrStatus() == 1) {
                                tvGodNum.setText("众多大神在线等你匹配");
                                if (!TextUtils.isEmpty(gameUrl)) {
                                    ImageLoadUtil.loadImage(gameUrl, my_photo);
                                }
                                // With neither a saved requirement nor saved info, the match panel
                                // is hidden and the button asks for info (status 1). Otherwise the
                                // saved texts are shown and the button offers a rematch (status
                                // 3).
                                if (TextUtils.isEmpty(detail.getPeiwanYjzrSetVo().getYjzrMatchReq()) && TextUtils.isEmpty(detail.getPeiwanYjzrSetVo().getYjzrMyInfo())) {
                                    llmatch.setVisibility(View.INVISIBLE);
                                    tvSure.setText("填写匹配信息");
                                    curStatus = 1;
                                } else {
                                    curStatus = 3;
                                    tvSure.setText("重新匹配");
                                    llmatch.setVisibility(View.VISIBLE);
                                    tvInfo.setText("我的信息：" + detail.getPeiwanYjzrSetVo().getYjzrMyInfo());
                                    tvRequire.setText("匹配要求：" + detail.getPeiwanYjzrSetVo().getYjzrMatchReq());
                                }

                                try {
                                    // A region list is used only together with a rank list. Region
                                    // plus rank gives a two-column picker, rank alone gives one
                                    // column, and without a rank list no picker is built.
                                    if (detail.getPeiwanYjzrSetVo().getPropertyDq() == null
                                            && detail.getPeiwanYjzrSetVo().getPropertyDw() != null) {
                                        initGameInfo(null, detail.getPeiwanYjzrSetVo().getPropertyDw().getPropertyValueList());
                                    } else if (detail.getPeiwanYjzrSetVo().getPropertyDq() != null
                                            && detail.getPeiwanYjzrSetVo().getPropertyDw() != null) {
                                        initGameInfo(detail.getPeiwanYjzrSetVo().getPropertyDq().getPropertyValueList(),
                                                detail.getPeiwanYjzrSetVo().getPropertyDw().getPropertyValueList());
                                    }

                                    // With no rank list, the popup's match button may proceed
                                    // without a rank, and the buttons open the popup directly.
                                    if (detail.getPeiwanYjzrSetVo().getPropertyDw() == null) {
                                        dwIsNone = true;
                                    }
                                } catch (Exception e) {
                                    // Any exception while building the picker is only logged, so
                                    // viewOptions keeps its previous value.
                                    Log.e("onekeyfindSomeone", "一键陪玩实体对象出错");
                                }
                            }
                        }
                        // Reached on every success path of a screen that is still open, including
                        // a null detail.
                        hideLoading();
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        if (isFinishing()) return;
                        super.onFail(code, msg);
                        hideLoading();
                    }
                });
    }

    /**
     * Tag labels and their sex codes, filled by setWeekData; the same index must refer to the same
     * choice in both lists.
     */
    List<String> mVals = new ArrayList<>();
    List<Integer> sexVals = new ArrayList<>();
    /**
     * Replaced each time showPopupWindow runs.
     */
    TagAdapter tagAdapter = null;

    // 对大神的要求弹窗
    private void showPopupWindow() {
        LayoutInflater layoutInflater = LayoutInflater.from(this);
        View popupView = layoutInflater.inflate(R.layout.dialog_onekey_sex, null);

        TagFlowLayout tagFlowLayout = popupView.findViewById(R.id.flowlayout);
        TextView name = popupView.findViewById(R.id.name);
        ImageView close = popupView.findViewById(R.id.close);
        Switch sw1 = popupView.findViewById(R.id.sw1);
        TextView tv_match = popupView.findViewById(R.id.tv_match);

        tv_match.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Rank is required unless the game has none. For example, with a rank list and
                // nothing picked, the toast shows and the popup stays open.
                if (TextUtils.isEmpty(gameDwValue) && !dwIsNone) {
                    UiUtil.toast("请选择段位信息");
                    return;
                }
                 // Closes the popup and replaces the confirm button with the finding indicator
                 // before the request is sent.
                 popupSelectWindow.dismiss();
                llFindNow.setVisibility(View.VISIBLE);
                tvSure.setVisibility(View.GONE);
                peiwanYjzrInit();
            }
        });

        // Each time the popup opens, the switch shows the isVoice that will be sent.
        sw1.setChecked(isVoice == 1);
        // Toggling rewrites the requirement line with or without the voice suffix. The popup's
        // match button reads isVoice.
        sw1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    isVoice = 1;
                    tvRequire.setText("匹配要求：性别" + sexReq + "   " + voiceStr);
                } else {
                    isVoice = 0;
                    tvRequire.setText("匹配要求：性别" + sexReq);
                }
            }
        });

        name.setText("对大神的要求");
        tagAdapter = new TagAdapter<String>(mVals) {
            @Override
            public View getView(FlowLayout parent, int position, String tag) {
                // Inflated against tagFlowLayout without attaching, so the tag gets its layout
                // params from the item layout and the flow layout adds it itself.
                TextView tv = (TextView) LayoutInflater.from(BxApplication.getApp()).inflate(R.layout.choose_tag_week_item, tagFlowLayout, false);
                tv.setText(tag);
                return tv;
            }

            // White text marks the chosen tag, and unSelected restores the accent colour when the
            // choice moves.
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
        tagFlowLayout.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> selectPosSet) {
                // With at most one selection, the loop copies a single tag's label and code. An
                // empty set leaves the previous sexReq and sexVal in place.
                for (int i : selectPosSet) {
                    sexReq = mVals.get(i);
                    sexVal = sexVals.get(i);
                }
                // Rebuilt from both fields, so the voice suffix matches the current switch state.
                tvRequire.setText("匹配要求：性别" + sexReq + (isVoice == 1 ? "   " + voiceStr : ""));
            }
        });

        // Single choice, matching the one sexVal that is sent.
        tagFlowLayout.setMaxSelectCount(1);
        tagFlowLayout.setAdapter(tagAdapter);
        // Preselects the tag of the sexVal that will be sent ("不限" for the initial 0).
        tagAdapter.setSelectedList(sexVals.indexOf(sexVal));

        // Fills the window and is focusable so it receives key input; it is shown anchored to the
        // decor view's root.
        popupSelectWindow = new PopupWindow(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        popupSelectWindow.setContentView(popupView);
        popupSelectWindow.setFocusable(true);
        popupSelectWindow.showAsDropDown(getWindow().getDecorView().getRootView());
    }

    /**
     * Holds the latest popup, which the match button dismisses.
     */
    private PopupWindow popupSelectWindow;

    /**
     * tv_sure depends on curStatus. In status 1 it opens the picker, or the popup when there is no
     * rank list. In status 3 it rematches at once with the current values. Other statuses do
     * nothing.
     */
    @OnClick({R.id.tv_sure, R.id.tv_edit})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.tv_sure:
                if (curStatus == 1) {
                    if (viewOptions == null) {
                        // No picker was built: the popup opens only when the game has no rank
                        // list, and otherwise the tap is ignored.
                        if (dwIsNone) showPopupWindow();
                        return;
                    }
                    //弹出选择框
                    viewOptions.show();
                } else if (curStatus == 3) {
                    peiwanYjzrInit();
                }
                break;

            case R.id.tv_edit:
                // tv_edit opens the picker regardless of curStatus, falling back the same way when
                // no picker exists.
                if (viewOptions == null) {
                    if (dwIsNone) showPopupWindow();
                    return;
                }
                //弹出选择框
                viewOptions.show();
                break;
        }
    }

    /**
     * Turns the server's property values into ItemBean rows and builds the options picker. With a
     * region list, regions fill column one and ranks fill column two. Without one, ranks fill
     * column one alone. dwList must be non-null, since both branches read it and the caller never
     * passes null for it.
     */
    private void initGameInfo(final List<OneKeyPwDetail.PeiwanYjzrSetVoBean.PropertyDqBean.PropertyValueListBean> dqList,
                              final List<OneKeyPwDetail.PeiwanYjzrSetVoBean.PropertyDwBean.PropertyValueListBeanX> dwList) {

        final ArrayList<ItemBean> firstItems = new ArrayList<>();//一级目录
        final ArrayList<ItemBean> secondItems = new ArrayList<>();
        if (dqList != null) {
            for (int i = 0; i < dqList.size(); i++) {
                firstItems.add(new ItemBean(dqList.get(i).getId(), dqList.get(i).getPropertyValueName(), ""));
            }
            for (int i = 0; i < dwList.size(); i++) {
                secondItems.add(new ItemBean(dwList.get(i).getId(), dwList.get(i).getPropertyValueName(), ""));
            }
        } else {
            for (int i = 0; i < dwList.size(); i++) {
                firstItems.add(new ItemBean(dwList.get(i).getId(), dwList.get(i).getPropertyValueName(), ""));
            }
        }
        //条件选择器
        viewOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                try {
                    String game_qufu = "";
                    String game_dw;
                    //返回的分别是三个级别的选中位置
                    if (dqList != null) {
                        game_qufu = firstItems.get(options1).getName();
                        game_dw = secondItems.get(option2).getName();
                        //获取区服段位id
                        gameQufuValue = firstItems.get(options1).getId();
                        gameDwValue = secondItems.get(option2).getId();
                    } else {
                        game_dw = firstItems.get(options1).getName();
                        gameDwValue = firstItems.get(options1).getId();
                    }
                    // game_qufu stays empty in the one-column case, so only the rank name and
                    // trailing spaces appear.
                    tvInfo.setText("我的信息：" + game_dw + "   " + game_qufu);
                    showPopupWindow();
                } catch (Exception e) {
                }
            }
        })
                .setLayoutRes(R.layout.pickerview_options, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        // The custom layout supplies the buttons. Submit calls returnData, which
                        // hands the current selection to the callback above, then closes. Cancel
                        // closes without calling it.
                        final Button btnSubmit = (Button) v.findViewById(R.id.btnSubmit);
                        Button btnCancel = (Button) v.findViewById(R.id.btnCancel);
                        btnSubmit.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                viewOptions.returnData();
                                viewOptions.dismiss();
                            }
                        });
                        btnCancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                viewOptions.dismiss();
                            }
                        });

                    }
                })
                .setLabels("", "", "")
                .setOutSideCancelable(false)
                .build();
        // setNPicker fills the columns without linking them, so in the two-column case any region
        // can pair with any rank.
        if (dqList == null) {
            viewOptions.setNPicker(firstItems, null, null);
        } else {
            viewOptions.setNPicker(firstItems, secondItems, null);
        }
    }

    /**
     * Posts the match request and shows the ripple until a reply arrives. A non-empty candidate
     * list opens ChooseGodPlay with it. An empty reply or a failure restores the confirm button,
     * labelled for a rematch.
     */
    private void peiwanYjzrInit() {
        rippleView.setVisibility(View.VISIBLE);
        Map<String, Object> param = new HashMap<>();
        param.put("gameId", gameId);
        // Empty or null ids are left out of the request rather than sent blank.
        if (!TextUtils.isEmpty(gameDwValue))
            param.put("gameDwValue", gameDwValue);
        if (!TextUtils.isEmpty(gameQufuValue))
            param.put("gameQufuValue", gameQufuValue);
        // isVoice and sexVal are always sent, so untouched defaults mean no voice requirement and
        // sex code 0.
        param.put("isVoice", isVoice);
        param.put("sex", sexVal);
        RequestManager.getInstance().createRequestService(HomeApiService.class)
                .peiwanYjzrInit(param)
                .subscribeOn(Schedulers.from(RequestManager.getInstance().getRequestThreadPool()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseHttpObserver<OneKeyPwDetail.PeiwanYjzrXrVo>(this) {

                    @Override
                    public void onSuccess(OneKeyPwDetail.PeiwanYjzrXrVo detail) {
                        if (isFinishing()) return;
                        if (detail != null && detail.getPeiwanDxrList() != null && detail.getPeiwanDxrList().size() > 0) {
                            //进入抢单
                            Intent intent = new Intent(OneKeyFindSomeone.this, ChooseGodPlay.class);
                            intent.putExtra("detail", detail);
                            startActivity(intent);
                        } else {
                            llFindNow.setVisibility(View.GONE);
                            tvSure.setVisibility(View.VISIBLE);
                            tvSure.setText("重新匹配");
                        }

                        hideLoading();
                        rippleView.setVisibility(View.GONE);
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        if (isFinishing()) return;
                        // The UI is restored before the base handler gets the code and message.
                        llFindNow.setVisibility(View.GONE);
                        tvSure.setVisibility(View.VISIBLE);
                        tvSure.setText("重新匹配");
                        super.onFail(code, msg);
                        hideLoading();
                        rippleView.setVisibility(View.GONE);
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null check and reset keep the unbind to at most one call.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

}
