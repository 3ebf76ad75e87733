/*
 * Builds a fixed-style modal dialog with an optional title, an optional icon, content text, an
 * optional close image, and either one centered button or a left and right button pair. Public
 * static createXXX factories resolve string resources and default button texts, then call one of
 * four private constructors that record texts, layout type and listeners in fields. The public
 * constructors always throw. Nothing is inflated until onCreate, which loads one shared layout and
 * uses those fields to choose visible views and wire clicks, so setters that only change fields
 * take effect only before the first show. Cancellation goes through this class's own onCancel,
 * which forwards to the external cancel listener and then to the button listener's onCancel.
 */
package com.app.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.app.base.R;
import com.app.common.utils.UIHandler;
import com.app.widget.util.AppUtils;

/**
 * 通用对话框，（样式固定：支持自定义"标题""内容""按钮文本"），
 * 支持1按钮布局，也支持2按钮布局
 */
public class CommonDialog extends Dialog implements DialogInterface.OnCancelListener {
    /**
     * Sentinel for an unset layout type. Every private constructor replaces it, and
     * initViewWithBtn treats any value other than TYPE_1_BUTTON as the two-button layout.
     */
    private static final int TYPE_INVALID = -1;

    /**
     * Set by whichever constructor is used and read once in initViewWithBtn to decide which
     * buttons are visible.
     */
    private static final int TYPE_1_BUTTON = 1;
    private static final int TYPE_2_BUTTON = 2;

    private int type = TYPE_INVALID;

    private String title;
    private String content;
    private String lBtnText;
    private String rBtnText;
    private Drawable icon;//dialog上可选的图片
    /**
     * -1 means no color was chosen, and onCreate then loads widget_dlg_content_color. The color
     * reaches the TextView only while the views are built, so setContentColor must run before the
     * first show.
     */
    private int contentColor = -1;
    /**
     * Text of the single centered button. It stays null for two-button dialogs, where that button
     * is hidden.
     */
    private String mBtnText;
    /**
     * False hides the whole top area, or only the title view when the layout has no rl_top.
     */
    private boolean showTitle;
    private boolean isShowImgClose;
    /**
     * Only the constructor that takes this flag can turn it off. With false, the left button runs
     * its callback but leaves the dialog open, so the listener must dismiss it itself.
     */
    private boolean dismissOnClickLeftBtn = true;
    private OnClickFor2ButtonListener onClickListenerFor2ButtonListener;
    private OnClickFor1ButtonListener onClickListenerFor1ButtonListener;
    private OnClickImgCloseListener onClickImgCloseListener;
    /**
     * Holds the listener given to the overridden setOnCancelListener. The Dialog's own cancel
     * listener is this instance, registered in onCreate.
     */
    private DialogInterface.OnCancelListener onCancelListener;
    /**
     * Assigned only in initTitleAndContentView, so it is null until onCreate has run.
     */
    private TextView tvContent;
    /**
     * Kept as the caller passed it, so show() can test whether it is an Activity that is
     * finishing.
     */
    private Context mContext;

    /**
     * Direct construction is blocked. After the superclass constructor runs this always throws, so
     * instances come only from the static create methods.
     */
    @Deprecated
    public CommonDialog(Context context) {
        super(context);
        throw new RuntimeException("please call static function createXXX to create dialog");
    }

    /**
     * Same guard as the constructor above. The field is assigned, but the constructor then throws.
     */
    @Deprecated
    public CommonDialog(Context context, int theme) {
        super(context, theme);
        this.mContext = context;
        throw new RuntimeException("please call static function createXXX to create dialog");
    }

    /**
     * 创建一个 标题, 内容+一个图片, 两个按钮 的对话框
     */
    private CommonDialog(Context context, Drawable icon, String title, String content, String lBtnText,
                         String rBtnText, boolean showTitle, OnClickFor2ButtonListener listener) {
        // Uses the WidgetDialog theme. dismissOnClickLeftBtn and isShowImgClose keep their
        // defaults of true and false, so the left button always dismisses and no close image is
        // shown.
        super(context, R.style.WidgetDialog);
        this.mContext = context;
        this.icon = icon;
        this.type = TYPE_2_BUTTON;
        // Null becomes "", so the TextViews later receive an empty string instead of null. An
        // empty input is kept unchanged.
        this.title = (title == null || title.isEmpty()) ? "" : title;
        this.content = (content == null || content.isEmpty()) ? "" : content;
        this.lBtnText = (lBtnText == null || lBtnText.isEmpty()) ? "" : lBtnText;
        this.rBtnText = (rBtnText == null || rBtnText.isEmpty()) ? "" : rBtnText;
        this.showTitle = showTitle;
        this.onClickListenerFor2ButtonListener = listener;
        // Touches outside the window do not cancel the dialog. The back key can still cancel it,
        // which reaches onCancel.
        setCanceledOnTouchOutside(false);
    }

