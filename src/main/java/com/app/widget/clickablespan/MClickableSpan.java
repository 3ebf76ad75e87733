/*
 * A ClickableSpan that paints its text in a color resource looked up through a Context, underlined
 * only if asked, and sends clicks to one of two listener kinds. The position-based
 * LinkClickListener, set only by the four-argument constructor, wins over a View.OnClickListener.
 * With neither listener set, a click does nothing.
 */
package com.app.widget.clickablespan;

import android.content.Context;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.app.base.R;

/**
 * 可设置文字颜色和下划线的ClickableSpan
 */

public class MClickableSpan extends ClickableSpan {

	private Context mContext;
	/**
	 * Holds a color resource id, not an ARGB value; updateDrawState resolves it through mContext.
	 */
	private int mClickTextColor = R.color.green_55bb22;
	/**
	 * Defaults to false, so the text stays plain unless setIsUnderline(true) is called.
	 */
	private boolean mIsUnderline;
	private View.OnClickListener mOnClickListener;
	private MClickableSpan.LinkClickListener mLinkClickListener;
	private int mClickPosition;

	public MClickableSpan(Context context) {
		mContext = context;
	}

	public MClickableSpan(Context context, View.OnClickListener onClickListener) {
		mContext = context;
		this.mOnClickListener = onClickListener;
	}

	public MClickableSpan(Context context, View.OnClickListener onClickListener, int clickTextColor) {
		mContext = context;
		this.mOnClickListener = onClickListener;
		this.mClickTextColor = clickTextColor;
	}

	public MClickableSpan(Context context, MClickableSpan.LinkClickListener linkClickListener, int clickTextColor, int clickPosition) {
		mContext = context;
		this.mLinkClickListener = linkClickListener;
		this.mClickTextColor = clickTextColor;
		this.mClickPosition = clickPosition;
	}

	@Override
	public void updateDrawState(@NonNull TextPaint ds) {
		// The color is resolved again on every draw, so a later setClickTextColor call shows at
		// the next redraw.
		ds.setColor(ContextCompat.getColor(mContext, mClickTextColor));
		ds.setUnderlineText(mIsUnderline);
	}

	@Override
	public void onClick(@NonNull View widget) {
		// If both listeners are set, only the link listener runs, receiving mClickPosition rather
		// than the view.
		if (mLinkClickListener != null) {
			mLinkClickListener.onClick(mClickPosition);
		} else if (mOnClickListener != null) {
			mOnClickListener.onClick(widget);
		}
	}

	public void setClickTextColor(int clickTextColor) {
		this.mClickTextColor = clickTextColor;
	}

	public void setIsUnderline(boolean isUnderline) {
		this.mIsUnderline = isUnderline;
	}

	public void setOnClickListener(View.OnClickListener onClickListener) {
		this.mOnClickListener = onClickListener;
	}

	// 点击时监听
	public interface LinkClickListener {
		void onClick(int clickPosition);
	}

}
