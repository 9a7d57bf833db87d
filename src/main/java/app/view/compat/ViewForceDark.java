/*
 * Opts a single view out of force dark, a setting available from API 29.
 */
package app.view.compat;

import android.view.View;

public final class ViewForceDark {

  public static void disableForceDark(View view) {
    view.setForceDarkAllowed(false);
  }
}