    /**
     * 创建一个 标题, 内容, 两个按钮 的对话框
     */
    private CommonDialog(Context context, String title, String content, String lBtnText, String rBtnText,
                         boolean showTitle, OnClickFor2ButtonListener listener,
                         boolean dismissOnClickLeftBtn) {
        // Reached through createDialogWith2Button, so every two-button factory except the image
        // and close-image ones ends here.
        super(context, R.style.WidgetDialog);
        this.mContext = context;
        this.type = TYPE_2_BUTTON;
        this.title = (title == null || title.isEmpty()) ? "" : title;
        this.content = (content == null || content.isEmpty()) ? "" : content;
        this.lBtnText = (lBtnText == null || lBtnText.isEmpty()) ? "" : lBtnText;
        this.rBtnText = (rBtnText == null || rBtnText.isEmpty()) ? "" : rBtnText;
        this.showTitle = showTitle;
        this.dismissOnClickLeftBtn = dismissOnClickLeftBtn;
        this.onClickListenerFor2ButtonListener = listener;
        setCanceledOnTouchOutside(false);
    }

    /**
     * 创建一个 标题, 内容, 两个按钮 + 关闭按钮的对话框
     */
    private CommonDialog(Context context, String title, String content, String lBtnText, String rBtnText,
                         boolean showTitle, boolean isShowImgClose, OnClickFor2ButtonListener listener) {
        // This is the only constructor that can show the close image. The left button still
        // dismisses, because dismissOnClickLeftBtn keeps its default.
        super(context, R.style.WidgetDialog);
        this.mContext = context;
        this.type = TYPE_2_BUTTON;
        this.title = (title == null || title.isEmpty()) ? "" : title;
        this.content = (content == null || content.isEmpty()) ? "" : content;
        this.lBtnText = (lBtnText == null || lBtnText.isEmpty()) ? "" : lBtnText;
        this.rBtnText = (rBtnText == null || rBtnText.isEmpty()) ? "" : rBtnText;
        this.showTitle = showTitle;
        this.isShowImgClose = isShowImgClose;
        this.onClickListenerFor2ButtonListener = listener;
        setCanceledOnTouchOutside(false);
    }

    /**
     * 创建一个 标题, 内容, 一个按钮 的对话框
     */
    private CommonDialog(Context context, String title, String content, String mBtnText,
                         boolean showTitle, OnClickFor1ButtonListener listener) {
        // Leaves lBtnText and rBtnText null. Those buttons are hidden for TYPE_1_BUTTON.
        super(context, R.style.WidgetDialog);
        this.mContext = context;
        this.type = TYPE_1_BUTTON;
        this.title = (title == null || title.isEmpty()) ? "" : title;
        this.content = (content == null || content.isEmpty()) ? "" : content;
        this.mBtnText = (mBtnText == null || mBtnText.isEmpty()) ? "" : mBtnText;
        this.showTitle = showTitle;
        this.onClickListenerFor1ButtonListener = listener;
        setCanceledOnTouchOutside(false);
    }

    /**
     * Throws after the superclass constructor, like the other public constructors.
     */
    @Deprecated
    public CommonDialog(Context context, boolean cancelable,
                        OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        this.mContext = context;
        throw new RuntimeException("please call static function createXXX to create dialog");
    }

    /**
     * 创建一个无标题，带内容，一个按钮的对话框
     *
     * @param content  对话框内容
     * @param listener 点击事件回调监听器,可以传null
     */
    public static CommonDialog createDialogWith1ButtonNoTitle(Context context, String content,
                                                              OnClickFor1ButtonListener listener) {
        // Supplies widget_ok as the button text and delegates to the overload that takes explicit
        // text.
        return createDialogWith1ButtonNoTitle(context, content,
                context.getString(R.string.widget_ok), listener);
    }

