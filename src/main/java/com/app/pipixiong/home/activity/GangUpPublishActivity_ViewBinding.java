/*
 * ButterKnife binding for GangUpPublishActivity: it binds the container, the slogan field and the
 * counter view, and routes confirm-button clicks to onViewClick. unbind clears all three fields
 * and removes the click listener. It can run only once per binding.
 */
package com.app.pipixiong.home.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.pipixiong.R;

public class GangUpPublishActivity_ViewBinding implements Unbinder {
    private GangUpPublishActivity target;

    /**
     * Kept so that unbind can remove the click listener it installed.
     */
    private View tvSureView;

    public GangUpPublishActivity_ViewBinding(GangUpPublishActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public GangUpPublishActivity_ViewBinding(final GangUpPublishActivity target, View source) {
        this.target = target;

        // Each lookup throws an exception naming the field if the view is missing or has the wrong
        // type.
        target.llContainer = Utils.findRequiredViewAsType(source, R.id.container, "field 'llContainer'", LinearLayout.class);
        target.etSlogans = Utils.findRequiredViewAsType(source, R.id.et_slogans, "field 'etSlogans'", EditText.class);
        target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.tv_sure, "method 'onViewClick'");
        tvSureView= view;
        // ButterKnife's debouncing listener drops further clicks until the current one has been
        // handled on the main thread, which limits repeated taps on confirm.
        view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View clickedView) {
            target.onViewClick(clickedView);
          }
        });
    }

    @Override
    public void unbind() {
        GangUpPublishActivity target = this.target;
        // The target is cleared on the first call, so any later unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.llContainer = null;
        target.etSlogans = null;
        target.tvNum = null;

        // Detaches the listener so the button no longer calls back into the released activity.
        tvSureView.setOnClickListener(null);
        tvSureView = null;
    }
}
