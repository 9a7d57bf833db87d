/*
 * Marker that pairs a text with an integer count. FIELD_TEXT and FIELD_COUNT are 0 and 1 written
 * in base 36, giving the keys "0" and "1".
 */
package app.text;

import io.bidmachine.media3.common.util.UnstableApi;

@UnstableApi
public final class LabeledCount implements Marker {
  public static final String FIELD_TEXT = Integer.toString(0, Character.MAX_RADIX);
  public static final String FIELD_COUNT = Integer.toString(1, Character.MAX_RADIX);

    public final String text;

    public final int count;

  public LabeledCount(String text, int count) {
    this.text = text;
    this.count = count;
  }
}
