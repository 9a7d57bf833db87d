/*
 * Callbacks that GestureHandler invokes as it classifies a touch sequence; each method receives
 * the triggering MotionEvent and the initial touch-down coordinates, not the current position.
 */
package reader.xo.widget.slide;

import android.view.MotionEvent;

public interface SlideGestureListener {

    public void onLongPress(MotionEvent event, int downX, int downY);

    public void onSlideMove(MotionEvent event, int downX, int downY);

    public void onLongPressEnd(MotionEvent event, int downX, int downY);

    public void onTap(MotionEvent event, int downX, int downY);

    public void onSlideCancel(MotionEvent event, int downX, int downY);

    public void onSlideStart(MotionEvent event, int downX, int downY);

    public void onSlideEnd(MotionEvent event, int downX, int downY);

}
