package app.async;

import android.widget.Toolbar;

public final class ToolbarUtils {

  /** Sets the toolbar's title start margin to zero. */
  public static void clearTitleMargin(Toolbar toolbar) {
    // Value is in pixels; the end margin is left as it was.
    toolbar.setTitleMarginStart(0);
  }
}
