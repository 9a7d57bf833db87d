package app.core2;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.EncodeStrategy;

import com.bumptech.glide.load.engine.Resource;

/**
 * An interface for encoding resources that provides an {@link EncodeStrategy}.
 *
 * @param <T> The type of the data contained by the Resource being encoded.
 */
public interface EncoderWithStrategy<T> extends Encoder<Resource<T>> {

  /**
   * The strategy is chosen per call and may vary with the given options.
   */
  @NonNull
  EncodeStrategy getEncodeStrategy(@NonNull Options options);
}
