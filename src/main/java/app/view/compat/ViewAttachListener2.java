/*
 * Attach-state listener whose attach and detach callbacks both do nothing, so registering it has
 * no effect.
 */
package app.view.compat;

import android.view.View;

public final class ViewAttachListener2 implements View.OnAttachStateChangeListener {
   public ViewAttachListener2() {
      super();
   }

   @Override
   public void onViewAttachedToWindow(View v) {
   }

   @Override
   public void onViewDetachedFromWindow(View v) {
   }
}
