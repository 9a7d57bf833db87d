/*
 * Wraps the Playtime offerwall SDK behind a single process-wide instance and relays open results
 * to one OfferwallListener. showCatalog opens the game catalog once the SDK is initialized;
 * checkInstalledCampaigns parses a campaign from JSON, asks which campaigns are installed, and
 * opens the matching app or its store page, falling back to the catalog when the JSON is empty or
 * invalid. reportCampaigns serializes campaign lists into a JSON array for a web bridge and keeps
 * the last one. Open results go through the listener field, which each showCatalog call replaces.
 */
package app.offerwall;

import android.app.Activity;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import adcommon.OfferwallListener;
import adcommon.AdLog;
import app.webbridge.WebReportCallback;

import com.ixtarex.buenovela.web.WebManager;

import io.privonor.sdk.Playtime;
import io.privonor.sdk.PlaytimeCatalogLaunchListener;
import io.privonor.sdk.PlaytimeException;
import io.privonor.sdk.PlaytimeOptions;
import io.privonor.sdk.studio.PlaytimeCampaign;
import io.privonor.sdk.studio.PlaytimeCampaignsListener;
import io.privonor.sdk.studio.PlaytimeCampaignsResponse;
import io.privonor.sdk.studio.PlaytimeResponseError;
import io.privonor.sdk.studio.PlaytimeStudio;

import java.util.List;

public final class PlaytimeManager {

    /**
     * Has no methods; reportCampaigns casts any non-null callback to WebReportCallback, so other
     * implementations fail with a ClassCastException.
     */
    public interface ReportCallback {
    }

    /**
     * volatile makes the double-checked creation in getInstance publish a fully built object to
     * other threads.
     */
    public static volatile PlaytimeManager instance;

    public PlaytimeOptions options;
    public OfferwallListener listener;

    public boolean ready = false;

    public String lastCampaignsJson;
    public String appKey;
    public String pendingId;

    /**
     * Lazily creates the single instance; the second null check inside the lock stops two threads
     * that both saw null from each creating one.
     */
    public static PlaytimeManager getInstance() {
        if (instance == null) {
            synchronized (PlaytimeManager.class) {
                if (instance == null) {
                    instance = new PlaytimeManager();
                }
            }
        }
        return instance;
    }

    public final void reportCampaigns(final ReportCallback cb, @Nullable List<PlaytimeCampaign> campaigns) {
        String json = "[]";
        if (campaigns != null && !campaigns.isEmpty()) {
            try {
                org.json.JSONArray arr = new org.json.JSONArray();
                for (PlaytimeCampaign c : campaigns) {
                    arr.put(CampaignJsonMapper.campaignToJson(c));
                }
                // json is assigned only after the whole loop, so if any mapping throws, the
                // partial array is dropped and "[]" is sent instead.
                json = arr.toString();
            } catch (Exception ignore) {}
            // lastCampaignsJson is updated even when cb is null, so the latest list is kept
            // without a web callback.
            lastCampaignsJson = json;
            if (cb != null) {
                WebManager.invokeInitPlayTimeOfferwallAd((WebManager) ((WebReportCallback) cb).webManager, json);
            }
        } else {
            // 不报错，只记录并回传空数组
            lastCampaignsJson = "[]";
            if (cb != null) {
                WebManager.invokeInitPlayTimeOfferwallAd((WebManager) ((WebReportCallback) cb).webManager, "[]");
            }
        }
    }

    /**
     * Stores listener on the instance before anything else, even if it is null, so the catalog
     * callbacks and other open paths report to it.
     */
    public final void showCatalog(Activity activity, OfferwallListener listener) {

        if (AdLog.debug) {
            AdLog.log("trace_Offerwall privonor showCatalog ");
        }
        this.listener = listener;

        // startPreload is sent only on the initialized path; before initialization the listener
        // gets just onOpenFailure.
        if (Playtime.getStatus().isInitialized()) {
            if (this.listener != null) {
                this.listener.startPreload();
            }
            try {
                // 显示游戏列表
                Playtime.showCatalog(activity, options, new PlaytimeCatalogLaunchListener() {
                    @Override
                    public void onCatalogLaunched() {

                        if (AdLog.debug) {
                            AdLog.log("trace_Offerwall privonor showCatalog onCatalogLaunched");
                        }
                        // Reads the field at callback time, so a later showCatalog call redirects
                        // this callback to the newer listener.
                        if (PlaytimeManager.this.listener != null) {
                            PlaytimeManager.this.listener.ofwOpen("playtime");
                        }

                    }

                    @Override
                    public void onError(@NonNull PlaytimeException playtimeException) {
                        if (playtimeException != null) {

                            if (AdLog.debug) {
                                AdLog.log("trace_Offerwall privonor showCatalog onError  = " + playtimeException.getMessage());
                            }
                            if (PlaytimeManager.this.listener != null) {
                                // A launch error is reported as both a preload failure and an open
                                // failure, each with code 0.
                                PlaytimeManager.this.listener.preloadFailed(0, playtimeException.getMessage());
                                PlaytimeManager.this.listener.onOpenFailure(0, playtimeException.getMessage());
                            }
                        }
                    }
                });

            } catch (Exception e) {
                // A synchronous exception from showCatalog gets the same two calls as an
                // asynchronous launch error.
                if (listener != null) {
                    listener.preloadFailed(0, e.getMessage());
                    listener.onOpenFailure(0, e.getMessage());
                }
            }
        } else {
            if (listener != null) {
                listener.onOpenFailure(0, "SDK is not initialized yet.");
            }
        }
    }

