/*
 * Contract the host supplies to RequestManager: callbacks for network events and version checks,
 * plus the default base URL and the token for requests.
 */
package com.app.common.http;

import java.util.Map;

/**
 * RequestManager的抽象接口
 */

public interface RequestInterface {

    void onNetworkEvent(String url, Map<String, String> record_, int responseCode);

    void checkVersion(String url, String ver);

    /**
     * @return 当前使用的BaseUrl
     */
    String getDefaultBaseUrl();

    /**
     * @return 当前使用的请求头token
     */
    String getToken();


}
