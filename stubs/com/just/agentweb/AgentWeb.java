/*
 * Stand-in for AgentWeb (com.just.agentweb), which no registry here serves: a small working
 * replacement over android.webkit.WebView with the calls the app makes. The parts AgentWeb splits
 * into helper objects (web creator, life cycle, JS interface holder, JS access) are this one object.
 */
package com.just.agentweb;

import android.app.Activity;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ProgressBar;

public class AgentWeb {

    private final WebView webView;

    private AgentWeb(WebView webView) {
        this.webView = webView;
    }

    public static AgentBuilder with(Activity activity) {
        return new AgentBuilder(activity);
    }

    /** Turns on JavaScript and DOM storage, as the pages the app opens need them. */
    public AgentWeb ready() {
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        return this;
    }

    public AgentWeb go(String url) {
        webView.loadUrl(url);
        return this;
    }

    public AgentWeb getWebCreator() {
        return this;
    }

    public WebView getWebView() {
        return webView;
    }

    public AgentWeb getJsInterfaceHolder() {
        return this;
    }

    public AgentWeb addJavaObject(String name, Object object) {
        webView.addJavascriptInterface(object, name);
        return this;
    }

    public AgentWeb getJsAccessEntrace() {
        return this;
    }

    /** Calls the page's JavaScript function with the given string arguments. */
    public void quickCallJs(String method, String... params) {
        StringBuilder js = new StringBuilder("javascript:").append(method).append('(');
        for (int i = 0; i < params.length; i++) {
            js.append(i == 0 ? "" : ",").append('\'')
                    .append(params[i].replace("\\", "\\\\").replace("'", "\\'")).append('\'');
        }
        webView.evaluateJavascript(js.append(')').toString(), null);
    }

    public AgentWeb getWebLifeCycle() {
        return this;
    }

    public void onPause() {
        webView.onPause();
    }

    public void onResume() {
        webView.onResume();
    }

    public void onDestroy() {
        if (webView.getParent() instanceof ViewGroup) {
            ((ViewGroup) webView.getParent()).removeView(webView);
        }
        webView.destroy();
    }

    public void clearWebCache() {
        webView.clearCache(true);
    }

    /** Whether the page history has a page to go back to. */
    public boolean back() {
        return webView.canGoBack();
    }

    /** Builds the web view into the parent given. */
    public static class AgentBuilder {

        private final Activity activity;
        private ViewGroup parent;
        private ViewGroup.LayoutParams params;
        private boolean indicator;
        private android.webkit.WebViewClient client;

        AgentBuilder(Activity activity) {
            this.activity = activity;
        }

        public AgentBuilder setAgentWebParent(ViewGroup parent, ViewGroup.LayoutParams params) {
            this.parent = parent;
            this.params = params;
            return this;
        }

        /** Shows a thin progress bar over the page while it loads. */
        public AgentBuilder useDefaultIndicator() {
            indicator = true;
            return this;
        }

        public AgentBuilder setWebViewClient(WebViewClient client) {
            this.client = client;
            return this;
        }

        public AgentWeb createAgentWeb() {
            WebView webView = new WebView(activity);
            if (client != null) {
                webView.setWebViewClient(client);
            }
            parent.addView(webView, params);
            if (indicator) {
                ProgressBar bar = new ProgressBar(activity, null, android.R.attr.progressBarStyleHorizontal);
                parent.addView(bar, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 6));
                webView.setWebChromeClient(new android.webkit.WebChromeClient() {
                    @Override
                    public void onProgressChanged(WebView view, int progress) {
                        bar.setProgress(progress);
                        bar.setVisibility(progress >= 100 ? android.view.View.GONE : android.view.View.VISIBLE);
                    }
                });
            }
            return new AgentWeb(webView);
        }
    }
}
