/*
 * A text view that paints its glyphs with a horizontal two-color gradient, building the shader
 * again on every draw from the current measured width.
 */
package com.ixtarex.buenovela.view.recharge;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class GradientShortMemberStatusTitleView extends AppCompatTextView {
    public GradientShortMemberStatusTitleView(Context context) {
        super(context);
    }

    public GradientShortMemberStatusTitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    @SuppressLint("DrawAllocation")
    @Override
    public final void onDraw(Canvas canvas) {
        int[] mColors = {
                0xFFBC5E0F,
                0xFFDF900D
        };

        // The gradient runs from x = 0 to half the measured width, and CLAMP holds the end color
        // past that point, so on a 200 px view the blend is done by 100 px and the right half
        // stays a single color.
        LinearGradient mShader = new LinearGradient(0, 0, getMeasuredWidth() / 2f, 0, mColors,
                null, Shader.TileMode.CLAMP);
        getPaint().setShader(mShader);

        super.onDraw(canvas);
    }
}
