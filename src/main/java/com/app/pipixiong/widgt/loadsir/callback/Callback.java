package com.app.pipixiong.widgt.loadsir.callback;

/**
 * A state page that a {@link com.app.pipixiong.widgt.loadsir.core.LoadService} can show over a
 * screen's content, drawn from a layout.
 */
public abstract class Callback {

    /** The layout of this state page. */
    public abstract int onCreateView();
}
