/*
 * Holds the state that subclasses' setup() turns into a shader: the four image setters turn the
 * new drawable into a bitmap and call setup, and size and padding changes call setup too. A colour
 * filter change only updates bitmapPaint and redraws. RoundOutlineProvider reads borderRect and
 * drawableRadius, so setup has to keep them current for the shadow outline to match.
 */
package com.ixtarex.buenovela.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Outline;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.ImageView;

import androidx.annotation.ColorInt;

/**
 * Base of the image views that draw their drawable as a bitmap shader clipped to a shape: keeps
 * the bitmap of the current drawable, the paints and rects, and calls setup() whenever the
 * drawable, size, padding or colour filter changes. Only CENTER_CROP is drawn.
 */
public abstract class BaseImageView extends ImageView {

    /**
     * The only scale type setScaleType accepts; any other value throws.
     */
    public static final ScaleType SCALE_TYPE = ScaleType.CENTER_CROP;

    public final RectF drawableRect = new RectF();
    public final RectF borderRect = new RectF();
    public Matrix shaderMatrix = new Matrix();
    public final Paint bitmapPaint = new Paint();
    public final Paint borderPaint = new Paint();
    public final Paint circleBackgroundPaint = new Paint();

    public int borderColor = Color.BLACK;
    public int borderWidth;
    public int circleBackgroundColor = Color.TRANSPARENT;
    public float drawableRadius;
    public float borderRadius;
    public boolean borderOverlay;
    /**
     * When true, initializeBitmap keeps no bitmap and the outline falls back to the background's
     * outline.
     */
    public boolean disableCircularTransformation;

    public Bitmap bitmap;
    public BitmapShader bitmapShader;
    public int bitmapWidth;
    public int bitmapHeight;
    public ColorFilter bitmapColorFilter;

    /**
     * Neither flag is read or written in this class.
     */
    public boolean ready;
    public boolean setupPending;

    public BaseImageView(Context context) {
        super(context);
    }

    public BaseImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Builds the shader and matrices from the bitmap and the view's bounds, then redraws.
     */
    public abstract void setup();

    public int getCircleBackgroundColor() {
        return circleBackgroundColor;
    }

    public void setCircleBackgroundColor(@ColorInt int color) {
        // Returning early avoids a redundant redraw when the colour is unchanged.
        if (color == circleBackgroundColor) {
            return;
        }
        circleBackgroundColor = color;
        circleBackgroundPaint.setColor(color);
        invalidate();
    }

    @Override
    public void setScaleType(ScaleType scaleType) {
        if (scaleType != SCALE_TYPE) {
            throw new IllegalArgumentException(String.format("ScaleType %s not supported.", scaleType));
        }
        super.setScaleType(scaleType);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Runs after super, so setup sees the new width and height.
        setup();
    }

    @Override
    public void setPadding(int left, int top, int right, int bottom) {
        super.setPadding(left, top, right, bottom);
        setup();
    }

    @Override
    public void setPaddingRelative(int start, int top, int end, int bottom) {
        super.setPaddingRelative(start, top, end, bottom);
        setup();
    }

    @Override
    public void setImageBitmap(Bitmap bm) {
        super.setImageBitmap(bm);
        // Runs after super so that getDrawable() already returns the new image; the same order
        // holds in the three setters below.
        initializeBitmap();
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        initializeBitmap();
    }

    @Override
    public void setImageResource(int resId) {
        super.setImageResource(resId);
        initializeBitmap();
    }

    @Override
    public void setImageURI(Uri uri) {
        super.setImageURI(uri);
        initializeBitmap();
    }

    @Override
    public void setColorFilter(ColorFilter cf) {
        // Compared by identity: the same filter object is ignored, while a different object with
        // the same effect still redraws.
        if (cf == bitmapColorFilter) {
            return;
        }
        bitmapColorFilter = cf;
        // The filter goes to bitmapPaint instead of super, so it tints the shader-drawn bitmap.
        // The null check covers a call made from the ImageView constructor, which runs before this
        // class's field initializers.
        if (bitmapPaint != null) {
            bitmapPaint.setColorFilter(cf);
        }
        invalidate();
    }

    @Override
    public ColorFilter getColorFilter() {
        return bitmapColorFilter;
    }

    /**
     * Takes the bitmap of the current drawable (none while the transformation is disabled) and
     * runs setup.
     */
    public void initializeBitmap() {
        // The bitmap is null when the transformation is disabled, when there is no drawable, or
        // when conversion fails.
        bitmap = disableCircularTransformation ? null : getBitmapFromDrawable(getDrawable());
        setup();
    }

    public static Bitmap getBitmapFromDrawable(Drawable drawable) {
        if (drawable == null) {
            return null;
        }
        if (drawable instanceof BitmapDrawable) {
            // The drawable's own bitmap is used, with no drawing step.
            return ((BitmapDrawable) drawable).getBitmap();
        }
        try {
            // A ColorDrawable reports no intrinsic size, so it is drawn into 2 x 2 pixels. Other
            // drawables are clamped to at least 1 pixel: an intrinsic width of -1 becomes 1.
            int w = drawable instanceof ColorDrawable ? 2 : Math.max(drawable.getIntrinsicWidth(), 1);
            int h = drawable instanceof ColorDrawable ? 2 : Math.max(drawable.getIntrinsicHeight(), 1);
            Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
            drawable.draw(canvas);
            return bitmap;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Outline of the rounded image, so elevation shadows follow the corners.
     */
    public static final class RoundOutlineProvider extends ViewOutlineProvider {
        public final BaseImageView view;

        public RoundOutlineProvider(BaseImageView view) {
            this.view = view;
        }

        @Override
        public void getOutline(View v, Outline outline) {
            if (view.disableCircularTransformation) {
                ViewOutlineProvider.BACKGROUND.getOutline(v, outline);
            } else {
                Rect bounds = new Rect();
                // roundOut rounds outward to whole pixels, so a border rect of 0.5..99.5 gives
                // bounds of 0..100.
                view.borderRect.roundOut(bounds);
                outline.setRoundRect(bounds, view.drawableRadius);
            }
        }
    }
}
