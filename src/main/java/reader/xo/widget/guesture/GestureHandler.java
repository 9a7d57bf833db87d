/*
 * Turns raw touch events on one View into long-press, slide, tap and cancel callbacks on a
 * SlideGestureListener. On ACTION_DOWN, onTouchEvent records the down point and posts a delayed
 * LongPressRunnable. Later move, up and cancel events branch on whether that runnable has fired
 * and whether the finger has left the touch-slop radius. The handler and the runnable, which runs
 * on the view's message queue, share lastEvent, downX/downY, moving and longPressFired. Every
 * dispatch passes the latest event and the original down coordinates.
 */
package reader.xo.widget.guesture;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import reader.xo.ReaderLog;

/**
 * 手势的处理类
 */
public class GestureHandler {

    private View view;
    private GestureHandler.LongPressRunnable longPressTask;
    private boolean moving;// 按下后尚未移动超过 touchSlop
    private boolean longPressFired;// 是否触发了长按
    /**
     * downX/downY stay fixed from ACTION_DOWN until the next down, while lastX/lastY are
     * overwritten by every event.
     */
    private int downX, downY, lastX, lastY;
    private int touchSlop;
    private int longPressTimeout;
    private MotionEvent lastEvent;
    private reader.xo.widget.slide.SlideGestureListener listener;

    public GestureHandler(View view, reader.xo.widget.slide.SlideGestureListener listener) {
        this.view = view;
        this.listener = listener;
        ViewConfiguration vc = ViewConfiguration.get(view.getContext());
        touchSlop = vc.getScaledTouchSlop();
        longPressTimeout = ViewConfiguration.getLongPressTimeout();
    }

    public boolean onTouchEvent(MotionEvent event) {
        // Without a view nothing can be posted or removed, so the event goes unhandled.
        if (view == null) return false;

        // Masking drops the pointer index, so secondary pointer down and up actions fall into the
        // default branch and are ignored.
        int action = event.getAction() & MotionEvent.ACTION_MASK;
        lastEvent = event;
        lastX = (int) event.getX();
        lastY = (int) event.getY();

        switch (action) {
            case MotionEvent.ACTION_DOWN: {
                downX = lastX;
                downY = lastY;
                postLongPress();
                // While moving is true, the finger is still inside the slop radius.
                moving = true;
                break;
            }
            case MotionEvent.ACTION_MOVE: {
                int disX = Math.abs(lastX - downX);
                int disY = Math.abs(lastY - downY);
                // Slop is tested per axis, e.g. with touchSlop 16 a move of 20 px in x and 0 in y
                // counts as a move.
                final boolean isMove = disX > touchSlop || disY > touchSlop;
                ReaderLog.verbose("onTouchEvent isMove:" + isMove + ",disX:" + disX + ",disY:" + disY);
                // After a long press has fired, every move event beyond the slop calls
                // onSlideStart again.
                if (longPressFired) {
                    if (isMove) {
                        dispatchSlideStart(lastEvent, downX, downY);
                    }
                } else {
                    // The first move past the slop cancels the pending long press, sends
                    // onSlideMove once and clears moving, so this block runs at most once per
                    // gesture.
                    if (moving && isMove) {
                        if (longPressTask != null) {
                            view.removeCallbacks(longPressTask);
                        }
                        dispatchSlideMove(lastEvent, downX, downY);
                        moving = false;
                    }
                    // Once moving is cleared, this move event and each later one dispatch onTap.
                    if (!moving) {
                        dispatchTap(lastEvent, downX, downY);
                    }
                }
                break;
            }

            case MotionEvent.ACTION_UP: {
                ReaderLog.verbose(
                        "onTouchEvent " + (action == MotionEvent.ACTION_UP ? "ACTION_UP" : "ACTION_CANCEL"));
                // longPressFired is not cleared here; it stays set until postLongPress resets it
                // on the next down.
                if (longPressFired) {
                    dispatchSlideEnd(lastEvent, downX, downY);
                } else {
                    if (longPressTask != null) {
                        view.removeCallbacks(longPressTask);
                        longPressTask = null;
                    }
                    // A release without a long press inside the slop reports onLongPressEnd, and a
                    // release after crossing the slop reports onSlideCancel.
                    if (moving) {
                        dispatchLongPressEnd(lastEvent, downX, downY);
                    } else {
                        dispatchSlideCancel(lastEvent, downX, downY);
                    }
                }
                moving = false;
                break;
            }
            case MotionEvent.ACTION_CANCEL: {
                if (longPressFired) {
                    dispatchSlideEnd(lastEvent, downX, downY);
                } else {
                    if (longPressTask != null) {
                        view.removeCallbacks(longPressTask);
                        longPressTask = null;
                    }
                    // Without a long press, a cancel reports onSlideCancel whether or not the slop
                    // was crossed.
                    dispatchSlideCancel(lastEvent, downX, downY);
                }
                moving = false;
                break;
            }
            default: {
                break;
            }
        }
        // Every event is consumed once a view exists, so the handler keeps receiving the rest of
        // the sequence.
        return true;
    }

    class LongPressRunnable implements Runnable {
        @Override
        public void run() {
            // Passes the most recently recorded event, which may be a small move within the slop,
            // together with the original down point.
            dispatchLongPress(lastEvent, downX, downY);
            longPressFired = true;
        }
    }

    public void postLongPress() {
        longPressFired = false;
        // The runnable is created once and reused, because the MOVE branch removes it from the
        // queue without clearing the reference.
        if (longPressTask == null) {
            longPressTask = new LongPressRunnable();
        }
        view.postDelayed(longPressTask, longPressTimeout);
    }

    /**
     * Each dispatch method does nothing when no listener was given.
     */
    public void dispatchLongPress(MotionEvent event, int downX, int downY) {
        if (listener != null) {
            listener.onLongPress(event, downX, downY);
        }
    }

    public void dispatchSlideStart(MotionEvent event, int downX, int downY) {
        if (listener != null) {
            listener.onSlideStart(event, downX, downY);
        }
    }

    public void dispatchSlideEnd(MotionEvent event, int downX, int downY) {
        if (listener != null) {
            listener.onSlideEnd(event, downX, downY);
        }
    }

    public void dispatchSlideMove(MotionEvent event, int downX, int downY) {
        if (listener != null) {
            listener.onSlideMove(event, downX, downY);
        }
    }

    public void dispatchTap(MotionEvent event, int downX, int downY) {
        if (listener != null) {
            listener.onTap(event, downX, downY);
        }
    }

    public void dispatchSlideCancel(MotionEvent event, int downX, int downY) {
        if (listener != null) {
            listener.onSlideCancel(event, downX, downY);
        }
    }

    public void dispatchLongPressEnd(MotionEvent event, int downX, int downY) {
        if (listener != null) {
            listener.onLongPressEnd(event, downX, downY);
        }
    }
}
