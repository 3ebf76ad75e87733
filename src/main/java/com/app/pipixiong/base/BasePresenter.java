/*
 * Holds the attached view; mView is null before onAttach and after onDetach.
 */
package com.app.pipixiong.base;

public abstract class BasePresenter<T> {

    protected T mView;

    public void onAttach(T view) {
        this.mView = view;
    }

    public void onDetach() {
        mView=null;
    }
}
