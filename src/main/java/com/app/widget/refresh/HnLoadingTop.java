/*
 * Default pull-down header whose status text follows the gesture: a pull prompt, a release prompt
 * once the pull passes the enable point, refreshing text during a refresh, and the pull prompt
 * again after reset.
 */
package com.app.widget.refresh;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.base.R;

public class HnLoadingTop extends FrameLayout implements HnSwipeRefreshLayout.ILoadingLayout {
    //region ----属性字段----
    private final ImageView ivRefreshGIF;
    private final TextView mTvRefreshHeaderStatus;
    /**
     * Last canPullDown value seen, kept so that the text changes only when the value flips.
     */
    private boolean mPullEnable = false;

    public TextView getHeaderStatusTextView() {
        return mTvRefreshHeaderStatus;
    }
    //endregion

    //region ----构造函数----
    public HnLoadingTop(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.widget_refresh_layout_header, this, true);
        mTvRefreshHeaderStatus = findViewById(R.id.tv_refresh_header_status);
        ivRefreshGIF = findViewById(R.id.iv_refreshGIF);
    }
    //endregion

    //region ----事件处理----
    @Override
    public void reset() {
        // Clearing the flag makes the next onPullEnabled(true) count as a change, so the release
        // text shows again on the next pull.
        mPullEnable = false;
        mTvRefreshHeaderStatus.setText(R.string.widget_pull_down_refresh);
    }

    @Override
    public void onPull(int distance) {

    }

    @Override
    public void onRefreshing() {
        mTvRefreshHeaderStatus.setText(R.string.widget_refreshing);
    }

    @Override
    public void onPullEnabled(boolean canPullDown) {
        // Example: the calls true, true, false set the release text once, skip the repeated true,
        // then set the pull-down text.
        if (mPullEnable != canPullDown) {
            mTvRefreshHeaderStatus.setText((canPullDown ? R.string.widget_release_refresh : R.string.widget_pull_down_refresh));
            mPullEnable = canPullDown;
        }
    }

    /**
     * load more
     */
    @Override
    public void setHasMoreData(boolean hasMoreData) {

    }
    //endregion
}
