/*
 * A PopupWindow sized to wrap its content, built through PopupWindowBuilder. When background
 * darkening is on and the context is an activity, both show methods lower that activity window's
 * alpha to bgDarkAlpha. The dismiss listener set in the constructor puts the alpha back to 1.
 * Other contexts show the pop-up without any dimming.
 */
package com.app.pipixiong.widgt.view;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.PopupWindow;

/**
 * Pop-up built by {@link PopupWindowBuilder} around a content view, optionally dimming the
 * screen behind it while it shows.
 */
public class CustomPopWindow extends PopupWindow {

    /**
     * Needed to reach the activity window whose alpha changes.
     */
    private final Context context;
    private boolean backgroundDark;
    /**
     * The window alpha used while the pop-up shows; 0.7 unless the builder sets another value.
     */
    private float bgDarkAlpha = 0.7f;

    private CustomPopWindow(Context context, View view) {
        super(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        this.context = context;
        // Restores full opacity on every dismissal, whatever closes the pop-up.
        setOnDismissListener(() -> dim(1f));
    }

    @Override
    public void showAsDropDown(View anchor, int xoff, int yoff) {
        super.showAsDropDown(anchor, xoff, yoff);
        // Dims only after super returns, so a show that throws leaves the window undimmed.
        dim(bgDarkAlpha);
    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        super.showAtLocation(parent, gravity, x, y);
        // Uses the same dimming as the drop-down path.
        dim(bgDarkAlpha);
    }

    /** Closes the pop-up. */
    public void dissmiss() {
        dismiss();
    }

    /**
     * Changes the alpha of the whole activity window, so every view on it fades; nothing here
     * clears FLAG_DIM_BEHIND once it is added.
     */
    private void dim(float alpha) {
        if (backgroundDark && context instanceof Activity) {
            Window window = ((Activity) context).getWindow();
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.alpha = alpha;
            window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            window.setAttributes(lp);
        }
    }

    /** Collects the pop-up's content and behaviour. */
    public static class PopupWindowBuilder {
        private final Context context;
        private View view;
        /**
         * Both flags default to false: the pop-up takes no focus and ignores outside touches
         * unless the builder sets them.
         */
        private boolean focusable;
        private boolean outsideTouchable;
        private boolean backgroundDark;
        private float bgDarkAlpha = 0.7f;

        public PopupWindowBuilder(Context context) {
            this.context = context;
        }

        public PopupWindowBuilder setView(View view) {
            this.view = view;
            return this;
        }

        public PopupWindowBuilder setFocusable(boolean focusable) {
            this.focusable = focusable;
            return this;
        }

        public PopupWindowBuilder setOutsideTouchable(boolean outsideTouchable) {
            this.outsideTouchable = outsideTouchable;
            return this;
        }

        public PopupWindowBuilder setBgDarkAlpha(float alpha) {
            bgDarkAlpha = alpha;
            return this;
        }

        public PopupWindowBuilder enableBackgroundDark(boolean dark) {
            backgroundDark = dark;
            return this;
        }

        public CustomPopWindow create() {
            CustomPopWindow window = new CustomPopWindow(context, view);
            window.setFocusable(focusable);
            window.setOutsideTouchable(outsideTouchable);
            // A fully transparent background, so only the content view's own look shows.
            window.setBackgroundDrawable(new android.graphics.drawable.ColorDrawable(0));
            // The builder writes straight into the outer class's private fields, which Java allows
            // for a nested class.
            window.backgroundDark = backgroundDark;
            window.bgDarkAlpha = bgDarkAlpha;
            return window;
        }
    }
}
