/*
 * ViewPager that can pass its touch events on to a TouchHelper. handleTouch forwards an event to
 * the helper set through setTouchHelper and returns false when none is set. onTouchEvent calls it
 * only after the pager's own handling.
 */
package reader.xo.widget.guesture;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class ReaderViewPager extends ViewPager implements TouchAble {

    private TouchHelper touchHelper;

    public ReaderViewPager(Context  context) {
        super(context);
    }

    public ReaderViewPager(Context  context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTouchHelper(TouchHelper  touchHelper) {
        this.touchHelper = touchHelper;
    }

    @Override
    public boolean handleTouch(MotionEvent  event) {
        if (touchHelper != null)
            return touchHelper.onTouchEvent(event);

        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        try {
            // Because of the short-circuit, the helper sees an event only when the pager itself
            // handled it; an exception thrown by either call makes the result false.
            return super.onTouchEvent(ev) && handleTouch(ev);
        } catch (Exception e) {
            return false;
        }
    }
}
