/*
 * Wraps a private Dialog subclass that shows a loading layout with a tip text, exposing only show,
 * dismiss, listener and cancel settings, each setter returning this for chaining. By default the
 * tip comes from a string resource and the back key can cancel, while outside touches don't.
 */
package com.app.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import com.app.base.R;

public class LoadingDialog {

	private InnerLoadingDialog innerLoadingDialog;

	public LoadingDialog(Context context) {
		this(context, context.getString(R.string.widget_loading));
	}

	public LoadingDialog(Context context, String message) {
		this(context, message, true);
	}

	public LoadingDialog(Context context, String message, boolean cancelable) {
		innerLoadingDialog = new InnerLoadingDialog(context, message);
		innerLoadingDialog.setCanceledOnTouchOutside(false);
		innerLoadingDialog.setCancelable(cancelable);
	}

	public void show() {
		innerLoadingDialog.show();
	}

	/**
	 * Closes the dialog; being a dismiss, it fires the dismiss listener but not the cancel
	 * listener.
	 */
	public void dissmiss() {
		innerLoadingDialog.dismiss();
	}

	public LoadingDialog setOnDismissListener(DialogInterface.OnDismissListener dismissListener) {
		innerLoadingDialog.setOnDismissListener(dismissListener);
		return this;
	}

	public LoadingDialog setOnCancelListener(DialogInterface.OnCancelListener cancelListener) {
		innerLoadingDialog.setOnCancelListener(cancelListener);
		return this;
	}

	public LoadingDialog setCanceledOnTouchOutside(boolean canceledOnTouch) {
		innerLoadingDialog.setCanceledOnTouchOutside(canceledOnTouch);
		return this;
	}

	/**
	 * Takes effect only if called before the first show, because the tip is read once in onCreate.
	 */
	public LoadingDialog setTip(String tip) {
		innerLoadingDialog.setTip(tip);
		return this;
	}

	public LoadingDialog setCancelable(boolean cancelable) {
		innerLoadingDialog.setCancelable(cancelable);
		return this;
	}

	public boolean isShowing() {
		return innerLoadingDialog.isShowing();
	}

	private static class InnerLoadingDialog extends Dialog {

		private String tip;

		public InnerLoadingDialog(Context context) {
			super(context, R.style.loadingDialog);
		}

		public InnerLoadingDialog(Context context, String tip) {
			this(context);
			this.tip = tip;
		}

		@Override
		protected void onCreate(Bundle savedInstanceState) {
			super.onCreate(savedInstanceState);
			setContentView(R.layout.widget_dialog_loading);
			// An empty or null tip leaves whatever text the layout defines.
			if (!TextUtils.isEmpty(tip)) {
				TextView tvTip = (TextView) findViewById(R.id.tv_tip);
				tvTip.setText(tip);
			}
		}

		public void setTip(String tip) {
			this.tip = tip;
		}
	}
}
