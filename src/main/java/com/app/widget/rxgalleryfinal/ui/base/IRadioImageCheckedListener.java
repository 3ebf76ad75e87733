/*
 * cropAfter takes an Object, which RxGalleryFinalApi fills with a File.
 */
package com.app.widget.rxgalleryfinal.ui.base;

/**
 * Hears the image chosen for cropping (a File).
 */
public interface IRadioImageCheckedListener {
    void cropAfter(Object path);

    boolean isActivityFinish();
}
