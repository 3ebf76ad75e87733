/*
 * A single shared overlay whose view is a new EnFloatingView, created in the context that
 * ScreenOverlay passes.
 */
package com.app.pipixiong.widgt.floatingview;

import android.content.Context;

/**
 * The floating bubble of the voice room being played, shown over every screen.
 */
public final class FloatingView extends ScreenOverlay<EnFloatingView> {

    /**
     * Created eagerly, so get always returns this one instance.
     */
    private static final FloatingView INSTANCE = new FloatingView();

    private FloatingView() {
    }

    public static FloatingView get() {
        return INSTANCE;
    }

    @Override
    protected EnFloatingView createView(Context context) {
        return new EnFloatingView(context);
    }
}
