/*
 * Makes a touch-down on the app bar stop any fling still in progress, then lets the standard
 * AppBarLayout behaviour handle the event.
 */
package com.ixtarex.buenovela.view.detail;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;

import java.lang.reflect.Field;

public class FlingBehavior extends AppBarLayout.Behavior {
    public FlingBehavior() {
    }

    public FlingBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final boolean onInterceptTouchEvent(CoordinatorLayout parent, AppBarLayout child, MotionEvent ev) {
        AppBarLayout abl = child;
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            try {
                // Reaches the library's private field by reflection; if the class or field is not
                // found, the error is printed and the touch is handled as usual with the fling
                // left running.
                Class clazz = Class.forName("com.google.android.material.appbar.HeaderBehavior");
                Field field = clazz.getDeclaredField("scroller");
                field.setAccessible(true);
                field.set(this, null);//置空scroller，停止当前fling
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return super.onInterceptTouchEvent(parent, abl, ev);
    }
}
