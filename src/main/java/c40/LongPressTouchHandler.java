/*
 * Turns raw touch events on one view into tap and long-press callbacks on a listener. A down event
 * records where the touch started and posts a delayed task; if the task runs before the touch
 * ends, it reports a long press at the down point. Moving past the touch slop or cancelling
 * removes the pending task. An up event reports a tap only when no long press fired and the touch
 * stayed pressed.
 */
package c40;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

public final class LongPressTouchHandler {
   /**
    * Created on the first down and kept, so later downs post the same runnable again instead of
    * allocating one.
    */
   public LongPressRunnable longPressTask;
   /**
    * Set by the runnable once the long press fires and cleared on the next down; while set, up
    * reports no tap.
    */
   public boolean longPressTriggered;
   /**
    * True from down until the finger leaves the slop, lifts or is cancelled; a tap needs it still
    * true at up.
    */
   public boolean pressed;
   public MotionEvent event;
   public int currentX;
   public int currentY;
   public int downX;
   public int downY;
   public final View view;
   public final View listener;
   /**
    * Platform slop in pixels scaled for the screen density, read once in the constructor.
    */
   public final int touchSlop;
   public final int longPressTimeout;

   public LongPressTouchHandler(View view, f40.PressListener listener) {
      this.view = view;
      this.listener = (View)listener;
      this.touchSlop = ViewConfiguration.get(view.getContext()).getScaledTouchSlop();
      this.longPressTimeout = ViewConfiguration.getLongPressTimeout();
   }

   /**
    * Always returns true, so the view keeps getting the rest of the gesture after the down.
    */
   public final boolean onTouchEvent(MotionEvent motionEvent) {
      View view = this.view;
      // Masking drops the pointer-index bits, so multi-pointer variants of an action compare equal
      // to the base constant.
      int action = motionEvent.getAction() & MotionEvent.ACTION_MASK;

      this.event = motionEvent;
      this.currentX = (int)motionEvent.getX();
      this.currentY = (int)motionEvent.getY();
      if (action != MotionEvent.ACTION_DOWN) {
         View listener = this.listener;
         if (action != MotionEvent.ACTION_UP) {
            if (action == MotionEvent.ACTION_MOVE) {
               int deltaX = Math.abs(this.currentX - this.downX);
               int deltaY = Math.abs(this.currentY - this.downY);
               int touchSlop = this.touchSlop;
               // Each axis is tested on its own: with slop 8 and down at (100,100), a move to
               // (105,109) gives deltaY 9 > 8 and cancels.
               boolean movedBeyondSlop = deltaX > touchSlop || deltaY > touchSlop;

               // Moving past the touch slop cancels the pending long press.
               if (!this.longPressTriggered && this.pressed && movedBeyondSlop) {
                  LongPressRunnable task = this.longPressTask;
                  if (task != null) {
                     view.removeCallbacks(task);
                  }

                  this.pressed = false;
               }
            } else if (action == MotionEvent.ACTION_CANCEL) {
               if (!this.longPressTriggered) {
                  LongPressRunnable task = this.longPressTask;
                  if (task != null) {
                     view.removeCallbacks(task);
                     this.longPressTask = null;
                  }
               }

               this.pressed = false;
            }
         } else {
            String actionName;
            if (action == MotionEvent.ACTION_UP) {
               actionName = "ACTION_UP";
            } else {
               actionName = "ACTION_CANCEL";
            }

            "onTouchEvent ".concat(actionName);
            if (!this.longPressTriggered) {
               LongPressRunnable task = this.longPressTask;
               if (task != null) {
                  view.removeCallbacks(task);
                  this.longPressTask = null;
               }

               // The tap uses the down position, not where the finger lifted.
               if (this.pressed) {
                  ((f40.PressListener)listener).onTap(this.downX, this.downY);
               }
            }

            this.pressed = false;
         }
      } else {
         this.downX = this.currentX;
         this.downY = this.currentY;
         this.longPressTriggered = false;
         if (this.longPressTask == null) {
            this.longPressTask = new LongPressRunnable();
         }

         // Posting on the view runs the task on its UI thread after the platform long-press
         // timeout unless removed first.
         view.postDelayed(this.longPressTask, this.longPressTimeout);
         this.pressed = true;
      }

      return true;
   }

   public final class LongPressRunnable implements Runnable {
      @Override
      public final void run() {
         LongPressTouchHandler handler = LongPressTouchHandler.this;
         // The long press also reports the down position, even if the finger has since moved
         // within the slop.
         final int x = handler.downX;
         final int y = handler.downY;
         ((f40.PressListener)handler.listener).onRangeRemoved(x, y);
         handler.longPressTriggered = true;
      }
   }
}
