/*
 * Builds, shows and returns a confirmation dialog from the dialog_version layout. It fills in a
 * title and a version name, and wires the cancel and confirm buttons to the caller's listeners.
 * Nothing here dismisses the dialog, so the listeners or the caller must do it through the
 * returned Dialog.
 */
package com.app.pipixiong.utils;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.app.pipixiong.R;

public class DialogUtils {
    /**
     * 二次确认框
     */
    public static Dialog showNormalDialog2(Activity activity,String title,String versionName, View.OnClickListener onCancelClick,
                                           View.OnClickListener onOkClick) {
        final Dialog normalDialog2 = new Dialog(activity, R.style.edit_AlertDialog_style);
        normalDialog2.setContentView(R.layout.dialog_version);
        // The back key and outside touches both leave the dialog open, so it can only be closed
        // through the button listeners or the returned reference.
        normalDialog2.setCancelable(false);
        // The layout must contain all four ids; a missing one leaves a null view, and the later
        // setText or setOnClickListener call throws NullPointerException.
        TextView dialog_title = (TextView) normalDialog2.findViewById(R.id.dialog_title);
        TextView mCancelBtn = (TextView) normalDialog2.findViewById(R.id.dialog_cancel);
        TextView mOkBtn = (TextView) normalDialog2.findViewById(R.id.dialog_confirm);
        TextView tvVersionName = (TextView) normalDialog2.findViewById(R.id.tvVersionName);

        normalDialog2.setCanceledOnTouchOutside(false);
        // Offsets the window 40 pixels vertically from its gravity position with no horizontal
        // shift; onWindowAttributesChanged then applies the edited attributes.
        WindowManager.LayoutParams wl = normalDialog2.getWindow().getAttributes();
        wl.x = 0;
        wl.y = 40;

        normalDialog2.onWindowAttributesChanged(wl);

        dialog_title.setText(title);
        tvVersionName.setText(versionName);
        mCancelBtn.setOnClickListener(onCancelClick);
        mOkBtn.setOnClickListener(onOkClick);
        normalDialog2.show();
        return normalDialog2;
    }


}
