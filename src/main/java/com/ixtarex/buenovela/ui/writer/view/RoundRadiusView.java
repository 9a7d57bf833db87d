/*
 * Image view that clips its drawing to a rounded rectangle with a separate radius for each corner.
 * initAttributes reads the corner sizes from the RoundCornerImageView attributes, and onLayout
 * caches the view's size. onDraw builds the clip path from both before the image is drawn.
 */
package com.ixtarex.buenovela.ui.writer.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.ixtarex.buenovela.R;

import app.util4.AppLogger;


public class RoundRadiusView extends AppCompatImageView {

    public int radius;
    public int leftTopRadius;
    public int rightTopRadius;
    public int rightBottomRadius;
    public int leftBottomRadius;

    public float viewWidth;
    public float viewHeight;

    /**
     * The chain reaches the three-argument constructor, so initAttributes runs three times here
     * and twice in the two-argument constructor. Each pass overwrites the same fields.
     */
    public RoundRadiusView(Context context) {
        this(context, null);
        initAttributes(context, null);
    }

    public RoundRadiusView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        initAttributes(context, attrs);
    }

    public RoundRadiusView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(context, attrs);
    }

    public int getLeftBottomRadius() {
        return leftBottomRadius;
    }

    public int getLeftTopRadius() {
        return leftTopRadius;
    }

    public int getRadius() {
        return radius;
    }

    public int getRightBottomRadius() {
        return rightBottomRadius;
    }

    public int getRightTopRadius() {
        return rightTopRadius;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        try {
            // Clipping needs room for the larger corner on each side. With corners 10, 20, 30 and
            // 40 (left top, right top, right bottom, left bottom), the width must be at least 40 +
            // 30 = 70 and the height above 20 + 40 = 60; otherwise the image is drawn unclipped.
            int width1 = Math.max(leftTopRadius, leftBottomRadius) + Math.max(rightTopRadius,
                    rightBottomRadius);
            int height1 = Math.max(leftTopRadius, rightTopRadius) + Math.max(leftBottomRadius,
                    rightBottomRadius);
            if (viewWidth >= width1 && viewHeight > height1) {
                Path path = new Path();
                // Each corner is a quadratic curve whose control point is the true corner, which
                // approximates a quarter circle rather than tracing one exactly.
                path.moveTo(leftTopRadius, 0);
                path.lineTo(viewWidth - rightTopRadius, 0);
                path.quadTo(viewWidth, 0, viewWidth, rightTopRadius);
                path.lineTo(viewWidth, viewHeight - rightBottomRadius);
                path.quadTo(viewWidth, viewHeight, viewWidth - rightBottomRadius, viewHeight);
                path.lineTo(leftBottomRadius, viewHeight);
                path.quadTo(0, viewHeight, 0, viewHeight - leftBottomRadius);
                path.lineTo(0, leftTopRadius);
                path.quadTo(0, 0, leftTopRadius, 0);
                canvas.clipPath(path);
            }
            super.onDraw(canvas);
        } catch (Exception e) {
            AppLogger.logError(e.getMessage());
        }
    }

    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // getWidth and getHeight include padding, so the clip follows the full view bounds. Before
        // the first layout both are 0, which fails the height check, so nothing is clipped.
        viewWidth = getWidth();
        if (AppLogger.debugEnabled) {
            AppLogger.logInfo("width_ra: " + viewWidth);
        }
        viewHeight = getHeight();
    }

    public final void initAttributes(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.RoundCornerImageView);

        // getDimensionPixelOffset truncates each dimension to whole pixels, and a missing
        // attribute gives 0.
        radius = typedArray.getDimensionPixelOffset(R.styleable.RoundCornerImageView_riv_radius, 0);
        leftTopRadius = typedArray.getDimensionPixelOffset(R.styleable.RoundCornerImageView_riv_left_top_radius, 0);
        rightTopRadius = typedArray.getDimensionPixelOffset(R.styleable.RoundCornerImageView_riv_right_top_radius, 0);
        rightBottomRadius = typedArray.getDimensionPixelOffset(R.styleable.RoundCornerImageView_riv_right_bottom_radius, 0);
        leftBottomRadius = typedArray.getDimensionPixelOffset(R.styleable.RoundCornerImageView_riv_left_bottom_radius, 0);

        // A corner of 0, whether set or missing, falls back to the shared radius, so no corner can
        // be square while radius is nonzero.
        if (leftTopRadius == 0) {
            leftTopRadius = radius;
        }
        if (rightTopRadius == 0) {
            rightTopRadius = radius;
        }
        if (rightBottomRadius == 0) {
            rightBottomRadius = radius;
        }
        if (leftBottomRadius == 0) {
            leftBottomRadius = radius;
        }
        typedArray.recycle();
    }

    public void setLeftBottomRadius(int leftBottomRadius) {
        this.leftBottomRadius = leftBottomRadius;
    }

    public void setLeftTopRadius(int leftTopRadius) {
        this.leftTopRadius = leftTopRadius;
    }

    /**
     * onDraw reads only the four corner fields, so setRadius alone changes no clip. None of these
     * setters calls invalidate.
     */
    public void setRadius(int radius) {
        this.radius = radius;
    }

    public void setRightBottomRadius(int rightBottomRadius) {
        this.rightBottomRadius = rightBottomRadius;
    }

    public void setRightTopRadius(int rightTopRadius) {
        this.rightTopRadius = rightTopRadius;
    }

}
