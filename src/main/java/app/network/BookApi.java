/*
 * Sends the app's server requests, one static method per call. Most methods build a HashMap of
 * request fields from their arguments, stored UserPrefs values or device info, then get the shared
 * ApiClient from ApiClientFactory, create a NovelApiService from the client's retrofit object,
 * pass the chosen endpoint's call through ApiClient.request and subscribe the caller's observer,
 * so replies reach callers only through that observer or callback. No request method returns a
 * value, and none reads the singleton instance. Shared state is limited to that lazily built
 * instance, StartupState.lastSyncTime written by reportAppStartup, and UserPrefs read by several
 * methods. Many later methods only forward their arguments, unchanged, to an earlier request
 * method.
 */
package app.network;

import android.os.Build;
import android.text.TextUtils;


import app.tasks.MapBuilder;

import com.ixtarex.buenovela.AppContext;
import com.ixtarex.buenovela.helper.AuthorizationHelper;
import com.ixtarex.buenovela.net.BaseObserver;
import com.ixtarex.buenovela.model.RewardCpm;
import com.ixtarex.buenovela.model.SimpleBook;
import com.ixtarex.buenovela.model.WebNotifyAuthorizeVo;
import com.google.gson.Gson;
import com.lib.admanager.core.PreloadAppOpenHelper;
import com.lib.admanager.core.PreloadMaxInterAdHelper;
import com.lib.admanager.core.PreloadMaxRewardAdHelper;
import com.lib.admanager.utils.SpAdmobUtils;

import in.ApiClient;

import app.adapter.TrackParams;

import util.runnable.MapUtil;

import app.chapter.ApiClientFactory;
import app.chapter.ChapterLoadCallback;

import reporting.EventReporter;

import app.startup.StartupState;

import app.util4.AppLogger;
import app.util4.DeviceInfoUtils;
import app.util4.UserPrefs;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

/**
 * A final holder of static request methods; the only instance state is the singleton reference,
 * and callers can use every request without creating or fetching an object.
 */
public final class BookApi {

    /**
     * Assigned only inside getInstance; no static request method in this class reads it, so it
     * matters only to code that holds the object itself.
     */
    public static BookApi instance;

    /**
     * StartupState.ensureInit runs on every call, before the null check, not only on first
     * creation. The second null check inside the lock stops two threads that both saw null from
     * each building an instance.
     */
    public static BookApi getInstance() {
        StartupState.ensureInit();
        if (instance == null) {
            synchronized (BookApi.class) {
                if (instance == null) {
                    instance = new BookApi();
                }
            }
        }
        return instance;
    }

