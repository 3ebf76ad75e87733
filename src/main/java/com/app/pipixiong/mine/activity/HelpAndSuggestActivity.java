/*
 * Serves two screens from one class, chosen by the boolean extra under KEY_SUGGEST. Without it,
 * onCreate shows help rows that each open a fixed URL in BaseWebActivity, plus a button that
 * starts this same activity again with the extra set. With it, initSuggest shows a text form whose
 * trimmed content is posted through UserApiService.feedBack.
 */
package com.app.pipixiong.mine.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.app.common.http.RequestManager;
import com.app.common.http.retrofit.base.BaseHttpObserver;
import com.app.pipixiong.URLs;
import com.app.pipixiong.base.BaseActivity;
import com.app.pipixiong.databinding.ActivityHelpSuggestBinding;
import com.app.pipixiong.databinding.ActivitySuggestBinding;
import com.app.pipixiong.home.activity.BaseWebActivity;
import com.app.pipixiong.user.UserApiService;
import com.app.pipixiong.utils.UiUtil;
import com.app.pipixiong.widgt.hntoolbar.ToolbarHelper;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

/**
 * Help: the rule and agreement pages, and the suggestion entry. With the "suggest" extra the same
 * screen is the suggestion form, sent through feedBack.
 */
public class HelpAndSuggestActivity extends BaseActivity {

    /**
     * Extra key used both by the launch in onCreate and by the check at its top, so the two modes
     * stay in step.
     */
    private static final String KEY_SUGGEST = "suggest";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The return stops the help layout from being set over the form.
        if (getIntent().getBooleanExtra(KEY_SUGGEST, false)) {
            initSuggest();
            return;
        }
        ActivityHelpSuggestBinding binding = ActivityHelpSuggestBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        ToolbarHelper.initHnToolbar(this, "帮助与反馈");
        web(binding.layCjgf, URLs.URL_CREATE_RULE);
        web(binding.layFjtk, URLs.URL_ROOM_TERMS);
        web(binding.layPtgf, URLs.URL_PLATFORM_RULE);
        web(binding.layXy, URLs.URL_USER_AGREEMENT);
        web(binding.layYszc, URLs.URL_PRIVACY);
        web(binding.layZplx, URLs.URL_PHOTO_RULE);
        binding.btnSuggest.setOnClickListener(v -> startActivity(new Intent(this, HelpAndSuggestActivity.class).putExtra(KEY_SUGGEST, true)));
    }

    /**
     * Each row gets its own listener, which builds the web intent when tapped.
     */
    private void web(View row, String url) {
        row.setOnClickListener(v -> startActivity(BaseWebActivity.buildIntent(this, url)));
    }

    private void initSuggest() {
        ActivitySuggestBinding binding = ActivitySuggestBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        ToolbarHelper.initHnToolbar(this, "意见反馈");
        // The grid is hidden, so the form is text only.
        binding.gridView.setVisibility(View.GONE);
        binding.tvSure.setOnClickListener(v -> {
            // The content is trimmed first, so input made only of whitespace counts as empty and
            // is refused before any request.
            String content = binding.edtContent.getText().toString().trim();
            if (TextUtils.isEmpty(content)) {
                UiUtil.toast("请输入反馈内容");
                return;
            }
            Map<String, Object> map = new HashMap<>();
            map.put("content", content);
            // Loading is shown before sending, and both callbacks hide it unless the screen is
            // already finishing.
            showLoading(false, true, false);
            RequestManager.getInstance().createRequestService(UserApiService.class).feedBack(map)
                    .subscribeOn(Schedulers.from(RequestManager.getInstance().getRequestThreadPool()))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseHttpObserver<Object>(this) {
                        @Override
                        public void onSuccess(Object o) {
                            if (isFinishing()) {
                                return;
                            }
                            hideLoading();
                            UiUtil.toast("感谢您的反馈");
                            // Closes only the form. When it was opened from the help screen, that
                            // screen is shown again.
                            finish();
                        }

                        @Override
                        public void onFail(int code, String msg) {
                            if (!isFinishing()) {
                                // On failure the form stays open with its text, ready to send
                                // again.
                                super.onFail(code, msg);
                                hideLoading();
                            }
                        }
                    });
        });
    }
}
