/*
 * A Glide transformation that centre-crops a loaded image to the target size and then returns a
 * blurred copy at half that size with the maximum radius of 25. The public context field is not
 * set here and is passed unchanged to RenderScript creation, so it has to be assigned before Glide
 * runs transform.
 */
package com.ixtarex.buenovela.transformation;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;

import java.security.MessageDigest;

/**
 * Glide高斯模糊
 */
public class BlurTransformation extends CenterCrop {
    public Context context;

    /**
     * The cache key is a fixed string, so every instance shares one disk-cache entry per image
     * whatever its context holds.
     */
    @Override public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update("com.ixtarex.buenovela.transformation.BlurTransformation".getBytes(CHARSET));
    }

    @Override public Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth,
            int outHeight) {
        Bitmap transform = super.transform(pool, toTransform, outWidth, outHeight);
        // For a 400x600 target, the crop is blurred at 200x300 and returned at that smaller size.
        return BlurBitmapUtil.getInstance().blur(context, transform, 25, (int) (outWidth * 0.5), (int) (outHeight * 0.5));
    }
}
