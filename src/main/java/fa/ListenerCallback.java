/*
 * Appends prefix, number, separator and suffix to a builder in that order, and implements a
 * callback whose invoke only casts its event.
 */
package fa;

import io.bidmachine.media3.exoplayer.analytics.AnalyticsListener;

import st.ActionCallbacks;

public final class ListenerCallback implements ActionCallbacks.Callback {

  public static void appendParts(
      int value, String prefix, String separator, String suffix, StringBuilder builder) {
    builder.append(prefix);
    builder.append(value);
    builder.append(separator);
    builder.append(suffix);
  }

  /**
   * Throws for a null event or for one that is not an AnalyticsListener, and otherwise has no
   * effect.
   */
  @Override
  public void invoke(Object event) {
    ((AnalyticsListener) event).getClass();
  }
}
