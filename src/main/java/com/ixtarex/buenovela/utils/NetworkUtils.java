package com.ixtarex.buenovela.utils;

import static android.telephony.TelephonyManager.NETWORK_TYPE_1xRTT;
import static android.telephony.TelephonyManager.NETWORK_TYPE_CDMA;
import static android.telephony.TelephonyManager.NETWORK_TYPE_EDGE;
import static android.telephony.TelephonyManager.NETWORK_TYPE_EHRPD;
import static android.telephony.TelephonyManager.NETWORK_TYPE_EVDO_0;
import static android.telephony.TelephonyManager.NETWORK_TYPE_EVDO_A;
import static android.telephony.TelephonyManager.NETWORK_TYPE_EVDO_B;
import static android.telephony.TelephonyManager.NETWORK_TYPE_GPRS;
import static android.telephony.TelephonyManager.NETWORK_TYPE_HSDPA;
import static android.telephony.TelephonyManager.NETWORK_TYPE_HSPA;
import static android.telephony.TelephonyManager.NETWORK_TYPE_HSPAP;
import static android.telephony.TelephonyManager.NETWORK_TYPE_HSUPA;
import static android.telephony.TelephonyManager.NETWORK_TYPE_IDEN;
import static android.telephony.TelephonyManager.NETWORK_TYPE_LTE;
import static android.telephony.TelephonyManager.NETWORK_TYPE_UMTS;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.ixtarex.buenovela.AppConst;

/**
 * Utility class for network-related operations.
 */
public class NetworkUtils {

    /**
     * Set from AppConst.getApp() at construction and replaceable through setContext. Only
     * hasContext checks it for null.
     */
    public Context context;
    public long[] timestamps = new long[2];

    public static volatile NetworkUtils instance;

    /**
     * Get the singleton instance of NetworkUtils.
     * @return The singleton instance.
     */
    public static NetworkUtils getInstance() {
        // The volatile field is what makes this double-checked locking publish a fully built
        // instance.
        if (instance == null) {
            synchronized (NetworkUtils.class) {
                if (instance == null) {
                    instance = new NetworkUtils();
                }
            }
        }
        return instance;
    }

    public NetworkUtils() {
        setContext(AppConst.getApp());
    }

    /**
     * Check if there is an active network connection.
     * @return True if there is an active network connection, false otherwise.
     */
    public boolean hasContext() {
        // Returns false when no context is set, and otherwise the connection state of the active
        // network.
        if (context == null) {
            return false;
        }

        return isActiveNetworkConnected();
    }

    /** The forms that callers use for hasContext. */
    public boolean isNetworkAvailable() {
        return hasContext();
    }

    public boolean isAvailable() {
        return hasContext();
    }

    public boolean isConnected() {
        return hasContext();
    }

    public boolean isNetworkConnected() {
        return hasContext();
    }

    /**
     * Set the context for NetworkUtils.
     * @param context The context to set.
     */
    public void setContext(Context context) {
        this.context = context;
    }

    /**
     * Check if the active network is connected.
     * @return True if the active network is connected, false otherwise.
     */
    public boolean isActiveNetworkConnected() {
        // Requires a non-null context.
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetInfo = cm.getActiveNetworkInfo();

        return activeNetInfo != null && activeNetInfo.isConnected();
    }

    /**
     * Get the name of the current network type (e.g., "wifi", "2g", "3g", "4g", or "none").
     * @return The name of the current network type.
     */
    public String getNetworkTypeName() {
        // Codes: 0 none, 1 wifi, 2/3/4 mobile generations, 5 other mobile. Both 0 and 5 map to
        // "none".
        int netWorkType = getNetworkType();
        String netType;

        if (netWorkType == 1) {
            netType = "wifi";
        } else if (netWorkType == 2) {
            netType = "2g";
        } else if (netWorkType == 3) {
            netType = "3g";
        } else if (netWorkType == 4) {
            netType = "4g";
        } else {
            netType = "none";
        }

        return netType;
    }

    /**
     * Get the type of the current network.
     * @return The type of the current network.
     */
    @SuppressLint("MissingPermission")
    public int getNetworkType() {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager == null) {
            return 0;
        }

        NetworkInfo activeNetInfo = connectivityManager.getActiveNetworkInfo();
        // No active network, or an unavailable one, gives 0 before Wi-Fi or mobile is checked.
        if (activeNetInfo == null || !activeNetInfo.isAvailable()) {
            return 0;
        }

        // Wi-Fi is checked before mobile, so it wins when both are up. CONNECTING counts as
        // connected.
        NetworkInfo wifiNetworkInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        if (wifiNetworkInfo != null) {
            NetworkInfo.State state = wifiNetworkInfo.getState();
            if (state != null) {
                if (state == NetworkInfo.State.CONNECTED || state == NetworkInfo.State.CONNECTING) {
                    return 1;
                }
            }
        }

        NetworkInfo gprsNetworkInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
        if (gprsNetworkInfo != null) {
            NetworkInfo.State state = gprsNetworkInfo.getState();
            String subType = gprsNetworkInfo.getSubtypeName();
            if (state == null) {
                return 0;
            } else if (state == NetworkInfo.State.CONNECTED || state == NetworkInfo.State.CONNECTING) {
                // The subtype comes from the active network, while the subtype name comes from the
                // mobile network info.
                return getNetWorkType(activeNetInfo, subType);
            }
        }

        return 0;
    }

    /**
     * Get the type of the network.
     * @param activeInfo The active network info.
     * @param subTypeName The name of the subtype.
     * @return The type of the network.
     */
    private static int getNetWorkType(NetworkInfo activeInfo, String subTypeName) {
        // Subtypes not listed here fall through to the name check: "WCDMA" gives 3, and anything
        // else gives 5.
        switch (activeInfo.getSubtype()) {
            case NETWORK_TYPE_GPRS:
            case NETWORK_TYPE_CDMA:
            case NETWORK_TYPE_EDGE:
            case NETWORK_TYPE_1xRTT:
            case NETWORK_TYPE_IDEN:
                return 2;
            case NETWORK_TYPE_UMTS:
            case NETWORK_TYPE_EVDO_0:
            case NETWORK_TYPE_EVDO_A:
            case NETWORK_TYPE_HSDPA:
            case NETWORK_TYPE_HSUPA:
            case NETWORK_TYPE_HSPA:
            case NETWORK_TYPE_EVDO_B:
            case NETWORK_TYPE_EHRPD:
            case NETWORK_TYPE_HSPAP:
                return 3;
            case NETWORK_TYPE_LTE:
                return 4;
            default:
                if ("TD-SCDMA".equalsIgnoreCase(subTypeName) ||
                        "WCDMA".equalsIgnoreCase(subTypeName) ||
                        "CDMA2000".equalsIgnoreCase(subTypeName)) {
                    return 3;
                } else {
                    return 5;
                }
        }
    }
}
