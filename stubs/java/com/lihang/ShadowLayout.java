/*
 * Only one radius for all corners and a single hidden flag are read in this stub; the library also
 * takes per-corner radii, per-side shadow hiding, gradient fills and pressed or selected states,
 * none of which this stub reads.
 */
package com.lihang;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Stand-in for ShadowLayout (com.github.lihangleo2:ShadowLayout, not served): a FrameLayout that
 * keeps room for its shadow around the child (hl_shadowLimit on each side, shifted by
 * hl_shadowOffsetX/Y), draws the blurred shadow, the rounded background (hl_layoutBackground,
 * hl_cornerRadius) and its stroke (hl_strokeColor, hl_strokeWidth), and clips the child to the
 * rounded corners. hl_shadowHidden draws no shadow and keeps no room for it.
 */
public class ShadowLayout extends FrameLayout {
    private int shadowColor;
    private float shadowLimit;
    private float offsetX;
    private float offsetY;
    private float cornerRadius;
    private int backgroundColor;
    private int strokeColor;
    private float strokeWidth;
    private boolean shadowHidden;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF box = new RectF();
    private final Path clip = new Path();

    public ShadowLayout(Context context) {
        this(context, null);
    }

    public ShadowLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShadowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ShadowLayout);
        shadowColor = a.getColor(R.styleable.ShadowLayout_hl_shadowColor, 0x2a000000);
        shadowLimit = a.getDimension(R.styleable.ShadowLayout_hl_shadowLimit, 0);
        offsetX = a.getDimension(R.styleable.ShadowLayout_hl_shadowOffsetX, 0);
        offsetY = a.getDimension(R.styleable.ShadowLayout_hl_shadowOffsetY, 0);
        cornerRadius = a.getDimension(R.styleable.ShadowLayout_hl_cornerRadius, 0);
        backgroundColor = a.getColor(R.styleable.ShadowLayout_hl_layoutBackground, Color.WHITE);
        strokeColor = a.getColor(R.styleable.ShadowLayout_hl_strokeColor, Color.TRANSPARENT);
        strokeWidth = a.getDimension(R.styleable.ShadowLayout_hl_strokeWidth, 0);
        shadowHidden = a.getBoolean(R.styleable.ShadowLayout_hl_shadowHidden, false);
        a.recycle();
        setWillNotDraw(false);
        // Paint shadow layers draw only in software.
        setLayerType(LAYER_TYPE_SOFTWARE, null);
        setBackground(null);
        applyPadding();
    }

    /** The child is kept clear of the shadow: shadowLimit on each side, plus the offset on the side it points to. */
    private void applyPadding() {
        if (shadowHidden) {
            setPadding(0, 0, 0, 0);
            return;
        }
        int limit = (int) shadowLimit;
        setPadding(limit + (int) Math.max(0, -offsetX), limit + (int) Math.max(0, -offsetY),
                limit + (int) Math.max(0, offsetX), limit + (int) Math.max(0, offsetY));
    }

    public void setmShadowColor(int color) {
        this.shadowColor = color;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        box.set(getPaddingLeft(), getPaddingTop(), getWidth() - getPaddingRight(), getHeight() - getPaddingBottom());
        float radius = Math.min(cornerRadius, Math.min(box.width(), box.height()) / 2);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(backgroundColor);
        if (!shadowHidden && shadowLimit > 0) {
            paint.setShadowLayer(shadowLimit / 2, offsetX, offsetY, shadowColor);
        }
        canvas.drawRoundRect(box, radius, radius, paint);
        paint.clearShadowLayer();
        if (strokeWidth > 0) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(strokeWidth);
            paint.setColor(strokeColor);
            RectF inner = new RectF(box);
            inner.inset(strokeWidth / 2, strokeWidth / 2);
            canvas.drawRoundRect(inner, radius, radius, paint);
        }
        super.onDraw(canvas);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        if (cornerRadius <= 0) {
            super.dispatchDraw(canvas);
            return;
        }
        box.set(getPaddingLeft(), getPaddingTop(), getWidth() - getPaddingRight(), getHeight() - getPaddingBottom());
        float radius = Math.min(cornerRadius, Math.min(box.width(), box.height()) / 2);
        clip.reset();
        clip.addRoundRect(box, radius, radius, Path.Direction.CW);
        int saved = canvas.save();
        canvas.clipPath(clip);
        super.dispatchDraw(canvas);
        canvas.restoreToCount(saved);
    }
}
