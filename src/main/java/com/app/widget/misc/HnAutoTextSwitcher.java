package com.app.widget.misc;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.TextSwitcher;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import com.app.base.R;
import com.app.widget.util.AppUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * Cycles through a list of items in a TextSwitcher, turning each item into text with an
 * ItemDataMapper and animating between two TextViews that makeView creates. Switching is driven by
 * AutoPlayTask, posted with postDelayed; each run shows the next item and posts itself again.
 * startAutoPlay runs on attach and when the view becomes visible, while detach, INVISIBLE or GONE
 * remove the pending task. A click on the shown text reports the current index and its item to the
 * click listener.
 */
public class HnAutoTextSwitcher extends TextSwitcher implements ViewSwitcher.ViewFactory {

    private Context mContext;

    /**
     * Index into mData of the shown item; -1 means nothing has been shown since the last
     * setTextList, and clicks are ignored then.
     */
    private int mCurrentId = -1;

    private ArrayList<Object> mData = new ArrayList<>();

    private AutoPlayTask mAutoPlayTask;

    /**
     * Uses toString until setTextList installs the caller's mapper.
     */
    private ItemDataMapper mItemDataMapper = new ItemDataMapper() {
        @Override
        public String item2String(Object item) {
            return item.toString();
        }
    };

    private final int mTextColor;

    private final int mGravity;

    private final int mAnimInRes;

    private final int mAnimOutRes;

    private final int mMaxLine;

    /**
     * Delay between switches in milliseconds, as passed to postDelayed; defaults to 3000.
     */
    private long mAutoPlayInterval;

    private boolean mAutoPlayable = true;

    private int mPadding;

    private float mTextSize;

    public interface ItemDataMapper {
        String item2String(Object item);
    }

    /**
     * item点击事件监听器
     */
    public interface OnItemClickListener {
        void onItemClick(int itemPos, Object itemData);
    }

    private OnItemClickListener mItemClickListener;

    public HnAutoTextSwitcher(Context context) {
        this(context, null);
    }

