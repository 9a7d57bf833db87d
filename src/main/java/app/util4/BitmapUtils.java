/*
 * Static bitmap helpers that share no state. The first blurs a scaled copy with RenderScript. The
 * second shrinks a bitmap whose full-quality JPEG encoding is large. The third turns an image URI
 * into a file path and reads the image bounds without decoding. It then picks a sample size,
 * decodes, draws the result onto a buffer of at most 720x960, and rotates that buffer by the EXIF
 * orientation tag.
 */
package app.util4;

import android.annotation.TargetApi;
import android.app.Application;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore.Images.ImageColumns;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

/**
 * Bitmap图像处理工具
 *
 * 提供了图像模糊、压缩、智能采样加载等功能。
 * 支持从URI加载图像并自动处理大图内存问题。
 */
public final class BitmapUtils {

    /**
     * 使用RenderScript进行高斯模糊
     *
     * 仅在Android 4.2+（API 17）上可用。
     */
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
    public static Bitmap blur(Context context, Bitmap bitmap, int width, int height) {
        Bitmap outBitmap;
        RenderScript md = null;
        try {
            // The blur runs on the scaled copy, so the width and height arguments set the output
            // size. outBitmap is a copy of it, which gives the output allocation the same size and
            // pixel layout as the input.
            Bitmap scaledBitmap = Bitmap.createScaledBitmap(bitmap, width, height, false);
            outBitmap = Bitmap.createBitmap(scaledBitmap);
            md = RenderScript.create(context);

            //Intrinsic Gausian blur filter
            ScriptIntrinsicBlur theIntrinsic = ScriptIntrinsicBlur.create(md, Element.U8_4(md));
            Allocation tmpIn = Allocation.createFromBitmap(md, scaledBitmap);
            Allocation tmpOut = Allocation.createFromBitmap(md, outBitmap);
            // 25 is the largest radius ScriptIntrinsicBlur accepts.
            theIntrinsic.setRadius(25f);
            theIntrinsic.setInput(tmpIn);
            theIntrinsic.forEach(tmpOut);
            // The blurred pixels exist only in tmpOut until they are copied back into outBitmap
            // here.
            tmpOut.copyTo(outBitmap);
            tmpIn.destroy();
            tmpOut.destroy();
            theIntrinsic.destroy();
            return outBitmap;
        } catch (Throwable ignored) {

        } finally {
            // Runs on both success and failure, so the RenderScript context is released even after
            // the early return.
            if (md != null) {
                md.destroy();
            }
        }
        // Reached only when a step in the try threw, so callers must handle a null result.
        return null;
    }
    /** compressBitmap under the name the create-book screen calls. */
    public static Bitmap scaleBitmap(Bitmap image) {
        return compressBitmap(image);
    }

    /**
     * 按JPEG体积缩放图片：大于30M返回null，大于1M时按比例缩小尺寸，否则返回原图
     */
    public static Bitmap compressBitmap(Bitmap image) {

        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        image.compress(Bitmap.CompressFormat.JPEG, 100, baos);// 以最高质量压缩，把压缩后的数据存放到baos中
        // The size is in KB, from integer division of the byte count, e.g. 4,200,000 bytes gives
        // 4101; the encoded bytes are used only for this measurement.
        int baosLength = baos.toByteArray().length / 1024;
        // 30 * 1024 KB is 30 MB.
        if (baosLength > 30 * 1024) { // 大于30M返回null
            return null;
        }
        if (baosLength > 1024) { // 大于1M的，大小压缩至原图的1024/baosLength
            // Each side is divided by sqrt(scaleRate), so the area shrinks by scaleRate. For 4096
            // KB, scaleRate is 4.0 and both sides are halved, aiming the encoding at about 1 MB.
            double scaleRate = baosLength / 1024.0;
            int baosWidth = image.getWidth();
            int baosheight = image.getHeight();
            Matrix matrix = new Matrix();
            double sx = (baosWidth / Math.sqrt(scaleRate));
            double sy = (baosheight / Math.sqrt(scaleRate));
            float xs = (float) sx / baosWidth;
            float ys = (float) sy / baosheight;
            matrix.postScale(xs, ys); // 长和宽放大缩小的比例
            Bitmap resizeBitmap = Bitmap.createBitmap(image, 0, 0, baosWidth,
                    baosheight, matrix, true);
            return resizeBitmap;
        }
        // At or under 1024 KB the same instance is returned, not a copy.
        return image;
    }

