/*
 * ButterKnife binding for GuideActivity: it finds the banner and the skip button in the given view
 * tree, and on unbind clears both fields. A second unbind throws IllegalStateException.
 */
package com.app.pipixiong.home.activity;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.pipixiong.R;
import com.app.widget.banner.Banner;

public class GuideActivity_ViewBinding implements Unbinder {
    private GuideActivity target;

    public GuideActivity_ViewBinding(GuideActivity target) {
        // Uses the window's decor view as the root for the lookups.
        this(target, target.getWindow().getDecorView());
    }

    public GuideActivity_ViewBinding(GuideActivity target, View source) {
        this.target = target;

        // Each lookup throws an exception naming the field if the view is missing or has the wrong
        // type.
        target.banner = Utils.findRequiredViewAsType(source, R.id.home_banner, "field 'banner'", Banner.class);
        target.btn_skip = Utils.findRequiredViewAsType(source, R.id.btn_skip, "field 'btn_skip'", AppCompatTextView.class);
    }

    @Override
    public void unbind() {
        GuideActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.banner = null;
        target.btn_skip = null;
    }
}
