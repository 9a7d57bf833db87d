/*
 * Spins a 270-degree arc: each frame, onDraw works out the arc's start angle from the time since
 * startTime, taken modulo one turn of TURN_MILLIS. It then posts the next frame while running.
 * start resets the clock and redraws. stop leaves the arc drawn still at angle 0.
 */
package com.lib.recharge.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/** The loading spinner of the payment screens: an arc that turns while started. */
public class CommonLoading extends View {
    private static final long TURN_MILLIS = 1000L;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    /**
     * Starts true, so the arc turns from construction without any call to start.
     */
    private boolean running = true;
    private long startTime = System.currentTimeMillis();

    public CommonLoading(Context context) {
        this(context, null);
    }

    public CommonLoading(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setColor(Color.GRAY);
    }

    public void setBarColor(int color) {
        paint.setColor(color);
        invalidate();
    }

    public void start() {
        running = true;
        startTime = System.currentTimeMillis();
        invalidate();
    }

    public void stop() {
        running = false;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // A tenth of the shorter side, but at least 2 px: a 100 by 60 view gets a stroke of 6.
        float stroke = Math.max(2f, Math.min(getWidth(), getHeight()) / 10f);
        paint.setStrokeWidth(stroke);
        // Insetting by the whole stroke keeps the thick edge of the arc inside the view's bounds.
        oval.set(stroke, stroke, getWidth() - stroke, getHeight() - stroke);
        long elapsed = (System.currentTimeMillis() - startTime) % TURN_MILLIS;
        // Maps the time into the current turn to degrees: 250 ms into a turn gives 90.
        float angle = running ? 360f * elapsed / TURN_MILLIS : 0f;
        canvas.drawArc(oval, angle, 270f, false, paint);
        // Only this re-post keeps the animation going, so stop ends the loop and start's
        // invalidate begins it again.
        if (running && getVisibility() == VISIBLE) {
            postInvalidateOnAnimation();
        }
    }
}
