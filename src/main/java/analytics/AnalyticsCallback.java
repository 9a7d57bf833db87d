/*
 * Supplies an action callback that dispatches nothing, plus a static helper that logs a composed
 * message and returns the auto-load manager singleton.
 */
package analytics;

import com.tradplus.ads.common.util.CustomLogUtils;
import com.tradplus.ads.mgr.autoload.AutoLoadManager;

import events.ActionCallbacks;

public final class AnalyticsCallback implements ActionCallbacks.Action {

  /**
   * Appends to the caller's builder, so any text already in it stays in front: an empty builder
   * with "X" and "y" logs "Xy".
   */
  public static AutoLoadManager logAndGetManager(StringBuilder builder, String prefix, String message,
          CustomLogUtils logUtils, CustomLogUtils.ValriVex log) {
        builder.append(prefix);
        builder.append(message);
        logUtils.log(log, builder.toString());
        return AutoLoadManager.getInstance();
    }

  @Override
  public void invoke(Object listener) {
    // Nothing is dispatched to the analytics listener.
  }

}
