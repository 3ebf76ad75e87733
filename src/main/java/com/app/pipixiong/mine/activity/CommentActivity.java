/*
 * Collects a star rating, chosen tag words, a free-text remark and a check box value, then posts
 * them together with the order and user ids from the launching intent. onCreate fills the header
 * from intent extras, wires the remark counter and the submit button, and then loads the tag
 * words. Those words are kept in labels, which both the tag adapter and submit read, so the flow
 * layout's selected positions map straight back to words. Submit checks its input locally before
 * sending, and the result is set only after the server accepts.
 */
package com.app.pipixiong.mine.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.app.common.http.RequestManager;
import com.app.common.http.retrofit.base.BaseHttpObserver;
import com.app.common.utils.StringUtil;
import com.app.pipixiong.R;
import com.app.pipixiong.base.BaseActivity;
import com.app.pipixiong.databinding.ActivityCommentBinding;
import com.app.pipixiong.mine.MineApiService;
import com.app.pipixiong.mine.model.DictionariesBean;
import com.app.pipixiong.utils.ImageLoadUtil;
import com.app.pipixiong.utils.UiUtil;
import com.app.pipixiong.widgt.hntoolbar.ToolbarHelper;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Rates a finished order: stars, labels, a remark and the anonymous switch, for the user in the
 * "userId" extra (the other side of the order "orderId"). Answers RESULT_OK once saved.
 */
public class CommentActivity extends BaseActivity {

    /**
     * Upper bound on the remark length, used by both the live counter and the check in submit.
     */
    private static final int MAX_LENGTH = 200;

    private ActivityCommentBinding binding;
    /**
     * Filled once by getLabels in server order. The TagAdapter is built over this same list, so a
     * selected position i in the flow layout is labels.get(i).
     */
    private final List<String> labels = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityCommentBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        ToolbarHelper.initHnToolbar(this, "评价");
        // Header values come straight from extras: the text ones pass through
        // StringUtil.getString, and the image key "haadimg" is used as it stands.
        ImageLoadUtil.displayImage(getIntent().getStringExtra("haadimg"), binding.ivPic);
        binding.tvTitle.setText(StringUtil.getString(getIntent().getStringExtra("name")));
        binding.tvServer.setText("服务" + StringUtil.getString(getIntent().getStringExtra("waiterCount")) + "人");
        binding.tvTime.setText(StringUtil.getString(getIntent().getStringExtra("time")));
        // The counter needs a starting value because afterTextChanged fires only on edits.
        binding.tvTxtNum.setText("0/" + MAX_LENGTH);
        binding.etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Shows the untrimmed length, while submit measures the trimmed text, so leading
                // or trailing spaces count here but not there.
                binding.tvTxtNum.setText(s.length() + "/" + MAX_LENGTH);
            }
        });
        binding.tvSure.setOnClickListener(v -> submit());
        // Tags load last, after the views they fill are ready. Until the reply arrives the flow
        // layout has no adapter and nothing can be selected.
        getLabels();
    }

    private void getLabels() {
        Map<String, Object> map = new HashMap<>();
        map.put("dictCode", "zb_pj_label");
        RequestManager.getInstance().createRequestService(MineApiService.class).getDictionariesData(map)
                .subscribeOn(Schedulers.from(RequestManager.getInstance().getRequestThreadPool()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseHttpObserver<List<DictionariesBean>>(this) {
                    @Override
                    public void onSuccess(List<DictionariesBean> list) {
                        // A null list leaves the tag area empty, and the finishing check keeps a
                        // late reply from touching a closing screen.
                        if (isFinishing() || list == null) {
                            return;
                        }
                        for (DictionariesBean bean : list) {
                            labels.add(bean.getText());
                        }
                        // The adapter is set only after the whole list is copied, so its positions
                        // line up with labels.
                        binding.flowlayout.setAdapter(new TagAdapter<String>(labels) {
                            @Override
                            public View getView(FlowLayout parent, int position, String label) {
                                TextView tv = (TextView) LayoutInflater.from(CommentActivity.this)
                                        .inflate(R.layout.choose_tag_tv_item, binding.flowlayout, false);
                                tv.setText(label);
                                return tv;
                            }
                        });
                    }
                });
    }

    private void submit() {
        // Math.round turns the bar value into whole stars: 0.4 becomes 0 and is refused below, and
        // 2.5 becomes 3.
        int stars = Math.round(binding.rating.getRating());
        if (stars <= 0) {
            UiUtil.toast("请先打分");
            return;
        }
        String remark = binding.etContent.getText().toString().trim();
        // The trimmed length is compared. For example, 205 characters that include 10 trailing
        // spaces trim to 195 and pass.
        if (remark.length() > MAX_LENGTH) {
            UiUtil.toast("评价不能超过" + MAX_LENGTH + "字");
            return;
        }
        List<String> chosen = new ArrayList<>();
        // Selected positions are turned back into words through labels, which shares the adapter's
        // order.
        for (Integer i : binding.flowlayout.getSelectedList()) {
            chosen.add(labels.get(i));
        }
        Map<String, Object> map = new HashMap<>();
        map.put("userOrderId", getIntent().getStringExtra("orderId"));
        map.put("pjUserId", getIntent().getStringExtra("userId"));
        // When the extra is missing, 0 is sent.
        map.put("orderSourceType", getIntent().getIntExtra("orderSourceType", 0));
        map.put("pjXj", stars);
        map.put("pjRemark", TextUtils.isEmpty(remark) ? "" : remark);
        map.put("pjLabelList", chosen);
        // The check box is sent as 1 when checked and 0 otherwise.
        map.put("isGk", binding.cb.isChecked() ? 1 : 0);
        // Loading is shown before the request and hidden in both callbacks, except when the
        // activity is already finishing.
        showLoading(false, true, false);
        RequestManager.getInstance().createRequestService(MineApiService.class).orderEvaluate(map)
                .subscribeOn(Schedulers.from(RequestManager.getInstance().getRequestThreadPool()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseHttpObserver<Object>(this) {
                    @Override
                    public void onSuccess(Object o) {
                        if (isFinishing()) {
                            return;
                        }
                        hideLoading();
                        UiUtil.toast("评价成功");
                        // RESULT_OK is set only here, so the caller sees it only after the server
                        // accepts. Leaving by back keeps the default result.
                        setResult(RESULT_OK);
                        finish();
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        if (!isFinishing()) {
                            // On failure the screen stays open with its input, so the user can
                            // send again.
                            super.onFail(code, msg);
                            hideLoading();
                        }
                    }
                });
    }
}
