package com.ixtarex.buenovela.utils;

import android.content.res.AssetManager;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Text files shipped in the app's assets.
 */
public final class AssetUtils {

    private AssetUtils() {
    }

    /** The whole asset as text in the given charset. */
    public static String readAssets(AssetManager assets, String path, String charset) throws IOException {
        try (InputStream in = assets.open(path)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
            return out.toString(charset).trim();
        }
    }
}
