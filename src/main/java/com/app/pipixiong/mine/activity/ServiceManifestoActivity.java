/*
 * Edits and saves a service declaration text. onCreate reads the "gameSetId" and "xuanyan" extras
 * before initView, so the editor opens prefilled and the character counter matches that text. The
 * toolbar's right-hand "保存" action calls saveServiceVoice, which sends the id and the text, then
 * closes the screen on success.
 */
package com.app.pipixiong.mine.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.common.http.RequestManager;
import com.app.common.http.retrofit.base.BaseHttpObserver;
import com.app.pipixiong.R;
import com.app.pipixiong.base.BaseActivity;
import com.app.pipixiong.mine.MineApiService;
import com.app.pipixiong.utils.UiUtil;
import com.app.pipixiong.widgt.hntoolbar.ToolbarConfig;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

/**
 * Function: 服务宣言
 */
public class ServiceManifestoActivity extends BaseActivity {

    @BindView(R.id.edt_manifesto)
    EditText edtManifesto;
    @BindView(R.id.tv_number_of_words)
    TextView tvNumberOfWords;

    /**
     * Both defaults are replaced in onCreate, and getStringExtra returns null when an extra is
     * missing.
     */
    private String id = "";
    private String xuanyan = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_service_manifesto_layout);
        ButterKnife.bind(this);
        id = getIntent().getStringExtra("gameSetId");
        xuanyan = getIntent().getStringExtra("xuanyan");
        initView();
    }

    private void initView(){
        initHnToolbar();
        edtManifesto.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Shows the current length against 20, e.g. 7 characters gives "7/20". The watcher
                // only displays the count and doesn't cap the length.
                tvNumberOfWords.setText(s.length() + "/20");
            }
        });
        // Set after the watcher is added, so the counter also reflects the prefilled text.
        edtManifesto.setText(xuanyan);
    }

    /**
     * 初始化自定义ToolbarLayout
     */
    @Override
    protected void initHnToolbar() {
        // A fresh config is filled in before super.initHnToolbar builds the toolbar from it.
        baseHnToolbarConfig = new ToolbarConfig();
        baseHnToolbarConfig.titleStr = "服务宣言";
        baseHnToolbarConfig.rightText = "保存";
        baseHnToolbarConfig.rightClicklistener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveServiceVoice();
            }
        };
        super.initHnToolbar();
    }

    // 设置服务宣言接口
    private void saveServiceVoice() {
        // Only a completely empty field is rejected, so text made only of spaces is still sent.
        if(TextUtils.isEmpty(edtManifesto.getText())){
            UiUtil.toast("请填写服务宣言");
            return;
        }

        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        map.put("waiterXuanyan", edtManifesto.getText().toString());

        RequestManager.getInstance().createRequestService(MineApiService.class)
                .saveServiceVoice(map)
                .subscribeOn(Schedulers.from(RequestManager.getInstance().getRequestThreadPool()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseHttpObserver<Object>(this) {
                    @Override
                    public void onSuccess(Object o) {
                        if(isFinishing()) return;
                        UiUtil.toast("服务宣言保存成功");
                        hideLoading();
                        // After a successful save the screen closes and returns to the previous
                        // one.
                        finish();
                    }

                    @Override
                    public void onFail(int errCode, String message) {
                        if(isFinishing()) return;
                        super.onFail(errCode, message);
                        hideLoading();
                    }
                });

    }

}
