/*
 * Shows a message dialog with an optional icon, title and styled content, plus one of three button
 * sets: a single middle button, a left/right pair, or the pair with an extra link button. Each
 * factory method picks a private constructor that sets dialogType, the default button labels and
 * the listener interface for that set. When the dialog is created, initView reads these fields
 * once to choose which buttons are visible and to wire their clicks. Every button and the close
 * icon dismiss the dialog before calling back. A system cancel, such as a back press, goes through
 * onCancel to every listener that is set, while taps outside the dialog are disabled.
 */
package com.app.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.base.R;
import com.app.widget.roundwidget.HnUIRoundButton;
import com.app.widget.util.AppUtils;

/**
 * 统一的框架dialog 可设置 标题 和  内容 以及是否显示按钮.
 */
public class CustomSpannableDialog extends Dialog implements DialogInterface.OnCancelListener {
    /**
     * Set by the constructor that each create method calls; initView reads it when the dialog is
     * first created.
     */
    private int dialogType = 1;//dialog类型，1:1个按钮，2：两个按钮 ，3：三个按钮
    /**
     * Values compared against dialogType in initView; any value other than 2 or 3 gets the
     * single-button layout.
     */
    private static final int TYPE_1_BUTTON = 1;
    private static final int TYPE_2_BUTTON = 2;
    private static final int TYPE_3_BUTTON = 3;

    /**
     * Inputs read once by initView; a null icon or empty title or content hides that view.
     */
    private Drawable icon;
    private String title;
    private Spanned content;
    private String btnText;
    private String leftBtnText;
    private String rightBtnText;
    private String linkBtnText;
    /**
     * Defaults to opaque black and is applied only when a title is shown.
     */
    private int titleColor = Color.parseColor("#000000");

    /**
     * Each constructor sets just one of these three listeners, matching its dialogType;
     * setOnClickButtonListener can also add the single-button one to any type.
     */
    private OnClickButtonListener onClickButtonListener;
    private OnClickFor2ButtonListener onClickFor2ButtonListener;
    private OnClickFor3ButtonListener onClickFor3ButtonListener;
    /**
     * The caller's cancel listener, held here because the overridden setOnCancelListener does not
     * pass it to the base class.
     */
    private OnCancelListener onCancelListener;

    /**
     * 请使用指定的静态方法创建dialog.
     *
     * @param context :上下文
     */
    @Deprecated
    public CustomSpannableDialog(Context context) {
        super(context);
        // Every public constructor throws right after super, so only the private constructors
        // reached from the create methods produce usable dialogs.
        throw new RuntimeException("please call static function createXXX to create dialog");
    }

    /**
     * 请使用指定的静态方法创建dialog.
     *
     * @param context :上下文
     * @param themeResId :主题id
     */
    @Deprecated
    public CustomSpannableDialog(Context context, int themeResId) {
        super(context, themeResId);
        throw new RuntimeException("please call static function createXXX to create dialog");
    }

    /**
     * 构造函数.
     *
     * @param context :上下文
     * @param icon :图标
     * @param title :标题
     * @param contentSpanned :内容
     * @param btnText :按钮文字
     * @param onClickButtonListener :按钮被点击
     */
    private CustomSpannableDialog(Context context, Drawable icon, Spanned title, String contentSpanned,
            String btnText, OnClickButtonListener onClickButtonListener) {
        // Variant with a Spanned title and String content: the title is flattened with toString,
        // so its spans are lost and it must be non-null, while the content is wrapped in a
        // SpannableString.
        super(context, R.style.WidgetDialog);
        this.dialogType = TYPE_1_BUTTON;
        this.onClickButtonListener = onClickButtonListener;
        this.icon = icon;
        this.title = title.toString();
        this.content = new SpannableString(contentSpanned);
        // A null or empty label falls back to widget_ok; setBtnText later skips this fallback.
        this.btnText = TextUtils.isEmpty(btnText) ? context.getString(R.string.widget_ok) : btnText;
        // Turns off cancelling on outside taps, whereas the back key can still cancel, which
        // reaches onCancel.
        setCanceledOnTouchOutside(false);
    }

