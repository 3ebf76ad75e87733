/*
 * Composite input box that wraps an HnMarkColorEditText with a clear button and a "typed/maximum"
 * character counter. The constructor reads the maximum length and hint from XML attributes, then
 * inflates the layout and applies emoji and length filters. Text edits reach the counter and the
 * optional OnTextChangeListener through a debounced RxJava stream built by bindEditTextView. Its
 * Disposable is the shared state: it is created during construction, disposed on detach and
 * rebuilt on the next attach. Touches on the inner field ask the parent not to intercept while the
 * content can scroll.
 */
package com.app.widget.misc;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.app.base.R;
import com.app.common.utils.StringUtil;
import com.app.widget.util.EmojiFilter;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Cancellable;
import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

/**
 * @Describe 输入框、一键清空、字数统计
 */
public class HnMarkColorAndClearEditText extends FrameLayout implements View.OnTouchListener {

    /**
     * Inner field that does the keyword coloring; every text operation here is delegated to it.
     */
    private HnMarkColorEditText edtInput;
    private ImageView ivTrash;
    private TextView tvCnt;

    /**
     * Character limit used by the length filter and the counter, overwritten from the maxLength
     * attribute before init runs.
     */
    private int maxLength = 1000;
    private String hint = "";
    private Context context;
    private OnTextChangeListener onTextChangeListener;

    /**
     * Live subscription to the debounced text stream; null or disposed means no counter or
     * listener updates are delivered.
     */
    Disposable disposable;

    public HnMarkColorAndClearEditText(Context context) {
        this(context,null);
    }

    public HnMarkColorAndClearEditText(Context context, AttributeSet attrs) {
        this(context,attrs,0);
    }

    public HnMarkColorAndClearEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        // Attributes must be read before init, because init builds the length filter, the hint and
        // the counter text from maxLength and hint.
        initStyle(context, attrs);
        init(context);
    }

    private void init(Context context) {
        setBackground(ContextCompat.getDrawable(context, R.drawable.hn_mark_color_and_clear_edit_bg));
        View view = LayoutInflater.from(context).inflate(R.layout.layout_markcolor_and_clear_edit, this);
        edtInput = view.findViewById(R.id.edt_desc_input);
        // Pasted or typed text passes the emoji filter first and is then cut to maxLength
        // characters.
        edtInput.setFilters(new InputFilter[]{new EmojiFilter(), new InputFilter.LengthFilter(maxLength)});
        edtInput.setHint(StringUtil.getString(hint));
        edtInput.setOnTouchListener(this);
        ivTrash = view.findViewById(R.id.iv_trash);
        tvCnt = view.findViewById(R.id.tv_cnt);
        tvCnt.setText("0/" + maxLength);
        ivTrash.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                edtInput.setText("");
                // Sets the counter at once rather than waiting for the debounced update, which
                // will also report 0.
                updateCntView(0);
            }
        });

        // Counter and listener updates arrive only after 50 ms with no typing, on the main thread;
        // the subscription is released in onDetachedFromWindow and recreated in onAttachedToWindow.
        subscribeTextChanges();

    }

    private void subscribeTextChanges() {
        disposable = bindEditTextView(edtInput, 50).subscribe(new Consumer<String>() {
            @Override
            public void accept(String charSequence) throws Exception {
                // The counter uses the String length, so for a max of 200 and 12 characters it
                // shows "12/200".
                updateCntView(charSequence.length());
                if (null != onTextChangeListener) {
                    onTextChangeListener.onTextChange(charSequence);
                }
            }
        });

    }

    private void initStyle(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.HnMarkColorAndClearEditText);
        // Falls back to 1000 when the attribute is absent, matching the field's initial value.
        maxLength = typedArray.getInteger(R.styleable.HnMarkColorAndClearEditText_maxLength, 1000);
        hint = typedArray.getString(R.styleable.HnMarkColorAndClearEditText_hint);
    }

    private void updateCntView(int cnt) {
        tvCnt.setText(cnt + "/" + maxLength);
    }



    public HnMarkColorEditText getEdtInput() {
        return edtInput;
    }

    public String getText() {
        return edtInput.getText().toString();
    }

    public void setText(String text, boolean needCursorLast) {
        // The inner field's setText override also posts a cursor move to the end and recolors the
        // text.
        edtInput.setText(StringUtil.getString(text));
    }

    public void setText(String text) {
        setText(text, false);
    }

    public void addPattern(String pattern) {
        edtInput.addPattern(pattern);
    }

    public void markTextColor() {
        edtInput.markTextColor();
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {

        // Only while the content can scroll does the parent lose the gesture, so a short field
        // still lets the enclosing scroll container scroll.
        if (canVerticalScroll(edtInput)) {

            v.getParent().requestDisallowInterceptTouchEvent(true);
            if (event.getAction() == MotionEvent.ACTION_UP) {
                // Hands interception back to the parent once the finger lifts, so the next gesture
                // starts from the default.
                v.getParent().requestDisallowInterceptTouchEvent(false);
            }
        }
        // Returning false leaves the event to the EditText itself, so cursor placement and its own
        // scrolling still work.
        return false;
    }

    private boolean canVerticalScroll(EditText editText) {
        //滚动的距离
        int scrollY = editText.getScrollY();
        //控件内容的总高度
        int scrollRange = editText.getLayout().getHeight();
        //控件实际显示的高度
        int scrollExtent = editText.getHeight() - editText.getCompoundPaddingTop() - editText.getCompoundPaddingBottom();
        //控件内容总高度与实际显示高度的差值
        int scrollDifference = scrollRange - scrollExtent;

        // Content exactly as tall as the visible area has nothing to scroll.
        if (scrollDifference == 0) {
            return false;
        }

        // True when scrolled away from the top or not yet at the bottom; with content 500 px high
        // and 300 px visible, the difference is 200, so scrollY 0 gives 0 < 199 and returns true.
        return (scrollY > 0) || (scrollY < scrollDifference - 1);
    }

    public void setOnTextChangeListener(OnTextChangeListener onTextChangeListener) {
        this.onTextChangeListener = onTextChangeListener;
    }

    public void setHint(String hint) {
        edtInput.setHint(StringUtil.getString(hint));
    }

    public String getHint() {
        // Converts whichever CharSequence the inner field holds, so styled hints come back as
        // plain text.
        return edtInput.getHint().toString();
    }


    public interface OnTextChangeListener {
        void onTextChange(String text);
    }

    /**
     * Each subscription adds a new TextWatcher that is removed when the subscription is disposed,
     * so the returned Observable should have only one live subscription per EditText.
     */
    public Observable<String> bindEditTextView(EditText editText, int delay) {
        return Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> e) throws Exception {
                final TextWatcher watcher = new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        // Emits the whole current text after every edit, not just the changed
                        // part.
                        e.onNext(s.toString());
                    }
                };
                editText.addTextChangedListener(watcher);
                e.setCancellable(new Cancellable() {
                    @Override
                    public void cancel() throws Exception {
                        // Runs on dispose, so detaching the view also unregisters the watcher from
                        // the EditText.
                        editText.removeTextChangedListener(watcher);
                    }
                });
            }
        }).debounce(delay, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The constructor has already subscribed, so the first attach adds no second watcher; only
        // a reattach after a detach creates a new subscription.
        if (null == disposable || disposable.isDisposed()) {
            subscribeTextChanges();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (null != disposable && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }
}
