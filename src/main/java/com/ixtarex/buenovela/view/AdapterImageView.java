/*
 * Rounded clipping happens only while drawing: with a positive radius and a drawable present, each
 * draw builds a rounded rectangle over the padded area, clips the canvas to it and lets the normal
 * image drawing run inside. Otherwise the view draws exactly as a plain image view.
 */
package com.ixtarex.buenovela.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * ImageView that draws its image with rounded corners of the radius set by setDrawableRadius
 * (0, the default, draws square corners).
 */
public class AdapterImageView extends AppCompatImageView {

    public float drawableRadius;
    /**
     * Reused on every draw so that onDraw allocates no path or rect.
     */
    public final Path roundPath = new Path();
    public final RectF roundRect = new RectF();

    public AdapterImageView(Context context) {
        this(context, null);
    }

    public AdapterImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AdapterImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setDrawableRadius(float radius) {
        this.drawableRadius = radius;
        // Redraws so that the new radius is applied on the next draw.
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (drawableRadius <= 0 || getDrawable() == null) {
            super.onDraw(canvas);
            return;
        }
        // Padding is excluded, so a 100 x 100 view with 10 px padding on each side clips to 10..90
        // on both axes.
        roundRect.set(getPaddingLeft(), getPaddingTop(), getWidth() - getPaddingRight(), getHeight() - getPaddingBottom());
        roundPath.reset();
        roundPath.addRoundRect(roundRect, drawableRadius, drawableRadius, Path.Direction.CW);
        // Save and restore keep the clip from affecting whatever is drawn on this canvas after the
        // image.
        int save = canvas.save();
        canvas.clipPath(roundPath);
        super.onDraw(canvas);
        canvas.restoreToCount(save);
    }
}
