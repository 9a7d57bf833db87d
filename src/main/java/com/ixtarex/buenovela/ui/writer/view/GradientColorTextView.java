/*
 * A TextView that draws its own text as one centred line filled with a horizontal two-colour
 * gradient spanning the view's width. super.onDraw is not called, so no ordinary text layout,
 * wrapping or compound drawables are drawn; only the single drawText call appears.
 */
package com.ixtarex.buenovela.ui.writer.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Rect;
import android.graphics.Shader;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.widget.TextView;

public class GradientColorTextView extends TextView {


    /**
     * Recomputed on every draw from the measured width.
     */
    public int gradientWidth = 0;
    public final Rect textBounds = new Rect();
    public TextPaint paint;
    public GradientColorTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        gradientWidth = getMeasuredWidth();
        paint = getPaint();
        String str = getText().toString();
        // Fills textBounds with the pixel box of the whole string; the centring below depends on
        // it.
        paint.getTextBounds(str, 0, str.length(), textBounds);
        // The gradient runs from x = 0 to the view's width, so the first colour sits at the left
        // edge and the second at the right edge, whatever the text's width. REPEAT only matters
        // outside that span.
        Shader gradient = new LinearGradient(0, 0, (gradientWidth), 0, new int[] {
                0xFFFFA63E, 0xFFFF420B
        }, null, Shader.TileMode.REPEAT);
        paint.setShader(gradient);
        // Integer division is used. For example, a width of 301 and text 100 wide give 150 - 50 =
        // 100. For the baseline, a height of 60 and text 20 high give 30 + 10 = 40.
        float startX = getMeasuredWidth()/2 - textBounds.width()/2;
        int startY = getMeasuredHeight()/2 + textBounds.height()/2;
        canvas.drawText(str, startX, startY, paint);
    }

}
