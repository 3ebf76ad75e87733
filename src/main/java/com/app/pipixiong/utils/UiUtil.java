/*
 * Static helpers for an Android app's UI layer: soft keyboard control, activity launching,
 * dp/sp/px conversion, toasts, one shared loading dialog, window dimming, click debouncing, an
 * amount-entry text watcher, status and navigation bar measurement, color parsing with gradient
 * backgrounds, and small text-badge bitmaps. Helpers that take no Context get one from
 * BxApplication.getApp(), so that application object must exist before they run. Two pieces of
 * static state are shared across calls: the most recent loading dialog, which hideLoadingDialog
 * dismisses, and a weak per-view map of click times read and written by isFastClick. Every toast
 * overload ends in one of two String-based methods that drop null or blank text before calling
 * ToastUtil.
 */
package com.app.pipixiong.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.os.SystemClock;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Display;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.app.common.utils.DeviceUtil;
import com.app.common.utils.ImageUtil;
import com.app.common.utils.LogUtil;
import com.app.common.utils.StringUtil;
import com.app.common.utils.ToastUtil;
import com.app.pipixiong.BxApplication;
import com.app.widget.dialog.LoadingDialog;
import com.app.widget.util.AppUtils;

import java.io.File;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.WeakHashMap;

/**
 * All members are static, so callers use the class directly and no instance state exists.
 */
public class UiUtil {
    private static final String TAG = "UiUtil";
    private static final int TOAST_LENGTH_MAX = 50;
    /**
     * Holds only the dialog created by the latest showLoadingDialog call; each new call replaces
     * it, so an earlier dialog that was shown and never hidden can no longer be reached through
     * this field.
     */
    private static LoadingDialog loadingDialog;
    public static boolean isSvae = true;


