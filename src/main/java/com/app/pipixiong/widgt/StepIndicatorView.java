/*
 * Horizontal row of step markers built from a list of labels and the index of the current step.
 * setStepsData rebuilds the row from scratch on each call. It inflates one item per non-null
 * label, with a text label, connector lines on either side and a state icon. The items get equal
 * weight so they share the row width evenly.
 */
package com.app.pipixiong.widgt;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.common.utils.StringUtil;
import com.app.pipixiong.R;

import java.util.List;

public class StepIndicatorView extends LinearLayout {

    private Context mContext;

    public StepIndicatorView(Context context) {
        this(context, null);
    }

    public StepIndicatorView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StepIndicatorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
        setOrientation(HORIZONTAL);
    }

    public void setStepsData(List<String> steps, int currentIndex) {
        // Old items are removed first, so a null or empty list leaves the row blank.
        removeAllViews();
        if (steps == null || steps.isEmpty()) {
            return;
        }
        for (int i = 0; i < steps.size(); i++) {
            String index = steps.get(i);
            // A null label is skipped, but its index still counts for the first/last line checks
            // and for the icon choice.
            if (index == null) {
                continue;
            }
            // The item is inflated with no parent, so any layout params from its XML root are
            // dropped, and params are set explicitly below.
            View stepItem = LayoutInflater.from(mContext).inflate(R.layout.item_indicator_layout, null);
            TextView stateWord = stepItem.findViewById(R.id.tv_state);
            stateWord.setText(StringUtil.getString(index));
            View leftLine = stepItem.findViewById(R.id.view_left_line);
            // The first position hides its left connector and the last position hides its right
            // one. If the last label is null, the last drawn item keeps its right line.
            leftLine.setVisibility(i == 0 ? INVISIBLE: VISIBLE);
            View rightLine = stepItem.findViewById(R.id.view_right_line);
            rightLine.setVisibility(i == steps.size() - 1 ? INVISIBLE : VISIBLE);
            ImageView state = stepItem.findViewById(R.id.iv_state);
            // Only steps before currentIndex get the check icon, and every other step gets the
            // circle. For three steps with currentIndex 1, step 0 shows the check and steps 1 and
            // 2 show circles.
            if (i == currentIndex) {
                state.setImageResource(R.drawable.purple_circler);
            } else if (i < currentIndex) {
                state.setImageResource(R.drawable.ic_step_ok);
            } else {
                state.setImageResource(R.drawable.purple_circler);
            }
            // Every item has weight 1 and the same MATCH_PARENT width, so the row width is split
            // evenly among the items.
            LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
            params.weight = 1;
            params.gravity = Gravity.CENTER_VERTICAL;
            stepItem.setLayoutParams(params);
            addView(stepItem);
        }

    }

}
