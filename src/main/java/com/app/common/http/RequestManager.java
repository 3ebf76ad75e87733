/*
 * Process-wide registry that creates Retrofit service proxies, caches them by interface name, and
 * tracks RxJava Disposable handles by key so requests can be cancelled one at a time or all
 * together. init must run before the other calls, because it creates both maps and prepares
 * RetrofitSingleton. setRequestImpl must be called before the first service without a BASE_URL is
 * created, because the shared default Retrofit reads its base URL from it. A fixed pool of 20
 * threads is exposed for callers to share.
 */
package com.app.common.http;

import android.content.Context;

import com.app.common.http.retrofit.RetrofitSingleton;
import com.app.common.utils.LogUtil;
import com.app.common.utils.StringUtil;

import io.reactivex.disposables.Disposable;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import retrofit2.Retrofit;

/**
 * SDK请求网络管理类
 *
 * 1.根据不同的 interface 及 BaseUrl 实例化对应的 Service 进行请求，尽可能复用实例
 * 2.统一的线程池管理。项目中建议不要单独使用其他资源创建线程池
 * 3.提示：由于 createRequestService 是根据 Service 的文本名存储于 HashMap 中 进行单例实例的,所以建议项目接口尽量采用访问 API 的名称命名
 */
public class RequestManager {

    private static RequestManager sInstance;

    /**
     * 线程池
     */
    private final ExecutorService executor = Executors.newFixedThreadPool(20);

    /**
     * 根据不同接口服务类
     * 存储对应HttoInterFace接口实例
     */
    private Map<String, Object> mServiceMaps;
    /**
     * 使用RxJava回调的Call
     */
    private Map<String, Disposable> maps;

    private RequestInterface requestImpl;

    private Context mContext;

    private Retrofit retrofit = null;

    /**
     * Lazy creation with a second null check inside the lock, so two callers racing on the first
     * access do not each build an instance.
     */
    public static RequestManager getInstance() {
        if (sInstance == null) {
            synchronized (RequestManager.class) {
                if (sInstance == null) {
                    sInstance = new RequestManager();
                }
            }
        }
        return sInstance;
    }

    public RequestManager setRequestImpl(RequestInterface requestImpl) {
        this.requestImpl = requestImpl;
        return this;
    }

    public void init(Context context) {
        this.mContext = context;

        // Each map is created only once, so calling init again keeps the cached services and
        // tracked requests but replaces the context.
        if (null == maps) {
            maps = new HashMap<>();
        }

        if (null == mServiceMaps) {
            mServiceMaps = new HashMap<>();
        }
        RetrofitSingleton.getInstance().init(context);
    }

    public Map<String, Disposable> getMaps() {
        return maps;
    }

    /**
     * 根据Service类获取对应请求实例
     *
     * @param service 请求Service的class类
     * @return 请求实例
     */
    public <S> S createRequestService(Class<S> service) {
        // The fully qualified interface name is the cache key, so each interface gets one proxy
        // whatever its base URL.
        String baseUrlKey = service.getName();
        if (!mServiceMaps.isEmpty()) {
            Object aService = mServiceMaps.get(baseUrlKey);
            if (null != aService) return (S) aService;
        }

        String baseUrl = "";
        try {
            // An interface may declare a public static BASE_URL constant. If it has none, or the
            // constant cannot be read, baseUrl stays empty and the default Retrofit is used.
            Field field = service.getField("BASE_URL");
            baseUrl = (String) field.get(service);
        } catch (NoSuchFieldException | IllegalAccessException e) {
        }
        Retrofit tmpRetrofit;
        if(StringUtil.isEmpty(baseUrl)) {
            tmpRetrofit = retrofit == null ? retrofit() : retrofit;
        } else {
            // A non-empty BASE_URL gets its own Retrofit built from the shared builder. Because
            // the resulting proxy is cached, this build happens once per interface.
            tmpRetrofit = RetrofitSingleton.getInstance().newBuilder()
                    .baseUrl(baseUrl)
                    .build();
        }
        LogUtil.d("===================tmpRetrofit: " + tmpRetrofit + ", retrofit: " + retrofit);
        S newService = tmpRetrofit.create(service);
        // Later calls return this proxy until removeServices drops it.
        mServiceMaps.put(baseUrlKey, newService);
        return newService;
    }

    /**
     * 默认使用 RequestInterface 中的baseUrl构建出默认Retrofit
     *
     * @return 默认Retrofit
     */
    public synchronized Retrofit retrofit() {
        // Synchronized so that concurrent first calls build the default Retrofit only once.
        // requestImpl must already be set at this point.
        if (retrofit == null) {
            String defaultBaseUrl = requestImpl.getDefaultBaseUrl();
            retrofit = RetrofitSingleton.getInstance().getRetrofitBuilder()
                    .baseUrl(defaultBaseUrl)
                    .build();
            LogUtil.d("cute boy, baseUrl: " + defaultBaseUrl
                    + "retrofit: " + retrofit);
        }
        return retrofit;
    }

    public void addRequest(String key, Disposable call) {
        if (null != key) {
            // Putting the same key again replaces the earlier handle without disposing it.
            maps.put(key, call);
        }
    }

    public void cancelRequest(String key) {
        if (null == key) return;
        if (maps.isEmpty()) return;

        Disposable call = maps.get(key);
        if (null == call) return;

        // The entry is removed even when the handle was already disposed.
        if (!call.isDisposed()) call.dispose();
        maps.remove(key);
    }

    /**
     * 清除某个Service
     *
     * @param service 对应Service的class
     */
    public void removeServices(Class service) {
        String serviceKey = service.getName();
        if (null != mServiceMaps){
            mServiceMaps.remove(serviceKey);
        }
    }

    /**
     * 取消所有请求
     */
    public void cancelAllRequest() {
        if (maps.isEmpty()) return;

        // Iterator.remove drops each entry during the loop without causing a
        // ConcurrentModificationException.
        Iterator<Map.Entry<String, Disposable>> iterator = maps.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<String, Disposable> entry = iterator.next();
            entry.getValue().dispose();
            iterator.remove();
        }
    }

    /**
     * @return 获取得到上下文
     */
    public Context getConext() {
        return mContext;
    }

    /**
     * @return 请求接口实现
     */
    public RequestInterface getRequestImpl() {
        return requestImpl;
    }

    /**
     * @return 获取统一线程池 继承自 固定线程池实例 ExecutorService
     */
    public ExecutorService getRequestThreadPool() {
        return executor;
    }
}
