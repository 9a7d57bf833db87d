/*
 * Sets a view's focusable mode from an int constant through the API 26 overload.
 */
package app.view.compat;

import android.view.View;

public final class ViewFocusable {

  public static void setFocusableBackwardCompatibleForO(int focusable, View view) {
    view.setFocusable(focusable);
  }

}
