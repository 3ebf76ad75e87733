/*
 * Shows a modal dialog with an optional title and content, one text field with a clear icon, a
 * close icon and one confirm button. The static create methods are the only way to build an
 * instance: they fill fields through the private constructor, and the chainable setters can change
 * those fields afterwards. onCreate inflates the layout and initView reads every field once, so
 * setters only take effect if they are called before the dialog is first created. The confirm
 * button passes the typed text to OnClickButtonListener, whose boolean result decides whether the
 * dialog closes. The close icon and a system cancel both end in the same listener's onCancel.
 */
package com.app.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.text.InputType;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.KeyListener;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.base.R;
import com.app.widget.util.AppUtils;

/**
 * 自定义带编辑输入框的弹框.
 */
public class CustomEditDialog extends Dialog implements DialogInterface.OnCancelListener {
    /**
     * View inputs that initView reads once, when the dialog is created; null or empty title,
     * content, hint or default text leaves that part hidden or unset.
     */
    private String title, btnText, hintText, defaultText;
    private Spanned content;
    private OnClickButtonListener onClickButtonListener;
    private DialogInterface.OnCancelListener onCancelListener;
    /**
     * TYPE_NULL serves as a marker meaning "keep the input type declared in the layout"; the title
     * color defaults to opaque black.
     */
    private int edtInputType = InputType.TYPE_NULL, titleColor = Color.parseColor("#000000");
    /**
     * Holds the field's key listener after initView removes it for read-only mode; the editable
     * branch puts it back only if one was saved earlier.
     */
    private KeyListener keyListener;
    /**
     * Editable by default; setEdtEditable(false) turns on the read-only branch in initView.
     */
    private boolean edtEditable = true;

    /**
     * 请使用指定的静态方法创建dialog.
     *
     * @param context :
     */
    @Deprecated
    public CustomEditDialog(Context context) {
        super(context);
        // Every public constructor throws right after super, so a usable instance can only come
        // from the private constructor through a create method.
        throw new RuntimeException("please call static function createXXX to create dialog");
    }

    /**
     * 请使用指定的静态方法创建dialog.
     *
     * @param context :
     * @param themeResId :
     */
    @Deprecated
    public CustomEditDialog(Context context, int themeResId) {
        super(context, themeResId);
        throw new RuntimeException("please call static function createXXX to create dialog");
    }

    /**
     * 请使用创建静态方法区创建dialog.
     *
     * @param context :
     * @param title :
     * @param content :
     * @param btnText :
     * @param hintText :
     * @param defaultText :
     * @param edtInputType :
     * @param listener :
     */
    private CustomEditDialog(Context context, String title, Spanned content, String btnText,
            String hintText, String defaultText, int edtInputType,
            OnClickButtonListener listener) {
        super(context, R.style.WidgetDialog);
        this.onClickButtonListener = listener;
        this.title = title;
        this.content = content;
        // A null or empty button label falls back to the widget_ok string; setBtnText skips this
        // fallback.
        this.btnText = TextUtils.isEmpty(btnText) ? context.getString(R.string.widget_ok) : btnText;
        this.hintText = hintText;
        this.defaultText = defaultText;
        this.edtInputType = edtInputType;
    }

    /**
     * 请使用创建静态方法区创建dialog.
     *
     * @param context :
     * @param cancelable :
     * @param cancelListener :
     */
    @Deprecated
    public CustomEditDialog(Context context, boolean cancelable,
            DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        throw new RuntimeException("please call static function createXXX to create dialog");
    }

    /**
     * 创建一个dialog.
     *
     * @param context 上下文
     * @param title 标题
     * @param content 内容
     * @param btnText 输入框底部按钮文案
     * @param hintText 输入框默认提示内容
     * @param defaultText 输入框默认显示内容
     * @param listener 可点击的监听
     * @return CustomEditDialog
     */
    public static CustomEditDialog create(Context context, String title, Spanned content, String btnText,
            String hintText, String defaultText, OnClickButtonListener listener) {
         // Passes TYPE_NULL so the field keeps the input type from the layout.
         return create(context, title, content, btnText, hintText, defaultText, InputType.TYPE_NULL, listener);
    }

