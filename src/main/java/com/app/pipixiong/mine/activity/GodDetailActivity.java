/*
 * Builds a detail screen showing the signed-in user's nickname, a balance and income line, a
 * switch whose state is pushed to the server, a list of game settings, and two lists of links
 * opened in a web screen. initView first builds the three adapters, then fires three independent
 * loads. Each load runs on the request manager's thread pool and delivers its result on the main
 * thread, where it fills an adapter or text views. Every callback returns early once the activity
 * is finishing. The isMjd field is shared by the income callback, the switch listener and setMjd,
 * which reads it when the switch is toggled.
 */
package com.app.pipixiong.mine.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.app.common.http.RequestManager;
import com.app.common.http.retrofit.base.BaseHttpObserver;
import com.app.pipixiong.R;
import com.app.pipixiong.base.BaseActivity;
import com.app.pipixiong.home.activity.BaseWebActivity;
import com.app.pipixiong.mine.MineApiService;
import com.app.pipixiong.mine.model.GameSetBean;
import com.app.pipixiong.mine.model.IncomeBean;
import com.app.pipixiong.mine.model.ServiceBean;
import com.app.pipixiong.user.PPUserInfoManager;
import com.app.pipixiong.utils.ImageLoadUtil;
import com.app.pipixiong.utils.UiUtil;
import com.app.pipixiong.widgt.SpacingDecoration;
import com.app.widget.chadadapter.BaseQuickAdapter;
import com.app.widget.chadadapter.BaseViewHolder;
import com.gyf.immersionbar.ImmersionBar;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Description: 大神详情
 */
public class GodDetailActivity extends BaseActivity {


    @BindView(R.id.recommendRv)
    RecyclerView recommendRecyclerView;
    /**
     * Adapter for the vertical game list; it is created in setGameData and filled by
     * getGameSetList's success callback.
     */
    private BaseQuickAdapter<GameSetBean, BaseViewHolder> recommendAdapter;
    @BindView(R.id.sw_mjd)
    Switch mjdSwitch;
    @BindView(R.id.tv_title_man)
    TextView tvName;
    @BindView(R.id.tv_all)
    TextView tvAll;
    @BindView(R.id.tv_coin)
    TextView tvCoin;
    @BindView(R.id.rl_hdbm)
    RecyclerView rlHdbm;
    @BindView(R.id.rl_fwyzc)
    RecyclerView rlFwyzc;
    /**
     * Adapters for the horizontal activity strip and the three-column service grid; both are
     * filled from one getServiceData response.
     */
    private BaseQuickAdapter<ServiceBean.ListHDBMBean, BaseViewHolder> hdbmAdapter;
    private BaseQuickAdapter<ServiceBean.ListQTFWBean, BaseViewHolder> fwyzcAdapter;
    /**
     * Switch state as sent to the server: 1 when checked, 0 otherwise. It is seeded from the
     * income response and rewritten by the switch listener just before setMjd reads it.
     */
    private int isMjd = 0;
    private boolean isFirst = true;


