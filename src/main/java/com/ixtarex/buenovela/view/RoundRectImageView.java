/*
 * Draws the image inside rounded-rectangle bounds, with an optional fill color behind it and an
 * optional stroke border on top, using fields and paints inherited from BaseImageView. setup is
 * the hub: the border setters call it, and it builds the bitmap shader, sets up the paints, fits
 * the padded view area and computes a matrix that scales the bitmap to cover that area and centers
 * it. Calls to setup made before ready is set are recorded in setupPending, and each constructor
 * replays them once it has finished its own setup.
 */
package com.ixtarex.buenovela.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.core.content.ContextCompat;

import com.ixtarex.buenovela.R;

import listeners.PendingSetupRunnable;

/**
 * 圆角矩形 ImageView，支持边框与背景色
 */
@SuppressLint("AppCompatCustomView")
public class RoundRectImageView extends BaseImageView {

    public RoundRectImageView(Context context) {
        super(context);
        // This constructor reads no attributes, so the border, radius and background values keep
        // their inherited defaults.
        super.setScaleType(SCALE_TYPE);
        ready = true;
        setOutlineProvider(new BaseImageView.RoundOutlineProvider(this));
        if (setupPending) {
            setup();
            setupPending = false;
        }
    }

    public RoundRectImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundRectImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RoundRectImageView, defStyle,
                0);
        if (a != null) {
            // attribute indices in R.styleable.RoundRectImageView
            borderWidth = a.getDimensionPixelSize(2, 0);
            borderColor = a.getColor(0, Color.BLACK);
            borderOverlay = a.getBoolean(1, false);
            int defaultRadius = getResources().getDimensionPixelSize(R.dimen.holder_dimen_14_dp);
            // Index 6 feeds both radii, so the bitmap corners match the border corners unless a
            // setter later changes one of them; when it is absent both use the 14 dp dimension.
            drawableRadius = a.getDimensionPixelSize(6, defaultRadius);
            borderRadius = a.getDimensionPixelSize(6, defaultRadius);
            // Index 3 wins over index 5; if neither is present, circleBackgroundColor keeps its
            // inherited value.
            if (a.hasValue(3)) {
                circleBackgroundColor = a.getColor(3, Color.TRANSPARENT);
            } else if (a.hasValue(5)) {
                circleBackgroundColor = a.getColor(5, Color.TRANSPARENT);
            }
            a.recycle();
        }
        super.setScaleType(SCALE_TYPE);

        ready = true;
        setOutlineProvider(new BaseImageView.RoundOutlineProvider(this));
        if (setupPending) {
            setup();
            setupPending = false;
        }
    }

    /**
     * Changing the flag reloads the bitmap through initializeBitmap; while it is true, onDraw
     * falls back to plain ImageView drawing.
     */
    private void setDisableCircularTransformation(boolean disableCircularTransform) {
        if (disableCircularTransformation == disableCircularTransform) {
            return;
        }
        disableCircularTransformation = disableCircularTransform;
        initializeBitmap();
    }

    public int getBorderWidth() {
        return borderWidth;
    }

    public void setBorderWidth(int borderWidth) {
        if (borderWidth == this.borderWidth) {
            return;
        }
        this.borderWidth = borderWidth;
        // setup reruns so the border paint gets the new stroke width; an equal value returns early
        // without redrawing.
        setup();
    }

    @Deprecated
    public int getFillColor() {
        return getCircleBackgroundColor();
    }

    @Deprecated
    public void setFillColor(@ColorInt int fillColor) {
        setCircleBackgroundColor(fillColor);
    }

    @Deprecated
    public void setFillColorResource(@ColorRes int fillColorRes) {
        setCircleBackgroundColorResource(fillColorRes);
    }

    @Override
    public void onDraw(Canvas canvas) {
        if (disableCircularTransformation) {
            super.onDraw(canvas);
            return;
        }

        // Without a bitmap nothing is drawn, not even the fill or the border.
        if (bitmap == null) {
            return;
        }

        // Drawing order is fill, then the bitmap through its shader, then the border over the top;
        // the fill and the bitmap share drawableRadius, while the border uses borderRadius.
        if (circleBackgroundColor != Color.TRANSPARENT) {
            canvas.drawRoundRect(drawableRect, drawableRadius, drawableRadius, circleBackgroundPaint);
        }
        canvas.drawRoundRect(drawableRect, drawableRadius, drawableRadius, bitmapPaint);
        if (borderWidth > 0) {
            canvas.drawRoundRect(borderRect, borderRadius, borderRadius, borderPaint);
        }
    }

    @Override
    public final void setup() {
        // A call made before these rectangles exist is dropped rather than deferred.
        if (borderRect == null || drawableRect == null) {
            return;
        }
        // The steps after this if/else still run when the view is not ready or has zero size, so
        // the rectangles and the matrix are recomputed in every case that passes the null check.
        if (!ready) {
            setupPending = true;
        } else if (getWidth() != 0 || getHeight() != 0) {
            if (bitmap == null) {
                // With no bitmap yet, a PendingSetupRunnable is posted to this view's message
                // queue to run later.
                post(new PendingSetupRunnable(this));
            } else {
                bitmapShader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
                bitmapPaint.setAntiAlias(true);
                bitmapPaint.setShader(bitmapShader);

                borderPaint.setStyle(Paint.Style.STROKE);
                borderPaint.setAntiAlias(true);
                borderPaint.setColor(borderColor);
                borderPaint.setStrokeWidth(borderWidth);

                circleBackgroundPaint.setStyle(Paint.Style.FILL);
                circleBackgroundPaint.setAntiAlias(true);
                circleBackgroundPaint.setColor(circleBackgroundColor);

                bitmapHeight = bitmap.getHeight();
                bitmapWidth = bitmap.getWidth();
            }
        }

        // borderRect is the view minus its padding; neither borderWidth nor borderOverlay shrinks
        // it here.
        borderRect.set(new RectF(getPaddingLeft(), getPaddingTop(), getWidth() - getPaddingRight(),
                getHeight() - getPaddingBottom()));
        drawableRect.set(borderRect);
        if (bitmapPaint != null) {
            bitmapPaint.setColorFilter(bitmapColorFilter);
        }

        if (shaderMatrix == null) {
            shaderMatrix = new Matrix();
        }
        shaderMatrix.set(null);
        float scale;
        float scaleV = 0;
        float scaleX = 0;
        // Cover fit compares aspect ratios by cross-multiplying. For a 200x100 bitmap in a 100x100
        // rect, 200*100 > 100*100, so scale = 100/100 = 1 and scaleX = (100 - 200) * 0.5 = -50,
        // which shifts the wide bitmap left so its middle shows.
        if (bitmapWidth * drawableRect.height() > drawableRect.width() * bitmapHeight) {
            scale = drawableRect.height() / (float) bitmapHeight;
            scaleX = (drawableRect.width() - scale * bitmapWidth) * 0.5f;
            scaleV = 0;
        } else {
            scale = drawableRect.width() / (float) bitmapWidth;
            scaleX = 0;
            scaleV = (drawableRect.height() - scale * bitmapHeight) * 0.5f;
        }
        // Scaling comes first and the translation is applied after it, so the offset is in view
        // pixels. The offset is rounded by adding 0.5 and truncating, so -50 becomes -49.
        shaderMatrix.setScale(scale, scale);
        // shader uses this to center the bitmap in the newly scaled bounds.
        shaderMatrix.postTranslate((int) (scaleX + 0.5f) + drawableRect.left, (int) (scaleV + 0.5f) + drawableRect.top);
        if (bitmapShader != null) {
            bitmapShader.setLocalMatrix(shaderMatrix);
        }
        invalidate();
    }


    public void setBorderOverlay(boolean borderOverlay) {
        if (borderOverlay == this.borderOverlay) {
            return;
        }
        this.borderOverlay = borderOverlay;
        setup();
    }

    public void setCircleBackgroundColorResource(@ColorRes int color) {
        setCircleBackgroundColor(ContextCompat.getColor(getContext(), color));
    }

    /**
     * Set Drawable圆角分割
     */
    public void setDrawableRadius(float drawableRadius) {
        // Only stores the value; no redraw is requested, so the change shows on the next draw.
        this.drawableRadius = drawableRadius;
    }
    public void setDrawableRadiusNoInvalidate(float drawableRadius) {
        // Sets borderRadius, the corner radius of the border stroke, also without a redraw.
        borderRadius = drawableRadius;
    }

}
