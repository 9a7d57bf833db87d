/*
 * Provides Player state queries and window navigation built on the current timeline. Every method
 * casts this to ExoPlayerImpl, so these methods work only when the player is an ExoPlayerImpl.
 * Navigation finds the previous or next index with repeat-one treated as repeat-off, then moves
 * through seekToInternal, the single abstract hook. Requests that cannot be served go to
 * ignoreSeekRequest, which only checks the calling thread. The window field is scratch state that
 * the window queries share.
 */
package io.bidmachine.media3.common;

import com.google.errorprone.annotations.ForOverride;

import io.bidmachine.media3.common.util.UnstableApi;
import io.bidmachine.media3.exoplayer.ExoPlayerImpl;

import util.TimeUtil;

/**
 * An abstract base class for {@link Player} implementations.
 */
@UnstableApi
public abstract class AbstractPlayer implements Player {

  /**
   * Reused by every window query and overwritten by each getWindow call, so a value read from it
   * must be used before the next query.
   */
  public final Timeline.Window window = new Timeline.Window();

  @Override
  public final boolean isCurrentWindowDynamic() {
    ExoPlayerImpl player = (ExoPlayerImpl) this;
    Timeline timeline = player.getCurrentTimeline();
    // An empty timeline returns false without calling getWindow.
    return !timeline.isEmpty() && timeline.getWindow(player.getCurrentMediaItemIndex(), window, 0L).isDynamic;
  }

  @Override
  public final boolean isCurrentWindowLive() {
    ExoPlayerImpl player = (ExoPlayerImpl) this;
    Timeline timeline = player.getCurrentTimeline();
    return !timeline.isEmpty() && timeline.getWindow(player.getCurrentMediaItemIndex(), window, 0L).isLive();
  }

  @Override
  public final boolean isCurrentWindowSeekable() {
    ExoPlayerImpl player = (ExoPlayerImpl) this;
    Timeline timeline = player.getCurrentTimeline();
    return !timeline.isEmpty()
            && timeline.getWindow(player.getCurrentMediaItemIndex(), window, 0L).isSeekable;
  }

  @Override
  public final boolean isPlaying() {
    ExoPlayerImpl player = (ExoPlayerImpl) this;
    // State 3 is "ready"; suppression reason 0 means playback is not suppressed.
    return player.getPlaybackState() == 3
            && player.getPlayWhenReady()
            && player.getPlaybackSuppressionReason() == 0;
  }

  @Override
  public final void seekToDefaultPosition() {
    // This constant is C.TIME_UNSET, which makes seekToInternal go to the window's default
    // position.
    seekToInternal(-9223372036854775807L, ((ExoPlayerImpl) this).getCurrentMediaItemIndex(), /* isRepeatingCurrentItem= */ false);
  }

  @Override
  public final void seekTo(long positionMs) {
    seekToInternal(positionMs, ((ExoPlayerImpl) this).getCurrentMediaItemIndex(), /* isRepeatingCurrentItem= */ false);
  }

  @Override
  public final void seekTo(int windowIndex, long positionMs) {
    seekToInternal(positionMs, windowIndex, /* isRepeatingCurrentItem= */ false);
  }

  @Override
  public final void pause() {
    ExoPlayerImpl player = (ExoPlayerImpl) this;
    player.verifyApplicationThread();
    player.updatePlayWhenReady(1, false);
  }

  @Override
  public final void play() {
    ExoPlayerImpl player = (ExoPlayerImpl) this;
    player.verifyApplicationThread();
    player.updatePlayWhenReady(1, true);
  }

  @Override
  public final void seekBack() {
    ExoPlayerImpl player = (ExoPlayerImpl) this;
    player.verifyApplicationThread();
    // The increment is negated to move backward. seekRelative never reads its command argument.
    seekRelative(11, -player.seekBackIncrementMs);
  }

  @Override
  public final void seekForward() {
    ExoPlayerImpl player = (ExoPlayerImpl) this;
    player.verifyApplicationThread();
    seekRelative(12, player.seekForwardIncrementMs);
  }

