/*
 * Refresh layout built on SuperSwipeRefreshLayout that installs a default header and footer and
 * relays the base class's pull and push events to them and to one OnPullRefreshListener. Header
 * and footer views must implement ILoadingLayout. The two anonymous listeners read the current
 * header and footer fields on each event, so views installed later through setHeaderView or
 * setFooterView receive the callbacks. setHasMoreData both updates the footer and registers or
 * removes the push listener with the base class.
 */
package com.app.widget.refresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class HnSwipeRefreshLayout extends SuperSwipeRefreshLayout {
    //region ----属性字段----
    private final ILoadingLayout mDefaultPullDownLoadingLayout;
    private final HnLoadingBottom mDefaultPushUpLoadingLayout;
    /**
     * Optional observer that gets each pull-down distance after the header has handled it.
     */
    private onHnPullDistanceListener hnPullDistanceListener;

    public void setonHnPullDistanceListener(onHnPullDistanceListener hnPullDistanceListener) {
        this.hnPullDistanceListener = hnPullDistanceListener;
    }

    /**
     * Field initializers run before the constructor body, so this listener already exists when the
     * constructor registers it.
     */
    private final SuperSwipeRefreshLayout.OnPullRefreshListener mOnPullDownRefreshListener = new SuperSwipeRefreshLayout.OnPullRefreshListener() {
        @Override
        public void onRefresh() {
            if (mPullDownLoadingLayout != null) mPullDownLoadingLayout.onRefreshing();
            if (mListener != null) mListener.onPullDownToRefresh();
        }

        @Override
        public void onPullDistance(int distance) {
            if (mPullDownLoadingLayout != null) {
                // A distance of 0 resets the header before onPull, so the header returns to its
                // pull prompt when the pull ends.
                if (distance == 0) mPullDownLoadingLayout.reset();
                mPullDownLoadingLayout.onPull(distance);
            }
            if (hnPullDistanceListener != null)
                hnPullDistanceListener.onPullDistance(distance);

        }

        @Override
        public void onPullEnable(boolean enable) {
            if (mPullDownLoadingLayout != null) mPullDownLoadingLayout.onPullEnabled(enable);

        }
    };
    /**
     * Push-up counterpart; this is the object that setHasMoreData registers and removes.
     */
    private final OnPushLoadMoreListener mOnPushUpLoadMoreListener = new OnPushLoadMoreListener() {
        @Override
        public void onLoadMore() {
            if (mPushUpLoadingLayout != null) mPushUpLoadingLayout.onRefreshing();
            if (mListener != null) mListener.onPullUpToLoadMore();
        }

        @Override
        public void onPushDistance(int distance) {
            if (mPushUpLoadingLayout != null) {
                if (distance == 0) mPushUpLoadingLayout.reset();
                mPushUpLoadingLayout.onPull(distance);
            }
        }

        @Override
        public void onPushEnable(boolean enable) {
            if (mPushUpLoadingLayout != null) mPushUpLoadingLayout.onPullEnabled(enable);
        }
    };
    private ILoadingLayout mPullDownLoadingLayout;
    private ILoadingLayout mPushUpLoadingLayout;

    private OnPullRefreshListener mListener;
    //endregion

    //region ----构造函数----
    public HnSwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);

        // 设置 下拉刷新 头布局
        mDefaultPullDownLoadingLayout = new HnLoadingTop(context);
        // Set before setHeaderView so that the instanceof check there passes and the field points
        // at the displayed header.
        mPullDownLoadingLayout = mDefaultPullDownLoadingLayout;
        setHeaderView((View) mDefaultPullDownLoadingLayout);
        setOnPullRefreshListener(mOnPullDownRefreshListener);

        // 设置 上拉加载更多 底布局
        mDefaultPushUpLoadingLayout = new HnLoadingBottom(getContext());
        mPushUpLoadingLayout = mDefaultPushUpLoadingLayout;
        setFooterView((View) mPushUpLoadingLayout);
        setOnPushLoadMoreListener(mOnPushUpLoadMoreListener);
    }

    public HnSwipeRefreshLayout(Context context) {
        this(context, null);
    }
    //endregion

    //region ----功能函数----
    /**
     * @param listener 回调接口
     */
    public void setOnRefreshListener(OnPullRefreshListener listener) {
        mListener = listener;
    }

    @Override
    public void setHeaderView(View view) {
        if (view == null) return;

        // Any view that does not implement ILoadingLayout is rejected with a RuntimeException,
        // because the listeners call ILoadingLayout methods on the stored header.
        if (!ILoadingLayout.class.isAssignableFrom(view.getClass()))
            throw new RuntimeException("setHeaderView's argument(child) must implements HnSwipeRefreshLayout.ILoadingLayout");

        // The stored header is replaced only when one is already set; a null field stays null.
        if (mPullDownLoadingLayout instanceof ILoadingLayout) mPullDownLoadingLayout = (ILoadingLayout) view;

        super.setHeaderView(view);
    }

    @Override
    public void setFooterView(View view) {
        if (view == null) return;

        if (!ILoadingLayout.class.isAssignableFrom(view.getClass()))
            throw new RuntimeException("setHeaderView's argument(child) must implements HnSwipeRefreshLayout.ILoadingLayout");

        // As in setHeaderView, mPushUpLoadingLayout is replaced here, so callbacks go to the
        // footer that is shown.
        mPushUpLoadingLayout = (ILoadingLayout) view;
        super.setFooterView(view);
    }

    @Override
    public void setLoadMore(boolean loadMore) {
        // Turning load-more on first restores hasMoreData, so the footer shows its loading row and
        // the push listener is registered again.
        if (loadMore) setHasMoreData(true);
        super.setLoadMore(loadMore);
    }

    public void setHasMoreData(boolean hasMoreData) {
        // The footer field is set in the constructor, and setFooterView ignores null, so the field
        // is non-null here.
        mPushUpLoadingLayout.setHasMoreData(hasMoreData);
        if (hasMoreData) {
            super.setOnPushLoadMoreListener(mOnPushUpLoadMoreListener);
        } else {
            // With no more data, null replaces the forwarding listener, so its onLoadMore cannot
            // reach mListener until hasMoreData is true again.
            super.setOnPushLoadMoreListener(null);
        }
    }
    //endregion

    //region ----主要方法----
    @Override
    protected void triggerRequestBottomLayout() {
        // Hook called by the base layout; the reset makes the footer show the loading row or the
        // end row, whichever matches its current flag.
        if (mPushUpLoadingLayout != null) mPushUpLoadingLayout.reset();
    }
    //endregion

    public void setEndStatusText(int resId) {
        // Goes to the default footer made in the constructor, even if setFooterView has since
        // installed another view.
        mDefaultPushUpLoadingLayout.setEndStatusText(resId);
    }

    //region ----内部类----
    interface ILoadingLayout {
        void onPull(int distance);

        void reset();

        void onRefreshing();

        void onPullEnabled(boolean canPullDown);

        void setHasMoreData(boolean hasMoreData);
    }

    /**
     * 回调接口
     */
    public interface OnPullRefreshListener {
        void onPullDownToRefresh();

        void onPullUpToLoadMore();
    }

    /**
     * 回调接口
     */
    public interface onHnPullDistanceListener {
        void onPullDistance(int distance);
    }


    /**
     * Empty implementations, so a caller can override only the callback it needs.
     */
    public static class OnPullRefreshListenerAdapter implements OnPullRefreshListener {


        @Override
        public void onPullDownToRefresh() {

        }

        @Override
        public void onPullUpToLoadMore() {

        }
    }
    //endregion
}
