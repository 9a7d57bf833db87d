/*
 * A Switch whose touch handling can be turned off through canScroll.
 */
package com.ixtarex.buenovela.ui.writer.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class GdSwtich extends Switch {
    public GdSwtich(@NonNull Context context) {
        super(context);
    }

    public GdSwtich(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

    }

    public boolean canScroll = true;
    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        // Returning false ignores the whole gesture, so taps and drags cannot toggle the switch.
        // setChecked can still change it from code.
        if (!canScroll) return false;
        return super.onTouchEvent(event);
    }

    public void setCanScroll(boolean canScroll) {
        this.canScroll = canScroll;
    }
}
