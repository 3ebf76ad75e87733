/*
 * Looks up twelve views in the inflated layout by resource id and stores each in a field of the
 * given SoulFragment, then clears those fields again on unbind. All lookups happen once, in the
 * constructor, and the binding can be unbound only once.
 */
package com.app.pipixiong.square.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.pipixiong.R;
import com.app.pipixiong.widgt.view.RippleView;
import com.app.widget.misc.CircleImageView;

public class SoulFragment_ViewBinding implements Unbinder {
    /**
     * Holds the fragment only until unbind runs; null afterwards marks the binding as cleared.
     */
    private SoulFragment target;

    public SoulFragment_ViewBinding(SoulFragment target, View source) {
        this.target = target;

        // The field my_photo is filled from the view with id iv_center, so field name and id
        // differ here; the quoted text is used only in the error message if the lookup fails.
        target.my_photo = Utils.findRequiredViewAsType(source, R.id.iv_center, "field 'my_photo'", CircleImageView.class);
        target.iv1 = Utils.findRequiredViewAsType(source, R.id.iv1, "field 'iv1'", CircleImageView.class);
        target.iv2 = Utils.findRequiredViewAsType(source, R.id.iv2, "field 'iv2'", CircleImageView.class);
        target.iv3 = Utils.findRequiredViewAsType(source, R.id.iv3, "field 'iv3'", CircleImageView.class);
        target.iv4 = Utils.findRequiredViewAsType(source, R.id.iv4, "field 'iv4'", CircleImageView.class);
        target.iv5 = Utils.findRequiredViewAsType(source, R.id.iv5, "field 'iv5'", CircleImageView.class);
        // Each lookup fails with an exception when the id is absent from the layout or the view
        // there is not of the requested class, so layout and field types must stay in step.
        target.tvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", TextView.class);
        target.rippleView = Utils.findRequiredViewAsType(source, R.id.rippleView, "field 'rippleView'", RippleView.class);
        target.llMatch = Utils.findRequiredViewAsType(source, R.id.ll_match, "field 'llMatch'", LinearLayout.class);
        target.circleInside = Utils.findRequiredViewAsType(source, R.id.circle_inside, "field 'circleInside'", ImageView.class);
        target.circleMiddle = Utils.findRequiredViewAsType(source, R.id.circle_middle, "field 'circleMiddle'", ImageView.class);
        target.circleOutside = Utils.findRequiredViewAsType(source, R.id.circle_outside, "field 'circleOutside'", ImageView.class);
    }

    @Override
    public void unbind() {
        SoulFragment target = this.target;
        // A second unbind call on the same binding ends here with an exception instead of silently
        // repeating the clearing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target reference is dropped before the fields are cleared, so any later unbind call
        // hits the check above.
        this.target = null;

        // Nulling every bound field keeps the fragment from holding on to the destroyed view
        // hierarchy.
        target.my_photo = null;
        target.iv1 = null;
        target.iv2 = null;
        target.iv3 = null;
        target.iv4 = null;
        target.iv5 = null;
        target.tvTip = null;
        target.rippleView = null;
        target.llMatch = null;
        target.circleInside = null;
        target.circleMiddle = null;
        target.circleOutside = null;
    }
}
