/*
 * Holds image compression settings and passes them to BitmapUtil.compressImage to turn an image
 * file into a compressed file. The settings are public fields read on each call, so a change to
 * the shared default instance applies to every later caller.
 */
package com.ixtarex.buenovela.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

import java.io.File;

public class CompressHelper {

    public final String TAG = "CompressHelper";

    public Context context;

    /**
     * 压缩图片的宽
     */
    public float maxWidth = 720.0f;

    /**
     * 压缩图片的高
     */
    public float maxHeight = 960.0f;

    /**
     * 压缩图格式
     */
    public Bitmap.CompressFormat compressFormat = Bitmap.CompressFormat.JPEG;

    /**
     * 图片格式，默认ARGB8888
     */
    public Bitmap.Config bitmapConfig = Bitmap.Config.ARGB_8888;

    /**
     * 压缩质量
     */
    public int quality = 80;

    public String cachePath;

    public String sourcePath;

    public String targetPath;


    public static volatile CompressHelper defaultInstance;

    public CompressHelper(Context context) {
        this.context = context;
        // The output cache folder is the app cache directory plus a "CompressHelper" subfolder.
        cachePath = context.getCacheDir().getPath() + File.separator + TAG;
    }

    /**
     * 单例模式
     */
    public static CompressHelper getDefault(Context context) {
        // Only the first context is kept; later calls return the existing instance and ignore
        // their argument.
        if (defaultInstance == null) {
            synchronized (CompressHelper.class) {
                if (defaultInstance == null) {
                    defaultInstance = new CompressHelper(context);
                }
            }
        }
        return defaultInstance;
    }

    // 构建者模式
    public static class Builder {
    }


    /** compressToFile under the profile page's name. */
    public File compress(File imageFile) {
        return compressToFile(imageFile);
    }

    /**
     * 变成file
     */
    public File compressToFile(File imageFile) {
        // The file is passed on as a file Uri; sourcePath and targetPath are passed as they are,
        // null unless set.
        return BitmapUtil.compressImage(context, Uri.fromFile(imageFile), maxWidth, maxHeight,
                compressFormat, bitmapConfig, quality, cachePath,
                sourcePath, targetPath);
    }


}
