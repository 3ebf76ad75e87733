/*
 * Opens the picture selector for images and turns the picked LocalMedia paths into MediaBean
 * events for the caller's subscriber. Call getInstance first, because both open methods pass
 * PictureSelectorActivity.pick the Activity that getInstance stores in a static field. A single
 * choice also goes, as a File of its path, to the listener stored by onCropImageResult, after the
 * subscriber has been called.
 */
package com.app.widget.rxgalleryfinal;

import android.app.Activity;
import android.content.Context;

import com.app.widget.luckpicture.PictureSelectorActivity;
import com.app.widget.luckpicture.config.PictureMimeType;
import com.app.widget.luckpicture.entity.LocalMedia;
import com.app.widget.rxgalleryfinal.bean.MediaBean;
import com.app.widget.rxgalleryfinal.rxbus.RxBusResultSubscriber;
import com.app.widget.rxgalleryfinal.rxbus.event.ImageMultipleResultEvent;
import com.app.widget.rxgalleryfinal.rxbus.event.ImageRadioResultEvent;
import com.app.widget.rxgalleryfinal.ui.base.IRadioImageCheckedListener;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Image picking that answers through subscribers instead of onActivityResult: call
 * {@link #getInstance} with the screen, then open a single or multiple choice. A single choice
 * also goes, as a File, to the listener set by {@link #onCropImageResult}.
 */
public final class RxGalleryFinalApi {

    /**
     * The screen and the listener live in static fields shared by all callers, so the last
     * getInstance and onCropImageResult calls apply to every later pick.
     */
    private static final RxGalleryFinalApi INSTANCE = new RxGalleryFinalApi();
    private static Activity activity;
    private static IRadioImageCheckedListener cropListener;

    private RxGalleryFinalApi() {
    }

    public static RxGalleryFinalApi getInstance(Activity screen) {
        activity = screen;
        return INSTANCE;
    }

    /**
     * Builds one MediaBean per picked media, in the order the picker returns them, and max is
     * passed to the picker as the count. An empty pick still reaches the subscriber, with an empty
     * list.
     */
    public static void openMultiSelectImage(Context context, int max, RxBusResultSubscriber<ImageMultipleResultEvent> subscriber) {
        PictureSelectorActivity.pick(activity, PictureMimeType.ofImage(), max, medias -> {
            List<MediaBean> beans = new ArrayList<>();
            for (LocalMedia media : medias) {
                beans.add(new MediaBean(media.getPath()));
            }
            subscriber.accept(new ImageMultipleResultEvent(beans));
        });
    }

    public static void openGalleryRadioImgDefault(RxBusResultSubscriber<ImageRadioResultEvent> subscriber) {
        PictureSelectorActivity.pick(activity, PictureMimeType.ofImage(), 1, medias -> {
            // An empty pick sends nothing, neither to the subscriber nor to the listener.
            if (medias.isEmpty()) {
                return;
            }
            MediaBean bean = new MediaBean(medias.get(0).getPath());
            subscriber.accept(new ImageRadioResultEvent(bean));
            // The listener gets the same path as the event, wrapped in a File, and only after the
            // subscriber has returned.
            if (cropListener != null) {
                cropListener.cropAfter(new File(bean.getOriginalPath()));
            }
        });
    }

    /** Sets (or, with null, clears) the listener of single choices. */
    public static void onCropImageResult(IRadioImageCheckedListener listener) {
        cropListener = listener;
    }
}