    /**
     * 创建一个无标题，带内容，一个按钮的对话框
     *
     * @param contentResId 对话框内容资源ID
     * @param listener     点击事件回调监听器,可以传null
     */
    public static CommonDialog createDialogWith1ButtonNoTitle(Context context, int contentResId,
                                                              OnClickFor1ButtonListener listener) {
        // Resolves the content resource first. An unknown ID makes Context.getString throw
        // Resources.NotFoundException before any dialog exists.
        return createDialogWith1ButtonNoTitle(context, getString(context, contentResId),
                context.getString(R.string.widget_ok), listener);
    }

    /**
     * 创建一个无标题，带内容，一个按钮的对话框
     *
     * @param content  对话框内容
     * @param btnText  控制按钮上的文本
     * @param listener 点击事件回调监听器,可以传null
     */
    public static CommonDialog createDialogWith1ButtonNoTitle(Context context, String content,
                                                              String btnText,
                                                              OnClickFor1ButtonListener listener) {
        // Passes a null title, which the constructor turns into "", and showTitle false, so the
        // top area is hidden.
        return createDialogWith1Button(context, null, content, btnText, false, listener);
    }

    /**
     * 创建一个带标题，带内容，一个按钮的对话框，按钮文本默认为"确定"
     *
     * @param title    对话框标题
     * @param content  对话框内容
     * @param listener 点击事件回调监听器,可以传null
     */
    public static CommonDialog createDialogWith1ButtonWithTitle(Context context, String title,
                                                                String content,
                                                                OnClickFor1ButtonListener listener) {
        return createDialogWith1ButtonWithTitle(context, title, content,
                context.getString(R.string.widget_ok), listener);
    }

    /**
     * 创建一个带标题，带内容，一个按钮的对话框，按钮文本默认为"确定"
     *
     * @param titleResId   对话框标题资源ID
     * @param contentResId 对话框内容资源ID
     * @param listener     点击事件回调监听器,可以传null
     */
    public static CommonDialog createDialogWith1ButtonWithTitle(Context context, int titleResId,
                                                                int contentResId,
                                                                OnClickFor1ButtonListener listener) {
        // Resolves both IDs, then follows the path that supplies the default widget_ok button
        // text.
        return createDialogWith1ButtonWithTitle(context, getString(context, titleResId),
                getString(context, contentResId), listener);
    }

    /**
     * 创建一个带标题，带内容，一个按钮的对话框
     *
     * @param title    对话框标题
     * @param content  对话框内容
     * @param btnText  控制按钮上的文本
     * @param listener 点击事件回调监听器,可以传null
     */
    public static CommonDialog createDialogWith1ButtonWithTitle(Context context, String title,
                                                                String content, String btnText,
                                                                OnClickFor1ButtonListener listener) {
        // Passing showTitle as true is the only difference from the no-title path.
        return createDialogWith1Button(context, title, content, btnText, true, listener);
    }

    /**
     * 创建一个带标题，带内容，一个按钮的对话框
     *
     * @param titleResId   对话框标题资源ID
     * @param contentResId 对话框内容资源ID
     * @param btnResId     控制按钮上的文本资源ID
     * @param listener     点击事件回调监听器,可以传null
     */
    public static CommonDialog createDialogWith1ButtonWithTitle(Context context, int titleResId,
                                                                int contentResId, int btnResId,
                                                                OnClickFor1ButtonListener listener) {
        return createDialogWith1ButtonWithTitle(context, getString(context, titleResId),
                getString(context, contentResId), getString(context, btnResId), listener);
    }

    /**
     * Single funnel from every one-button factory into the TYPE_1_BUTTON constructor.
     */
    private static CommonDialog createDialogWith1Button(Context context, String title,
                                                        String content,
                                                        String btnText,
                                                        boolean showTitle,
                                                        OnClickFor1ButtonListener listener) {
        return new CommonDialog(context, title, content, btnText, showTitle, listener);
    }

