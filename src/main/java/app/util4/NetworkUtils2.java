/*
 * Reports connectivity and the kind of active network through a lazily created singleton that
 * holds the application context. getNetworkType turns ConnectivityManager and TelephonyManager
 * data into a code from 0 to 6. getNetworkTypeName maps that code to a label and caches the label
 * for 30 seconds. The other public methods are aliases of isConnected or getNetworkTypeName.
 */
package app.util4;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.SystemClock;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.ixtarex.buenovela.AppContext;

/**
 * 网络工具类
 */
public final class NetworkUtils2 {
    public static volatile NetworkUtils2 instance;
    public volatile Context context;
    public volatile String cachedNetworkType = "";
    public volatile long lastCheckTime = 0;

    public NetworkUtils2() {
        this.context = AppContext.getContext();
    }

    public static NetworkUtils2 getInstance() {
        // Double-checked locking: the volatile field lets the unlocked first read see a fully
        // built instance, and the second check inside the lock stops two threads from each
        // creating one.
        if (instance == null) {
            synchronized (NetworkUtils2.class) {
                if (instance == null) {
                    instance = new NetworkUtils2();
                }
            }
        }
        return instance;
    }

    public final boolean isConnected() {
        // With no context this returns false, and getNetworkType returns 0, which the name method
        // turns into "none".
        if (context == null) return false;
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = cm.getActiveNetworkInfo();
        return networkInfo != null && networkInfo.isConnected();
    }

    /** The names other callers use for isConnected. */
    public final boolean isNetworkAvailable() {
        return isConnected();
    }

    public final boolean isNetworkConnected() {
        return isConnected();
    }

    public final boolean isAvailable() {
        return isConnected();
    }

    public final String resolveNetworkType() {
        return getNetworkTypeName();
    }

    /**
     * Codes, as getNetworkTypeName labels them: 0 none, 1 wifi, 2 2g, 3 3g, 4 4g, 5 unknown, 6 5g.
     */
    public final int getNetworkType() {
        if (context == null) return 0;
        ConnectivityManager mManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (mManager == null) {
            return 0;
        }

        NetworkInfo networkInfo = mManager.getActiveNetworkInfo();
        // An active network that is missing or not available yields 0 before any wifi or mobile
        // state is examined.
        if (networkInfo == null || !networkInfo.isAvailable()) {
            return 0;
        }

        NetworkInfo mWifi = mManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        if (mWifi != null) {
            NetworkInfo.State wifiInfo = mWifi.getState();
            // Wifi counts as soon as it is CONNECTING, not only CONNECTED, and wins over any
            // mobile connection.
            if (wifiInfo != null && (wifiInfo == NetworkInfo.State.CONNECTED || wifiInfo == NetworkInfo.State.CONNECTING)) {
                return 1;
            }
        }

        NetworkInfo nWorkInfo = mManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
        if (nWorkInfo == null) {
            return 0;
        }
        NetworkInfo.State netInfo = nWorkInfo.getState();
        String subType = nWorkInfo.getSubtypeName();
        // A mobile network that is neither connected nor connecting yields 0, even when the active
        // network is available.
        if (netInfo == null || netInfo != NetworkInfo.State.CONNECTED && netInfo != NetworkInfo.State.CONNECTING) {
            return 0;
        }

        // The generation comes from the subtype of the active network, while the default branch
        // below compares the mobile network's subtype name.
        switch (networkInfo.getSubtype()) {
            case TelephonyManager.NETWORK_TYPE_GPRS:
            case TelephonyManager.NETWORK_TYPE_EDGE:
            case TelephonyManager.NETWORK_TYPE_CDMA:
            case TelephonyManager.NETWORK_TYPE_IDEN:
            case TelephonyManager.NETWORK_TYPE_1xRTT:
                return 2;
            case TelephonyManager.NETWORK_TYPE_UMTS:
            case TelephonyManager.NETWORK_TYPE_EVDO_0:
            case TelephonyManager.NETWORK_TYPE_EVDO_A:
            case TelephonyManager.NETWORK_TYPE_HSPA:
            case TelephonyManager.NETWORK_TYPE_HSDPA:
            case TelephonyManager.NETWORK_TYPE_HSUPA:
            case TelephonyManager.NETWORK_TYPE_EVDO_B:
            case TelephonyManager.NETWORK_TYPE_EHRPD:
            case TelephonyManager.NETWORK_TYPE_HSPAP:
                return 3;
            case TelephonyManager.NETWORK_TYPE_LTE:
                return 4;
            case TelephonyManager.NETWORK_TYPE_NR:
                return 6;
            default:
                // Example: a subtype outside the listed constants with a mobile subtype name of
                // "WCDMA" gives 3, and any other unlisted subtype gives 5.
                if ("TD-SCDMA".equalsIgnoreCase(subType) || "WCDMA".equalsIgnoreCase(subType) || "CDMA2000".equalsIgnoreCase(subType)) {
                    return 3;
                } else {
                    return 5;
                }
        }
    }

    public final String getNetworkTypeName() {
        long currentTime = SystemClock.elapsedRealtime();

        // 使用缓存的结果（30秒内有效）
        String cached = cachedNetworkType;
        // elapsedRealtime keeps wall-clock changes out of the window, and the empty initial value
        // means no label is cached yet. Checked at 10000 ms, a call at 39999 reuses the label and
        // one at 40000 recomputes.
        if (!TextUtils.isEmpty(cached) && (currentTime - lastCheckTime) < 30000) {
            return cached;
        }

        // 双重检查锁定模式
        synchronized (this) {
            // Fields and time are read again under the lock, so a thread that waited while another
            // refreshed returns the fresh label instead of querying again.
            cached = cachedNetworkType;
            currentTime = SystemClock.elapsedRealtime();

            if (!TextUtils.isEmpty(cached) && (currentTime - lastCheckTime) < 30000) {
                return cached;
            }

            String result;
            try {
                int netType = getNetworkType();

                switch (netType) {
                    case 1:
                        result = "wifi";
                        break;
                    case 2:
                        result = "2g";
                        break;
                    case 3:
                        result = "3g";
                        break;
                    case 4:
                        result = "4g";
                        break;
                    case 5:
                        result = "unknown";
                        break;
                    case 6:
                        result = "5g";
                        break;
                    default:
                        result = "none";
                        break;
                }
            } catch (Exception e) {
                // A failed query is cached as "unknown" for the same 30 seconds as any other
                // result.
                result = "unknown";
            }

            cachedNetworkType = result;
            lastCheckTime = currentTime;

            return result;
        }
    }
}
