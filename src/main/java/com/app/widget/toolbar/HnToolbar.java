/*
 * Builds a fixed 48 dp bar in code as a RelativeLayout of three children: a square back button at
 * the top left, a single-line title centred in the whole bar, and a padded text action at the end.
 * The setters only change these children. The title stays centred in the bar whatever width the
 * action takes.
 */
package com.app.widget.toolbar;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * Title bar: back arrow on the left, title in the middle, optional text action on the right.
 */
public class HnToolbar extends RelativeLayout {

    private final ImageView back;
    private final TextView title;
    private final TextView right;

    public HnToolbar(Context context) {
        this(context, null);
    }

    public HnToolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The same height is used for the minimum height and for every child, so the children stay
        // 48 dp tall even if the bar grows.
        int height = dp(48);
        setMinimumHeight(height);
        setBackgroundColor(Color.WHITE);
        back = new ImageView(context);
        back.setImageResource(androidx.appcompat.R.drawable.abc_ic_ab_back_material);
        back.setColorFilter(Color.parseColor("#333333"));
        back.setScaleType(ImageView.ScaleType.CENTER);
        // A height-by-height square gives the back arrow a 48 dp touch target; with no rule, it
        // sits at the parent's top left.
        addView(back, new LayoutParams(height, height));
        title = new TextView(context);
        title.setTextColor(Color.parseColor("#333333"));
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        title.setSingleLine(true);
        LayoutParams titleLp = new LayoutParams(LayoutParams.WRAP_CONTENT, height);
        titleLp.addRule(CENTER_IN_PARENT);
        title.setGravity(Gravity.CENTER);
        addView(title, titleLp);
        right = new TextView(context);
        right.setTextColor(Color.parseColor("#333333"));
        right.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        right.setGravity(Gravity.CENTER);
        right.setPadding(dp(15), 0, dp(15), 0);
        LayoutParams rightLp = new LayoutParams(LayoutParams.WRAP_CONTENT, height);
        rightLp.addRule(ALIGN_PARENT_END);
        addView(right, rightLp);
    }

    public void setTitle(String text) {
        title.setText(text);
    }

    public void setBack(View.OnClickListener listener) {
        back.setOnClickListener(listener);
    }

    /** Shows the right-hand action, or hides it for empty text. */
    public void setRight(String text, View.OnClickListener listener) {
        right.setText(text);
        // TextUtils.isEmpty treats null and an empty string alike, so either one hides the action;
        // the listener is set even when the action is hidden.
        right.setVisibility(TextUtils.isEmpty(text) ? GONE : VISIBLE);
        right.setOnClickListener(listener);
    }

    private int dp(float value) {
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }
}
