/*
 * Shows a count as white, centred text in a badge pinned to the top-right of a FrameLayout, and
 * can attach itself over any target view. Visibility and capping are decided only in setText:
 * while hideOnNull is set, null or "0" hides the badge, and numbers above 99 show as "99+" while
 * the real value is kept in mCappedCount. setBadgeCount, setHideOnNull and the increment methods
 * all go through setText. The gravity and margin accessors cast the layout params to
 * FrameLayout.LayoutParams, which init installs. setTargetView wraps the target in a new
 * FrameLayout when its parent is any other ViewGroup.
 */
package com.app.widget.misc;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.FrameLayout.LayoutParams;
import android.widget.TabWidget;

import androidx.appcompat.widget.AppCompatTextView;

import com.app.base.R;
import com.app.common.utils.StringUtil;

// Badge must with FrameLayout
public class BadgeView extends AppCompatTextView {
    private boolean mHideOnNull = true;
    private int mBackgroundResource = R.drawable.badge_view_bg;
    private int mTextSize = 12;
    private int mWidth;
    private int mHeight;
    /**
     * The last count above 99, read only while the text is "99+".
     */
    private int mCappedCount;

    public BadgeView(Context context) {
        this(context, null);
    }

    public BadgeView(Context context, int drawable, int width, int height, int textSize) {
        super(context);
        mBackgroundResource = drawable;
        mWidth = width;
        mHeight = height;
        mTextSize = textSize;
        init();
        // init has already installed the red default drawable, and this call replaces it with the
        // given resource.
        setBackgroundResource(mBackgroundResource);
    }

