/*
 * Builds a modal dialog with an optional title, a content text and either one middle button or a
 * left and right pair, optionally with an icon and a close image. Instances come only from the
 * static createXXX factories, which resolve resource IDs and default button labels and then call
 * one of four private constructors that store strings and a listener in fields. onCreate later
 * inflates one shared layout, and initViewWithBtn reads those fields to pick the visible views and
 * wire the clicks, so every setter must run before show. Button clicks dismiss and then call the
 * matching listener, while a cancel goes through this class's own onCancel to the caller's
 * listeners.
 */
package com.app.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.app.base.R;
import com.app.widget.util.AppUtils;

/**
 * Implements DialogInterface.OnCancelListener so it can register itself as the dialog's real
 * cancel listener in onCreate and pass each cancel on to up to three receivers.
 */
public class CommonScrollViewDialog extends Dialog implements DialogInterface.OnCancelListener {
    /**
     * type decides in initViewWithBtn which buttons show; every private constructor sets 1 or 2
     * and the public constructors throw, so TYPE_INVALID never survives to onCreate.
     */
    private static final int TYPE_INVALID = -1;
    private static final int TYPE_1_BUTTON = 1;
    private static final int TYPE_2_BUTTON = 2;
    private int type = TYPE_INVALID;

    /**
     * -1 means no color was chosen; onCreate swaps it for the widget_dlg_content_color resource,
     * so a color from setContentColor must be set before show.
     */
    private int contentColor = -1;
    private String title;
    private String content;
    private String lBtnText;
    private String rBtnText;
    private String mBtnText;
    private boolean showTitle;
    /**
     * Defaults to true; only the constructor taking dismissOnClickLeftBtn can set it false, which
     * lets the left button run its callback while the dialog stays open.
     */
    private boolean dismissOnClickLeftBtn = true;

    /**
     * Read only in initViewWithBtn and set true only through
     * createDialogWith2ButtonWithTitleWithImgClose.
     */
    private boolean isShowImgClose;

    private OnClickFor2ButtonListener onClickListenerFor2ButtonListener;
    private OnClickFor1ButtonListener onClickListenerFor1ButtonListener;
    private OnClickImgCloseListener onClickImgCloseListener;
    /**
     * Holds the listener given to the overridden setOnCancelListener instead of handing it to
     * Dialog, so onCancel can call it before the button listeners.
     */
    private OnCancelListener onCancelListener;
    /**
     * Assigned in initTitleAndContentView during onCreate, so it stays null until the dialog is
     * first shown; setSpaceContent and getContentView depend on that.
     */
    private TextView tvContent;
    /**
     * Non-null only through createImageDialogWith2Button; null hides the icon view.
     */
    private Drawable icon;

    /**
     * Single-button constructor: null or empty strings become "" so setText gets a string, and an
     * outside tap will not close the dialog, so a cancel comes from the back key or a cancel()
     * call.
     */
    private CommonScrollViewDialog(Context context, String title, String content, String btnText,
                                   boolean showTitle, OnClickFor1ButtonListener onClickListenerFor1ButtonListener) {
        super(context, R.style.WidgetDialog);
        type = TYPE_1_BUTTON;

        this.title = TextUtils.isEmpty(title) ? "" : title;
        this.content = TextUtils.isEmpty(content) ? "" : content;
        this.mBtnText = TextUtils.isEmpty(btnText) ? "" : btnText;
        this.showTitle = showTitle;
        this.onClickListenerFor1ButtonListener = onClickListenerFor1ButtonListener;

        setCanceledOnTouchOutside(false);
    }

    /**
     * Two-button constructor used by the image factory, and the only one that stores an icon.
     */
    private CommonScrollViewDialog(Context context, Drawable icon, String title, String content, String lBtnText, String rBtnText,
                                   boolean showTitle, OnClickFor2ButtonListener onClickListenerFor2ButtonListener) {
        super(context, R.style.WidgetDialog);
        this.icon = icon;
        type = TYPE_2_BUTTON;

        this.title = TextUtils.isEmpty(title) ? "" : title;
        this.content = TextUtils.isEmpty(content) ? "" : content;
        this.lBtnText = TextUtils.isEmpty(lBtnText) ? "" : lBtnText;
        this.rBtnText = TextUtils.isEmpty(rBtnText) ? "" : rBtnText;
        this.showTitle = showTitle;
        this.onClickListenerFor2ButtonListener = onClickListenerFor2ButtonListener;

        setCanceledOnTouchOutside(false);
    }

