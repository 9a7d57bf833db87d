/*
 * Wraps an in-memory bitmap into a drawable result. fetch builds a BitmapDrawable from the
 * context's resources and returns it in a FillStyle marked with DataSource.MEMORY; the Factory
 * casts its input to Bitmap, so any other input type throws ClassCastException.
 */
package c5;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import coil.decode.DataSource;

import d10.Continuation;

import request.support.Options;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class BitmapFetcher implements Fetcher {
   @NotNull
   public final Bitmap bitmap;
   @NotNull
   public final Options options;

   public BitmapFetcher(@NotNull Bitmap bitmap, @NotNull Options options) {
      this.bitmap = bitmap;
      this.options = options;
   }

   @Override
   @Nullable
   public final Object fetch(@NotNull Continuation<? super FetchResult> continuation) {
      // The second FillStyle argument is false here, while DrawableFetcher passes true for
      // rasterized vectors.
      return new FillStyle(new BitmapDrawable(this.options.context.getResources(), this.bitmap), false, DataSource.MEMORY);
   }

   public static final class Factory implements Fetcher.Factory<Bitmap> {
      @Override
      @Nullable
      public final Fetcher create(Object data, Options options) {
         Bitmap bitmap = (Bitmap) data;
         return new BitmapFetcher(bitmap, options);
      }
   }
}
