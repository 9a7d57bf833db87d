/*
 * Turns a ByteBuffer into an image source backed by the app cache directory. fetch copies the
 * buffer's bytes into a CueSerializer, rewinds the buffer, makes sure the cache directory exists,
 * and wraps both in a DiskCache. The result is an AdStateChecker with no MIME type and
 * DataSource.MEMORY.
 */
package c5;

import app.cache.DiskCache;

import android.content.Context;
import android.graphics.Bitmap;

import coil.decode.DataSource;

import d10.Continuation;

import request.support.Options;

import java.io.File;
import java.nio.Buffer;
import java.nio.ByteBuffer;

import n5.ImageUtils;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ByteBufferFetcher implements Fetcher {
   @NotNull
   public final ByteBuffer byteBuffer;
   @NotNull
   public final Options options;

   public ByteBufferFetcher(@NotNull ByteBuffer byteBuffer, @NotNull Options options) {
      this.byteBuffer = byteBuffer;
      this.options = options;
   }

   @Override
   @Nullable
   public final Object fetch(@NotNull Continuation<? super FetchResult> continuation) {
      try {
         ByteBuffer byteBuffer = this.byteBuffer;
         z20.CueSerializer buffer;
         try {
            buffer = new z20.CueSerializer();
            // Writing reads the buffer up to its limit, moving its position.
            buffer.write(byteBuffer);
         } finally {
            // Rewind so the buffer can be read again.
            ((Buffer) byteBuffer).position(0);
         }
         Context context = this.options.context;
         Bitmap.Config[] configs = ImageUtils.validConfigs;
         File cacheDir = context.getCacheDir();
         // Creates the cache directory if absent; DiskCache is given it before any file is written
         // there.
         cacheDir.mkdirs();
         DiskCache imageSource = new DiskCache(buffer, cacheDir, null);
         DataSource dataSource = DataSource.MEMORY;
         // The MIME type is null because no name or extension comes with raw bytes.
         return new AdStateChecker(imageSource, null, dataSource);
      } catch (Throwable thrown) {
         // Any failure, checked or not, reaches the caller as the same Throwable without being
         // wrapped.
         throw rethrow(thrown);
      }
   }

   // Rethrows a checked exception without declaring it.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }

   public static final class Factory implements Fetcher.Factory<ByteBuffer> {
      @Override
      @Nullable
      public final Fetcher create(Object data, Options options) {
         ByteBuffer byteBuffer = (ByteBuffer) data;
         return new ByteBufferFetcher(byteBuffer, options);
      }
   }
}