    /**
     * Two-button constructor for the close-image variant; dismissOnClickLeftBtn keeps its default
     * of true.
     */
    private CommonScrollViewDialog(Context context, String title, String content, String lBtnText, String rBtnText,
                                   boolean showTitle, boolean isShowImgClose, OnClickFor2ButtonListener onClickListenerFor2ButtonListener) {
        super(context, R.style.WidgetDialog);
        type = TYPE_2_BUTTON;

        this.title = TextUtils.isEmpty(title) ? "" : title;
        this.content = TextUtils.isEmpty(content) ? "" : content;
        this.lBtnText = TextUtils.isEmpty(lBtnText) ? "" : lBtnText;
        this.rBtnText = TextUtils.isEmpty(rBtnText) ? "" : rBtnText;
        this.showTitle = showTitle;
        this.isShowImgClose = isShowImgClose;
        this.onClickListenerFor2ButtonListener = onClickListenerFor2ButtonListener;

        setCanceledOnTouchOutside(false);
    }

    /**
     * Two-button constructor behind createDialogWith2Button; its listener comes before the
     * boolean, which keeps its signature apart from the close-image constructor with the same
     * leading parameters.
     */
    private CommonScrollViewDialog(Context context, String title, String content, String lBtnText, String rBtnText,
                                   boolean showTitle, OnClickFor2ButtonListener onClickListenerFor2ButtonListener, boolean dismissOnClickLeftBtn) {
        super(context, R.style.WidgetDialog);
        type = TYPE_2_BUTTON;

        this.title = TextUtils.isEmpty(title) ? "" : title;
        this.content = TextUtils.isEmpty(content) ? "" : content;
        this.lBtnText = TextUtils.isEmpty(lBtnText) ? "" : lBtnText;
        this.rBtnText = TextUtils.isEmpty(rBtnText) ? "" : rBtnText;
        this.showTitle = showTitle;
        this.dismissOnClickLeftBtn = dismissOnClickLeftBtn;
        this.onClickListenerFor2ButtonListener = onClickListenerFor2ButtonListener;

        setCanceledOnTouchOutside(false);
    }

    /**
     * The public constructors match Dialog's signatures but throw right after super, so direct or
     * subclass construction fails and the factories stay the only way in.
     */
    @Deprecated
    public CommonScrollViewDialog(Context context) {
        super(context);
        //禁止直接构造；通过createXX静态函数实例化对话框
        throw new RuntimeException("please call static function createXXX to create dialog");
    }

    @Deprecated
    public CommonScrollViewDialog(Context context, int theme) {
        super(context, theme);
        //禁止直接构造；通过createXX静态函数实例化对话框
        throw new RuntimeException("please call static function createXXX to create dialog");
    }

    /**
     * Also throws, so the cancelListener given here is never stored or called.
     */
    @Deprecated
    public CommonScrollViewDialog(Context context, boolean cancelable, OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        //禁止直接构造；通过createXX静态函数实例化对话框
        throw new RuntimeException("please call static function createXXX to create dialog");
    }

    /**
     * Single-button, no-title factories: the label defaults to the widget_ok string when none is
     * given, and the resource-ID overloads resolve their text before delegating.
     */
    public static CommonScrollViewDialog createDialogWith1ButtonNoTitle(Context context, String content,
                                                                        OnClickFor1ButtonListener onClickListenerFor1ButtonListener) {
        return createDialogWith1ButtonNoTitle(context, content, context.getString(R.string.widget_ok), onClickListenerFor1ButtonListener);
    }

