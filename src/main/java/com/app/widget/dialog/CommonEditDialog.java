/*
 * Builds and runs a modal dialog holding an editable text field, an optional title and two
 * buttons, created only through static factory methods that resolve string resources and funnel
 * into one private constructor. onCreate inflates the layout, hides the title area when no title
 * is wanted, and wires the buttons. Each button hands the field's current text to an
 * OnClickFor2ButtonListener, then clears the field. Cancellation is routed through this class so
 * both an external cancel listener and the button listener hear it. showDialog opens the soft
 * keyboard shortly after showing, and dismissCommonEditDialog closes it before dismissing.
 */
package com.app.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.app.base.R;
import com.app.common.utils.HnKeybordS;
import com.app.widget.util.AppUtils;

import java.util.Timer;
import java.util.TimerTask;

/**
 * Dialog with an editable text field and two buttons.
 */
public class CommonEditDialog extends Dialog implements DialogInterface.OnCancelListener {
    private String lBtnText;
    private String rBtnText;
    private String title;
    private String content;
    private Context context;
    private boolean showTitle;
    /**
     * Receives both button clicks with the typed text, plus a cancel notice; may be null, in which
     * case clicks only clear the field.
     */
    private OnClickFor2ButtonListener onClickListenerFor2ButtonListener;
    /**
     * External cancel listener kept here because setOnCancelListener is overridden to store it
     * rather than replace this dialog's own handler.
     */
    private DialogInterface.OnCancelListener onCancelListener;

    /**
     * Stays null until onCreate runs, so getContentView and setSpaceContent see null before the
     * dialog is first shown.
     */
    private EditText tvContent;
    /**
     * -1 marks "not set"; onCreate swaps it for the theme's default content color.
     */
    private int contentColor = -1;

    /**
     * Public constructors all throw after calling super, which forces creation through the
     * createDialogWith2Button… factories.
     */
    @Deprecated
    public CommonEditDialog(Context context) {
        super(context);
        throw new RuntimeException("please call static function createXXX to create dialog");
    }

    @Deprecated
    public CommonEditDialog(Context context, int theme) {
        super(context, theme);
        throw new RuntimeException("please call static function createXXX to create dialog");
    }

    /**
     * Null or empty texts are stored as "" so the view setters never receive null; touches outside
     * the dialog do not cancel it.
     */
    private CommonEditDialog(Context context, String title, String content, String lBtnText, String rBtnText, boolean showTitle, OnClickFor2ButtonListener onClickListenerFor2ButtonListener) {
        super(context, R.style.WidgetDialog);
        this.context = context;
        this.title = TextUtils.isEmpty(title) ? "" : title;
        this.content = TextUtils.isEmpty(content) ? "" : content;
        this.lBtnText = TextUtils.isEmpty(lBtnText) ? "" : lBtnText;
        this.rBtnText = TextUtils.isEmpty(rBtnText) ? "" : rBtnText;
        this.showTitle = showTitle;
        this.onClickListenerFor2ButtonListener = onClickListenerFor2ButtonListener;
        setCanceledOnTouchOutside(false);
    }


    @Deprecated
    public CommonEditDialog(Context context, boolean cancelable, OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        throw new RuntimeException("please call static function createXXX to create dialog");
    }


    /**
     * Every public factory ends in createDialogWith2Button; overloads taking int resolve resource
     * ids first, and shorter overloads default the buttons to the widget_cancel and widget_ok
     * strings.
     */
    public static CommonEditDialog createDialogWith2ButtonNoTitle(Context context, String content, CommonEditDialog.OnClickFor2ButtonListener onClickListenerFor2ButtonListener) {
        return createDialogWith2ButtonNoTitle(context, content, context.getString(R.string.widget_cancel), context.getString(R.string.widget_ok), onClickListenerFor2ButtonListener);
    }

    public static CommonEditDialog createDialogWith2ButtonNoTitle(Context context, int content, CommonEditDialog.OnClickFor2ButtonListener onClickListenerFor2ButtonListener) {
        return createDialogWith2ButtonNoTitle(context, getString(context, content), onClickListenerFor2ButtonListener);
    }

