/*
 * Loads remote images into ImageViews through GlideApp, choosing the placeholder, error and
 * fallback resources and an optional corner radius. Most public helpers only pick resources,
 * either the gray color or common_photo, and forward to loadImage2View, which does the real work.
 * loadBannerImage2View builds the same request without rounding. loadScaleImage instead decodes a
 * Bitmap into its own target and resizes the view's height to match the image. Every loader first
 * returns early when the view is missing or its Activity is finishing or destroyed, and otherwise
 * falls back to the application context when the view's context is not an Activity.
 */
package com.app.pipixiong.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.app.common.utils.LogUtil;
import com.app.pipixiong.BxApplication;
import com.app.pipixiong.R;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

public class ImageLoadUtil {
    /**
     * Tag passed to LogUtil when a loader is called with a null view.
     */
    private static final String TAG = "ImageLoadUtil";

    public static void loadImage(String url, ImageView image) {
        loadImage2View(url, image, R.color.color_gray_f4f8fb, R.color.color_gray_f4f8fb, R.color.color_gray_f4f8fb);
    }

    public static void loadBannerImage(String url, ImageView image) {
        loadBannerImage2View(url, image, R.color.color_gray_f4f8fb, R.color.color_gray_f4f8fb, R.color.color_gray_f4f8fb);
    }

    public static void loadHomeCateImage(String url, ImageView image) {
        loadImage2View(url, image, R.color.color_gray_f4f8fb, R.color.color_gray_f4f8fb, R.color.color_gray_f4f8fb);
    }

    /**
     * A resource id of 0 for any of the three slots leaves that slot unset in the Glide options.
     */
    public static void displayImage(String stringUrl, ImageView photoView, int defaultImage, int conerErrorImage, int noneImage) {
        loadImage2View(stringUrl, photoView, defaultImage, conerErrorImage, noneImage);
    }

    /**
     * Corner radius goes to RoundedCorners, so 0 or a negative value means square corners;
     * common_photo fills all three slots.
     */
    public static void displayImageWithCorner(String stringUrl, ImageView photoView, int adius) {
        loadImage2View(stringUrl, photoView, R.drawable.common_photo, R.drawable.common_photo, R.drawable.common_photo, adius);
    }

    public static void displayImage(String stringUrl, ImageView photoView) {
        loadImage2View(stringUrl, photoView, R.color.color_gray_f4f8fb, R.color.color_gray_f4f8fb, R.color.color_gray_f4f8fb);
    }

    /**
     * Builds the same request as displayCommonImage: common_photo in every slot and no
     * transformation.
     */
    public static void displayImageWithPicWaterMark(String stringUrl, ImageView photoView) {
        loadImage2View(stringUrl, photoView, R.drawable.common_photo, R.drawable.common_photo, R.drawable.common_photo);
    }

    public static void displayImageWithTextWaterMark(String stringUrl, ImageView photoView) {
        loadImage2View(stringUrl, photoView, R.drawable.common_photo, R.drawable.common_photo, R.drawable.common_photo);
    }

    public static void displayCommonImage(String stringUrl, ImageView photoView) {
        loadImage2View(stringUrl, photoView, R.drawable.common_photo, R.drawable.common_photo, R.drawable.common_photo);
    }

    /**
     * defaultImage fills the placeholder, error and fallback slots alike; radius 0 skips rounding.
     */
    public static void displayImage(String stringUrl, ImageView photoView, int defaultImage, int radius) {
        loadImage2View(stringUrl, photoView, defaultImage, defaultImage, defaultImage, radius);
    }

    /**
     * Radius 0 here, so no RoundedCorners transform is added.
     */
    public static void displayImage(String stringUrl, ImageView photoView, int defaultImage) {
        displayImage(stringUrl, photoView, defaultImage, 0);
    }

    public static void loadImage2View(String imageurl, ImageView image, int defaultImage, int conerErrorImage, int noneImage) {
        loadImage2View(imageurl, image, defaultImage, conerErrorImage, noneImage, 0);
    }

