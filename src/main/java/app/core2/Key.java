package app.core2;

import androidx.annotation.NonNull;

import java.nio.charset.Charset;
import java.security.MessageDigest;

/**
 * An interface that uniquely identifies an object.
 */
public interface Key {

  /**
   * Shared charset for turning key names into bytes, so the same name always feeds the same digest
   * input.
   */
  Charset CHARSET = Charset.forName("UTF-8");

  /**
   * Adds any uniquely identifying data about this object to the disk cache key.
   */
  void updateDiskCacheKey(@NonNull MessageDigest messageDigest);

  // Force implementers to implement.
  @Override
  boolean equals(Object o);

  // Force implementers to implement.
  @Override
  int hashCode();
}
