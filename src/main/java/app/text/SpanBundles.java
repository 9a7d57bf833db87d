package app.text;

import android.os.Bundle;
import android.text.Spanned;

import androidx.annotation.Nullable;

/** Bundles the position and flags of a span. */
public final class SpanBundles {

  /**
   * Each key is its index written in base 36, which for 0 to 4 gives the one-character strings "0"
   * to "4".
   */
  public static final String FIELD_START = Integer.toString(0, Character.MAX_RADIX);
  public static final String FIELD_END = Integer.toString(1, Character.MAX_RADIX);
  public static final String FIELD_FLAGS = Integer.toString(2, Character.MAX_RADIX);
  public static final String FIELD_INDEX = Integer.toString(3, Character.MAX_RADIX);
  public static final String FIELD_EXTRAS = Integer.toString(4, Character.MAX_RADIX);

  /**
   * Start, end and flags are read from spanned for this span, and spanIndex is stored as given. A
   * span not attached to spanned yields -1 for start and end.
   */
  public static Bundle toBundle(
      Spanned spanned, Object span, int spanIndex, @Nullable Bundle extras) {
    Bundle bundle = new Bundle();
    bundle.putInt(FIELD_START, spanned.getSpanStart(span));
    bundle.putInt(FIELD_END, spanned.getSpanEnd(span));
    bundle.putInt(FIELD_FLAGS, spanned.getSpanFlags(span));
    bundle.putInt(FIELD_INDEX, spanIndex);
    // When extras is null, FIELD_EXTRAS is left absent rather than stored as an empty bundle.
    if (extras != null) {
      bundle.putBundle(FIELD_EXTRAS, extras);
    }
    return bundle;
  }
}