    public HnAutoTextSwitcher(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        mAutoPlayTask = new AutoPlayTask(this);
        final TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.HnAutoTextSwitcher);
        mTextColor = a.getColor(R.styleable.HnAutoTextSwitcher_hnTextColor, Color.BLACK);
        mTextSize = a.getDimension(R.styleable.HnAutoTextSwitcher_hnTextSize,
                AppUtils.sp2px(mContext, 12f));
        mAnimInRes = a.getResourceId(R.styleable.HnAutoTextSwitcher_hnAnimIn,
                R.anim.widget_fade_in_slide_in);
        mAnimOutRes = a.getResourceId(R.styleable.HnAutoTextSwitcher_hnAnimOut,
                R.anim.widget_fade_out_slide_out);
        final int gravity = a.getInt(R.styleable.HnAutoTextSwitcher_hnGravity, 0);
        // Bit 0x4 takes priority over bit 0x1: a value of 5 gives CENTER, 1 gives RIGHT with
        // vertical centering, and 0 gives LEFT with vertical centering.
        final boolean isGravityRight = (gravity & 0x1) != 0 ;
        final boolean isGravityCenterHorizontal = (gravity & 0x4) != 0 ;
        mGravity = isGravityCenterHorizontal ? Gravity.CENTER :
                (isGravityRight ? Gravity.RIGHT | Gravity.CENTER_VERTICAL : Gravity.LEFT | Gravity.CENTER_VERTICAL);
        mAutoPlayInterval = a.getInt(R.styleable.HnAutoTextSwitcher_hnAutoPlayInterval, 3000);
        mAutoPlayable = a.getBoolean(R.styleable.HnAutoTextSwitcher_hnAutoPlayable, true);
        mPadding = a.getDimensionPixelSize(R.styleable.HnAutoTextSwitcher_hnTextPadding, AppUtils.dip2px(mContext, 4));
        mMaxLine = a.getInt(R.styleable.HnAutoTextSwitcher_hnMaxLine, 1);
        a.recycle();
        setInAnimation(AnimationUtils.loadAnimation(mContext, mAnimInRes));
        setOutAnimation(AnimationUtils.loadAnimation(mContext, mAnimOutRes));
        // setFactory calls makeView to build the child views, so the text, gravity and padding
        // fields must all be set above this line.
        setFactory(this);
    }

    /**
     * Requires a non-null mapper and a non-null list; the items are copied into mData, and the
     * index resets to -1 so the next step shows item 0.
     */
    public void setTextList(List<Object> textList, ItemDataMapper mapper) {
        if (mapper == null) {
            throw new IllegalArgumentException("HnAutoTextSwitcher.setTextList's itemDataMapper must be not null.");
        }
        mItemDataMapper = mapper;
        mData.clear();
        mData.addAll(textList);
        mCurrentId = -1;
        // A non-empty list shows its first item at once and starts the timer; an empty list clears
        // the text without scheduling a switch.
        if (mData.size() > 0) {
            showNextText();
            startAutoPlay();
        } else {
            setText("");
        }
    }

    @Override
    public View makeView() {
        // Every field read here was set in the constructor before setFactory, since the switcher
        // calls this while that call runs.
        final TextView text = new TextView(mContext);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT);
        text.setLayoutParams(layoutParams);
        text.setGravity(mGravity);
        text.setPadding(mPadding, mPadding, mPadding, mPadding);
        text.setTextColor(mTextColor);
        text.setTextSize(TypedValue.COMPLEX_UNIT_PX, mTextSize);
        text.setMaxLines(mMaxLine);
        text.setEllipsize(TextUtils.TruncateAt.END);
        text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mItemClickListener != null && mData.size() > 0 && mCurrentId != -1) {
                    // The modulo keeps the reported position inside the list bounds.
                    int itemPos = mCurrentId % mData.size();
                    mItemClickListener.onItemClick(itemPos, mData.get(itemPos));
                }
            }
        });
        return text;
    }

    @Override
    protected void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        // VISIBLE restarts the timer, while INVISIBLE or GONE stop it, so nothing switches while
        // the view is hidden.
        if (visibility == View.VISIBLE) {
            startAutoPlay();
        } else if (visibility == View.INVISIBLE || visibility == View.GONE) {
            onInvisibleToUser();
        }
    }

    private void onInvisibleToUser() {
        stopAutoPlay();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        onInvisibleToUser();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        startAutoPlay();
    }

    /**
     * Calling stopAutoPlay() first means only one task is ever queued, however often this runs.
     * The current item's text is set again without a switch, then the next switch is queued
     * unless auto play is off or the list is empty.
     */
    public void startAutoPlay() {
        stopAutoPlay();
        if (mCurrentId >= 0 && mCurrentId < mData.size()) {
            setCurrentText(mItemDataMapper.item2String(mData.get(mCurrentId)));
        }
        // A list that is empty or has auto play turned off keeps its current text and posts
        // nothing.
        if (!mAutoPlayable || mData.size() <= 0) {
            return;
        }
        postDelayed(mAutoPlayTask, mAutoPlayInterval);
    }

    public void stopAutoPlay() {
        // Removing the task by identity drops every pending post of this single Runnable instance.
        if (mAutoPlayTask != null) {
            removeCallbacks(mAutoPlayTask);
        }
    }

    public boolean getAutoPlayable() {
        return mAutoPlayable;
    }

    /**
     * Advances with wraparound: with 3 items the index goes 0, 1, 2, then back to 0.
     */
    private void showNextText() {
        ++mCurrentId;
        final int size = mData.size();
        if (mCurrentId >= size || mCurrentId < 0) {
            mCurrentId = 0;
        }
        // An empty list leaves the text as it was and only resets the index to 0.
        if (size > 0) {
            setText(mItemDataMapper.item2String(mData.get(mCurrentId)));
        }
    }

    /**
     * Holds the switcher only through a WeakReference, so a queued task does not keep the view
     * from being collected.
     */
    private static class AutoPlayTask implements Runnable {

        private final WeakReference<HnAutoTextSwitcher> mHnAutoTextSwitcher;

        private AutoPlayTask(HnAutoTextSwitcher switcher) {
            mHnAutoTextSwitcher = new WeakReference<>(switcher);
        }

        @Override
        public void run() {
            final HnAutoTextSwitcher hnAutoTextSwitcher = mHnAutoTextSwitcher.get();
            // Ends the chain once the view is gone or auto play is off; no new post is made in
            // either case.
            if (hnAutoTextSwitcher == null || !hnAutoTextSwitcher.getAutoPlayable()) {
                return;
            }
            hnAutoTextSwitcher.showNextText();
            // Showing the next item and then calling startAutoPlay reschedules this task, which
            // keeps the rotation going.
            hnAutoTextSwitcher.startAutoPlay();
        }
    }

    /**
     * 设置item点击监听器
     */
    public void setOnItemClickListener(OnItemClickListener listener) {
        mItemClickListener = listener;
    }
}
