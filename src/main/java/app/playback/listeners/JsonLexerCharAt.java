package app.playback.listeners;

import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.tradplus.ads.common.serialization.parser.JSONLexerBase;

/**
 * Reads a character of a {@link JSONLexerBase} at the sum of three offsets; as an analytics
 * event it does nothing.
 */
public final class JsonLexerCharAt implements com.google.android.exoplayer2.util.ListenerSet.Event {


  public static char charAt(int baseOffset, int maxOffset, int offset, JSONLexerBase lexer) {
    return lexer.charAt(baseOffset + offset + maxOffset);
  }


  @Override
  public void invoke(Object listener) {
    AnalyticsListener l = (AnalyticsListener) listener;
  }
}
