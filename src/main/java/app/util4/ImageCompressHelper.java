package app.util4;

import android.app.Application;
import android.graphics.Bitmap;

import java.io.File;

import exposure.ExposureBuilder;

/**
 * 压缩图片工具
 */
public final class ImageCompressHelper {

    public final String cachePath;
    public final Application application;
    public volatile static ImageCompressHelper instance;

    public final int quality;
    public final Bitmap.CompressFormat format;
    public final Bitmap.Config config;

    /**
     * Settings are fixed: JPEG at quality 80 with ARGB_8888. The cache path is the app cache dir
     * joined to "CompressHelper" with File.separator.
     */
    public ImageCompressHelper(Application application) {
        format = Bitmap.CompressFormat.JPEG;
        quality = 80;
        config = Bitmap.Config.ARGB_8888;
        this.application = application;
        StringBuilder builder = new StringBuilder().append(application.getCacheDir().getPath());
        this.cachePath = ExposureBuilder.build(File.separator, "CompressHelper", builder);
    }
}
