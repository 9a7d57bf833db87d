package c5;

import app.cache.AssetMetadata;
import app.cache.DiskCache;

import android.graphics.Bitmap;
import android.net.Uri;
import android.webkit.MimeTypeMap;

import coil.decode.DataSource;

import d10.Continuation;

import request.support.Options;

import java.io.File;

import kotlin.collections.CollectionsKt;

import n5.ImageUtils;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import z20.ContentSource;
import z20.SourceUtils;

/**
 * Loads an image from the app's assets for URIs that ImageUtils.isAssetUri accepts. fetch builds
 * an asset path from the URI's path segments, opens it through the AssetManager as a buffered
 * source, and wraps it in a DiskCache over the cache directory with fresh AssetMetadata. The MIME
 * type is looked up from the path, and the result is an AdStateChecker marked DataSource.DISK.
 */
public final class UriFetcher implements Fetcher {
   @NotNull
   public final Uri uri;
   @NotNull
   public final Options options;

   public UriFetcher(@NotNull Uri uri, @NotNull Options options) {
      this.uri = uri;
      this.options = options;
   }

   @Override
   @Nullable
   public final Object fetch(@NotNull Continuation<? super FetchResult> continuation) {
      try {
         // pqs is applied with 1 to the path segments, and Jpq then joins the result with "/"; the
         // string formed here is the path that AssetManager.open receives.
         String path = CollectionsKt.Jpq(CollectionsKt.pqs(1, this.uri.getPathSegments()), "/", null, null, null, 62);
         Options options = this.options;
         // AssetManager.open throws IOException for a missing asset; the catch below passes it on
         // unchanged.
         ContentSource contentSource = SourceUtils.buffer(SourceUtils.source(options.context.getAssets().open(path)));
         AssetMetadata metadata = new AssetMetadata();
         Bitmap.Config[] configs = ImageUtils.validConfigs;
         File cacheDir = options.context.getCacheDir();
         // Ensures the directory exists before DiskCache receives it.
         cacheDir.mkdirs();
         DiskCache imageSource = new DiskCache(contentSource, cacheDir, metadata);
         // Computed from the same path string that was opened, via the platform MimeTypeMap
         // singleton.
         String mimeType = ImageUtils.getMimeType(MimeTypeMap.getSingleton(), path);
         DataSource dataSource = DataSource.DISK;
         return new AdStateChecker(imageSource, mimeType, dataSource);
      } catch (Throwable thrown) {
         // Checked exceptions from opening the asset reach the caller as the same object, not
         // wrapped.
         throw rethrow(thrown);
      }
   }

   // Rethrows a checked exception without declaring it.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }

   public static final class Factory implements Fetcher.Factory<Uri> {
      @Override
      @Nullable
      public final Fetcher create(Object data, Options options) {
         Uri uri = (Uri) data;
         // Returns null for URIs the asset check rejects, so a UriFetcher is only built for
         // accepted ones.
         return ImageUtils.isAssetUri(uri) ? new UriFetcher(uri, options) : null;
      }
   }
}
