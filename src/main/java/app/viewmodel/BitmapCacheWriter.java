/*
 * Acts as an RxJava Single source that writes a compressed copy of a local image file into the
 * cache directory of a shared ImageCompressHelper. subscribe creates the helper singleton if
 * needed and reads its bitmap config, quality, format and cache path. It builds the output name
 * from the source's base name and the lowercased format name, decodes a sampled bitmap, and
 * compresses it into that file. It then emits a File for the computed path, whether or not the
 * stream opened or the bitmap decoded.
 */
package app.viewmodel;

import android.app.Application;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;

import app.util4.BitmapUtils;
import app.util4.FileUtils;
import app.util4.ImageCompressHelper;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

import join.JoinHelper;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.SingleEmitter;
import strings.StringBuilders;

public final class BitmapCacheWriter implements SingleOnSubscribe<File> {
    public final ProfileUpdateViewModel viewModel;
    public final File file;

    public BitmapCacheWriter(ProfileUpdateViewModel viewModel, File file) {
        this.viewModel = viewModel;
        this.file = file;
    }

    @Override
    public void subscribe(SingleEmitter<File> emitter) throws Exception {
        Application application = viewModel.getApplication();
        // This is double-checked creation of the helper singleton. The inner check inside the
        // class lock stops two threads that both saw null from each building their own instance.
        if (ImageCompressHelper.instance == null) {
            synchronized (ImageCompressHelper.class) {
                if (ImageCompressHelper.instance == null) {
                    ImageCompressHelper.instance = new ImageCompressHelper(application);
                }
            }
        }
        ImageCompressHelper helper = ImageCompressHelper.instance;
        // Uri.fromFile gives a "file" scheme, so for this source the content-resolver branch below
        // is skipped and the name comes from the path.
        Uri uri = Uri.fromFile(file);
        Bitmap.Config config = helper.config;
        int quality = helper.quality;
        Bitmap.CompressFormat format = helper.format;
        // The enum name in lowercase becomes the output suffix, for example JPEG gives "jpeg".
        String formatName = format.name().toLowerCase();
        File directory = new File(helper.cachePath);
        // mkdirs also creates any missing parent directories. Its boolean result is not checked,
        // so a failure only shows up later when the stream is opened.
        if (!directory.exists()) {
            directory.mkdirs();
        }
        String extension = "";
        // TextUtils.isEmpty(null) is true, so prefix is always "" and the branch below is always
        // taken.
        String prefix = TextUtils.isEmpty(null) ? "" : null;
        Application context = helper.application;
        String outputName;
        if (TextUtils.isEmpty(null)) {
            // The output name is the source file's name without its extension.
            StringBuilder builder = StringBuilders.from(prefix);
            FileUtils.getInstance();
            FileUtils.getInstance();
            String name = null;
            // For content URIs the name is read from the resolver's "_display_name" column. Query
            // errors are printed and leave name null, and the cursor is closed in every case.
            if (uri.getScheme().equals("content")) {
                Cursor cursor = context.getContentResolver().query(uri, null, null, null, null);
                try {
                    if (cursor != null && cursor.moveToFirst()) {
                        name = cursor.getString(cursor.getColumnIndex("_display_name"));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    if (cursor != null) {
                        cursor.close();
                    }
                }
            }
            // The fallback keeps only the text after the last separator, so "/a/b/photo.png"
            // becomes "photo.png".
            if (name == null) {
                name = uri.getPath();
                int separatorIndex = name.lastIndexOf(File.separator);
                if (separatorIndex != -1) {
                    name = name.substring(separatorIndex + 1);
                }
            }
            // The name is split at the last dot: "photo.png" gives base "photo" and extension
            // ".png", and "a.tar.gz" gives base "a.tar". A name without a dot stays whole.
            int dotIndex = name.lastIndexOf(".");
            if (dotIndex != -1) {
                String baseName = name.substring(0, dotIndex);
                extension = name.substring(dotIndex);
                name = baseName;
            }
            String[] nameParts = new String[]{name, extension};
            outputName = builder.append(nameParts[0]).toString();
        } else {
            outputName = null;
        }
        // The output path is built from the directory, a separator, the base name, an empty piece
        // and the format name, in that order. The source extension is dropped.
        String outputPath = JoinHelper.appendAll(new StringBuilder().append(directory.getAbsolutePath()),
                File.separator, outputName, "", formatName);
        FileOutputStream stream = null;
        try {
            stream = new FileOutputStream(outputPath);
            // The stream is opened before decoding, so if decoding returns null an empty file is
            // left at the output path.
            Bitmap bitmap = BitmapUtils.loadSampledBitmap(context, uri, config);
            if (bitmap != null) {
                bitmap.compress(format, quality, stream);
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } finally {
            if (stream != null) {
                try {
                    stream.close();
                } catch (IOException ignored) {
                }
            }
        }

        // This is reached after the stream errors above, so callers can receive a path that was
        // never written.
        emitter.onSuccess(new File(outputPath));
    }
}
