package reader.xo.widget.guesture;

import android.view.MotionEvent;

/** A view that hands its touch events to a touch helper. */
public interface TouchAble {
    /** True when the helper used the event. */
    boolean handleTouch(MotionEvent event);
}
