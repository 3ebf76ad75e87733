/*
 * Keeps one inflated page per Callback class inside the wrapper frame made by LoadSir. Showing a
 * page hides all the others and raises it above the content; showSuccess hides them all so the
 * content shows.
 */
package com.app.pipixiong.widgt.loadsir.core;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.app.pipixiong.widgt.loadsir.callback.Callback;

import java.util.HashMap;
import java.util.Map;

/**
 * Switches a registered screen between its content ({@link #showSuccess()}) and a state page
 * ({@link #showCallback}).
 */
public class LoadService {

    private final FrameLayout layout;
    /**
     * Pages are inflated on first use and reused afterwards.
     */
    private final Map<Class<? extends Callback>, View> pages = new HashMap<>();

    LoadService(FrameLayout layout) {
        this.layout = layout;
    }

    public void showSuccess() {
        for (View page : pages.values()) {
            page.setVisibility(View.GONE);
        }
    }

    public void showCallback(Class<? extends Callback> callback) {
        View page = pages.get(callback);
        if (page == null) {
            try {
                // The Callback class needs an accessible no-argument constructor; otherwise this
                // throws IllegalArgumentException.
                int layoutId = callback.getDeclaredConstructor().newInstance().onCreateView();
                page = LayoutInflater.from(layout.getContext()).inflate(layoutId, layout, false);
            } catch (ReflectiveOperationException e) {
                throw new IllegalArgumentException("Cannot create " + callback, e);
            }
            // Clickable, so taps on the page do not reach the content below.
            page.setClickable(true);
            pages.put(callback, page);
            layout.addView(page);
        }
        showSuccess();
        page.setVisibility(View.VISIBLE);
        page.bringToFront();
    }
}
