/*
 * Shows a progress bar and a tip for a percentage task. It is built only through the static create
 * methods, which store the layout and tip until onCreate applies them.
 */
package com.app.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.widget.TextView;

import com.app.base.R;
import com.app.widget.ProgressBar.BGAProgressBar;

public class PercentProgressDialog extends Dialog {
	private BGAProgressBar mProgressBar;
	private String mTip;
	private int mLayout;

	public static PercentProgressDialog create(Context context, String tip, boolean cancelable) {
		// Layout 0 means the default layout; every instance uses WidgetDialog.
		return new PercentProgressDialog(context, 0, tip, cancelable);
	}

	/**
	 * A custom layout must contain a BGAProgressBar with id progress and a TextView with id
	 * tv_tip, since onCreate looks up and casts both.
	 */
	public static PercentProgressDialog create(Context context, int layout, String tip) {
		return new PercentProgressDialog(context, layout, tip, true);
	}

	private PercentProgressDialog(Context context, int layout, String tip,
								  boolean cancelable) {
		super(context, R.style.WidgetDialog);
		mLayout = layout;
		mTip = tip == null ? "" : tip;
		setCancelable(cancelable);
		setCanceledOnTouchOutside(false);
	}

	/**
	 * Each public constructor throws right after the superclass call, so only create builds a
	 * usable instance.
	 */
	@Deprecated
	public PercentProgressDialog(Context context) {
		super(context);
		throw new RuntimeException("u can't new instance, do call static method createXXX");
	}

	@Deprecated
	public PercentProgressDialog(Context context, int themeResId) {
		super(context, themeResId);
		throw new RuntimeException("u can't new instance, do call static method createXXX");
	}

	@Deprecated
	public PercentProgressDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
		super(context, cancelable, cancelListener);
		throw new RuntimeException("u can't new instance, do call static method createXXX");
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(mLayout != 0 ? mLayout : R.layout.widget_dialog_percent_progress);
		mProgressBar = (BGAProgressBar) findViewById(R.id.progress);
		mProgressBar.setClickable(false);
		TextView tvTip = (TextView) findViewById(R.id.tv_tip);
		tvTip.setText(mTip);
	}

	/**
	 * Valid only after the dialog has been created, such as after show; before that mProgressBar
	 * is null and this throws.
	 */
	public void setPercent(int percent) {
		mProgressBar.setProgress(percent);
	}

}
