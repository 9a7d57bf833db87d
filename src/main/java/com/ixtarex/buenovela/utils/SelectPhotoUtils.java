/*
 * Turns images chosen through gallery or document pickers into usable data: a down-sampled Bitmap
 * read from a content Uri, a filesystem path resolved from media, downloads, content or file Uris,
 * and a centre crop that matches a target view's aspect ratio. Path resolution branches on the
 * Uri's authority and scheme, and most cases end in one MediaStore query for the DATA column.
 * Every method reports failure by returning null instead of throwing.
 */
package com.ixtarex.buenovela.utils;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.ContentUris;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.provider.DocumentsContract;
import android.provider.MediaStore;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

/**
 * DESC: 图片选择/剪切utils.
 */
public class SelectPhotoUtils {

    /**
     * 通过Uri来读取bitmap 通过压缩的方法压缩图片
     */
    public static Bitmap getBitmapFormUri(Activity context, Uri uri, float width, float height) {
        try {
            //读取图片边缘信息
            InputStream input = context.getContentResolver().openInputStream(uri);
            BitmapFactory.Options onlyBoundsOptions = new BitmapFactory.Options();
            // This first decode reads only the image header into outWidth and outHeight without
            // allocating pixels.
            onlyBoundsOptions.inJustDecodeBounds = true;
            onlyBoundsOptions.inDither = true;//optional
            onlyBoundsOptions.inPreferredConfig = Bitmap.Config.ARGB_8888;//optional
            BitmapFactory.decodeStream(input, null, onlyBoundsOptions);
            input.close();

            int outWidth = onlyBoundsOptions.outWidth;
            int outHeight = onlyBoundsOptions.outHeight;//获取图片真实宽度/高度
            // The decoder leaves -1 in these fields when the data is not a decodable image.
            if ((outWidth == -1) || (outHeight == -1)) {
                return null;
            }

            // Only the longer side is checked against its limit; a square image is checked against
            // the width. Example: 4000x3000 with width 1000 gives factor 4. The decoder rounds the
            // sample size down to a power of two, so a factor of 3 decodes at half size.
            int factor = 1;
            if (outWidth >= outHeight && outWidth > width) {
                factor = (int) (outWidth / width);
            } else if (outWidth < outHeight && outHeight > height) {
                factor = (int) (outHeight / height);
            }
            // Only negative width or height limits can make the quotient fall below 1; those cases
            // fall back to full size.
            if (factor <= 0) {
                factor = 1;
            }

            //压缩取图片
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inSampleSize = factor;//图片的大小设置为原来的多少分之一
            options.inDither = true;//optional
            options.inPreferredConfig = Bitmap.Config.ARGB_8888;//optional
            // Reopened from the Uri because the bounds pass consumed the first stream.
            input = context.getContentResolver().openInputStream(uri);
            Bitmap bitMap = BitmapFactory.decodeStream(input, null, options);
            input.close();

            return bitMap;
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    @SuppressLint("Range")
    private static String getPathFromUri(Activity context, Uri uri, String selection) {
        String path = null;
        try {
            //通过 uri和selection来获取真实的图片路径。
            String[] projection = {MediaStore.Images.Media.DATA};
            Cursor cursor = context.getContentResolver().query(uri, projection, selection, null, null);
            if (cursor != null) {
                try {
                    if (cursor.moveToFirst()) {
                        path = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATA));
                    }
                } finally {
                    cursor.close();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return path;
    }

    /**
     * for under 4.4,获取本地文件路径
     */
    public static String getPathFromUriBeforeKitKat(Activity context, Uri uri) {
        return getPathFromUri(context, uri, null);
    }

    /**
     * for 4.4,获取本地文件路径, isDocumentUri
     */
    @TargetApi(Build.VERSION_CODES.KITKAT)
    public static String getPathFromUriOnKitKat(Activity activity, Uri selectedImage) {
        String localPath = null;
        try {
            // Document Uris from the system picker carry a document id whose form depends on the
            // authority; document authorities other than the two handled here fall through and
            // give null.
            if (DocumentsContract.isDocumentUri(activity, selectedImage)) {
                String docId = DocumentsContract.getDocumentId(selectedImage);
                if ("com.android.providers.media.documents".equals(selectedImage.getAuthority())) {
                    // Media document ids hold a type prefix and a row id, so image:42 becomes the
                    // selection _id=42 against external images.
                    String id = docId.split(":")[1];
                    String selection = MediaStore.Images.Media._ID + "=" + id;
                    localPath = getPathFromUri(activity, MediaStore.Images.Media.EXTERNAL_CONTENT_URI, selection);
                } else if ("com.android.providers.downloads.documents".equals(selectedImage.getAuthority())) {
                    // A raw: prefix means the id already holds a filesystem path, so the prefix is
                    // stripped and the path returned without a query.
                    if (docId.startsWith("raw:")) {
                        return docId.replaceFirst("raw:", "");
                    } else if (docId.contains("raw:")) {
                        // When raw: appears later in the id, the text after its first occurrence
                        // is taken as the path.
                        String[] split = docId.split("raw:");
                        if (split != null && split.length > 0)
                            localPath = split[1];
                        return localPath;
                    } else {
                        // Otherwise the id must be numeric: Long.valueOf throws on anything else,
                        // the catch swallows it, and null is returned.
                        Uri contentUri = ContentUris.withAppendedId(
                                Uri.parse("content://downloads/public_downloads"), Long.valueOf(docId));
                        localPath = getPathFromUri(activity, contentUri, null);
                    }
                }
            } else if ("content".equalsIgnoreCase(selectedImage.getScheme())) {
                localPath = getPathFromUri(activity, selectedImage, null);
            } else if ("file".equalsIgnoreCase(selectedImage.getScheme())) {
                localPath = selectedImage.getPath();
            }

        } catch (Exception e) {
        }
        return localPath;
    }


    /**
     * @param src          要裁剪的图片
     * @param viewWidth    要显示在上面的控件的宽
     * @param viewHeight   要显示在上面的控件的高
     * @return 返回按控件宽高比居中裁剪后的图片
     */
    public static Bitmap scaleBitmap(Bitmap src, float viewWidth, float viewHeight) {
        // Crops without rescaling: the result is the largest centred region of src whose
        // width-to-height ratio equals the view's.
        if (src == null) {
            return null;
        }
        float bitmapWidth = src.getWidth();
        float bitmapHeight = src.getHeight();

        float finalWidth;
        float finalHeight;


        float finalX = 0;
        float finalY = 0;

        // Example: a 200x100 view has ratio 2. For a 1000x800 bitmap scaleHeight is 500, so a
        // 1000x500 region is cut from y 150. For a 1000x400 bitmap scaleWidth is 800, so the cut
        // starts at x 100.
        if (viewWidth > viewHeight) {
            float ratio = viewWidth / viewHeight;
            float scaleHeight = bitmapWidth / ratio;
            if (bitmapHeight > scaleHeight) {//截剪竖直方向
                finalWidth = bitmapWidth;
                finalHeight = scaleHeight;
                finalY = (bitmapHeight - scaleHeight) / 2f;
            } else {//截剪水平方向
                float scaleWidth = ratio * bitmapHeight;
                finalWidth = scaleWidth;
                finalHeight = bitmapHeight;
                finalX = (bitmapWidth - scaleWidth) / 2f;
            }
        } else if (viewWidth < viewHeight) {
            float ratio = viewHeight / viewWidth;
            float scaleWidth = bitmapHeight / ratio;
            if (bitmapWidth > scaleWidth) {//截剪水平方向
                finalWidth = scaleWidth;
                finalHeight = bitmapHeight;
                finalX = (bitmapWidth - scaleWidth) / 2f;
            } else {//截剪竖直方向
                float scaleHeight = ratio * bitmapWidth;
                finalWidth = bitmapWidth;
                finalHeight = scaleHeight;
                finalY = (bitmapHeight - scaleHeight) / 2f;
            }
        } else {
            if (bitmapWidth > bitmapHeight) {//截剪水平方向
                finalWidth = bitmapHeight;
                finalHeight = bitmapHeight;
                finalX = (bitmapWidth - bitmapHeight) / 2f;
            } else {//截剪竖直方向
                finalWidth = bitmapWidth;
                finalHeight = bitmapWidth;
                finalY = (bitmapHeight - bitmapWidth) / 2f;
            }
        }
        try {
            // Offsets and sizes are truncated to int; createBitmap failures, such as a zero size,
            // give null.
            return Bitmap.createBitmap(src, (int) finalX, (int) finalY,
                    (int) finalWidth, (int) finalHeight, null, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
