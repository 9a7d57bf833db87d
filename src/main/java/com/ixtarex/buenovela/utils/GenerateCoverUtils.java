/*
 * Captures a view's drawing as a bitmap and saves it as a PNG under the app's cache pictures
 * folder, then announces the saved path on the event bus. It also offers an in-memory capture
 * without saving and a blocking URL-to-bitmap download. getBitmapUriFromView feeds
 * compressImageByQuality, which uses getDiskCacheDir to choose the folder.
 */
package com.ixtarex.buenovela.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;
import android.util.Log;
import android.view.View;

import com.ixtarex.buenovela.AppConst;
import com.ixtarex.buenovela.R;
import app.callback3.RxBus;
import com.ixtarex.buenovela.view.toast.ToastAlone;
import com.google.firebase.perf.network.FirebasePerfUrlConnection;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

public class GenerateCoverUtils {

    /**
     * Writes to a fixed file name, so each call overwrites the previous cover. On success it posts
     * event 10304 carrying the absolute path and shows a success toast; any exception is only
     * logged.
     */
    private static void compressImageByQuality(Bitmap image) {
        if (image == null) {
            return;
        }
        try {
            File desFile;
            String cachePath = getDiskCacheDir(AppConst.getApp()) + "/" + Environment.DIRECTORY_PICTURES;
            desFile = new File(cachePath);
            if (!desFile.exists()) {
                desFile.mkdirs();
            }

            String path = desFile + "/SystemBookCover.png";
            desFile = new File(path);
            if (!desFile.exists()) {
                desFile.createNewFile();
            }

            FileOutputStream out = new FileOutputStream(desFile);
            try {
                // PNG is lossless, so Android ignores the quality argument 80 for this format.
                image.compress(Bitmap.CompressFormat.PNG, 80, out);
                out.flush();
            } finally {
                out.close();
            }
            String strSystemCoverPath = desFile.getAbsolutePath();
            if (!StringUtil.isEmpty(path)) {
                RxBus.getDefault().post(new BusEvent(10304, strSystemCoverPath));
            }
            ToastAlone.showShort(R.string.str_complied_successfully);

        } catch (Exception e) {
            Log.d("CoverSetActivity: ", e.toString());
        }
    }

    /**
     * Enables the drawing cache and copies the cached bitmap so the copy outlives the cache. It
     * saves the copy and turns the cache off again on both the null path and the success path.
     */
    public static void getBitmapUriFromView(View v) {
        WeakReference<View> reference = new WeakReference<>(v);
        reference.get().setDrawingCacheEnabled(true);
        reference.get().buildDrawingCache(true);
        Bitmap b = reference.get().getDrawingCache();
        if (b == null) {
            reference.get().setDrawingCacheEnabled(false);
            return;
        }
        Bitmap bitmap = Bitmap.createBitmap(b);
        compressImageByQuality(bitmap);
        reference.get().setDrawingCacheEnabled(false);
    }

    /**
     * Performs the same capture as getBitmapUriFromView but returns the copy instead of saving it;
     * returns null when the view yields no drawing cache.
     */
    public static Bitmap getCacheBitmapFromView(View v) {
        Bitmap bitmap = null;
        WeakReference<View> reference = new WeakReference<>(v);
        reference.get().setDrawingCacheEnabled(true);
        reference.get().buildDrawingCache(true);
        Bitmap b = reference.get().getDrawingCache();
        if (null != b) {
            bitmap = Bitmap.createBitmap(b);
        }
        reference.get().setDrawingCacheEnabled(false);

        return bitmap;
    }

    private static String getDiskCacheDir(Context context) {
        String cachePath;
        // Uses the external cache directory when external storage is mounted or built in, and the
        // internal cache directory otherwise.
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState()) || !Environment.isExternalStorageRemovable()) {
            cachePath = context.getExternalCacheDir().getPath();
        } else {
            cachePath = context.getCacheDir().getPath();
        }

        return cachePath;
    }

    /**
     * Downloads on a new thread but joins it at once, so the caller blocks until the download
     * ends. Returns null for a malformed URL, an IO error, undecodable data or an interrupted
     * wait. The one-element array lets the lambda hand the bitmap back to this method.
     */
    public static Bitmap returnBitMap(String url) {
        final Bitmap[] bitmap = new Bitmap[1];
        Thread thread = new Thread(() -> {
            URL myFileUrl;
            try {
                myFileUrl = new URL(url);
            } catch (MalformedURLException e) {
                e.printStackTrace();
                myFileUrl = null;
            }
            if (myFileUrl == null) {
                return;
            }
            try {
                HttpURLConnection conn = (HttpURLConnection) FirebasePerfUrlConnection.instrument(myFileUrl.openConnection());
                conn.setDoInput(true);
                conn.connect();
                InputStream is = conn.getInputStream();
                bitmap[0] = BitmapFactory.decodeStream(is);
                is.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        });
        thread.start();
        try {
            thread.join();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }

        return bitmap[0];
    }
}