    /**
     * Passing null as title with showTitle false makes onCreate hide the title area.
     */
    public static CommonEditDialog createDialogWith2ButtonNoTitle(Context context, String content, String lBtnText, String rBtnText, CommonEditDialog.OnClickFor2ButtonListener onClickListenerFor2ButtonListener) {
        return createDialogWith2Button(context, null, content, lBtnText, rBtnText, false, onClickListenerFor2ButtonListener);
    }

    public static CommonEditDialog createDialogWith2ButtonNoTitle(Context context, int content, int lBtnText, int rBtnText, CommonEditDialog.OnClickFor2ButtonListener onClickListenerFor2ButtonListener) {
        return createDialogWith2ButtonNoTitle(context, getString(context, content), getString(context, lBtnText), getString(context, rBtnText), onClickListenerFor2ButtonListener);
    }

    public static CommonEditDialog createDialogWith2ButtonWithTitle(Context context, String title, String content, CommonEditDialog.OnClickFor2ButtonListener onClickListenerFor2ButtonListener) {
        return createDialogWith2Button(context, title, content, context.getString(R.string.widget_cancel), context.getString(R.string.widget_ok), true, onClickListenerFor2ButtonListener);
    }

    public static CommonEditDialog createDialogWith2ButtonWithTitle(Context context, int title, int content, CommonEditDialog.OnClickFor2ButtonListener onClickListenerFor2ButtonListener) {
        return createDialogWith2ButtonWithTitle(context, getString(context, title), getString(context, content), onClickListenerFor2ButtonListener);
    }

    public static CommonEditDialog createDialogWith2ButtonWithTitle(Context context, String title, String content, String lBtnText, String rBtnText, CommonEditDialog.OnClickFor2ButtonListener onClickListenerFor2ButtonListener) {
        return createDialogWith2Button(context, title, content, lBtnText, rBtnText, true, onClickListenerFor2ButtonListener);
    }

    public static CommonEditDialog createDialogWith2ButtonWithTitle(Context context, int title, int content, int lBtnText, int rBtnText, CommonEditDialog.OnClickFor2ButtonListener onClickListenerFor2ButtonListener) {
        return createDialogWith2ButtonWithTitle(context, getString(context, title), getString(context, content), getString(context, lBtnText), getString(context, rBtnText), onClickListenerFor2ButtonListener);
    }

    private static CommonEditDialog createDialogWith2Button(Context context, String title, String content, String lBtnText, String rBtnText, boolean showTitle, CommonEditDialog.OnClickFor2ButtonListener onClickListenerFor2ButtonListener) {
        return new CommonEditDialog(context, title, content, lBtnText, rBtnText, showTitle, onClickListenerFor2ButtonListener);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Calls the super method directly because this class's own setOnCancelListener only stores
        // the listener; this makes onCancel below receive every cancel.
        super.setOnCancelListener(this);
        Context context = this.getContext();
        // Runs after any setContentColor call made before the first show, so a color chosen
        // earlier is kept.
        if (contentColor == -1) {
            contentColor = ContextCompat.getColor(context, R.color.widget_dlg_content_color);
        }
        setContentView(R.layout.widget_edit_dialog);
        initViewWithBtn();
    }

    /**
     * Title and content are read from the fields here only, so setTitle, setContent and
     * setContentColor must be called before the first show to appear.
     */
    private void initTitleAndContentView() {
        TextView tvTitle = findViewById(R.id.tv_title);
        if (showTitle) {
            tvTitle.setText(title);
        } else {
            // The whole rl_top container is hidden when the layout has one; otherwise only the
            // title text view is hidden.
            View view = findViewById(R.id.rl_top);
            if (null != view) {
                view.setVisibility(View.GONE);
            } else {
                tvTitle.setVisibility(View.GONE);
            }
        }
        tvContent =  findViewById(R.id.tv_content);
        tvContent.setText(content);
        tvContent.setTextColor(contentColor);
    }

