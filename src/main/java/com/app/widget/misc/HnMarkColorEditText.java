/*
 * Editable text field that colors every substring matching any registered regular expression with
 * a ForegroundColorSpan. Coloring is redone by markTextColor after each setText and each text
 * change: it strips the color spans, rescans with every pattern in insertion order and records
 * each colored span as a Range. Patterns are added, replaced or read through the setPattern,
 * addPattern and getPattern methods. getMarkList and isMarked evaluate the same patterns against
 * the current text without touching spans.
 */
package com.app.widget.misc;

import android.content.Context;
import android.text.Editable;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 根据一定的规则，给输入框中的关键字标色。
 */

public class HnMarkColorEditText extends AppCompatEditText {

    /**
     * Start and end offsets of the spans colored by the latest markTextColor call, rebuilt from
     * empty on every call.
     */
    private List<Range> mRangeArrayList;

    /**
     * Compiled patterns in insertion order, without two entries built from the same source string.
     */
    private List<Pattern> mPatternList = new LinkedList<>();

    private int mMarkTextColor;

    public HnMarkColorEditText(Context context) {
        super(context);
        init();
    }

    public HnMarkColorEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public HnMarkColorEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }


    private void init() {
        mRangeArrayList = new ArrayList<>(5);
        // Default mark color is opaque red in ARGB form.
        mMarkTextColor = 0xFFff0000;
    }

    private Runnable mAction;
    @Override
    public void setText(CharSequence text, TextView.BufferType type) {
        super.setText(text, type);
        if (mAction == null) {
            mAction = new Runnable() {
                @Override
                public void run() {
                    // Posted so the cursor moves to the end after setText has finished its own
                    // selection handling.
                    HnMarkColorEditText.this.setSelection(getText().length());
                }
            };
        }
        post(mAction);
        markTextColor();

    }
    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        // Restyling only adds and removes spans and does not change characters, so it does not
        // trigger this callback again.
        markTextColor();
    }

    /**
     * 设置策略
     *
     * @param pattern
     */
    public void setPattern(String pattern) {
        // Replaces every pattern with the single given one; an empty string leaves no patterns at
        // all.
        mPatternList.clear();
        addPattern(pattern);
    }

    /**
     * 设置一组策略
     *
     * @param patternList
     */
    public void setPattern(List<String> patternList) {
        mPatternList.clear();
        addPattern(patternList);
    }

    /**
     * 添加一组策略
     *
     * @param patternList
     */
    public void addPattern(List<String> patternList) {
        if (patternList != null) {
            for (String strPattern : patternList) {
                addPattern(strPattern);
            }
        }
    }

    /**
     * 添加一个策略
     *
     * @param strPattern
     */
    public void addPattern(String strPattern) {
        // Null or empty sources are ignored, since an empty regex would match at every position.
        if (TextUtils.isEmpty(strPattern)) {
            return;
        }
        for (Pattern pattern : mPatternList) {
            if (strPattern.equals(pattern.pattern())) {
                return;
            }
        }
        // An invalid regular expression makes Pattern.compile throw PatternSyntaxException here.
        mPatternList.add(Pattern.compile(strPattern));
    }

    public List<Pattern> getPattern() {
        // Returns the internal list itself, so changes made by the caller alter later matching.
        return mPatternList;
    }

    /**
     * 设置标记字体颜色
     *
     * @param color
     */
    public void setMarkTextColor(int color) {
        mMarkTextColor = color;
    }

    /**
     * 获取标记的关键字列表
     *
     * @return 列表
     */
    public List<String> getMarkList() {
        List<String> markList = new ArrayList<>();
        if (TextUtils.isEmpty(getText().toString())) {
            // 全空，返回空列表
            return markList;
        }

        // 策略匹配，本段代码效果略等同于 markTextColor 方法
        for (Pattern pattern : mPatternList) {
            Matcher matcher = pattern.matcher(getText().toString());
            while (matcher.find()) {
                // Keeps each distinct matched string once, in the order first found; for "a1 b2
                // a1" with pattern "[a-z]\d" the result is [a1, b2].
                String subStr = matcher.group();
                if (!markList.contains(subStr)) {
                    markList.add(subStr);
                }
            }
        }
        return markList;
    }

    public boolean isMarked(){
        List<String> markList = new ArrayList<>();
        if (TextUtils.isEmpty(getText().toString())) {
            return false;
        }
        // 整个文本完全匹配任一策略时返回 true
        for (Pattern pattern : mPatternList) {
            Matcher matcher = pattern.matcher(getText().toString());
            // matches() requires the whole text to fit the pattern, so "abc" is not marked by
            // pattern "a" but is by "abc".
            if (matcher.matches()) {
                return true;
            }
        }
        return false;
    }

    /**
     * 对符合策略的子字符串进行标记
     *
     * @return 是否有命中策略的结果
     */
    public boolean markTextColor() {
        if (mRangeArrayList != null) {
            mRangeArrayList.clear();
        }
        CharSequence text;
        if (getText() != null && !TextUtils.isEmpty((text = getText().toString()))) {
            // 先做清除操作
            Editable editable = getText();
            // Removes every foreground color span in the text, including ones not set by this
            // class, so stale marks from the previous text disappear.
            ForegroundColorSpan[] foregroundColorSpans = editable.getSpans(0, editable.length(), ForegroundColorSpan.class);
            for (ForegroundColorSpan foregroundColorSpan : foregroundColorSpans) {
                editable.removeSpan(foregroundColorSpan);
            }

            // 再做正则匹配
            for (Pattern pattern : mPatternList) {
                Matcher matcher = pattern.matcher(text);
                int fastIndex = -1;
                while (matcher.find()) {
                    String subStr = matcher.group();
                    int start;
                    if (fastIndex != -1) {
                        // Searches from the end of the previous hit; for "ab ab" with pattern
                        // "ab", the first hit gives 0 to 2 and the second indexOf("ab", 2) gives 3
                        // to 5.
                        start = text.toString().indexOf(subStr, fastIndex);
                    } else {
                        start = text.toString().indexOf(subStr);
                    }
                    int end = start + subStr.length();
                    fastIndex = end;
                    // Exclusive on both sides, so characters typed at either edge are not colored
                    // until the next marking pass.
                    editable.setSpan(new ForegroundColorSpan(mMarkTextColor), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    mRangeArrayList.add(new Range(start, end));
                }
            }
            // True when any pattern produced at least one span in this pass.
            return mRangeArrayList.size() > 0 ? true : false;
        }
        return false;
    }



    /**
     * 获取包含给定范围的标记字符范围
     *
     * @param start
     * @param end
     * @return
     */
    private Range getRangeOfClosestMarkString(int start, int end) {
        if (mRangeArrayList == null) {
            return null;
        }
        for (Range range : mRangeArrayList) {
            // Returns the first recorded range that fully contains start..end, with equal edges
            // counting as containment.
            if (range.contains(start, end)) {
                return range;
            }
        }
        return null;
    }

    /**
     * 获取起点或终点落在其内部的标记字符范围
     *
     * @param start
     * @param end
     * @return
     */
    private Range getRangeOfNearbyMarkString(int start, int end) {
        if (mRangeArrayList == null) {
            return null;
        }
        for (Range range : mRangeArrayList) {
            // Returns the first range whose interior strictly holds start or end; for a range 2 to
            // 6, start 4 qualifies but start 2 does not.
            if (range.isWrappedBy(start, end)) {
                return range;
            }
        }
        return null;
    }

    private class Range {
        int from;
        int to;

        Range(int from, int to) {
            this.from = from;
            this.to = to;
        }

        boolean isWrappedBy(int start, int end) {
            // Edges are excluded, so a selection that only touches a range's boundary is not
            // reported.
            return (start > from && start < to)
                    || (end > from && end < to);
        }

        /**
         * Range 的总范围包含 start end 范围
         *
         * @param start
         * @param end
         * @return
         */
        boolean contains(int start, int end) {
            return (from <= start && to >= end);
        }

        boolean isEqual(int start, int end) {
            // Treats the pair as unordered, so (6, 2) equals a range from 2 to 6.
            return (from == start && to == end)
                    || (from == end && to == start);
        }

        int getAnchorPosition(int pos) {
            // Picks the nearer edge, with ties going to the end; for a range 2 to 6, pos 4 gives 2
            // >= 2 and returns 6, while pos 3 gives 1 < 3 and returns 2.
            if (pos - from - (to - pos) >= 0) {
                return to;
            }
            return from;
        }
    }

}
