/*
 * Shows a web page inside an AgentWeb view under a toolbar. The page address comes from the "url"
 * extra, or the about page if that extra is absent, and Util.getWebViewUrl joins it with the
 * "userId" extra. A JavaScript bridge named "bx_android" is registered only when the starting URL
 * passes URLs.isOwnHost. The WebViewClient removes that bridge whenever a page outside that host
 * starts loading. Lifecycle callbacks are forwarded to AgentWeb, and onDestroy leaves the NERtc
 * channel if the bridge reports that one was set up.
 */
package com.app.pipixiong.home.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.app.pipixiong.R;
import com.app.pipixiong.URLs;
import com.app.pipixiong.base.BaseActivity;
import com.app.pipixiong.utils.AndroidInterface;
import com.app.pipixiong.utils.Util;
import com.app.pipixiong.widgt.hntoolbar.ToolbarHelper;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.WebViewClient;
import com.netease.lava.nertc.sdk.NERtcEx;

/**
 * 描述：用于跳转外链
 */

public class BaseWebActivity extends BaseActivity {

    /**
     * Container that initWeb attaches the AgentWeb view into; ButterKnife binds it in onCreate.
     */
    @BindView(R.id.fl_root)
    FrameLayout flFoot;

    AgentWeb mAgentWeb;

    private String url = URLs.URL_ABOUT;
    private String title = "";
    /**
     * getStringExtra returns null when there is no "userId" extra, so this can end up null.
     */
    private String userId="";

    private Unbinder unbinder;
    private AndroidInterface mAndroidInterface;
    @BindView(R.id.ll_loading)
    LinearLayout llLoading;

    public String getUserId_2() {
        return userId;
    }

    /**
     * Sets only "url", so the toolbar starts with an empty title and userId stays null.
     */
    public static Intent buildIntent(Context context, String url) {
        Intent intent = new Intent(context, BaseWebActivity.class);
        intent.putExtra("url", url);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

         setContentView(R.layout.activity_base_webview);
         // Must follow setContentView so flFoot and llLoading can be found in the inflated layout.
         unbinder = ButterKnife.bind(this);

        if (getIntent()!=null&&getIntent().hasExtra("title")){
            title=getIntent().getStringExtra("title");
        }

        // This is only the starting title; onPageFinished replaces it with the page's own title
        // when that title is non-empty.
        ToolbarHelper.initHnToolbar(this,title); //titlestr可有可无
        userId = getIntent().getStringExtra("userId");
        // Runs after userId is read because the loaded URL is built from it.
        initWeb();
    }

    private void initWeb(){

        if (getIntent()!=null&&getIntent().hasExtra("url")){
            url =getIntent().getStringExtra("url");
        }

        mAgentWeb = AgentWeb.with(this)//传入Activity
                .setAgentWebParent(flFoot, new LinearLayout.LayoutParams(-1, -1))//传入AgentWeb的父控件
                .useDefaultIndicator()// 使用默认进度条
                .setWebViewClient(mWebViewClient)//设置WebViewClient
                .createAgentWeb()
                .ready()//设置 WebSettings。
                .go(Util.getWebViewUrl(url,userId));
        WebSettings webSettings= mAgentWeb.getWebCreator().getWebView().getSettings();
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);

        mAndroidInterface = new AndroidInterface(mAgentWeb,this);
        // Only pages on the app's own server get the bridge.
        if (URLs.isOwnHost(url)) {
            // The host check uses the raw extra, not the URL returned by Util.getWebViewUrl.
            mAgentWeb.getJsInterfaceHolder().addJavaObject("bx_android",mAndroidInterface);
        }
    }


    private void callJs(){
        mAgentWeb.getJsAccessEntrace().quickCallJs("callByAndroid");
    }


    private WebViewClient mWebViewClient = new WebViewClient() {
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            // A page off the app's own server loses the bridge.
            if (!URLs.isOwnHost(url)) {
                // Runs on every page start, including redirects, so a page on another host reached
                // from the app's own page cannot call the bridge.
                view.removeJavascriptInterface("bx_android");
            }
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            // ButterKnife's unbind in onDestroy nulls this field, so a late callback returns here.
            if(llLoading==null){
                return;
            }
            llLoading.setVisibility(View.GONE);
            String pageTitle = view.getTitle();
            if (!TextUtils.isEmpty(pageTitle))
                ToolbarHelper.initHnToolbar(BaseWebActivity.this,pageTitle);
        }

    };



    @Override
    protected void onPause() {//建议在对应的 Activity#onPause() 调用
        mAgentWeb.getWebLifeCycle().onPause();
        super.onPause();

    }

    @Override
    protected void onResume() {//建议在对应的 Activity#onResume() 调用
        mAgentWeb.getWebLifeCycle().onResume();
        super.onResume();

    }

    @Override
    protected void onDestroy() {//建议在对应的 Activity#onDestroy() 调用
        super.onDestroy();
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
        // mAndroidInterface is always created in initWeb, and this asks it whether a channel was
        // joined.
        if (mAndroidInterface.isInitChannelSuccess()) {
            NERtcEx.getInstance().leaveChannel();
        }
        mAgentWeb.clearWebCache();
        mAgentWeb.getWebLifeCycle().onDestroy();

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {//建议在监听Back按键中调用
        // Each Back press steps back one page in the WebView history. For example, after two links
        // are followed, two presses go back and a third press finishes the activity.
        if (keyCode == KeyEvent.KEYCODE_BACK && mAgentWeb.getWebCreator().getWebView().canGoBack()) {
            mAgentWeb.getWebCreator().getWebView().goBack();
            return true;
        } else if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

}
