/*
 * GridView that measures itself tall enough to show every item. Its height comes from its content
 * rather than from a fixed size, so the grid has no rows hidden for it to scroll to.
 */
package com.app.pipixiong.widgt;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.GridView;

public class CanNotScrollGridView extends GridView {

    //--- 自定义grid 不让grid滑动,数据全部显示
    public CanNotScrollGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CanNotScrollGridView(Context context) {
        super(context);
    }

    public CanNotScrollGridView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // A MeasureSpec keeps its mode in the top two bits, so the size is shifted right by 2 to
        // fit. AT_MOST with that near-unbounded limit makes GridView measure the full height of
        // all rows.
        int expandSpec = View.MeasureSpec.makeMeasureSpec(
                Integer.MAX_VALUE >> 2, View.MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, expandSpec);
    }

}
