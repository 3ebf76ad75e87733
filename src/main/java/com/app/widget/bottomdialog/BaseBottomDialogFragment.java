/*
 * Base dialog fragment that shows a subclass layout as a full-width panel anchored to the bottom
 * of the screen. onCreateView inflates getLayoutResId into rootView and sizes the window from the
 * protected height and canceledOnTouchOutside fields, which subclasses must set before the view is
 * created. onViewCreated then calls initView. onStop clears the window animation and onResume
 * restores it 500 ms later through the shared handler, so the window reappears without animating.
 * It also offers a lazily built progress dialog for loading states.
 */
package com.app.widget.bottomdialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.app.base.R;

public abstract class BaseBottomDialogFragment extends DialogFragment {

    /**
     * Bound to the thread that constructs the fragment. onDestroyView removes its pending posts so
     * the delayed animation restore cannot run after the view is gone.
     */
    private Handler handler = new Handler();

    private int animation = R.style.bottomDialogAnimStyle;

    protected View rootView;
    protected String title;

    protected boolean canceledOnTouchOutside;
    //外部传入
    protected int height;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Starts with the no-animation theme. The animated style is applied to the window itself
        // in onCreateView.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.bottomDialogNoAnimStyle);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = super.onCreateView(inflater, container, savedInstanceState);
        // The superclass returns null unless it was given a content layout, so in that case the
        // subclass layout is inflated here.
        if (rootView == null) {
            rootView = inflater.inflate(getLayoutResId(), container, false);
        }

        if (getDialog() == null) {
            return rootView;
        }
        getDialog().setCanceledOnTouchOutside(canceledOnTouchOutside);
        Window window = getDialog().getWindow();

        if (null != window) {
            window.setWindowAnimations(this.animation);
        }

        if (null != window && null != getActivity()) {
            window.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.gravity = Gravity.BOTTOM;
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            // A height of 0 or less, the default, means wrap content. A positive value is used as
            // the window height in pixels.
            lp.height = (height <= 0) ? ViewGroup.LayoutParams.WRAP_CONTENT : height;
            window.setAttributes(lp);
        }
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
    }

    public abstract int getLayoutResId();

    public abstract void initView();

    @Override
    public void onStop() {
        super.onStop();
        if (getDialog() != null && getDialog().getWindow() != null) {
            getDialog().getWindow().setWindowAnimations(0);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (handler == null) {
            return;
        }
        handler.postDelayed(() -> {
            if (getDialog() != null && getDialog().getWindow() != null) {
                getDialog().getWindow().setWindowAnimations(this.animation);
            }
        }, 500);
    }

    @Override
    public void onDestroyView() {
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        super.onDestroyView();
    }

    /**
     * Returns true when the manager is null or its state is already saved. Here true means show
     * should be skipped.
     */
    protected boolean checkActivityIsActive(FragmentManager manager) {
        if (manager == null) {
            return true;
        }
        return manager.isStateSaved();
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        //dialog.show 时可添加页面校验
        if (checkActivityIsActive(manager)) {
            return;
        }

        super.show(manager, tag);
    }

    protected Dialog progressDialog;

    protected void showLoading() {
        if (getActivity() == null || getActivity().isFinishing()) return;

        // The dialog is built once and reused. hideLoading drops the reference after dismissing,
        // so the next call builds a fresh one.
        if (progressDialog == null) {
            progressDialog = new Dialog(getActivity(), R.style.Dialog_ContentOverlay);
            progressDialog.setContentView(R.layout.progress_dialog);
            progressDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {
                }
            });
            progressDialog.setCancelable(true);
            progressDialog.setCanceledOnTouchOutside(true);
        }

        // If show throws, for example when the activity window is gone, the exception is printed
        // and loading simply does not appear.
        try {
            if (!progressDialog.isShowing()) {
                progressDialog.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void hideLoading() {
        try {
            // The reference is cleared only when the dialog was showing. A built but hidden dialog
            // is kept for reuse.
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
                progressDialog = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
