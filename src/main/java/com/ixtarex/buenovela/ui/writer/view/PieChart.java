/*
 * Draws a pie chart with a leader line and two labels per slice: the name and its share rounded to
 * two decimals. setDataList stores the entries, sums their values into totalValue and requests a
 * redraw. onSizeChanged derives the radius and arc bounds, and onDraw moves the origin and calls
 * drawSlice once per entry in list order. Each slice starts where the previous one stopped,
 * through the shared sweepAngle field that onDraw resets.
 */
package com.ixtarex.buenovela.ui.writer.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Region;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import app.util4.ScreenUtils;

import com.ixtarex.buenovela.model.writer.PieDataEntity;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class PieChart extends View {

    /**
     * Field initialisers run after the View constructor returns, so getContext is already
     * available for these dp conversions.
     */
    public final int labelPadding = ScreenUtils.dpToPixels(getContext(), 5);
    public final float lineLength = ScreenUtils.dpToPixels(getContext(), 8);
    public final float textOffset = ScreenUtils.dpToPixels(getContext(), 20);
    public final float strokeGap = ScreenUtils.dpToPixels(getContext(), 1);
    public final float textGap = ScreenUtils.dpToPixels(getContext(), 3);

    public final Rect textBounds = new Rect();
    public boolean hollow = false;
    public final Paint slicePaint;
    public final Paint linePaint;
    public final Paint textPaint;
    public int viewWidth;
    public int viewHeight;
    /**
     * Acts as a factor rather than an angle: drawSlice multiplies each slice's sweep by it.
     */
    public float startAngle = 0;
    public final Paint centerPaint;

    public final Path slicePath;
    /**
     * Holds one Region per slice from the latest draw pass. onDraw clears it before drawing.
     */
    public final ArrayList<Region> regions = new ArrayList<>();

    public List<PieDataEntity> dataList;

    public final DecelerateInterpolator interpolator = new DecelerateInterpolator();

    public float radius;
    /**
     * Running start angle in degrees for the next slice. drawSlice advances it and onDraw resets
     * it to 0.
     */
    public float sweepAngle = 0;
    public final RectF arcBounds = new RectF();
    public final RectF outerBounds = new RectF();

    public float totalValue;

    public PieChart(Context context) {
        this(context, null);
    }

    public PieChart(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PieChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        slicePaint = new Paint();
        slicePaint.setAntiAlias(true);
        slicePaint.setStyle(Paint.Style.FILL);

        linePaint = new Paint();
        linePaint.setAntiAlias(true);
        linePaint.setStyle(Paint.Style.FILL);
        linePaint.setStrokeWidth(2f);
        linePaint.setColor(Color.BLACK);

        textPaint = new Paint();
        textPaint.setAntiAlias(true);
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setTextSize(ScreenUtils.dpToPixels(getContext(), 8));

        centerPaint = new Paint();
        centerPaint.setAntiAlias(true);
        centerPaint.setStyle(Paint.Style.FILL);
        centerPaint.setTextSize(24f);

        slicePath = new Path();
    }

    /**
     * Draws a translucent white circle 5dp wider than an opaque white one of three fifths of the
     * radius, which leaves a faint halo. With a radius of 105 the opaque disc has radius 63.
     */
    public final void drawHollowRing(Canvas canvas) {
        slicePaint.setColor(Color.WHITE);
        slicePaint.setAlpha(50);
        canvas.drawCircle(0, 0, radius / 5f * 3f + ScreenUtils.dpToPixels(getContext(), 5), slicePaint);
        slicePaint.setAlpha(255);
        canvas.drawCircle(0, 0, radius / 5f * 3f, slicePaint);
    }


    public final void drawSlice(Canvas canvas, PieDataEntity dataEntity) {
        // The sweep is the slice's share of 360 degrees scaled by startAngle. This local name
        // shadows the running field, which holds the start angle.
        float sweepAngle = dataEntity.getValue() / totalValue * 360f * startAngle;

        slicePaint.setColor(dataEntity.getColor());
        linePaint.setColor(dataEntity.getColor());
        textPaint.setColor(dataEntity.getColor());
        RectF rectF = new RectF();
        slicePath.computeBounds(rectF, true);
        Region region = new Region();
        region.setPath(slicePath,
                new Region((int) rectF.left, (int) rectF.top, (int) rectF.right, (int) rectF.bottom));
        regions.add(region);

        canvas.drawPath(slicePath, slicePaint);
        slicePath.reset();

        // Passing useCenter as true closes the arc through the origin, which draws a filled wedge
        // from the running start.
        canvas.drawArc(arcBounds, this.sweepAngle, sweepAngle, true, slicePaint);

        Log.i("toRadians", this.sweepAngle + sweepAngle / 2 + "****" + Math.toRadians(this.sweepAngle + sweepAngle / 2));
        float radius = this.radius + strokeGap;
        // The leader line runs along the slice's middle angle, from radius plus strokeGap out to
        // radius plus lineLength.
        float innerCircleX = radius * (float) Math.cos(Math.toRadians(this.sweepAngle + sweepAngle / 2));
        float innerCircleY = radius * (float) Math.sin(Math.toRadians(this.sweepAngle + sweepAngle / 2));
        radius = this.radius + lineLength;
        float circleX = radius * (float) Math.cos(Math.toRadians(this.sweepAngle + sweepAngle / 2));
        float circleY = radius * (float) Math.sin(Math.toRadians(this.sweepAngle + sweepAngle / 2));

        float gapAngle = 1;
        // Each slice adds one extra degree of gap after itself. The points above were computed
        // from the old start, so this slice's line does not move.
        this.sweepAngle = sweepAngle + gapAngle + this.sweepAngle;

        canvas.drawLine(innerCircleX, innerCircleY, circleX, circleY, linePaint);

        float percent = dataEntity.getValue() / totalValue * 100;

        String text = dataEntity.getName();
        double roundedPercent = 1.0;
        BigDecimal bigDecimal;
        try {
            // Double.toString gives a decimal string, which is then rounded HALF_UP to two places:
            // 1 out of 3 gives 33.333…, which becomes 33.33. If totalValue is 0 the percent is
            // NaN, BigDecimal rejects "NaN" and the label keeps 1.0.
            bigDecimal = new BigDecimal(Double.toString(percent));
            roundedPercent = bigDecimal.divide(new BigDecimal("1"), 2,
                    BigDecimal.ROUND_HALF_UP).doubleValue();
        } catch (Exception e) {
            // the default value is kept when rounding fails
        }


        // atan2 returns -180 to 180 degrees. A point with negative y and nonzero x gets 360 added,
        // so (-1, -1) gives -135, then 225, which lands on the left half.
        float angle = (float) Math.toDegrees(Math.atan2(innerCircleY, innerCircleX));
        if ((innerCircleX < 0 && innerCircleY < 0) || (innerCircleX > 0 && innerCircleY < 0)) {
            angle += 360f;
        }

        // The empty-list placeholder is passed a value of 100 out of 100, but its label is forced
        // to 0.0%.
        if (dataList.size() <= 0) {
            roundedPercent = 0.0;
        }

        // Mid-angles from 90 to 270 lie on the left half. There the labels end at the line end
        // and extend left; otherwise they start at the line end. The percentage sits below the line
        // and the name above it.
        if ((angle % 360f) >= 90 && (angle % 360f) <= 270) {
            float lineEndX = circleX - textOffset;
            float lineEndY = circleY;
            canvas.drawLine(circleX, circleY, lineEndX, lineEndY, linePaint);
            // Both label offsets use the height of the percent digits, so the two baselines sit
            // the same distance above and below lineEndY plus textGap, whatever glyphs the name
            // has.
            canvas.drawText(roundedPercent + "%", lineEndX - textPaint.measureText(roundedPercent + "%"), lineEndY + textGap + measureTextHeight(String.valueOf(roundedPercent)), textPaint);
            canvas.drawText(text, lineEndX - textPaint.measureText(text), lineEndY + textGap - measureTextHeight(String.valueOf(roundedPercent)), textPaint);
        } else {
            float lineEndX = circleX + textOffset;
            float lineEndY = circleY;
            canvas.drawLine(circleX, circleY, lineEndX, lineEndY, linePaint);
            canvas.drawText(roundedPercent + "%", lineEndX, lineEndY + textGap + measureTextHeight(String.valueOf(roundedPercent)), textPaint);
            canvas.drawText(text, lineEndX, lineEndY + textGap - measureTextHeight(String.valueOf(roundedPercent)), textPaint);
        }

    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (dataList == null) {
            return;
        }

        // The origin moves to half the padded width and height. Every slice, line and label is
        // drawn relative to that point.
        canvas.translate(viewWidth >> 1, viewHeight >> 1);

        sweepAngle = 0;
        regions.clear();
        if (dataList.size()<=0){
            // An empty list sums to 0 in setDataList, so totalValue is set to 100 here to give the
            // placeholder one full slice.
            totalValue=100f;
            drawSlice(canvas,new PieDataEntity("",100f, 0xFF9B9CA1));
            if (hollow) {
                drawHollowRing(canvas);
            }
        }else {
            for (int i = 0; i < dataList.size(); i++) {
                PieDataEntity dataEntity = dataList.get(i);
                drawSlice(canvas, dataEntity);
            }
            if (hollow) {
                drawHollowRing(canvas);
            }
        }

    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        viewWidth = w - getPaddingLeft() - getPaddingRight();
        viewHeight = h - getPaddingTop() - getPaddingBottom();

        // Integer division happens before the float conversion: a padded size of 301 by 400 gives
        // 150, and then a radius of 105.
        float size = Math.min(viewWidth, viewHeight) / 2;
        radius = (float) (size * 0.70);

        arcBounds.left = -radius;
        arcBounds.top = -radius;
        arcBounds.right = radius;
        arcBounds.bottom = radius;

        outerBounds.left = -radius - labelPadding;
        outerBounds.top = -radius - labelPadding;
        outerBounds.right = radius + labelPadding;
        outerBounds.bottom = radius + labelPadding;
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            float x = event.getX();
            float y = event.getY();
        }

        return super.onTouchEvent(event);
    }

    /**
     * Measures the tight bounds of the actual glyphs, so the height depends on the characters and
     * not just on the text size.
     */
    public final float measureTextHeight(String text) {
        textPaint.getTextBounds(text, 0, text.length(), textBounds);
        return textBounds.height();
    }

    /**
     * The list must not be null, because the for-each loop would throw. totalValue is recomputed
     * from scratch on each call.
     */
    public void setDataList(List<PieDataEntity> dataList) {
        this.dataList = dataList;
        totalValue = 0;
        for (PieDataEntity d : dataList) {
            totalValue += d.getValue();
        }
        this.invalidate();
    }

    /**
     * Does not call invalidate, so the change shows on the next redraw.
     */
    public void setHollow(boolean hollow) {
        this.hollow = hollow;
    }

    public void setShowMiddleText(boolean show) {
    }

}
