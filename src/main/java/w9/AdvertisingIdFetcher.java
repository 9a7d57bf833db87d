/*
 * Fetches the Google advertising ID and stores it with its limit-ad-tracking flag. It then
 * refreshes the deviceId header in both the shared client headers and HttpConfig's headers. When
 * the startup state is active, event 10013 is signalled whether the fetch succeeds or fails, so
 * code waiting on it is released either way.
 */
package w9;

import android.text.TextUtils;

import com.ixtarex.buenovela.log.SensorLog;
import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;

import java.io.IOException;

import app.callback3.RxBus;
import com.lib.http.HttpGlobal;
import app.startup.ResultDispatcher;
import app.util4.AppLogger;
import app.util4.DeviceInfoUtils;
import app.util4.EventMessage;
import app.util4.SpHelper;
import app.util4.TextFormatUtils;

/**
 * 谷歌广告ID的异步获取任务
 */
public final class AdvertisingIdFetcher implements Runnable {

    @Override
    public void run() {
        try {
            // This is a blocking Play Services call that the library rejects on the main thread,
            // so this Runnable must run on a worker thread.
            AdvertisingIdClient.Info info = AdvertisingIdClient.getAdvertisingIdInfo(HttpConfig.appContext);
            String id = info.getId();
            // All-zero IDs are cleared, so the blank check below skips them just like a missing
            // ID.
            if (TextUtils.equals(id, "00000000-0000-0000-0000-000000000000") || TextUtils.equals(id, "0000-0000")) {
                id = "";
            }
            if (!TextFormatUtils.isBlank(id)) {
                SpHelper.setStringCommit("google.ad.id", id, true);
                SpHelper.setStringCommit("google.ad.id.lat", info.isLimitAdTrackingEnabled() ? "1" : "0", true);
                HttpGlobal.getInstance().putHeader("deviceId", DeviceInfoUtils.getDeviceIdentifier());
                //更新下HttpConfig中的设备id，后续网络请求可能用到
                HttpConfig.headers.put("deviceId", DeviceInfoUtils.getDeviceIdentifier());
                SensorLog.getInstance().updateGnDevice();
            }

            //谷歌ID的初始化任务完成了, 则去发个消息
            if (SpHelper.isStateActive()) {
                if (AppLogger.isDebug) {
                    AppLogger.logDebug("initSplash: 发消息");
                }
                RxBus.getInstance().post(new EventMessage(10013));
            }
        } catch (IOException | GooglePlayServicesNotAvailableException | GooglePlayServicesRepairableException e) {
            if (SpHelper.isStateActive()) {
                ResultDispatcher.dispatch(10013, RxBus.getInstance());
            }
            e.printStackTrace();
        }
    }
}
