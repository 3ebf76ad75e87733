/*
 * Installed by apply, which sets it as the view's outline provider and turns on clipping;
 * getOutline then rebuilds the rounded rectangle from the view's current size whenever the outline
 * is queried.
 */
package com.app.widget.roundwidget;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

/**
 * Clips a view and its background to a rounded rectangle; a negative radius means half the
 * shorter side (a pill).
 */
public final class RoundOutline extends ViewOutlineProvider {

    private final float radius;

    private RoundOutline(float radius) {
        this.radius = radius;
    }

    public static void apply(View view, float radius) {
        view.setOutlineProvider(new RoundOutline(radius));
        view.setClipToOutline(true);
    }

    @Override
    public void getOutline(View view, Outline outline) {
        int w = view.getWidth();
        int h = view.getHeight();
        // A negative radius yields a pill: for 200×50 the radius is 25.
        outline.setRoundRect(0, 0, w, h, radius < 0 ? Math.min(w, h) / 2f : radius);
    }
}
