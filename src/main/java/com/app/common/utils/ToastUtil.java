/*
 * Shows a custom toast with text and an optional icon, always on the main thread. Each public
 * overload either calls showToast directly when already on the main looper, or posts to a handler
 * bound to that looper. showToast is synchronized and cancels the previous toast kept in sToast
 * before showing a new one, so only the latest message stays visible.
 */
package com.app.common.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.app.base.R;

public class ToastUtil {
    /**
     * Holds the most recent toast so that the next call can cancel it.
     */
    private static Toast sToast = null;
    private static Handler handler = new Handler(Looper.getMainLooper());

    private ToastUtil() {
    }

    public static void show(final Context context, final CharSequence message) {
        show(context, message, Toast.LENGTH_SHORT);
    }

    public static void show(final Context context, final CharSequence message, final int duration) {
        if (Looper.getMainLooper() == Looper.myLooper()) {
            showToast(context, message, 0, duration);
        } else {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    showToast(context, message, 0, duration);
                }
            });
        }
    }

    /**
     * The string resource is looked up inside the runnable when posted, so the lookup also happens
     * on the main thread.
     */
    public static void show(final Context context, final int stringID, final int duration) {
        if (Looper.getMainLooper() == Looper.myLooper()) {
            showToast(context, context.getString(stringID), 0, duration);
        } else {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    showToast(context, context.getString(stringID), 0, duration);
                }
            });
        }
    }

    public static void show(final Context context, final CharSequence message, final int id, final int duration) {
        if (Looper.getMainLooper() == Looper.myLooper()) {
            showToast(context, message, id, duration);
        } else {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    showToast(context, message, id, duration);
                }
            });
        }
    }

    private synchronized static void showToast(Context context, CharSequence message, int resId, int duration) {
        // Only an empty String is skipped, and then the previous toast is left in place. An empty
        // CharSequence of another type, such as a SpannableString, does not equal "" and is still
        // shown.
        if ("".equals(message)) {
            return;
        }
        // Any duration of 1 or more becomes LENGTH_LONG (1), and 0 or negative becomes
        // LENGTH_SHORT (0). For example, 5000 shows as long.
        int realDur = duration >= 1 ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT;
        if (sToast != null) {
            sToast.cancel();
        }
        // The toast is built on the application context, while the layout is inflated with the
        // caller's context.
        Toast toast = Toast.makeText(context.getApplicationContext(), "", realDur);
        View view = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                .inflate(R.layout.common_toast_layout, null);
        toast.setView(view);
        SafeToastUtil.hook(toast);
        sToast = toast;
        TextView textView = toast.getView().findViewById(R.id.tv_toast_text);
        ImageView img = toast.getView().findViewById(R.id.img_toast);

        // A resource id of 0 or less hides the icon. Both overloads without an id pass 0, so they
        // always show text only.
        if (resId > 0) {
            img.setVisibility(View.VISIBLE);
            img.setImageResource(resId);
        } else {
            img.setVisibility(View.GONE);
        }
        textView.setText(message);
        toast.setDuration(realDur);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }
}
