package subtitle;

import io.bidmachine.media3.common.Format;
import io.bidmachine.media3.common.util.UnstableApi;

import util.Consumer;

/** Parses subtitle data. */
@UnstableApi
public interface SubtitleParser {

  /** Returns the cue replacement behavior of this parser. */
  int getCueReplacementBehavior();

  /** Resets the parser internal state. */
  void reset();

  /**
   * Parses the subtitle data, and emits the resulting {@link CuesWithTiming} to output.
   *
   * @param data The input subtitle data.
   * @param offset The start offset of the data in {@code data}.
   * @param length The length of the data in {@code data}.
   * @param seekOptions Options for where parsing should start.
   * @param output An output {@link Consumer} of {@link CuesWithTiming}.
   */
  void parse(
      byte[] data, int offset, int length, SeekOptions seekOptions, Consumer<CuesWithTiming> output);

  /**
   * Parses the subtitle data to a {@linkplain Subtitle subtitle}.
   *
   * @param offset The start offset of the data in {@code data}.
   * @param data The input subtitle data.
   * @param length The length of the data in {@code data}.
   * @return The parsed {@link Subtitle}.
   */
  Subtitle parseToSubtitle(int offset, byte[] data, int length);

  /** A factory for creating {@link SubtitleParser} instances. */
  interface Factory {
    /** A factory that supports no formats. */
    Factory UNSUPPORTED =
        new Factory() {
          // This factory returns 1 for every format, even though it never creates a parser.
          @Override
          public int getCueReplacementBehavior(Format format) {
            return 1;
          }

          @Override
          public SubtitleParser create(Format format) {
            // Callers must check supportsFormat before create. This factory accepts no format, so
            // create always throws.
            throw new IllegalStateException(
                "This SubtitleParser.Factory doesn't support any formats.");
          }

          @Override
          public boolean supportsFormat(Format format) {
            // No format is ever accepted, which makes every call to create in this factory fail.
            return false;
          }
        };

    /**
     * Returns the cue replacement behavior for a subtitle format.
     *
     * @param format The {@link Format} of the subtitle track.
     */
    int getCueReplacementBehavior(Format format);

    /**
     * Creates a new parser for a given subtitle {@link Format}.
     *
     * @param format The {@link Format} of the subtitle track.
     */
    SubtitleParser create(Format format);

    /** Returns whether the given subtitle {@link Format} is supported. */
    boolean supportsFormat(Format format);
  }

  /** Specification of a subtitle parsing operation. */
  final class SeekOptions {
    /** Default seeking options: inexact seeking with an unset time. */
    public static final SeekOptions DEFAULT =
        new SeekOptions(/* timeUs= */ -9223372036854775807L, /* exact= */ false);

    /** Timestamp in microseconds to seek to. */
    public final long timeUs;

    /** Whether seeking should be performed to the given {@link #timeUs} exactly. */
    public final boolean exact;

    /**
     * There is no range check. A timeUs of -9223372036854775807L means unset, as in DEFAULT, and
     * exact is kept as given.
     */
    public SeekOptions(long timeUs, boolean exact) {
      this.timeUs = timeUs;
      this.exact = exact;
    }
  }
}
