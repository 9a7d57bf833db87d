/*
 * Wraps an optional LogSessionId in a nested Holder that needs API 31, so the outer object stays
 * usable on older platforms with holder left null. Callers on API 31 and above pass a session id,
 * and older ones use the no-argument constructor.
 */
package app.playback.listeners;

import android.media.metrics.LogSessionId;
import android.os.Build;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

public final class SessionIdHolder {

  /** Holds a {@link LogSessionId}. */
  @RequiresApi(api = Build.VERSION_CODES.S)
  public static final class Holder {
    public static final int LOAD_MARKER;
    public final LogSessionId sessionId;

    static {
      LOAD_MARKER = 0;
      LogSessionId none = LogSessionId.LOG_SESSION_ID_NONE;
    }

    public Holder(LogSessionId sessionId) {
      this.sessionId = sessionId;
    }
  }

  @Nullable
  public final Holder holder;

  @RequiresApi(Build.VERSION_CODES.S)
  public SessionIdHolder(LogSessionId logSessionId) {
    this(new Holder(logSessionId));
  }

  public SessionIdHolder(@Nullable Holder holder) {
    this.holder = holder;
  }

  // Below API 31 an empty holder is checked once; from API 31 the holder class is loaded instead.
  static {
    if (util.Platform.SDK_INT < 31) {
      new SessionIdHolder();
    } else {
      int marker = Holder.LOAD_MARKER;
    }
  }

  public SessionIdHolder() {
    this((Holder) null);
    // On API 31 or later this check fails, so the no-argument constructor is only usable below
    // that level.
    util.Checks.checkState(util.Platform.SDK_INT < 31);
  }
}
