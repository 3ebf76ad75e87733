/*
 * Holds one shared Retrofit.Builder wired to the app's OkHttp client, string and JSON converters
 * and an RxJava2 call adapter. getInstance creates the singleton lazily with double-checked
 * locking. init must run before getRetrofitBuilder, which returns null until then.
 */
package com.app.common.http.retrofit;

import android.content.Context;

import com.app.common.http.okhttp.OkHttpSingleton;
import com.app.common.http.retrofit.converfactory.JsonConverterFactory;
import com.app.common.http.retrofit.converfactory.StringConverterFactory;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

public class RetrofitSingleton {

    private static RetrofitSingleton mRetrofitSingleton;
    private Retrofit.Builder retrofitBuilder;

    private RetrofitSingleton() {
    }

    /**
     * 单例模式获取retrofitBuild对象
     */
    public static RetrofitSingleton getInstance() {
        if(mRetrofitSingleton == null) {
            synchronized (RetrofitSingleton.class) {
                if(mRetrofitSingleton == null) {
                    mRetrofitSingleton = new RetrofitSingleton();
                }
            }
        }
        return mRetrofitSingleton;
    }

    /**
     * 创建retrofitBuild对象
     */
    public void init(Context context) {
        // Calling init again keeps the first builder.
        if(retrofitBuilder == null) {
            retrofitBuilder = newBuilder();
        }
    }

    public Retrofit.Builder newBuilder() {
        // Each call returns a new builder. Retrofit asks converter factories in the order they
        // were added, so the string converter gets the first chance at each type, before the JSON
        // one.
        return new Retrofit.Builder()
                .client(OkHttpSingleton.getInstance()
                        .getOkHttpClient())
                .addConverterFactory(StringConverterFactory.create())
                .addConverterFactory(JsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create());
    }

    /**
     * 获取retrofitBuild对象
     */
    public Retrofit.Builder getRetrofitBuilder() {
        if(retrofitBuilder != null) {
            return retrofitBuilder;
        } else {
            return null;
        }
    }
}
