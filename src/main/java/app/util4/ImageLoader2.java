/*
 * Loads images through Glide for covers and chapter art. buildImageUrl turns paths into sized URLs
 * by appending a width and a webp flag. RequestLoader wraps a RequestManager, applies
 * defaultOptions to it when constructed, and turns each call into a Glide request; its methods do
 * nothing, or return null, when the manager is null. getLoader, with and getFragmentLoader build a
 * fresh ImageRequest per call, while getRequestManager caches one loader built from
 * applicationContext. setImageViewSize sizes a view to a share of the screen width at the image's
 * aspect ratio.
 */
package app.util4;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.request.RequestOptions;
import com.ixtarex.buenovela.R;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.FutureTarget;
import com.bumptech.glide.request.target.Target;

import java.io.File;
import java.util.concurrent.ExecutionException;

/**
 * 图片加载器
 **/
public final class ImageLoader2 {
    /**
     * Filled and then reused by getRequestManager. No code in this class assigns
     * applicationContext, so it has to be set from outside.
     */
    public static RequestLoader loader;
    public static Context applicationContext;

    /**
     * 默认请求选项
     */
    public static final RequestOptions defaultOptions = new RequestOptions()
            .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
            .placeholder(0) // 占位图
            .fallback(0)
            .error(0)
            .priority(Priority.HIGH);

