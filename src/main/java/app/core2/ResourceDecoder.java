package app.core2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.IOException;

import com.bumptech.glide.load.engine.Resource;

/**
 * Decodes resources of type Z from data of type T.
 *
 * @param <T> The type of the data that will be decoded.
 * @param <Z> The type of the data contained by the Resource returned after decoding.
 */
public interface ResourceDecoder<T, Z> {
  /**
   * Returns true if the data can be decoded by this decoder, or false if it cannot be
   * decoded.
   */
  boolean handles(@NonNull T source, @NonNull Options options) throws IOException;

  /**
   * Decodes data of type T into the type contained by the returned Resource.
   *
   * @param source The data containing sufficient information to decode the requested resource.
   * @param width The width in pixels of the resource to decode.
   * @param height The height in pixels of the resource to decode.
   * @param options Options configuring this decode attempt.
   */
  @Nullable
  Resource<Z> decode(@NonNull T source, int width, int height, @NonNull Options options)
      throws IOException;
}
