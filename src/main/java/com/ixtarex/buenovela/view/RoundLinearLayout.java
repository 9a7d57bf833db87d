/*
 * A LinearLayout that clips all of its own drawing, background included, to a rounded rectangle
 * whose corner radius comes from a dimension resource. onLayout keeps contentRect equal to the
 * view's bounds, and draw uses it both as the layer bounds and as the mask shape. The background
 * is forced to white, and the fill and stroke paints are white too.
 */
package com.ixtarex.buenovela.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.ixtarex.buenovela.R;

public class RoundLinearLayout extends LinearLayout {

    public final RectF contentRect = new RectF();
    public final float cornerRadius;

    public final Paint maskPaint = new Paint();

    public final Paint strokePaint = new Paint();

    public final Paint fillPaint = new Paint();

    public RoundLinearLayout(Context context) {
        this(context, null);
    }

    public RoundLinearLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundLinearLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // A zero radius from this resource makes draw skip the layering and draw plainly.
        cornerRadius = getResources().getDimension(R.dimen.holder_dimen_14_dp);
        maskPaint.setAntiAlias(true);
        maskPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        maskPaint.setStyle(Paint.Style.FILL);

        fillPaint.setAntiAlias(true);
        fillPaint.setColor(Color.WHITE);

        strokePaint.setAntiAlias(true);
        strokePaint.setColor(Color.WHITE);
        strokePaint.setStrokeWidth(0);
        strokePaint.setStyle(Paint.Style.STROKE);
        setBackgroundColor(Color.WHITE);
    }

    @Override
    public final void draw(Canvas canvas) {
        // A white rounded rectangle is drawn into an offscreen layer. The view is then drawn in a
        // second layer composited with SRC_IN, so only pixels inside the rounded shape survive and
        // the corners stay transparent.
        if (cornerRadius > 0) {
            RectF rect = contentRect;
            canvas.saveLayer(rect, fillPaint, Canvas.ALL_SAVE_FLAG);
            canvas.drawRoundRect(rect, cornerRadius, cornerRadius, fillPaint);

            canvas.saveLayer(rect, maskPaint, Canvas.ALL_SAVE_FLAG);
            super.draw(canvas);
            canvas.restore();

            RectF strokeRect = new RectF();
            // With a stroke width of 0 every offset is zero, so the stroke rectangle equals
            // contentRect and Android draws a one-pixel hairline outline.
            strokeRect.set(contentRect.left + 0 / 2.0f, contentRect.top + 0 / 2.0f, contentRect.right - 0 / 2.0f, contentRect.bottom - 0 / 2.0f);
            canvas.drawRoundRect(strokeRect, cornerRadius - 0 / 2.0f, cornerRadius - 0 / 2.0f, strokePaint);
            // This restore matches the first saveLayer and merges the clipped result onto the
            // canvas; the inner layer was already restored after super.draw.
            canvas.restore();
        } else {
            super.draw(canvas);
        }
    }

    @Override
    public final void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        int width = getWidth();
        int height = getHeight();
        // The bounds are local, starting at 0,0, to match the canvas that draw receives.
        contentRect.set(0f, 0f, width, height);
    }
}
