/*
 * Lets a user either name another user or, when the target id equals the logged-in user's id, edit
 * their own naming options and switch whether they accept naming. The target id and nickname
 * arrive as intent extras from buildIntent. isSetting is derived from them in initView and decides
 * the toolbar, which panels show, the button label and which request the button sends.
 * getNamingInfo fills a three-column grid with the first option preselected, and each tap moves
 * the selection and swaps the rights list. The accept-naming checkbox is loaded by
 * queryOpenNaming, and each change the user makes is sent by operateNamingSwitch; a guard flag
 * stops a rollback after failure from being sent again.
 */
package com.app.pipixiong.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.common.http.RequestManager;
import com.app.common.http.retrofit.base.BaseHttpObserver;
import com.app.common.utils.StringUtil;
import com.app.pipixiong.R;
import com.app.pipixiong.base.BaseActivity;
import com.app.pipixiong.message.uikit.common.util.sys.ScreenUtil;
import com.app.pipixiong.mine.MineApiService;
import com.app.pipixiong.mine.adapter.NamingAdapter;
import com.app.pipixiong.mine.model.NamingDetailBean;
import com.app.pipixiong.user.PPUserInfoManager;
import com.app.pipixiong.utils.NoRepeatClickListener;
import com.app.pipixiong.utils.UiUtil;
import com.app.pipixiong.widgt.SpacingDecoration;
import com.app.pipixiong.widgt.hntoolbar.ToolbarConfig;
import com.app.widget.chadadapter.BaseQuickAdapter;
import com.app.widget.chadadapter.BaseViewHolder;
import com.app.widget.roundwidget.HnUIRoundLinearLayout;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NamingSettingActivity extends BaseActivity {
    /**
     * Extra keys shared by buildIntent and getIntentData.
     */
    private final static String KEY_NAMING_USER_ID = "naming_user_id";
    private final static String KEY_NAMING_USER_NAME = "naming_user_name";
    @BindView(R.id.rv_naming)
    RecyclerView rvNaming;
    @BindView(R.id.cb_agree)
    CheckBox cbAgree;
    @BindView(R.id.btn_naming)
    TextView btnNaming;
    @BindView(R.id.cb_open)
    CheckBox cbOpen;
    @BindView(R.id.lay_open)
    HnUIRoundLinearLayout layOpen;
    @BindView(R.id.rv_rights)
    RecyclerView rvRights;
    @BindView(R.id.tv_rights_title)
    TextView tvRightsTitle;
    /**
     * Grid of naming options; in setting mode its whole data list is what saveNamingInfo sends.
     */
    private NamingAdapter adapter = new NamingAdapter();
    /**
     * Rights of the selected option, shown one string per row; hidden in setting mode.
     */
    private NamingRightsListAdapter rightsAdapter = new NamingRightsListAdapter();
    /**
     * True when the target user is the logged-in user; initView sets it before anything reads it.
     */
    private boolean isSetting;  //是否是修改
    //冠名的用户id
    private String namingUserId = "";
    //冠名的用户nickName
    private String namingUserName = "";
    //当前选择的冠名的item
    private NamingDetailBean selectNamingItem;
    //正在回退开关状态
    private boolean revertingOpen;

    /**
     * Pass the logged-in user's own id to open the setting mode instead of naming another user.
     */
    public static Intent buildIntent(Context context, String namingUserId, String namingUserName) {
        Intent intent = new Intent(context, NamingSettingActivity.class);
        intent.putExtra(KEY_NAMING_USER_ID, namingUserId);
        intent.putExtra(KEY_NAMING_USER_NAME, namingUserName);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_naming_setting_layout);
        ButterKnife.bind(this);
        // Extras must be read before initView, which derives isSetting from namingUserId, and
        // queryOpenNaming depends on isSetting already being set.
        getIntentData();
        initView();
        getNamingInfo();
        if (isSetting) {
            queryOpenNaming();
        }
    }

    private void getIntentData() {
        Intent intent = getIntent();
        if (intent != null) {
            // getStringExtra returns null for a missing extra, replacing the empty default.
            namingUserId = intent.getStringExtra(KEY_NAMING_USER_ID);
            namingUserName = intent.getStringExtra(KEY_NAMING_USER_NAME);
        }
    }

    @Override
    protected void initHnToolbar() {
        baseHnToolbarConfig = new ToolbarConfig();
        // The setting mode gets a fixed title; otherwise the target's nickname is the title.
        baseHnToolbarConfig.titleStr = isSetting ? "冠名设置" : StringUtil.getString(namingUserName);
        if (isSetting) {
            // Only the setting mode offers a right-hand toolbar action leading to the naming list.
            baseHnToolbarConfig.rightText = "冠名列表";
            baseHnToolbarConfig.rightClicklistener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //冠名列表
                    startActivity(new Intent(NamingSettingActivity.this, NamingActivity.class));
                }
            };
        }
        super.initHnToolbar();
    }

    private void initView() {
        // The toolbar is initialised right after this comparison so the title and right action see
        // its result.
        isSetting = StringUtil.getString(namingUserId).equals(PPUserInfoManager.getUserId());
        initHnToolbar();
        // The setting mode shows the accept-naming switch and hides the rights panel; naming mode
        // does the opposite.
        layOpen.setVisibility(isSetting ? View.VISIBLE : View.GONE);
        tvRightsTitle.setVisibility(isSetting ? View.GONE : View.VISIBLE);
        rvRights.setVisibility(isSetting ? View.GONE : View.VISIBLE);
        rvRights.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        rvRights.setAdapter(rightsAdapter);
        // Options are laid out three per row with spacing between cells.
        rvNaming.setLayoutManager(new GridLayoutManager(this, 3));
        rvNaming.addItemDecoration(new SpacingDecoration(ScreenUtil.dip2px(10), ScreenUtil.dip2px(1), false));
        rvNaming.setAdapter(adapter);
        adapter.setSetting(isSetting);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener<NamingDetailBean>() {
            @Override
            public void onItemClick(BaseQuickAdapter<NamingDetailBean, ? extends BaseViewHolder> adapter, View view, int position) {
                // The loop keeps a single selection: e.g. tapping position 2 of 4 items checks
                // item 2 and unchecks items 0, 1 and 3, shows item 2's rights and stores it as
                // selectNamingItem, then the whole grid is redrawn.
                List<NamingDetailBean> listNaming = adapter.getData();
                for (int i = 0; i < listNaming.size(); i++) {
                    if (i == position) {
                        rightsAdapter.setNewData(listNaming.get(i).getNamingRights());
                        selectNamingItem = listNaming.get(i);
                    }
                    listNaming.get(i).setChecked(i == position);
                }
                adapter.notifyDataSetChanged();
            }
        });

        btnNaming.setText(isSetting ? "保存修改" : "立即冠名");
        btnNaming.setOnClickListener(new NoRepeatClickListener() {
            @Override
            protected void onNoRepeatClick(View view) {
                // The agreement checkbox gates both the naming request and the save request.
                if (!cbAgree.isChecked()) {
                    UiUtil.toast("请先同意《冠名服务协议》");
                    return;
                }
                if (isSetting) {
                    //保存冠名
                    saveNamingInfo();
                } else {
                    //去冠名
                    toNaming();
                }
            }
        });
        cbOpen.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Changes made by the failure rollback are not sent to the server.
                if (revertingOpen) {
                    return;
                }
                // Checked is sent as 1 and unchecked as 0.
                operateNamingSwitch(isChecked ? 1 : 0);
            }
        });
    }

    //去冠名
    private void toNaming() {
        // Does nothing until options have loaded and one is selected.
        if (adapter.getData() == null || adapter.getData().isEmpty() || selectNamingItem == null) {
            return;
        }
        showLoading(false, true, true);
        Map<String, Object> query = new HashMap<>();
        // Sends the selected option's price and id together with the target user's id; on success
        // the page closes.
        query.put("money", selectNamingItem.getMoney());
        query.put("namingId", selectNamingItem.getNamingId());     // 冠名项id
        query.put("namingUser", namingUserId);  //冠名用户id
        RequestManager.getInstance().createRequestService(MineApiService.class)
                .toNaming(query)
                .subscribeOn(Schedulers.from(RequestManager.getInstance().getRequestThreadPool()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseHttpObserver<Object>(this) {
                    public void onSuccess(Object data) {
                        if (isFinishing()) {
                            return;
                        }
                        hideLoading();
                        UiUtil.toast("冠名成功");
                        finish();
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        if (isFinishing()) {
                            return;
                        }
                        hideLoading();
                        super.onFail(code, msg);
                    }
                });
    }

    //保存冠名
    private void saveNamingInfo() {
        if (adapter.getData() == null || adapter.getData().isEmpty()) {
            return;
        }
        showLoading(false, true, true);
        Map<String, Object> query = new HashMap<>();
        // Sends every option in the grid, not only the selected one.
        query.put("namingDTOList", adapter.getData());
        RequestManager.getInstance().createRequestService(MineApiService.class)
                .setNaming(query)
                .subscribeOn(Schedulers.from(RequestManager.getInstance().getRequestThreadPool()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseHttpObserver<Object>(this) {
                    public void onSuccess(Object data) {
                        if (isFinishing()) {
                            return;
                        }
                        hideLoading();
                        UiUtil.toast("冠名设置成功");
                        finish();
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        if (isFinishing()) {
                            return;
                        }
                        hideLoading();
                        super.onFail(code, msg);
                    }
                });
    }

    //获取冠名信息
    private void getNamingInfo() {
        showLoading(false, true, true);
        Map<String, Object> query = new HashMap<>();
        // The setting mode sends no userId; otherwise the target's id selects whose options are
        // loaded.
        if (!isSetting) {
            query.put("userId", StringUtil.getString(namingUserId));
        }
        RequestManager.getInstance()
                .createRequestService(MineApiService.class)
                .getNamingInfo(query)
                .subscribeOn(Schedulers.from(RequestManager.getInstance().getRequestThreadPool()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseHttpObserver<List<NamingDetailBean>>(this) {
                    @Override
                    public void onSuccess(List<NamingDetailBean> data) {
                        if (isFinishing()) {
                            return;
                        }
                        hideLoading();
                        if (data == null || data.isEmpty()) {
                            return;
                        }
                        // Preselecting the first option lets toNaming work without a tap and fills
                        // the rights list from the start.
                        data.get(0).setChecked(true);
                        selectNamingItem = data.get(0);
                        adapter.setNewData(data);
                        rightsAdapter.setNewData(data.get(0).getNamingRights());
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        if (isFinishing()) {
                            return;
                        }
                        hideLoading();
                        super.onFail(code, msg);
                    }
                });
    }

    //查询是否开启接受冠名
    private void queryOpenNaming() {
        showLoading(false, true, true);
        RequestManager.getInstance()
                .createRequestService(MineApiService.class)
                .queryOpenNaming()
                .subscribeOn(Schedulers.from(RequestManager.getInstance().getRequestThreadPool()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseHttpObserver<Boolean>(this) {
                    @Override
                    public void onSuccess(Boolean data) {
                        if (isFinishing()) {
                            return;
                        }
                        hideLoading();
                        // A null result shows the switch as off.
                        cbOpen.setChecked(data == null ? false : data);
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        if (isFinishing()) {
                            return;
                        }
                        hideLoading();
                        super.onFail(code, msg);
                    }
                });
    }

    //冠名开关操作
    private void operateNamingSwitch(int openState) {
        showLoading(false, true, true);
        Map<String, Object> query = new HashMap<>();
        // The key is sent exactly as spelled here.
        query.put("nameingOpen", openState);
        RequestManager.getInstance()
                .createRequestService(MineApiService.class)
                .operateNamingSwitch(query)
                .subscribeOn(Schedulers.from(RequestManager.getInstance().getRequestThreadPool()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseHttpObserver<Object>(this) {
                    @Override
                    public void onSuccess(Object data) {
                        if (isFinishing()) {
                            return;
                        }
                        // On success the checkbox already shows the new state, so nothing else is
                        // updated.
                        hideLoading();
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        if (isFinishing()) {
                            return;
                        }
                        hideLoading();
                        super.onFail(code, msg);
                        // Reverts the checkbox after a failed request without sending another
                        // switch request.
                        revertingOpen = true;
                        // The box already shows the state that failed, so negating it restores the
                        // previous one; e.g. the user checks the box, the request with 1 fails,
                        // and the box is unchecked with the flag raised, so no request with 0
                        // follows.
                        cbOpen.setChecked(!cbOpen.isChecked());
                        revertingOpen = false;
                    }
                });
    }

    /**
     * Shows each right of the selected option as a text row.
     */
    private class NamingRightsListAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

        public NamingRightsListAdapter() {
            super(R.layout.item_naming_rights_layout);
        }

        @Override
        protected void convert(BaseViewHolder helper, String item) {
            helper.setText(R.id.tv_rights_content, StringUtil.getString(item));
        }
    }
}