    /**
     * Resolves contentRes and delegates to the String overload, which supplies the default
     * widget_ok label.
     */
    public static CommonScrollViewDialog createDialogWith1ButtonNoTitle(Context context, int contentRes,
                                                                        OnClickFor1ButtonListener onClickListenerFor1ButtonListener) {
        String content = context.getString(R.string.widget_ok);
        content = getString(context, contentRes);
        return createDialogWith1ButtonNoTitle(context, content, onClickListenerFor1ButtonListener);
    }

    public static CommonScrollViewDialog createDialogWith1ButtonNoTitle(Context context, String content, String btnText,
                                                                        OnClickFor1ButtonListener onClickListenerFor1ButtonListener) {
        // The null title is stored as "" by the constructor, and showTitle false hides the title
        // area in any case.
        return createDialogWith1Button(context, null, content, btnText, false, onClickListenerFor1ButtonListener);
    }

    /**
     * Titled single-button factories pass showTitle true and default the label to widget_ok.
     */
    public static CommonScrollViewDialog createDialogWith1ButtonWithTitle(Context context, String title, String content,
                                                                          OnClickFor1ButtonListener onClickListenerFor1ButtonListener) {
        return createDialogWith1ButtonWithTitle(context, title, content, context.getString(R.string.widget_ok),
                onClickListenerFor1ButtonListener);
    }

    public static CommonScrollViewDialog createDialogWith1ButtonWithTitle(Context context, int title, int contentRes,
                                                                          OnClickFor1ButtonListener onClickListenerFor1ButtonListener) {
        return createDialogWith1ButtonWithTitle(context, getString(context, title), getString(context, contentRes), onClickListenerFor1ButtonListener);
    }

    public static CommonScrollViewDialog createDialogWith1ButtonWithTitle(Context context, String title, String content, String btnText,
                                                                          OnClickFor1ButtonListener onClickListenerFor1ButtonListener) {
        return createDialogWith1Button(context, title, content, btnText, true, onClickListenerFor1ButtonListener);
    }

    public static CommonScrollViewDialog createDialogWith1ButtonWithTitle(Context context, int title, int contentRes, int btnText,
                                                                          OnClickFor1ButtonListener onClickListenerFor1ButtonListener) {
        return createDialogWith1ButtonWithTitle(context, getString(context, title), getString(context, contentRes),
                getString(context, btnText), onClickListenerFor1ButtonListener);
    }

    /**
     * Every single-button factory ends here.
     */
    private static CommonScrollViewDialog createDialogWith1Button(Context context, String title, String content, String btnText,
                                                                  boolean showTitle, OnClickFor1ButtonListener onClickListenerFor1ButtonListener) {
        return new CommonScrollViewDialog(context, title, content, btnText, showTitle, onClickListenerFor1ButtonListener);
    }

    /**
     * Defaults: the left button gets widget_cancel and the right button gets widget_ok.
     */
    public static CommonScrollViewDialog createDialogWith2ButtonNoTitle(Context context, String content,
                                                                        OnClickFor2ButtonListener onClickListenerFor2ButtonListener) {
        String rBtnText = context.getString(R.string.widget_ok);
        return createDialogWith2ButtonNoTitle(context, content, context.getString(R.string.widget_cancel),
                rBtnText, onClickListenerFor2ButtonListener);
    }

    public static CommonScrollViewDialog createDialogWith2ButtonNoTitle(Context context, int contentRes,
                                                                        OnClickFor2ButtonListener onClickFor2ButtonListener) {
        return createDialogWith2ButtonNoTitle(context, getString(context, contentRes), onClickFor2ButtonListener);
    }

    public static CommonScrollViewDialog createDialogWith2ButtonNoTitle(Context context, String content, String lBtnText,
                                                                        String rBtnText, OnClickFor2ButtonListener onClickListenerFor2ButtonListener) {
        // The no-title two-button factories all end here with dismissOnClickLeftBtn true.
        return createDialogWith2Button(context, null, content, lBtnText, rBtnText, false, onClickListenerFor2ButtonListener, true);
    }

    public static CommonScrollViewDialog createDialogWith2ButtonNoTitle(Context context, int contentRes, int lBtnTextRes,
                                                                        int rBtnTextRes, OnClickFor2ButtonListener onClickListenerFor2ButtonListener) {
        return createDialogWith2ButtonNoTitle(context, getString(context, contentRes), getString(context, lBtnTextRes),
                getString(context, rBtnTextRes), onClickListenerFor2ButtonListener);
    }

