/*
 * Base RxJava observer for Retrofit calls whose responses are wrapped in BaseHttpResult. On
 * subscribe, the Disposable is handed to the caller's lifecycle holder and registered under the
 * tag in RequestManager. onNext passes error code 0 to onSuccess and sends other codes to onFail
 * along with an analytics error event. onError turns transport exceptions into local error codes
 * and toast messages. Subclasses implement onSuccess and may override onFail, whose default shows
 * a toast, or onConfig.
 */
package com.app.common.http.retrofit.base;

import android.net.ParseException;

import com.alibaba.fastjson.JSONException;
import com.app.common.http.BaseHttpInterface;
import com.app.common.http.RequestManager;
import com.app.common.utils.LogUtil;
import com.app.common.utils.NetStatusUtil;
import com.app.common.utils.StringUtil;
import com.app.common.utils.ToastUtil;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.IOException;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.net.UnknownServiceException;
import java.util.HashMap;
import java.util.Map;

import retrofit2.HttpException;

public abstract class BaseHttpObserver<T> implements Observer<BaseHttpResult<T>> {

    /**
     * The negative codes are assigned on the client in onError; an HttpException passes its HTTP
     * status through instead.
     */
    private final int RESPONSE_CODE_OK = 0;
    private final int RESPONSE_ERROR_CODE_DATA = -96;
    private final int RESPONSE_ERROR_CODE_TIMEOUT = -97;
    private final int RESPONSE_ERROR_CODE_UNKOWNHOST = -98;
    private final int RESPONSE_ERROR_CODE_NETWORK = -99;
    private final int RESPONSE_ERROR_CODE_UNKOWN = -100;
    private final int RESPONSE_ERROR_CODE_IO = -101;
    private BaseHttpInterface mBaseImpl;
    private String tag;

    /**
     * Decides which lifecycle list of mBaseImpl receives the Disposable: the stop list when true,
     * the destroy list otherwise.
     */
    private boolean isAddInStop = false;

    private BaseHttpObserver() {
    }

    public BaseHttpObserver(BaseHttpInterface mBaseImpl) {
        this.mBaseImpl = mBaseImpl;
    }

    public BaseHttpObserver(BaseHttpInterface mBaseImpl, boolean isAddInStop) {
        this.mBaseImpl = mBaseImpl;
        this.isAddInStop = isAddInStop;
    }


    /**
     * With only a tag, no lifecycle holder is set, so only RequestManager tracks the Disposable,
     * under this tag.
     */
    public BaseHttpObserver(String tag) {
        this.tag = tag;
    }

    @Override
    public void onSubscribe(Disposable d) {

        if(null != mBaseImpl) {
            if(isAddInStop) {
                mBaseImpl.addRxStop(d);
            } else {
                mBaseImpl.addRxDestroy(d);
            }
        }
        // This registration runs for every constructor; the constructors other than the tag one
        // leave the tag null.
        RequestManager.getInstance()
                .addRequest(tag, d);
    }


    @Override
    public void onNext(BaseHttpResult<T> info) {
        // Error code 0 means success, and only the data payload reaches onSuccess.
        if(0 == info.getErrorCode()) {
            onSuccess(info.getData());
        } else {
            String errorMessage = info.getMessage();

            // A 500 whose message contains 操作失败 and is longer than 10 characters returns early: no
            // onFail, no toast, no analytics event, and no onConfig. A message that is exactly
            // 操作失败 (4 characters) still goes through onFail.
            if(info.getErrorCode() == 500 && !StringUtil.isEmpty(errorMessage)) {
                if(errorMessage.contains("操作失败") && errorMessage.length() > 10) {
                    return;
                }
            }

            onFail(info.getErrorCode(), info.getMessage());

            handleCommonError(info.getErrorCode(), errorMessage);

            Map<String, String> actParam = new HashMap<>();
            // The trace id carried in the result body is reported as request_id.
            actParam.put("request_id", info.getTraceId());
            actParam.put("error_msg", info.getMessage());
            // 上报异常埋点
            RequestManager.getInstance()
                    .getRequestImpl()
                    .onNetworkEvent("request_error", actParam, info.getErrorCode());
        }
        // pageAuth is checked after both success and failure, so onConfig can receive the error
        // code either way.
        if(!StringUtil.isEmpty(info.getPageAuth())) {
            onConfig(info.getErrorCode(), info.getPageAuth());
        }
    }

