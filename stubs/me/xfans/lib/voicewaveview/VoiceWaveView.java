/*
 * Stand-in for VoiceWaveView (me.xfans.lib.voicewaveview), which no registry here serves: a row of
 * vertical bars (header, body and footer heights as added) that swing while started.
 */
package me.xfans.lib.voicewaveview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class VoiceWaveView extends View {

    private final List<Integer> headers = new ArrayList<>();
    private final List<Integer> bodies = new ArrayList<>();
    private final List<Integer> footers = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float lineWidth = 10;
    private float lineSpace = 10;
    private long duration = 200;
    private boolean running;

    public VoiceWaveView(Context context) {
        this(context, null);
    }

    public VoiceWaveView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.GRAY);
    }

    public void setLineWidth(float width) {
        lineWidth = width;
    }

    public void setLineSpace(float space) {
        lineSpace = space;
    }

    public void setDuration(long duration) {
        this.duration = Math.max(1, duration);
    }

    public void addHeader(int height) {
        headers.add(height);
    }

    public void addBody(int height) {
        bodies.add(height);
    }

    public void addFooter(int height) {
        footers.add(height);
    }

    public void start() {
        running = true;
        invalidate();
    }

    public void stop() {
        running = false;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        List<Integer> bars = new ArrayList<>(headers);
        bars.addAll(bodies);
        bars.addAll(footers);
        float phase = running ? (SystemClock.uptimeMillis() % duration) / (float) duration : 0;
        float density = getResources().getDisplayMetrics().density;
        float x = getPaddingLeft();
        float mid = getHeight() / 2f;
        for (int i = 0; i < bars.size(); i++) {
            float scale = running && i >= headers.size() && i < headers.size() + bodies.size()
                    ? 0.3f + 0.7f * Math.abs((float) Math.sin(Math.PI * (phase + i / 5f))) : 1f;
            float half = bars.get(i) * density * scale / 2;
            canvas.drawRect(x, mid - half, x + lineWidth, mid + half, paint);
            x += lineWidth + lineSpace;
        }
        if (running) {
            postInvalidateDelayed(50);
        }
    }
}