    /**
     * Titled variant with the same cancel and ok defaults and a left button that dismisses.
     */
    public static CommonScrollViewDialog createDialogWith2ButtonWithTitle(Context context, String title, String content,
                                                                          OnClickFor2ButtonListener onClickFor2ButtonListener) {
        String rBtnText = context.getString(R.string.widget_ok);
        return createDialogWith2Button(context, title, content, context.getString(R.string.widget_cancel),
                rBtnText, true, onClickFor2ButtonListener, true);
    }

    public static CommonScrollViewDialog createDialogWith2ButtonWithTitle(Context context, int title, int contentRes,
                                                                          OnClickFor2ButtonListener onClickListenerFor2ButtonListener) {
        return createDialogWith2ButtonWithTitle(context, getString(context, title), getString(context, contentRes), onClickListenerFor2ButtonListener);
    }

    public static CommonScrollViewDialog createDialogWith2ButtonWithTitle(Context context, String title, String content,
                                                                          String lBtnText, String rBtnText, OnClickFor2ButtonListener onClickListenerFor2ButtonListener) {
        return createDialogWith2Button(context, title, content, lBtnText, rBtnText, true, onClickListenerFor2ButtonListener, true);
    }

    /**
     * The only public factory that can pass dismissOnClickLeftBtn false, for a left button that
     * should act without closing the dialog.
     */
    public static CommonScrollViewDialog createDialogWith2ButtonWithTitle(Context context, String title, String content,
                                                                          String lBtnText, String rBtnText, OnClickFor2ButtonListener onClickListenerFor2ButtonListener, boolean dismissOnClickLeftBtn) {
        return createDialogWith2Button(context, title, content, lBtnText, rBtnText, true, onClickListenerFor2ButtonListener, dismissOnClickLeftBtn);
    }

    /**
     * Skips createDialogWith2Button to reach the constructor that stores isShowImgClose; the close
     * image's own callback is set later with setOnClickImgCloseListener.
     */
    public static CommonScrollViewDialog createDialogWith2ButtonWithTitleWithImgClose(Context context, String title, String content,
                                                                                      String lBtnText, String rBtnText, boolean isShowImgClose,
                                                                                      OnClickFor2ButtonListener onClickListenerFor2ButtonListener) {
        return new CommonScrollViewDialog(context, title, content, lBtnText, rBtnText, true, isShowImgClose, onClickListenerFor2ButtonListener);
    }

    public static CommonScrollViewDialog createDialogWith2ButtonWithTitle(Context context, int title, int contentRes, int lBtnText,
                                                                          int rBtnText, OnClickFor2ButtonListener onClickListenerFor2ButtonListener) {
        return createDialogWith2ButtonWithTitle(context, getString(context, title), getString(context, contentRes),
                getString(context, lBtnText), getString(context, rBtnText), onClickListenerFor2ButtonListener);
    }

    /**
     * Shared end point of the text-only two-button factories other than the close-image one.
     */
    private static CommonScrollViewDialog createDialogWith2Button(Context context, String title, String content,
                                                                  String lBtnText, String rBtnText, boolean showTitle, OnClickFor2ButtonListener onClickListenerFor2ButtonListener, boolean dismissOnClickLeftBtn) {
        return new CommonScrollViewDialog(context, title, content, lBtnText, rBtnText, showTitle, onClickListenerFor2ButtonListener, dismissOnClickLeftBtn);
    }

