package com.ixtarex.buenovela.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.text.TextUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

/**
 * Scales an image down to fit the given bounds and writes it out, as CompressHelper asks.
 */
public final class BitmapUtil {

    private BitmapUtil() {
    }

    /**
     * Decodes the image at imageUri (a file uri), scales it down, keeping its ratio, until it fits
     * maxWidth x maxHeight, and writes it with compressFormat and quality into parentPath. The file
     * is named fileName, or prefix plus the current time, with the format's extension. Returns null
     * when the image cannot be read or written.
     */
    public static File compressImage(Context context, Uri imageUri, float maxWidth, float maxHeight,
                                     Bitmap.CompressFormat compressFormat, Bitmap.Config bitmapConfig,
                                     int quality, String parentPath, String prefix, String fileName) {
        String path = imageUri.getPath();
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        if (options.outWidth <= 0 || options.outHeight <= 0) {
            return null;
        }
        int sampleSize = 1;
        while (options.outWidth / (sampleSize * 2) >= maxWidth && options.outHeight / (sampleSize * 2) >= maxHeight) {
            sampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sampleSize;
        options.inPreferredConfig = bitmapConfig;
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        if (bitmap == null) {
            return null;
        }
        float scale = Math.min(1f, Math.min(maxWidth / bitmap.getWidth(), maxHeight / bitmap.getHeight()));
        if (scale < 1f) {
            Bitmap scaled = Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(bitmap.getWidth() * scale)),
                    Math.max(1, Math.round(bitmap.getHeight() * scale)), true);
            if (scaled != bitmap) {
                bitmap.recycle();
                bitmap = scaled;
            }
        }
        File dir = new File(parentPath);
        if (!dir.exists() && !dir.mkdirs()) {
            bitmap.recycle();
            return null;
        }
        String name = !TextUtils.isEmpty(fileName) ? fileName
                : (prefix == null ? "" : prefix) + System.currentTimeMillis();
        String extension = compressFormat == Bitmap.CompressFormat.PNG ? ".png"
                : compressFormat == Bitmap.CompressFormat.JPEG ? ".jpg" : ".webp";
        File out = new File(dir, name + extension);
        try (OutputStream stream = new FileOutputStream(out)) {
            bitmap.compress(compressFormat, quality, stream);
        } catch (Exception e) {
            return null;
        } finally {
            bitmap.recycle();
        }
        return out;
    }
}
