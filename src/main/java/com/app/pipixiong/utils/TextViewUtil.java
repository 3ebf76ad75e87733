/*
 * Makes the first occurrence of a substring in a text clickable, running the given listener, and
 * shows the result in a TextView. The second overload also passes a colour to MClickableSpan and
 * clears the press highlight. If anything fails, the plain text is shown instead.
 */
package com.app.pipixiong.utils;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.TextView;

import com.app.widget.clickablespan.MClickableSpan;

/**
 * 文本相关操作
 */

public class TextViewUtil {


    /**
     * 设置文本中的 超链接
     *
     * @param textView
     * @param content
     * @param linkString
     * @param listener
     */
    public static void setTextLink(Context context, TextView textView, String content, String linkString, View.OnClickListener listener) {
        // With empty content or a null link string, the method returns and leaves the TextView's
        // current text unchanged.
        if (TextUtils.isEmpty(content) || linkString == null) {
            return;
        }
        try {
            // Only the first match is linked. For example, content "Read terms" with link "terms"
            // gives start 5 and end 10.
            int start = content.indexOf(linkString);
            int end = linkString.length() + start;
            SpannableStringBuilder spannableString = new SpannableStringBuilder(content);
            // If the link is not found, start is -1, setSpan throws, and the catch block shows the
            // plain text.
            spannableString.setSpan(new MClickableSpan(context, listener), start, end,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            // Without LinkMovementMethod, taps never reach the clickable span.
            textView.setMovementMethod(LinkMovementMethod.getInstance());
            textView.setText(spannableString);
        } catch (Exception e) {
            textView.setText(content);
        }
    }


    /**
     * 设置文本中的 超链接
     *
     * @param textView
     * @param content
     * @param linkString
     * @param listener
     */
    public static void setTextLink(Context context, TextView textView, int color, String content, String linkString, View.OnClickListener listener) {
        if (TextUtils.isEmpty(content) || linkString == null) {
            return;
        }
        try {
            int start = content.indexOf(linkString);
            int end = linkString.length() + start;
            SpannableStringBuilder spannableString = new SpannableStringBuilder(content);
            spannableString.setSpan(new MClickableSpan(context, listener, color), start, end,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            // The alpha is zero, so pressing the link shows no highlight.
            textView.setHighlightColor(Color.parseColor("#00ffffff"));
            textView.setMovementMethod(LinkMovementMethod.getInstance());
            textView.setText(spannableString);
        } catch (Exception e) {
            textView.setText(content);
        }
    }


}
