/*
 * Common base for fragments. It keeps the application object, the host activity, and a Handler
 * whose messages go to handleMessage. It also closes the soft keyboard on each start and logs
 * resume and pause with the concrete class name. Both showLoading variants share one lazily built
 * progressDialog, and onDestroyView hides it.
 */
package com.app.pipixiong.base;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;

import androidx.fragment.app.Fragment;

import com.app.common.utils.SPUtil;
import com.app.pipixiong.BxApplication;
import com.app.pipixiong.R;
import com.app.pipixiong.utils.UiUtil;

/**
 * fragment 基类
 */
public abstract class BaseFragment extends Fragment implements Handler.Callback {
	protected BxApplication app = null;
	protected View rootView = null;
	protected Dialog progressDialog;
	protected Dialog progressDialog1;
	protected Activity activity;
	/**
	 * Delivers messages to this fragment's handleMessage, which subclasses override.
	 */
	protected Handler handler;
	protected int pageSize = 10;

	public Dialog waitCallDialog = null;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		app = BxApplication.getApp();
		// Bound to the looper of the thread running onCreate, normally the main thread.
		handler = new Handler(this);
		activity = getActivity();
	}

	@Override
	public void onResume() {
		super.onResume();
		Log.i("basefragment", "onResume: - name : "+getClass().getName());
	}

	@Override
	public void onStart() {
		super.onStart();
		UiUtil.closeSoftKey(getActivity());
	}

	@Override
	public void onPause() {
		super.onPause();
		Log.i("basefragment", "onPause: - name : "+getClass().getName());
	}

	/**
	 * Always cancelable, by back key or a touch outside, and the dim flags are left as they are.
	 * If the shared dialog already exists, it is reused with whatever flags built it.
	 */
	protected void showLoading() {
		if (getActivity() == null || getActivity().isFinishing()) {
			return;
		}
		if (progressDialog == null) {
			progressDialog = new Dialog(getActivity(),
					R.style.Dialog_ContentOverlay);
			progressDialog.setContentView(R.layout.progress_dialog);
			progressDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {

				@Override
				public void onCancel(DialogInterface dialog) {

				}
			});
			progressDialog.setCancelable(true);
			progressDialog.setCanceledOnTouchOutside(true);

		}
		if (!progressDialog.isShowing()) {
			progressDialog.show();
		}
	}

	/**
	 * 显示加载
	 */
	public void showLoading(boolean cancelable, final boolean backFinish) {
		if (getActivity() == null || getActivity().isFinishing()) {
			return;
		}
		// Flags apply only when the dialog is first built here; a dialog created by the no-arg
		// showLoading keeps its own settings.
		if (progressDialog == null) {
			progressDialog = new Dialog(getActivity(),
					R.style.Dialog_ContentOverlay);
			progressDialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND | WindowManager.LayoutParams.FLAG_BLUR_BEHIND);
			progressDialog.setContentView(R.layout.progress_dialog);
			progressDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {

				@Override
				public void onCancel(DialogInterface dialog) {

				}
			});
			progressDialog.setCancelable(cancelable);
			progressDialog.setCanceledOnTouchOutside(cancelable);
			progressDialog
					.setOnKeyListener(new DialogInterface.OnKeyListener() {
						@Override
						public boolean onKey(DialogInterface dialogInterface,
								int keyCode, KeyEvent keyEvent) {
							// 返回键隐藏加载框并关闭页面
							if (backFinish && keyCode == KeyEvent.KEYCODE_BACK
									&& keyEvent.getAction() == KeyEvent.ACTION_DOWN) {
								// With backFinish, back-key down dismisses the dialog and finishes
								// the host activity. Returning false lets normal back handling
								// continue.
								progressDialog.dismiss();
								if (getActivity() != null) {
									getActivity().finish();
								}
							}
							return false;
						}
					});

		}
		// show can fail once the host window is gone, so the error is logged instead of
		// propagating.
		try{
			if (!progressDialog.isShowing()) {
				progressDialog.show();
			}
		}catch(Exception e){
			e.printStackTrace();
		}
	}

	public void hideLoading() {
		try {
			if (progressDialog != null) {
				if (progressDialog.isShowing()) {
					// Only a showing dialog is dismissed and dropped; a hidden one is kept and
					// reused by the next showLoading.
					progressDialog.dismiss();
					progressDialog = null;
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * 读取页面show次数
	 * @param context
	 * @param key 唯一性key
	 */
	public static int getPageStartCount(Context context,String key) {

		// Reads the counter written by BaseActivity.setPageStartCount; returns 0 when the key is
		// unset.
		return (int) SPUtil.get(context, key, 0);
	}

	@Override
	public void setUserVisibleHint(boolean isVisibleToUser) {
		super.setUserVisibleHint(isVisibleToUser);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();

	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// The loading dialog is dismissed together with the view, so it does not stay over a
		// detached layout.
		hideLoading();

	}

	@Override
	public boolean handleMessage(Message msg) {
		// By default every message is left unhandled.
		return false;
	}
}
