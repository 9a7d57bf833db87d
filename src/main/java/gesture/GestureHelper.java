package gesture;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import touch.TouchCallback;

/**
 * Reads a view's touch events and reports a tap or a long press to its TouchCallback, with the
 * touch's x and y in the view.
 */
public final class GestureHelper {

    public final TouchCallback callback;
    public final GestureDetector detector;

    public GestureHelper(View view, TouchCallback callback) {
        this.callback = callback;
        detector = new GestureDetector(view.getContext(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                GestureHelper.this.callback.onRangeInserted((int) e.getX(), (int) e.getY());
                return true;
            }

            @Override
            public void onLongPress(MotionEvent e) {
                GestureHelper.this.callback.onRangeRemoved((int) e.getX(), (int) e.getY());
            }
        });
    }

    public boolean handleTouchEvent(MotionEvent event) {
        return detector.onTouchEvent(event);
    }
}
