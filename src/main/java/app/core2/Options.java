/*
 * Holds option values keyed by serializer objects and folds each one into a disk cache key digest.
 * Equality and hash compare the stored values, and get falls back to the option's default when the
 * option was never set.
 */
package app.core2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.security.MessageDigest;

import app.io.SimpleMap;

/**
 * A set of option values that contributes to disk cache keys.
 */
public final class Options implements Key {

  public final SimpleMap<CueSerializer<?>, Object> values = new SimpleMap<>();

  @Override
  public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
    for (int i = 0; i < values.size(); i++) {
      CueSerializer<?> key = values.keyAt(i);
      Object value = values.valueAt(i);
      CueSerializer.Updater updater = key.updater;
      // keyBytes is computed lazily from the key's name on first use.
      if (key.keyBytes == null) {
        key.keyBytes = key.key.getBytes(CHARSET);
      }
      byte[] keyBytes = key.keyBytes;
      // Each entry hands its key bytes, value and digest to its key's own updater, so hashing is
      // decided per option.
      updater.update(keyBytes, value, messageDigest);
    }
  }

  @Override
  public boolean equals(Object o) {
    if (o instanceof Options) {
      Options other = (Options) o;
      return values.equals(other.values);
    }
    return false;
  }

  @Override
  public int hashCode() {
    return values.hashCode();
  }

  @SuppressWarnings("unchecked")
  public @Nullable <T> T get(@NonNull CueSerializer<T> option) {
    // Presence is tested with containsKey, so a value stored as null comes back as null, not as
    // the default.
    return values.containsKey(option) ? (T) values.get(option) : option.defaultValue;
  }

  @Override
  public String toString() {
    return "Options{" + "values=" + values + '}';
  }
}
