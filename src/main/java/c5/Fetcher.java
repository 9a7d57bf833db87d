/*
 * Contract for turning request data into a fetch result, plus factories that may decline data by
 * returning null.
 */
package c5;

import d10.Continuation;

import request.support.Options;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface Fetcher {
   @Nullable
   Object fetch(@NotNull Continuation<? super FetchResult> continuation);

   public interface Factory<T> {
      @Nullable
      Fetcher create(@NotNull Object data, @NotNull Options options);
   }
}
