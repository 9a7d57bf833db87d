/*
 * Static Android helpers for dispatching work to the main looper or to a dedicated background
 * HandlerThread, checking permissions and connectivity, converting values, formatting hex and MD5
 * strings, and handling files and streams. Shared state includes the two Handlers built at class
 * load, the cached version name and a lazily held current year. Most helpers report failures
 * through AppLog.logException, or silently, and return null or false instead of throwing, while
 * jsonToMap declares Exception.
 */
package app.util5;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Point;
import android.net.ConnectivityManager;
import android.os.Environment;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import data.SexItemClickListener;
import app.support.util.ViewLayoutKt;
import io.bidmachine.SimpleContextProvider;
import media.BulkOrderAdapter;

import java.io.Closeable;
import java.io.File;
import java.io.OutputStream;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import lazy.LazyValue;

import org.json.JSONObject;

/**
 * App-wise 的工具方法.
 */
public final class AppUtils {

    /**
     * Bound to the main looper, so runOnMainThread can post here when it is called from another
     * thread.
     */
    @NonNull
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * toHexString indexes this with a nibble value in the range 0–15.
     */
    @NonNull
    public static final char[] hexDigitsUpper;

    /**
     * Filled by getAppVersionName and stays null until a lookup returns a non-null name.
     */
    public static String cachedVersionName;

    public static String cachedUserAgent;

    @NonNull
    public static final Handler backgroundHandler;

    static {
        "0123456789abcdef".toCharArray();
        hexDigitsUpper = "0123456789ABCDEF".toCharArray();
        HandlerThread thread = new HandlerThread("BackgroundHandlerThread");
        // The thread is started before its looper is read, because HandlerThread.getLooper only
        // yields a looper for a running thread; nothing here quits it afterwards.
        thread.start();
        backgroundHandler = new Handler(thread.getLooper());
    }

    /**
     * A null or empty permission returns false without any check. Otherwise the check is made for
     * this process's own pid and uid, and any exception also becomes false.
     */
    public static boolean hasPermission(@NonNull Context context, @Nullable String permission) {
        if (TextUtils.isEmpty(permission)) {
            return false;
        }

        try {
            int perm = context.checkPermission(permission, android.os.Process.myPid(), android
                    .os.Process.myUid());
            return perm == PackageManager.PERMISSION_GRANTED;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Runs the task inline when already on the background thread; otherwise the task is queued
     * behind any tasks already posted there.
     */
    public static void runOnBackground(@NonNull Runnable task) {
        if (Looper.myLooper() == backgroundHandler.getLooper()) {
            task.run();
        } else {
            backgroundHandler.post(task);
        }
    }

    @Nullable
    public static <T> T firstNonNull(@Nullable T param1, @Nullable T param2) {
        if (param1 != null) {
            return param1;
        }

        if (param2 != null) {
            return param2;
        }

        return null;
    }

    public static boolean isHttpUrl(@NonNull String param) {
        return param.startsWith("http://") || param.startsWith("https://");
    }

    public static boolean isExternalStorageMounted() {
        String state = Environment.getExternalStorageState();

        // "mounted" is the string value of Environment.MEDIA_MOUNTED.
        return state.equals("mounted");
    }

    /**
     * Numbers convert directly. Anything else is parsed from its toString, so "2.5" gives 2.5f,
     * while "abc" or "" gives null.
     */
    @Nullable
    public static Float toFloatOrNull(@Nullable Object n) {
        if (n == null) {
            return null;
        }

        if (n instanceof Number) {
            return ((Number) n).floatValue();
        }

        Float result = null;
        String string = n.toString();

        if (!TextUtils.isEmpty(string)) {
            try {
                result = Float.parseFloat(string);
            } catch (Throwable ignore) {
            }
        }

        return result;
    }

    @Nullable
    public static String getAppVersionName(@NonNull Context context) {
        // Only a non-null versionName is cached. A failed lookup or a null name leaves the cache
        // empty, so the next call queries PackageManager again.
        if (cachedVersionName == null) {
            try {
                PackageInfo pi = context.getPackageManager()
                        .getPackageInfo(context.getPackageName(), 0);
                String versionName = pi.versionName;

                if (versionName != null) {
                    cachedVersionName = versionName;
                }
            } catch (Exception e) {
                AppLog.logException(e);
            }
        }

        return cachedVersionName;
    }

    /**
     * @return 盡量回傳 Activity Context, 否則回傳 View 或參數的 Context.
     */
    @NonNull
    public static Context getActivityContext(@NonNull Context context, @Nullable View view) {
        // Tries in order: an Activity resolved from the context; the plain context when there is
        // no view; the context of the parent that findParentView returns; and finally the view's
        // own context.
        Activity find = new SimpleContextProvider(context).getActivity();
        if (find != null) {
            return find;
        }

        if (view == null) {
            return context;
        }

        View root = ViewLayoutKt.findParentView(view);
        if (root != null) {
            return root.getContext();
        }

        return view.getContext();
    }

    /**
     * Each byte becomes two uppercase hex digits with ':' between bytes, so {0x0A, (byte) 0xFF}
     * gives "0A:FF". Null input returns null and an empty array returns "".
     */
    @Nullable
    public static String toHexString(@Nullable byte[] arg) {
        if (arg == null) {
            return null;
        }

        if (arg.length == 0) {
            return "";
        }

        // n bytes need 2n digits plus n-1 separators, so 3n-1 characters; for 2 bytes that is 5.
        int size = arg.length * 3 - 1;
        char[] result = new char[size];

        for (int i = 0, j = 0; i < arg.length; i++) {
            byte b = arg[i];
            // Masking with 0xF0 before the unsigned shift removes the sign extension of negative
            // bytes, keeping the index within 0–15; 0xFF gives 0xF0 >>> 4 = 15.
            result[j++] = hexDigitsUpper[(0xF0 & b) >>> 4];
            result[j++] = hexDigitsUpper[0x0F & b];

            if (i < arg.length - 1) {
                result[j++] = ':';
            }
        }

        return new String(result);
    }

    @NonNull
    public static HashMap<String, String> jsonToMap(@NonNull JSONObject object) throws Exception {
        HashMap<String, String> map = new HashMap<>();

        Iterator<String> it = object.keys();

        while (it.hasNext()) {
            String key = it.next();
            Object value = object.opt(key);

            if (value != null) {
                map.put(key, value.toString());
            }
        }

        return map;
    }

    /**
     * Runs the action inline on the main thread; otherwise it posts the action to mainHandler to
     * run later.
     */
    public static void runOnMainThread(@NonNull Runnable action) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            action.run();
        } else {
            mainHandler.post(action);
        }
    }