    /**
     * Both lists are put into the map unchanged under bookIds and recommendBookIds and sent to
     * getShelfBook; the raw ArrayList types mean nothing here checks element types, and a null
     * list is stored as a null value.
     */
    public static void deleteShelfBooks(ArrayList bookIds, ArrayList recommendBookIds, BaseObserver subscriber) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("bookIds", bookIds);
        params.put("recommendBookIds", recommendBookIds);
        AppContext context = AppContext.getInstance();
        ApiClient apiClient = ApiClientFactory.getClient();
        apiClient.request(apiClient.retrofit.create(NovelApiService.class).getShelfBook(params))
                .subscribe(subscriber);
    }


    /**
     * bookId is placed by MapBuilder.of, and the two page numbers are handed to MapUtil.putTwo
     * with the keys chapterType and pageNo, so that helper's argument order decides which number
     * goes under which key; the request goes to getEditChapterList.
     */
    public static void fetchChapterPage(String bookId, int pageNo, int pageSize, BaseObserver subscriber) {
        HashMap<String, Object> queryParams = MapBuilder.of("bookId", bookId);
        MapUtil.putTwo(pageNo, queryParams, "chapterType", pageSize, "pageNo");

        AppContext context = AppContext.getInstance();
        ApiClient client = ApiClientFactory.getClient();
        client.request(client.retrofit.create(NovelApiService.class).getEditChapterList(queryParams))
                .subscribe(subscriber);
    }

    /**
     * Sends the chapter count and latest chapter id the caller already has, with bookId, to
     * getChapterList; bookId comes last in the signature, and the getChapterCatalog,
     * loadChapterOrders and four-argument loadChapters methods all forward here with the same
     * order.
     */
    public static void updateBookChapterInfo(int chapterCount, long latestChapterId, BaseObserver subscriber, String bookId) {
        HashMap<String, Object> params = MapBuilder.of("bookId", bookId);
        params.put("chapterCount", chapterCount);
        params.put("latestChapterId", latestChapterId);

        AppContext context = AppContext.getInstance();
        ApiClient client = ApiClientFactory.getClient();
        client.request(client.retrofit.create(NovelApiService.class).getChapterList(params))
                .subscribe(subscriber);
    }

    /**
     * Builds a comment request for addComment: bookId and content come from MapBuilder.of, and the
     * other values are added one by one below.
     */
    public static void addComment(String bookId, long chapterId, String content,
                                              int referId, int level, int score, String paragraphId,
                                              BaseObserver subscriber) {
        HashMap<String, Object> params = MapBuilder.of("bookId", bookId, "content", content);
        params.put("referId", referId);
        params.put("chapterId", chapterId);
        // level and paragraphId go to EventReporter.putStringAndInt together with the keys
        // paragraphId and type, so that helper writes both entries into params.
        EventReporter.putStringAndInt(level, "paragraphId", paragraphId, "type", params);
        // The star value travels under the key rate, not score.
        params.put("rate", score);
        AppContext context = AppContext.getInstance();
        ApiClient client = ApiClientFactory.getClient();
        client.request(client.retrofit.create(NovelApiService.class).addComment(params))
              .subscribe(subscriber);
    }

    /**
     * Each list goes under a key chosen by its position: the second list as innerBooks, the third
     * as normalBooks, the fourth as recommendBooks, the fifth as marketingBooks and the sixth as
     * bookChapters; the request goes to syncShelf.
     */
    public static void submitShelfBooks(boolean hasReadData,
                                        ArrayList<SimpleBook> innerBooks,
                                        ArrayList<SimpleBook> bookIds,
                                        ArrayList<SimpleBook> chapterIds,
                                        ArrayList<SimpleBook> chapterNames,
                                        ArrayList<SimpleBook> chapterStatus,
                                        BaseObserver subscriber) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("innerBooks", innerBooks);
        params.put("normalBooks", bookIds);
        params.put("recommendBooks", chapterIds);
        params.put("marketingBooks", chapterNames);
        params.put("bookChapters", chapterStatus);
        // shelfStyleType is the constant 0 on every call, whatever style the shelf shows; the
        // style value of syncShelfBooks is not part of this request.
        params.put("shelfStyleType", 0);
        // hasReadData is sent as queryExpireBonus, so this first boolean argument is the only part
        // of the request the caller toggles besides the lists.
        params.put("queryExpireBonus", hasReadData);

        AppContext context = AppContext.getInstance();
        ApiClient client = ApiClientFactory.getClient();
        client.request(client.retrofit.create(NovelApiService.class).syncShelf(params))
              .subscribe(subscriber);
    }

    /**
     * styleType and the constant 0 go to MapUtil.putTwo with the keys multiBookStyle and
     * multiBookStyleIndex; that helper's argument order decides which value lands under which key.
     */
    public static void syncShelfBooks(int styleType, List<String> bookIds, BaseObserver subscriber) {
        HashMap<String, Object> params = new HashMap<>();
        MapUtil.putTwo(0, params,
                "multiBookStyle", styleType,
                "multiBookStyleIndex");
        // The id list is sent as given under shelfBookIds; an empty list stays empty and a null
        // list is stored as null before the request to getShelfOperationV2.
        params.put("shelfBookIds", bookIds);

        // 发起请求
        AppContext context = AppContext.getInstance();
        ApiClient apiClient = ApiClientFactory.getClient();
        apiClient.request(apiClient.retrofit.create(NovelApiService.class).getShelfOperationV2(params))
                .subscribe(subscriber);
    }

    /**
     * Reports app launch to the bootstrap endpoint with the launch type, first-install flag and
     * device details.
     */
    public static void reportAppStartup(String userId, String adId, boolean isNewUser, BaseObserver subscriber) {
        // lastSyncTime is set to the current wall-clock time before the request is built or sent,
        // so it marks each attempt, whether or not the server answers.
        StartupState.lastSyncTime = System.currentTimeMillis();

        // startupType is 0 by default, 1 when UserPrefs.isStateActive() is true, and 2 when
        // UserPrefs.state is 2. The active check wins if both conditions hold.
        int type = 0;
        if (UserPrefs.isStateActive()) {
            type = 1;
        } else if (UserPrefs.state == 2) {
            type = 2;
        }

        // MODEL is read directly, while RELEASE is read inside a try; if reading RELEASE throws,
        // the os field is sent as an empty string and the request still goes out.
        String model = Build.MODEL;
        String systemVersion;
        try {
            systemVersion = Build.VERSION.RELEASE;
        } catch (Exception e) {
            systemVersion = "";
        }

        // Keys follow position: adId, the second argument, is sent as distinctId and userId, the
        // first, as anonymousId; the bootstrap method passes its anonymousId first and distinctId
        // second, so each value lands under the key of the same name.
        HashMap<String, Object> params = MapBuilder.of("distinctId", adId, "anonymousId", userId);
        params.put("startupType", type);
        params.put("firstInstall", isNewUser);
        params.put("os", systemVersion);
        params.put("sysModel", model);
        // The user agent is fetched from DeviceInfoUtils on each call, the same way
        // submitTrackingData and submitAttributionData add it.
        params.put("userAgent", DeviceInfoUtils.getUserAgent());

        AppContext context = AppContext.getInstance();
        ApiClient apiClient = ApiClientFactory.getClient();
        apiClient.request(apiClient.retrofit.create(NovelApiService.class).bootstrap(params))
                          .subscribe(subscriber);
    }

    /**
     * Keys follow position: the third argument is sent as bookId, the fourth as chapterId and the
     * int first argument as status, all to restoreChapterEdit.
     */
    public static void updateBookStatus(int bookId, BaseObserver subscriber, String bookName, String status) {
        HashMap<String, Object> params = MapBuilder.of("bookId", bookName, "chapterId", status);
        params.put("status", bookId);

        AppContext context = AppContext.getInstance();
        ApiClient apiClient = ApiClientFactory.getClient();
        apiClient.request(apiClient.retrofit.create(NovelApiService.class).restoreChapterEdit(params))
                .subscribe(subscriber);
    }

    /**
     * Combines two sources: a JSON string stored in UserPrefs, turned into a WebNotifyAuthorizeVo
     * by Gson, and the current notification permission from AuthorizationHelper.
     */
    public static void updatePushAuthorization(BaseObserver subscriber) {
        HashMap<String, Object> params = new HashMap<>();
        String authSetting = UserPrefs.getAuthorizationSetting();

        // An empty or null stored setting skips parsing, so the request then carries no
        // webNotifyAuthorizeVo key at all; parsing happens only when some text is stored.
        if (!TextUtils.isEmpty(authSetting)) {
            WebNotifyAuthorizeVo authVo =
                    new Gson().fromJson(authSetting, WebNotifyAuthorizeVo.class);
            // Gson returns null for some inputs, such as the JSON literal null, so the object is
            // added only when parsing produced one.
            if (authVo != null) {
                params.put("webNotifyAuthorizeVo", authVo);
            }
        }

        // makes sure the helper instance exists before its state is read
        AuthorizationHelper.getInstance();
        // pushAuthorization is always present: 1 when notifications can be posted, 0 otherwise, so
        // the server gets the permission even when no stored setting exists.
        if (AuthorizationHelper.canPostNotifications()) {
            params.put("pushAuthorization", 1);
        } else {
            params.put("pushAuthorization", 0);
        }

        AppContext context = AppContext.getInstance();
        ApiClient apiClient = ApiClientFactory.getClient();
        apiClient.request(apiClient.retrofit.create(NovelApiService.class).notifyAuthorize(params))
                .subscribe(subscriber);
    }

    /**
     * type is sent as channelCode, eventName as event and bookId as shareCode, to updateChannel;
     * submitAttributionData uses the same endpoint with these three keys plus the ad attribution
     * fields.
     */
    public static void submitTrackingData(String type, String eventName, String bookId, BaseObserver subscriber) {
        HashMap<String, Object> params = MapBuilder.of("channelCode", type, "event", eventName);
        params.put("shareCode", bookId);
        params.put("userAgent", DeviceInfoUtils.getUserAgent());

        AppContext context = AppContext.getInstance();
        ApiClient apiClient = ApiClientFactory.getClient();
        apiClient.request(apiClient.retrofit.create(NovelApiService.class).updateChannel(params))
                .subscribe(subscriber);
    }

    /**
     * All twelve strings go into the map unchanged, nulls included, under keys named like the
     * parameters, and the request goes to updateChannel.
     */
    public static void submitAttributionData(String channelCode, String event, String shareCode, String fbp,
                                                String fbc, String fbUrl, String campaign, String ua, String ip,
                                                String gclid, String pixelId, String media, BaseObserver subscriber) {
        HashMap<String, Object> params = MapBuilder.of("channelCode", channelCode, "event", event);
        params.put("shareCode", shareCode);
        params.put("fbp", fbp);
        params.put("fbc", fbc);
        params.put("fbUrl", fbUrl);
        params.put("campaign", campaign);
        params.put("ua", ua);
        params.put("ip", ip);
        params.put("gclid", gclid);
        params.put("pixelId", pixelId);
        params.put("media", media);
        // The device user agent is added as userAgent beside the ua argument, so the request
        // carries both values.
        params.put("userAgent", DeviceInfoUtils.getUserAgent());

        AppContext context = AppContext.getInstance();
        ApiClient apiClient = ApiClientFactory.getClient();
        apiClient.request(apiClient.retrofit.create(NovelApiService.class).updateChannel(params))
                .subscribe(subscriber);
    }

    /**
     * Sends a book reference to addChapterBonus; the constant 1 and paramName go to
     * TrackParams.putParams with the keys type and bookId.
     */
    public static void fetchShareBook(String paramName, BaseObserver subscriber) {
        AppContext context = AppContext.getInstance();
        ApiClient apiClient = ApiClientFactory.getClient();

        HashMap<String, Object> params = new HashMap<>();
        TrackParams.putParams(1, "type", "bookId", paramName, params);
        // shareCode is always sent, always as the empty string, whatever the caller passes.
        params.put("shareCode", "");

        apiClient.request(apiClient.retrofit.create(NovelApiService.class).addChapterBonus(params))
                .subscribe(subscriber);
    }

    /**
     * Sends the two values under variableChannelCode and variableBid to updateExtendInfo, the same
     * endpoint fetchLanguageConfig uses; the two requests differ only in their keys.
     */
    public static void fetchVariableBook(String paramName, String paramValue, BaseObserver subscriber) {
        HashMap<String, Object> params =
                MapBuilder.of("variableChannelCode", paramName, "variableBid", paramValue);

        AppContext context = AppContext.getInstance();
        ApiClient apiClient = ApiClientFactory.getClient();
        apiClient.request(apiClient.retrofit.create(NovelApiService.class).updateExtendInfo(params))
                .subscribe(subscriber);
    }

    /**
     * Sends no body; refreshAfterRecharge forwards here, so both names fetch the same user info.
     */
    public static void getBasicUserInfo(BaseObserver subscriber) {
        AppContext context = AppContext.getInstance();
        ApiClient apiClient = ApiClientFactory.getClient();
        apiClient.request(apiClient.retrofit.create(NovelApiService.class).getUserInfo())
                .subscribe(subscriber);
    }

    /**
     * paramValue is sent as pushId and gender as gender, to updateDevice.
     */
    public static void updatePushGender(String paramValue, String gender, BaseObserver subscriber) {
        HashMap<String, Object> params = MapBuilder.of("pushId", paramValue, "gender", gender);

        AppContext context = AppContext.getInstance();
        ApiClient apiClient = ApiClientFactory.getClient();
        apiClient.request(apiClient.retrofit.create(NovelApiService.class).updateDevice(params))
                .subscribe(subscriber);
    }

    /**
     * An empty map is still passed to getUserConfig, unlike the calls here that take no body;
     * fetchUserSettings forwards here.
     */
    public static void fetchSettings(BaseObserver subscriber) {
        HashMap<String, Object> params = new HashMap<>();
        AppContext context = AppContext.getInstance();
        ApiClient apiClient = ApiClientFactory.getClient();

        apiClient.request(apiClient.retrofit.create(NovelApiService.class).getUserConfig(params))
                .subscribe(subscriber);
    }

    /**
     * Sends no body to getNavList; requestStoreNav forwards here.
     */
    public static void getStoreNavigation(BaseObserver subscriber) {
        AppContext context = AppContext.getInstance();
        ApiClient apiClient = ApiClientFactory.getClient();
        apiClient.request(apiClient.retrofit.create(NovelApiService.class).getNavList())
                .subscribe(subscriber);
    }

    /**
     * langCode is sent under paramType, not as a language field, and paramValue as bookId, to
     * pullSingleBook; fetchSingleBookParam forwards here.
     */
    public static void fetchBookParam(String paramValue, String langCode, BaseObserver subscriber) {
        HashMap<String, Object> params = MapBuilder.of("bookId", paramValue, "paramType", langCode);

        AppContext context = AppContext.getInstance();
        ApiClient apiClient = ApiClientFactory.getClient();
        apiClient.request(apiClient.retrofit.create(NovelApiService.class).pullSingleBook(params))
                .subscribe(subscriber);
    }

    /**
     * Reads five stored ids from UserPrefs, each defaulting to an empty string when absent, and
     * sends them to getDialogActivity; getOpenScreenInfo forwards here.
     */
    public static void getDialogActivities(BaseObserver subscriber) {
        String activityIds = UserPrefs.getString("sp.activity_dialog_ids", "");
        String screenId = UserPrefs.getString("sp.screen.id", "");
        String shelfPendantId = UserPrefs.getString("sp.shelf.pendant.id", "");
        String storePendantId = UserPrefs.getString("sp.STORE.pendant.id", "");
        String vipStorePendantId = UserPrefs.getString("sp.vip_store.pendant.id", "");

        // The stored activity ids are joined by underscores, so "12_40" becomes the list ["12",
        // "40"]; Arrays.asList gives a fixed-size list, which is sent as is.
        List<String> activityIdList = Arrays.asList(activityIds.split("_"));

        HashMap<String, Object> params = new HashMap<>();
        params.put("excludeActivityIds", activityIdList);
        params.put("latestScreenId", screenId);
        // The put order differs from the read order: the store pendant id goes out as
        // latestPendantBooksId, the shelf pendant id as latestPendantLibraryId and the vip store
        // id as latestPendantMemberBooksId.
        params.put("latestPendantBooksId", storePendantId);
        params.put("latestPendantLibraryId", shelfPendantId);
        params.put("latestPendantMemberBooksId", vipStorePendantId);

        AppContext context = AppContext.getInstance();
        ApiClient apiClient = ApiClientFactory.getClient();
        apiClient.request(apiClient.retrofit.create(NovelApiService.class).getDialogActivity(params))
                .subscribe(subscriber);
    }

    /** Asks the current host whether it answers; HostSelector walks its host list with this. */
    public static void checkHealth(BaseObserver subscriber) {
        // A fresh empty map is the whole body; only the endpoint and the observer matter here.
        ApiClient apiClient = ApiClientFactory.getClient();
        apiClient.request(apiClient.retrofit.create(NovelApiService.class).checkHealth(new HashMap<>()))
                .subscribe(subscriber);
    }

    /**
     * Sends no body to importBookJson; the reply reaches the observer unchanged.
     */
    public static void fetchImportBooks(BaseObserver subscriber) {
        AppContext context = AppContext.getInstance();
        ApiClient apiClient = ApiClientFactory.getClient();
        apiClient.request(apiClient.retrofit.create(NovelApiService.class).importBookJson())
                .subscribe(subscriber);
    }

    /**
     * The same userId and type pair goes to followAuthor here and to pullBlackFan in
     * fetchUserRecord.
     */
    public static void followAuthor(String userId, int type, BaseObserver subscriber) {
        AppContext context = AppContext.getInstance();
        ApiClient apiClient = ApiClientFactory.getClient();
        HashMap<String, Object> params = MapBuilder.of("userId", userId);
        // type is boxed as an Integer; followUser, followBooks and updateFollow all forward here
        // unchanged, so they all reach followAuthor.
        params.put("type", type);

        apiClient.request(apiClient.retrofit.create(NovelApiService.class).followAuthor(params))
                .subscribe(subscriber);
    }

    /**
     * Builds the same userId and type map as followAuthor; only the endpoint differs.
     */
    public static void fetchUserRecord(String userId, int type, BaseObserver subscriber) {
        AppContext context = AppContext.getInstance();
        ApiClient apiClient = ApiClientFactory.getClient();
        HashMap<String, Object> params = MapBuilder.of("userId", userId);
        params.put("type", type);

        apiClient.request(apiClient.retrofit.create(NovelApiService.class).pullBlackFan(params))
                .subscribe(subscriber);
    }

    /**
     * addBookToShelf and fetchBookInfo both forward here, so a call to fetchBookInfo also sends
     * bookId to addToShelf.
     */
    public static void addToShelf(String bookId, BaseObserver subscriber) {
        HashMap<String, Object> params = MapBuilder.of("bookId", bookId);

        AppContext context = AppContext.getInstance();
        ApiClient apiClient = ApiClientFactory.getClient();
        apiClient.request(apiClient.retrofit.create(NovelApiService.class).addToShelf(params))
                .subscribe(subscriber);
    }

    /**
     * paramValue is sent as type to getCustomConfig; fetchTypeBooks forwards here.
     */
    public static void fetchConfig(String paramValue, BaseObserver subscriber) {
        HashMap<String, Object> params = MapBuilder.of("type", paramValue);

        AppContext context = AppContext.getInstance();
        ApiClient apiClient = ApiClientFactory.getClient();
        apiClient.request(apiClient.retrofit.create(NovelApiService.class).getCustomConfig(params))
                .subscribe(subscriber);
    }

    /**
     * Requests one page of comments from getBookComments with the book, chapter and filter values
     * the caller passes.
     */
    public static void getCommentList(String bookId,
                                          int page,
                                          String sortField,
                                          long chapterId,
                                          String pageFrom,
                                          String referId,
                                          int level,
                                          BaseObserver subscriber) {
        HashMap<String, Object> params = MapBuilder.of("bookId", bookId);
        // page goes to TrackParams.putParams with the keys pageNo and pageSize and the fixed
        // string "10"; no argument changes that string.
        TrackParams.putParams(page, "pageNo", "pageSize", "10", params);
        params.put("chapterId", chapterId);
        // Keys follow position: sortField is sent as level, pageFrom as referId and referId as
        // paragraphId.
        params.put("level", sortField);
        params.put("referId", pageFrom);
        params.put("paragraphId", referId);
        // querySortType is added only when level is 0 or above; a negative level, for example -1,
        // leaves the key out instead of sending -1.
        if (level >= 0) {
            params.put("querySortType", level);
        }

        AppContext context = AppContext.getInstance();
        ApiClient apiClient = ApiClientFactory.getClient();
        apiClient.request(apiClient.retrofit.create(NovelApiService.class).getBookComments(params))
                .subscribe(subscriber);
    }

    /**
     * Keys follow position: the String fourth argument is sent as bookId, the second as chapterId
     * and the first as referId, to praiseComment.
     */
    public static void likeComment(long chapterIndex, long bookId, BaseObserver subscriber, String chapterId) {
        HashMap<String, Object> params = MapBuilder.of("bookId", chapterId);
        params.put("chapterId", bookId);
        params.put("referId", chapterIndex);

        AppContext context = AppContext.getInstance();
        ApiClient apiClient = ApiClientFactory.getClient();
        apiClient.request(apiClient.retrofit.create(NovelApiService.class).praiseComment(params))
                .subscribe(subscriber);
    }

    /**
     * Sends a batch purchase or download of chapters from startChapterId: count as offset,
     * downloadType as source and chapterId as consumptionSource, to downloadChaptersBatch.
     */
    public static void orderBatchChapters(String bookId,
                                         long startChapterId,
                                         int count,
                                         String downloadType,
                                         String chapterId,
                                         BaseObserver subscriber) {
        HashMap<String, Object> params = MapBuilder.of("bookId", bookId);
        params.put("startChapterId", startChapterId);
        params.put("offset", count);
        params.put("source", downloadType);
        params.put("consumptionSource", chapterId);

        AppContext context = AppContext.getInstance();
        ApiClient apiClient = ApiClientFactory.getClient();
        apiClient.request(apiClient.retrofit.create(NovelApiService.class).downloadChaptersBatch(params))
                .subscribe(subscriber);
    }

    /**
     * shelfId is sent as chapterId; chapterIndex is always sent, and requestChapterMarks forwards
     * here with the same arguments.
     */
    public static void reportReadProgress(String bookId, String shelfId, int chapterIndex, long timestamp, BaseObserver subscriber) {
        HashMap<String, Object> params = MapBuilder.of("bookId", bookId, "chapterId", shelfId);
        params.put("chapterIndex", chapterIndex);
        // readDuration is added only when timestamp is positive; 0 or a negative value leaves the
        // key out, so such a call reports the position with no duration.
        if (timestamp > 0) {
            params.put("readDuration", timestamp);
        }

        AppContext context = AppContext.getInstance();
        ApiClient apiClient = ApiClientFactory.getClient();
        apiClient.request(apiClient.retrofit.create(NovelApiService.class).updateReadStatus(params))
                .subscribe(subscriber);
    }

    /** The name the paragraph-comment screen marks the chapter's read progress under. */
    public static void requestChapterMarks(String bookId, String chapterId, int chapterIndex, long timestamp, BaseObserver subscriber) {
        reportReadProgress(bookId, chapterId, chapterIndex, timestamp, subscriber);
    }

    /**
     * An empty map is sent to reportKeybookTaskClick; the name gives no extra fields.
     */
    public static void fetchLatestConfig(BaseObserver subscriber) {
        AppContext context = AppContext.getInstance();
        ApiClient apiClient = ApiClientFactory.getClient();

        HashMap<String, Object> params = new HashMap<>();
        apiClient.request(apiClient.retrofit.create(NovelApiService.class).reportKeybookTaskClick(params))
                .subscribe(subscriber);
    }

    /**
     * All three strings, status included, are sent to deleteChapter.
     */
    public static void updateChapterStatus(String bookId, String chapterId, String status, BaseObserver subscriber) {
        HashMap<String, Object> params = MapBuilder.of("bookId", bookId, "chapterId", chapterId);
        params.put("status", status);

        AppContext context = AppContext.getInstance();
        ApiClient apiClient = ApiClientFactory.getClient();
        apiClient.request(apiClient.retrofit.create(NovelApiService.class).deleteChapter(params))
                .subscribe(subscriber);
    }

    /**
     * The bookId and the long chapterId are sent to getDownloadOrders.
     */
    public static void fetchChapterPrice(String bookId, long chapterId, BaseObserver subscriber) {
        HashMap<String, Object> params = MapBuilder.of("bookId", bookId);
        params.put("chapterId", chapterId);

        AppContext context = AppContext.getInstance();
        ApiClient apiClient = ApiClientFactory.getClient();
        apiClient.request(apiClient.retrofit.create(NovelApiService.class).getDownloadOrders(params))
                .subscribe(subscriber);
    }

    /**
     * Sends no body to verifyMessageStatus.
     */
    public static void checkMessageStatus(BaseObserver subscriber) {
        AppContext context = AppContext.getInstance();
        ApiClient apiClient = ApiClientFactory.getClient();
        apiClient.request(apiClient.retrofit.create(NovelApiService.class).verifyMessageStatus())
                .subscribe(subscriber);
    }

    /**
     * language is the only key, sent to updateExtendInfo; switchLanguage and changeLanguage both
     * forward here.
     */
    public static void fetchLanguageConfig(String language, BaseObserver subscriber) {
        HashMap<String, Object> params = MapBuilder.of("language", language);

        AppContext context = AppContext.getInstance();
        ApiClient apiClient = ApiClientFactory.getClient();
        apiClient.request(apiClient.retrofit.create(NovelApiService.class).updateExtendInfo(params))
                .subscribe(subscriber);
    }

    /**
     * The only request method that takes a ChapterLoadCallback instead of a BaseObserver; it sends
     * the chapter ids with payment flags, ad flags, the price currency and an ad revenue summary
     * to loadChapters.
     */
    public static void loadChapters(String bookId,
                                    ArrayList startChapterId,
                                    boolean purchaseExclusive,
                                    boolean lockPlot,
                                    int continuousCount,
                                    String distributionChannel,
                                    boolean expedited,
                                    boolean latest,
                                    ChapterLoadCallback subscriber) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("bookId", bookId);
        // The raw list of ids is sent as given under chapterIds.
        params.put("chapterIds", startChapterId);
        // purchaseExclusive goes out as autoPay and lockPlot, below, as confirmPay.
        params.put("autoPay", purchaseExclusive);
        params.put("confirmPay", lockPlot);//确认订单
        // continuousCount and distributionChannel go to TrackParams.putParams with the keys offset
        // and source.
        TrackParams.putParams(continuousCount, "offset", "source", distributionChannel, params);
        // expedited is sent as viewAd and latest as preLoad.
        params.put("viewAd", expedited);
        params.put("preLoad", latest);
        // Same stored currency code that fetchPriceList sends.
        params.put("priceCurrencyCode", UserPrefs.getPriceCurrencyCode());

        // Six revenue values feed RewardCpm.Companion.getRevParam: three stored by SpAdmobUtils
        // for reward, interstitial and app open ads, and three read from the preload helpers'
        // singletons, whose getInstance calls run on each request.
        params.put("adCommonRequest", RewardCpm.Companion.getRevParam(SpAdmobUtils.getRewardRev(),
                SpAdmobUtils.getInterRev(),
                PreloadMaxRewardAdHelper.Companion.getInstance().getMaxRewardPreRev(),
                PreloadMaxInterAdHelper.Companion.getInstance().getMaxInterPreRev(),
                SpAdmobUtils.getAppOpenRev(),
                PreloadAppOpenHelper.Companion.getInstance().getMaxOpenPreRev()));
        // The value is read back from the map only for logging, and only when
        // AppLogger.debugEnabled is set.
        if (AppLogger.debugEnabled) {
            AppLogger.log("trace loadChapters adCommonRequest = " + params.get("adCommonRequest").toString());
        }

        AppContext context = AppContext.getInstance();
        ApiClient apiClient = ApiClientFactory.getClient();
        apiClient.request(apiClient.retrofit.create(NovelApiService.class).loadChapters(params))
                .subscribe(subscriber);
    }

    /**
     * Tells the server that a page's pay list was shown (1 recharge, 4 chapter unlock, 7 retain
     * dialog); code is sent as "pageType".
     */
    public static void fetchPageConfig(int code, BaseObserver subscriber) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("pageType", code);

        AppContext context = AppContext.getInstance();
        ApiClient apiClient = ApiClientFactory.getClient();
        apiClient.request(apiClient.retrofit.create(NovelApiService.class).getOpenPayList(params))
                .subscribe(subscriber);
    }

    /**
     * Sends only the stored price currency code to getRechargeList; getPriceList forwards here.
     */
    public static void fetchPriceList(BaseObserver subscriber) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("priceCurrencyCode", UserPrefs.getPriceCurrencyCode());

        AppContext context = AppContext.getInstance();
        ApiClient apiClient = ApiClientFactory.getClient();
        apiClient.request(apiClient.retrofit.create(NovelApiService.class).getRechargeList(params))
                .subscribe(subscriber);
    }

    /**
     * Uses the same two keys as getTagGather, bookLanguage and lengthType, but calls
     * getLanguageBooks instead.
     */
    public static void fetchBooksByLanguage(String language, int lengthType, BaseObserver subscriber) {
        HashMap<String, Object> params = MapBuilder.of("bookLanguage", language);
        params.put("lengthType", lengthType);

        AppContext context = AppContext.getInstance();
        ApiClient apiClient = ApiClientFactory.getClient();
        apiClient.request(apiClient.retrofit.create(NovelApiService.class).getLanguageBooks(params))
                .subscribe(subscriber);
    }

    /**
     * status and paramName go to TrackParams.putParams with the keys type and commentId,
     * paramValue is sent as userId, and the request goes to getHideUserComment;
     * reportCommentAction forwards here.
     */
    public static void updateComment(int status, BaseObserver subscriber, String paramName, String paramValue) {
        AppContext context = AppContext.getInstance();
        ApiClient apiClient = ApiClientFactory.getClient();
        HashMap<String, Object> params = new HashMap<>();
        TrackParams.putParams(status, "type", "commentId", paramName, params);
        params.put("userId", paramValue);

        apiClient.request(apiClient.retrofit.create(NovelApiService.class).getHideUserComment(params))
                .subscribe(subscriber);
    }

    /**
     * userId comes from MapBuilder.of; pageNo and pageSize go to MapUtil.putTwo with keys of the
     * same names, and the request goes to getWorks.
     */
    public static void fetchUserBooks(String paramValue, int pageNo, int pageSize, BaseObserver subscriber) {
        HashMap<String, Object> params = MapBuilder.of("userId", paramValue);
        MapUtil.putTwo(pageNo, params, "pageNo", pageSize, "pageSize");

        AppContext context = AppContext.getInstance();
        ApiClient apiClient = ApiClientFactory.getClient();
        apiClient.request(apiClient.retrofit.create(NovelApiService.class).getWorks(params))
                .subscribe(subscriber);
    }

    /** The other names callers use for the requests above; each sends the same request. */
    public static void addBookToShelf(String bookId, BaseObserver subscriber) {
        addToShelf(bookId, subscriber);
    }

    /**
     * Despite its name, this sends the addToShelf request, the same as addBookToShelf above.
     */
    public static void fetchBookInfo(String bookId, BaseObserver subscriber) {
        addToShelf(bookId, subscriber);
    }

    public static void followUser(String userId, int type, BaseObserver subscriber) {
        followAuthor(userId, type, subscriber);
    }

    public static void followBooks(String userId, int type, BaseObserver subscriber) {
        followAuthor(userId, type, subscriber);
    }

    public static void updateFollow(String userId, int type, BaseObserver subscriber) {
        followAuthor(userId, type, subscriber);
    }

    public static void requestStoreNav(BaseObserver subscriber) {
        getStoreNavigation(subscriber);
    }

    public static void getOpenScreenInfo(BaseObserver subscriber) {
        getDialogActivities(subscriber);
    }

    public static void getAuthorBooks(String userId, int pageNo, int pageSize, BaseObserver subscriber) {
        fetchUserBooks(userId, pageNo, pageSize, subscriber);
    }

    public static void getPriceList(BaseObserver subscriber) {
        fetchPriceList(subscriber);
    }

    public static void getChapterCatalog(int chapterCount, long latestChapterId, BaseObserver subscriber, String bookId) {
        updateBookChapterInfo(chapterCount, latestChapterId, subscriber, bookId);
    }

    /**
     * Overloads the chapter loader by parameter types: an int first argument picks this catalog
     * request, not the chapter-content request taking a String and a list.
     */
    public static void loadChapters(int chapterCount, long latestChapterId, BaseObserver subscriber, String bookId) {
        updateBookChapterInfo(chapterCount, latestChapterId, subscriber, bookId);
    }

    public static void loadChapterOrders(int chapterCount, long latestChapterId, BaseObserver subscriber, String bookId) {
        updateBookChapterInfo(chapterCount, latestChapterId, subscriber, bookId);
    }

    public static void switchLanguage(String language, BaseObserver subscriber) {
        fetchLanguageConfig(language, subscriber);
    }

    public static void changeLanguage(String language, BaseObserver subscriber) {
        fetchLanguageConfig(language, subscriber);
    }

    /**
     * anonymousId is passed first and distinctId second, matching reportAppStartup, which sends
     * them under the keys anonymousId and distinctId.
     */
    public static void bootstrap(String anonymousId, String distinctId, boolean isNewUser, BaseObserver subscriber) {
        reportAppStartup(anonymousId, distinctId, isNewUser, subscriber);
    }

    public static void fetchUserSettings(BaseObserver subscriber) {
        fetchSettings(subscriber);
    }

    /**
     * Both this method and syncNotifyStatus send the same push authorization request.
     */
    public static void fetchAuthorizationUpdate(BaseObserver subscriber) {
        updatePushAuthorization(subscriber);
    }

    public static void syncNotifyStatus(BaseObserver subscriber) {
        updatePushAuthorization(subscriber);
    }

    public static void refreshAfterRecharge(BaseObserver subscriber) {
        getBasicUserInfo(subscriber);
    }

    /**
     * Forwards to reportGooglePraise.
     */
    public static void reportReview(BaseObserver subscriber) {
        reportGooglePraise(subscriber);
    }

    /**
     * Forwards to getTagGather with the same language and length type.
     */
    public static void loadTagGather(String bookLanguage, int lengthType, BaseObserver subscriber) {
        getTagGather(bookLanguage, lengthType, subscriber);
    }

    /**
     * The tag groups for a book language and length type.
     */
    public static void getTagGather(String bookLanguage, int lengthType, BaseObserver subscriber) {
        // Same keys as fetchBooksByLanguage, sent to getLabelGroups.
        HashMap<String, Object> params = MapBuilder.of("bookLanguage", bookLanguage);
        params.put("lengthType", lengthType);

        ApiClient apiClient = ApiClientFactory.getClient();
        apiClient.request(apiClient.retrofit.create(NovelApiService.class).getLabelGroups(params))
                .subscribe(subscriber);
    }

    /**
     * The in-app books list (an InnerModel) that the book import reads.
     */
    public static void fetchAppConfig(BaseObserver subscriber) {
        // Sends no body to getShelfInner.
        ApiClient apiClient = ApiClientFactory.getClient();
        apiClient.request(apiClient.retrofit.create(NovelApiService.class).getShelfInner())
                .subscribe(subscriber);
    }

    /**
     * Reports that the user answered the store review prompt.
     */
    public static void reportGooglePraise(BaseObserver subscriber) {
        ApiClient apiClient = ApiClientFactory.getClient();
        // Sends no body to markSatisfaction.
        apiClient.request(apiClient.retrofit.create(NovelApiService.class).markSatisfaction())
                .subscribe(subscriber);
    }

    /** "content" holds the text and "ratings" the star count. */
    public static void submitFeedback(String content, int ratings, BaseObserver subscriber) {
        // The text and star count go to submitFeedback, the endpoint with the same name.
        HashMap<String, Object> params = new HashMap<>();
        params.put("content", content);
        params.put("ratings", ratings);

        AppContext context = AppContext.getInstance();
        ApiClient apiClient = ApiClientFactory.getClient();
        apiClient.request(apiClient.retrofit.create(NovelApiService.class).submitFeedback(params))
                .subscribe(subscriber);
    }

    public static void fetchSingleBookParam(String bookId, String paramType, BaseObserver subscriber) {
        fetchBookParam(bookId, paramType, subscriber);
    }

    public static void fetchTypeBooks(String type, BaseObserver subscriber) {
        fetchConfig(type, subscriber);
    }

    /**
     * Keeps the status-first order of updateComment, with commentId and userId last.
     */
    public static void reportCommentAction(int status, BaseObserver subscriber, String commentId, String userId) {
        updateComment(status, subscriber, commentId, userId);
    }
}
