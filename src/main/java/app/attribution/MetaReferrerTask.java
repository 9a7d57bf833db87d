/*
 * Reads the install referrer published by the Facebook app's content provider, or the Instagram
 * app's if that one is missing. If the referrer is fresh and not yet handled, it decrypts the
 * campaign payload and feeds it into attribution. One row is queried and rejected if it is older
 * than 48 hours, matches the stored timestamp, or fails the is_ct and user-state check. Otherwise
 * utm_content is pulled out with AttributionManager.getUtmContent, and the "source" object's data
 * is decrypted with its nonce. The decrypted map goes to onConversionData and is also logged as a
 * meta campaign event. The cursor is closed in finally whenever it was opened.
 */
package app.attribution;

import android.database.Cursor;
import android.net.Uri;
import android.text.TextUtils;

import java.util.HashMap;

import org.json.JSONObject;

import app.analytics.EventLogger;
import w9.HttpConfig;
import app.util4.AppLogger;
import app.util4.GsonUtils;
import app.util4.UserPrefs;

public final class MetaReferrerTask implements Runnable {
    public final AttributionManager manager;

    public MetaReferrerTask(AttributionManager manager) {
        this.manager = manager;
    }

    @Override
    public final void run() {
        // preference holding the timestamp of the last handled referrer
        final String PREF_META_REF_TIME = "sp.meta.ref";
        Cursor cursor = null;
        try {
            // Without an application context there is no package manager or resolver, so the task
            // ends quietly.
            if (HttpConfig.context == null) {
                return;
            }
            if (AppLogger.debugEnabled) {
                AppLogger.logDebugDetailed("[META-REF]  start check meta");
            }
            String[] columns = new String[]{"install_referrer", "is_ct", "actual_timestamp"};
            Uri contentUri = null;
            // The Facebook provider is checked first. The Instagram one is tried only when the
            // Facebook one does not resolve, and with neither present the task returns.
            if (HttpConfig.context.getPackageManager().resolveContentProvider("com.facebook.katana.provider.InstallReferrerProvider", 0) != null) {
                contentUri = Uri.parse("content://com.facebook.katana.provider.InstallReferrerProvider/441233363545455");
                if (AppLogger.debugEnabled) {
                    AppLogger.logDebugDetailed("[META-REF]  Found FB content provider");
                }
            } else if (HttpConfig.context.getPackageManager().resolveContentProvider("com.instagram.contentprovider.InstallReferrerProvider", 0) != null) {
                contentUri = Uri.parse("content://com.instagram.contentprovider.InstallReferrerProvider/441233363545455");
                if (AppLogger.debugEnabled) {
                    AppLogger.logDebugDetailed("[META-REF]  Found Ins content provider");
                }
            } else {
                if (AppLogger.debugEnabled) {
                    AppLogger.logDebugDetailed("[META-REF]  apk not found");
                }
                return;
            }
            if (contentUri == null) {
                if (AppLogger.debugEnabled) {
                    AppLogger.logDebugDetailed("[META-REF]  Content provider returned no data");
                    return;
                }
                return;
            }
            cursor = HttpConfig.context.getContentResolver().query(contentUri, columns, null, null, null);
            // Only the first row is read. A null or empty cursor falls through to the "no data"
            // log.
            if (cursor != null && cursor.moveToFirst()) {
                int installReferrerIndex = cursor.getColumnIndex("install_referrer");
                int timestampIndex = cursor.getColumnIndex("actual_timestamp");
                int isCtIndex = cursor.getColumnIndex("is_ct");
                long actualTimestamp = cursor.getLong(timestampIndex);
                // actual_timestamp is in seconds, so the current time is divided by 1000, and
                // 172800 seconds is 48 hours. For example, a referrer stamped 50 hours ago is
                // dropped.
                if (System.currentTimeMillis() / 1000 - actualTimestamp > 172800) {
                    if (!AppLogger.debugEnabled) {
                        return;
                    }
                    AppLogger.logDebugDetailed("[META-REF]  installReferrer has expired!");
                    return;
                }
                int isCt = cursor.getInt(isCtIndex);
                String installReferrer = cursor.getString(installReferrerIndex);
                if (AppLogger.debugEnabled) {
                    AppLogger.logDebugDetailed("[META-REF]  installReferrer --> " + installReferrer);
                    AppLogger.logDebugDetailed("[META-REF]  isCT --> " + isCt);
                    AppLogger.logDebugDetailed("[META-REF]  actualTimestamp --> " + actualTimestamp);
                }
                // The task stops when is_ct is 0 and UserPrefs reports the state inactive, when
                // the referrer is empty, or when the timestamp equals the stored one, whose
                // default is 0.
                if ((isCt == 0 && !UserPrefs.isStateActive()) || TextUtils.isEmpty(installReferrer) || UserPrefs.getLong(0, PREF_META_REF_TIME) == actualTimestamp) {
                    return;
                }
                String utmContent = AttributionManager.getUtmContent(installReferrer);
                if (!TextUtils.isEmpty(utmContent)) {
                    // The timestamp is saved before the JSON is parsed and decrypted, so a payload
                    // that fails later is not retried on the next run.
                    UserPrefs.setLong(PREF_META_REF_TIME, actualTimestamp);
                    JSONObject source = new JSONObject(utmContent).optJSONObject("source");
                    if (source != null) {
                        // The data and nonce both come from the same "source" object, and an empty
                        // result skips attribution.
                        String decrypt = AttributionManager.decryptAes(source.optString("data"), source.optString("nonce"));
                        if (AppLogger.debugEnabled) {
                            AppLogger.logDebugDetailed("[META-REF]  decrypt --> " + decrypt);
                        }
                        if (!TextUtils.isEmpty(decrypt)) {
                            // is_ct and the referrer timestamp are copied into
                            // AttributionManager's static launchCount and lastShownTime before
                            // onConversionData is called.
                            AttributionManager.launchCount = isCt;
                            AttributionManager.lastShownTime = actualTimestamp;
                            // GsonUtils parses the decrypted JSON into a HashMap, which is passed
                            // with source code "15".
                            manager.onConversionData("15", (HashMap) GsonUtils.fromJson(decrypt, HashMap.class));
                            EventLogger.logMetaCam(decrypt);
                        }
                    }
                }
                return;
            }
            if (AppLogger.debugEnabled) {
                AppLogger.logDebugDetailed("[META-REF]  Content provider no data");
            }
        } catch (Exception e) {
            // Any failure, including invalid JSON in utm_content, is only logged, and the finally
            // block still closes the cursor.
            AppLogger.logError(e.getMessage());
        } finally {
            if (cursor != null) {
                cursor.close();
                if (AppLogger.debugEnabled) {
                    AppLogger.logDebugDetailed("[META-REF]  cursor.close!");
                }
            }
        }
    }
}