    /**
     * 创建一个dialog.
     *
     * @param context :
     * @param title :
     * @param contentText :
     * @param btnText :
     * @param hintText :
     * @param defaultText :
     * @param listener :
     * @return :
     */
    public static CustomEditDialog createWithStringContent(Context context, String title, String contentText,
            String btnText, String hintText, String defaultText, OnClickButtonListener listener) {
        // Wraps the plain string as a SpannableString so that both creation paths store content as
        // Spanned.
        return create(context, title, new SpannableString(contentText), btnText, hintText, defaultText, listener);
    }

    /**
     * 创建一个dialog.
     *
     * @param context 上下文
     * @param title 标题
     * @param content 内容
     * @param btnText 输入框底部按钮文案
     * @param hintText 输入框默认提示内容
     * @param defaultText 输入框默认显示内容
     * @param edtInputType 输入框类型
     * @param listener 可点击的监听
     * @return CustomEditDialog
     */
    public static CustomEditDialog create(Context context, String title, Spanned content, String btnText,
            String hintText, String defaultText, int edtInputType, OnClickButtonListener listener) {
        // The only call site of the private constructor; all other factory methods funnel here.
        return new CustomEditDialog(context, title, content, btnText, hintText, defaultText, edtInputType, listener);
    }

    /**
     * 创建一个dialog.
     *
     * @param context :
     * @param title :
     * @param contentText :
     * @param btnText :
     * @param hintText :
     * @param defaultText :
     * @param edtInputType :
     * @param listener :
     * @return :
     */
    public static CustomEditDialog createWithStringContent(Context context, String title, String contentText,
            String btnText, String hintText, String defaultText, int edtInputType, OnClickButtonListener listener) {
        // Same wrapping as the shorter overload, but with an explicit input type that initView
        // applies to the field.
        return create(context, title, new SpannableString(contentText), btnText, hintText, defaultText, edtInputType,
                listener);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registers this dialog with the base class directly, because the overridden
        // setOnCancelListener only stores a listener; onCancel then forwards to the stored
        // listener and to onClickButtonListener.
        super.setOnCancelListener(this);
        setContentView(R.layout.widget_dialog_with_edit_layout);
        // Has to run after setContentView, because initView looks up views from that layout.
        initView();
    }