    protected String getErrorMsg(BaseHttpResult<T> info) {
        return info.getMessage();
    }

    @Override
    public void onError(Throwable e) {
        LogUtil.e("Retrofit", e.getMessage());
        int errorCode;
        String errorMsg;
        // Connectivity is checked first: with no network, every exception becomes
        // RESPONSE_ERROR_CODE_NETWORK whatever its type.
        if(NetStatusUtil.isNetworkConnected(RequestManager.getInstance()
                .getConext())) {
            // Branch order matters, because ConnectException, SocketTimeoutException,
            // UnknownHostException and UnknownServiceException are IOException subclasses and must
            // be tested before the generic IOException branch.
            if(e instanceof ConnectException) {
                // 网络都连不上
                errorMsg = "网络不给力(01)，请稍后再试";
                errorCode = RESPONSE_ERROR_CODE_NETWORK;
            } else if(e instanceof HttpException) {
                // Http错误
                errorCode = ((HttpException) e).code();
                errorMsg = "网络不给力(02)，请稍后再试";
            } else if(e instanceof JSONException || e instanceof ParseException) {
                // json 解析失败
                errorCode = RESPONSE_ERROR_CODE_DATA;
                errorMsg = "抱歉，系统有点忙(01)，请稍后再试";
            } else if(e instanceof SocketTimeoutException) {
                // 超时
                errorCode = RESPONSE_ERROR_CODE_TIMEOUT;
                errorMsg = "抱歉，系统有点忙(02)，请稍后再试";
            } else if(e instanceof UnknownHostException || e instanceof UnknownServiceException) {
                // 网络故障
                errorCode = RESPONSE_ERROR_CODE_UNKOWNHOST;
                errorMsg = "抱歉，系统有点忙(03)，请稍后再试";
            } else if(e instanceof IOException) {
                // 操作输入、输出需要IO操作产生的异常
                errorCode = RESPONSE_ERROR_CODE_IO;
                errorMsg = "抱歉，系统有点忙(04)，请稍后再试";
            } else {
                errorCode = RESPONSE_ERROR_CODE_UNKOWN;
                errorMsg = "网络不给力，请稍后再试";
            }
        } else {
            //无网络连接
            errorCode = RESPONSE_ERROR_CODE_NETWORK;
            errorMsg = "网络不给力(01)，请稍后再试";
        }
        onFail(errorCode, errorMsg);
        // The tagged request is cancelled on error, just as it is on completion.
        RequestManager.getInstance()
                .cancelRequest(tag);
        // Offline and ConnectException failures share code -99 and are not reported to analytics.
        // request_id is empty here because no response body supplied a trace id.
        if(RESPONSE_ERROR_CODE_NETWORK != errorCode) {
            Map<String, String> actParam = new HashMap<>();
            actParam.put("request_id", "");
            actParam.put("error_msg", errorMsg);
            // 上报异常埋点
            RequestManager.getInstance()
                    .getRequestImpl()
                    .onNetworkEvent("request_error", actParam, errorCode);
        }
    }

    @Override
    public void onComplete() {
        RequestManager.getInstance()
                .cancelRequest(tag);
    }

    public void onFail(int errorCode, String message) {
        disposeEorCode(errorCode, message);
    }

    /**
     * 处理异常结果对应的异常状态码
     *
     * @param errorCode 异常后返回的异常状态码
     * @param message   异常状态码对应的信息
     */
    private final void disposeEorCode(int errorCode, String message) {
        // An empty message falls back to a generic text, so the toast is not blank.
        if(StringUtil.isEmpty(message)) {
            message = "网络不给力(03)，请稍后再试";
        }
        ToastUtil.show(RequestManager.getInstance()
                .getConext(), message);
    }

    private boolean handleCommonError(int code, String errorMsg) {

        return false;
    }

    public abstract void onSuccess(T s);

    /**
     * Empty hook; a subclass overrides it to act on the pageAuth value that onNext passes in.
     */
    public void onConfig(int code, String forcePage) {

    }
}
