/*
 * Lets the user describe a team-up room for one game and then create it. onCreate reads gameId
 * from the intent and requests that game's properties. setGameProperty turns each property into a
 * titled row of selectable tags and fills tagFlowLayouts in the same order as gamePropertyList.
 * When the confirm button is tapped, onViewClick checks the slogan and every property's selection.
 * It turns the selections into one GanupCreateRoomParams per property, and createRoom posts them.
 * On success, the app enters the returned chat room.
 */
package com.app.pipixiong.home.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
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
import com.app.pipixiong.home.HomeApiService;
import com.app.pipixiong.home.model.GamePropertyBean;
import com.app.pipixiong.home.model.GanUpChatRoom;
import com.app.pipixiong.home.model.GanupCreateRoomParams;
import com.app.pipixiong.livebroadcast.ChatRoomUtil;
import com.app.pipixiong.utils.UiUtil;
import com.app.pipixiong.widgt.hntoolbar.ToolbarHelper;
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

public class GangUpPublishActivity extends BaseActivity {

    @BindView(R.id.container)
    LinearLayout llContainer;
    @BindView(R.id.et_slogans)
    EditText etSlogans;
    @BindView(R.id.tv_num)
    TextView tvNum;

    private Unbinder unbinder;
    /**
     * Replaced in onCreate by the intent extra, which is null if the caller did not supply one.
     * The value is sent as-is in both requests.
     */
    private String gameId = "";
    /**
     * Parallel to gamePropertyList: index i holds the tag row for property i. It stays null until
     * the properties load.
     */
    TagFlowLayout[] tagFlowLayouts;

