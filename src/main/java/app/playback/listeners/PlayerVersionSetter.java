package app.playback.listeners;

import android.media.metrics.PlaybackMetrics;

/** Reports the ExoPlayer library version as the player version. */
public final class PlayerVersionSetter {
  public static PlaybackMetrics.Builder applyVersion(PlaybackMetrics.Builder metrics) {
    return metrics.setPlayerVersion("2.18.2");
  }
}
