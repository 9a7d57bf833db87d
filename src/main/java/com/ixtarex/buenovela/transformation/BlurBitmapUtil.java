/*
 * Makes a blurred, shrunken copy of a bitmap with RenderScript's built-in Gaussian blur, reached
 * through one lazily created shared instance. Each call scales the source to the requested size,
 * blurs it from one allocation into another, copies the result into a new bitmap, and destroys
 * every RenderScript object it created before returning.
 */
package com.ixtarex.buenovela.transformation;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;

public class BlurBitmapUtil {

    public static BlurBitmapUtil instance;

    /**
     * Creates the instance on the first call. The second null check inside the lock stops two
     * threads that both saw null from each building one.
     */
    public static BlurBitmapUtil getInstance() {
        if (null == instance) {
            synchronized (BlurBitmapUtil.class) {
                if (null == instance) {
                    instance = new BlurBitmapUtil();
                }
            }
        }
        return instance;
    }

    /**
     * 使用 RenderScript 实现的模糊
     */
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
    public Bitmap blur(Context context, Bitmap bitmap, float blurRadius, int scaledWidth, int scaledHeight) {
        // Passing false skips bilinear filtering when scaling. The blur then runs on this smaller
        // bitmap, so the returned bitmap has the scaled size, not the source size.
        Bitmap smallBitmap = Bitmap.createScaledBitmap(bitmap, scaledWidth, scaledHeight, false);
        // The output starts as a copy of the scaled bitmap and serves as the target allocation
        // that the blurred pixels are copied back into.
        Bitmap output = Bitmap.createBitmap(smallBitmap);
        RenderScript rs = RenderScript.create(context);
        ScriptIntrinsicBlur scriptIntrinsicBlur = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs));
        Allocation tmpIn = Allocation.createFromBitmap(rs, smallBitmap);
        Allocation tmpOut = Allocation.createFromBitmap(rs, output);
        // A radius of zero or less skips setRadius, so the intrinsic keeps its default radius.
        // ScriptIntrinsicBlur accepts radii above 0 and up to 25.
        if (blurRadius > 0) {
            scriptIntrinsicBlur.setRadius(blurRadius);
        }
        scriptIntrinsicBlur.setInput(tmpIn);
        scriptIntrinsicBlur.forEach(tmpOut);
        tmpOut.copyTo(output);
        tmpIn.destroy();
        tmpOut.destroy();
        scriptIntrinsicBlur.destroy();
        rs.destroy();
        return output;
    }
}
