/*
 * Ties a presenter to the fragment's view lifecycle. The presenter is built once in the
 * constructor, and only for subclasses implementing BaseLoadingView. It gets the fragment as its
 * view in onViewCreated and loses it in onDestroyView, so one presenter instance spans any number
 * of view recreations. Subclasses not implementing BaseLoadingView keep a null presenter.
 */
package com.app.pipixiong.base;

import android.os.Bundle;
import android.view.View;

public abstract class BaseMVPFragment<P extends BasePresenter> extends BaseFragment {
    protected final P mPresenter;

    public BaseMVPFragment() {
        if (this instanceof BaseLoadingView) {
            mPresenter = generatePresenter();
        } else {
            mPresenter = null;
        }
    }

    protected abstract P generatePresenter();

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (this instanceof BaseLoadingView && mPresenter != null) {
            mPresenter.onAttach((BaseLoadingView) this);
        }
    }

    /**
     * Detached with the view and attached again with each new view.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mPresenter != null)
            mPresenter.onDetach();
    }


}
