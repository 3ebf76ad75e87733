/*
 * Registration contract for adding observers to a subject and removing them again.
 */
package com.app.widget.luckpicture.observable;

public interface SubjectListener {
    void add(ObserverListener observerListener);
    void remove(ObserverListener observerListener);
}
