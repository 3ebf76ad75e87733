/*
 * Binds seven views of SquareFragment by resource id and routes clicks on the publish layout to
 * onViewClicked through a debouncing listener. The clicked view is kept in its own field so unbind
 * can detach the listener after nulling the fragment's fields. Unbinding twice throws.
 */
package com.app.pipixiong.square.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.pipixiong.R;
import com.app.widget.tablayout.SlidingTabLayout;

public class SquareFragment_ViewBinding implements Unbinder {
    private SquareFragment target;

    /**
     * Kept only so unbind can remove the click listener, because the fragment's own field is
     * nulled before that.
     */
    private View llPublishView;

    public SquareFragment_ViewBinding(final SquareFragment target, View source) {
        this.target = target;

        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
        target.mTab = Utils.findRequiredViewAsType(source, R.id.tablayout_fix, "field 'mTab'", SlidingTabLayout.class);
        target.ivBg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'ivBg'", ImageView.class);
        View view;
        // The publish view is looked up once as a plain View and then cast, so the same instance
        // serves as both the field and the click source.
        view = Utils.findRequiredView(source, R.id.ll_publish, "field 'llpublish' and method 'onViewClicked'");
        target.llpublish = Utils.castView(view, R.id.ll_publish, "field 'llpublish'", LinearLayout.class);
        llPublishView = view;
        // Butterknife's debouncing listener ignores a further click that arrives in quick
        // succession, so a double tap opens at most one publish screen.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
        target.star1 = Utils.findRequiredViewAsType(source, R.id.star1, "field 'star1'", ImageView.class);
        target.star2 = Utils.findRequiredViewAsType(source, R.id.star2, "field 'star2'", ImageView.class);
        target.star3 = Utils.findRequiredViewAsType(source, R.id.star3, "field 'star3'", ImageView.class);
    }

    @Override
    public void unbind() {
        SquareFragment target = this.target;
        // A second unbind call on the same binding ends here with an exception.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.viewPager = null;
        target.mTab = null;
        target.ivBg = null;
        target.llpublish = null;
        target.star1 = null;
        target.star2 = null;
        target.star3 = null;

        // Removing the listener releases the anonymous class's hold on the fragment through the
        // view.
        llPublishView.setOnClickListener(null);
        llPublishView = null;
    }
}
