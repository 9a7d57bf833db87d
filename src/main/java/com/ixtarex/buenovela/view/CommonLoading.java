/*
 * Draws a 270-degree arc that spins. start() runs an endless one-second linear ValueAnimator from
 * 0 to 360; each update stores the value in angle and redraws, and onDraw starts the arc at that
 * angle. stop() cancels the animator and drops it. Detaching from the window calls stop(), so a
 * detached spinner leaves no animator running. The stroke is three density-independent pixels wide
 * with round caps.
 */
package com.ixtarex.buenovela.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

/**
 * Loading spinner: an arc in the bar colour that turns while started.
 */
public class CommonLoading extends View {

    public final Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final RectF arcRect = new RectF();
    public ValueAnimator animator;
    public float angle;

    public CommonLoading(Context context) {
        this(context, null);
    }

    public CommonLoading(Context context, AttributeSet attrs) {
        super(context, attrs);
        barPaint.setStyle(Paint.Style.STROKE);
        barPaint.setStrokeCap(Paint.Cap.ROUND);
        // Three dp scaled by screen density: on a density of 3.0 the stroke is 9 px.
        barPaint.setStrokeWidth(3 * getResources().getDisplayMetrics().density);
        barPaint.setColor(Color.GRAY);
    }

    public void setBarColor(int color) {
        barPaint.setColor(color);
        invalidate();
    }

    public boolean isRunning() {
        return animator != null && animator.isRunning();
    }

    public void start() {
        // A second start() while the arc is turning keeps the running animator, so the arc does
        // not jump back to 0 degrees.
        if (isRunning()) {
            return;
        }
        animator = ValueAnimator.ofFloat(0f, 360f);
        animator.setDuration(1000);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(a -> {
            angle = (float) a.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    public void stop() {
        if (animator != null) {
            animator.cancel();
            // Clearing the field makes isRunning() return false and lets the next start() build a
            // fresh animator.
            animator = null;
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        stop();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The largest centred square is inset by the full stroke width on every side, which keeps
        // the stroke inside the view.
        float inset = barPaint.getStrokeWidth();
        float size = Math.min(getWidth(), getHeight());
        float left = (getWidth() - size) / 2 + inset;
        float top = (getHeight() - size) / 2 + inset;
        // Example: a 100×60 px view with a 9 px stroke gives size 60, left 20 + 9 = 29 and top 9,
        // so the arc box spans 29..71 by 9..51.
        arcRect.set(left, top, left + size - 2 * inset, top + size - 2 * inset);
        // Sweeps 270 degrees clockwise from the animated angle, so a quarter-circle gap turns with
        // the arc.
        canvas.drawArc(arcRect, angle, 270, false, barPaint);
    }
}
