/*
 * Draws a straight 3-pixel line between two stored points on top of this layout's children.
 * drawLinkLine stores the endpoints and requests a redraw. The two flag setters do not invalidate,
 * so a flag change shows only at the next redraw, such as the one drawLinkLine triggers. The draw
 * flag stays on until it is cleared, while the clear flag acts for one draw pass.
 */
package com.app.pipixiong.livebroadcast.giftview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.app.pipixiong.R;

public class GiftLinkLineView extends RelativeLayout {

    private Context context;
    private boolean isDrawLine = false;
    private boolean isClearLine = false;
    /**
     * Endpoints in this view's own pixel coordinates; all four are 0 until drawLinkLine is first
     * called.
     */
    private int startX,startY,targetX,targetY;

    public void setClearLine(boolean clearLine) {
        isClearLine = clearLine;
    }

    public void setDrawLine(boolean drawLine) {
        isDrawLine = drawLine;
    }

    public GiftLinkLineView(Context context) {
        super(context);
        init(context);
    }

    public GiftLinkLineView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public GiftLinkLineView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public GiftLinkLineView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    private void init(Context context) {
        this.context = context;
    }

    public void drawLinkLine(int startX,int startY,int targetX,int targetY){
        this.startX = startX;
        this.startY = startY;
        this.targetX = targetX;
        this.targetY = targetY;
        invalidate();
    }

    /**
     * dispatchDraw runs after super.dispatchDraw has drawn the children, so any stroke drawn here
     * sits above them.
     */
    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);

        if (isDrawLine) {
            Paint paint = new Paint();
            paint.setColor(Color.TRANSPARENT);
            paint.setStrokeWidth(3);
            paint.setAntiAlias(true);//消除锯齿
            canvas.drawLine(startX, startY, targetX, targetY, paint);

            paint = new Paint();
            paint.setColor(context.getResources().getColor(R.color.color_orange_fec500));
            paint.setStrokeWidth(3);
            paint.setAntiAlias(true);//消除锯齿
            canvas.drawLine(startX,startY,targetX,targetY,paint);
        }

        if (isClearLine) {
            Paint paint = new Paint();
            paint.setColor(Color.TRANSPARENT);
            paint.setStrokeWidth(3);
            paint.setAntiAlias(true);//消除锯齿
            canvas.drawLine(startX, startY, targetX, targetY, paint);

            // Resetting here makes a clear request apply to one draw pass only; later redraws skip
            // this block unless setClearLine(true) is called again.
            isClearLine = false;
        }
    }

}