    /**
     * 初始化组件(点击事件等).
     */
    private void initView() {
        // Sizes the root view from AppUtils.getDialogWidth before first layout, instead of using
        // the width from the layout file.
        findViewById(R.id.rl_root).getLayoutParams().width = AppUtils.getDialogWidth(getContext());
        TextView tvTitle = (TextView) findViewById(R.id.tv_title);
        // An empty title hides the title view, and the title color is applied only when the title
        // is shown.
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
        Button button = (Button) findViewById(R.id.btn_middle);
        // Shows whatever btnText holds; if setBtnText stored null or empty text after
        // construction, the button has no label.
        button.setText(btnText);

        ImageView ivClose = (ImageView) findViewById(R.id.iv_close);
        // Dismissing does not fire the cancel listener, so this handler calls onCancel itself; it
        // runs once per tap.
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CustomEditDialog.this.dismiss();
                if (onClickButtonListener != null) {
                    onClickButtonListener.onCancel();
                }
            }
        });

        ImageView ivClear = (ImageView) findViewById(R.id.iv_clear);
        final EditText editText = (EditText) findViewById(R.id.edt_text);
        // Default text is only written when non-empty, so the layout's initial text stays
        // otherwise.
        if (!TextUtils.isEmpty(defaultText)) {
            editText.setText(defaultText);
        }
        if (edtInputType != InputType.TYPE_NULL) {
            editText.setInputType(edtInputType);
        }
        // Read-only mode removes the key listener and focus so the user cannot type, and hides the
        // clear icon so the text cannot be wiped either.
        if (!edtEditable) {
            // remember the original key listener so editing can be restored later
            KeyListener listener = editText.getKeyListener();
            // If the field currently has no key listener, a listener saved earlier is kept rather
            // than overwritten with null.
            if (listener != null) {
                keyListener = listener;
            }
            editText.setKeyListener(null);
            editText.setFocusable(false);
            ivClear.setVisibility(View.GONE);
        } else {
            // Editable mode restores focus, puts back any saved key listener and shows the clear
            // icon.
            editText.setFocusable(true);
            if (keyListener != null) {
                editText.setKeyListener(keyListener);
            }
            ivClear.setVisibility(View.VISIBLE);
        }
        if (!TextUtils.isEmpty(hintText)) {
            editText.setHint(hintText);
        }
        // Clearing only empties the field and calls no listener.
        ivClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                editText.setText("");
            }
        });
        // Looks up the same btn_middle view as above, this time to attach the click handler.
        button = (Button) findViewById(R.id.btn_middle);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickButtonListener != null) {
                    // A false return keeps the dialog open, for example after failed validation;
                    // with no listener set, a tap simply dismisses.
                    if (!onClickButtonListener.onClickButton(editText.getText().toString())) {
                        return;
                    }
                }
                CustomEditDialog.this.dismiss();
            }
        });
    }

    /**
     * 设置按钮的监听.
     *
     * @param onClickButtonListener :
     * @return :
     */
    public CustomEditDialog setOnClickButtonListener(OnClickButtonListener onClickButtonListener) {
        // Like every setter here, this only assigns a field and returns this for chaining; changes
        // made after onCreate do not reach the views already built.
        this.onClickButtonListener = onClickButtonListener;
        return this;
    }

    /**
     * 设置标题.
     *
     * @param title :标题
     * @return :
     */
    public CustomEditDialog setTitle(String title) {
        this.title = title;
        return this;
    }

    /**
     * 设置内容.
     *
     * @param content :内容
     * @return :
     */
    public CustomEditDialog setContent(Spanned content) {
        this.content = content;
        return this;
    }

    /**
     * 设置按钮文字.
     *
     * @param btnText :
     * @return :
     */
    public CustomEditDialog setBtnText(String btnText) {
        this.btnText = btnText;
        return this;
    }

    /**
     * 设置提示文字.
     *
     * @param hintText :
     * @return :
     */
    public CustomEditDialog setHintText(String hintText) {
        this.hintText = hintText;
        return this;
    }

    /**
     * 设置默认显示文字.
     *
     * @param defaultText :
     * @return :
     */
    public CustomEditDialog setDefaultText(String defaultText) {
        this.defaultText = defaultText;
        return this;
    }

    /**
     * 设置输入类型.
     *
     * @param edtInputType :
     * @return :
     */
    public CustomEditDialog setEdtInputType(int edtInputType) {
        // Passing InputType.TYPE_NULL makes initView leave the layout's input type in place.
        this.edtInputType = edtInputType;
        return this;
    }

    /**
     * 设置标题颜色.
     *
     * @param titleColor :
     * @return :
     */
    public CustomEditDialog setTitleColor(int titleColor) {
        this.titleColor = titleColor;
        return this;
    }

    /**
     * 设置是否支持编辑.
     * @param edtEditable :true支持编辑，false不支持编辑
     * @return :
     */
    public CustomEditDialog setEdtEditable(boolean edtEditable) {
        // false makes the field read-only and hides the clear icon when initView runs.
        this.edtEditable = edtEditable;
        return this;
    }

    @Override
    public void onBackPressed() {
        // The base behavior cancels the dialog when it is cancelable, and that reaches onCancel
        // below.
        super.onBackPressed();
    }

    @Override
    public void setOnCancelListener(OnCancelListener listener) {
        // Stores the caller's listener instead of handing it to the base class, whose cancel
        // listener is this dialog (set in onCreate).
        onCancelListener = listener;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        // The caller's cancel listener is notified first, then onClickButtonListener.onCancel;
        // either may be null.
        if (onCancelListener != null) {
            onCancelListener.onCancel(dialog);
        }

        if (onClickButtonListener != null) {
            onClickButtonListener.onCancel();
        }
    }

    /**
     * 点击按钮的监听接口.
     */
    public interface OnClickButtonListener {
        /**
         * 点击按钮的回调.
         *
         * @param msg :edit里面输入的内容
         * @return true将关闭弹框，false不关闭弹框
         */
        boolean onClickButton(String msg);

        /**
         * dialog的取消回调(布局中的X或按返回按钮).
         */
        void onCancel();
    }
}
