package com.app.common.http.okhttp.interceptor;

import com.app.common.http.RequestManager;
import com.app.common.utils.NetStatusUtil;
import com.app.common.utils.StringUtil;

import java.io.IOException;

import okhttp3.CacheControl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class OfflineCacheInterceptor implements Interceptor {

    @Override public Response intercept(Chain chain) throws IOException {
        boolean isNetworkConnected =
                NetStatusUtil.isNetworkConnected(
                        RequestManager.getInstance().getConext());
        Request request = chain.request();
        if (!isNetworkConnected) {
            request = request.newBuilder()
                    .cacheControl(CacheControl.FORCE_CACHE)
                    .build();
        }

        Response response = chain.proceed(request);

        if (isNetworkConnected) {
            // CacheControl's toString is empty when the request set no directives, and that empty
            // value triggers the 60-second default.
            String cacheControl = request.cacheControl().toString();
            if (StringUtil.isEmpty(cacheControl)) {
                cacheControl = "public, max-age= 60";
            }
            return response.newBuilder()
                    .header("Cache-Control", cacheControl)
                    .removeHeader("Pragma")
                    .build();
        } else {
            // 28 days in seconds: 60*60*24*28 = 2,419,200.
            int maxTime = 60 * 60 * 24 * 28;
            return response.newBuilder()
                    .header("Cache-Control",
                            "public, only-if-cached, max-stale=" + maxTime)
                    .removeHeader("Pragma")
                    .build();
        }
    }
}
