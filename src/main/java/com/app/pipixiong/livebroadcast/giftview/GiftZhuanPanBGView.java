/*
 * Paints a filled circle centered horizontally and 100dp below the bottom edge, so only its upper
 * cap shows inside the view, drawn over whatever super.draw has rendered.
 */
package com.app.pipixiong.livebroadcast.giftview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.app.pipixiong.R;
import com.app.pipixiong.utils.UiUtil;

public class GiftZhuanPanBGView extends View {

    private Context context;
    private Paint paint;

    public GiftZhuanPanBGView(Context context) {
        super(context);
        init(context);
    }

    public GiftZhuanPanBGView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public GiftZhuanPanBGView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public GiftZhuanPanBGView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    private void init(Context context) {
        this.context = context;
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);

        paint = new Paint();
        paint.setColor(context.getResources().getColor(R.color.color_black_28283f));
        paint.setStyle(Paint.Style.FILL);
        paint.setStrokeWidth(8);

        // With radius 350dp and its center at height plus 100dp, the circle's top lies 250dp above
        // the bottom edge; in a view 200dp tall that is 50dp above the top, so the middle column
        // is fully covered, while a taller view shows the arc.
        canvas.drawCircle(getWidth()/2, getHeight()+ UiUtil.dip2px(100.0F), UiUtil.dip2px(350.0F), paint);
    }
}
