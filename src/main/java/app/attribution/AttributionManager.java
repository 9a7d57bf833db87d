/*
 * Turns attribution signals into a request to open one book and reports each step to analytics.
 * The signals are campaign strings from attribution callbacks, a server lookup keyed by
 * advertising id, conversion-data maps, deeplink URIs and a prefixed clipboard payload. Campaigns
 * that start with "bn_" are split on "_", so parts 1, 2 and 3 become channel code, book id and
 * token. Each source adds its own paramType code and goes through openCampaignBook and
 * launchBookPage (or openClipInfo for clips), which fill a Bundle for Navigator.markBookOpened and
 * log the deeplink. One shared instance holds the pending clip, the bookOpened gate, the Rx
 * subscriptions and the retry counter; the small Runnable tasks in this package read and drive
 * these fields.
 */
package app.attribution;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import app.adapter.TrackParams;
import app.analytics.BigDataReporter;
import app.analytics.EventLogger;
import app.analytics.StartupTracker;
import in.ApiClient;
import app.chapter.ApiClientFactory;
import app.chapter.PayPreloader;
import Uwe.ClipboardUtils;
import app.format.DurationFormatter;
import valrivex.LogHelper;
import com.ixtarex.buenovela.net.BaseObserver;
import app.network.BookApi;
import app.network.NovelApiService;
import app.network.ThreadPools;
import com.lib.http.common.RxObManager;
import io.reactivex.disposables.Disposable;
import app.startup.StartupState;
import app.startup.DebugLog;
import app.tasks.MapBuilder;
import app.util4.AppLogger;
import app.util4.GsonUtils;
import app.util4.JsonUtils2;
import app.util4.ListUtils;
import app.util4.Navigator;
import app.util4.SpHelper;
import app.util4.TextFormatUtils;
import app.viewmodel.MainViewModel;
import app.viewmodel.MessageForwarder;
import app.viewmodel.NoOpMessageListener;

import app.tasks.MapBuilder;
import com.ixtarex.buenovela.R;
import com.ixtarex.buenovela.db.entity.Book;
import com.ixtarex.buenovela.db.entity.Chapter;
import com.ixtarex.buenovela.log.SensorLog;
import com.ixtarex.buenovela.model.BizInfo;
import com.ixtarex.buenovela.model.ClipInfo;
import com.ixtarex.buenovela.model.ForceBookModel;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.util.HashMap;
import java.util.Random;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.json.JSONObject;
import jn.AppReporter;

/**
 * State lives in public mutable fields that are read and written from background tasks without
 * locking; only creation of the shared instance is synchronized.
 */
public final class AttributionManager {

    public static int launchCount = 0;

    public static long lastShownTime = 0;


    /**
     * volatile lets the double-checked locking in getInstance publish a fully built instance to
     * other threads.
     */
    public static volatile AttributionManager instance;

    // 待处理的 clip
    public ClipInfo pendingClip = null;

    // clipboard 检查完成标记
    public boolean clipChecked = false;

    /**
     * Collects the subscription from each fetchAttribution request so the requests can be disposed
     * together.
     */
    public final RxObManager disposables = new RxObManager();

    /**
     * While true, fetchAttribution returns at once, and openPendingClip only logs a waiting clip
     * and drops it instead of opening it.
     */
    public boolean bookOpened = false;

    /** While set, the install referrer is not uploaded again and a late reply is ignored. */
    public boolean referrerUploaded = false;

    /** Attribution state of this instance; the main screen sets 100 when it is destroyed. */
    public int state;

    /** The reporter whose subscription the main screen disposes when it is destroyed. */
    public AppReporter reporter;

    /**
     * 获取单例实例
     */
    public static AttributionManager getInstance() {
        // The check is repeated inside the lock because two threads can both see null before
        // either enters it; only the first one constructs the instance.
        if (instance == null) {
            synchronized (AttributionManager.class) {
                if (instance == null) {
                    instance = new AttributionManager();
                }
            }
        }
        return instance;
    }