    /**
     * 创建一个无标题，带内容，两个按钮的对话框, 按钮文本采用默认值(取消,确定)
     *
     * @param content  对话框内容
     * @param listener 点击事件回调监听器,可以传null
     */
    public static CommonDialog createDialogWith2ButtonNoTitle(Context context, String content,
                                                              OnClickFor2ButtonListener listener) {
        // Defaults are widget_cancel on the left and widget_ok on the right.
        return createDialogWith2ButtonNoTitle(context, content,
                context.getString(R.string.widget_cancel), context.getString(R.string.widget_ok), listener);
    }

    /**
     * 创建一个无标题，带内容，两个按钮的对话框，按钮文本采用默认值(取消,确定)
     *
     * @param contentResId 对话框内容资源ID
     * @param listener     点击事件回调监听器,可以传null
     */
    public static CommonDialog createDialogWith2ButtonNoTitle(Context context, int contentResId,
                                                              OnClickFor2ButtonListener listener) {
        return createDialogWith2ButtonNoTitle(context, getString(context, contentResId), listener);
    }

    /**
     * 创建一个无标题，带内容，两个按钮的对话框
     *
     * @param content  对话框内容
     * @param lBtnText 左侧控制按钮的文本
     * @param rBtnText 右侧控制按钮的文本
     * @param listener 点击事件回调监听器,可以传null
     */
    public static CommonDialog createDialogWith2ButtonNoTitle(Context context, String content,
                                                              String lBtnText, String rBtnText,
                                                              OnClickFor2ButtonListener listener) {
        // Left-button dismissal stays on for every factory that has no explicit
        // dismissOnClickLeftBtn argument.
        return createDialogWith2Button(context, null, content, lBtnText, rBtnText, false, listener, true);
    }

    /**
     * 创建一个无标题，带内容，两个按钮的对话框
     *
     * @param contentResId 对话框内容资源ID
     * @param lBtnResId    左侧控制按钮的文本资源ID
     * @param rBtnResId    右侧控制按钮的文本资源ID
     * @param listener     点击事件回调监听器,可以传null
     */
    public static CommonDialog createDialogWith2ButtonNoTitle(Context context, int contentResId,
                                                              int lBtnResId, int rBtnResId,
                                                              OnClickFor2ButtonListener listener) {
        return createDialogWith2ButtonNoTitle(context, getString(context, contentResId),
                getString(context, lBtnResId), getString(context, rBtnResId), listener);
    }

    /**
     * 创建一个带标题，带内容，两个按钮的对话框，按钮文本采用默认值(取消,确定)
     *
     * @param title    对话框标题
     * @param content  对话框内容
     * @param listener 点击事件回调监听器,可以传null
     */
    public static CommonDialog createDialogWith2ButtonWithTitle(Context context, String title,
                                                                String content,
                                                                OnClickFor2ButtonListener listener) {
        return createDialogWith2Button(context, title, content,
                context.getString(R.string.widget_cancel), context.getString(R.string.widget_ok),
                true, listener, true);
    }

    /**
     * 创建一个带标题，带内容，两个按钮的对话框，按钮文本采用默认值(取消,确定)
     *
     * @param titleResId   对话框标题资源ID
     * @param contentResId 对话框内容资源ID
     * @param listener     点击事件回调监听器,可以传null
     */
    public static CommonDialog createDialogWith2ButtonWithTitle(Context context, int titleResId,
                                                                int contentResId,
                                                                OnClickFor2ButtonListener listener) {
        return createDialogWith2ButtonWithTitle(context, getString(context, titleResId),
                getString(context, contentResId), listener);
    }

    /**
     * 创建一个带标题，带内容，两个按钮的对话框
     *
     * @param title    对话框标题
     * @param content  对话框内容
     * @param lBtnText 左侧控制按钮的文本
     * @param rBtnText 右侧控制按钮的文本
     * @param listener 点击事件回调监听器,可以传null
     */
    public static CommonDialog createDialogWith2ButtonWithTitle(Context context, String title,
                                                                String content,
                                                                String lBtnText, String rBtnText,
                                                                OnClickFor2ButtonListener listener) {
        return createDialogWith2Button(context, title, content, lBtnText, rBtnText, true, listener, true);
    }

    /**
     * This is the only public path that can set dismissOnClickLeftBtn to false, which keeps the
     * dialog open after a left click.
     */
    public static CommonDialog createDialogWith2ButtonWithTitle(Context context, String title,
                                                                String content,
                                                                String lBtnText, String rBtnText,
                                                                OnClickFor2ButtonListener listener,
                                                                boolean dismissOnClickLeftBtn) {
        return createDialogWith2Button(context, title, content, lBtnText, rBtnText, true, listener,
                dismissOnClickLeftBtn);
    }