  @Override
  public final void seekToPreviousWindow() {
    ExoPlayerImpl player = (ExoPlayerImpl) this;
    // With nothing loaded, or while an ad plays, window navigation is dropped.
    if (player.getCurrentTimeline().isEmpty() || player.isPlayingAd()) {
      ignoreSeekRequest();
      return;
    }
    boolean hasPreviousWindow = hasPreviousWindow();
    // In a live window that cannot be seeked there is no earlier point to return to, so the only
    // move is to the previous window.
    if (isCurrentWindowLive() && !isCurrentWindowSeekable()) {
      if (hasPreviousWindow) {
        Timeline timeline = player.getCurrentTimeline();
        int previousIndex;
        if (timeline.isEmpty()) {
          previousIndex = -1;
        } else {
          int currentIndex = player.getCurrentMediaItemIndex();
          player.verifyApplicationThread();
          int repeatMode = player.repeatMode;
          // Repeat-one mode (1) is navigated like repeat-off (0).
          int navigationRepeatMode = repeatMode == 1 ? 0 : repeatMode;
          player.verifyApplicationThread();
          previousIndex = timeline.getPreviousWindowIndex(currentIndex, navigationRepeatMode, player.shuffleModeEnabled);
        }
        if (previousIndex == -1) {
          ignoreSeekRequest();
        } else if (previousIndex == player.getCurrentMediaItemIndex()) {
          // The previous index can equal the current one, for example with repeat-all on a single
          // window. In that case the current item restarts at its default position and is flagged
          // as repeating.
          seekToInternal(-9223372036854775807L, player.getCurrentMediaItemIndex(), /* isRepeatingCurrentItem= */ true);
        } else {
          seekToInternal(-9223372036854775807L, previousIndex, /* isRepeatingCurrentItem= */ false);
        }
      } else {
        ignoreSeekRequest();
      }
    } else {
      if (hasPreviousWindow) {
        long currentPosition = player.getCurrentPosition();
        player.verifyApplicationThread();
        // Near the start of the window, the move goes to the previous window. With a threshold of
        // 3000 ms, a position of 2000 ms moves back a window, while 5000 ms restarts the current
        // window.
        if (currentPosition <= player.maxSeekToPreviousPositionMs) {
          Timeline timeline = player.getCurrentTimeline();
          int previousIndex;
          if (timeline.isEmpty()) {
            previousIndex = -1;
          } else {
            int currentIndex = player.getCurrentMediaItemIndex();
            player.verifyApplicationThread();
            int repeatMode = player.repeatMode;
            // Repeat-one mode (1) is navigated like repeat-off (0).
            int navigationRepeatMode = repeatMode == 1 ? 0 : repeatMode;
            player.verifyApplicationThread();
            previousIndex = timeline.getPreviousWindowIndex(currentIndex, navigationRepeatMode, player.shuffleModeEnabled);
          }
          if (previousIndex == -1) {
            ignoreSeekRequest();
          } else if (previousIndex == player.getCurrentMediaItemIndex()) {
            seekToInternal(-9223372036854775807L, player.getCurrentMediaItemIndex(), /* isRepeatingCurrentItem= */ true);
          } else {
            seekToInternal(-9223372036854775807L, previousIndex, /* isRepeatingCurrentItem= */ false);
          }
          return;
        }
      }
      // Reached when there is no previous window or the position is past the threshold, so the
      // current window restarts at 0.
      seekToInternal(/* positionMs= */ 0L, player.getCurrentMediaItemIndex(), /* isRepeatingCurrentItem= */ false);
    }
  }

  @Override
  public final void seekToNextWindow() {
    ExoPlayerImpl player = (ExoPlayerImpl) this;
    if (player.getCurrentTimeline().isEmpty() || player.isPlayingAd()) {
      ignoreSeekRequest();
      return;
    }
    // hasNextWindow finds the same index that is computed again below, so the -1 branch there is
    // reached only if the timeline changes between the two reads.
    if (hasNextWindow()) {
      Timeline timeline = player.getCurrentTimeline();
      int nextIndex;
      if (timeline.isEmpty()) {
        nextIndex = -1;
      } else {
        int currentIndex = player.getCurrentMediaItemIndex();
        player.verifyApplicationThread();
        int repeatMode = player.repeatMode;
        // Repeat-one mode (1) is navigated like repeat-off (0).
        int navigationRepeatMode = repeatMode == 1 ? 0 : repeatMode;
        player.verifyApplicationThread();
        nextIndex = timeline.getNextWindowIndex(currentIndex, navigationRepeatMode, player.shuffleModeEnabled);
      }
      if (nextIndex == -1) {
        ignoreSeekRequest();
      } else if (nextIndex == player.getCurrentMediaItemIndex()) {
        seekToInternal(-9223372036854775807L, player.getCurrentMediaItemIndex(), /* isRepeatingCurrentItem= */ true);
      } else {
        seekToInternal(-9223372036854775807L, nextIndex, /* isRepeatingCurrentItem= */ false);
      }
    } else if (isCurrentWindowLive() && isCurrentWindowDynamic()) {
      seekToInternal(-9223372036854775807L, player.getCurrentMediaItemIndex(), /* isRepeatingCurrentItem= */ false);
    } else {
      ignoreSeekRequest();
    }
  }