    public static Bitmap loadSampledBitmap(Application novelApplication, Uri imageUri, Bitmap.Config bitmapConfig) {
        String filePath = null;
        // A null cursor means the resolver had nothing to query, so the URI path itself is used as
        // the file path.
        Cursor cursor = novelApplication.getContentResolver().query(imageUri, null, null, null, null);
        if (cursor == null) {
            filePath = imageUri.getPath();
        } else {
            try {
                cursor.moveToFirst();
                int idx = cursor.getColumnIndex(ImageColumns.DATA);
                // The file path comes from the DATA column of the first row.
                filePath = cursor.getString(idx);
            } finally {
                cursor.close();
            }
        }
        BitmapFactory.Options opts = new BitmapFactory.Options();
        // A bounds-only decode returns no bitmap and only fills outWidth and outHeight, so the
        // stream decode below also runs and writes the bounds into the same opts.
        opts.inJustDecodeBounds = true;
        Bitmap image = BitmapFactory.decodeFile(filePath, opts);
        if (image == null) {
            try {
                InputStream iso = new FileInputStream(filePath);
                BitmapFactory.decodeStream(iso, null, opts);
                iso.close();
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        int currentHeight = opts.outHeight;
        int currentWidth = opts.outWidth;
        // BitmapFactory reports -1 when it could not read the bounds; the EXIF size tags are tried
        // next, with 0 when a tag is absent.
        if (currentHeight == -1 || currentWidth == -1) {
            try {
                ExifInterface exifInterface = new ExifInterface(filePath);
                currentHeight = exifInterface.getAttributeInt(ExifInterface.TAG_IMAGE_LENGTH, 0);
                currentWidth = exifInterface.getAttributeInt(ExifInterface.TAG_IMAGE_WIDTH, 0);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        // If the size is still unknown, the whole image is decoded just to measure it.
        if (currentWidth <= 0 || currentHeight <= 0) {
            image = BitmapFactory.decodeFile(filePath);
            if (null == image) {
                return null;
            } else {
                currentWidth = image.getWidth();
                currentHeight = image.getHeight();
            }
        }
        int maxLength = 960;
        float ratio = currentWidth / (float) currentHeight;
        // 目标尺寸限制在 720x960 以内，保持宽高比
        if (currentHeight > maxLength || currentWidth > maxLength * 0.75f) {
            if (ratio < 0.75f) {
                currentWidth = (int) (maxLength / (float) currentHeight * currentWidth);
                currentHeight = maxLength;
            } else if (ratio > 0.75f) {
                currentHeight = (int) (maxLength * 0.75f / currentWidth * currentHeight);
                currentWidth = (int) (maxLength * 0.75f);
            } else {
                currentHeight = maxLength;
                currentWidth = (int) (maxLength * 0.75f);
            }
        }
        int inSampleSize = 1;
        if (opts.outHeight > currentHeight || opts.outWidth > currentWidth) {
            // Each ratio is rounded and the smaller one is kept. For 4000x3000 into 720x540, both
            // round to 6, so inSampleSize is 6.
            final int heightRatio = Math.round((float) opts.outHeight / (float) currentHeight);
            final int widthRatio = Math.round((float) opts.outWidth / (float) currentWidth);
            inSampleSize = heightRatio < widthRatio ? heightRatio : widthRatio;
        }
        // 采样后的像素数不超过目标像素数的两倍
        float totalPixels = opts.outWidth * opts.outHeight;
        float totalReqPixelsCap = currentWidth * currentHeight * 2;
        // Raises the sample size until the sampled pixel count is at most twice the target. With
        // 12,000,000 pixels and inSampleSize 6, the sampled count is 333,333, within the cap of
        // 777,600, so it stays 6.
        while (totalPixels / (inSampleSize * inSampleSize) > totalReqPixelsCap) {
            inSampleSize++;
        }
        opts.inSampleSize = inSampleSize;
        opts.inJustDecodeBounds = false;
        opts.inPurgeable = true;
        opts.inInputShareable = true;
        // A 16 KB scratch buffer is reused by the decoder during this decode.
        opts.inTempStorage = new byte[16 * 1024];
        try {
            // After a real decode, opts.outWidth and outHeight hold the sampled bitmap's size,
            // which the ratios further down depend on.
            image = BitmapFactory.decodeFile(filePath, opts);
            if (image == null) {
                try {
                    InputStream iso = new FileInputStream(filePath);
                    try {
                        image = BitmapFactory.decodeStream(iso, null, opts);
                    } finally {
                        iso.close();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        } catch (OutOfMemoryError e) {
            e.printStackTrace();
            image = null;
        }
        Bitmap inbitmap = null;
        if (0 < currentHeight && 0 < currentWidth) {
            // Create the buffer for the scaled image
            try {
                // The buffer uses the caller's config at the final target size; running out of
                // memory here also yields null.
                inbitmap = Bitmap.createBitmap(currentWidth, currentHeight, bitmapConfig);
            } catch (OutOfMemoryError outMemory) {
                outMemory.printStackTrace();
                inbitmap = null;
            }
            if (inbitmap == null || image == null) {
                return null;
            }
            // Scales from the sampled size to the target size, so the drawn image fills the buffer
            // exactly from the top-left corner.
            float ratioX = currentWidth / (float) opts.outWidth;
            float ratioY = currentHeight / (float) opts.outHeight;

            android.graphics.Matrix scaleMatrix = new android.graphics.Matrix();
            scaleMatrix.setScale(ratioX, ratioY, 0.0f, 0.0f);

            Canvas canvas = new Canvas(inbitmap);
            canvas.setMatrix(scaleMatrix);
            // FILTER_BITMAP_FLAG smooths the image while it is scaled.
            canvas.drawBitmap(image, 0.0f, 0.0f,
                    new Paint(Paint.FILTER_BITMAP_FLAG));
            try {
                ExifInterface exifInterface = new ExifInterface(filePath);
                int tag = exifInterface.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_UNDEFINED);
                Matrix matrix = new Matrix();
                // Only these three rotations are applied; flips and undefined values leave an
                // identity matrix.
                if (tag == ExifInterface.ORIENTATION_ROTATE_90) {
                    matrix.postRotate(90);
                } else if (tag == ExifInterface.ORIENTATION_ROTATE_180) {
                    matrix.postRotate(180);
                } else if (tag == ExifInterface.ORIENTATION_ROTATE_270) {
                    matrix.postRotate(270);
                }
                // A 90 or 270 degree turn swaps the width and height of the returned bitmap.
                inbitmap = Bitmap.createBitmap(inbitmap, 0, 0, inbitmap.getWidth(),
                        inbitmap.getHeight(), matrix, true);
            } catch (IOException e) {
                // If the EXIF data cannot be read, the scaled bitmap is returned unrotated.
                e.printStackTrace();
            }
        } else {
            inbitmap = null;
        }
        return inbitmap;
    }
}