    /**
     * The caller chooses showTitle here, while the other factories fix it by their name.
     */
    public static CommonScrollViewDialog createImageDialogWith2Button(Context context, Drawable icon, String title, String content,
                                                                      String lBtnText, String rBtnText, boolean showTitle, OnClickFor2ButtonListener onClickListenerFor2ButtonListener) {
        return new CommonScrollViewDialog(context, icon, title, content, lBtnText, rBtnText, showTitle, onClickListenerFor2ButtonListener);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // After the base onCreate, this instance registers itself through
        // super.setOnCancelListener, going around the override below that only stores a field, so
        // every cancel reaches onCancel here.
        super.onCreate(savedInstanceState);

        // 覆盖DialogInterface.OnCancelListener
        super.setOnCancelListener(this);

        Context context = getContext();

        // 内容区文字颜色
        if (contentColor == -1) {
            // Resolved with the dialog's own context; a color set earlier with setContentColor
            // skips this step.
            contentColor = ContextCompat.getColor(context, R.color.widget_dlg_content_color);
        }

        // One layout serves both button counts; initViewWithBtn must run after setContentView
        // because each findViewById depends on it.
        setContentView(R.layout.widget_s_dialog_with_2btn_layout);
        initViewWithBtn();
    }

    /**
     * When the title is hidden, the whole rl_top container is removed if the layout has one, and
     * otherwise only the title text is; the content always shows, in contentColor.
     */
    private void initTitleAndContentView() {
        TextView tvTitle = findViewById(R.id.tv_title);
        if (showTitle) {
            tvTitle.setText(title);
        } else {
            View lte = findViewById(R.id.rl_top);
            if (lte != null) {
                lte.setVisibility(View.GONE);
            } else {
                tvTitle.setVisibility(View.GONE);
            }
        }

        tvContent = findViewById(R.id.tv_content);
        tvContent.setText(content);
        tvContent.setTextColor(contentColor);
    }

