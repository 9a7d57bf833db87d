/*
 * Sets a view's outline ambient shadow color; the platform method needs API level 28.
 */
package app.view.compat;

import android.view.View;

public final class ViewAmbientShadow {
  public static void setAmbientShadowColor(int color, View view) {
    view.setOutlineAmbientShadowColor(color);
  }
}