    /**
     * All rounded and unrounded single-image helpers end here, so guard or cache changes in this
     * method affect all of them.
     */
    public static void loadImage2View(String imageurl, ImageView image, int defaultImage, int conerErrorImage, int noneImage, int radius) {
        // A null view is logged and ignored rather than throwing, so callers get no feedback
        // beyond the log.
        if (image == null) {
            LogUtil.e(TAG, "loadImage's parameter(image) is null");
            return;
        }

        Context ctx = image.getContext();
        // Glide refuses to start a load for a destroyed Activity, so finishing or destroyed
        // Activities return before GlideApp.with is reached.
        if (ctx instanceof Activity) {
            Activity activity = (Activity) ctx;
            if (activity.isFinishing()) {
                return;
            }

            // Activity.isDestroyed exists only from API 17, so older devices are guarded by
            // isFinishing alone.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                if (activity.isDestroyed()) {
                    return;
                }
            }
        } else {
            // Any non-Activity context, including a wrapper around an Activity, is swapped for the
            // application, tying the request to the app's lifetime.
            ctx = BxApplication.getApp();
        }

        RequestOptions requestOptions = new RequestOptions();
        // RoundedCorners takes pixels, so a radius of 8 gives 8 px corners whatever the screen
        // density.
        if (radius > 0) {
            requestOptions = requestOptions.transform(new RoundedCorners(radius));
        }
        // Glide shows the placeholder while loading, the error resource when the load fails, and
        // the fallback when the url is null.
        if (defaultImage != 0) {
            requestOptions = requestOptions.placeholder(defaultImage);
        }
        if (conerErrorImage != 0) {
            requestOptions = requestOptions.error(conerErrorImage);
        }
        if (noneImage != 0) {
            requestOptions = requestOptions.fallback(noneImage);
        }

        // The memory cache stays enabled, and DiskCacheStrategy.ALL keeps both the downloaded data
        // and the transformed result on disk.
        GlideApp.with(ctx)
                .load(imageurl)
                .apply(requestOptions.skipMemoryCache(false).diskCacheStrategy(DiskCacheStrategy.ALL))
                .into(image);
    }

    /**
     * Has the same guards, context choice and caching as loadImage2View, but takes no radius and
     * never adds a transform.
     */
    public static void loadBannerImage2View(String imageurl, ImageView image, int defaultImage, int conerErrorImage, int noneImage) {
        if (image == null) {
            LogUtil.e(TAG, "loadImage's parameter(image) is null");
            return;
        }

        Context ctx = image.getContext();
        if (ctx instanceof Activity) {
            Activity activity = (Activity) ctx;
            if (activity.isFinishing()) {
                return;
            }

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                if (activity.isDestroyed()) {
                    return;
                }
            }
        } else {
            ctx = BxApplication.getApp();
        }

        RequestOptions requestOptions = new RequestOptions();
        if (defaultImage != 0) {
            requestOptions = requestOptions.placeholder(defaultImage);
        }
        if (conerErrorImage != 0) {
            requestOptions = requestOptions.error(conerErrorImage);
        }
        if (noneImage != 0) {
            requestOptions = requestOptions.fallback(noneImage);
        }

        GlideApp.with(ctx)
                .load(imageurl)
                .apply(requestOptions.skipMemoryCache(false).diskCacheStrategy(DiskCacheStrategy.ALL))
                .into(image);
    }

    /**
     * Unlike the other loaders, a null view returns without logging.
     */
    public static void loadScaleImage(String imageurl, final ImageView imageView, int defaultImage, int conerErrorImage, int noneImage) {
        if (imageView == null) {
            return;
        }

        Context ctx = imageView.getContext();
        if (ctx instanceof Activity) {
            Activity activity = (Activity) ctx;
            if (activity.isFinishing()) {
                return;
            }

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                if (activity.isDestroyed()) {
                    return;
                }
            }
        } else {
            ctx = BxApplication.getApp();
        }
        RequestOptions requestOptions = new RequestOptions();
        if (defaultImage != 0) {
            requestOptions = requestOptions.placeholder(defaultImage);
        }
        if (conerErrorImage != 0) {
            requestOptions = requestOptions.error(conerErrorImage);
        }
        if (noneImage != 0) {
            requestOptions = requestOptions.fallback(noneImage);
        }

        // Scales the view height so the bitmap keeps its aspect ratio at full screen width
        SimpleTarget<Bitmap> simpleTarget = new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                imageView.setImageBitmap(resource);
                int height = resource.getHeight();
                int width = resource.getWidth();
                ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
                // The two .1 factors cancel, giving height times screen width over bitmap width; a
                // 540 x 300 bitmap on a 1080 px wide screen yields 300 * (108 / 54) = 600 px.
                layoutParams.height = (int) (height * ((float) (UiUtil.getScreenWidth() * .1) / (float) (width * .1)));
                imageView.setLayoutParams(layoutParams);
            }

            @Override
            public void onLoadFailed(Drawable errorDrawable) {
                super.onLoadFailed(errorDrawable);
            }
        };

        // asBitmap makes Glide deliver a decoded Bitmap, which the SimpleTarget's type parameter
        // requires.
        GlideApp.with(ctx)
                .asBitmap()
                .load(imageurl)
                .apply(requestOptions.skipMemoryCache(false).diskCacheStrategy(DiskCacheStrategy.ALL))
                .into(simpleTarget);

    }
}
