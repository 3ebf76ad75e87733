/*
 * Lets a user compose and publish a bounty topic with a title, content, price, a num value read
 * from the time field, a two-level category, a sex requirement and an optional coupon. On create
 * the views are bound, the category tree is fetched asynchronously and turned into index-aligned
 * picker lists, and the sex picker is built locally. Picker callbacks and the coupon screen's
 * result fill the sex, topicSortId and yhjId fields. The submit click checks every input, asks for
 * confirmation and only then sends the form; on success it broadcasts a refresh event and closes
 * the screen.
 */
package com.app.pipixiong.square.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.app.common.http.RequestManager;
import com.app.common.http.retrofit.base.BaseHttpObserver;
import com.app.common.utils.HnKeybordS;
import com.app.pipixiong.R;
import com.app.pipixiong.base.BaseActivity;
import com.app.pipixiong.common.model.ItemBean;
import com.app.pipixiong.mine.activity.CouponActivity;
import com.app.pipixiong.square.SquareApiService;
import com.app.pipixiong.square.eventbus.TopicRefreshEvent;
import com.app.pipixiong.square.model.TopicTypeBean;
import com.app.pipixiong.tools.EventManager;
import com.app.pipixiong.utils.UiUtil;
import com.app.pipixiong.utils.Util;
import com.app.pipixiong.widgt.hntoolbar.ToolbarHelper;
import com.app.widget.dialog.CommonDialog;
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

public class TopicPublishActivity extends BaseActivity {

