/*
 * Declares only the two-argument constructor used by layout inflation, adding no drawing,
 * measuring or touch behaviour of its own.
 */
package com.app.pipixiong.message.uikit.business.session.viewholder.robot;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * Body of a robot reply message. Only its layouts name it; it behaves as its base view.
 */
public class RobotContentLinearLayout extends LinearLayout {
    public RobotContentLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
