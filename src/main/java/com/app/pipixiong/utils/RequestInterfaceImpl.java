package com.app.pipixiong.utils;

import com.app.common.http.RequestInterface;
import com.app.common.utils.StringUtil;
import com.app.pipixiong.user.PPUserInfoManager;

import java.util.Map;

/**
 * Supplies the shared HTTP layer with the logged-in user's token and the default API base URL for
 * this app.
 */
public class RequestInterfaceImpl implements RequestInterface {
    private static final String TAG = "RequestInterfaceImpl";

    @Override
    public String getToken() {
        return StringUtil.getString(PPUserInfoManager.getToken());
    }

    @Override
    public void checkVersion(String packageUrl, String versionName) {
    }

    /**
     * The setting "pipixiong.baseUrl" (a system property) points the app at another server, such
     * as the API stand-in on this machine; the fixed host is the default.
     */
    @Override
    public String getDefaultBaseUrl() {
        return System.getProperty("pipixiong.baseUrl", "https://api.app.example/jeecg-boot/");
    }

    @Override
    public void onNetworkEvent(String httpMethod, Map<String, String> params, int networkType) {
    }
}