    /**
     * Handle from the bind call whose result is kept; onDestroy unbinds it once and then nulls it.
     */
    private Unbinder unbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_god_detail);
        // Views must be bound before initView, which reads tvName, mjdSwitch and the three
        // RecyclerViews.
        unbinder = ButterKnife.bind(this);
        ButterKnife.bind(this);
        initView();

    }

    @Override
    protected void initImmersionBar() {
        // Lets content draw under a transparent bar, with light status-bar icons and the
        // navigation bar left unmanaged.
        mImmersionBar = ImmersionBar.with(this);
        mImmersionBar.fitsSystemWindows(false).transparentNavigationBar()
                .navigationBarEnable(false)
                .statusBarDarkFont(false).init();
    }

    private void initView() {
        tvName.setText(PPUserInfoManager.getNickName());
        // Adapters are created before any request is sent, so the success callbacks always find
        // non-null adapter fields.
        setGameData();
        setHdbm();
        setFwyzc();
        // The three loads do not depend on each other, and their callbacks may land in any order;
        // each updates only its own views.
        getGameSetList();
        getServiceData();
        getIncomeBalance();
        // No listener exists yet at this point. It is attached in getIncomeBalance's success
        // callback, which runs later on the main thread, so this reset sends nothing to the
        // server.
        mjdSwitch.setChecked(false);

    }

    /**
     * 活动报名与服务一站式数据
     */
    private void getServiceData() {
        // Sent with an empty parameter map, like the other two loads.
        Map<String, Object> map = new HashMap<>();
        RequestManager.getInstance()
                .createRequestService(MineApiService.class)
                .getServiceData(map)
                .subscribeOn(Schedulers.from(RequestManager.getInstance().getRequestThreadPool()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseHttpObserver<ServiceBean>(this) {
                    @Override
                    public void onSuccess(ServiceBean bean) {
                        // Responses can arrive after the user has left the screen; skipping UI
                        // work once finishing avoids updating views that are going away.
                        if (isFinishing()) {
                            return;
                        }
                        // Both lists come from the one response: activities go to the horizontal
                        // strip and services to the grid.
                        hdbmAdapter.setNewData(bean.getListHDBM());
                        fwyzcAdapter.setNewData(bean.getListQTFW());

                        hideLoading();
                    }

                    @Override
                    public void onFail(int code, String message) {
                        if (isFinishing()) {
                            return;
                        }
                        // The base observer's failure handling runs only while the screen is still
                        // alive.
                        super.onFail(code, message);
                        hideLoading();
                    }
                });
    }

    /**
     * 比熊币收入与余额
     */
    private void getIncomeBalance() {

        Map<String, Object> map = new HashMap<>();
        RequestManager.getInstance()
                .createRequestService(MineApiService.class)
                .getIncomeBalance(map)
                .subscribeOn(Schedulers.from(RequestManager.getInstance().getRequestThreadPool()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseHttpObserver<IncomeBean>(this) {
                    @Override
                    public void onSuccess(IncomeBean bean) {
                        if (isFinishing()) {
                            return;
                        }
                        // The balance goes into tvAll unchanged, while the income is wrapped in a
                        // label; for example, an income of 120 shows 比熊币收入  累计120币.
                        tvAll.setText(bean.getBalance());
                        tvCoin.setText("比熊币收入  累计" + bean.getIncome() + "币");
                        isMjd = bean.getIsMjd();
                        // Only the value 1 checks the switch; any other value leaves it unchecked,
                        // as initView set it.
                        if (isMjd == 1) {

                            mjdSwitch.setChecked(true);
                        }
                        // 在设置初始状态之后再挂监听，避免初始化时触发提交
                        mjdSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                            @Override
                            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                                // Maps the checked flag to 1 or 0 in the shared field that setMjd
                                // sends.
                                if (b) {
                                    isMjd = 1;
                                } else {
                                    isMjd = 0;
                                }

                                setMjd();

                            }
                        });

                        hideLoading();
                    }

                    @Override
                    public void onFail(int code, String message) {
                        if (isFinishing()) {
                            return;
                        }
                        super.onFail(code, message);
                        hideLoading();
                    }
                });
    }

    /**
     * 提交 isMjd 开关状态
     */
    private void setMjd() {
        Map<String, Object> map = new HashMap<>();
        // Sends the current isMjd, 0 or 1, under the key isMjd.
        map.put("isMjd", isMjd);
        RequestManager.getInstance()
                .createRequestService(MineApiService.class)
                .setIsMjd(map)
                .subscribeOn(Schedulers.from(RequestManager.getInstance().getRequestThreadPool()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseHttpObserver<Object>(this) {
                    @Override
                    public void onSuccess(Object bean) {
                        if (isFinishing()) {
                            return;
                        }
                        // The toast shows only on success; failures go to the base observer's
                        // handling.
                        UiUtil.toast("设置成功");
                        hideLoading();
                    }

                    @Override
                    public void onFail(int code, String message) {
                        if (isFinishing()) {
                            return;
                        }
                        super.onFail(code, message);
                        hideLoading();
                    }
                }); ;
    }

    private void getGameSetList() {
        Map<String, Object> map = new HashMap<>();
        RequestManager.getInstance()
                .createRequestService(MineApiService.class)
                .getGameSetList(map)
                .subscribeOn(Schedulers.from(RequestManager.getInstance().getRequestThreadPool()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseHttpObserver<List<GameSetBean>>(this) {
                    @Override
                    public void onSuccess(List<GameSetBean> bean) {
                        if (isFinishing()) {
                            return;
                        }
                        // Replaces the game list with the items from the server.
                        recommendAdapter.setNewData(bean);

                        hideLoading();
                    }

                    @Override
                    public void onFail(int code, String message) {
                        if (isFinishing()) {
                            return;
                        }
                        super.onFail(code, message);
                        hideLoading();
                    }
                });
    }

    private void setGameData() {
        (recommendAdapter = new BaseQuickAdapter<GameSetBean, BaseViewHolder>(R.layout.game_set_list_item) {
            @Override
            protected void convert(BaseViewHolder baseViewHolder, GameSetBean gameSetBean) {

                // Loads the game's image URL into the row's picture view.
                ImageLoadUtil.loadImage(gameSetBean.getGameImgUrl(), (ImageView) baseViewHolder.getView(R.id.iv_pic));

                baseViewHolder.setText(R.id.tv_name, gameSetBean.getGameName());
                // The price label is money, then 币/, then the unit; for example, money 20 with
                // unit 局 gives 20币/局. The click handler builds the same string again for the next
                // screen.
                baseViewHolder.setText(R.id.tv_money, gameSetBean.getMoney()+"币/"+gameSetBean.getGameUnit());
                // A flag of 1 shows 待完善; every other value shows 已完善.
                if (gameSetBean.getPwSetIsDWs()==1){
                    baseViewHolder.setText(R.id.tv_set,"待完善");
                }else {
                    baseViewHolder.setText(R.id.tv_set,"已完善");
                }

            }
        }).setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener<GameSetBean>() {
            @Override
            public void onItemClick(BaseQuickAdapter<GameSetBean, ? extends BaseViewHolder> adapter, View view, int position) {
                // Any exception while reading the item or starting the screen is printed and
                // swallowed, so a failed tap does nothing visible.
                try {
                    Intent intent = new Intent(GodDetailActivity.this,GodSkillSettingActivity.class);
                    // Passes the item's id and its formatted price label to the setting screen,
                    // under the extras gameSetId and price.
                    intent.putExtra("gameSetId",adapter.getItem(position).getId());
                    intent.putExtra("price",adapter.getItem(position).getMoney()+"币/"+adapter.getItem(position).getGameUnit());
                    startActivity(intent);

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        // Vertical list with a divider between rows.
        recommendRecyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        recommendRecyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        recommendRecyclerView.setAdapter(recommendAdapter);


    }

    private void setHdbm() {
        (hdbmAdapter = new BaseQuickAdapter<ServiceBean.ListHDBMBean, BaseViewHolder>(R.layout.god_hdbm_item) {
            @Override
            protected void convert(BaseViewHolder baseViewHolder, ServiceBean.ListHDBMBean listHDBMBean) {

                baseViewHolder.setText(R.id.tv1,listHDBMBean.getTitle());
                baseViewHolder.setText(R.id.tv2,listHDBMBean.getSummary());
            }
        }).setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener<ServiceBean.ListHDBMBean>() {
            @Override
            public void onItemClick(BaseQuickAdapter<ServiceBean.ListHDBMBean, ? extends BaseViewHolder> adapter, View view, int position) {
                try {
                    // Opens the tapped activity's link URL in the shared web screen.
                    Intent intent = BaseWebActivity.buildIntent(GodDetailActivity.this,adapter.getItem(position).getLinkUrl());
                    startActivity(intent);

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        // Horizontal scrolling strip with no dividers.
        rlHdbm.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        rlHdbm.setAdapter(hdbmAdapter);


    }

    private void setFwyzc() {
        (fwyzcAdapter = new BaseQuickAdapter<ServiceBean.ListQTFWBean, BaseViewHolder>(R.layout.god_fwyzc_item) {
            @Override
            protected void convert(BaseViewHolder baseViewHolder, ServiceBean.ListQTFWBean listqtfwBean) {

                ImageLoadUtil.loadImage(listqtfwBean.getImageHref(), (ImageView) baseViewHolder.getView(R.id.iv_pic));

                baseViewHolder.setText(R.id.tv1,listqtfwBean.getTitle());
                baseViewHolder.setText(R.id.tv2,listqtfwBean.getSummary());
            }
        }).setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener<ServiceBean.ListQTFWBean>() {
            @Override
            public void onItemClick(BaseQuickAdapter<ServiceBean.ListQTFWBean, ? extends BaseViewHolder> adapter, View view, int position) {
                try {
                    // Service items open their link URL in the same way as the activity strip.
                    Intent intent = BaseWebActivity.buildIntent(GodDetailActivity.this,adapter.getItem(position).getLinkUrl());
                    startActivity(intent);

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        // Three columns with 10dp spacing, converted to pixels by dip2px.
        rlFwyzc.setLayoutManager(new GridLayoutManager(this,3));
        rlFwyzc.addItemDecoration(new SpacingDecoration(UiUtil.dip2px(10),UiUtil.dip2px(10),true));
        rlFwyzc.setAdapter(fwyzcAdapter);


    }

    @OnClick({R.id.order_setting, R.id.iv_back, R.id.order_record})
    public void onViewClicked(View view) {
        // Dispatches the three clicks wired up by the view binding, chosen by view id.
        switch (view.getId()) {
            case R.id.order_setting://技能设置

                Intent intent0 = new Intent(GodDetailActivity.this, MySkillActivity.class);


                startActivity(intent0);
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.order_record:

                Intent intent1 = new Intent(GodDetailActivity.this, MyOrderActivity.class);
                // The order-record screen is opened with the extra type set to 1.
                intent1.putExtra("type",1);
                startActivity(intent1);
                break;

        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null check and the reset make a second pass harmless, since unbind throws once its
        // bindings are cleared.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }





}
