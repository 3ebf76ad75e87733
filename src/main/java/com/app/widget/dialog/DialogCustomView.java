/*
 * Base for the body view that CustomViewDialog inserts; subclasses supply getCustomViewData, whose
 * result the dialog's buttons pass to their listeners.
 */
package com.app.widget.dialog;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public abstract class DialogCustomView extends FrameLayout {

    public DialogCustomView(Context context) {
        super(context);
    }

    public DialogCustomView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    protected abstract Object getCustomViewData();
}
