/*
 * Declares the gesture callbacks that TouchHelper sends; each one receives the most recent touch
 * event and the coordinates where the gesture went down.
 */
package reader.xo.widget.slide;

import android.view.MotionEvent;

public interface TouchListener {

    void onClick(MotionEvent lastEvent, int downX, int downY);

    void onUp(MotionEvent lastEvent, int downX, int downY);

    /**
     * 即将滑动
     */
    void onScrollStart(MotionEvent lastEvent, int downX, int downY);

    void onScroll(MotionEvent lastEvent, int downX, int downY);

    /**
     * Sent instead of a click or up when the finger lifts, or the gesture is cancelled, after a
     * long press.
     */
    void onCancel(MotionEvent lastEvent, int downX, int downY);

    void onMove(MotionEvent lastEvent, int downX, int downY);

    void onLongPress(MotionEvent lastEvent, int downX, int downY);
}
