/*
 * Home-screen pull-down header that inflates a fixed layout and leaves every refresh callback
 * empty, so it looks the same while pulling, refreshing and after reset.
 */
package com.app.widget.refresh;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.app.base.R;

public class HnHomeLoadingTop extends FrameLayout implements HnSwipeRefreshLayout.ILoadingLayout {
    //region ----属性字段----
    private final ImageView ivRefreshGIF;
    //endregion

    //region ----构造函数----
    public HnHomeLoadingTop(Context context) {
        super(context);
        // With attachToRoot true, the inflated layout becomes a child of this FrameLayout, and the
        // image view is then looked up inside it.
        LayoutInflater.from(context).inflate(R.layout.widget_refresh_layout_home, this, true);
        ivRefreshGIF = (ImageView) findViewById(R.id.iv_refreshGIF);
    }
    //endregion

    //region ----事件处理----
    @Override
    public void reset() {

    }

    @Override
    public void onPull(int distance) {

    }

    @Override
    public void onRefreshing() {

    }

    @Override
    public void onPullEnabled(boolean canPullDown) {

    }

    @Override
    public void setHasMoreData(boolean hasMoreData) {

    }
    //endregion
}