    /**
     * 隐藏键盘
     *
     * @param ev
     * @param view
     */
    public static void hideKeyboard(MotionEvent ev, View view, Activity activity) {
        // Acts only when view is an EditText and does nothing for any other view. It finds the
        // field's bounds and hides the keyboard when the touch lies outside them; any exception,
        // such as one from a null ev or activity, is caught and printed.
        try {
            if (view != null && view instanceof EditText) {
                int[] leftTop = {0, 0};
                int left = 0;
                int top = 0;
                // getLocationInWindow writes the top-left x and y into the array, and adding width
                // and height gives the right and bottom edges. A 300x100 field at (20, 400) has
                // right 320 and bottom 500.
                view.getLocationInWindow(leftTop);
                left = leftTop[0];
                top = leftTop[1];
                int bottom = top + view.getHeight();
                int right = left + view.getWidth();

                // Any single failed edge test counts as outside. The x tests and the bottom test
                // use raw screen coordinates, while the top test uses ev.getY().
                if ((ev.getRawX() < left) || (ev.getRawX() > right) || (ev.getY() < top) || (ev.getRawY() > bottom)) {
                    // 点击的是输入框以外的区域，隐藏键盘
                    IBinder token = view.getWindowToken();
                    InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                    // HIDE_NOT_ALWAYS hides the keyboard unless it was opened with SHOW_FORCED.
                    imm.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * 显示键盘
     *
     * @param editText
     */
    public static void showKeyboard(View editText) {
        InputMethodManager imm = (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // Focus is requested first because the input method shows only for a view that holds
            // focus.
            editText.requestFocus();
            imm.showSoftInput(editText, 0);
        }
    }

    /**
     * 隐藏键盘
     *
     * @param editText
     */
    public static void hideKeyboard(View editText) {
        InputMethodManager imm = (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // Uses the view's window token, so the view must be attached to a window for the hide
            // to reach it.
            imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
        }
    }


    /**
     * Starts cls with no extras. When context is not an Activity, the platform requires
     * FLAG_ACTIVITY_NEW_TASK, and that flag is not set here.
     */
    public static void startActivity(Context context, Class<?> cls) {
        Intent intent = new Intent(context, cls);
        context.startActivity(intent);
    }

    public static void startActivity(Context context, Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(context, cls);
        // A null bundle launches cls without extras.
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        context.startActivity(intent);
    }


    /***
     * 跳转界面
     */
    public static void startActivityForResult(Context mContext,
                                              Class<?> cls,
                                              Bundle bundle,
                                              int requestCode) {
        // mContext is cast to Activity, so any other Context throws ClassCastException. The result
        // returns to that activity's onActivityResult, tagged with requestCode.
        Intent intent = new Intent(mContext, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        ((Activity) mContext).startActivityForResult(intent, requestCode);
    }


    // 跳转界面
    public static void startActivityForResult(Context mContext,
                                              Class<?> cls,
                                              int requestCode) {
        // Same as the Bundle overload but with no extras, and the same Activity cast applies.
        Intent intent = new Intent(mContext,
                cls);
        ((Activity) mContext).startActivityForResult(intent, requestCode);
    }


    /**
     * Each call returns a new listener that keeps a strong reference to activity for as long as
     * the listener is held by a view.
     */
    public static View.OnClickListener finish(final Activity activity) {
        return new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                activity.finish();
            }
        };
    }

    /**
     * Pixel width as reported by DeviceUtil for the application context, not for any particular
     * window.
     */
    public static int getScreenWidth() {
        return DeviceUtil.getLcdWidth(BxApplication.getApp());
    }

    public static int getScreenHeight() {
        return DeviceUtil.getLcdHeight(BxApplication.getApp());
    }

    /**
     * 根据手机的分辨率从 dp 的单位 转成为 px(像素)
     *
     * @param dpValue
     * @return
     */
    public static int dip2px(float dpValue) {
        // density is pixels per dp, and adding 0.5 before the int cast rounds positive values to
        // the nearest integer. 10dp at density 2.75 gives 27.5 + 0.5 = 28.
        final float scale = BxApplication.getApp().getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * 根据手机的分辨率从 px(像素) 的单位 转成为 dp
     *
     * @param pxValue
     * @return
     */
    public static int px2dip(float pxValue) {
        final float scale = BxApplication.getApp().getResources().getDisplayMetrics().density;
        // The reverse conversion: 100px at density 3 gives 33.33 + 0.5, which truncates to 33.
        return (int) (pxValue / scale + 0.5f);
    }


    /**
     * 根据手机的分辨率从 sp 的单位 转成为 px
     *
     * @param spValue
     * @return
     */
    public static int sp2px(float spValue) {

        // scaledDensity includes the user's font-size setting, so the result grows with it. 14sp
        // at 3.3 gives 46.2 + 0.5, which truncates to 46.
        final float scaleDensity = BxApplication.getApp().getResources().getDisplayMetrics().scaledDensity;
        return (int) (spValue * scaleDensity + 0.5f);
    }


    // ======================== toast部分 ==========================

    public static void toast(int resId) {

        // Resource-id toasts default to Toast.LENGTH_LONG.
        toast(resId, Toast.LENGTH_LONG);
    }

    public static void toast(int resId, int length) {

        // The id is resolved through the application's resources, and an unknown id throws
        // Resources.NotFoundException.
        toast(BxApplication.getApp().getString(resId), length);
    }

    /***
     * toast fucntion
     * @param str
     */
    public static void toast(String str) {
        // null becomes "", which the two-argument overload then drops, so a null string shows no
        // toast.
        toast(str == null ? "" : str, Toast.LENGTH_LONG);

    }

    public static String getString(int tipId) {

        return BxApplication.getApp().getResources().getString(tipId);
    }


    public static void toast(String str, int length) {
        // Whitespace-only text such as "  " trims to empty and returns without showing anything.
        if (str == null || TextUtils.isEmpty(str.trim())) {
            return;
        }
        ToastUtil.show(BxApplication.getApp(), str, length);

    }


    public static void toastWtithDrawable(String str, int length) {
        // Sends type 0 to the three-argument overload; ToastUtil decides what that type means.
        toast(str, length, 0);
    }

    public static void toastWtithDrawable(int resId, int length) {

        toast(BxApplication.getApp().getString(resId), length, 0);
    }

    /**
     * Applies the same blank check as the two-argument version, then passes type through to
     * ToastUtil.
     */
    public static void toast(String str, int length, int type) {
        if (str == null || TextUtils.isEmpty(str.trim())) {
            return;
        }
        ToastUtil.show(BxApplication.getApp(), str, length, type);
    }


    /**
     * showLoadingDialog function
     *
     * @param activity
     * @param dialogTip
     */
    public static void showLoadingDialog(Activity activity, String dialogTip) {
        // Defaults the dialog to cancelable.
        showLoadingDialog(activity, dialogTip, true);

    }

    public static void showLoadingDialog(Activity activity, String dialogTip, boolean isCancelable) {
        // An empty tip shows nothing and leaves the stored loadingDialog reference unchanged.
        if (TextUtils.isEmpty(dialogTip)) {
            return;
        }
        // The dialog is created and stored before the activity check, so when activity is null or
        // finishing it is kept but not shown, and a later hideLoadingDialog targets it.
        loadingDialog = new LoadingDialog(activity);
        loadingDialog.setTip(dialogTip);
        loadingDialog.setCancelable(isCancelable);
        // Skips showing on an activity that is finishing, because its window may already be going
        // away.
        if (activity != null && !activity.isFinishing()) {
            loadingDialog.show();
        }
    }


    public static void hideLoadingDialog(Activity activity) {
        if (loadingDialog != null) {
            // Dismissal is skipped for a null or finishing activity. The static reference is not
            // cleared afterwards, so it still points at the dismissed dialog.
            if (activity != null && !activity.isFinishing()) {
                loadingDialog.dissmiss();
            }
        }
    }


    /**
     * 设置添加屏幕的背景透明度
     *
     * @param bgAlpha
     */
    public static void backgroundAlpha(Activity mActivity, float bgAlpha) {
        // A null activity is ignored.
        if (mActivity == null) {
            return;
        }
        WindowManager.LayoutParams lp = mActivity.getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        // The changed params take effect on the window only once they are passed back through
        // setAttributes.
        mActivity.getWindow().setAttributes(lp);
    }


    /**
     * The debounce window for isFastClick, in milliseconds.
     */
    private static final long DIFF = 1500;
    /**
     * Weak keys let a view be garbage-collected once nothing else refers to it, so this map does
     * not keep detached views alive.
     */
    private static WeakHashMap<View, Long> lastClickTimeMap = new WeakHashMap<>();

    /**
     * Returns true when the same view had a click accepted less than DIFF ms earlier. With clicks
     * at 1000, 2000 and 2600 ms: the first returns false and records 1000; the second is 1000 ms
     * later and returns true; the third is 1600 ms after 1000 and returns false.
     */
    public static boolean isFastClick(View v) {
        // elapsedRealtime is monotonic, so changes to the wall clock cannot shorten or stretch the
        // window.
        long curClickTime = SystemClock.elapsedRealtime();
        Long lastClickTime = lastClickTimeMap.get(v);
        if (lastClickTime != null && (curClickTime - lastClickTime) < DIFF) {
            LogUtil.d("短时间内按钮多次触发");
            return true;
        }
        // Only accepted clicks are recorded, so a rapid burst is timed from the last accepted
        // click and not from the latest tap.
        lastClickTimeMap.put(v, curClickTime);
        return false;
    }


    /**
     * 限制输入框的金额格式，小数点后最多两位
     */
    public static void addDotEditTextWatcher(final EditText et, final int inter_lenth) {
        // A null field is ignored. Each call adds another watcher, so calling this twice on one
        // field applies the rules twice.
        if (et == null) {
            return;
        }
        et.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {

                // Every edit to the Editable below fires this watcher again with the shorter text.
                // temp stays a snapshot taken before any of this call's edits.
                String temp = s.toString();

                // Both variables hold the index of the first '.', or -1 when there is none.
                int posDot = temp.indexOf(".");
                int posDot2 = temp.indexOf(".");

                // A leading dot clears the whole field, so ".5" becomes "".
                if (posDot == 0) {
                    Editable editable = (Editable) s;
                    editable.delete(0, temp.length());
                }

                //整数 部分。整数0
                if (temp.length() >= 2 && temp.substring(0, 1).equals("0") && !temp.substring(1, 2).equals(".")) {
                    Editable editable = (Editable) s;
                    editable.delete(0, 1);
                }

                // 两位小数点后两位小数
                if (temp.indexOf(".") > 0) {
                    String temps = temp.substring(posDot2 + 1, temp.length());
                    if (temps.length() > 2) {
                        Editable editable = (Editable) s;
                        editable.delete(posDot2 + 3, temp.length());
                    }
                }

                // Re-reads the text so the length limit sees the result of the deletions above.
                String st = s.toString();
                // The length limit applies only to text without a dot, so "123456.7" with
                // inter_lenth 5 is not cut here.
                if (!st.contains(".")) {
                    // Text longer than inter_lenth is cut to inter_lenth characters. With
                    // inter_lenth 5, "123456" becomes "12345".
                    if (st.length() > inter_lenth) {
                        Editable editable = (Editable) s;
                        editable.delete(inter_lenth, st.length());
                    }
                }

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }


    public static int getStatusBarHeight() {
        int result = 0;
        try {
            Resources resources = BxApplication.getApp().getResources();
            // getIdentifier returns 0 when the framework has no such dimen, and
            // getDimensionPixelSize(0) then throws, which the catch turns into 0.
            int resourceId = resources.getIdentifier("status_bar_height", "dimen", "android");
            result = resources.getDimensionPixelSize(resourceId);
        } catch (Exception e) {
            return 0;
        }
        return result;
    }


    public static boolean isNavigationBarShow(Activity activity) {
        // From API 17, a bar is assumed when the display's real height differs from the app-usable
        // height. With real 2340 and usable 2210 the result is true. Only heights are compared.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            Display display = activity.getWindowManager().getDefaultDisplay();
            Point size = new Point();
            Point realSize = new Point();
            display.getSize(size);
            display.getRealSize(realSize);
            return realSize.y != size.y;
        } else {
            // Before API 17, a bar is inferred only when the device has neither a permanent menu
            // key nor a back key.
            boolean menu = ViewConfiguration.get(BxApplication.getApp()).hasPermanentMenuKey();
            boolean back = KeyCharacterMap.deviceHasKey(KeyEvent.KEYCODE_BACK);
            return !(menu || back);
        }
    }


    public static int getNavigationBarHeight(Context context) {
        // Returns the framework navigation_bar_height only when hasNavBar says a bar exists, and 0
        // when it does not or the dimen is missing. Whether the bar is currently shown is not
        // checked.
        if (hasNavBar(context)) {
            Resources res = context.getResources();
            int resourceId = res.getIdentifier("navigation_bar_height", "dimen", "android");
            if (resourceId > 0) {
                return res.getDimensionPixelSize(resourceId);
            }
        }
        return 0;
    }

    public static boolean full2Nav(Activity activity) {
        // Must run after layout, because measured heights are 0 before that, and the decor view
        // needs at least one child. True when the decor is taller than DeviceUtil's screen height
        // and its first child is shorter than the decor.
        ViewGroup frameLayout = (ViewGroup) activity.getWindow().getDecorView();
        return frameLayout.getMeasuredHeight() > getScreenHeight() && frameLayout.getChildAt(0).getMeasuredHeight() < frameLayout.getMeasuredHeight();
    }


    // 根据系统配置判断是否有navigation bar，无该配置时根据是否有实体菜单键判断
    public static boolean hasNavBar(Context context) {
        Resources res = context.getResources();
        // Looks up the framework config_showNavigationBar boolean; an id of 0 means the device
        // does not define it.
        int resourceId = res.getIdentifier("config_showNavigationBar", "bool", "android");
        if (resourceId != 0) {
            boolean hasNav = res.getBoolean(resourceId);
            // check override flag
            String sNavBarOverride = getNavBarOverride();
            // The system property overrides the config: "1" forces no bar, "0" forces a bar, and
            // any other value, including null, keeps the config value.
            if ("1".equals(sNavBarOverride)) {
                hasNav = false;
            } else if ("0".equals(sNavBarOverride)) {
                hasNav = true;
            }
            return hasNav;
        }
        // fallback
        return !ViewConfiguration.get(context).hasPermanentMenuKey();
    }

    // 读取系统属性qemu.hw.mainkeys，该属性可强制设置虚拟键是否显示
    private static String getNavBarOverride() {
        String sNavBarOverride = null;
        // Calls the hidden android.os.SystemProperties.get through reflection on KitKat and later.
        // Any failure is swallowed and null is returned, which hasNavBar treats as no override.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            try {
                Class c = Class.forName("android.os.SystemProperties");
                Method m = c.getDeclaredMethod("get", String.class);
                m.setAccessible(true);
                sNavBarOverride = (String) m.invoke(null, "qemu.hw.mainkeys");
            } catch (Throwable e) {
            }
        }
        return sNavBarOverride;
    }


    /**
     * 隐藏软键盘
     *
     * @param activity
     */
    public static void closeSoftKey(Activity activity) {
        // Hides the keyboard for whichever view has focus. With no focused view, or a focused view
        // without a window token, nothing happens.
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm.isActive() && activity.getCurrentFocus() != null) {
            if (activity.getCurrentFocus().getWindowToken() != null) {
                imm.hideSoftInputFromWindow(activity
                        .getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
    }

    public static boolean isShouldHideKeyboard(View v, MotionEvent event) {
        // Returns true only when v is an EditText and the event lies outside its bounds; a null v
        // or a non-EditText returns false. The comparisons are strict, so a touch exactly on an
        // edge counts as outside. event.getX and getY are compared with the field's window
        // position.
        if (v != null && v instanceof EditText) {
            int[] l = {0, 0};
            v.getLocationInWindow(l);
            int left = l[0],
                    top = l[1],
                    bottom = top + v.getHeight(),
                    right = left + v.getWidth();
            if (event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom) {
                return false;
            } else {
                return true;
            }
        }
        return false;
    }

    public static void scanSysFile(File file) {
        // Sends the MEDIA_SCANNER_SCAN_FILE broadcast with the file's Uri so the media scanner
        // indexes that file.
        Uri uri = Uri.fromFile(file);
        Intent in = new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE", uri);
        BxApplication.getApp().sendBroadcast(in);
    }


    public static String getDrawableResourceUri(int drawableId) {
        String strUri = "android.resource://" + BxApplication.getApp().getPackageName()
                + "/drawable/" + BxApplication.getApp().getResources().getResourceEntryName(drawableId);
        return strUri;
    }


    public static Drawable getDrawabel(int resId) {
        // ContextCompat chooses the right drawable-loading call for the device's API level and
        // resolves against the application's theme.
        return ContextCompat.getDrawable(BxApplication.getApp(), resId);

    }


    /**
     * Runs two independent reflective steps, each with its own catch. The first looks up the
     * String constructor of PackageParser$Package and makes it accessible without using it. The
     * second gets the current ActivityThread and sets its mHiddenApiWarningShown field to true. A
     * failure in the first step is printed; a failure in the second is ignored.
     */
    public static void closeAndroidPDialog() {
        try {
            Class aClass = Class.forName("android.content.pm.PackageParser$Package");
            Constructor declaredConstructor = aClass.getDeclaredConstructor(String.class);
            declaredConstructor.setAccessible(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            Class cls = Class.forName("android.app.ActivityThread");
            Method declaredMethod = cls.getDeclaredMethod("currentActivityThread");
            declaredMethod.setAccessible(true);
            Object activityThread = declaredMethod.invoke(null);
            Field mHiddenApiWarningShown = cls.getDeclaredField("mHiddenApiWarningShown");
            mHiddenApiWarningShown.setAccessible(true);
            mHiddenApiWarningShown.setBoolean(activityThread, true);
            return;
        } catch (Exception e) {
        }
    }


    /**
     * 判断view是否被遮挡 未完整显示则返回true 完整显示返回false
     */
    public static boolean isCover(View view) {
        Rect rect = new Rect();
        // getGlobalVisibleRect returns false when no part of the view is visible. The method
        // returns false only when the visible rect is at least the measured width and height. A
        // 200x100 view with a 200x60 visible part gives true.
        boolean localVisibleRect = view.getGlobalVisibleRect(rect);
        if (localVisibleRect && rect.width() >= view.getMeasuredWidth() && rect.height() >= view.getMeasuredHeight()) {
            return !localVisibleRect;
        } else {
            return true;
        }
    }


    /**
     * String 转 Color
     *
     * @param color
     * @return
     */
    public static int parseColor(String color) {
        // An unparseable or empty string falls back to Color.TRANSPARENT.
        return parseColor(color, Color.TRANSPARENT);
    }

    public static int parseColor(String color, int colorDef) {
        if (colorDef == 0) {
            colorDef = Color.TRANSPARENT;
        }
        int result = colorDef;
        if (!TextUtils.isEmpty(color)) {
            String tempColor = color;
            // Adds a missing '#', so "FF0000" becomes "#FF0000". Color.parseColor throws
            // IllegalArgumentException on a bad string, and the catch then leaves result at
            // colorDef.
            if (!color.startsWith("#")) {
                tempColor = "#" + color;
            }
            try {
                result = Color.parseColor(tempColor);
            } catch (Exception e) {
            }
        }
        return result;

    }


    public static void setBgGradient(String color, View view){
        // Uses a corner radius of 2 dp.
        setBgGradientRadius(color,view,2);
    }

    public static void setBgGradientRadius(String color, View view, int radius) {

        if (view == null) {
            return;
        }
        if (StringUtil.isEmpty(color)) {
            return;
        }
        GradientDrawable bgDrawable = new GradientDrawable();
        // "#FF0000|#0000FF" is split into two stops and converted by ImageUtil.StringFromatColors.
        // If that returns null or empty, parseColor is applied to the whole string, which still
        // contains '|' and so falls back to transparent for both stops.
        if (color.contains("|")) {
            String[] split = color.split("\\|");
            int[] colorInt = ImageUtil.StringFromatColors(split);
            if (colorInt != null && colorInt.length > 0) {
                bgDrawable.setColors(colorInt);
            } else {
                bgDrawable.setColors(new int[]{parseColor(color), parseColor(color)});
            }
        } else {
            // A single color is passed twice so the gradient has the two stops that
            // GradientDrawable.setColors expects, giving a solid fill.
            bgDrawable.setColors(new int[]{parseColor(color), parseColor(color)});
        }
        bgDrawable.setOrientation(GradientDrawable.Orientation.LEFT_RIGHT);
        // radius is in dp and is converted to pixels here.
        bgDrawable.setCornerRadius(dip2px(radius));
        view.setBackground(bgDrawable);
    }



    /**
     * Same as setBgGradientRadius except that the gradient direction comes from the caller.
     */
    public static void setBgGradientRadiusOrientation(String color, View view, GradientDrawable.Orientation orientation, int radius) {

        if (view == null) {
            return;
        }
        if (StringUtil.isEmpty(color)) {
            return;
        }
        GradientDrawable bgDrawable = new GradientDrawable();
        if (color.contains("|")) {
            String[] split = color.split("\\|");
            int[] colorInt = ImageUtil.StringFromatColors(split);
            if (colorInt != null && colorInt.length > 0) {
                bgDrawable.setColors(colorInt);
            } else {
                bgDrawable.setColors(new int[]{parseColor(color), parseColor(color)});
            }
        } else {
            bgDrawable.setColors(new int[]{parseColor(color), parseColor(color)});
        }
        bgDrawable.setOrientation(orientation);
        bgDrawable.setCornerRadius(dip2px(radius));
        view.setBackground(bgDrawable);
    }



    /**
     * Draws content inside a rounded box on a new bitmap sized from the text bounds plus padding
     * (+24 wide, +20 high). Bounds of 80x30 give a 104x50 bitmap with the box from (4,2) to
     * (100,42). The text x is (104-80)/2 = 12 and the baseline is (50+30)/2 - 6 = 34. A null
     * content throws.
     */
    public static Bitmap generateBitmap(String content, int textColor, int rectColor, boolean isFill, int textSize, int radius) {
        Canvas canvas = new Canvas();//创建画布
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // textSize is in sp and is converted to pixels through AppUtils.
        paint.setTextSize(AppUtils.sp2px(BxApplication.getApp(), textSize));
        Rect rect = new Rect();
        paint.getTextBounds(content, 0, content.length(), rect);
        int width = rect.width() + 24;
        int height = rect.height() + 20;
        Bitmap bitmap = Bitmap.createBitmap(width, height,
                Bitmap.Config.ARGB_8888);//创建该bitmap

        canvas.setBitmap(bitmap);
        paint.setStrokeWidth(1.5f);
        // isFill fills the box with rectColor; otherwise only a 1.5px outline is drawn.
        paint.setStyle(isFill ? Paint.Style.FILL_AND_STROKE : Paint.Style.STROKE);
        paint.setColor(rectColor);
        canvas.drawRoundRect(new RectF(4, 2, width - 4, height - 4 - 4), radius, radius, paint);

        paint.setStyle(Paint.Style.FILL_AND_STROKE);
        paint.setStrokeWidth(0.5f);
        paint.setTextSize(AppUtils.sp2px(BxApplication.getApp(), textSize));
        Rect textbounds = new Rect();
        paint.getTextBounds(content, 0, content.length(), textbounds);
        paint.setColor(textColor);
        // The baseline is placed as if centring the glyph box, then lifted 6px to sit within the
        // box, whose bottom is inset 8px.
        canvas.drawText(content, (width - textbounds.width()) / 2, (height + textbounds.height()) / 2 - 3 - 3, paint);
        // Detaches the bitmap from the canvas; the caller owns the returned bitmap.
        canvas.setBitmap(null);
        return bitmap;
    }

    /**
     * Same layout as the overload above but with a fixed 60px corner radius instead of a caller
     * value.
     */
    public static Bitmap generateBitmap(String content, int textColor, int rectColor, boolean isFill, int textSize) {
        Canvas canvas = new Canvas();//创建画布
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextSize(AppUtils.sp2px(BxApplication.getApp(), textSize));
        Rect rect = new Rect();
        paint.getTextBounds(content, 0, content.length(), rect);
        int width = rect.width() + 24;
        int height = rect.height() + 20;
        Bitmap bitmap = Bitmap.createBitmap(width, height,
                Bitmap.Config.ARGB_8888);//创建该bitmap

        canvas.setBitmap(bitmap);
        paint.setStrokeWidth(1.5f);
        paint.setStyle(isFill ? Paint.Style.FILL_AND_STROKE : Paint.Style.STROKE);
        paint.setColor(rectColor);
        canvas.drawRoundRect(new RectF(4, 2, width - 4, height - 4 - 4), 60, 60, paint);

        paint.setStyle(Paint.Style.FILL_AND_STROKE);
        paint.setStrokeWidth(0.5f);
        paint.setTextSize(AppUtils.sp2px(BxApplication.getApp(), textSize));
        Rect textbounds = new Rect();
        paint.getTextBounds(content, 0, content.length(), textbounds);
        paint.setColor(textColor);
        canvas.drawText(content, (width - textbounds.width()) / 2, (height + textbounds.height()) / 2 - 3 - 3, paint);
        canvas.setBitmap(null);
        return bitmap;
    }

    /**
     * The bitmap is sized from 16sp text bounds (+12 wide, +16 high), but the text is drawn and
     * centred at 12sp, so the padding around the visible text is larger than those constants.
     */
    public static Bitmap generateBitmap(String content, int textColor, int rectColor, boolean isFill) {
        Canvas canvas = new Canvas();//创建画布
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextSize(AppUtils.sp2px(BxApplication.getApp(), 16));
        Rect rect = new Rect();
        paint.getTextBounds(content, 0, content.length(), rect);
        int width = rect.width() + 12;
        int height = rect.height() + 16;
        Bitmap bitmap = Bitmap.createBitmap(width, height,
                Bitmap.Config.ARGB_8888);//创建该bitmap

        canvas.setBitmap(bitmap);
        paint.setStrokeWidth(2);
        paint.setStyle(isFill ? Paint.Style.FILL_AND_STROKE : Paint.Style.STROKE);
        paint.setColor(rectColor);
        canvas.drawRoundRect(new RectF(4, 2, width - 4, height - 4 - 4), dip2px(2), dip2px(2), paint);

        paint.setStyle(Paint.Style.FILL_AND_STROKE);
        paint.setStrokeWidth(0.8f);
        // Text size drops to 12sp here; the bounds are measured again so centring uses the smaller
        // glyphs.
        paint.setTextSize(AppUtils.sp2px(BxApplication.getApp(), 12));
        Rect textbounds = new Rect();
        paint.getTextBounds(content, 0, content.length(), textbounds);
        paint.setColor(textColor);
        canvas.drawText(content, (width - textbounds.width()) / 2, (height + textbounds.height()) / 2 - 3 - 3, paint);
        canvas.setBitmap(null);
        return bitmap;
    }


    /**
     * Uses 10sp text with +20/+14 padding. The box fills the whole bitmap with a dip2px(4) radius,
     * so the baseline is lifted only 3px.
     */
    public static Bitmap generateBitmapSmall(String content, int textColor, int rectColor, boolean isFill) {
        Canvas canvas = new Canvas();//创建画布
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextSize(AppUtils.sp2px(BxApplication.getApp(), 10));
        Rect rect = new Rect();
        paint.getTextBounds(content, 0, content.length(), rect);
        int width = rect.width() + 20;
        int height = rect.height() + 14;
        Bitmap bitmap = Bitmap.createBitmap(width, height,
                Bitmap.Config.ARGB_8888);//创建该bitmap

        canvas.setBitmap(bitmap);
        paint.setStrokeWidth(2);
        paint.setStyle(isFill ? Paint.Style.FILL_AND_STROKE : Paint.Style.STROKE);
        paint.setColor(rectColor);
        canvas.drawRoundRect(new RectF(0, 0, width, height), dip2px(4), dip2px(4), paint);

        paint.setStyle(Paint.Style.FILL_AND_STROKE);
        paint.setStrokeWidth(0.8f);
        paint.setTextSize(AppUtils.sp2px(BxApplication.getApp(), 10));
        Rect textbounds = new Rect();
        paint.getTextBounds(content, 0, content.length(), textbounds);
        paint.setColor(textColor);
        canvas.drawText(content, (width - textbounds.width()) / 2, (height + textbounds.height()) / 2 - 3, paint);
        canvas.setBitmap(null);
        return bitmap;
    }

    public static Bitmap generateHomeSupplyBitmap(String content, int textColor, int rectColor, boolean isFill) {
        Canvas canvas = new Canvas();//创建画布
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextSize(AppUtils.sp2px(BxApplication.getApp(), 12));
        Rect rect = new Rect();
        paint.getTextBounds(content, 0, content.length(), rect);
        int width = rect.width() + 14;
        int height = rect.height() + 16;
        // The bitmap is 4px wider and 4px shorter than width and height, while the box and text
        // are still placed against width and height. Bounds of 60x20 give width 74 and height 36,
        // a 78x32 bitmap, the box from (4,2) to (70,28), text x 7 and baseline 22.
        Bitmap bitmap = Bitmap.createBitmap(width + 4, height - 4,
                Bitmap.Config.ARGB_8888);//创建该bitmap

        canvas.setBitmap(bitmap);
        paint.setStrokeWidth(2);
        paint.setStyle(isFill ? Paint.Style.FILL_AND_STROKE : Paint.Style.STROKE);
        paint.setColor(rectColor);
        canvas.drawRoundRect(new RectF(4, 2, width - 4, height - 4 - 4), 4, 4, paint);

        paint.setStyle(Paint.Style.FILL_AND_STROKE);
        paint.setStrokeWidth(0.8f);
        paint.setTextSize(AppUtils.sp2px(BxApplication.getApp(), 12));
        Rect textbounds = new Rect();
        paint.getTextBounds(content, 0, content.length(), textbounds);
        paint.setColor(textColor);
        canvas.drawText(content, (width - textbounds.width()) / 2, (height + textbounds.height()) / 2 - 3 - 3, paint);
        canvas.setBitmap(null);
        return bitmap;
    }

    public static void setTextViewStyles(TextView weak) {
        // The gradient spans text size times character count in pixels, for example 14px x 5 chars
        // = 70px. Text beyond that keeps the end color because of CLAMP. The shader stays on the
        // view's paint until it is replaced, and invalidate triggers the redraw.
        Shader shader = new LinearGradient(0, 0, weak.getPaint().getTextSize() * weak.getText().length(), 0, Color.parseColor("#FF9BCC"), Color.parseColor("#8980FE"), Shader.TileMode.CLAMP);//线性渐变
        weak.getPaint().setShader(shader);
        weak.invalidate();
    }



}