    /**
     * 创建一个带标题，带内容，一个关闭按钮，两个按钮的对话框
     *
     * @param title         对话框标题
     * @param content       对话框内容
     * @param lBtnText      左侧控制按钮的文本
     * @param rBtnText      右侧控制按钮的文本
     * @param isShowImgClose 是否显示右上角关闭按钮
     * @param listener      点击事件回调监听器,可以传null
     */
    public static CommonDialog createDialogWith2ButtonWithTitleWithImgClose(Context context, String title,
                                                                String content,
                                                                String lBtnText, String rBtnText, boolean isShowImgClose,
                                                                OnClickFor2ButtonListener listener) {
        // Bypasses createDialogWith2Button and always shows the title. A tap on the close image
        // only reaches a listener registered separately through setOnClickImgCloseListener.
        return new CommonDialog(context, title, content, lBtnText, rBtnText, true, isShowImgClose, listener);
    }

    /**
     * 创建一个带标题，带内容，两个按钮的对话框
     *
     * @param titleResId   对话框标题资源ID
     * @param contentResId 对话框内容资源ID
     * @param lBtnResId    左侧控制按钮的文本资源ID
     * @param rBtnResId    右侧控制按钮的文本资源ID
     * @param listener     点击事件回调监听器,可以传null
     */
    public static CommonDialog createDialogWith2ButtonWithTitle(Context context, int titleResId,
                                                                int contentResId, int lBtnResId,
                                                                int rBtnResId,
                                                                OnClickFor2ButtonListener listener) {
        return createDialogWith2ButtonWithTitle(context, getString(context, titleResId),
                getString(context, contentResId), getString(context, lBtnResId),
                getString(context, rBtnResId), listener);
    }

    /**
     * Funnel for the plain two-button dialogs into the constructor that carries
     * dismissOnClickLeftBtn.
     */
    private static CommonDialog createDialogWith2Button(Context context, String title, String content,
                                                        String lBtnText, String rBtnText,
                                                        boolean showTitle,
                                                        OnClickFor2ButtonListener listener, boolean dismissOnClickLeftBtn) {
        return new CommonDialog(context, title, content, lBtnText, rBtnText, showTitle, listener, dismissOnClickLeftBtn);
    }

    /**
     * 图片-2Button 对话框
     */
    public static CommonDialog createImageDialogWith2Button(Context context, Drawable icon,
                                                            String title, String content,
                                                            String lBtnText, String rBtnText,
                                                            boolean showTitle,
                                                            OnClickFor2ButtonListener listener) {
        // The icon is shown only when it is non-null. Otherwise the result looks like a plain
        // two-button dialog.
        return new CommonDialog(context, icon, title, content, lBtnText, rBtnText, showTitle, listener);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registers this instance through super because the override below only stores the
        // caller's listener. Without this call, onCancel would never run.
        super.setOnCancelListener(this);
        Context context = getContext();
        // Fills in the default color only when none was set before the dialog was created.
        if (contentColor == -1) {
            contentColor = ContextCompat.getColor(context, R.color.widget_dlg_content_color);
        }
        // One layout serves both types. initViewWithBtn then hides whatever the chosen type does
        // not use.
        setContentView(R.layout.widget_dialog_with_2btn_layout);
        initViewWithBtn();
    }

    /**
     * Fills title and content from the fields. When showTitle is false it hides rl_top if the
     * layout has it, and otherwise hides just the title view.
     */
    private void initTitleAndContentView() {
        TextView titleTv = (TextView) findViewById(R.id.tv_title);
        if (showTitle) {
            titleTv.setText(title);
        } else {
            View rlTop = findViewById(R.id.rl_top);
            if (rlTop != null) {
                rlTop.setVisibility(View.GONE);
            } else {
                titleTv.setVisibility(View.GONE);
            }
        }
        // The content color is applied here, so a later setContentColor call does not recolor a
        // dialog that has already been created.
        tvContent = (TextView) findViewById(R.id.tv_content);
        tvContent.setText(content);
        tvContent.setTextColor(contentColor);
    }

