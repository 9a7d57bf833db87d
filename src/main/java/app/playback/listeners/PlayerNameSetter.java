package app.playback.listeners;

import android.media.metrics.PlaybackMetrics;

/** Reports the ExoPlayer library name as the player identifier. */
public final class PlayerNameSetter {
  public static PlaybackMetrics.Builder applyName(PlaybackMetrics.Builder metrics) {
    return metrics.setPlayerName("ExoPlayerLib");
  }
}
