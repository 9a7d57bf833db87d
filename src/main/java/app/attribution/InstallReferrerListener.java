/*
 * Handles the Play Install Referrer connection result and sorts the referrer string into one of
 * three outcomes. A referrer prefixed with "clr_" is decoded as clip attribution JSON, stored as a
 * ClipInfo and reported as result 1, or as result 3 when parsing fails. Any other non-empty
 * referrer is saved to StartupState.pendingInfo for ReferrerUploader and reported as result 2. The
 * client connection is ended on every path, including errors and non-OK setup codes.
 */
package app.attribution;

import android.text.TextUtils;

import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.InstallReferrerStateListener;
import com.android.installreferrer.api.ReferrerDetails;
import com.ixtarex.buenovela.log.SensorLog;
import com.ixtarex.buenovela.model.ClipInfo;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONObject;

import Uwe.ClipboardUtils;
import app.startup.StartupState;
import app.util4.AppLogger;
import app.util4.UserPrefs;

public final class InstallReferrerListener implements InstallReferrerStateListener {
    public final InstallReferrerClient client;
    public final AttributionManager owner;

    public InstallReferrerListener(AttributionManager owner, InstallReferrerClient client) {
        this.owner = owner;
        this.client = client;
    }

    @Override
    public final void onInstallReferrerServiceDisconnected() {
        // Only logs; the listener never reconnects.
        if (AppLogger.debugEnabled) AppLogger.logInfo("====> onInstallReferrerServiceDisconnected");
    }

    @Override
    public final void onInstallReferrerSetupFinished(int i) {
        InstallReferrerClient installReferrerClient = this.client;
        try {
            // 0 is InstallReferrerResponse.OK. Any other code skips the switch and goes straight
            // to endConnection.
            switch (i) {
                case 0: {
                    ReferrerDetails installReferrer2 = installReferrerClient.getInstallReferrer();
                    // No details means no report; the connection is simply closed.
                    if (installReferrer2 == null) {
                        installReferrerClient.endConnection();
                        return;
                    }
                    String string = installReferrer2.getInstallReferrer();
                    long referrerClickTime = installReferrer2.getReferrerClickTimestampSeconds();
                    if (AppLogger.debugEnabled) AppLogger.logInfo("referrer referrerClickTime=" + referrerClickTime);
                    // An empty referrer string produces no report either.
                    if (TextUtils.isEmpty(string)) {
                        installReferrerClient.endConnection();
                        return;
                    }
                    // The click time arrives in seconds, so it is multiplied by 1000 for Date and
                    // formatted in the device's default time zone. A zero or negative timestamp
                    // becomes "".
                    String permanentDiffTime = referrerClickTime > 0 ? new SimpleDateFormat("yyyyMMddHHmmss").format(new Date(referrerClickTime * 1000)) : "";
                    // Referrers prefixed with "clr_" carry encoded clip attribution data.
                    if (string.startsWith("clr_")) {
                        // replace removes every occurrence of "clr_", not just the leading prefix.
                        String installReferrer = string.replace("clr_", "");
                        // A referrer of exactly "clr_" leaves nothing to decode. The break then
                        // closes the connection without any report.
                        if (TextUtils.isEmpty(installReferrer)) break;
                        // Decoding runs outside the inner try, so an exception here reaches the
                        // outer catch and nothing is reported.
                        String clipJson = ClipboardUtils.decode(installReferrer);
                        try {
                            JSONObject jSONObject = new JSONObject(clipJson);
                            // optString returns "" for missing keys, so absent fields become empty
                            // strings rather than null.
                            String attributionAppBookId = jSONObject.optString("bookId");
                            String attributionSourceToken = jSONObject.optString("token");
                            String attributionPromotionCode = jSONObject.optString("campaign");
                            String attributionChannelCode = jSONObject.optString("channelCode");
                            String scenario2Media = jSONObject.optString("media");
                            String attributionPixelId = jSONObject.optString("pixelId");
                            // Without a channel code, the clip referrer is dropped entirely and no
                            // result is sent.
                            if (TextUtils.isEmpty(attributionChannelCode)) {
                                installReferrerClient.endConnection();
                                return;
                            }
                            // The media value is saved and passed to SensorLog only when startup
                            // is not paused and media is non-empty.
                            if (!StartupState.paused && !TextUtils.isEmpty(scenario2Media)) {
                                UserPrefs.setString("sp.clip.media", scenario2Media);
                                SensorLog.getInstance().updateClipMedia(scenario2Media);
                            }
                            ClipInfo clipInfo = new ClipInfo();
                            clipInfo.setBookId(attributionAppBookId);
                            clipInfo.setToken(attributionSourceToken);
                            clipInfo.setCampaign(attributionPromotionCode);
                            clipInfo.setChannelCode(attributionChannelCode);
                            clipInfo.setMedia(scenario2Media);
                            clipInfo.setPixelId(attributionPixelId);
                            // Stores the clip together with its string form, under the source tag
                            // "9".
                            AttributionManager.openClipInfo(clipInfo, clipInfo.toString(), "9");
                            // Result 1 carries the decoded book, campaign and channel, and leaves
                            // the raw-referrer argument empty.
                            AttributionManager.onReferrerResult(this.owner, attributionAppBookId, attributionPromotionCode, attributionChannelCode,
                                "", permanentDiffTime, 1);
                        } catch (Exception e2) {
                            e2.printStackTrace();
                            AttributionManager.onReferrerResult(this.owner, "", "", "", string, permanentDiffTime, 3);
                        }
                        break;
                    }
                    // Keeping the raw referrer here is what ReferrerUploader later reads and
                    // sends.
                    StartupState.pendingInfo = string;
                    AttributionManager.onReferrerResult(this.owner, "", "", "", string, permanentDiffTime, 2);
                    break;
                }
            }
            installReferrerClient.endConnection();
            if (AppLogger.debugEnabled) AppLogger.logInfo("====> endConnection");
        } catch (Exception e3) {
            e3.printStackTrace();
            installReferrerClient.endConnection();
        }
    }
}