    /**
     * 构建带宽度参数的图片URL
     */
    public static String buildImageUrl(int width, String imagePath) {
        // 根据API等级决定请求的图片尺寸
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.M) {
            // On API 23 and below the caller's width is always replaced by 200, even when it is 0
            // or negative. There, any non-empty path gets a width: buildImageUrl(0, "a.jpg") gives
            // a.jpg?w=200&a=webp.
            width = 200; // 低版本使用小图
        }
        if (!TextUtils.isEmpty(imagePath) && width > 0) {
            StringBuilder urlBuilder = new StringBuilder(imagePath);
            // An existing query string is extended rather than replaced: c.jpg?v=1 at width 400
            // becomes c.jpg?v=1&w=400&a=webp.
            String separator = imagePath.contains("?") ? "&" : "?";
            urlBuilder.append(separator).append("w=").append(width).append("&a=webp");
            if (AppLogger.debugEnabled) AppLogger.logDebug("IMAGE===> " + urlBuilder);
            return urlBuilder.toString();
        }
        // A null or empty path is handed back unchanged, and so is a width of 0 or less on newer
        // API levels.
        return imagePath;
    }

    /**
     * 获取图片加载器
     */
    @NonNull
    public static ImageRequest getLoader(@NonNull Context context) {
        // Each call makes a new wrapper, and its constructor applies defaultOptions to the
        // RequestManager again. Glide.with ties the requests to the given context's lifecycle.
        return new ImageRequest(Glide.with(context));
    }

    /** The name other callers use for getLoader. */
    @NonNull
    public static ImageRequest with(@NonNull Context context) {
        return getLoader(context);
    }

    /**
     * 获取FragmentActivity的图片加载器
     */
    @NonNull
    public static ImageRequest getFragmentLoader(@NonNull FragmentActivity activity) {
        // Same as getLoader, but through the FragmentActivity overload of Glide.with.
        return new ImageRequest(Glide.with(activity));
    }

    public static void setImageViewSize(Context context, ImageView coverImg, int bothMargin, int imgWidth, int imgHeight, int fraction) {
        int horizontalMargin = ScreenUtils.getHorizontalMargin(context, bothMargin);
        // The width is the display width less both margins, divided by fraction. The height keeps
        // the source ratio imgHeight to imgWidth. Example: display 1080, margins 60 and fraction 3
        // give width 340; a 3:4 image then gets height 453.33, which the cast cuts to 453.
        float width = (WindowUtils.getDisplayWidth() - horizontalMargin) / fraction;
        // With imgWidth 0 this float division yields infinity or NaN, which the int cast turns
        // into Integer.MAX_VALUE or 0.
        float imageViewHeight = imgHeight * width / imgWidth;
        // The view must already have layout params, because they are changed in place rather than
        // replaced.
        ViewGroup.LayoutParams layoutParams = coverImg.getLayoutParams();
        layoutParams.height = (int) imageViewHeight;
        layoutParams.width = (int) width;
        if (AppLogger.debugEnabled)
            AppLogger.logError("ImageLoaderUtils>>>>>>imageViewHeight=" + imageViewHeight + ",width=" + width);
    }

    /** The names other callers use for buildImageUrl and setImageViewSize. */
    public static String buildUrl(int width, String imagePath) {
        return buildImageUrl(width, imagePath);
    }

    public static void configure(Context context, ImageView coverImg, int bothMargin, int imgWidth, int imgHeight, int fraction) {
        setImageViewSize(context, coverImg, bothMargin, imgWidth, imgHeight, fraction);
    }

    public static void resizeCover(Context context, ImageView coverImg, int bothMargin, int imgWidth, int imgHeight, int fraction) {
        setImageViewSize(context, coverImg, bothMargin, imgWidth, imgHeight, fraction);
    }

    /**
     * 请求加载器包装类
     */
    public static class RequestLoader {
        public final RequestManager requestManager;

        public RequestLoader(RequestManager requestManager) {
            this.requestManager = requestManager;
            // 应用默认选项
            if (requestManager != null) {
                // The defaults are applied to the RequestManager under its lock, so they affect
                // every request made through that manager, not only those made through this
                // wrapper. A null manager gives a wrapper whose load methods do nothing and whose
                // downloadFile returns null.
                synchronized (requestManager) {
                    requestManager.applyDefaultRequestOptions(defaultOptions);
                }
            }
        }

        public final File downloadFile(String url) {
            File glideFile = null;
            FutureTarget<File> target = null;
            if (null == requestManager) {
                return null;
            }
            try {
                // submit starts the download, and get blocks the calling thread until the file is
                // ready. An ExecutionException or an interrupt is printed and leaves the result
                // null; other exceptions propagate.
                target = requestManager.downloadOnly().load(url).submit();
                glideFile = target.get();
            } catch (ExecutionException | InterruptedException e) {
                e.printStackTrace();
            } finally {
                // The target is cancelled on every path to release the request; on success, get
                // has already returned the file.
                if (target != null) target.cancel(true);
            }
            return glideFile;
        }

        @SuppressLint("CheckResult")
        public final void loadImage(ImageView target, String url) {
            if (requestManager != null && target != null) {
                // Covers are requested at width 400 through buildImageUrl, with the default cover
                // drawable shown while loading and on error.
                RequestOptions options = new RequestOptions()
                        .placeholder(R.drawable.fic_pick_cover_default)
                        .error(R.drawable.fic_pick_cover_default);
                RequestBuilder<Drawable> request = requestManager.load(buildImageUrl(400, url));
                request.apply(options).into(target);
            }
        }

        /**
         * 按选项加载图片
         */
        public final void loadImageWithOptions(String url, ImageView target, RequestOptions options) {
            if (requestManager != null && target != null) {
                if (options != null) {
                    // Here the url is used as given, without buildImageUrl. With null options,
                    // only the manager's defaults apply.
                    RequestBuilder<Drawable> request = requestManager.load(url);
                    request.apply(options).into(target);
                } else {
                    // 加载原图
                    RequestBuilder<Drawable> request = requestManager.load(url);
                    request.into(target);
                }
            }
        }

        /**
         * 加载大图（高清图）
         */
        public final void loadLargeImage(ImageView target, String url) {
            if (requestManager != null && target != null) {
                // Large images ask for width 600 and use the chapter placeholder instead of the
                // cover one.
                RequestBuilder<Drawable> request = requestManager.load(buildImageUrl(600, url));
                request.placeholder(R.drawable.fic_chapter_placeholder)
                        .error(R.drawable.fic_chapter_placeholder)
                        .into(target);
            }
        }

        /**
         * 加载位图
         */
        public final void loadBitmap(Bitmap bitmap, ImageView target, RequestOptions options) {
            if (requestManager != null && target != null && bitmap != null) {
                if (options != null) {
                    RequestBuilder<Drawable> request = requestManager.load(bitmap);
                    // RESOURCE caching is applied first, so the caller's options, applied after
                    // it, can override that strategy.
                    request.apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.RESOURCE))
                            .apply(options)
                            .into(target);
                } else {
                    RequestBuilder<Drawable> request = requestManager.load(bitmap);
                    request.apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.RESOURCE))
                            .into(target);
                }
            }
        }

        /**
         * 加载生成圆角效果的图片
         */
        public final void loadRoundedImage(String url, ImageView target, int roundValue, @DrawableRes int placeholder) {
            if (requestManager != null && target != null) {
                //创建圆角
                RoundedCorners bottomCorners = new RoundedCorners(roundValue);
                RequestOptions roundOptions = RequestOptions.bitmapTransform(bottomCorners);
                RequestBuilder<Drawable> request = requestManager.load(url);
                request.placeholder(placeholder)
                        .error(placeholder)
                        .apply(roundOptions)
                        .into(target);
            }
        }

        /**
         * Rounded corners of 2.5dp, as the other book covers use, with no placeholder or error
         * image.
         */
        public final void roundImageWithOutPlaceHolder(ImageView target, String url) {
            if (requestManager != null && target != null) {
                // Converts 2.5dp to pixels, truncated: density 3.0 gives 7 px and density 2.0
                // gives 5 px.
                int radius = (int) (2.5f * target.getResources().getDisplayMetrics().density);
                requestManager.load(url).apply(RequestOptions.bitmapTransform(new RoundedCorners(radius))).into(target);
            }
        }

        /**
         * 带占位图加载图片
         */
        public final void loadImageWithPlaceholder(ImageView target, String imagePath, @DrawableRes int placeholderId) {
            if (requestManager != null && target != null) {
                // The one drawable id serves as both the placeholder and the error image.
                RequestBuilder<Drawable> request = requestManager.load(imagePath);
                request.placeholder(placeholderId)
                        .error(placeholderId)
                        .into(target);
            }
        }

        /** The names other callers use for the loaders above. */
        public final void load(ImageView target, String url) {
            // load and loadCover both take loadImage's width-400 cover path.
            loadImage(target, url);
        }

        public final void loadCover(ImageView target, String url) {
            loadImage(target, url);
        }

        public final void load(String url, ImageView target, RequestOptions options) {
            loadImageWithOptions(url, target, options);
        }

        public final void loadWithPlaceholder(ImageView target, String url, @DrawableRes int placeholderId) {
            loadImageWithPlaceholder(target, url, placeholderId);
        }

        public final File getFile(String url) {
            return downloadFile(url);
        }

        /**
         * Does exactly what getFile does: both block in downloadFile.
         */
        public final File getCachedFile(String url) {
            return downloadFile(url);
        }

        /** Loads url as a bitmap into target; options are applied when given. */
        public final void load(String url, RequestOptions options, Target<Bitmap> target) {
            if (requestManager != null) {
                // asBitmap makes Glide decode to a Bitmap for the Target, and the target itself is
                // not checked for null.
                RequestBuilder<Bitmap> request = requestManager.asBitmap().load(url);
                if (options != null) {
                    request = request.apply(options);
                }
                request.into(target);
            }
        }

        public final void loadWithTarget(String url, RequestOptions options, Target<Bitmap> target) {
            load(url, options, target);
        }

        public final void download(String url, RequestOptions options, Target<Bitmap> target) {
            load(url, options, target);
        }

        /**
         * 下载图片并回调
         */
        public final void downloadWithCallback(String url, RequestOptions options, Target<Drawable> requestListener) {
            if (requestManager != null) {
                if (options != null) {
                    RequestBuilder<Drawable> request = requestManager.load(url);
                    // The listener is not checked for null.
                    request.apply(options).into(requestListener);
                } else {
                    RequestBuilder<Drawable> request = requestManager.load(url);
                    request.into(requestListener);
                }
            }
        }
    }

    /** The names other callers give the loader; the factories above hand out an ImageRequest. */
    public static class Loader extends RequestLoader {
        /**
         * Adds nothing to RequestLoader; ImageRequest in turn extends it.
         */
        public Loader(RequestManager requestManager) {
            super(requestManager);
        }
    }

    public static final class ImageRequest extends Loader {
        public ImageRequest(RequestManager requestManager) {
            super(requestManager);
        }
    }

    /**
     * 获取请求管理器（单例）
     */
    public static RequestLoader getRequestManager() {
        // Created lazily from applicationContext. If it is unset or Glide.with throws, the error
        // is printed and null is returned, and the next call tries again, so callers must handle
        // null.
        if (loader == null) {
            try {
                loader = new RequestLoader(Glide.with(applicationContext));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return loader;
    }

}
