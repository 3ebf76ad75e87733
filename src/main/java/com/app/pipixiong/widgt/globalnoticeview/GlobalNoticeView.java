/*
 * A single shared overlay whose view is inflated from global_notice_layout.
 */
package com.app.pipixiong.widgt.globalnoticeview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.app.pipixiong.R;
import com.app.pipixiong.widgt.floatingview.ScreenOverlay;

/**
 * The global notice banner (global_notice_layout), shown over every screen.
 */
public final class GlobalNoticeView extends ScreenOverlay<View> {

    private static final GlobalNoticeView INSTANCE = new GlobalNoticeView();

    private GlobalNoticeView() {
    }

    public static GlobalNoticeView get() {
        return INSTANCE;
    }

    @Override
    protected View createView(Context context) {
        // Inflated with no parent, so the XML root's layout params are dropped; ScreenOverlay
        // gives it wrap-content, top-end params when it shows the view.
        return LayoutInflater.from(context).inflate(R.layout.global_notice_layout, null);
    }
}