    private void initViewWithBtn() {
        // Widens the root by editing its existing layout params in place before the first layout
        // pass, with the width from AppUtils.getDialogWidth.
        LinearLayout lteRoot = findViewById(R.id.rl_root);
        ViewGroup.LayoutParams layoutParams = lteRoot.getLayoutParams();
        layoutParams.width = AppUtils.getDialogWidth(getContext());

        initTitleAndContentView();


        // All buttons are looked up and wired whatever the type; the unused set is only made GONE,
        // so it gets text and a listener but cannot be clicked.
        Button btnMiddle = findViewById(R.id.btn_middle);
        Button btnLeft = findViewById(R.id.btn_left);
        Button btnRight = findViewById(R.id.btn_right);
        ImageView imgClose = findViewById(R.id.img_close);
        if (isShowImgClose) {
            imgClose.setVisibility(View.VISIBLE);
        } else {
            imgClose.setVisibility(View.GONE);
        }

        ImageView img = findViewById(R.id.img_icon);
        if (icon != null) {
            img.setVisibility(View.VISIBLE);
            img.setImageDrawable(icon);
        } else {
            img.setVisibility(View.GONE);
        }
        // Type 1 shows only the middle button, and type 2 shows the left and right pair.
        if (type == TYPE_1_BUTTON) {
            btnMiddle.setVisibility(View.VISIBLE);
            btnLeft.setVisibility(View.GONE);
            btnRight.setVisibility(View.GONE);
        } else {
            btnMiddle.setVisibility(View.GONE);
            btnLeft.setVisibility(View.VISIBLE);
            btnRight.setVisibility(View.VISIBLE);
        }
        btnMiddle.setText(mBtnText);
        btnMiddle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismiss runs before the callback, and a dismiss does not trigger onCancel, so a
                // button press never also reports a cancel.
                dismiss();

                if (onClickListenerFor1ButtonListener != null) {
                    onClickListenerFor1ButtonListener.onClickButton();
                }
            }
        });

        btnLeft.setText(lBtnText);
        btnLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With dismissOnClickLeftBtn false the dialog stays open, and the listener alone
                // decides whether to close it.
                if (dismissOnClickLeftBtn) {
                    dismiss();
                }


                if (onClickListenerFor2ButtonListener != null) {
                    onClickListenerFor2ButtonListener.onClickLeftButton();
                }
            }
        });

        btnRight.setText(rBtnText);
        btnRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();

                if (onClickListenerFor2ButtonListener != null) {
                    onClickListenerFor2ButtonListener.onClickRightButton();
                }
            }
        });

        imgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes and then calls the listener from setOnClickImgCloseListener if one was
                // set; the image is visible only when isShowImgClose is true.
                dismiss();

                if (onClickImgCloseListener != null) {
                    onClickImgCloseListener.close();
                }
            }
        });
    }

    /**
     * Left and right fire after their button has started dismissing; onCancel fires from this
     * dialog's onCancel, such as on a back press, and never after a button click.
     */
    public interface OnClickFor2ButtonListener {
        void onClickLeftButton();

        void onClickRightButton();

        void onCancel();
    }

    /**
     * onClickButton fires after the middle button dismisses; onCancel fires only on a cancel.
     */
    public interface OnClickFor1ButtonListener {
        void onClickButton();

        void onCancel();
    }

    public interface OnClickImgCloseListener {
        void close();
    }

    /**
     * Keeps the listener in a field because the dialog's real cancel listener must stay this
     * instance; the stored one is called first from onCancel.
     */
    @Override
    public void setOnCancelListener(OnCancelListener listener) {
        onCancelListener = listener;
    }

    /**
     * The close image shows only when isShowImgClose is true, so this listener fires only on that
     * variant.
     */
    public void setOnClickImgCloseListener(OnClickImgCloseListener listener) {
        this.onClickImgCloseListener = listener;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        if (onCancelListener != null) {
            onCancelListener.onCancel(dialog);
        }
        //处理取消的代码
        if (onClickListenerFor2ButtonListener != null) {
            onClickListenerFor2ButtonListener.onCancel();
        }
        if (onClickListenerFor1ButtonListener != null) {
            onClickListenerFor1ButtonListener.onCancel();
        }
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed() cancels the dialog when it is cancelable, which already triggers
        // onCancel and so the listener's onCancel.
        super.onBackPressed();
    }

    /**
     * Stores only the field read in onCreate, so after the dialog has been shown the visible title
     * does not change; unlike the constructors, it does not turn null into "".
     */
    public CommonScrollViewDialog setTitle(String title) {
        this.title = title;
        return this;
    }

    /**
     * Same as setTitle: only content shown for the first time picks this up.
     */
    public CommonScrollViewDialog setContent(String content) {
        this.content = content;
        return this;
    }

    /**
     * Colors the content in three spans and writes it straight into tvContent, so call it after
     * show. For example, a prefix of length 3 and content of length 20 give spans 0-6, 6-9 and
     * 9-20, end exclusive. Content must be at least prefix.length()+6 characters long or setSpan
     * throws.
     */
    public void setSpaceContent(String content, String prefix) {
        this.content = content;
        SpannableStringBuilder builder = new SpannableStringBuilder(content);
        //设置选中的span
        ForegroundColorSpan graySpan = new ForegroundColorSpan(Color.parseColor("#151515"));
        builder.setSpan(graySpan, 0, 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        ForegroundColorSpan redSpan = new ForegroundColorSpan(Color.parseColor("#ff0000"));
        builder.setSpan(redSpan, 6, prefix.length() + 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        ForegroundColorSpan yellowSpan = new ForegroundColorSpan(Color.parseColor("#151515"));
        builder.setSpan(yellowSpan, prefix.length() + 6, content.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        tvContent.setText(builder);
    }


    /**
     * Must be called before show, since onCreate only replaces the value while it is still -1.
     */
    public CommonScrollViewDialog setContentColor(int color) {
        contentColor = color;
        return this;
    }

    private static String getString(Context context, int id) {
        return context.getString(id);
    }

    /**
     * Returns null until onCreate has run.
     */
    public TextView getContentView() {
        return tvContent;
    }

    /**
     * No-op adapter, so callers can override only the callbacks they need.
     */
    public static class DefaultOnClickFor2ButtonListener implements OnClickFor2ButtonListener {

        @Override
        public void onClickLeftButton() {

        }

        @Override
        public void onClickRightButton() {

        }

        @Override
        public void onCancel() {

        }
    }

    /**
     * No-op adapter for the single-button listener.
     */
    public static class DefaultOnClickFor1ButtonListener implements OnClickFor1ButtonListener {

        @Override
        public void onClickButton() {

        }

        @Override
        public void onCancel() {

        }
    }
}
