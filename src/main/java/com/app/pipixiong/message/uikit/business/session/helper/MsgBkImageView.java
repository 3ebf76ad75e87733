/*
 * Declares only the two-argument constructor that layout inflation needs, so it can be created
 * from XML but not directly from code.
 */
package com.app.pipixiong.message.uikit.business.session.helper;

import android.content.Context;
import android.util.AttributeSet;
import androidx.appcompat.widget.AppCompatImageView;

/**
 * Background picture behind the chat list. Only its layouts name it; it behaves as its base view.
 */
public class MsgBkImageView extends AppCompatImageView {
    public MsgBkImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
