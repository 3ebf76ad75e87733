/*
 * Tracks one lazily created view and the content frame of the current activity. show keeps the two
 * together: whenever both exist, the view is moved into that frame and pinned to the top end with
 * the stored top margin. attach and setMarginTop update state and then call show. add creates the
 * view through createView once a context is known. detach and remove each undo one side.
 */
package com.app.pipixiong.widgt.floatingview;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * One view kept above the screens: {@link #add()} creates it, {@link #attach} shows it over an
 * activity's content (moving it from the one before), {@link #detach} takes it off that activity,
 * {@link #remove()} drops it.
 */
public abstract class ScreenOverlay<V extends View> {

    private V view;
    private FrameLayout container;
    /**
     * Kept so add can still create the view after detach has cleared the container.
     */
    private Context appContext;
    private int marginTop;

    protected abstract V createView(Context context);

    public void attach(Activity activity) {
        // Keeps the application context rather than the activity in this long-lived object.
        appContext = activity.getApplicationContext();
        container = activity.findViewById(android.R.id.content);
        show();
    }

    public void detach(Activity activity) {
        // Removes the view only if it sits in this activity's frame, so a late detach from an
        // earlier activity leaves it on the newer one.
        if (view != null && view.getParent() == activity.findViewById(android.R.id.content)) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        if (container == activity.findViewById(android.R.id.content)) {
            container = null;
        }
    }

    public void setMarginTop(int marginTop) {
        this.marginTop = marginTop;
        show();
    }

    public void add() {
        // Before any attach there is no context, so nothing is created; add does nothing until
        // attach has run once.
        if (view == null && (container != null || appContext != null)) {
            view = createView(container != null ? container.getContext() : appContext);
        }
        show();
    }

    public void remove() {
        if (view != null && view.getParent() != null) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        // The next add creates a fresh view.
        view = null;
    }

    public V getView() {
        return view;
    }

    private void show() {
        if (view == null || container == null) {
            return;
        }
        // A view can have only one parent, so it is taken out of the old frame first.
        if (view.getParent() != container) {
            if (view.getParent() != null) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            container.addView(view);
        }
        // New params are built each time, so a changed marginTop applies even when the view did
        // not move.
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END);
        lp.topMargin = marginTop;
        view.setLayoutParams(lp);
    }
}
