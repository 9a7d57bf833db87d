/*
 * Callback that holds a compose view and, each time it is invoked, calls that view's p method.
 */
package app.view.compat;

import androidx.compose.ui.platform.AbstractComposeView;

import compose.Callback;

public final class ComposeViewListener implements Callback {
   public final AbstractComposeView view;

   public ComposeViewListener(AbstractComposeView view) {
      super();
      this.view = view;
   }

   @Override
   public final void invoke() {
      view.p();
   }
}
