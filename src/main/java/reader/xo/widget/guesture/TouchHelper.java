/*
 * Turns raw touch events on a view into gesture callbacks on a TouchListener: click, long press,
 * scroll start, scroll, move, up and cancel. onTouchEvent must receive each event of a gesture in
 * order. It records the down point and arms a delayed long-press task. It uses two flags that it
 * shares with that task: pressing stays true until the finger passes the touch slop or lifts, and
 * longPressed is set once the task runs. Every callback gets the latest event plus the original
 * down coordinates.
 */
package reader.xo.widget.guesture;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import reader.xo.ErrorLogger;
import reader.xo.widget.slide.TouchListener;

public class TouchHelper {
    public View view;
    public int touchSlop;
    public TouchListener listener;
    public int longPressTimeout;

    public TouchHelper(View view, TouchListener listener) {
        this.view = view;
        this.listener = listener;
        // The slop is scaled for the view's display density, and the long-press delay is the
        // system default in milliseconds.
        touchSlop = ViewConfiguration.get(view.getContext()).getScaledTouchSlop();
        longPressTimeout = ViewConfiguration.getLongPressTimeout();
    }

    public MotionEvent lastEvent;
    public boolean pressing;
    public boolean longPressed;
    public int downX;
    public int downY;
    public int currentX;
    public int currentY;
    public LongPressRunnable longPressRunnable;

    public void dispatchClick(MotionEvent event, int downX, int downY) {
        if (listener != null) {
            listener.onClick(event, downX, downY);
        }
    }

    public void dispatchUp(MotionEvent lastEvent, int downX, int downY) {
        if (listener != null) {
            listener.onUp(lastEvent, downX, downY);
        }
    }

    public void dispatchLongPress(MotionEvent lastEvent, int downX, int downY) {
        if (listener != null) {
            listener.onLongPress(lastEvent, downX, downY);
        }
    }

    public void dispatchCancel(MotionEvent lastEvent, int downX, int downY) {
        if (listener != null) {
            listener.onCancel(lastEvent, downX, downY);
        }
    }

    public void dispatchMove(MotionEvent lastEvent, int downX, int downY) {
        if (listener != null) {
            listener.onMove(lastEvent, downX, downY);
        }
    }

    public void dispatchScroll(MotionEvent lastEvent, int downX, int downY) {
        if (listener != null) {
            listener.onScroll(lastEvent, downX, downY);
        }
    }

    public void dispatchScrollStart(MotionEvent lastEvent, int downX, int downY) {
        if (listener != null) {
            listener.onScrollStart(lastEvent, downX, downY);
        }
    }

    /**
     * Clears longPressed before posting, so a flag left over from the previous gesture can't turn
     * this gesture's lift into a cancel. The runnable is created lazily because the up and cancel
     * paths drop it.
     */
    public void startLongPressTimer() {
        longPressed = false;
        if (longPressRunnable == null) {
            longPressRunnable = new LongPressRunnable();
        }
        view.postDelayed(longPressRunnable, longPressTimeout);
    }

    /**
     * Returns true for every event once a view exists, so the view keeps receiving the whole
     * gesture; with no view nothing is recorded and false is returned.
     */
    public boolean onTouchEvent(MotionEvent event) {
        if (view == null) {
            return false;
        }
        final int action = event.getAction();
        final int actionMasked = action & MotionEvent.ACTION_MASK;

        lastEvent = event;
        currentX = (int) event.getX();
        currentY = (int) event.getY();
        switch (actionMasked) {
            case MotionEvent.ACTION_DOWN:
                downX = currentX;
                downY = currentY;
                startLongPressTimer();
                pressing = true;
                break;
            case MotionEvent.ACTION_UP:
                ErrorLogger.log("onTouchEvent " + (actionMasked == MotionEvent.ACTION_UP ? "ACTION_UP" : "ACTION_CANCEL"));
                // After a long press the lift is reported as a cancel rather than a click;
                // otherwise the pending long-press task is removed so it can't fire after the
                // finger is gone.
                if (longPressed) {
                    dispatchCancel(lastEvent, downX, downY);
                } else {
                    if (longPressRunnable != null) {
                        view.removeCallbacks(longPressRunnable);
                        longPressRunnable = null;
                    }
                    // If pressing is still true, the finger never left the slop, so this is a
                    // click; if it is false, a scroll just ended and is reported as up.
                    if (pressing) {
                        dispatchClick(lastEvent, downX, downY);
                    } else {
                        dispatchUp(lastEvent, downX, downY);
                    }
                }
                pressing = false;
                break;
            // Handled like a lift, except that a cancel never produces a click: it is reported as
            // up unless a long press already happened.
            case MotionEvent.ACTION_CANCEL:
                if (longPressed) {
                    dispatchCancel(lastEvent, downX, downY);
                } else {
                    if (longPressRunnable != null) {
                        view.removeCallbacks(longPressRunnable);
                        longPressRunnable = null;
                    }
                    dispatchUp(lastEvent, downX, downY);
                }
                pressing = false;
                break;
            case MotionEvent.ACTION_MOVE:
                int disX = Math.abs(currentX - downX);
                int disY = Math.abs(currentY - downY);
                // Movement is measured from the down point, not from the previous event. With a
                // slop of 16, a down at (100,200) and a move to (110,220) give disX 10 and disY
                // 20, so this counts as a move.
                boolean isMove = disX > touchSlop || disY > touchSlop;
                String msg = "onTouchEvent isMove:" + isMove + ",disX:" + disX + ",disY:" + disY;
                ErrorLogger.log(msg);

                // Once the long press has fired, drags beyond the slop go to onMove and never
                // start a scroll.
                if (longPressed) {
                    if (isMove) {
                        dispatchMove(lastEvent, downX, downY);
                    }
                } else {
                    // The first move past the slop cancels the long press, fires onScrollStart
                    // once and clears pressing. The check below then sends onScroll for that same
                    // event and for every later move.
                    if (pressing && isMove) {
                        if (longPressRunnable != null) {
                            view.removeCallbacks(longPressRunnable);
                        }
                        dispatchScrollStart(lastEvent, downX, downY);
                        pressing = false;
                    }
                    if (!pressing) {
                        //没有阻塞滑动，尝试滑动
                        dispatchScroll(lastEvent, downX, downY);
                    }
                }
                break;
        }
        return true;
    }

    /**
     * Runs on the view's message queue after the long-press delay. It reports first and only then
     * sets longPressed, so onLongPress still sees the flag as false.
     */
    public class LongPressRunnable implements Runnable {

        @Override
        public void run() {
            dispatchLongPress(lastEvent, downX, downY);
            longPressed = true;
        }
    }
}
