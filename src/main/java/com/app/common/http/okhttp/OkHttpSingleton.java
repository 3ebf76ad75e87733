/*
 * Lazily builds one shared OkHttpClient with fixed timeouts and the two interceptors. When
 * RequestManager already has a Context, it also adds a disk cache under StorageUtil's HTTP cache
 * folder. Both the singleton and the client are created inside synchronized methods, so concurrent
 * first calls get the same objects.
 */
package com.app.common.http.okhttp;

import android.content.Context;

import com.app.common.http.RequestManager;
import com.app.common.http.okhttp.interceptor.BasicParamsInterceptor;
import com.app.common.http.okhttp.interceptor.OfflineCacheInterceptor;
import com.app.common.utils.StorageUtil;

import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

/**
 * The one OkHttp client: common headers, the offline cache rule and a disk cache.
 */
public class OkHttpSingleton {

    /**
     * 10 * 1024 * 1024 = 10,485,760 bytes, the disk cache's upper bound.
     */
    private static final long CACHE_SIZE = 10 * 1024 * 1024;
    private static OkHttpSingleton sInstance;
    private OkHttpClient okHttpClient;

    private OkHttpSingleton() {
    }

    public static synchronized OkHttpSingleton getInstance() {
        if (sInstance == null) {
            sInstance = new OkHttpSingleton();
        }
        return sInstance;
    }

    public synchronized OkHttpClient getOkHttpClient() {
        if (okHttpClient == null) {
            OkHttpClient.Builder builder = new OkHttpClient.Builder()
                    .connectTimeout(15, TimeUnit.SECONDS)
                    .readTimeout(20, TimeUnit.SECONDS)
                    .writeTimeout(20, TimeUnit.SECONDS)
                    .addInterceptor(new BasicParamsInterceptor())
                    .addInterceptor(new OfflineCacheInterceptor());
            // The client is built only once, so if this runs before RequestManager has a context,
            // the client has no cache for the rest of the process.
            Context context = RequestManager.getInstance().getConext();
            if (context != null) {
                builder.cache(new Cache(StorageUtil.getHttpCacheDir(context), CACHE_SIZE));
            }
            okHttpClient = builder.build();
        }
        return okHttpClient;
    }
}
