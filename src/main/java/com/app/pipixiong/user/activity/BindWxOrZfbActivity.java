/*
 * Form for binding a payout account and the holder's real name, prefilled from the intent extras.
 * On submit both fields must be non-empty. Type 1 sends them under the alipayAccount and
 * alipayName keys, and any other type under the wechatAccount and wechatName keys. When the server
 * accepts, the screen returns RESULT_OK to its caller with account, name and type in the result
 * intent, then closes.
 */
package com.app.pipixiong.user.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.app.common.http.RequestManager;
import com.app.common.http.retrofit.base.BaseHttpObserver;
import com.app.common.utils.StringUtil;
import com.app.pipixiong.R;
import com.app.pipixiong.base.BaseActivity;
import com.app.pipixiong.mine.MineApiService;
import com.app.pipixiong.utils.UiUtil;
import com.app.pipixiong.widgt.hntoolbar.ToolbarHelper;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

public class BindWxOrZfbActivity extends BaseActivity {

    @BindView(R.id.edt_mobile)
    EditText edtMobile;
    @BindView(R.id.edt_name)
    EditText edtName;
    private Unbinder unbinder;
    /**
     * Filled from the edit fields in bind() and read again in the success callback to build the
     * result.
     */
    private String account = "";
    private String name = "";
    /**
     * Set from the "type" extra in onCreate, or 1 when the extra is absent; it decides which key
     * pair bindThreePay sends.
     */
    private int type = 1;

    public static Intent buildIntent(Context context, int type, String account, String name) {
        Intent intent = new Intent(context, BindWxOrZfbActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("account", account);
        intent.putExtra("name", name);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bindwx);
        unbinder = ButterKnife.bind(this);
        initImmersionBar();
        type = getIntent().getIntExtra("type", 1);
        initView();
    }

    private void initView() {
        ToolbarHelper.initHnToolbar(this, "绑定账号");
        // The extras are only initial values; bind() reads whatever is in the fields at submit
        // time.
        edtMobile.setText(getIntent().getStringExtra("account"));
        edtName.setText(getIntent().getStringExtra("name"));
    }

    @OnClick(R.id.tv_bind)
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.tv_bind:
                bind();
                break;
        }
    }

    private void bind() {
        // The fields are copied into account and name before validation, so the values checked,
        // sent and returned are the same.
        account = edtMobile.getText().toString();
        name = edtName.getText().toString();

        if (StringUtil.isEmpty(account)) {
            UiUtil.toast("请输入账号");
            return;
        }
        if (StringUtil.isEmpty(name)) {
            UiUtil.toast("请输入真实姓名");
            return;
        }
        bindThreePay();
    }

    private void bindThreePay() {
        Map<String, Object> params = new HashMap<>();
        // Type 1 selects the alipay keys; every other value, not only 2, selects the wechat keys.
        if (type == 1) {
            params.put("alipayAccount", account);
            params.put("alipayName", name);
        } else {
            params.put("wechatAccount", account);
            params.put("wechatName", name);
        }
        RequestManager.getInstance().createRequestService(MineApiService.class).bindThreePay(params)
                .subscribeOn(Schedulers.from(RequestManager.getInstance().getRequestThreadPool()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseHttpObserver<Object>(this) {
                    @Override
                    public void onSuccess(Object bodyData) {
                        if (isFinishing()) {
                            return;
                        }
                        hideLoading();
                        UiUtil.toast("绑定成功");
                        // The result echoes the values that were sent, together with the type.
                        Intent result = new Intent();
                        result.putExtra("account", account);
                        result.putExtra("name", name);
                        result.putExtra("type", type);
                        setResult(RESULT_OK, result);
                        finish();
                    }

                    @Override
                    public void onFail(int errCode, String msg) {
                        if (isFinishing()) {
                            return;
                        }
                        super.onFail(errCode, msg);
                        hideLoading();
                    }
                });
    }

    /**
     * Releases the view bindings after the base class has run its own teardown.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }
}
