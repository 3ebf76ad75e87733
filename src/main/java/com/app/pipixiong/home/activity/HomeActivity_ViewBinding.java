/*
 * Connects HomeActivity's bottom navigation views to its fields through ButterKnife's Unbinder
 * contract. A constructor looks up the five RadioBadgeButton tabs and their RadioGroup under a
 * root view and stores each in the activity. unbind() later sets those fields back to null and
 * detaches the activity, and it may succeed only once.
 */
package com.app.pipixiong.home.activity;

import android.view.View;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.pipixiong.R;
import com.app.widget.misc.RadioBadgeButton;

public class HomeActivity_ViewBinding implements Unbinder {
    private HomeActivity target;

    public HomeActivity_ViewBinding(HomeActivity target) {
        // With no root given, the lookup searches the activity window's decor view, which holds
        // the whole content hierarchy.
        this(target, target.getWindow().getDecorView());
    }

    public HomeActivity_ViewBinding(HomeActivity target, View source) {
        this.target = target;

        // Each required lookup fails if the id is missing from the layout or the view is of
        // another type.
        target.rbHome = Utils.findRequiredViewAsType(source, R.id.rb_home, "field 'rbHome'", RadioBadgeButton.class);
        target.rbSquare = Utils.findRequiredViewAsType(source, R.id.rb_square, "field 'rbSquare'", RadioBadgeButton.class);
        target.rbLive = Utils.findRequiredViewAsType(source, R.id.rb_live, "field 'rbLive'", RadioBadgeButton.class);
        target.rbMessage = Utils.findRequiredViewAsType(source, R.id.rb_message, "field 'rbMessage'", RadioBadgeButton.class);
        target.rbMine = Utils.findRequiredViewAsType(source, R.id.rb_mine, "field 'rbMine'", RadioBadgeButton.class);
        target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radio_group, "field 'radioGroup'", RadioGroup.class);
    }

    @Override
    public void unbind() {
        HomeActivity target = this.target;
        // A second unbind() finds target already null and throws, so each binding can be cleared
        // only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields drops the activity's references to these views.
        target.rbHome = null;
        target.rbSquare = null;
        target.rbLive = null;
        target.rbMessage = null;
        target.rbMine = null;
        target.radioGroup = null;
    }
}