    @BindView(R.id.et_title)
    EditText etTitle;
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.et_price)
    EditText etPrice;
    @BindView(R.id.et_time)
    EditText etTime;
    @BindView(R.id.tv_game_type)
    TextView tvGameType;
    @BindView(R.id.tv_sex)
    TextView tvSex;
    @BindView(R.id.tv_unit_title)
    TextView tvUnitTitle;
    @BindView(R.id.tv_unit)
    TextView tvUnit;
    @BindView(R.id.tv_yhq)
    TextView tvYhq;

    /**
     * Returned by ButterKnife.bind and released in onDestroy.
     */
    private Unbinder unbinder;
    /**
     * Stays null until the category request succeeds, which is why the type-row click checks it
     * first.
     */
    private OptionsPickerView pvCustomOptions;
    private OptionsPickerView sexOptions;
    /**
     * Holds the sex id sent to the server, not the label; empty means nothing has been picked yet,
     * and publishing is blocked.
     */
    private String sex = "";
    /**
     * Id of the chosen second-level category, never the top-level one; it stays empty until a
     * valid child is picked, and publishing is blocked until then.
     */
    private String topicSortId = "";
    /**
     * options1Items and options2Items are index-aligned: entry i of options2Items holds the
     * children of entry i of options1Items, and that list may be empty.
     */
    private ArrayList<ItemBean> options1Items = new ArrayList<>();//一级分类
    private ArrayList<ArrayList<ItemBean>> options2Items = new ArrayList<>();//二级分类
    /**
     * Empty means no coupon; it is cleared whenever the price text changes.
     */
    private String yhjId = "";//要使用的优惠卷id
    private int yhjMoney = 0;//优惠卷多少钱

    /**
     * The raw response is kept so the category callback can read unit title and unit at the same
     * indices the pickers use.
     */
    List<TopicTypeBean> listParams = null;//类型数据

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before binding, because every bound view is looked up inside it
        // and a missing required id throws.
        setContentView(R.layout.topic_publish);
        unbinder = ButterKnife.bind(this);
        ToolbarHelper.initHnToolbar(this, "发布悬赏");
        initImmersionBar();

        initView();
        // The request is asynchronous, and the category picker is built only when the response
        // arrives, so tapping the type row before then does nothing.
        getTopicType();
        initSexPicker();
    }

    private void initView() {
        // A coupon is chosen against the price passed as maxMoney, so any edit to the price,
        // including clearing it, drops the coupon id and resets the label to its prompt.
        etPrice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                tvYhq.setText("请选择优惠券");
                yhjId = "";
            }
        });

        setViewOnFocus(etContent);
        setViewOnFocus(etPrice);
        setViewOnFocus(etTitle);
        setViewOnFocus(etTime);
    }

    /**
     * The same listener goes on all four fields: when one of them loses focus the soft keyboard is
     * closed, using etContent as the handle whichever field lost focus.
     */
    private void setViewOnFocus(View view) {
        view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    HnKeybordS.closeKeybord(etContent, TopicPublishActivity.this);
                }
            }
        });
    }

    //获取分类
    private void getTopicType() {
        // The request runs on RequestManager's thread pool and results arrive on the main thread,
        // so both callbacks may touch views directly.
        RequestManager.getInstance().createRequestService(SquareApiService.class)
                .getTopicType()
                .subscribeOn(Schedulers.from(RequestManager.getInstance().getRequestThreadPool()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseHttpObserver<List<TopicTypeBean>>(this) {
                    @Override
                    public void onSuccess(List<TopicTypeBean> params) {
                        // A response that arrives while the activity is finishing is ignored, so
                        // no views or pickers are set up for a closing screen.
                        if (TopicPublishActivity.this.isFinishing()) return;
                        listParams = params;
                        // listParams is stored before the picker is built, because the picker's
                        // callback reads it.
                        getOptionData(params);
                        TopicPublishActivity.this.hideLoading();
                    }

                    @Override
                    public void onFail(int errorCode, String errorMsg) {
                        if (TopicPublishActivity.this.isFinishing()) return;
                        super.onFail(errorCode, errorMsg);
                        TopicPublishActivity.this.hideLoading();
                    }
                });
    }

    //发布悬赏
    private void publishTopic() {
        // Loading is shown here and hidden again in both callbacks.
        showLoading(false, true, true);

        Map<String, Object> map = new HashMap<>();
        // Content passes through Util.checkLocalAntiSpam before sending; the other text fields are
        // sent as typed.
        map.put("content", Util.checkLocalAntiSpam(etContent.getText().toString()));
        map.put("price", etPrice.getText().toString());
        map.put("sex", sex);
        // payType is always 1, num comes from the time field, and yhjId is an empty string when no
        // coupon was chosen.
        map.put("payType", 1);
        map.put("topicSort", topicSortId);
        map.put("title", etTitle.getText().toString());
        map.put("num", etTime.getText().toString());
        map.put("yhjId", yhjId);

        RequestManager.getInstance().createRequestService(SquareApiService.class)
                .saveTopic(map)
                .subscribeOn(Schedulers.from(RequestManager.getInstance().getRequestThreadPool()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseHttpObserver<Object>(this) {
                    @Override
                    public void onSuccess(Object object) {
                        if (TopicPublishActivity.this.isFinishing()) return;
                        UiUtil.toast("悬赏发布成功");
                        // Posting TopicRefreshEvent through EventManager lets other screens that
                        // listen for it reload their topics before this screen finishes.
                        EventManager.post(new TopicRefreshEvent());
                        TopicPublishActivity.this.finish();
                        TopicPublishActivity.this.hideLoading();
                    }

                    @Override
                    public void onFail(int errorCode, String errorMsg) {
                        if (TopicPublishActivity.this.isFinishing()) return;
                        super.onFail(errorCode, errorMsg);
                        TopicPublishActivity.this.hideLoading();
                    }
                });
    }

    /**
     * Example: types A (children a1, a2) and B (no children) give options1Items [A, B] and
     * options2Items [[a1, a2], []]. A parent without children still gets an empty list, so index i
     * stays aligned. Null or empty input leaves both lists empty, but the picker is still built.
     * Items are appended to the existing lists, not replacing them.
     */
    private void getOptionData(List<TopicTypeBean> list) {
        if (list != null && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                options1Items.add(new ItemBean(list.get(i).getId(), list.get(i).getTopicSort(), ""));
                if (list.get(i).getTopicSortChildVos() != null && list.get(i).getTopicSortChildVos().size() > 0) {
                    ArrayList<ItemBean> options2items = new ArrayList<>();
                    for (int j = 0; j < list.get(i).getTopicSortChildVos().size(); j++) {
                        TopicTypeBean.TopicSortChildVosBean vo = list.get(i).getTopicSortChildVos().get(j);
                        options2items.add(new ItemBean(vo.getId(), vo.getTopic_sort(), ""));
                    }
                    options2Items.add(options2items);
                } else {
                    ArrayList<ItemBean> options2items = new ArrayList<>();
                    options2Items.add(options2items);
                }
            }
        }

        Log.e("" + options1Items.size() + options2Items.size(), "");
        // The picker is built here rather than in onCreate because its data exists only after the
        // response.
        initCustomOptionPicker();
    }

    //选择分类
    private void initCustomOptionPicker() {
        // Receives the wheel positions when the submit button calls returnData.
        pvCustomOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // If the chosen parent has no children (B above), get(options2) throws before
                // anything is assigned, so the label and topicSortId keep their previous values.
                try {
                    // With the example above, options1 = 0 and options2 = 1 give the label "A-a2",
                    // and topicSortId is set to a2's id.
                    String tx = options1Items.get(options1).getName()
                            + "-"
                            + options2Items.get(options1).get(options2).getName();
                    topicSortId = options2Items.get(options1).get(options2).getId();
                    tvGameType.setText(tx);
                    // Unit title and unit are read from listParams at the same indices, which
                    // relies on getOptionData having kept listParams children and options2Items in
                    // the same order.
                    tvUnitTitle.setText(listParams.get(options1).getTopicSortChildVos().get(options2).getUnitTile());
                    tvUnit.setText(listParams.get(options1).getTopicSortChildVos().get(options2).getUnit());
                } catch (Exception errorMsg) {
                }
            }
        }).setLayoutRes(R.layout.pickerview_options, new CustomListener() {
            @Override
            public void customLayout(View v) {
                final Button tvSubmit = v.findViewById(R.id.btnSubmit);
                final Button ivCancel = v.findViewById(R.id.btnCancel);

                tvSubmit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // returnData passes the current selection to onOptionsSelect; cancel only
                        // dismisses, so the previous choice stays.
                        pvCustomOptions.returnData();
                        pvCustomOptions.dismiss();
                    }
                });

                ivCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        pvCustomOptions.dismiss();
                    }
                });
            }
        }).setSelectOptions(0, 1)
                .setLabels("", "", "")
                .setOutSideCancelable(false)
                .build();
        // setPicker is called only when both lists have data; after an empty response the picker
        // is built but given no data.
        if (options1Items.size() > 0 && options2Items.size() > 0) {
            pvCustomOptions.setPicker(options1Items, options2Items);
        }
    }

    private void initSexPicker() {
        // Picker index and id differ: index 0 sends "1", index 1 sends "2", and index 2 sends "0".
        final ArrayList<ItemBean> items = new ArrayList<>();
        //提供三个类型 0不限 1.男 2.女
        items.add(new ItemBean("1", "男", ""));
        items.add(new ItemBean("2", "女", ""));
        items.add(new ItemBean("0", "不限性别", ""));
        sexOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                try {
                    String sexTx = items.get(options1).getName();
                    // Picking the third entry sets sex to "0", which is non-empty and so passes
                    // the sex check at submit.
                    sex = items.get(options1).getId();
                    tvSex.setText(sexTx);
                } catch (Exception e) {
                }
            }
        }).setLayoutRes(R.layout.pickerview_options, new CustomListener() {
            @Override
            public void customLayout(View v) {
                final Button tvSubmit = v.findViewById(R.id.btnSubmit);
                final Button ivCancel = v.findViewById(R.id.btnCancel);

                tvSubmit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        sexOptions.returnData();
                        sexOptions.dismiss();
                    }
                });

                ivCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        sexOptions.dismiss();
                    }
                });
            }
        }).setSelectOptions(0, 1)
                .setLabels("", "", "")
                .setOutSideCancelable(false)
                .build();
        // The sex picker is complete once onCreate returns, so the lay_sex click shows it without
        // a null check.
        sexOptions.setPicker(items);
    }

    /**
     * All four ids reach this handler through the binding class, and the switch picks the action
     * by the clicked view's id.
     */
    @OnClick({R.id.ll_topic_type, R.id.ll_yhq, R.id.tv_bind,R.id.lay_sex})
    public void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.lay_sex:
                sexOptions.show();
                break;
            case R.id.ll_topic_type:
                //分类
                if (pvCustomOptions != null) {
                    pvCustomOptions.show();
                }
                break;
            case R.id.ll_yhq:
                //选择优惠券
                if (TextUtils.isEmpty(etPrice.getText().toString())) {
                    UiUtil.toast("请先填写总价");
                    return;
                }
                Intent intent = new Intent(this, CouponActivity.class);
                intent.putExtra("isChoose", true);
                intent.putExtra("maxMoney", Integer.valueOf(etPrice.getText().toString()));
                // Request code 111 is matched in onActivityResult.
                startActivityForResult(intent, 111);
                break;

            case R.id.tv_bind:
                // The checks run in this order, and the first failure shows its toast and returns,
                // so each tap shows at most one message.
                if (TextUtils.isEmpty(etContent.getText())) {
                    UiUtil.toast("内容不能为空");
                    return;
                }
                // Length counts characters: 5 characters are rejected and 6 are accepted.
                if (etContent.getText().length() < 6) {
                    UiUtil.toast("内容不能少于6字");
                    return;
                }
                // topicSortId is set only by a successful child pick in the category picker.
                if (TextUtils.isEmpty(topicSortId)) {
                    UiUtil.toast("请选择类型");
                    return;
                }
                if (TextUtils.isEmpty(etTitle.getText())) {
                    UiUtil.toast("标题不能为空");
                    return;
                }
                // The price is trimmed before the checks, so a field holding only spaces counts as
                // empty.
                String price = etPrice.getText().toString().trim();
                if (TextUtils.isEmpty(price)) {
                    UiUtil.toast("价格不能为空");
                    return;
                }
                int intPrice = Integer.valueOf(price);
                // The range is inclusive: 199 and 10000 are rejected, 200 and 9999 are accepted.
                if (intPrice < 200 || intPrice > 9999) {
                    UiUtil.toast("悬赏价格在200-9999比熊币");
                    return;
                }
                if (TextUtils.isEmpty(etTime.getText())) {
                    UiUtil.toast("时间不能为空");
                    return;
                }
                if (TextUtils.isEmpty(sex)) {
                    UiUtil.toast("请选择性别");
                    return;
                }
                // Nothing is sent until the user taps the right button, which calls publishTopic.
                CommonDialog dialog = CommonDialog.createDialogWith2ButtonNoTitle(this
                        , "发布悬赏需要支付相应比熊币，是否继续发布？"
                        , "取消", "继续发布"
                        , new CommonDialog.DefaultOnClickFor2ButtonListener() {
                            @Override
                            public void onClickRightButton() {
                                super.onClickRightButton();
                                try {
                                    publishTopic();//发布悬赏
                                } catch (Exception e) {
                                }
                            }
                        });
                // The dialog is not shown on an activity that is already finishing.
                if (!isFinishing()) {
                    dialog.show();
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Only the coupon result (request 111 with RESULT_OK) is handled; if the coupon screen is
        // cancelled, the current coupon is kept.
        if (resultCode == RESULT_OK) {
            if (requestCode == 111) {
                //优惠劵回调
                yhjId = data.getStringExtra("yhqId");
                // yhqMoney falls back to 0 when the extra is absent.
                yhjMoney = data.getIntExtra("yhqMoney", 0);
                tvYhq.setText(data.getStringExtra("yhqName"));

            }
        }

        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // The null check and the reset keep unbind from running twice, since the binding's unbind
        // throws on a second call.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }
}
