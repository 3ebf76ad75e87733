/*
 * A quantity stepper: a minus button, a plus button and a text field showing a whole number kept
 * between a lower and an upper bound. Button taps, typed text and the public setters all go
 * through updateUI, which clamps the number, sets the enabled or disabled images on both buttons
 * and, when the number or its text must change, rewrites the field and notifies the listener. The
 * text watcher is removed before each programmatic rewrite and added back after it, so rewriting
 * the field does not re-enter updateUI.
 */
package com.app.pipixiong.widgt;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.app.base.R;
import com.app.common.utils.StringUtil;

/**
 * 自定义加减
 */

public class StepperView extends FrameLayout implements View.OnClickListener {
  private EditText edtContent;
  private ImageView ivStepperPlus;
  private ImageView ivStepperMinus;

  /**
   * Last number accepted by updateUI after clamping to the bounds in force at that time; getValue
   * returns it.
   */
  private long value = 1;
  private long minValue = 1;
  private long maxValue = Long.parseLong("99999999");
  private StepperValueChangeListener listener;
  /**
   * Set by setMinValue(long, boolean) to make the next updateUI rewrite the field and notify even
   * when nothing changed; the rewrite branch clears it.
   */
  private boolean isNeedRefreshEditValue = false;


  public StepperView(Context context) {
    this(context, null);
  }

  public StepperView(Context context, AttributeSet attrs) {
    super(context, attrs);
    initAttr(context, attrs);
    initViews(attrs);
  }

  /**
   * Reads the first attribute of the EditQty styleable as a boolean, defaulting to true; it
   * decides whether the text field can take focus, so it must run before initViews.
   */
  private void initAttr(Context context, AttributeSet attrs) {
    TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.EditQty);
    mFocusable = a.getBoolean(0, true);
  }


  private boolean mFocusable = true;

  private void initViews(AttributeSet attrs) {
    LayoutInflater.from(getContext()).inflate(com.app.pipixiong.R.layout.view_stepper, this, true);
    edtContent = findViewById(com.app.pipixiong.R.id.edit_num);
    edtContent.setFocusable(mFocusable);

    ivStepperMinus = findViewById(com.app.pipixiong.R.id.iv_sub);
    ivStepperPlus = findViewById(com.app.pipixiong.R.id.iv_add);
    ivStepperMinus.setOnClickListener(this);
    ivStepperPlus.setOnClickListener(this);

    // On the first call no watcher is attached yet, so "0" is set silently; setValue(1) then sees
    // value 1 but text "0" and takes the rewrite branch, putting "1" in the field.
    setEdtContent("0");
    setValue(minValue);
    // When the field cannot take focus, a tap on it is passed to the listener instead of opening
    // editing.
    if (!mFocusable)
      edtContent.setOnClickListener(new OnClickListener() {
        @Override
        public void onClick(View v) {
          if (listener != null)
            listener.edtOnClick();
        }
      });
  }

  /**
   * The watcher is stored in the view's tag so it can be found and detached before setText, then
   * attached again.
   */
  private void setEdtContent(String text) {
    if (edtContent.getTag() instanceof TextWatcher) {
      edtContent.removeTextChangedListener((TextWatcher) edtContent.getTag());
    }
    if (null == text) {
      text = "";
    }
    edtContent.setText(text);
    edtContent.addTextChangedListener(textWatcher);
    edtContent.setTag(textWatcher);
  }

  private TextWatcher textWatcher = new TextWatcher() {
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
      // Empty or unparsable text, including digits too long for a long, falls back to minValue;
      // clearing the field with minimum 1 makes updateUI write "1" back.
      long value = minValue;
      try {
        value = Long.parseLong(s.toString());
      } catch (Exception e) {
        value = minValue;
      }
      updateUI(value);
    }
  };

  private void updateUI(long value) {
    updateUI(value, false);
  }

  /**
   * Clamps first, so typing 123456789 against the default maximum 99999999 shows 99999999.
   */
  private void updateUI(long value, boolean forceRefresh) {
    if (value < minValue)
      value = minValue;
    if (value > maxValue)
      value = maxValue;

    ivStepperMinus.setImageResource(value <= minValue ? com.app.pipixiong.R.drawable.minus_unenable : com.app.pipixiong.R.drawable.minus_enable);
    ivStepperPlus.setImageResource(value >= maxValue ? com.app.pipixiong.R.drawable.add_unenable : com.app.pipixiong.R.drawable.add_enable);

    // Rewrites when forced, when the clamped number differs, when the text no longer matches
    // StringUtil.getString of the stored number (such as "05" for 5), or when the refresh flag is
    // set; otherwise only the cursor moves.
    if (forceRefresh || this.value != value
            || (this.value == value && !StringUtil.getString(this.value).equals(edtContent.getText().toString()))
            || isNeedRefreshEditValue)
    {
      isNeedRefreshEditValue=false;
      this.value = value;
      setEdtContent(String.valueOf(value));
      // Keeps the cursor after the last digit once the text is replaced.
      edtContent.setSelection(edtContent.getText().toString().length());
      if (listener != null)
        listener.onValueChange(this, this.value);
    } else {
      try {
        edtContent.setSelection(edtContent.getText().toString().length());
      } catch (Exception e) {
      }
    }
  }

  @Override
  public void onClick(View v) {
    // Any id other than the minus button counts as plus; at value 1 with minimum 1, minus gives 0,
    // which is clamped back to 1 and notifies no one.
    long vlu = value;
    if (v.getId()== com.app.pipixiong.R.id.iv_sub) {
      vlu--;
    } else {
      vlu++;
    }
    updateUI(vlu);
  }

  public void setValue(long value) {
    updateUI(value);
  }

  public long getValue() {
    return value;
  }

  public long getMinValue() {
    return minValue;
  }

  public void setMinValue(long minValue) {
    this.minValue = minValue;
    if (this.value < minValue) {
      setValue(minValue);
    }

  }

  /**
   * With isNeedRefresh true the number is reset to the new minimum and the listener is told even
   * if the old number was already valid.
   */
  public void setMinValue(long minValue, boolean isNeedRefresh) {
    this.minValue = minValue;
    this.isNeedRefreshEditValue=isNeedRefresh;
    if (isNeedRefresh||this.value < minValue) {
      setValue(minValue);
    }

  }

  public long getMaxValue() {
    return maxValue;
  }

  /**
   * Only stores the bound; the current number is clamped to it on the next updateUI call.
   */
  public void setMaxValue(long maxValue) {
    this.maxValue = maxValue;
  }

  public StepperValueChangeListener getListener() {
    return listener;
  }

  public void setListener(StepperValueChangeListener listener) {
    this.listener = listener;
  }

  public interface StepperValueChangeListener {
    void onValueChange(View v, long value);

    void edtOnClick();
  }


  public EditText getEdtContent() {
    return edtContent;
  }
}
