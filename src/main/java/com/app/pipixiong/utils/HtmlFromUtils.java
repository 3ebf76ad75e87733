/*
 * Renders an HTML string into a TextView. Each image source goes to Glide, and an empty
 * placeholder drawable is returned at once. When the bitmap arrives, it is placed into that
 * placeholder at line height and the text is redrawn.
 */
package com.app.pipixiong.utils;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LevelListDrawable;
import android.text.Html;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

/**
 * Shows HTML text with its images: each {@code <img>} is loaded with Glide, scaled to the line
 * height, and drawn in place once it arrives.
 */
public class HtmlFromUtils {

    public static void setTextFromHtml(final Activity activity, final TextView textView, final String html) {
        // Nothing is shown when the activity is null or finishing, or the HTML is null; the text
        // view keeps its old text.
        if (activity == null || activity.isFinishing() || html == null) {
            return;
        }
        textView.setText(Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY, new Html.ImageGetter() {
            @Override
            public Drawable getDrawable(String source) {
                // Starts with no levels and zero bounds, so it draws nothing until the load
                // completes.
                final LevelListDrawable holder = new LevelListDrawable();
                GlideApp.with(activity).asBitmap().load(source).into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap bitmap, @Nullable Transition<? super Bitmap> transition) {
                        int height = textView.getLineHeight();
                        // Keeps the aspect ratio at line height; e.g. a 200x100 bitmap with 40 px
                        // lines gives 80x40. Math.max keeps a zero-height bitmap from dividing by
                        // zero.
                        int width = bitmap.getWidth() * height / Math.max(1, bitmap.getHeight());
                        holder.addLevel(1, 1, new BitmapDrawable(activity.getResources(), bitmap));
                        holder.setBounds(0, 0, width, height);
                        holder.setLevel(1);
                        // Setting the same text again makes the TextView lay out again, so the
                        // now-sized drawable is drawn.
                        textView.setText(textView.getText());
                    }
                });
                return holder;
            }
        }, null));
    }
}
