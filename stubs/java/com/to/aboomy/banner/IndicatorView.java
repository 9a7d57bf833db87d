package com.to.aboomy.banner;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;
import android.widget.RelativeLayout;

/**
 * Stand-in for IndicatorView of aboomy's banner library (com.to.aboomy:banner, not served): one
 * dot per page, pageCount of them in a row, the current one in the selected colour and wider,
 * sliding to the next as the pager scrolls. Banner adds it with getParams(), by default centred at
 * the bottom. l and w set the dot and selected colours; po, I, o and io apply the fixed sizes
 * that their callers pass no values for (dot radius, selected width, spacing, round dots).
 */
public class IndicatorView extends View {
    public int pageCount;
    private int position;
    private float offset;
    private int color = 0x88FFFFFF;
    private int selectedColor = Color.WHITE;
    private float radius;
    private float ratio = 1f;
    private float selectedRatio = 1f;
    private float spacing;
    private RelativeLayout.LayoutParams params;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();

    public IndicatorView(Context context) {
        super(context);
        radius = dp(3f);
        spacing = radius * 2;
    }

    private float dp(float value) {
        return value * getResources().getDisplayMetrics().density;
    }

    public View getView() {
        return this;
    }

    public RelativeLayout.LayoutParams getParams() {
        if (params == null) {
            params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            params.addRule(RelativeLayout.CENTER_HORIZONTAL);
            params.bottomMargin = (int) dp(10f);
        }
        return params;
    }

    public void fo(RelativeLayout.LayoutParams params) {
        this.params = params;
    }

    /** Dot colour. */
    public void l(int color) {
        this.color = color;
        invalidate();
    }

    /** Selected dot colour. */
    public void w(int color) {
        this.selectedColor = color;
        invalidate();
    }

    /** Dot radius 2.5dp. */
    public void po() {
        radius = dp(2.5f);
        requestLayout();
    }

    /** Selected dot 2.5 times as wide as high. */
    public void I() {
        selectedRatio = 2.5f;
        requestLayout();
    }

    /** 4dp between dots. */
    public void o() {
        spacing = dp(4f);
        requestLayout();
    }

    /** Round dots. */
    public void io() {
        ratio = 1f;
        requestLayout();
    }

    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        this.position = position;
        this.offset = positionOffset;
        invalidate();
    }

    private float dotWidth() {
        return radius * 2 * ratio;
    }

    private float selectedWidth() {
        return radius * 2 * Math.max(ratio, selectedRatio);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int count = Math.max(pageCount, 0);
        float width = count == 0 ? 0 : (count - 1) * (dotWidth() + spacing) + selectedWidth();
        setMeasuredDimension(resolveSize((int) Math.ceil(width) + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize((int) Math.ceil(radius * 2) + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (pageCount <= 1) {
            return;
        }
        // The selected width moves from this page's dot to the next one's as the pager scrolls.
        float extra = selectedWidth() - dotWidth();
        float x = getPaddingLeft();
        float top = getPaddingTop();
        for (int i = 0; i < pageCount; i++) {
            float share = i == position ? 1 - offset : i == (position + 1) % pageCount ? offset : 0;
            float width = dotWidth() + extra * share;
            rect.set(x, top, x + width, top + radius * 2);
            paint.setColor(share >= 0.5f ? selectedColor : color);
            canvas.drawRoundRect(rect, radius, radius, paint);
            x += width + spacing;
        }
    }
}
