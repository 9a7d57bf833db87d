package com.ixtarex.buenovela.utils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.ixtarex.buenovela.R;

import java.io.File;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

/**
 * Holds the shared Glide defaults and loaders. init must run before getRoundOptions,
 * clearMemoryCache, getDiskCache, onLowMemory or with(), because they read appContext.
 */
public final class ImageLoaderUtils {
    public static int placeholderRes = 0;
    public static int fallbackRes = 0;
    public static int errorRes = 0;


    public static GlideLoader glideLoader;
    public static Context appContext;

    public static RequestOptions roundOptions;
    public static RequestOptions getRoundOptions() {
        if (roundOptions == null) {
            roundOptions = defaultOptions()
                    .transform(new RoundedCorners((int) appContext.getResources().getDimension(R.dimen.dp_3)));
        }
        return roundOptions;
    }

    /**
     * This is built at class load, while placeholderRes, fallbackRes and errorRes are still 0.
     * Later changes to them reach defaultOptions calls, never baseOptions.
     */
    public static RequestOptions baseOptions = defaultOptions();
    public static RequestOptions getBaseOptions() {
        return baseOptions;
    }


    public static void clearDiskCache() {
        // Glide needs disk cache clearing off the main thread. Failures are only logged.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    Glide.get(getAppContext()).clearDiskCache();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }

    public static void clearMemoryCache() {
        // Glide needs memory clearing on the main thread. Errors are logged, not thrown.
        try {
            Glide.get(appContext).clearMemory();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Nullable
    public static RequestOptions cloneImageOptions(@Nullable RequestOptions options) {
        return options != null ? options.clone() : null;
    }

    public static RequestOptions defaultOptions() {
        return new RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(placeholderRes)
                .fallback(fallbackRes)
                .error(errorRes)
                .priority(Priority.HIGH);
    }

    public static RequestOptions emptyOptions() {
        return new RequestOptions();
    }

    public static File getDiskCache() {
        try {
            return Glide.getPhotoCacheDir(appContext);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }


    @NonNull
    public static RequestOptions getLoadResOptions(@DrawableRes int resId) {
        // Works on a clone so the shared baseOptions stay unchanged. A resId of 0 leaves the clone
        // as it is.
        return getLoadResOptions(cloneImageOptions(baseOptions), resId);
    }

    public static String getSmallUri(String uri, int size) {
        // On API 23 and below the requested width is always 200, whatever size is passed.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.M) {
            size = 200;
        }

        return getUrlByWidth(uri, size);
    }

    /**
     * Example: "a.jpg" with 400 gives "a.jpg?w=400&a=webp", and "a.jpg?v=1" gives
     * "a.jpg?v=1&w=400&a=webp". An empty uri or a size of 0 or less returns uri unchanged.
     */
    public static String getUrlByWidth(String uri, int size) {
        if (!TextUtils.isEmpty(uri) && size > 0) {
            StringBuilder sb = new StringBuilder(uri);
            sb.append(uri.contains("?") ? "&" : "?");
            sb.append("w=");
            sb.append(size);
            sb.append("&a=webp");
            if (LogUtils.isDebuggable()) {
                LogUtils.d("IMAGE===> " + sb);
            }
            return sb.toString();
        } else {
            return uri;
        }
    }

    public static void init(Context context) {
        // Only the first call with a non-null context takes effect. The application context is
        // kept so that no activity is held.
        if (appContext == null && context != null) {
            appContext = context.getApplicationContext();
            with();
        }
    }


    public static Context getAppContext() {
        return appContext;
    }

    public static void onLowMemory() {
        try {
            Glide.get(appContext).onLowMemory();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public static int setImageAutoRatioHeight(Context context, ImageView imageView, int marginDp, int wScale, int hScale, int spaceCount) {
        // Example: a 1080 px screen, a margin worth 90 px and a spaceCount of 3 give a width of
        // 330. With wScale 3 and hScale 4 the height is 440. spaceCount and wScale must be
        // non-zero, and the view must already have layout params.
        float imageWidth = (ScreenUtils.getWidthReturnInt() - DimensionPixelUtil.dip2px(context,marginDp)) / spaceCount;
        float imageViewHeight = (imageWidth*hScale) / wScale;

        ViewGroup.LayoutParams lp = imageView.getLayoutParams();
        lp.width = (int) imageWidth;
        lp.height = (int) imageViewHeight;

        if (LogUtils.isDebuggable()) {
            LogUtils.e("ImageLoaderUtils>>>>>>imageViewHeight="+imageViewHeight+",width="+imageWidth);
        }
        return (int) imageViewHeight;
    }

    @Nullable
    public static RequestOptions skipCacheOptions() {
        // Clones baseOptions before turning off the memory cache. The overload returns null when
        // given null.
        return skipCacheOptions(cloneImageOptions(baseOptions));
    }

    public static RequestOptions transformationOptions(Transformation transformation) {
        return transformationOptions(cloneImageOptions(baseOptions), transformation);
    }

    @NonNull
    public static GlideLoader with(@NonNull Context context) {
        return new GlideLoader(Glide.with(context));
    }

    public static RequestOptions getLoadResOptions(RequestOptions options, @DrawableRes int resId) {
        if (options != null && resId != 0) {
            options.placeholder(resId).fallback(resId).error(resId);
        }
        return options;
    }

    @Nullable
    public static RequestOptions skipCacheOptions(@Nullable RequestOptions options) {
        return options != null ? options.diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true) : options;
    }

    /**
     * Changes options in place. If transform throws, the error is logged and options come back
     * without the transformation.
     */
    public static RequestOptions transformationOptions(RequestOptions options, @NonNull Transformation transformation) {
        if (options != null) {
            try {
                options.transform(transformation);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return options;
    }

    @NonNull
    public static GlideLoader with(@NonNull Activity activity) {
        return new GlideLoader(Glide.with(activity));
    }

    @NonNull
    public static GlideLoader with(@NonNull FragmentActivity activity) {
        return new GlideLoader(Glide.with(activity));
    }

    @NonNull
    public static GlideLoader with(@NonNull Fragment fragment) {
        return new GlideLoader(Glide.with(fragment));
    }

    @NonNull
    public static GlideLoader with(@NonNull androidx.fragment.app.Fragment fragment) {
        return new GlideLoader(Glide.with(fragment));
    }

    @NonNull
    public static GlideLoader with(@NonNull View view) {
        return new GlideLoader(Glide.with(view));
    }

    public static GlideLoader with() {
        // If Glide.with fails, this stays null and is tried again on the next call.
        if (glideLoader == null) {
            try {
                glideLoader = new GlideLoader(Glide.with(appContext));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return glideLoader;
    }


    public static final class GlideLoader {
        public RequestManager requestManager;

        public GlideLoader(RequestManager manager) {
            this.requestManager = manager;
            if (requestManager != null) {
                requestManager.applyDefaultRequestOptions(ImageLoaderUtils.getBaseOptions());
            }
        }


        /**
         * Requests the 400 px wide variant, or 200 on API 23 and below, using default_cover as
         * both placeholder and error image.
         */
        @SuppressLint("CheckResult")
        public void loadCover(String uri, ImageView target) {
            if (requestManager != null && target != null) {
                RequestOptions options = new RequestOptions();
                options.placeholder(R.drawable.default_cover).error(R.drawable.default_cover);
                requestManager
                        .asBitmap()
                        .load(ImageLoaderUtils.getSmallUri(uri, 400))
                        .apply(options)
                        .into(target);
            }
        }

        public void loadWithErrorRes(String uri, ImageView target, @DrawableRes int errorPlaceholderRes) {
            if (requestManager != null && target != null) {
                requestManager
                        .asBitmap()
                        .load(uri)
                        .error(errorPlaceholderRes)
                        .into(target);
            }
        }

        public void loadUrl(String url, ImageView target) {
            load(url, target, null);
        }



        /**
         * The options are applied last, so a placeholder or error set in them replaces
         * placeholderRes.
         */
        public void loadWithPlaceholder(@Nullable String uri, @Nullable ImageView target, @Nullable RequestOptions options, @DrawableRes int placeholderRes, int size) {
            if (requestManager != null && target != null) {
                if (options != null) {
                    requestManager
                            .asBitmap()
                            .load(ImageLoaderUtils.getSmallUri(uri, size))
                            .placeholder(placeholderRes)
                            .error(placeholderRes)
                            .apply(options)
                            .into(target);
                } else {
                    requestManager
                            .asBitmap()
                            .load(ImageLoaderUtils.getSmallUri(uri, size))
                            .placeholder(placeholderRes)
                            .error(placeholderRes)
                            .into(target);
                }
            }
        }

        public void loadGifDefault(@NonNull String uri, @Nullable ImageView target) {
            loadGif(uri, target, null);
        }

        public void loadGif(@NonNull String uri, @Nullable ImageView target, @Nullable RequestOptions options) {
            if (requestManager != null && target != null) {
                if (options != null) {
                    requestManager.asGif().load(uri).apply(options).into(target);
                } else {
                    requestManager.asGif().load(uri).into(target);
                }
            }
        }

        @SuppressLint("CheckResult")
        public void loadBanner(String uri, ImageView target) {
            if (requestManager != null && target != null) {
                RequestOptions options = new RequestOptions();
                options.placeholder(R.drawable.default_banner_big).error(R.drawable.default_banner_big);
                requestManager
                        .asBitmap()
                        .load(uri)
                        .apply(options)
                        .into(target);
            }
        }

        public void loadWithResError(String uri, ImageView target, @DrawableRes int errorRes) {
            if (requestManager != null && target != null) {
                requestManager
                        .asBitmap()//设置加载成位图
                        .load(uri)
                        .placeholder(errorRes)
                        .error(errorRes)
                        .into(target);
            }
        }

        @SuppressLint("CheckResult")
        public void loadTag(String uri, ImageView target) {
            if (requestManager != null && target != null) {
                RequestOptions options = new RequestOptions();
                options.placeholder(R.drawable.default_tag).error(R.drawable.default_tag);
                requestManager
                        .asBitmap()
                        .load(uri)
                        .apply(options)
                        .into(target);
            }
        }

        public void loadBitmapTo(@NonNull String uri, @Nullable Target<Bitmap> target) {
            loadBitmap(uri, null, target);
        }


        public void loadBitmap(@NonNull String uri, @Nullable RequestOptions options, @Nullable Target<Bitmap> target) {
            if (requestManager != null) {
                if (options != null) {
                    requestManager.asBitmap().load(uri).apply(options).into(target);
                } else {
                    requestManager.asBitmap().load(uri).into(target);
                }
            }
        }

        public void loadRounded(String uri, ImageView target, int cornerRadius, @DrawableRes int errorRes) {
            if (requestManager != null && target != null) {
                RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(cornerRadius));
                requestManager
                        .asBitmap()
                        .load(uri)
                        .placeholder(errorRes)
                        .error(errorRes)
                        .apply(options)
                        .into(target);
            }
        }


        public void loadBitmapImage(Bitmap bitmap, ImageView target, RequestOptions options) {
            if (requestManager != null && target != null) {
                // A null bitmap is ignored, and the view keeps its current image.
                if (bitmap == null) return;
                if (options != null) {
                    requestManager.load(bitmap).apply(options).into(target);
                } else {
                    requestManager.load(bitmap).into(target);
                }
            }
        }

        /**
         * Like every load method, this does nothing when the loader has no request manager or the
         * target is null.
         */
        public void load(@Nullable String uri, @Nullable ImageView target, @Nullable RequestOptions options) {
            if (requestManager != null && target != null) {

                if (options != null) {
                    requestManager.asBitmap().load(uri).apply(options).into(target);
                } else {
                    requestManager.asBitmap().load(uri).into(target);
                }
            }
        }


        public void loadFile(@Nullable File file, @Nullable ImageView target, @Nullable RequestOptions options) {
            if (requestManager != null && target != null) {
                if (options != null) {
                    requestManager.asBitmap().load(file).apply(options).into(target);
                } else {
                    requestManager.asBitmap().load(file).into(target);
                }
            }
        }

        public void loadResized(@Nullable String uri, @Nullable ImageView target, @DrawableRes int placeholderRes, int size) {
            loadWithPlaceholder(uri, target, null, placeholderRes, size);
        }

        /**
         * Blocks the calling thread until the download ends, so call it off the main thread.
         * Returns null when the download fails or is interrupted.
         */
        /** The names that pages use for loadCover and downloadFile. */
        public void loadImage(String uri, ImageView target) {
            loadCover(uri, target);
        }

        public File getImageFile(String uri) {
            return downloadFile(uri);
        }

        public File downloadImage(String uri) {
            return downloadFile(uri);
        }

        public File downloadFile(String uri) {
            if (requestManager == null) return null;
            Future<File> future = null;
            File file = null;
            try {
                future = requestManager
                        .downloadOnly()
                        .load(uri)
                        .submit();
                file = future.get();

            } catch (ExecutionException | InterruptedException e) {
                e.printStackTrace();
            } finally {
                if (future != null) {
                    // This stops a request still running after an interrupt and does nothing to
                    // one that has finished.
                    future.cancel(true);
                }
            }
            return file;

        }

    }
}
