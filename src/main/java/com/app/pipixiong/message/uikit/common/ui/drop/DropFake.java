/*
 * Draws nothing of its own beyond View's background; only the layout inflation constructor is
 * declared.
 */
package com.app.pipixiong.message.uikit.common.ui.drop;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Unread badge of a recent-contact row. Only its layouts name it; it behaves as its base view.
 */
public class DropFake extends View {
    public DropFake(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