    @SuppressLint("MissingPermission")
    @Nullable
    public static ConnectivityManager getConnectivityManager(@NonNull Context context) {
        // Without ACCESS_NETWORK_STATE, the method logs a warning and returns null before
        // getSystemService is ever called.
        if (!hasPermission(context, Manifest.permission.ACCESS_NETWORK_STATE)) {
            AppLog.logWarning(new BulkOrderAdapter());
            return null;
        }

        try {
            return (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        } catch (Throwable th) {
            AppLog.logException(th);
            return null;
        }
    }

    @NonNull
    public static Point getScreenSize(@NonNull Context context) {
        // Width and height in pixels, taken from the display metrics returned for this context.
        DisplayMetrics dm = SexItemClickListener.getDisplayMetrics(context);
        return new Point(dm.widthPixels, dm.heightPixels);
    }

    public static boolean isListEmpty(@Nullable List<?> list) {
        return list == null || list.isEmpty();
    }

    /**
     * Resolves to <app external files dir>/folderName/ and creates the directory if it does not
     * exist. Returns null when the external files dir is unavailable or when mkdirs fails.
     */
    @Nullable
    public static File getAppExternalDir(@NonNull Context context, @NonNull String folderName) {
        File rootFile = context.getExternalFilesDir(null);

        if (rootFile == null) {
            return null;
        }

        String path = rootFile.getPath() + "/" + folderName + "/";
        File result = new File(path);

        if (result.exists()) {
            return result;
        }

        if (result.mkdirs()) {
            return result;
        }

        return null;
    }

    /**
     * MD5 digest of the string, as a base-36 number.
     */
    @NonNull
    public static String md5Base36(@NonNull String parameter) {
        byte[] digested = null;

        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            md.update(parameter.getBytes());
            digested = md.digest();
        } catch (NoSuchAlgorithmException e) {
            AppLog.logException(e);
        }

        return new BigInteger(digested).abs().toString(Character.MAX_RADIX);
    }

    /**
     * Null is ignored, and a failure while closing is logged rather than rethrown.
     */
    public static void closeQuietly(@Nullable Closeable closeable) {
        try {
            if (closeable != null) {
                closeable.close();
            }
        } catch (Exception e) {
            AppLog.logException(e);
        }
    }

    /**
     * Null is ignored, and a failure while flushing is logged rather than rethrown.
     */
    public static void flushQuietly(@Nullable OutputStream outputStream) {
        try {
            if (outputStream != null) {
                outputStream.flush();
            }
        } catch (Exception e) {
            AppLog.logException(e);
        }
    }

    @NonNull
    public static final LazyValue<Integer> lazyYear = new LazyValue<>(
            new CurrentYearSupplier()
    );

}