    /**
     * 构造函数.
     *
     * @param context :上下文
     * @param icon :图标
     * @param title :标题
     * @param content :内容
     * @param btnText :按钮文字
     * @param onClickButtonListener :按钮被点击
     */
    private CustomSpannableDialog(Context context, Drawable icon, String title, Spanned content, String btnText,
            OnClickButtonListener onClickButtonListener) {
        // Single-button variant that stores the String title and Spanned content unchanged.
        super(context, R.style.WidgetDialog);
        this.dialogType = TYPE_1_BUTTON;
        this.onClickButtonListener = onClickButtonListener;
        this.icon = icon;
        this.title = title;
        this.content = content;
        this.btnText = TextUtils.isEmpty(btnText) ? context.getString(R.string.widget_ok) : btnText;
        setCanceledOnTouchOutside(false);
    }

    /**
     * 构造函数.
     *
     * @param context :上下文
     * @param icon :图标
     * @param title :标题
     * @param content :内容
     * @param leftBtnText :左边按钮文字
     * @param rightBtnText :右按钮文字
     * @param onClickFor2ButtonListener :按钮被点击
     */
    private CustomSpannableDialog(Context context, Drawable icon, String title, Spanned content, String leftBtnText,
            String rightBtnText, OnClickFor2ButtonListener onClickFor2ButtonListener) {
        super(context, R.style.WidgetDialog);
        this.dialogType = TYPE_2_BUTTON;
        this.onClickFor2ButtonListener = onClickFor2ButtonListener;
        this.icon = icon;
        this.title = title;
        this.content = content;
        // Empty labels fall back to widget_cancel on the left and widget_ok on the right.
        this.leftBtnText = TextUtils.isEmpty(leftBtnText) ? context.getString(R.string.widget_cancel) : leftBtnText;
        this.rightBtnText = TextUtils.isEmpty(rightBtnText) ? context.getString(R.string.widget_ok) : rightBtnText;
        setCanceledOnTouchOutside(false);
    }

    /**
     * 构造函数.
     *
     * @param context :上下文
     * @param icon :图标
     * @param title :标题
     * @param content :内容
     * @param leftBtnText :左边按钮文字
     * @param rightBtnText :右按钮文字
     * @param linkBtnText :链接文字
     * @param onClickFor3ButtonListener :3个按钮监听
     */
    private CustomSpannableDialog(Context context, Drawable icon, String title, Spanned content, String leftBtnText,
            String rightBtnText, String linkBtnText, OnClickFor3ButtonListener onClickFor3ButtonListener) {
        super(context, R.style.WidgetDialog);
        this.dialogType = TYPE_3_BUTTON;
        this.onClickFor3ButtonListener = onClickFor3ButtonListener;
        this.icon = icon;
        this.title = title;
        this.content = content;
        this.leftBtnText = TextUtils.isEmpty(leftBtnText) ? context.getString(R.string.widget_cancel) : leftBtnText;
        this.rightBtnText = TextUtils.isEmpty(rightBtnText) ? context.getString(R.string.widget_ok) : rightBtnText;
        // The link label also falls back to widget_ok when empty, so it can match the right
        // button's default text.
        this.linkBtnText = TextUtils.isEmpty(linkBtnText) ? context.getString(R.string.widget_ok) : linkBtnText;
        setCanceledOnTouchOutside(false);
    }

    /**
     * 构造函数.
     *
     * @param context :上下文
     * @param cancelable :是否可以主动取消
     * @param cancelListener :取消监听
     */
    @Deprecated
    public CustomSpannableDialog(Context context, boolean cancelable,
            OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        // Throws after super, like the other public constructors.
        throw new RuntimeException("please call static function createXXX to create dialog");
    }

