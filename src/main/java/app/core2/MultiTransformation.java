/*
 * Chains several transformations into one. transform feeds each output into the next step in list
 * order and returns the last result. The cache key, equality and hash all come from that same
 * ordered list, so two chains match only when they hold equal transformations in the same order.
 */
package app.core2;

import android.content.Context;

import androidx.annotation.NonNull;

import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import com.bumptech.glide.load.engine.Resource;

/**
 * A {@link Transformation} that applies multiple {@link Transformation}s.
 *
 * <p>{@link Transformation}s are applied in the order they are passed in from first to last.
 *
 * @param <T> The type of resource this transformation will transform.
 */
public final class MultiTransformation<T> implements Transformation<T> {

  public final List<Transformation<T>> transformations;

  @SafeVarargs
  public MultiTransformation(@NonNull Transformation<T>... transformations) {
    // An empty chain is rejected, so transform always runs at least one step.
    if (transformations.length == 0) {
      throw new IllegalArgumentException(
              "MultiTransformation must contain at least one Transformation");
    }
    this.transformations = Arrays.asList(transformations);
  }

  @Override
  public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
    for (Transformation<T> transformation : transformations) {
      transformation.updateDiskCacheKey(messageDigest);
    }
  }

  @Override
  public boolean equals(Object o) {
    if (o instanceof MultiTransformation) {
      MultiTransformation<?> other = (MultiTransformation<?>) o;
      return transformations.equals(other.transformations);
    }
    return false;
  }

  @Override
  public int hashCode() {
    return transformations.hashCode();
  }

  @NonNull
  @Override
  public Resource<T> transform(
          @NonNull Context context,
          @NonNull Resource<T> resource,
          int outWidth,
          int outHeight) {
    Resource<T> previous = resource;
    for (Transformation<T> transformation : transformations) {
      Resource<T> transformed = transformation.transform(context, previous, outWidth, outHeight);
      // Only intermediate results are freed. With steps A, B and C on input r giving a, b and c, r
      // stays with the caller, a and b are recycled once replaced, and c is returned; a step that
      // returns its input unchanged leaves it alive.
      if (previous != null
              && !previous.equals(resource)
              && !previous.equals(transformed)) {
        previous.recycle();
      }
      previous = transformed;
    }
    return previous;
  }
}
