package com.app.widget.luckpicture.entity;

/**
 * A folder of local media, as pushed to {@link com.app.widget.luckpicture.observable.ObserverListener}.
 */
public class LocalMediaFolder {
}
