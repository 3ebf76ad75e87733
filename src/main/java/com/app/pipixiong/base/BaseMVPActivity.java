/*
 * Gives an activity a presenter built in the constructor, during construction, only when the
 * subclass implements BaseLoadingView. It is attached after BaseActivity's onCreate and detached
 * after its onDestroy. Other subclasses get a null presenter, and generatePresenter is never
 * called for them.
 */
package com.app.pipixiong.base;

import android.os.Bundle;

public abstract class BaseMVPActivity<P extends BasePresenter> extends BaseActivity {

    protected final P mPresenter;

    public BaseMVPActivity() {
        if (this instanceof BaseLoadingView) {
            mPresenter = generatePresenter();
        } else {
            mPresenter = null;
        }
    }

    protected abstract P generatePresenter();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (this instanceof BaseLoadingView && mPresenter != null) {
            mPresenter.onAttach((BaseLoadingView) this);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mPresenter != null)
            mPresenter.onDetach();
    }

}
