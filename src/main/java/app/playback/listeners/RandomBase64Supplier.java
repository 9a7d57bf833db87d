package app.playback.listeners;

import android.util.Base64;

/** Generates a random id from 12 random bytes, encoded as URL-safe base64 without line wrapping. */
public final class RandomBase64Supplier implements com.google.common.base.Supplier {
  @Override
  public final Object get() {
    byte[] sessionIdBytes = new byte[12];
    com.google.android.exoplayer2.analytics.novelApp_2.io.nextBytes(sessionIdBytes);
    return Base64.encodeToString(sessionIdBytes, Base64.URL_SAFE | Base64.NO_WRAP);
  }
}
