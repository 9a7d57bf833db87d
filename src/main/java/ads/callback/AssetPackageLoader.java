/*
 * Reads a JSON descriptor from the app's assets under the bm_networks/ folder, turns it into an
 * AssetPackage and records it in a shared static map keyed by package name. loadPackage calls
 * readAsset for the raw UTF-8 text, parses it, and builds a package only when name, version,
 * classpath and sdk_version are all non-empty. Any failure along the way yields null instead of
 * throwing, and then nothing is recorded.
 */
package ads.callback;

import android.content.res.AssetManager;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import app.util4.AppLogger;
import app.util5.AppUtils;

import java.util.concurrent.ConcurrentHashMap;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;

import org.json.JSONObject;

public final class AssetPackageLoader {

    private static final String ASSETS_BASE_PATH = "bm_networks/";

    /**
     * Shared across threads and callers; loading a second package with the same name replaces the
     * earlier entry.
     */
    @NonNull
    @VisibleForTesting
    public static final ConcurrentHashMap<String, AssetPackage> packages = new ConcurrentHashMap<>();

    @Nullable
    public static AssetPackage loadPackage(@NonNull AssetManager assetManager, @NonNull String fileName) {
        AssetPackage assetPackage = null;
        try {
            if (!TextUtils.isEmpty(fileName)) {
                String assetString = readAsset(assetManager, fileName);
                if (!TextUtils.isEmpty(assetString)) {
                    JSONObject assetJson = new JSONObject(assetString);
                    String name = assetJson.optString("name");
                    String version = assetJson.optString("version");
                    String classPath = assetJson.optString("classpath");
                    String sdkVersion = assetJson.optString("sdk_version");
                    // optString returns an empty string for a missing key, so a descriptor lacking
                    // any of the four fields yields null.
                    if (!TextUtils.isEmpty(name)
                            && !TextUtils.isEmpty(version)
                            && !TextUtils.isEmpty(classPath)
                            && !TextUtils.isEmpty(sdkVersion)) {
                        assetPackage = new AssetPackage(name, version, classPath, sdkVersion);
                    }
                }
            }
        } catch (Exception ignore) {
        }
        // Registration sits outside the try, so a parse failure leaves the map untouched.
        if (assetPackage != null) {
            packages.put(assetPackage.name, assetPackage);
        }
        return assetPackage;
    }

    @Nullable
    public static String readAsset(@NonNull AssetManager assetManager, @NonNull String fileName) {
        try {
            InputStream inputStream = assetManager.open(ASSETS_BASE_PATH + fileName);
            ByteArrayOutputStream outputStream = null;
            try {
                outputStream = new ByteArrayOutputStream();
                byte[] bytes = new byte[1024];
                int length;
                // Copies the asset in 1024-byte chunks until read returns -1 at end of stream.
                while ((length = inputStream.read(bytes)) != -1) {
                    outputStream.write(bytes, 0, length);
                }
                return outputStream.toString("UTF-8");
            } catch (Throwable th2) {
                // A read failure returns null without logging; only a failure to open the asset
                // reaches the logging catch below.
                return null;
            } finally {
                // Runs on both the success and failure paths, so the asset stream is closed either
                // way.
                AppUtils.flushQuietly(outputStream);
                AppUtils.closeQuietly(outputStream);
                AppUtils.closeQuietly(inputStream);
            }
        } catch (Throwable th3) {
            AppLogger.logException(th3);
            return null;
        }
    }

}
