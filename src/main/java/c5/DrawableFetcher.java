/*
 * Converts a Drawable into a fetch result. Platform VectorDrawable and VectorDrawableCompat are
 * drawn into a bitmap using the options' config, size, scale and allowInexactSize, then wrapped in
 * a BitmapDrawable. Every other drawable passes through as is. Both cases return a FillStyle with
 * DataSource.MEMORY, and the vector flag is its second argument.
 */
package c5;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.VectorDrawable;

import coil.decode.DataSource;

import d10.Continuation;

import d4.VectorDrawableCompat;

import request.support.Options;

import n5.DrawableUtils;
import n5.ImageUtils;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class DrawableFetcher implements Fetcher {
   @NotNull
   public final Drawable drawable;
   @NotNull
   public final Options options;

   public DrawableFetcher(@NotNull Drawable drawable, @NotNull Options options) {
      this.drawable = drawable;
      this.options = options;
   }

   @Override
   @Nullable
   public final Object fetch(@NotNull Continuation<? super FetchResult> continuation) {
      Drawable drawable = this.drawable;
      Bitmap.Config[] configs = ImageUtils.validConfigs;
      boolean isVector;
      // Both the platform class and the compat class count, so vectors from either source get
      // rasterized.
      if (!(drawable instanceof VectorDrawable) && !(drawable instanceof VectorDrawableCompat)) {
         isVector = false;
      } else {
         isVector = true;
      }

      Drawable result = drawable;
      if (isVector) {
         // Rasterizing gives vectors a fixed pixel size matching the requested options instead of
         // drawing them at their own intrinsic size.
         Bitmap bitmap = DrawableUtils.toBitmap(drawable, this.options.bitmapConfig, this.options.size, this.options.scale, this.options.allowInexactSize);
         result = new BitmapDrawable(this.options.context.getResources(), bitmap);
      }

      // isVector is true exactly when result is a new BitmapDrawable rather than the input
      // drawable.
      return new FillStyle(result, isVector, DataSource.MEMORY);
   }

   public static final class Factory implements Fetcher.Factory<Drawable> {
      @Override
      @Nullable
      public final Fetcher create(Object data, Options options) {
         Drawable drawable = (Drawable) data;
         return new DrawableFetcher(drawable, options);
      }
   }
}