    // ========== 上报 ==========
    public static void onReferrerResult(AttributionManager me,
                                    String bookId,
                                    String campaign,
                                    String channelCode,
                                    String originContent,
                                    String link,
                                    int paramType) {
        // Builds one flat event map; note that the link argument is stored under "clickTime", not
        // under a link key.
        HashMap<String, Object> params = new HashMap<>();
        TrackParams.putParams(paramType, "result", "bookId", bookId, params);
        params.put("clickTime", link);
        params.put("campaign", campaign);
        params.put("channelCode", channelCode);
        params.put("originContent", originContent);

        EventLogger.report("referrer", params);
    }

    // ========== Adjust ==========
    public void onAdjustAttribution(String campaign, String origin, String link) {
        // The attribution event is reported first, so even an empty campaign is logged before the
        // method falls back to the server lookup.
        String adjustId = SpHelper.getAdjustId();
        HashMap params = MapBuilder.of(
                "attribution", origin,
                "campaign", campaign
        );
        params.put("adjustId", adjustId);
        EventLogger.report("attribution", params);

        // With no campaign from the callback, the server is asked for one instead;
        // fetchAttribution applies its own gates and retries.
        if (TextUtils.isEmpty(campaign)) {
            getInstance().fetchAttribution();
            return;
        }
        if (AppLogger.debugEnabled) {
            DebugLog.log("adjust campaign::  ", campaign);
        }

        // Campaigns that do not start with "bn_" are only reported. Example: "bn_ch01_123_tok"
        // splits into ["bn","ch01","123","tok"], giving channel ch01, book 123 and token tok;
        // "bn_ch01_123" has three parts and is dropped.
        if (campaign.startsWith("bn_")) {
            String[] parts = campaign.split("_");
            if (parts.length < 4) return;

            String channelCode = parts[1];
            String bookId = parts[2];
            // A link shaped like "ggzsj_c2_456_x" overrides the channel and book with c2 and 456,
            // but the token still comes from the campaign's fourth part.
            if (link != null && link.startsWith("ggzsj_")) {
                String[] linkParts = link.split("_");
                if (linkParts.length >= 4) {
                    channelCode = linkParts[1];
                    bookId = linkParts[2];
                }
            }

            if (AppLogger.debugEnabled) {
                AppLogger.logDebug("adjust  onAttributionChangedResult:: " + campaign);
            }
            // paramType "3" tags this source. The campaign is passed as both deeplink and bn, so
            // launchBookPage also stores it under "cam".
            openCampaignBook(channelCode, bookId, parts[3], "3", campaign, campaign);
        }
    }

    // ========== Dpcam ==========
    public void onDpCamAttribution(String campaign) {
        // Same "bn_" parsing as onAdjustAttribution, but nothing is reported and an empty campaign
        // returns without any fallback lookup; paramType "17" tags this source.
        if (TextUtils.isEmpty(campaign)) {
            return;
        }
        if (AppLogger.debugEnabled) {
            DebugLog.log("adjust dpCam::  ", campaign);
        }

        if (campaign.startsWith("bn_")) {
            String[] parts = campaign.split("_");
            if (parts.length < 4) return;

            String channelCode = parts[1];
            String bookId = parts[2];
            String token = parts[3];

            if (AppLogger.debugEnabled) {
                AppLogger.logDebug("adjust  onAttributionChangedResult:: " + campaign);
            }
            openCampaignBook(channelCode, bookId, token, "17", campaign, campaign);
        }
    }


    // ========== Clipboard / Deeplink ==========
    public boolean isBuenovelaDeeplink(String data) {
        // Matches on the fixed scheme prefix and on "bid" appearing anywhere in the string, so
        // "bid" inside another parameter name also passes.
        if (TextUtils.isEmpty(data)) {
            return false;
        }
        return data.startsWith("buenovela://") && data.contains("bid");
    }