    /**
     * openID is parsed as a JSON campaign object, not used as an identifier; the options parameter
     * hides the options field.
     */
    public final void checkInstalledCampaigns(Activity activity, final PlaytimeOptions options, String openID) {
        if (AdLog.debug) {
            AdLog.log("trace_Offerwall privonor getInstalledCampaigns json = " + openID);
        }
        if (TextUtils.isEmpty(openID)) {
            // 空 openID: 不报错，继续显示游戏列表
            showCatalog(activity, listener);
            return;
        }
        PlaytimeCampaign parsedCampaign;
        try {
            // Both a parse exception and a null result from parseCampaign lead to the catalog
            // fallback below.
            parsedCampaign = CampaignJsonMapper.parseCampaign(new org.json.JSONObject(openID));
        } catch (Exception e) {
            parsedCampaign = null;
        }
        if (parsedCampaign == null) {
            // json 无效: 不报错，继续显示游戏列表
            showCatalog(activity, listener);
            return;
        }
        final PlaytimeCampaign targetCampaign = parsedCampaign;
        PlaytimeStudio.getInstalledCampaigns(activity, options, new PlaytimeCampaignsListener() {
            @Override
            public void onError(@NonNull PlaytimeResponseError playtimeResponseError) {
                String message = "";
                if (playtimeResponseError != null && playtimeResponseError.getError() != null) {
                    message = playtimeResponseError.getError().getMessage();
                }
                // Only onOpenFailure is called here, with code 0 and an empty message when the
                // error detail is missing; nothing falls back to the catalog.
                if (listener != null)
                    listener.onOpenFailure(0, message);

                if (AdLog.debug) {
                    AdLog.log("trace_Offerwalladjoe getInstalledCampaigns onError = " + message);
                }
            }

            @Override
            public void onReceived(@NonNull PlaytimeCampaignsResponse playtimeCampaignsResponse) {

                // If the activity is gone by the time the response arrives, nothing is opened and
                // the listener gets no result at all.
                if (activity != null && !activity.isDestroyed() && !activity.isFinishing()) {
                    boolean isInstalled = false;
                    if (playtimeCampaignsResponse.getCampaigns() != null && playtimeCampaignsResponse.getCampaigns().size() > 0) {
                        for (PlaytimeCampaign installedCampaign : playtimeCampaignsResponse.getCampaigns()) {
                            // Campaigns match on app ID via TextUtils.equals, which treats two
                            // null IDs as equal; the first match ends the scan.
                            if (TextUtils.equals(installedCampaign.getAppID(), targetCampaign.getAppID())) {
                                isInstalled = true;
                                break;
                            }
                        }
                    }

                    // An installed match is opened directly, with InstalledCampaignOpenListener
                    // reporting the result; otherwise the target campaign is opened in the store
                    // with OpenStoreListener.
                    if (isInstalled) {
                        if (AdLog.debug) {
                            AdLog.log("trace_Offerwalladjoe openInstalledCampaign ");
                        }
                        if (activity != null && !activity.isDestroyed() && !activity.isFinishing()) {
                            PlaytimeStudio.openInstalledCampaign(activity, targetCampaign, new InstalledCampaignOpenListener(PlaytimeManager.this));
                        }
                        return;
                    }
                    if (AdLog.debug) {
                        AdLog.log("trace_Offerwall privonor openInStore");
                    }
                    if (activity != null && !activity.isDestroyed() && !activity.isFinishing()) {
                        PlaytimeStudio.openInStore(activity, targetCampaign, new OpenStoreListener(PlaytimeManager.this));
                    }

                }
            }
        });
    }
}
