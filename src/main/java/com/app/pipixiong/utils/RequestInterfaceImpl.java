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

    @Override
    public String getDefaultBaseUrl() {
        return "https://api.app.example/jeecg-boot/";
    }

    @Override
    public void onNetworkEvent(String httpMethod, Map<String, String> params, int networkType) {
    }
}
