/*
 * Push-up footer that switches between a loading row and an end-of-data row, depending on a
 * hasMoreData flag. HnSwipeRefreshLayout drives it through reset, onRefreshing and setHasMoreData,
 * and the flag decides which row each reset shows.
 */
package com.app.widget.refresh;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.base.R;

class HnLoadingBottom extends FrameLayout implements HnSwipeRefreshLayout.ILoadingLayout {
    //region ----属性字段----
    private final TextView mTvRefreshFooterStatus;
    private final LinearLayout loadMoreLoadEndView;
    private final TextView tvLoadingEnd;
    private final LinearLayout loadingLayout;
    private final ImageView ivRefreshGIF;
    /**
     * Starts true, so a new footer shows the loading row on its first reset.
     */
    private boolean mHasMoreData = true;
    /**
     * String resource for the end row; it is read on every reset, so a new value appears at the
     * next reset made while the flag is false.
     */
    private int mEndStatusText = R.string.widget_no_more_data;

    public void setEndStatusText(int endStatusText) {
        mEndStatusText = endStatusText;
    }
    //endregion

    //region ----构造函数----
    public HnLoadingBottom(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.widget_refresh_layout_footer, this);

        loadingLayout = findViewById(R.id.ll_loadingLayout);
        ivRefreshGIF = findViewById(R.id.iv_refreshGIF);
        mTvRefreshFooterStatus = findViewById(R.id.tv_refresh_footer_status);
        loadMoreLoadEndView = findViewById(R.id.load_more_load_end_view);
        tvLoadingEnd = findViewById(R.id.tv_loadingEnd);
    }
    //endregion

    //region ----事件处理----
    @Override
    public void onPull(int distance) {

    }

    /**
     * Shows the loading state if there is more data, otherwise the end state
     */
    @Override
    public void reset() {
        if (mHasMoreData) {
            mTvRefreshFooterStatus.setText(R.string.widget_refreshing);
            loadingLayout.setVisibility(VISIBLE);
            loadMoreLoadEndView.setVisibility(GONE);
        } else {
            loadingLayout.setVisibility(GONE);
            loadMoreLoadEndView.setVisibility(VISIBLE);
            tvLoadingEnd.setText(mEndStatusText);
        }
        // Either branch changes visibility between the two rows, which can change the footer's
        // measured size, so a new layout pass is requested.
        requestLayout();
    }

    @Override
    public void onPullEnabled(boolean canPullDown) {

    }

    @Override
    public void onRefreshing() {
        // With no more data this does nothing, so the end row stays visible during a load.
        if (mHasMoreData) {
            loadingLayout.setVisibility(VISIBLE);
            loadMoreLoadEndView.setVisibility(GONE);
            mTvRefreshFooterStatus.setText(R.string.widget_refreshing);
        }
    }

    /**
     * Is there more data
     */
    @Override
    public void setHasMoreData(boolean hasMoreData) {
        mHasMoreData = hasMoreData;
        // Only true triggers reset at once; false just stores the flag, and the end row appears at
        // the next reset, for example when the push distance returns to 0 or
        // triggerRequestBottomLayout runs.
        if (hasMoreData) reset();
    }
    //endregion
}