    /**
     * Stays null until the property request succeeds. onViewClick returns quietly while this field
     * or tagFlowLayouts is null.
     */
    List<GamePropertyBean> gamePropertyList = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gang_up);
        unbinder = ButterKnife.bind(this);
        ToolbarHelper.initHnToolbar(this, "大家一起玩");
        initImmersionBar();
        gameId = getIntent().getStringExtra("gameId");
        initView();
    }

    private void initView() {
        getGameData();

        etSlogans.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Shows the current length against 15; for example, "abc" shows "3/15".
                tvNum.setText(s.length() + "/15");
            }
        });
    }

    /**
     * Fetches the property definitions for gameId. The results go to the main thread, where they
     * are both stored and rendered.
     */
    private void getGameData() {
        Map<String, Object> params = new HashMap<>();
        params.put("gameId", gameId);
        RequestManager.getInstance()
                .createRequestService(HomeApiService.class)
                .getGamePropertyByGameIdRoom(params)
                .subscribeOn(Schedulers.from(RequestManager.getInstance().getRequestThreadPool()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseHttpObserver<List<GamePropertyBean>>(this) {

                    @Override
                    public void onSuccess(List<GamePropertyBean> result) {
                        if (isFinishing()) return;
                        if (result != null) {
                            gamePropertyList = result;
                            // The stored list and the rendered rows come from the same result,
                            // which keeps their indexes aligned for onViewClick.
                            setGameProperty(result);
                        }
                        // Loading is hidden even when the body is null, in which case no rows are
                        // shown and confirming does nothing.
                        hideLoading();
                    }

                    @Override
                    public void onFail(int err_code, String message) {
                        if (isFinishing()) return;
                        super.onFail(err_code, message);
                        hideLoading();
                    }

                });
    }

    /**
     * Builds one row per property, each holding a title and a TagFlowLayout of that property's
     * value names. A row's tag positions follow the order of getPropertyValueList, so a selected
     * position can be mapped straight back to its value bean. The array is sized to the list
     * before the loop, so every index is filled.
     */
    private void setGameProperty(List<GamePropertyBean> gamePropertyList) {
        tagFlowLayouts = new TagFlowLayout[gamePropertyList.size()];
        for (int i = 0; i < gamePropertyList.size(); i++) {
            View view = LayoutInflater.from(this).inflate(R.layout.game_propertys, null);
            TextView tvName = (TextView) view.findViewById(R.id.tv_name);
            TagFlowLayout flowLayout = (TagFlowLayout) view.findViewById(R.id.flowlayout);
            tagFlowLayouts[i] = flowLayout;
            tvName.setText(gamePropertyList.get(i).getPropertyName());
            List<GamePropertyBean.PropertyValueListBean> valueList = gamePropertyList.get(i).getPropertyValueList();
            List<String> propertystatus = new ArrayList<>();

            for (int j = 0; j < valueList.size(); j++) {
                propertystatus.add(valueList.get(j).getPropertyValueName());
            }
            TagAdapter tagAdapter = new TagAdapter<String>(propertystatus) {
                @Override
                public View getView(FlowLayout parent, int position, String propertystatus) {
                    // The flow layout is passed only for layout params, with attachToRoot false;
                    // the tag layout itself adds the returned view.
                    TextView tv = (TextView) LayoutInflater.from(BxApplication.getApp()).inflate(R.layout.gangup_tag_tv_item,
                            flowLayout, false);
                    tv.setText(propertystatus);

                    return tv;
                }

                @Override
                public void onSelected(int position, View view) {
                    ((TextView) view).setTextColor(Color.parseColor("#ffffff"));
                    super.onSelected(position, view);
                }

                @Override
                public void unSelected(int position, View view) {
                    ((TextView) view).setTextColor(Color.parseColor("#010101"));
                    super.unSelected(position, view);
                }
            };
            flowLayout.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
                @Override
                public void onSelected(Set<Integer> selectPosSet) {

                }
            });
            // Limits how many values of this property can be selected at once, using the server's
            // getSelectNumLimt.
            flowLayout.setMaxSelectCount(gamePropertyList.get(i).getSelectNumLimt());
            flowLayout.setAdapter(tagAdapter);
            // Pre-selects position 0 after setAdapter, so each property starts with its first
            // value chosen. The user can still deselect it, and onViewClick checks for that.
            tagAdapter.setSelectedList(0);
            llContainer.addView(view);
        }
    }

    /**
     * Sends one entry per property and no announcement.
     */
    private void createRoom(List<GanupCreateRoomParams> roomSetList) {
        // The slogan is read at send time, and roomSetList goes into the map as a list object
        // under its own key.
        Map<String, Object> params = new HashMap<>();
        params.put("slogans", etSlogans.getText().toString());
        params.put("gameId", gameId);
        params.put("roomSetList", roomSetList);
        RequestManager.getInstance()
                .createRequestService(HomeApiService.class)
                .createRoom(params)
                .subscribeOn(Schedulers.from(RequestManager.getInstance().getRequestThreadPool()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseHttpObserver<GanUpChatRoom>(this) {

                    @Override
                    public void onSuccess(GanUpChatRoom result) {
                        if (isFinishing()) return;
                        if (result != null) {
                            // The room id is turned into a String by concatenation before it is
                            // passed to ChatRoomUtil.enterRoom.
                            ChatRoomUtil.enterRoom(GangUpPublishActivity.this, result.getChatroom().getRoomid() + "");

                        }
                        hideLoading();
                    }

                    @Override
                    public void onFail(int err_code, String message) {
                        if (isFinishing()) return;
                        super.onFail(err_code, message);
                        hideLoading();
                    }

                });
    }

    /**
     * The checks run in this order: a non-empty slogan, then properties loaded, then at least one
     * selection per property. Only when all pass are the params built and sent.
     */
    @OnClick({R.id.tv_sure})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.tv_sure:
                if (TextUtils.isEmpty(etSlogans.getText())) {
                    UiUtil.toast("口号不能为空");
                    return;
                }
                // Records the first property with nothing selected and stops there. For example,
                // if properties A and B are both empty, the toast names only A.
                String selectName = "";
                boolean hasNotSelect = false;
                if (gamePropertyList == null || tagFlowLayouts == null) {
                    return;
                }
                for (int i = 0; i < gamePropertyList.size(); i++) {
                    // Tapping before the properties load returns above and never reaches here.
                    if (tagFlowLayouts[i].getSelectedList() == null || tagFlowLayouts[i].getSelectedList().size() == 0) {
                        selectName = gamePropertyList.get(i).getPropertyName();
                        hasNotSelect = true;
                        break;
                    }
                }

                if (hasNotSelect) {
                    UiUtil.toast("请选择" + selectName);
                    return;
                }

                // Builds one entry per property, in property order.
                List<GanupCreateRoomParams> roomSetList = new ArrayList<>();
                for (int i = 0; i < gamePropertyList.size(); i++) {
                    GanupCreateRoomParams ganupCreateRoomParams = new GanupCreateRoomParams();

                    StringBuffer buffer1 = new StringBuffer();
                    StringBuffer buffer2 = new StringBuffer();

                    // Maps each selected tag position back to its value bean. setPropertyId runs
                    // on every pass, so the last selected value's propertyId is the one kept.
                    for (int selectIndex : tagFlowLayouts[i].getSelectedList()) {
                        GamePropertyBean.PropertyValueListBean propertyValueListBean = gamePropertyList.get(i).getPropertyValueList().get(selectIndex);

                        ganupCreateRoomParams.setPropertyId(propertyValueListBean.getPropertyId());

                        // Each id and name is followed by a comma. For example, selected values
                        // with ids 5 and 7 give "5,7," before the trim.
                        buffer1.append(propertyValueListBean.getId() + ",");
                        buffer2.append(propertyValueListBean.getPropertyValueName() + ",");

                    }

                    // drop the trailing separator
                    buffer1.deleteCharAt(buffer1.length() - 1);
                    // The earlier check guarantees at least one selection per property, so both
                    // buffers are non-empty here. Without that check, deleteCharAt(-1) would
                    // throw.
                    buffer2.deleteCharAt(buffer2.length() - 1);

                    ganupCreateRoomParams.setPropertyValueIds(buffer1.toString());
                    ganupCreateRoomParams.setPropertyValueNames(buffer2.toString());

                    roomSetList.add(ganupCreateRoomParams);
                }
                createRoom(roomSetList);
                break;
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null check and reset keep unbind from running twice; a second call on the binding
        // throws IllegalStateException.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

}
