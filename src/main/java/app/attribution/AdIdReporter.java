/*
 * Looks up the advertising ID and uploads it once one is known, along with the limit-ad-tracking
 * flag, app version, OS version and user agent. A stored ID is used first, and Google Play
 * services is queried only when none is stored. The server reply goes to a BizInfoCallback built
 * around the owning AttributionManager. Play services' getAdvertisingIdInfo blocks, so this
 * runnable is meant to run off the main thread.
 */
package app.attribution;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;

import com.ixtarex.buenovela.AppContext;
import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;

import in.ApiClient;
import app.chapter.ApiClientFactory;
import w9.HttpConfig;
import app.network.BookApi;
import app.network.NovelApiService;
import app.tasks.MapBuilder;
import app.util4.DeviceInfoUtils;
import app.util4.UserPrefs;

import java.io.IOException;
import java.util.HashMap;

public final class AdIdReporter implements Runnable {
    public final AttributionManager owner;

    public AdIdReporter(AttributionManager owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        AttributionManager owner = this.owner;
        String adId = UserPrefs.getGoogleAdId();
        String notLimited = "0";
        // Defaults to "0" when nothing is stored. The stored flag is kept only when a stored ID is
        // used; a successful Play services lookup replaces it.
        String limitAdTracking = UserPrefs.getString("google.ad.id.lat", "0");
        // Play services is asked only when no ID is stored. A fetched ID is used for this upload
        // only and is not written back here.
        if (TextUtils.isEmpty(adId)) {
            AdvertisingIdClient.Info advertisingIdInfo;
            try {
                advertisingIdInfo = AdvertisingIdClient.getAdvertisingIdInfo(HttpConfig.appContext);
            } catch (GooglePlayServicesNotAvailableException | GooglePlayServicesRepairableException | IOException e) {
                e.printStackTrace();
                advertisingIdInfo = null;
            }
            if (advertisingIdInfo != null) {
                adId = advertisingIdInfo.getId();
                // "1" means the user limited ad tracking; otherwise the flag is "0".
                limitAdTracking = advertisingIdInfo.isLimitAdTrackingEnabled() ? "1" : notLimited;
            }
        }
        // When no ID is stored and none could be fetched, the run ends without a request.
        if (!TextUtils.isEmpty(adId)) {
            BookApi bookApi = BookApi.getInstance();
            BizInfoCallback observer = new BizInfoCallback(owner);
            bookApi.getClass();
            Context context = HttpConfig.appContext;
            String appVersion;
            // The version name is cached in a static field, so the package lookup happens at most
            // once per process.
            if (!TextUtils.isEmpty(DeviceInfoUtils.appVersionName)) {
                appVersion = DeviceInfoUtils.appVersionName;
            } else {
                try {
                    // 128 is PackageManager.GET_META_DATA. If the lookup fails, the fixed fallback
                    // string is cached the same way and reused by later calls.
                    DeviceInfoUtils.appVersionName = context.getPackageManager().getPackageInfo(context.getPackageName(), 128).versionName;
                } catch (PackageManager.NameNotFoundException e) {
                    DeviceInfoUtils.appVersionName = "2.8.8.1188";
                }
                appVersion = DeviceInfoUtils.appVersionName;
            }
            String osVersion = String.valueOf(Build.VERSION.RELEASE);
            String userAgent = DeviceInfoUtils.getUserAgent();
            // "rdid" carries the ID and "lat" carries the "0" or "1" flag. The remaining keys
            // describe the device and the app build.
            HashMap map = MapBuilder.of("rdid", adId, "lat", limitAdTracking);
            map.put("idType", "advertisingid");
            map.put("appVersion", appVersion);
            map.put("osVersion", osVersion);
            map.put("userAgent", userAgent);
            AppContext appContext = AppContext.getInstance();
            ApiClient apiClient = ApiClientFactory.getClient();
            // The response goes to BizInfoCallback, which holds the owner.
            apiClient.applySchedulers(apiClient.retrofit.create(NovelApiService.class).uploadAdvertisingId(map)).subscribe(observer);
        }
    }
}
