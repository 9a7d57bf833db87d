package subtitle;

import com.google.common.collect.ImmutableList;

import io.bidmachine.media3.common.text.Cue;
import io.bidmachine.media3.common.util.UnstableApi;

import java.util.List;

/** Holds {@link Cue}s and their relative timing information. */
@UnstableApi
public final class CuesWithTiming {

  /**
   * Copied into an immutable list, so later changes to the caller's list are not seen here.
   */
  public final ImmutableList<Cue> cues;
  /**
   * The presentation timestamp at which all {@link #cues} should be shown, in microseconds, or
   * {@code -9223372036854775807L} if unset.
   */
  public final long startTimeUs;

  /** The amount of time after {@link #startTimeUs} to show the cues for, in microseconds. */
  public final long durationUs;
  /**
   * The presentation timestamp at which all {@link #cues} should stop being shown, in microseconds,
   * or {@code -9223372036854775807L} if the start time or the duration is unset.
   */
  public final long endTimeUs;

  /**
   * Creates a {@link CuesWithTiming}.
   *
   * @param cues See {@link #cues}.
   * @param startTimeUs See {@link #startTimeUs}.
   * @param durationUs See {@link #durationUs}.
   */
  public CuesWithTiming(List<Cue> cues, long startTimeUs, long durationUs) {
    this.cues = ImmutableList.copyOf(cues);
    this.startTimeUs = startTimeUs;
    this.durationUs = durationUs;
    // The sum is taken only when both inputs are set, so the unset value is never added into a
    // real time. Example: start 1_000_000 and duration 500_000 give an end of 1_500_000.
    this.endTimeUs =
        startTimeUs != -9223372036854775807L && durationUs != -9223372036854775807L
            ? startTimeUs + durationUs
            : -9223372036854775807L;
  }
}
