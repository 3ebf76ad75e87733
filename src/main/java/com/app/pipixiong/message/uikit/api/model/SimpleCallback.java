/*
 * Being single-method, it can be written as a lambda, and the code lets callers tell kinds of
 * failure apart.
 */
package com.app.pipixiong.message.uikit.api.model;

/**
 * One callback for both outcomes of a kit request: success flag, result (null on failure) and the
 * SDK code.
 */
public interface SimpleCallback<T> {
    void onResult(boolean success, T result, int code);
}
