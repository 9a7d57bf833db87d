/*
 * Returns the system pointer icon of type 1000 for the given context.
 */
package app.view.compat;

import android.content.Context;
import android.view.PointerIcon;

public final class PointerIconFactoryAlt {

  public static PointerIcon create(Context context) {
    return PointerIcon.getSystemIcon(context, 1000);
  }

}