    private void initViewWithBtn() {
        LinearLayout linearLayout = findViewById(R.id.rl_root);
        ViewGroup.LayoutParams params = linearLayout.getLayoutParams();
        // Only the width of rl_root's layout params is changed; AppUtils.getDialogWidth supplies
        // the value.
        params.width = AppUtils.getDialogWidth(getContext());
        initTitleAndContentView();
        Button btnLeft = findViewById(R.id.btn_left);
        Button btnRight = findViewById(R.id.btn_right);
        btnLeft.setText(lBtnText);
        btnLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The left button dismisses first, closing the keyboard, and only then reports the
                // text; the right button never dismisses, so its listener must close the dialog
                // itself if needed.
                dismissCommonEditDialog();
                if (onClickListenerFor2ButtonListener != null) {
                    if (tvContent != null) {
                        // Text is read before the clear below, so the listener gets what the user
                        // typed.
                        onClickListenerFor2ButtonListener.onClickLeftButton(tvContent.getText().toString());
                    }
                }
                // Cleared even when no listener is set, so a reused dialog starts empty.
                if (tvContent != null) {
                    tvContent.setText("");
                }
            }
        });
        btnRight.setText(rBtnText);
        btnRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickListenerFor2ButtonListener != null) {
                    if (tvContent != null) {
                        onClickListenerFor2ButtonListener.onClickRightButton(tvContent.getText().toString());
                    }
                }
                if (tvContent != null) {
                    tvContent.setText("");
                }
            }
        });
    }

    /**
     * Stores the listener instead of installing it; onCancel forwards to it.
     */
    @Override
    public void setOnCancelListener(OnCancelListener listener) {
        this.onCancelListener = listener;
    }

    /**
     * The external listener is called first, then the button listener's onCancel; either may be
     * null.
     */
    @Override
    public void onCancel(DialogInterface dialog) {
        if (onCancelListener != null) {
            onCancelListener.onCancel(dialog);
        }
        if (onClickListenerFor2ButtonListener != null) {
            onClickListenerFor2ButtonListener.onCancel();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Only updates the field and returns this for chaining; a shown title is not refreshed.
     */
    public CommonEditDialog setTitle(String content) {
        title = content;
        return this;
    }

    public CommonEditDialog setContent(String content) {
        this.content = content;
        return this;
    }

    /**
     * Unlike setContent, this writes straight to tvContent, so it needs onCreate to have run.
     * content must be at least 6 + space.length() characters or setSpan throws. Example: a
     * 15-character content with space "abc" colors 0–6 dark, 6–9 red and 9–15 dark.
     */
    public void setSpaceContent(String content,String space){
        this.content =content;
        // first 6 characters and the tail dark, the part of length space.length() after them red
        SpannableStringBuilder spannable = new SpannableStringBuilder(content);
        spannable.setSpan(new ForegroundColorSpan(Color.parseColor("#151515")), 0, 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannable.setSpan(new ForegroundColorSpan(Color.RED), 6, 6+space.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannable.setSpan(new ForegroundColorSpan(Color.parseColor("#151515")), 6+space.length(), content.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvContent.setText(spannable);
    }
    public CommonEditDialog setContentColor(int color) {
        this.contentColor = color;
        return this;
    }


    /**
     * Resolves a string resource id through the given context for the int-based factory overloads.
     */
    private static String getString(Context context, int resId) {
        return context.getString(resId);
    }


    /**
     * The String parameter of both click methods is the field's text at the moment of the click.
     */
    public interface OnClickFor2ButtonListener {
        void onClickLeftButton(String circleContent);

        void onClickRightButton(String circleContent);

        void onCancel();
    }

    /**
     * Returns the EditText typed as TextView; null until the dialog has been created.
     */
    public TextView getContentView() {
        return tvContent;
    }

    public void showDialog() {
        super.show();
        // After 300 ms, on the Timer's own thread, opens the keyboard for the field through
        // HnKeybordS.openKeybord; the delay gives the shown dialog time to lay out its views.
        new Timer().schedule(new TimerTask() {
            @Override
            public void run() {
                if (tvContent!=null&&context!=null){
                    HnKeybordS.openKeybord(tvContent,context);
                }
            }
        }, 300);
    }

    /**
     * Closes the keyboard through HnKeybordS.closeKeybord before dismissing, while the field is
     * still attached; skipped when onCreate never ran.
     */
    public void dismissCommonEditDialog() {
        if (tvContent!=null){
            HnKeybordS.closeKeybord(tvContent,context);
        }
        super.dismiss();
    }
}
