/*
 * Adds a common set of client headers to each request that passes through the OkHttp chain.
 * intercept copies the request's headers and adds a JSON Content-Type when none is set. Unless the
 * caller marked the request with a Disable-HnSetting header, it then appends nonce, time,
 * user-agent, trace, token, platform, version and device headers, taken from the RequestManager
 * singleton and utility classes, before proceeding. The other helpers read URL query parameters
 * and request bodies, and can move a POST's query parameters into a form body on a URL with no
 * parameters.
 */
package com.app.common.http.okhttp.interceptor;

import android.content.Context;

import com.app.common.http.RequestManager;
import com.app.common.utils.DeviceUtil;
import com.app.common.utils.MD5Util;
import com.app.common.utils.PackageUtil;
import com.app.common.utils.StringUtil;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.UUID;

import okhttp3.FormBody;
import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import okio.Buffer;

/**
 * 请求公共参数拦截器
 */


public class BasicParamsInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {

        Request originalRequest = chain.request();
        Request.Builder requestBuilder = originalRequest.newBuilder();

        //解析请求头,传递业务id和业务token到请求头中
        String url = originalRequest.url().toString();
        Headers.Builder headerBuilder = originalRequest.headers().newBuilder();
        // Content-Type is filled only when the caller left it unset, so an explicit type such as a
        // form or multipart header is kept.
        if (originalRequest.header("Content-Type") == null) {
            addHeader(headerBuilder, "Content-Type",
                    "application/json; charset=UTF-8");
        }
        boolean addHnSetting = true;
        // Disable-HnSetting is only a marker: it is removed before sending, and when it is present
        // every client header below is skipped.
        if (originalRequest.header("Disable-HnSetting") != null) {
            addHnSetting = false;
            headerBuilder.removeAll("Disable-HnSetting");
        }
        if (addHnSetting) {
            Context context = RequestManager.getInstance().getConext();
            String nonce = StringUtil.randomAlphanumeric(32);
            String time = StringUtil.getString(System.currentTimeMillis());
            // Headers.Builder.add appends rather than replaces, so a header the caller already set
            // under one of these names is sent twice.
            addHeader(headerBuilder, "x-client-nonce", nonce);
            addHeader(headerBuilder, "x-client-ua", createUAStr(context));
            addHeader(headerBuilder, "x-client-time", time);
            addHeader(headerBuilder, "x-client-appid", "1");
            String trace_id = createTraceId();
            addHeader(headerBuilder, "x-b3-traceid", trace_id);
            // The same generated value is sent as both the trace id and the span id.
            addHeader(headerBuilder, "x-b3-spanid", trace_id);
            addHeader(headerBuilder, "X-Access-Token",
                    RequestManager.getInstance()
                            .getRequestImpl()
                            .getToken());
            addHeader(headerBuilder, "app", "android");
            addHeader(headerBuilder, "version", PackageUtil
                    .getVersionName(RequestManager.getInstance().getConext()));
            // The MAC header is skipped when RequestManager has no context yet.
            if (RequestManager.getInstance().getConext() != null) {
                addHeader(headerBuilder, "x-client-mac",
                        DeviceUtil.getMacAddress(
                                RequestManager.getInstance().getConext()));
            }
        }

        // Only the header set is replaced; newBuilder keeps the URL, method and body of the
        // original request.
        requestBuilder.headers(headerBuilder.build());

