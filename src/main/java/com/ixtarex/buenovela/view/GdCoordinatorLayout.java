/*
 * A CoordinatorLayout subclass that only forwards its three constructors and adds an empty
 * listener interface with a setter; layout, behaviors and touch handling all come from
 * CoordinatorLayout unchanged.
 */
package com.ixtarex.buenovela.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

public class GdCoordinatorLayout extends CoordinatorLayout {

    /**
     * Declares no methods, so an implementation has nothing that can be called on it.
     */
    public interface OnInterceptTouchListener {
    }

    public GdCoordinatorLayout(@NonNull Context context) {
        super(context);
    }

    public GdCoordinatorLayout(@NonNull Context context, @Nullable AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public GdCoordinatorLayout(@NonNull Context context, @Nullable AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
    }

    // The listener is accepted but not used.
    public void setOnInterceptTouchListener(OnInterceptTouchListener listener) {
    }
}
