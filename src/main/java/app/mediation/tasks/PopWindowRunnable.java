/*
 * Runnable with three deferred actions chosen by kind: 0 forwards an Activity to g_2.lf, and 1
 * forwards a String to UnclosedAdDetector.Buenovela. Any other kind sorts the device's active
 * network into an integer code and hands it to the ActivityUtils behind a ConnectionCallback. The
 * code comes from the active NetworkInfo's type and subtype. On SDK 31 and later, code 5 goes
 * through a telephony callback instead of being reported here.
 */
package app.mediation.tasks;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

import com.applovin.impl.mediation.g_2;
import com.vungle.ads.internal.session.UnclosedAdDetector;

import app.util.ActivityUtils;
import util.BinarySearch;
import app.util4.DeviceUtils;

public final class PopWindowRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final Object arg;

    public PopWindowRunnable(int kind, Object target, Object arg) {
        this.kind = kind;
        this.target = target;
        this.arg = arg;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                g_2.lf((g_2) this.target, (Activity) this.arg);
                return;
            case 1:
                UnclosedAdDetector.Buenovela((UnclosedAdDetector) this.target, (String) this.arg);
                return;
            default:
                Context context = (Context) this.arg;
                ActivityUtils activityUtils = ((ActivityUtils.ConnectionCallback) this.target).outer;
                // getClass() only null-checks the outer ActivityUtils before it is used below.
                activityUtils.getClass();
                ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService("connectivity");
                // Code 0 is reported when there is no ConnectivityManager or the active network
                // cannot be read.
                int i = 0;
                if (connectivityManager != null) {
                    NetworkInfo activeNetworkInfo = null;
                    boolean readable = false;
                    try {
                        activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
                        readable = true;
                    } catch (SecurityException e) {
                        // without the permission the network type stays 0
                    }
                    // readable is false only after the SecurityException, so a null NetworkInfo
                    // from a successful call still reaches the code 1 branch.
                    if (readable) {
                        if (activeNetworkInfo != null && activeNetworkInfo.isConnected()) {
                            // Types 0, 4 and 5 are refined by subtype; every other type maps
                            // straight to a code, with 8 for any type not listed.
                            switch (activeNetworkInfo.getType()) {
                                case 0:
                                case 4:
                                case 5:
                                    // Example: subtype 13 gives 5, subtypes 1 and 2 give 3,
                                    // subtype 18 gives 2, and an unlisted subtype such as 16 gives
                                    // 6.
                                    switch (activeNetworkInfo.getSubtype()) {
                                        case 1:
                                        case 2:
                                            i = 3;
                                            break;
                                        case 3:
                                        case 4:
                                        case 5:
                                        case 6:
                                        case 7:
                                        case 8:
                                        case 9:
                                        case 10:
                                        case 11:
                                        case 12:
                                        case 14:
                                        case 15:
                                        case 17:
                                            i = 4;
                                            break;
                                        case 13:
                                            i = 5;
                                            break;
                                        case 18:
                                            i = 2;
                                            break;
                                        case 20:
                                            // Subtype 20 yields 9 only from SDK 29 on; below that,
                                            // i stays 0.
                                            if (BinarySearch.SDK_INT >= 29) {
                                                i = 9;
                                            }
                                            break;
                                        default:
                                            i = 6;
                                            break;
                                    }
                                    break;
                                case 1:
                                    i = 2;
                                    break;
                                case 6:
                                    i = 5;
                                    break;
                                case 9:
                                    i = 7;
                                    break;
                                default:
                                    i = 8;
                                    break;
                            }
                        } else {
                            i = 1;
                        }
                    }
                }
                // On SDK 31 or later, code 5 is not reported here. A DeviceUtils callback is
                // registered on the helper's executor and then unregistered. If either step throws
                // a RuntimeException, code 5 is reported instead.
                if (BinarySearch.SDK_INT >= 31 && i == 5) {
                    try {
                        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService("phone");
                        // getClass() makes a missing telephony service throw NullPointerException,
                        // which the catch below turns into reporting code 5.
                        telephonyManager.getClass();
                        DeviceUtils deviceUtils = new DeviceUtils(activityUtils);
                        telephonyManager.registerTelephonyCallback(activityUtils.executor, deviceUtils);
                        telephonyManager.unregisterTelephonyCallback(deviceUtils);
                        return;
                    } catch (RuntimeException unused) {
                        activityUtils.updateNetworkType(5);
                        return;
                    }
                }
                // Every other outcome, including 0 and 1, is reported directly.
                activityUtils.updateNetworkType(i);
                return;
        }
    }
}
