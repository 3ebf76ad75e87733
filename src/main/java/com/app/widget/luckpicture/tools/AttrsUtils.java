/*
 * Reads a single attribute from a context's styled attributes as a color, a boolean or a drawable.
 * Each method wraps the attribute id in a one-element array, reads index 0 and then recycles the
 * TypedArray. The TypedArray must be read before recycle, because a recycled array must not be
 * used again. A new TypedValue's resourceId is 0, so no specific style resource is passed to
 * obtainStyledAttributes.
 */
package com.app.widget.luckpicture.tools;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;

public class AttrsUtils {
    /**
     * 获得属性颜色值
     *
     */
    public static int getTypeValueColor(Context context, int attrId) {
        TypedValue typedValue = new TypedValue();
        int[] attribute = new int[]{attrId};
        TypedArray array = context.obtainStyledAttributes(typedValue.resourceId, attribute);
        // If the attribute has no color, the default -1 is returned, which as an ARGB int is
        // 0xFFFFFFFF, opaque white.
        int color = array.getColor(0, -1);
        array.recycle();
        return color;
    }

    /**
     * 获得属性布尔值
     *
     */
    public static boolean getTypeValueBoolean(Context context, int attrId ) {
        TypedValue typedValue = new TypedValue();
        int[] attribute = new int[]{attrId};
        TypedArray array = context.obtainStyledAttributes(typedValue.resourceId, attribute);
        // A missing attribute yields false.
        boolean boolVal = array.getBoolean(0, false);
        array.recycle();
        return boolVal;
    }

    /**
     * 获取属性图
     *
     */
    public static Drawable getTypeValuePopWindowImg(Context context, int attrId) {
        TypedValue typedValue = new TypedValue();
        int[] attribute = new int[]{attrId};
        TypedArray array = context.obtainStyledAttributes(typedValue.resourceId, attribute);
        // getDrawable returns null when the attribute holds no value, so callers must handle a
        // null result.
        Drawable topArrow = array.getDrawable(0);
        array.recycle();
        return topArrow;
    }
}
