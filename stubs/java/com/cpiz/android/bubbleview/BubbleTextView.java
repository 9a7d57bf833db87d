/*
 * Draws only a filled rounded body with an arrow pointing up or down, and the arrow's half-width
 * is its height. Unlike the library's BubbleTextView, it has no left, right or automatic arrow,
 * and it reads no border or arrow-width attributes.
 */
package com.cpiz.android.bubbleview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.ixtarex.buenovela.R;

/**
 * Stand-in for BubbleView's BubbleTextView (com.github.cpiz:BubbleView, not served): a TextView
 * drawn on a rounded bubble (bb_fillColor, bb_cornerRadius) with an arrow of bb_arrowHeight on the
 * side that faces the anchor. The arrow points up, down or not at all, and sits at arrowX.
 */
public class BubbleTextView extends AppCompatTextView {
    public static final int ARROW_NONE = 0;
    public static final int ARROW_UP = 1;
    public static final int ARROW_DOWN = 2;

    private int fillColor;
    private float cornerRadius;
    private final float arrowHeight;
    private int arrowDirection = ARROW_NONE;
    private float arrowX = -1;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private final RectF body = new RectF();

    public BubbleTextView(Context context) {
        this(context, null);
    }

    public BubbleTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.BubbleStyle);
        float density = getResources().getDisplayMetrics().density;
        fillColor = a.getColor(R.styleable.BubbleStyle_bb_fillColor, 0xCC000000);
        cornerRadius = a.getDimension(R.styleable.BubbleStyle_bb_cornerRadius, 4 * density);
        arrowHeight = a.getDimension(R.styleable.BubbleStyle_bb_arrowHeight, 6 * density);
        a.recycle();
    }

    public void setCornerRadius(float radius) {
        this.cornerRadius = radius;
        invalidate();
    }

    /** Points the arrow up or down at x (in this view's pixels; -1 for the middle) and keeps room for it. */
    public void setArrow(int direction, float x) {
        int pad = (int) arrowHeight;
        int top = getPaddingTop() - (arrowDirection == ARROW_UP ? pad : 0) + (direction == ARROW_UP ? pad : 0);
        int bottom = getPaddingBottom() - (arrowDirection == ARROW_DOWN ? pad : 0) + (direction == ARROW_DOWN ? pad : 0);
        arrowDirection = direction;
        arrowX = x;
        setPadding(getPaddingLeft(), top, getPaddingRight(), bottom);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = getWidth(), h = getHeight();
        body.set(0, arrowDirection == ARROW_UP ? arrowHeight : 0, w, h - (arrowDirection == ARROW_DOWN ? arrowHeight : 0));
        float radius = Math.min(cornerRadius, Math.min(body.width(), body.height()) / 2);
        path.reset();
        path.addRoundRect(body, radius, radius, Path.Direction.CW);
        if (arrowDirection != ARROW_NONE) {
            float x = arrowX < 0 ? w / 2 : Math.max(radius + arrowHeight, Math.min(arrowX, w - radius - arrowHeight));
            float base = arrowDirection == ARROW_UP ? body.top : body.bottom;
            float tip = arrowDirection == ARROW_UP ? 0 : h;
            path.moveTo(x - arrowHeight, base);
            path.lineTo(x, tip);
            path.lineTo(x + arrowHeight, base);
            path.close();
        }
        paint.setColor(fillColor);
        canvas.drawPath(path, paint);
        super.onDraw(canvas);
    }
}