    /**
     * Sizes the root, fills the title and content, then sets visibility and click handling for all
     * four controls. Hidden buttons get listeners too.
     */
    private void initViewWithBtn() {
        LinearLayout rlRoot = (LinearLayout) findViewById(R.id.rl_root);
        // The width from AppUtils.getDialogWidth is written into the existing layout params of
        // rl_root during onCreate.
        rlRoot.getLayoutParams().width = AppUtils.getDialogWidth(getContext());
        initTitleAndContentView();
        Button middleBtn = (Button) findViewById(R.id.btn_middle);
        Button leftBtn = (Button) findViewById(R.id.btn_left);
        Button rightBtn = (Button) findViewById(R.id.btn_right);
        //关闭按钮
        ImageView imgClose = (ImageView) findViewById(R.id.img_close);
        // Visibility follows the flag that only the close-image constructor can set to true.
        if (isShowImgClose) {
            imgClose.setVisibility(View.VISIBLE);
        } else {
            imgClose.setVisibility(View.GONE);
        }
        //图标 Icon
        ImageView imgIcon = findViewById(R.id.img_icon);
        // A null icon, as from every constructor except the image one, collapses the icon view.
        if (icon != null) {
            imgIcon.setVisibility(View.VISIBLE);
            imgIcon.setImageDrawable(icon);
        } else {
            imgIcon.setVisibility(View.GONE);
        }

        //判断类型，展示按钮
        if (type == TYPE_1_BUTTON) {
            // Used when the one-button constructor was chosen. The else branch covers
            // TYPE_2_BUTTON and any other value.
            middleBtn.setVisibility(View.VISIBLE);
            leftBtn.setVisibility(View.GONE);
            rightBtn.setVisibility(View.GONE);
        } else {
            middleBtn.setVisibility(View.GONE);
            leftBtn.setVisibility(View.VISIBLE);
            rightBtn.setVisibility(View.VISIBLE);
        }
        // Texts are set on all three buttons regardless of type, so hidden buttons may receive
        // null.
        middleBtn.setText(mBtnText);
        middleBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismisses before the callback, so the listener runs after the dismiss request.
                // dismiss() returns silently off the UI thread.
                dismiss();
                if (onClickListenerFor1ButtonListener != null) {
                    onClickListenerFor1ButtonListener.onClickButton();
                }
            }
        });
        leftBtn.setText(lBtnText);
        leftBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With dismissOnClickLeftBtn false, the dialog stays visible and only the callback
                // runs.
                if (dismissOnClickLeftBtn) {
                    dismiss();
                }
                if (onClickListenerFor2ButtonListener != null) {
                    onClickListenerFor2ButtonListener.onClickLeftButton();
                }
            }
        });
        rightBtn.setText(rBtnText);
        rightBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The right button always dismisses first, like the middle button.
                dismiss();
                if (onClickListenerFor2ButtonListener != null) {
                    onClickListenerFor2ButtonListener.onClickRightButton();
                }
            }
        });

        imgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissing is not cancelling, so neither the external cancel listener nor any
                // button listener's onCancel runs. Only OnClickImgCloseListener is told.
                dismiss();
                if (onClickImgCloseListener != null) {
                    onClickImgCloseListener.close();
                }
            }
        });
    }


    @Override
    public void setOnCancelListener(OnCancelListener listener) {
        // Stores the listener instead of registering it with Dialog. onCancel forwards to it, so
        // callers still see cancel events.
        this.onCancelListener = listener;
    }

    public void setOnClickImgCloseListener(OnClickImgCloseListener onClickImgCloseListener) {
        // Only the close image's click reads this listener, and it may stay null.
        this.onClickImgCloseListener = onClickImgCloseListener;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        // Runs on cancel. The external listener is called first, then the two-button and
        // one-button listeners' onCancel. Each constructor sets at most one of those two, so at
        // most one of them fires.
        if (onCancelListener != null) {
            onCancelListener.onCancel(dialog);
        }
        if (onClickListenerFor2ButtonListener != null) {
            onClickListenerFor2ButtonListener.onCancel();
        }
        if (onClickListenerFor1ButtonListener != null) {
            onClickListenerFor1ButtonListener.onCancel();
        }
    }

    @Override
    public void onBackPressed() {
        // Delegates to Dialog, whose default back handling cancels a cancelable dialog and so
        // reaches onCancel.
        super.onBackPressed();
    }

    /**
     * Callbacks for the two-button layouts. The left and right methods come from button taps, and
     * onCancel comes from cancellation, never from the close image.
     */
    public interface OnClickFor2ButtonListener {
        void onClickLeftButton();

        void onClickRightButton();

        void onCancel();
    }

    /**
     * No-op adapter, so callers can override only the callbacks they need.
     */
    @SuppressWarnings("unused")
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
     * Callbacks for the one-button layout. onClickButton runs after the dialog is dismissed, and
     * onCancel runs on cancellation.
     */
    public interface OnClickFor1ButtonListener {
        void onClickButton();

        void onCancel();
    }

    /**
     * No-op adapter for the one-button listener.
     */
    @SuppressWarnings("unused")
    public static class DefaultOnClickFor1ButtonListener implements OnClickFor1ButtonListener {
        @Override
        public void onClickButton() {
        }

        @Override
        public void onCancel() {
        }
    }

    /**
     * Notified after the close image dismisses the dialog.
     */
    public interface OnClickImgCloseListener {
        void close();
    }

    /**
     * Stores the title without the constructors' null-to-"" step and does not touch the view, so
     * it only affects a dialog whose onCreate has not run. For String arguments this overload is
     * chosen over Dialog.setTitle(CharSequence), and it returns this for chaining.
     */
    public CommonDialog setTitle(String title) {
        this.title = title;
        return this;
    }

    /**
     * Like setTitle, it changes only the field, so it affects the view only before onCreate. After
     * that, use setSpaceContent or getContentView.
     */
    public CommonDialog setContent(String content) {
        this.content = content;
        return this;
    }

    /**
     * 更新内容
     *
     * @param content      主内容
     * @param scoreContent 从第6个字符起以红色突出显示的部分
     */
    public void setSpaceContent(String content, String scoreContent) {
        // Requires onCreate to have run, because tvContent is null before that. Content needs at
        // least 6 + scoreContent.length() characters, since the spans cover [0,6), [6,6+n) and
        // [6+n,length). For example, content "abcdef12xyz" (length 11) with scoreContent "12"
        // gives spans 0–6, 6–8 and 8–11.
        this.content = content;
        SpannableStringBuilder builder = new SpannableStringBuilder(content);
        //ForegroundColorSpan 为文字前景色，BackgroundColorSpan 为文字背景色
        final ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#151515"));
        // SPAN_EXCLUSIVE_EXCLUSIVE means text later inserted at either boundary does not take on
        // this color.
        builder.setSpan(colorSpan, 0, 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        ForegroundColorSpan goldSpan = new ForegroundColorSpan(0xffff0000);
        builder.setSpan(goldSpan, 6, 6 + scoreContent.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        ForegroundColorSpan dianSpan = new ForegroundColorSpan(Color.parseColor("#151515"));
        builder.setSpan(dianSpan, 6 + scoreContent.length(), content.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // Writes straight to the TextView. The stored content field is not read again once the
        // views exist.
        tvContent.setText(builder);
    }


    public CommonDialog setContentColor(int contentColor) {
        // Returns this for chaining. -1 falls back to the default color in onCreate.
        this.contentColor = contentColor;
        return this;
    }

    /**
     * Thin wrapper so the resource-ID factories read uniformly. It adds no handling of its own.
     */
    private static String getString(Context context, int stringID) {
        return context.getString(stringID);
    }

    public TextView getContentView() {
        // Returns null until onCreate has run.
        return tvContent;
    }

    @Override
    public void show() {
        // Showing is skipped without any error when either context is null or UIHandler reports a
        // non-UI thread. Callers cannot tell that the dialog did not appear.
        if (mContext == null || getContext() == null || !UIHandler.isUiThread()) {
            return;
        }
        // A finishing Activity is skipped as well, so no window is added for an Activity that is
        // closing.
        if (mContext != null
                && mContext instanceof Activity
                && ((Activity) mContext).isFinishing()) {
            return;
        }
        super.show();
    }

    @Override
    public void dismiss() {
        // Off the UI thread the request is dropped, so the dialog stays visible and the button
        // callbacks still run.
        if (!UIHandler.isUiThread()) {
            return;
        }
        super.dismiss();
    }
}
