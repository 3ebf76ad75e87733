/*
 * Reply envelope that Gson fills by field name: errorCode, message, data of type T, traceId and
 * pageAuth. There are only getters, so the fields are set only through reflection while parsing.
 */
package com.app.common.http.retrofit.base;

/**
 * The server's reply envelope: errorCode 0 is success and data holds the result.
 */
public class BaseHttpResult<T> {

    private int errorCode;
    private String message;
    private T data;
    private String traceId;
    private String pageAuth;

    public BaseHttpResult() {
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getMessage() {
        return message;
    }

    public T getData() {
        return data;
    }

    public String getTraceId() {
        return traceId;
    }

    public String getPageAuth() {
        return pageAuth;
    }
}
