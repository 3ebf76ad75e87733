/*
 * Only the XML inflation constructor is declared, so measuring, scrolling and adapters are exactly
 * those of GridView.
 */
package com.app.pipixiong.message.uikit.business.team.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

/**
 * Grid of team members on the team info screens. Only its layouts name it; it behaves as its base view.
 */
public class TeamInfoGridView extends GridView {
    public TeamInfoGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