  @Override
  public final boolean isCommandAvailable(int command) {
    ExoPlayerImpl player = (ExoPlayerImpl) this;
    player.verifyApplicationThread();
    // The command number is used directly as a bit index into the available-commands flag set.
    return player.availableCommands.flags.flags.get(command);
  }

  @Override
  public final boolean hasPreviousWindow() {
    ExoPlayerImpl player = (ExoPlayerImpl) this;
    Timeline timeline = player.getCurrentTimeline();
    int previousIndex;
    if (timeline.isEmpty()) {
      previousIndex = -1;
    } else {
      int currentIndex = player.getCurrentMediaItemIndex();
      player.verifyApplicationThread();
      int repeatMode = player.repeatMode;
      // Repeat-one mode (1) is navigated like repeat-off (0).
      int navigationRepeatMode = repeatMode == 1 ? 0 : repeatMode;
      player.verifyApplicationThread();
      previousIndex = timeline.getPreviousWindowIndex(currentIndex, navigationRepeatMode, player.shuffleModeEnabled);
    }
    // -1 means the timeline reports no previous window for the current repeat and shuffle
    // settings.
    return previousIndex != -1;
  }

  @Override
  public final boolean hasNextWindow() {
    ExoPlayerImpl player = (ExoPlayerImpl) this;
    Timeline timeline = player.getCurrentTimeline();
    int nextIndex;
    if (timeline.isEmpty()) {
      nextIndex = -1;
    } else {
      int currentIndex = player.getCurrentMediaItemIndex();
      player.verifyApplicationThread();
      int repeatMode = player.repeatMode;
      // Repeat-one mode (1) is navigated like repeat-off (0).
      int navigationRepeatMode = repeatMode == 1 ? 0 : repeatMode;
      player.verifyApplicationThread();
      nextIndex = timeline.getNextWindowIndex(currentIndex, navigationRepeatMode, player.shuffleModeEnabled);
    }
    return nextIndex != -1;
  }

  @Override
  public final long getCurrentWindowDurationMs() {
    ExoPlayerImpl player = (ExoPlayerImpl) this;
    Timeline timeline = player.getCurrentTimeline();
    // Returns TIME_UNSET for an empty timeline. Otherwise the duration is converted from
    // microseconds, so 5,000,000 us gives 5000 ms.
    return timeline.isEmpty() ? -9223372036854775807L
        : TimeUtil.usToMs(timeline.getWindow(player.getCurrentMediaItemIndex(), window, 0L).durationUs);
  }

  /**
   * Seeks to a position specified in milliseconds in the specified window.
   *
   * @param positionMs       The seek position in the specified window, or {@code C.TIME_UNSET} to
   *                         seek to the window's default position.
   * @param windowIndex      The index of the window.
   * @param isRepeatingCurrentItem Whether this seeks repeats the current item.
   */
  @ForOverride
  public abstract void seekToInternal(long positionMs, int windowIndex, boolean isRepeatingCurrentItem);

  public final void seekRelative(int command, long offsetMs) {
    ExoPlayerImpl player = (ExoPlayerImpl) this;
    // The target is clamped to 0 and, when the duration is known, to the duration. For example,
    // 9000 + 15000 with a 20000 ms duration gives 20000, and 3000 − 5000 gives 0. With an unknown
    // duration, only the lower bound applies.
    long positionMs = player.getCurrentPosition() + offsetMs;
    long duration = player.getDuration();
    seekToInternal(Math.max(duration != -9223372036854775807L ? Math.min(positionMs, duration) : positionMs, 0L),
        player.getCurrentMediaItemIndex(), /* isRepeatingCurrentItem= */ false);
  }

  /**
   * Verifies the application thread and changes no playback state.
   */
  public final void ignoreSeekRequest() {
    ((ExoPlayerImpl) this).verifyApplicationThread();
  }
}
