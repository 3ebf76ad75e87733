/*
 * Builds two non-cancelable dialogs around AndPermission requests: showRationale lets the user
 * resume or abandon a pending request through its RequestExecutor, and the static showPersiontion,
 * for permissions already refused, can open the app's system details page. Both fall back to a
 * generated list of permission names when the message is null or empty.
 */
package com.app.widget.permission;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.text.TextUtils;

import com.yanzhenjie.permission.Permission;
import com.yanzhenjie.permission.Rationale;
import com.yanzhenjie.permission.RequestExecutor;

import java.util.List;

/**
 * Explains why permissions are asked for before asking again (an AndPermission rationale), and
 * after a refusal sends the user to the app's system settings.
 */
public class RuntimeRationale implements Rationale<List<String>> {

    private final String message;

    public RuntimeRationale() {
        this(null);
    }

    public RuntimeRationale(String message) {
        this.message = message;
    }

    @Override
    public void showRationale(Context context, List<String> permissions, RequestExecutor executor) {
        // Because the dialog cannot be cancelled, it closes only through a button, so the executor
        // always receives either execute or cancel.
        new AlertDialog.Builder(context)
                .setCancelable(false)
                .setTitle("权限申请")
                .setMessage(TextUtils.isEmpty(message) ? describe(context, permissions) : message)
                .setPositiveButton("继续", (d, w) -> executor.execute())
                .setNegativeButton("取消", (d, w) -> executor.cancel())
                .show();
    }

    /** Tells the user which permissions were refused and offers the app's settings page. */
    public static void showPersiontion(Context context, List<String> permissions, String message) {
        // The intent names this app's package, and FLAG_ACTIVITY_NEW_TASK lets it start even when
        // the context is not an activity.
        new AlertDialog.Builder(context)
                .setCancelable(false)
                .setTitle("权限被拒绝")
                .setMessage(TextUtils.isEmpty(message) ? describe(context, permissions) : message)
                .setPositiveButton("去设置", (d, w) -> context.startActivity(
                        new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                Uri.fromParts("package", context.getPackageName(), null))
                                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)))
                .setNegativeButton("取消", null)
                .show();
    }

    private static String describe(Context context, List<String> permissions) {
        // Permission.transformText turns the permission strings into readable names, joined with a
        // separator after a fixed prefix.
        return "需要以下权限：" + TextUtils.join("、", Permission.transformText(context, permissions));
    }
}
