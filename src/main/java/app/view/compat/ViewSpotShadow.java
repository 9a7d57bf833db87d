/*
 * Sets a view's outline spot shadow color; the platform method needs API level 28.
 */
package app.view.compat;

import android.view.View;

public final class ViewSpotShadow {
  public static void setSpotShadowColor(int color, View view) {
    view.setOutlineSpotShadowColor(color);
  }
}
