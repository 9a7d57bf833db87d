package app.core2;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.Resource;

/**
 * An interface for transforming loaded resources.
 *
 * @param <T> The type of resource that will be transformed.
 */
public interface Transformation<T> extends Key {

  /**
   * Returns the {@link Resource} containing the transformed resource.
   */
  @NonNull
  Resource<T> transform(
          @NonNull Context context,
          @NonNull Resource<T> resource,
          int outWidth,
          int outHeight);
}
