package app.text;

import android.text.SpannableStringBuilder;
import android.text.Spanned;

import io.bidmachine.media3.common.util.UnstableApi;

@UnstableApi
public final class SpanUtils {

  /**
   * Removes spans of the same class that already cover the same range with
   * {@link Spanned#SPAN_EXCLUSIVE_EXCLUSIVE} flags, then sets {@code span} on that range.
   */
  public static void setSpan(
      SpannableStringBuilder builder, Object span, int start, int end) {
    // Spans of this class are returned even if they only overlap the range.
    @SuppressWarnings("AvoidObjectArrays")
    Object[] spans = builder.getSpans(start, end, span.getClass());
    for (Object spanToCheck : spans) {
      // Only an exact duplicate with the same range and EXCLUSIVE_EXCLUSIVE flags is removed;
      // partial overlaps and other flags survive.
      if (builder.getSpanStart(spanToCheck) == start
          && builder.getSpanEnd(spanToCheck) == end
          && builder.getSpanFlags(spanToCheck) == Spanned.SPAN_EXCLUSIVE_EXCLUSIVE) {
        builder.removeSpan(spanToCheck);
      }
    }
    builder.setSpan(span, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
  }
}
