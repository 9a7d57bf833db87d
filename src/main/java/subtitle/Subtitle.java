package subtitle;

import io.bidmachine.media3.common.text.Cue;
import io.bidmachine.media3.common.util.UnstableApi;

import java.util.List;

/**
 * A representation of a subtitle.
 *
 * <p>A subtitle consists of a set of time events that specify when cues should be displayed.
 */
@UnstableApi
public interface Subtitle {

  /** Returns the number of events in this subtitle. */
  int getEventTimeCount();

  /**
   * Returns event time for index i.
   *
   * @param i The index of the event time to return.
   * @return The event time in microseconds.
   */
  long getEventTime(int i);

  /**
   * Returns the list of {@link Cue}s at {@code timeUs}.
   *
   * @param timeUs A time in microseconds.
   * @return The cues at {@code timeUs} time.
   */
  List<Cue> getCues(long timeUs);

  /**
   * Returns the index of the next event after {@code timeUs}.
   *
   * @param timeUs A time in microseconds.
   * @return The index of the next event.
   */
  int getNextEventTimeIndex(long timeUs);
}
