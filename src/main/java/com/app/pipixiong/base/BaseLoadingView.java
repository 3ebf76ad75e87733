/*
 * View contract a presenter receives on attach, to show or hide loading.
 */
package com.app.pipixiong.base;

public interface BaseLoadingView {

    void showLoading(boolean cancelable, boolean backFinish);
    void hideLoading();
}