    /**
     * 处理剪贴板 deferreddeeplink
     */
    public static boolean handleClipboard() {

        // Reads only the first clipboard item and acts only on text prefixed "xlq_"; the context
        // comes from StartupState, so that must be set before this runs.
        Context context = StartupState.getContext();

        String resultString = "";
        try {
            ClipboardManager clipboard = (ClipboardManager) context
                    .getApplicationContext()
                    .getSystemService(Context.CLIPBOARD_SERVICE);

            if (clipboard != null) {
                ClipData clipData = clipboard.getPrimaryClip();
                if (clipData != null && clipData.getItemCount() > 0) {
                    ClipData.Item item = clipData.getItemAt(0);
                    String text = String.valueOf(item.coerceToText(context));

                    if (text.startsWith("xlq_")) {
                        // Clearing the clipboard consumes the payload, so a later call finds
                        // nothing and returns false.
                        clipboard.setText("");
                        // String.replace removes every occurrence of "xlq_", not just the leading
                        // one.
                        resultString = text.replace("xlq_", "");

                        if (AppLogger.debugEnabled) {
                            AppLogger.logDebug("ClipboardStr:::" + resultString);
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Any failure while reading the clipboard leaves the result empty, so the method ends
            // by returning false.
            resultString = "";
        }

        ClipInfo clipInfo = null;

        if (!TextUtils.isEmpty(resultString)) {
            try {
                // A decode or JSON failure is caught just below and leaves clipInfo null, which
                // also makes the method return false.
                String clipData = ClipboardUtils.decode(resultString);
                JSONObject json = new JSONObject(clipData);
                if (AppLogger.debugEnabled) {
                    AppLogger.logDebug(json.toString());
                }

                String bookId = json.optString("bookId");
                // Missing keys become defaults: optString gives "" unless a fallback is passed,
                // cIndex becomes 0 and andRef becomes false.
                String cId = json.optString("cId", "");
                int cIndex = json.optInt("cIndex", 0);
                String pixelId = json.optString("pixelId");
                String media = json.optString("media");

                String channelCode = json.optString("channelCode");
                if (channelCode.length() > 0) {
                    channelCode = channelCode.trim();
                }

                String token = json.optString("token");
                // Only url and campaign are URL-decoded; the single-argument URLDecoder.decode
                // uses the platform default charset.
                String url = URLDecoder.decode(json.optString("url"));
                String fbp = json.optString("fbp");
                String fbc = json.optString("fbc");
                String shareCode = json.optString("shareCode");
                String campaign = json.optString("campaign");
                String gclid = json.optString("gclid");
                campaign = URLDecoder.decode(campaign);
                boolean andref = json.optBoolean("andRef");
                String ua = json.optString("ua");
                String ip = json.optString("ip");

                clipInfo = new ClipInfo();
                clipInfo.setBookId(bookId);
                clipInfo.setChapterId(cId);
                clipInfo.setCampaign(campaign);
                clipInfo.setChannelCode(channelCode);
                clipInfo.setToken(token);
                clipInfo.setUrl(url);
                clipInfo.setFbc(fbc);
                clipInfo.setFbp(fbp);
                clipInfo.setShareCode(shareCode);
                clipInfo.setUa(ua);
                clipInfo.setIp(ip);
                clipInfo.setGclid(gclid);
                clipInfo.setAndRef(andref);
                clipInfo.setcIndex(cIndex);
                clipInfo.setPixelId(pixelId);
                clipInfo.setMedia(media);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        try {
            if (clipInfo != null) {
                // paramType "4" tags a clipboard open, and the clip's toString is logged as the
                // deeplink data; true is returned only once the open call completes without
                // throwing.
                openClipInfo(clipInfo, clipInfo.toString(), "4");
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return false;
    }

    /**
     * Does nothing while paused or once the splash flag is set, and sets that flag itself when it
     * picks a book, so at most one forced book is chosen until the flag is cleared elsewhere.
     */
    public static void forcePullUpBooks(ForceBookModel forceBookModel, NoOpMessageListener listener) {

        if (StartupState.paused) {
            return;
        }

        if (StartupState.splashShown) {
            return;
        }

        if (ListUtils.isEmpty(forceBookModel.forcePullUpBooks)) {
            if (AppLogger.debugEnabled) {
                AppLogger.logDebug("XXX====> forcePullUpBooks is null");
            }
            return;
        }

        String userId = SpHelper.getNonEmptyString("sp.user.id");
        if (TextUtils.isEmpty(userId)) {
            if (AppLogger.debugEnabled) {
                AppLogger.logDebug("XXX====> UserId is null");
            }
            return;
        }

        for (ForceBookModel.Info forcePullUpBook : forceBookModel.forcePullUpBooks) {

            int gender = SpHelper.getGender();
            // Maps the stored gender to the entry's code: 1 becomes 2, 2 becomes 3, and any other
            // value becomes 1. Entries with a different code are skipped.
            int currentGender = gender == 1 ? 2 : gender == 2 ? 3 : 1;

            if (currentGender != forcePullUpBook.getGender()) {
                continue;
            }

            // A matching entry with no tail list or no books ends the whole loop, not just this
            // entry.
            if (ListUtils.isEmpty(forcePullUpBook.getIntegerList())
                    || ListUtils.isEmpty(forcePullUpBook.getBooks())) {
                if (AppLogger.debugEnabled) {
                    AppLogger.logDebug("XXX====> book is null");
                }
                break;
            }

            // The last character of the user id selects users: for id "10457" the tail is "7", and
            // if the entry's list does not contain it the method returns without trying later
            // entries.
            String currentUserId = SpHelper.getNonEmptyString("sp.user.id");
            String tail = null;
            if (!TextUtils.isEmpty(currentUserId)) {
                tail = currentUserId.substring(currentUserId.length() - 1);
            }

            if (!forcePullUpBook.getIntegerList().contains(tail)) {
                return;
            }

            Random random = new Random();
            int i = random.nextInt(2);
            // With one book the index is 0; otherwise it is 0 or 1 at random, so only the first
            // two books can be picked.
            int idx = forcePullUpBook.getBooks().size() == 1 ? 0 : i;

            Book book = (Book) forcePullUpBook.getBooks().get(idx);
            if (book == null) {
                return;
            }

            // Because referrer is set to "8" here, the source chosen a few lines below is
            // "qdtjylq" on this path.
            StartupState.referrer = "8";
            StartupState.splashShown = true;

            String bookId = book.bookId;

            // 加载书籍
            MainViewModel vm = listener.viewModel;

            if (!TextUtils.isEmpty(bookId) && !TextUtils.equals(bookId, "0")) {
                String source = TextUtils.equals(StartupState.referrer, "8")
                        ? "qdtjylq"
                        : "dbnzs";

                getInstance().loadBook(bookId, 0L,
                        source,
                        new MessageForwarder(vm));
            } else {
                if (AppLogger.debugEnabled) {
                    AppLogger.logError("XXX====> bookId is null");
                }
            }

            if (AppLogger.debugEnabled) {
                StringBuilder builder = new StringBuilder("XXX====> initDBSConfig,bookId is ");
                LogHelper.appendAndLog(book.bookId, builder);
            }

            String pop = "1";
            String ref = "8";
            String sub = "";
            String pos = "";
            // Time elapsed since StartupState.lastInterTime, reported with the exposure.
            String duration = DurationFormatter.formatDuration(
                    new StringBuilder(),
                    System.currentTimeMillis() - StartupState.lastInterTime,
                    ""
            );

            // The exposure uses pop "1" and ref "8" with empty sub and pos, together with the
            // formatted elapsed time.
            BigDataReporter.logBookAction(book.bookId,
                    pop,
                    ref,
                    duration,
                    sub,
                    pos);

            SensorLog.getInstance().hwdbs(book.bookId, pop, ref);
            // Returns after the first entry that gets this far, so each call loads and reports at
            // most one book.
            return;
        }
    }

    /**
     * Ids that are empty or "0" are ignored. Otherwise PayPreloader fetches chapter info: on
     * success a QuickOpenBookTask runs in the background with the cached chapter and the callback;
     * on failure a background task gets code 2, the book id and the source, and the callback is
     * not invoked.
     */
    public void loadBook(String bookId, long chapterId,
                         String source,
                         ResultCallback callback) {

        if (TextUtils.isEmpty(bookId) || TextUtils.equals(bookId, "0")) {
            if (AppLogger.debugEnabled) {
                AppLogger.logError("XXX====> bookId is null");
            }
            return;
        }

        PayPreloader.LoadCallback cb = new PayPreloader.LoadCallback() {

            @Override
            public void onStart() {
                // ignore
            }

            @Override
            public void onLoaded(String bookId, Chapter cache) {
                ThreadPools.executeBackground(
                        new QuickOpenBookTask(bookId, source, cache, callback));
            }

            @Override
            public void onFail(String message) {
                ThreadPools.executeBackground(
                        new com.appsflyer.internal.pqd_2(2, bookId, source));
            }
        };
        PayPreloader.getInstance().loadChapterInfo(chapterId, bookId, cb);
    }

    /**
     * Types "1" and "2" are tracked as "deeplink" and every other code, including "4" and "5", as
     * "attribution". Unlike launchBookPage, this does not set the "open.single.book" preference.
     */
    public static void openClipInfo(ClipInfo clipInfo, String data, String paramType) {
        if (AppLogger.debugEnabled) {
            AppLogger.logDebug("CLIP:clipInfo=" + clipInfo);
        }
        Bundle args = new Bundle();
        args.putSerializable("clipInfo", clipInfo);
        args.putString("paramType", paramType);
        args.putString("deeplink", data);

        String type =
                (TextUtils.equals(paramType, "2") || TextUtils.equals(paramType, "1"))
                        ? "deeplink"
                        : "attribution";

        StartupTracker.getInstance().onDirectContent(type);
        Navigator.markBookOpened(args);
        BigDataReporter.getInstance().logDeeplink(data, paramType);
    }

    /**
     * When a book is already open, the clip is only logged as JSON with type "5" and pendingClip
     * is cleared; otherwise it is opened with type "5" and pendingClip is left as it was.
     */
    public void openPendingClip(ClipInfo ci) {
        if (ci == null) return;
        try {
            if (bookOpened) {
                String json = GsonUtils.toJson(ci);
                BigDataReporter.getInstance().logDeeplink(json, "5");
                pendingClip = null;
                return;
            }
            openClipInfo(ci, ci.toString(), "5");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Runs only while no book is open, the stored state is active and an advertising id exists,
     * then asks the server for the campaign tied to that id.
     */
    public void fetchAttribution() {
        if (bookOpened) {
            return;
        }

        if (!SpHelper.isStateActive()) {
            return;
        }

        String adId = SpHelper.getAdjustId();
        if (TextUtils.isEmpty(adId)) {
            return;
        }
        if (AppLogger.debugEnabled) {
            AppLogger.logDebug("XXX====> 执行getAttributionInfo");
        }

        BookApi.getInstance();
        BaseObserver observer = new BaseObserver() {
            @Override
            public void onError(int code, String msg) {
                // A request error, a null result and an empty campaign each schedule a retry; a
                // campaign that does not start with "bn_" or has fewer than four parts ends
                // without one.
                scheduleRetry(AttributionManager.this);
            }

            @Override
            public void onSubscribe(Disposable disposable) {
                disposables.add(disposable);
            }

            @Override
            public void onSuccess(Object result) {
                BizInfo bizInfo = (BizInfo) result;
                if (bizInfo == null) {
                    scheduleRetry(AttributionManager.this);
                    if (AppLogger.debugEnabled) {
                        AppLogger.logDebug("XXX====> onAttributionChanged:: bizInfo is null ");
                    }
                    return;
                }
                String campaign = bizInfo.getCampaign();
                if (TextUtils.isEmpty(campaign)) {
                    scheduleRetry(AttributionManager.this);
                    if (AppLogger.debugEnabled) {
                        AppLogger.logDebug("XXX====> onAttributionChanged:: campaignStr is null ");
                    }
                    return;
                }
                if (AppLogger.debugEnabled) {
                    DebugLog.log("XXX====> campaign::  ", campaign);
                }
                if (campaign.startsWith("bn_")) {
                    String[] params = campaign.split("_");
                    if (params.length < 4) {
                        return;
                    }

                    if (AppLogger.debugEnabled) {
                        AppLogger.logDebug("XXX====>  onAttributionChangedResult:: " + campaign);
                    }

                    String channelCode = params[1];
                    String bookId = params[2];
                    String token = params[3];

                    // paramType "7" tags a campaign that came from the server lookup.
                    openCampaignBook(channelCode, bookId, token, "7", campaign, campaign);
                }
            }
        };
        ApiClient apiClient = ApiClientFactory.getClient();
        HashMap params = MapBuilder.of("adid", adId);
        apiClient.applySchedulers(apiClient.retrofit.create(NovelApiService.class).getAttributionInfo(params))
                .subscribe(observer);
    }

    /**
     * Only incremented in scheduleRetry, so at most 10 delayed retries are scheduled for an
     * instance.
     */
    public int retryCount = 0;

    /**
     * Each retry posts a RetryAttributionTask with a delay of 2000; once the count reaches 10,
     * failures are dropped silently.
     */
    public static void scheduleRetry(AttributionManager manager) {
        if (manager.retryCount < 10) {
            manager.retryCount++;
            ThreadPools.executeDelayed(new RetryAttributionTask(manager), 2000);
        }
    }

    /**
     * Accepts only URIs whose scheme equals the app's common scheme string resource and that carry
     * a bid. cid, token and the other query values may be null, and paramType "1" makes this count
     * as a deeplink.
     */
    public void launchReceivedDeeplink(Uri deeplink, String campaign) {
        if (deeplink == null) {
            return;
        }

        if (AppLogger.debugEnabled) {
            AppLogger.logDebugDetailed("adjust launchReceivedDeeplink::  " + deeplink.toString());
        }

        if (!TextUtils.equals(deeplink.getScheme(),
                TextFormatUtils.getStringRes(R.string.app_common_scheme))) {
            return;
        }

        try {
            String bid = deeplink.getQueryParameter("bid");
            String cid = deeplink.getQueryParameter("cid");
            String channelCode = deeplink.getQueryParameter("channelCode");
            String token = deeplink.getQueryParameter("token");
            String shareCode = deeplink.getQueryParameter("shareCode");
            String media = deeplink.getQueryParameter("media");

            if (TextUtils.isEmpty(bid)) {
                return;
            }

            launchBookPage(channelCode, bid, cid, token, "1", shareCode,
                    deeplink.toString(), campaign, media);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Campaign opens always target chapter "0" with empty shareCode and media.
     */
    public void openCampaignBook(String channelCode,
                                 String bookId,
                                 String utmContent,
                                 String paramType,
                                 String deeplink,
                                 String bn) {

        launchBookPage(channelCode, bookId, "0", utmContent, paramType, "", deeplink, bn, "");
    }

    /**
     * The utmContent argument is stored under the "token" key. "cam" is added only when the
     * deeplink text itself starts with "bn_", and the "open.single.book" preference is set on
     * every call.
     */
    public void launchBookPage(String channelCode,
                               String bookId,
                               String chapterId,
                               String utmContent,
                               String paramType,
                               String shareCode,
                               String deeplink,
                               String bn,
                               String media) {

        Bundle args = new Bundle();
        args.putString("channelCode", channelCode);
        args.putString("bid", bookId);
        args.putString("cid", chapterId);
        args.putString("token", utmContent);
        args.putString("paramType", paramType);
        args.putString("shareCode", shareCode);
        args.putString("deeplink", deeplink);
        args.putString("media", media);

        if (!TextUtils.isEmpty(deeplink)
                && deeplink.startsWith("bn_")) {
            args.putString("cam", bn);
        }

        String type =
                (TextUtils.equals(paramType, "2") || TextUtils.equals(paramType, "1"))
                        ? "deeplink"
                        : "attribution";

        StartupTracker.getInstance().onDirectContent(type);
        Navigator.markBookOpened(args);

        SpHelper.setBoolean("open.single.book", true);
        BigDataReporter.getInstance().logDeeplink(deeplink, paramType);
    }

    /**
     * Prefers campaign_group_name when it starts with "bn_", otherwise campaign_name. For example,
     * group "x" with name "bn_c_9_t" opens book 9 on channel c. The type argument becomes the
     * paramType, and a non-String value causes a ClassCastException, which is caught.
     */
    public void onConversionData(String type, HashMap conversionData) {
        if (conversionData == null) {
            return;
        }

        try {
            if (AppLogger.debugEnabled) {
                AppLogger.logDebugDetailed(JsonUtils2.mapToJsonString(conversionData));
            }

            String campaignGroup = (String) conversionData.get("campaign_group_name");

            String target = (campaignGroup != null
                    && !TextUtils.isEmpty(campaignGroup)
                    && campaignGroup.startsWith("bn_"))
                    ? campaignGroup : (String) conversionData.get("campaign_name");

            if (target == null || TextUtils.isEmpty(target) || !target.startsWith("bn_")) {
                return;
            }

            String[] params = target.split("_");
            if (params.length < 4) {
                return;
            }

            String channelCode = params[1];
            String bookId = params[2];
            String utmContent = params[3];

            openCampaignBook(channelCode, bookId, utmContent, type, target, target);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Decrypts AES-GCM with a 128-bit tag and returns the UTF-8 text, or null when decryption or
     * tag verification fails; malformed hex is not caught here and comes out of hexToBytes
     * instead.
     */
    public static String decryptAes(String encryptedHex, String ivHex) {
        byte[] key = hexToBytes("YOUR_AES_KEY_HEX");
        byte[] encrypted = hexToBytes(encryptedHex);
        byte[] iv = hexToBytes(ivHex);
        try {
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            SecretKeySpec secretKey = new SecretKeySpec(key, "AES");

            GCMParameterSpec gcmSpec = new GCMParameterSpec(128, iv);
            cipher.init(Cipher.DECRYPT_MODE, secretKey, gcmSpec);

            byte[] decrypted = cipher.doFinal(encrypted);

            return new String(decrypted, StandardCharsets.UTF_8
            );

        } catch (GeneralSecurityException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Parses "k=v&k=v" text with UTF-8 decoding and returns the utm_content value. For example,
     * "a=1&utm_content=x%20y" gives "x y". A pair without "=" throws inside the try and is logged
     * and skipped, a later duplicate key overwrites an earlier one, and null is returned when
     * utm_content is absent.
     */
    public static String getUtmContent(String input) {
        if (TextUtils.isEmpty(input)) {
            return "";
        }

        HashMap<String, String> params = new HashMap<>();
        String[] pairs = input.split("&");

        for (String pair : pairs) {
            int index = pair.indexOf("=");
            try {
                String key = URLDecoder.decode(pair.substring(0, index), "UTF-8");
                String value = URLDecoder.decode(pair.substring(index + 1), "UTF-8");
                params.put(key, value);
            } catch (Exception e) {
                AppLogger.logError("Exception::: " + e.getMessage());
            }
        }

        return params.get("utm_content");
    }

    /**
     * Two hex characters form each byte, so "0aFF" gives {10, -1}. A non-hex character makes
     * Character.digit return -1 and changes that byte without throwing, while odd-length input
     * throws on the final charAt(i + 1).
     */
    public static byte[] hexToBytes(String hex) {
        int len = hex.length();
        byte[] bytes = new byte[len / 2];
        for (int i = 0; i < len; i += 2) {
            bytes[i / 2] = (byte) ((Character.digit(hex.charAt(i), 16) << 4)
                    + Character.digit(hex.charAt(i + 1), 16));
        }
        return bytes;
    }

    /**
     * Passed from loadBook into QuickOpenBookTask; it receives the id of the book that was opened.
     */
    public interface ResultCallback {
        void onResult(String bookId);
    }
}