    public BadgeView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public BadgeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // mWidth and mHeight are still 0 here, so init takes the wrap-content branch.
        init();
    }

    private void init() {
        LayoutParams lps;
        // A newly constructed view has no layout params yet, so this branch runs during
        // construction.
        if (!(getLayoutParams() instanceof FrameLayout.LayoutParams)) {
            if (mWidth == 0 || mHeight == 0) {
                lps = new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.RIGHT);
                setPadding(dip2Px(3), 0, dip2Px(3), 0);
                setBackgroundResource(mBackgroundResource);
            } else {
                lps = new FrameLayout.LayoutParams(mWidth, mHeight, Gravity.TOP | Gravity.RIGHT);
            }
            setLayoutParams(lps);
            // Set after both branches, so the red default shape replaces the resource background
            // set in the first branch.
            setBackgroundDrawable(getDefaultBackground());
        }
        setTextColor(Color.WHITE);
        setTypeface(Typeface.DEFAULT);
        setTextSize(TypedValue.COMPLEX_UNIT_SP, mTextSize);
        setGravity(Gravity.CENTER);
        setHideOnNull(true);
        // With hideOnNull set, this sets the text to "0", so a new badge starts out GONE.
        setBadgeCount(0);
    }


    /**
     * red round-rect background of the badge
     *
     * @return a new ShapeDrawable
     */
    private ShapeDrawable getDefaultBackground() {
        int r = dip2Px(8);
        // Eight radii are the x and y radius for each of the four corners, all 8 dip. With no
        // inner rectangle the shape is drawn solid.
        float[] srect = new float[] { r, r, r, r, r, r, r, r };

        RoundRectShape rr = new RoundRectShape(srect, null, null);
        ShapeDrawable drawable = new ShapeDrawable(rr);
        drawable.getPaint().setColor(Color.parseColor("#FF0000"));
        return drawable;
    }

    public boolean isHideOnNull() {
        return mHideOnNull;
    }

    /**
     * if hideOnNull is true, this badge view would be invisible when the
     * BadgeCount is null or 0.
     *
     * @param hideOnNull default is true
     */
    public void setHideOnNull(boolean hideOnNull) {
        mHideOnNull = hideOnNull;
        // Sets the current text again so that visibility is rechecked under the new flag.
        setText(getText()); // for refresh status
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        // Only the exact text "0" hides the badge, so "00" stays visible.
        if (isHideOnNull() && (text == null || text.toString().equalsIgnoreCase("0"))) {
            setVisibility(GONE);
        } else {
            // For example, "120" is shown as "99+" and mCappedCount becomes 120, while "99" is
            // shown as is.
            if(text != null && StringUtil.isNumeric(text.toString()) && StringUtil.toInt(text.toString()) > 99){
                mCappedCount = StringUtil.toInt(text.toString());
                text = "99+";
            }
            setVisibility(VISIBLE);
        }
        super.setText(text, type);
    }

    /**
     * 显示badge最终会调用setText()
     *
     * @param count
     */
    public void setBadgeCount(Object count) {
        // A null count is passed on as null text, which hides the badge when hideOnNull is true.
        setText(count == null ? null : String.valueOf(count));
    }

    /**
     * @return BadgeCount or null if text is not int
     */
    public Integer getBadgeCount() {
        if (getText() == null) {
            return null;
        }
        String text = getText().toString();
        try {
            // The capped text "99+" does not parse and returns null, which incrementBadgeCount
            // handles.
            return Integer.parseInt(text);
        } catch (NumberFormatException e) {
            return null;
        }

    }

    /**
     * set position of the badge, based on Gravity
     *
     * @param gravity use Gravity.CENTER and so on
     */
    public void setBadgeGravity(int gravity) {
        // The cast throws ClassCastException if the params are not FrameLayout.LayoutParams.
        LayoutParams lps = (LayoutParams) getLayoutParams();
        lps.gravity = gravity;
        setLayoutParams(lps);
    }

    public int getBadgeGravity() {
        LayoutParams lps = (LayoutParams) getLayoutParams();
        return lps.gravity;
    }

    /**
     * 设置边距
     *
     * @param margin
     */
    public void setBadgeMargin(int margin) {
        setBadgeMargin(margin, margin, margin, margin);
    }

    /**
     * 设置边距
     *
     * @param left
     * @param top
     * @param right
     * @param bottom
     */
    public void setBadgeMargin(int left, int top, int right, int bottom) {
        LayoutParams lps = (LayoutParams) getLayoutParams();
        // Inputs are in dip and stored in pixels. At density 2, setBadgeMargin(4) stores 8 on each
        // side, and getBadgeMargin then returns 8, not 4.
        lps.leftMargin = dip2Px(left);
        lps.topMargin = dip2Px(top);
        lps.rightMargin = dip2Px(right);
        lps.bottomMargin = dip2Px(bottom);
        setLayoutParams(lps);
    }

    public int[] getBadgeMargin(){
        LayoutParams lps = (LayoutParams) getLayoutParams();
        return new int[]{lps.leftMargin,lps.topMargin,lps.rightMargin,lps.bottomMargin};
    }

    public void incrementBadgeCount(int increment) {
        // If the badge shows "99+", the count kept when it was capped is used instead. For
        // example, 120 plus 1 gives 121.
        Integer count = getBadgeCount();
        // A count that does not parse, other than "99+", is replaced by the increment alone.
        if (count == null && "99+".equals(String.valueOf(getText()))) {
            count = mCappedCount;
        }
        if (count == null) {
            setBadgeCount(increment);
        } else {
            setBadgeCount(increment + count);
        }
    }

    public void decrementBadgeCount(int decrement) {
        // Negated and passed to incrementBadgeCount, so the same capped lookup applies; for
        // example, 5 minus 2 gives 3.
        incrementBadgeCount(-decrement);
    }

    public void setTargetView(TabWidget target, int tabIndex) {
        // An out-of-range index gives null, and setTargetView then only detaches the badge.
        View tabView = target.getChildTabViewAt(tabIndex);
        setTargetView(tabView);
    }

    /**
     * 绘制在指定的Target上
     *
     * @param target any view
     */
    public void setTargetView(View target) {
        // Detaching first is needed because addView throws IllegalStateException for a child that
        // already has a parent.
        if (getParent() != null) {
            ((ViewGroup) getParent()).removeView(this);// remove self from
            // previous parent
        }
        if (target == null) {
            return;
        }
        // In an existing FrameLayout the badge is added as the last child, so it is drawn above
        // the target.
        if (target.getParent() instanceof FrameLayout) {
            ((FrameLayout) target.getParent()).addView(this);
        } else if (target.getParent() instanceof ViewGroup) {
            // use a new FrameLayout container
            ViewGroup parentContainer = (ViewGroup) target.getParent();
            int groupIndex = parentContainer.indexOfChild(target);
            parentContainer.removeView(target);
            FrameLayout badgeContainer = new FrameLayout(getContext());
            ViewGroup.LayoutParams parentLayoutParams = target.getLayoutParams();
            badgeContainer.setLayoutParams(parentLayoutParams);
            // The container takes over the target's original params and slot index; the target
            // then fills the container, and the badge is added after it so it draws on top.
            target.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            parentContainer.addView(badgeContainer, groupIndex, parentLayoutParams);
            badgeContainer.addView(target);
            badgeContainer.addView(this);
        } else if (target.getParent() == null) {
            // With no parent to attach to, the badge is left detached and only an error is logged.
            Log.e(getClass().getSimpleName(), "ParentView is needed");
        }

    }

    private int dip2Px(float dip) {
        // Adding 0.5 before truncating rounds non-negative values to the nearest pixel; for
        // example, 3 dip at density 1.5 gives 4.5 + 0.5 = 5.
        return (int) (dip * (getContext().getResources().getDisplayMetrics().density) + 0.5f);
    }
}