        return chain.proceed(requestBuilder.build());
    }

    /**
     * 为请求生成trace
     */
    private String createTraceId() {
        String nonce = UUID.randomUUID().toString()
                + StringUtil.getString(System.currentTimeMillis());

        // Adding the current millis to a random UUID makes the hashed input differ on each call.
        // substring(8, 24) keeps the 16 characters at indices 8 to 23 of the digest string, so
        // that string must be at least 24 characters long or this throws.
        return MD5Util.getStringMD5(nonce).substring(8, 24);
    }

    /**
     * 生成用户身份信息
     */
    private String createUAStr(Context context) {
        // Builds a pipe-separated string of platform, OS release, app version, model and network
        // type, e.g. Android|10|2.3.1|M|N. A null app version leaves its slot empty
        // (Android|10||M|N), so every later field keeps its position.
        StringBuilder commonHeaderUaBuilder = new StringBuilder();
        commonHeaderUaBuilder.append("Android|");
        commonHeaderUaBuilder.append(DeviceUtil.getBuildVersionRelease() + "|");
        if (PackageUtil.getVersionName(context) != null) {
            commonHeaderUaBuilder.append(
                    PackageUtil.getVersionName(context) + "|");
        } else {
            commonHeaderUaBuilder.append("|");
        }
        commonHeaderUaBuilder.append(DeviceUtil.getBuildModel() + "|");
        commonHeaderUaBuilder.append(DeviceUtil.getCurNetworkType(context));
        return commonHeaderUaBuilder.toString();
    }

    /**
     * Headers builder增加字段,值为null时写入空串
     */
    private void addHeader(Headers.Builder builder, String key, String value) {
        // OkHttp's Headers.Builder.add rejects null values, so a missing value is sent as an empty
        // header instead.
        if (value == null) {
            value = "";
        }
        builder.add(key, value);
    }

    /**
     * 删除url中所有参数，即url+"?"
     */
    private HttpUrl clearAllParams(HttpUrl httpUrl, HttpUrl.Builder builder) {
        // Removes every query parameter name from the given builder and builds what is left,
        // keeping the scheme, host and path.
        for (String key : httpUrl.queryParameterNames()) {
            builder.removeAllQueryParameters(key);
        }
        return builder.build();
    }

    /**
     * 将url中所有参数取出来，以map形式返回
     */
    private Map<String, String> getOriginUrlParams(HttpUrl httpUrl) {
        // A TreeMap orders the parameters by name, so a form body built from it lists them
        // alphabetically. For a name repeated in the URL, only the first value is kept, because
        // queryParameter returns the first.
        Map<String, String> map = new TreeMap<>();
        //获取url中所有参数的name,并用set存起来
        Set<String> keys = httpUrl.queryParameterNames();
        for (String key : keys) {
            //循环，通过name获取value,以map形式返回
            map.put(key, httpUrl.queryParameter(key));
        }
        return map;
    }

    /**
     * 读取请求体中的参数
     *
     * @return 返回请求体字符串
     */
    private String getBodyParams(Request request) throws IOException {
        //获取请求体
        RequestBody requestBody = request.body();
        // The body is written into an in-memory buffer and decoded as text, so the request must
        // carry a body. The charset comes from the body's content type and falls back to UTF-8
        // when the type or its charset is missing.
        Buffer requestBuffer = new Buffer();
        //将请求体写入缓冲区
        requestBody.writeTo(requestBuffer);
        Charset charset = Charset.forName("UTF-8");
        //通过缓冲区流，读取请求体中的字符
        MediaType contentType = requestBody.contentType();
        return requestBuffer.readString((contentType != null) ?
                contentType.charset(Charset.forName("UTF-8")) :
                charset);
    }

    private Request paramsTransform(Request request,
            Request.Builder builder) {
        // Only POST requests are rewritten, and their query parameters replace any existing body,
        // e.g. POST /a?y=2&x=1 becomes POST /a with the form body x=1&y=2. Non-POST requests are
        // returned as passed in.
        if (StringUtil.equal(request.method(), "POST")) {
            HttpUrl httpUrl = request.url();//老的httpUrl

            //获取url中原始所有参数
            Map<String, String> originParamsMap = getOriginUrlParams(
                    httpUrl);

            if (originParamsMap.size() > 0) {
                //清除所有url中的参数
                HttpUrl baseUrl = clearAllParams(httpUrl, httpUrl.newBuilder());
                //新建要给参数的builder
                FormBody.Builder paramBuilder = new FormBody.Builder();

                //拼装一个新url，指定url为不含参数的baseUrl,并将新参数加入paramBuilder中
                //上面提前把url中的参数清除了，所以不会有重复参数
                for (String key : originParamsMap.keySet()) {
                    paramBuilder
                            .add(key, originParamsMap.get(key));
                }
                builder.url(baseUrl).post(paramBuilder.build());
            }
            request = builder.build();
        }
        return request;
    }
}