    /**
     * 创建dialog.
     *
     * @param context :上下文
     * @param icon :图标
     * @param title :标题,
     * @param content :内容
     * @param btnText :按钮文字
     * @param listener :监听
     * @return :dialog对象
     */
    public static CustomSpannableDialog create(Context context, Drawable icon, String title, Spanned content,
            String btnText, OnClickButtonListener listener) {
        // Argument types (String title, Spanned content) select the single-button constructor that
        // keeps both as given.
        return new CustomSpannableDialog(context, icon, title, content, btnText, listener);
    }

    /**
     * 创建dialog.
     *
     * @param context :上下文
     * @param icon :图标
     * @param title :标题,
     * @param contentString :内容
     * @param btnText :按钮文字
     * @param listener :监听
     * @return :dialog对象
     */
    public static CustomSpannableDialog create(Context context, Drawable icon, Spanned title, String contentString,
            String btnText, OnClickButtonListener listener) {
        // Argument types (Spanned title, String content) select the constructor that converts the
        // title to a plain string and wraps the content.
        return new CustomSpannableDialog(context, icon, title, contentString, btnText, listener);
    }

    /**
     * 创建dialog.
     *
     * @param context :上下文
     * @param icon :图标
     * @param title :标题,
     * @param content :内容
     * @param leftBtnText :左边按钮文字
     * @param rightBtnText :右边按钮文字
     * @param linkBtnText :链接文字
     * @param listener :监听
     * @return :dialog对象
     */
    public static CustomSpannableDialog create3Button(Context context, Drawable icon, String title, Spanned content,
            String leftBtnText, String rightBtnText, String linkBtnText, OnClickFor3ButtonListener listener) {
        // Builds a TYPE_3_BUTTON dialog that reports to OnClickFor3ButtonListener.
        return new CustomSpannableDialog(context, icon, title, content, leftBtnText, rightBtnText, linkBtnText,
                listener);
    }

    /**
     * 创建dialog.
     *
     * @param context :上下文
     * @param icon :图标
     * @param title :标题,
     * @param content :内容
     * @param leftBtnText :左边按钮文字
     * @param rightBtnText :右边按钮文字
     * @param listener :监听
     * @return :dialog对象
     */
    public static CustomSpannableDialog create2Button(Context context, Drawable icon, String title, Spanned content,
            String leftBtnText, String rightBtnText, OnClickFor2ButtonListener listener) {
        // Builds a TYPE_2_BUTTON dialog that reports to OnClickFor2ButtonListener.
        return new CustomSpannableDialog(context, icon, title, content, leftBtnText, rightBtnText, listener);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Makes this dialog the base class's cancel listener, so every system cancel runs onCancel
        // below; the overridden setOnCancelListener only stores the caller's listener.
        super.setOnCancelListener(this);
        setContentView(R.layout.widget_dialog_with_spannable_layout);
        // Has to follow setContentView, because initView finds its views in that layout.
        initView();
    }

    @Override
    public void dismiss() {
        // Plain delegation; dismissing never runs onCancel, so each click handler sends its own
        // callback.
        super.dismiss();
    }

