/*
 * A RelativeLayout whose background is set on demand by setShapeType, to a ShapeDrawables shape
 * built from a 14 dp value and a color resource.
 */
package com.ixtarex.buenovela.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.ixtarex.buenovela.R;

import app.util4.ScreenUtils;
import app.util4.ShapeDrawables;

/**
 ** desc :继承RelativeLayout的样式布局
 */

public class RelativeLayoutShape extends RelativeLayout {
    public RelativeLayoutShape(Context context) {
        this(context, null);
    }

    public RelativeLayoutShape(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RelativeLayoutShape(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setShapeType(@ShapeType String type) {
        Drawable background = null;
        // Every type string, unknown ones included, ends in the default branch, so the result does
        // not depend on the value. A null type throws NullPointerException in the string switch.
        switch (type) {
            case "default":
            default:
                background = ShapeDrawables.createShape(ScreenUtils.dpToPx(getContext(), 14), getResources().getColor(R.color.color_1AFFFFFF));
                break;
        }
        setBackground(background);
    }

    public @interface ShapeType {
    }
}