    /**
     * 初始化ui.
     */
    private void initView() {
        ((LinearLayout) findViewById(R.id.ll_root)).getLayoutParams().width = AppUtils.getDialogWidth(getContext());
        // A null icon hides the image view instead of showing an empty one.
        ImageView imageView = (ImageView) findViewById(R.id.iv_icon);
        if (icon != null) {
            imageView.setImageDrawable(icon);
        } else {
            imageView.setVisibility(View.GONE);
        }
        TextView tvTitle = (TextView) findViewById(R.id.tv_title);
        // An empty title hides the title view, and the title color is used only when it is shown.
        if (TextUtils.isEmpty(title)) {
            tvTitle.setVisibility(View.GONE);
        } else {
            tvTitle.setText(title);
            tvTitle.setTextColor(titleColor);
        }
        TextView tvContent = (TextView) findViewById(R.id.tv_content);
        if (TextUtils.isEmpty(content)) {
            tvContent.setVisibility(View.GONE);
        } else {
            tvContent.setText(content);
        }
        // All four buttons receive their text, even the ones hidden below; labels that don't fit
        // the type stay null and are never seen.
        Button button = (Button) findViewById(R.id.btn_middle);
        button.setText(btnText);
        Button btnLeft = (Button) findViewById(R.id.btn_left);
        btnLeft.setText(leftBtnText);
        Button btnRight = (Button) findViewById(R.id.btn_right);
        btnRight.setText(rightBtnText);
        HnUIRoundButton btnLink = (HnUIRoundButton) findViewById(R.id.btn_link);
        btnLink.setText(linkBtnText);

        // Hides every button first, then shows only the set for dialogType; for example, type 2
        // ends with left and right visible and middle and link hidden.
        btnLeft.setVisibility(View.GONE);
        btnRight.setVisibility(View.GONE);
        btnLink.setVisibility(View.GONE);
        button.setVisibility(View.GONE);
        if (dialogType == TYPE_3_BUTTON) {
            btnLeft.setVisibility(View.VISIBLE);
            btnRight.setVisibility(View.VISIBLE);
            btnLink.setVisibility(View.VISIBLE);
            button.setVisibility(View.GONE);
        } else if (dialogType == TYPE_2_BUTTON) {
            btnLeft.setVisibility(View.VISIBLE);
            btnRight.setVisibility(View.VISIBLE);
            btnLink.setVisibility(View.GONE);
            button.setVisibility(View.GONE);
        } else {
            btnLeft.setVisibility(View.GONE);
            btnRight.setVisibility(View.GONE);
            btnLink.setVisibility(View.GONE);
            button.setVisibility(View.VISIBLE);
        }

        // The close icon dismisses and then calls onCancel only on the listener matching
        // dialogType, unlike a system cancel, which notifies every listener that is set.
        findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CustomSpannableDialog.this.dismiss();
                if (dialogType == TYPE_1_BUTTON) {
                    if (onClickButtonListener != null) {
                        onClickButtonListener.onCancel();
                    }
                } else if (dialogType == TYPE_2_BUTTON) {
                    if (onClickFor2ButtonListener != null) {
                        onClickFor2ButtonListener.onCancel();
                    }
                } else if (dialogType == TYPE_3_BUTTON) {
                    if (onClickFor3ButtonListener != null) {
                        onClickFor3ButtonListener.onCancel();
                    }
                }
            }
        });
        // Dismisses before calling back, so the listener sees a closed dialog; this button is
        // visible only in the single-button layout.
        findViewById(R.id.btn_middle).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CustomSpannableDialog.this.dismiss();
                if (onClickButtonListener != null) {
                    onClickButtonListener.onClickButton();
                }
            }
        });

        // Prefers the three-button listener and falls back to the two-button one; since each
        // constructor sets only one of them, exactly the creator's listener is called.
        findViewById(R.id.btn_left).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CustomSpannableDialog.this.dismiss();
                if (onClickFor3ButtonListener != null) {
                    onClickFor3ButtonListener.onClickLeftButton();
                } else if (onClickFor2ButtonListener != null) {
                    onClickFor2ButtonListener.onClickLeftButton();
                }
            }
        });

        // Uses the same preference order as the left button.
        findViewById(R.id.btn_right).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CustomSpannableDialog.this.dismiss();
                if (onClickFor3ButtonListener != null) {
                    onClickFor3ButtonListener.onClickRightButton();
                } else if (onClickFor2ButtonListener != null) {
                    onClickFor2ButtonListener.onClickRightButton();
                }
            }
        });
        // Only the three-button listener has a link callback; this button is shown only for
        // TYPE_3_BUTTON.
        findViewById(R.id.btn_link).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CustomSpannableDialog.this.dismiss();
                if (onClickFor3ButtonListener != null) {
                    onClickFor3ButtonListener.onClickLinkButton();
                }
            }
        });
    }

    @Override
    public void onBackPressed() {
        // The base behavior cancels when cancelable, which leads to onCancel and its calls to
        // every listener.
        super.onBackPressed();
    }

    /**
     * 设置按钮事件监听.
     *
     * @param onClickButtonListener :事件监听
     * @return :对象
     */
    public CustomSpannableDialog setOnClickButtonListener(OnClickButtonListener onClickButtonListener) {
        // Can attach a single-button listener to a two- or three-button dialog; that listener then
        // gets onCancel from a system cancel but not from the close icon, which checks dialogType.
        this.onClickButtonListener = onClickButtonListener;
        return this;
    }

    /**
     * 设置标题.
     *
     * @param title :标题
     * @return :对象
     */
    public CustomSpannableDialog setTitle(String title) {
        // Only stores the field read by initView, so calls made after creation do not change the
        // shown title.
        this.title = title;
        return this;
    }

    /**
     * 设置标题文字颜色.
     *
     * @param titleColor :颜色
     * @return :对象
     */
    public CustomSpannableDialog setTitleColor(int titleColor) {
        this.titleColor = titleColor;
        return this;
    }

    /**
     * 设置内容.
     *
     * @param content :内容
     * @return :对象
     */
    public CustomSpannableDialog setContent(Spanned content) {
        this.content = content;
        return this;
    }

    /**
     * 设置图标.
     *
     * @param icon :图标
     * @return :对象
     */
    public CustomSpannableDialog setIcon(Drawable icon) {
        this.icon = icon;
        return this;
    }

    /**
     * 设置按钮文字.
     *
     * @param btnText :按钮文字
     * @return :对象
     */
    public CustomSpannableDialog setBtnText(String btnText) {
        // Stores the text as given, without the widget_ok fallback the constructors apply.
        this.btnText = btnText;
        return this;
    }

    @Override
    public void setOnCancelListener(OnCancelListener listener) {
        // Keeps the caller's listener here, so the base class's cancel listener stays this dialog.
        onCancelListener = listener;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        // The caller's listener runs first, then the onCancel of every button listener that is
        // set.
        if (onCancelListener != null) {
            onCancelListener.onCancel(dialog);
        }

        if (onClickButtonListener != null) {
            onClickButtonListener.onCancel();
        }
        if (onClickFor2ButtonListener != null) {
            onClickFor2ButtonListener.onCancel();
        }
        if (onClickFor3ButtonListener != null) {
            onClickFor3ButtonListener.onCancel();
        }
    }

    /**
     * Callbacks for the single-button type; onCancel comes from the close icon or a system cancel.
     */
    public interface OnClickButtonListener {
        /**
         * 点击按钮的回调.
         */
        void onClickButton();

        /**
         * dialog的取消回调(布局中的X或手机上点击返回按钮).
         */
        void onCancel();
    }

    /**
     * Callbacks for the two-button type; each runs after the dialog is dismissed.
     */
    public interface OnClickFor2ButtonListener {
        /**
         * 点击左侧按钮的回调.
         */
        void onClickLeftButton();

        /**
         * 点击右侧按钮的回调.
         */
        void onClickRightButton();

        /**
         * 关闭弹框（按返回键或点击关闭按钮）.
         */
        void onCancel();
    }

    /**
     * 默认监听.
     */
    public static class DefaultOnclickFor2BtnListener implements OnClickFor2ButtonListener {
        /**
         * Empty implementations, so a caller can extend this class and override only the callbacks
         * it needs.
         */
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
     * Callbacks for the three-button type, adding the link button to the left and right pair.
     */
    public interface OnClickFor3ButtonListener {
        /**
         * 点击左侧按钮的回调.
         */
        void onClickLeftButton();

        /**
         * 点击右侧按钮的回调.
         */
        void onClickRightButton();

        /**
         * 点击链接按钮的回调.
         */
        void onClickLinkButton();

        /**
         * 关闭弹框（按返回键或点击关闭按钮）.
         */
        void onCancel();
    }
}
