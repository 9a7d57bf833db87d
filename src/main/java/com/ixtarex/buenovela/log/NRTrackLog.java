/*
 * Turns app activity such as ad loads, chapter unlocks, pushes, reading points, shelf exposures
 * and payments into analytics events made of an event name and a key/value map. Most methods fill
 * a HashMap with fixed keys and pass it to logEvent, which hands the same map to BnLog and then to
 * SensorLog. Some methods send the map to BnLog and call a dedicated SensorLog method with the raw
 * arguments instead. A few build a JSONObject and send it to SensorLog only. The logAd* overloads
 * fill in default values and delegate to logAd. The only shared state is the static
 * shelfExposureKeys set, which logShelfBookBGDJ uses to report each shelf exposure once per
 * process.
 */
package com.ixtarex.buenovela.log;

import android.text.TextUtils;

import com.ixtarex.buenovela.db.DBUtils;
import com.ixtarex.buenovela.db.entity.Book;
import com.ixtarex.buenovela.db.entity.Chapter;
import com.ixtarex.buenovela.db.manager.ChapterManager;
import app.attribution.AttributionManager;
import com.ixtarex.buenovela.model.NoticationBean;
import com.lib.admanager.model.TracksBean;
import com.ixtarex.buenovela.net.BnSchedulers;
import com.ixtarex.buenovela.utils.GsonUtils;
import com.ixtarex.buenovela.utils.LogUtils;
import com.ixtarex.buenovela.utils.SpData;
import com.ixtarex.buenovela.utils.TimeUtils;

import java.util.HashMap;
import java.util.HashSet;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * All members are static, so callers use the class directly and never create an instance.
 */
public class NRTrackLog {

    // Keys of shelf book exposures already reported
    public static HashSet<Integer> shelfExposureKeys = new HashSet<>();


    /**
     * Central fan-out used by most methods here. The caller's map instance goes first to BnLog and
     * then to SensorLog, so both receive identical keys and values.
     */
    public static void logEvent(String eventName, HashMap<String, Object> params) {
        BnLog.getInstance().logEvent(eventName, params);
        SensorLog.getInstance().logEvent(eventName, params);
    }

    /**
     * chapterId is a primitive long and is autoboxed to Long in the map, so this event carries a
     * numeric chapter_id rather than a string.
     */
    public static void adEntranceClick(String action, String status, String bookId, long chapterId) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("status", status);
        params.put("book_id", bookId);
        params.put("action", action);
        params.put("chapter_id", chapterId);
        logEvent("ad_unlock_entrance", params);
    }

    public static void adUnLockSuccess(String bookId, long chapterId) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("book_id", bookId);
        params.put("chapter_id", chapterId);
        logEvent("ad_unlock_success", params);
    }

    public static void chapterUnLockAdLog(String eventName, String location, String action, String bookId, long chapterId) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("location", location);
        params.put("action", action);
        params.put("book_id", bookId);
        params.put("chapter_id", chapterId);
        logEvent(eventName, params);
    }

    /**
     * The error code is sent under the key "type", not under an error key.
     */
    public static void checkProductFail(String errorCode) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("type", errorCode);
        logEvent("hqdwsb", params);
    }

    /**
     * Parameter names do not match keys: action goes to "action", bookID to "bookId" and source to
     * "type".
     */
    public static void endTjAddBook(String action, String bookID, String source) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("bookId", bookID);
        params.put("action", action);
        params.put("type", source);
        logEvent("zmtjjrsj", params);
    }

    /**
     * BnLog gets the map, while SensorLog gets the three raw arguments through its own
     * forceDeleteBook method. action is sent as "source" and from as "type" in the BnLog map.
     */
    public static void forceDeleteBook(String bid, String action, String from) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("bookId", bid);
        params.put("source", action);
        params.put("type", from);
        BnLog.getInstance().logEvent("qzscsj", params);
        SensorLog.getInstance().forceDeleteBook(bid, action, from);
    }

    /**
     * Folds null into "" so that null and empty parts build the same exposure key. Plain
     * concatenation would otherwise insert the text "null". For example, a null hasReaded gives
     * "1-123-shelf-" instead of "1-123-shelf-null".
     */
    private static String getEmptyString(String content) {
        if (TextUtils.isEmpty(content)) {
            content = "";
        }
        return content;
    }

    /**
     * Joins the four parts with "-" and returns the String hash. For example, action "1", bId
     * "123", from "shelf" and hasReaded "0" give "1-123-shelf-0". Only that int is stored, so
     * deduplication compares hash codes rather than the strings themselves.
     */
    private static int getExposureKeyForShelf(String action, String bId, String from, String hasReaded) {
        String sumKey = getEmptyString(action) + "-" + getEmptyString(bId) + "-" + getEmptyString(from) + "-" + getEmptyString(hasReaded);
        return sumKey.hashCode();
    }

    /**
     * Sends a tactics-hit event only when the bean yields at least one field. A null bean, or a
     * bean with no usable match and no notMatchList, sends nothing to either logger. SensorLog
     * receives the whole bean, not the built map.
     */
    public static void groupTracksEvent(TracksBean tracksBean) {
        HashMap<String, Object> params = new HashMap<>();
        // 分组信息
        if (tracksBean != null && tracksBean.getMatch() != null && tracksBean.getMatch().getConfId() > -1) {
            params.put("confId", tracksBean.getMatch().getConfId());
            params.put("userSetId", tracksBean.getMatch().getUserSetId());
            params.put("userSetName", tracksBean.getMatch().getUserSetName());
            params.put("groupId", tracksBean.getMatch().getGroupId());
            params.put("groupName", tracksBean.getMatch().getGroupName());
            params.put("resourceId", tracksBean.getMatch().getResourceId());
            params.put("resourceName", tracksBean.getMatch().getResourceName());
        }
        if (tracksBean != null && tracksBean.getNotMatchList() != null) {
            // The list is serialized to a JSON string through GsonUtils, so it travels as one
            // string value rather than as a nested structure.
            params.put("notMatchList", GsonUtils.toJson(tracksBean.getNotMatchList()));
        }
        // Guards both loggers, so an event that carries no fields is never sent.
        if (!params.isEmpty()) {
            BnLog.getInstance().logEvent("tacticsHit_client", params);
            SensorLog.getInstance().tacticsHit(tracksBean);
        }
    }

    public static void initWebTime(long totalTime) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("total_time", totalTime);
        logEvent("cshweb", params);
    }

    /**
     * result is sent as an int, and the book id and name are sent as given.
     */
    public static void lofCPSResult(int result, String bookId, String bookName, String key) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("result", result);
        params.put("bookId", bookId);
        params.put("bookName", bookName);
        params.put("key", key);
        logEvent("kocjg", params);
    }

    /**
     * Common sink for every ad event. Values are stored under keys that differ from the parameter
     * names: actionLocation goes to "position", actionSource to "ad_style", adPid to "ad_id",
     * adType to "ad_source", adId to "respond_id", isSuccess to "use_cache", reason to
     * "error_code" and source to "book_id". SensorLog receives the raw arguments, with props
     * passed separately rather than merged in.
     */
    public static void logAd(int type, String mediation, String actionLocation, String actionSource, String adPid, String adType,
                             String adId, boolean isSuccess, String reason, String source, HashMap<String, Object> props,
                             double revenue, String adRevenuePrecision, int req_bg_fg, int adRetry, String prcType, int isVirtual, int ulType, int virtual) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("type", type);
        params.put("mediation", mediation);
        params.put("position", actionLocation);
        params.put("ad_style", actionSource);
        params.put("ad_id", adPid);
        params.put("ad_source", adType);
        params.put("respond_id", adId);
        params.put("use_cache", isSuccess);
        params.put("error_code", reason);
        params.put("book_id", source);
        params.put("ad_format_revenue", revenue);
        params.put("ad_revenuePrecision", adRevenuePrecision);
        params.put("req_bg_fg", req_bg_fg);
        params.put("ad_retry", adRetry);
        params.put("prc_type", prcType);
        params.put("is_virtual", isVirtual);
        params.put("ul_type", ulType);
        params.put("virtual", virtual);
        // props are merged after the fixed keys, so a props entry with the same name, for example
        // "position", overrides the value set above. A null props adds nothing.
        if (props != null) {
            params.putAll(props);
        }
        BnLog.getInstance().logEvent("adinfosj", params);
        SensorLog.getInstance().adInfo(type, mediation, actionLocation, actionSource, adPid, adType, adId, isSuccess, reason, source, props, revenue, adRevenuePrecision, req_bg_fg, adRetry, prcType, isVirtual, ulType, virtual);

    }

    public static void logAdAdmob(int type, String actionLocation, String actionSource, String adPid, String adType,
                                  String adId, boolean isSuccess, String reason, String source, HashMap<String, Object> props, int ulType, int virtual) {
        // Admob event without revenue. revenue, req_bg_fg, adRetry and isVirtual are sent as 0,
        // and adRevenuePrecision and prcType as "".
        logAd(type, "admob", actionLocation, actionSource, adPid, adType,
                adId, isSuccess, reason, source, props, 0, "", 0, 0, "", 0, ulType, virtual);
    }


    /**
     * Admob overload that carries revenue and prcType. Precision is left "", and the retry and
     * foreground fields are left 0.
     */
    public static void logAdAdmob(int type, String actionLocation, String actionSource, String adPid, String adType,
                                  String adId, boolean isSuccess, String reason, String source, HashMap<String, Object> props,
                                  double revenue, String prcType, int ulType, int virtual) {
        logAd(type, "admob", actionLocation, actionSource, adPid, adType,
                adId, isSuccess, reason, source, props, revenue, "", 0, 0, prcType, 0, ulType, virtual);
    }


    /**
     * Max counterpart of the first logAdAdmob, with the same zero and empty defaults but mediation
     * "max".
     */
    public static void logAdMax(int type, String actionLocation, String actionSource, String adPid, String adType,
                                String adId, boolean isSuccess, String reason, String source, HashMap<String, Object> props, int ulType, int virtual) {
        logAd(type, "max", actionLocation, actionSource, adPid, adType,
                adId, isSuccess, reason, source, props, 0, "", 0, 0, "", 0, ulType, virtual);
    }

    /**
     * Max overload that carries revenue, precision and prcType. req_bg_fg, adRetry and isVirtual
     * stay 0.
     */
    public static void logAdMax(int type, String actionLocation, String actionSource, String adPid, String adType,
                                String adId, boolean isSuccess, String reason, String source, HashMap<String, Object> props,
                                double revenue, String adRevenuePrecision, String prcType, int ulType, int virtual) {
        logAd(type, "max", actionLocation, actionSource, adPid, adType,
                adId, isSuccess, reason, source, props, revenue, adRevenuePrecision, 0, 0, prcType, 0, ulType, virtual);
    }


    /**
     * Max overload for request context. It passes req_bg_fg and adRetry through, while revenue
     * stays 0 and precision and prcType stay "".
     */
    public static void logAdMaxVirt(int type, String actionLocation, String actionSource, String adPid, String adType,
                                    String adId, boolean isSuccess, String reason, String source, HashMap<String, Object> props,
                                    int req_bg_fg, int adRetry, int ulType, int virtual) {

        logAd(type, "max", actionLocation, actionSource, adPid, adType,
                adId, isSuccess, reason, source, props, 0, "", req_bg_fg, adRetry, "", 0, ulType, virtual);
    }

    /**
     * Max revenue overload that passes isVirtual through. prcType is sent as "", and the request
     * fields are sent as 0.
     */
    public static void logAdMaxRev(int type, String actionLocation, String actionSource, String adPid, String adType,
                                   String adId, boolean isSuccess, String reason, String source, HashMap<String, Object> props,
                                   double revenue, String adRevenuePrecision, int isVirtual, int ulType, int virtual) {
        logAd(type, "max", actionLocation, actionSource, adPid, adType,
                adId, isSuccess, reason, source, props, revenue, adRevenuePrecision, 0, 0, "", isVirtual, ulType, virtual);
    }

    /**
     * Passes exactly the same values to logAd as logAdMaxRev, so both produce identical events.
     */
    public static void logAdMaxRevBanner(int type, String actionLocation, String actionSource, String adPid, String adType,
                                         String adId, boolean isSuccess, String reason, String source, HashMap<String, Object> props,
                                         double revenue, String adRevenuePrecision, int isVirtual, int ulType, int virtual) {
        logAd(type, "max", actionLocation, actionSource, adPid, adType,
                adId, isSuccess, reason, source, props, revenue, adRevenuePrecision, 0, 0, "", isVirtual, ulType, virtual);
    }

    /**
     * Admob overload that passes req_bg_fg and adRetry through, with revenue 0 and empty precision
     * and prcType.
     */
    public static void logAdAdmobVirt(int type, String actionLocation, String actionSource, String adPid, String adType,
                                      String adId, boolean isSuccess, String reason, String source, HashMap<String, Object> props, int req_bg_fg, int adRetry, int ulType, int virtual) {
        logAd(type, "admob", actionLocation, actionSource, adPid, adType,
                adId, isSuccess, reason, source, props, 0, "", req_bg_fg, adRetry, "", 0, ulType, virtual);
    }

    /**
     * Admob revenue overload with isVirtual. Precision and prcType are sent as "", because this
     * path takes no precision argument.
     */
    public static void logAdAdmobRev(int type, String actionLocation, String actionSource, String adPid, String adType,
                                     String adId, boolean isSuccess, String reason, String source, HashMap<String, Object> props,
                                     double revenue, int isVirtual, int ulType, int virtual) {
        logAd(type, "admob", actionLocation, actionSource, adPid, adType,
                adId, isSuccess, reason, source, props, revenue, "", 0, 0, "", isVirtual, ulType, virtual);
    }

    /**
     * chapterId arrives as a String here, so the event carries a string chapter_id, unlike the
     * long used by adEntranceClick.
     */
    public static void logAdFreeDialog(String action, String bookId, String chapterId) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("action", action);
        params.put("book_id", bookId);
        params.put("chapter_id", chapterId);
        logEvent("admfjstc", params);
    }

    public static void logAdRetainDialog(String action, String bookId, String chapterId) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("action", action);
        params.put("book_id", bookId);
        params.put("chapter_id", chapterId);
        logEvent("adjsts", params);
    }

    /**
     * action goes to "action", code to "type", msg to "content" and the book id to "desc".
     */
    public static void logAppsflyer(String action, String code, String msg, String bookid) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("action", action);
        params.put("type", code);
        params.put("content", msg);
        params.put("desc", bookid);
        logEvent("afCallback", params);
    }


    /**
     * The stored adjust ad id is read from SpData at call time, so the event carries whatever
     * value is saved at that moment.
     */
    public static void logAttribution(String attribution, String campaign) {
        String adjustId = SpData.getAdjustAdId();
        HashMap<String, Object> params = new HashMap<>();
        params.put("attribution", attribution);
        params.put("campaign", campaign);
        params.put("adjustId", adjustId);
        logEvent("attribution", params);
    }

    /**
     * Values shift one key along from their parameter names: showType goes to "position", position
     * to "scenes", enterBtn to "style", style to "click_button" and finishBtn to "curr_times".
     */
    public static void logAuthorization(String action, String showType, String position, String enterBtn, boolean isSystem, String style, String finishBtn) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("action", action);
        params.put("position", showType);
        params.put("scenes", position);
        params.put("style", enterBtn);
        params.put("is_system", isSystem);
        params.put("click_button", style);
        params.put("curr_times", finishBtn);
        logEvent("tzsqtc", params);
    }

    /**
     * Same fields as logLoginBanner, sent under a different event name. placement and count are
     * ints, and pushDate is a long.
     */
    public static void logAuthorizationBanner(String action, int placement, int count, long pushDate) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("action", action);
        params.put("position", placement);
        params.put("pop_count", count);
        params.put("current_time", pushDate);
        logEvent("tssqyd", params);
    }

    /**
     * The book id is sent under "bid", while most other events use "bookId" or "book_id".
     */
    public static void logBookDetailTagEvent(String action, String bookId, String bookName, String tagId, String name, String labelGroup) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("bid", bookId);
        params.put("bookName", bookName);
        params.put("action", action);
        params.put("name", name);
        params.put("labelGroup", labelGroup);
        params.put("tagId", tagId);
        logEvent("sjxqbqbgdj", params);
    }

    public static void logBookOpen(String bookId, long chapterId, String from) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("book_id", bookId);
        params.put("chapter_id", chapterId);
        params.put("from", from);
        logEvent("open_book", params);
    }

    /**
     * Calls both loggers directly with the same map, which has the same effect as passing it
     * through logEvent.
     */
    public static void logBrDialog(int imp, int status) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("imp", imp);
        params.put("status", status);
        BnLog.getInstance().logEvent("adcp", params);
        SensorLog.getInstance().logEvent("adcp", params);
    }

    /**
     * code goes to "result" and errorMsg to "desc", while errorCode keeps its own key.
     */
    public static void logCheckOutState(int code, String type, String errorCode, String errorMsg) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("result", code);
        params.put("type", type);
        params.put("desc", errorMsg);
        params.put("error_code", errorCode);
        logEvent("hqbdhsj", params);
    }

    public static void logClearPayMap(int size) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("transfer_size", size);
        logEvent("qydgsp", params);
    }

    /**
     * Runs on the BnSchedulers child scheduler because it reads the book from the database. The
     * event is therefore sent after this method returns, not during the call.
     */
    public static void logDZJSBGDJ(String action, String bookId, long chapterId, int actionType) {
        BnSchedulers.child(() -> {
            try {
                // A missing book is not an error here; the event is still sent, just without
                // "lengthType".
                Book book = DBUtils.getBookInstance().findBookInfo(bookId);
                HashMap<String, Object> params = new HashMap<>();
                params.put("action", action);
                params.put("bookId", bookId);
                // chapterId is stringified, so this event carries a string chapterId rather than a
                // number.
                params.put("chapterId", String.valueOf(chapterId));
                if (book != null) {
                    params.put("lengthType", book.lengthType);
                }
                // action_type is attached only when action is exactly "2". A null action is
                // handled without an exception because the constant is on the left of equals.
                if ("2".equals(action)) {
                    params.put("action_type", actionType);
                }
                // The debug line is built only in debuggable builds. It reads lengthType back from
                // the map, so it prints null when the book was not found.
                if (LogUtils.isDebuggable()) {
                    LogUtils.d("actionType : " + actionType + ", lengthType : " + params.get("lengthType"));
                }
                logEvent("dzjsbgdj", params);
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }

    /**
     * msg goes to "error_desc", url to "path" and host to "domain".
     */
    public static void logDirectRetry(String action, String msg, String requestId, String url, String host) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("action", action);
        params.put("error_desc", msg);
        params.put("request_id", requestId);
        params.put("path", url);
        params.put("domain", host);
        logEvent("csbyym", params);
    }

    /**
     * Sent to SensorLog only, as a JSONObject. BnLog never receives this event.
     */
    public static void logEventDB(long dbSize) {
        try {
            JSONObject params = new JSONObject();
            params.put("db_size", dbSize);
            SensorLog.getInstance().logEvent("sjkdx", params);
        } catch (Exception e) {
            LogUtils.d("Exception");
        }
    }

    public static void logFollowUpEntrance(String action, String from) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("action", action);
        params.put("position", from);
        logEvent("zgsrw", params);
    }

    /**
     * from is sent as "position" and remain as "from".
     */
    public static void logFollowUpTimer(String action, String from, String remain) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("action", action);
        params.put("position", from);
        params.put("from", remain);
        logEvent("zgsdjs", params);
    }

    /**
     * action is sent as "type" and msg as "host".
     */
    public static void logHostRetry(String action, String msg) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("type", action);
        params.put("host", msg);
        logEvent("host", params);
    }

    /**
     * BnLog gets the map and SensorLog gets the six raw values through its own openChapterFail
     * method. The ids are strings here.
     */
    public static void openChapterFail(String bookId, String bookName, String chapterId, String chapterName, String step, String desc) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("bookId", bookId);
        params.put("bookName", bookName);
        params.put("chapterId", chapterId);
        params.put("chapterName", chapterName);
        params.put("step", step);
        params.put("desc", desc);
        BnLog.getInstance().logEvent("chapterfail", params);
        SensorLog.getInstance().openChapterFail(bookId, bookName, chapterId, chapterName, step, desc);
    }

    /**
     * Runs on the BnSchedulers child scheduler because it walks chapters through ChapterManager.
     * The caller passes the Book in, so only chapters are looked up. If the current chapter is not
     * found, the event carries just the ids, the sense value and any book fields.
     */
    public static void logJZKZToast(String bookId, long chapterId, Book book, String sense) {
        BnSchedulers.child(() -> {
            HashMap<String, Object> params = new HashMap<>();
            params.put("bookId", bookId);
            params.put("chapterId", chapterId);
            params.put("sense", sense);
            if (book != null) {
                params.put("bookName", book.bookName);
                params.put("chapter_count", book.chapterCount);
            }
            Chapter chapter = ChapterManager.getInstance().getChapter(chapterId);
            if (chapter != null) {
                params.put("chapterIndex", chapter.index);
                // One step back along prevChapterId. If that neighbour is a note chapter, the walk
                // goes one further step back, so the event also describes the first chapter behind
                // it. For example, chapter 10 whose previous chapter 9 is a note, with chapter 8
                // before that, sends 9 as pre* and 8 as prePre*.
                Chapter preChapter = ChapterManager.getInstance().getChapter(chapter.prevChapterId);
                if (preChapter != null) {
                    params.put("preChapterId", preChapter.id);
                    params.put("preChapterIndex", preChapter.index);
                    params.put("preChapterType", preChapter.type);
                    params.put("preChapterPrice", preChapter.price);
                    params.put("preChapterCharged", preChapter.charged);
                    if (preChapter.isNoteChapter()) {
                        Chapter prepreChapter = ChapterManager.getInstance().getChapter(preChapter.prevChapterId);
                        if (prepreChapter != null) {
                            params.put("prePreChapterId", prepreChapter.id);
                            params.put("prePreChapterIndex", prepreChapter.index);
                            params.put("prePreChapterType", prepreChapter.type);
                            params.put("prePreChapterPrice", prepreChapter.price);
                            params.put("prePreChapterCharged", prepreChapter.charged);
                        }
                    }
                }

                // Mirrors the backward walk: one step along nextChapterId, plus one more step only
                // when that next chapter is a note chapter.
                Chapter nextChapter = ChapterManager.getInstance().getChapter(chapter.nextChapterId);
                if (nextChapter != null) {
                    params.put("nextChapterId", nextChapter.id);
                    params.put("nextChapterIndex", nextChapter.index);
                    params.put("nextChapterType", nextChapter.type);
                    params.put("nextChapterPrice", nextChapter.price);
                    params.put("nextChapterCharged", nextChapter.charged);
                    if (nextChapter.isNoteChapter()) {
                        Chapter nextnextChapter = ChapterManager.getInstance().getChapter(nextChapter.nextChapterId);
                        if (nextnextChapter != null) {
                            params.put("nextNextChapterId", nextnextChapter.id);
                            params.put("nextNextChapterIndex", nextnextChapter.index);
                            params.put("nextNextChapterType", nextnextChapter.type);
                            params.put("nextNextChapterPrice", nextnextChapter.price);
                            params.put("nextNextChapterCharged", nextnextChapter.charged);
                        }
                    }
                }
                // Counts only the immediate neighbour. A note neighbour gives false even if the
                // chapter behind it is charged. In the chapter 9 note example, pre_charged is
                // false whatever chapter 8 is.
                boolean pre_charged = preChapter != null && !preChapter.isNoteChapter() && preChapter.isCharge();
                boolean next_charged = nextChapter != null && !nextChapter.isNoteChapter() && nextChapter.isCharge();
                params.put("pre_charged", pre_charged);
                params.put("next_charged", next_charged);
            }
            logEvent("jzkztoast", params);
        });
    }

    /**
     * BnLog gets the map and SensorLog gets the raw values through its own logLoadResult method.
     */
    public static void logLoadResult(String activityId, int activityType, int imgCover, int imgBg, String position) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("activity_id", activityId);
        params.put("activity_type", activityType);
        params.put("img_cover", imgCover);
        params.put("img_bg", imgBg);
        params.put("position", position);
        BnLog.getInstance().logEvent("kptpjg", params);
        SensorLog.getInstance().logLoadResult(activityId, activityType, imgCover, imgBg, position);
    }

    /**
     * Keys are not in parameter order: isError goes to "checkout_state", type to "show_type",
     * errorCode to "currency_code" and result to "identical".
     */
    public static void logLocalState(int code, boolean isError, int type, boolean result, String errorCode) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("result", code);
        params.put("checkout_state", isError);
        params.put("show_type", type);
        params.put("currency_code", errorCode);
        params.put("identical", result);
        logEvent("bdhzz", params);
    }

    /**
     * Same fields as logAuthorizationBanner, sent under a different event name.
     */
    public static void logLoginBanner(String action, int placement, int count, long pushDate) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("action", action);
        params.put("position", placement);
        params.put("pop_count", count);
        params.put("current_time", pushDate);
        logEvent("yhdlyd", params);
    }

    public static void logMetaCam(String action) {
        HashMap<String, Object> params = new HashMap<>();
        // lastShownTime is a seconds value and is multiplied by 1000L before being formatted by
        // getGMT8Time. The L suffix keeps the product in long arithmetic; for example,
        // 1,700,000,000 seconds times 1000 is 1.7e12, far above the int limit of 2,147,483,647.
        String gmt0Date = TimeUtils.getGMT8Time(AttributionManager.lastShownTime * 1000L);
        params.put("content", action);
        params.put("is_ct", AttributionManager.launchCount);
        // The raw seconds value is sent as is, alongside the formatted time under "ad_click_time".
        params.put("actual_timestamp", AttributionManager.lastShownTime);
        params.put("ad_click_time", gmt0Date);
        logEvent("metaCam", params);
    }

    public static void logMoreShortGo(String action) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("action", action);
        logEvent("zztj_go", params);
    }

    public static void logMoreTagEvent(String action, String tagId, String name, String labelGroup) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("action", action);
        // Tag details are sent only for action "2", and TextUtils.equals also accepts a null
        // action. Any other action sends just "action".
        if (TextUtils.equals(action, "2")) {
            params.put("tagId", tagId);
            params.put("name", name);
            params.put("labelGroup", labelGroup);
        }
        logEvent("bqmorebgdj", params);
    }

    /**
     * action is sent as "tc_state". The activity fields are sent as given, even when null.
     */
    public static void logNativeDialog(String action, String position, String activityId, String activityAction, String activityActionType) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("tc_state", action);
        params.put("position", position);
        params.put("activity_id", activityId);
        params.put("activity_action", activityAction);
        params.put("activity_action_type", activityActionType);
        logEvent("native_tc", params);
    }

    public static void logOutPaEvent(String action, String btnId, int selected, int type) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("action", action);
        params.put("dsp_id", btnId);
        params.put("defaultSelected", selected);
        // "clicked" is sent only for a positive type; 0 or a negative type leaves the key out.
        if (type > 0) {
            params.put("clicked", type);
        }
        logEvent("dsfzf", params);
    }

    /**
     * action goes to "product_id" and tagId to "recharge_way".
     */
    public static void logPayOut(String action, String tagId) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("product_id", action);
        params.put("recharge_way", tagId);
        logEvent("tzzwcz", params);
    }

    public static void logPerformanceLevel(String hardwareVersion, long memTotal, long memFree, int maxFreq, int cpuNum) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("hard_ware", hardwareVersion);
        params.put("total_memory", memTotal);
        params.put("avail_memory", memFree);
        params.put("cpu_max_freq", maxFreq);
        params.put("cpu_cores", cpuNum);
        logEvent("modelInfo", params);
    }

    /**
     * A null bean sends nothing. The parent id decides which id is reported as the resource and
     * which as the zone.
     */
    public static void logPushClickEvent(NoticationBean bean) {
        if (bean == null) {
            return;
        }
        String click = bean.getParentId();
        String open = bean.getMessageId();
        // Without a real parent, meaning an empty parent id or "0", the message itself is the
        // resource and the zone is "0". For example, parent "55" with message "901" gives resource
        // 55 and zone 901, while parent "0" with message "901" gives resource 901 and zone "0".
        if (TextUtils.isEmpty(click) || TextUtils.equals(click, "0")) {
            click = bean.getMessageId();
            open = "0";
        }

        HashMap<String, Object> params = new HashMap<>();
        params.put("push_title", bean.getNotiTitle());
        params.put("push_resource_zone_id", open);
        params.put("push_resource_id", click);
        params.put("push_content", bean.getContent());
        // push_type is always the literal "OutSidePush", whatever the bean contains.
        params.put("push_type", "OutSidePush");
        params.put("link_url", bean.getAction());
        params.put("push_target_type", bean.getActionType());
        logEvent("pushClick", params);
    }

    /**
     * A null bean sends nothing. The other fields are copied from the bean's getters under push_*
     * keys.
     */
    public static void logPushOpenEvent(NoticationBean bean) {
        if (bean == null) {
            return;
        }
        HashMap<String, Object> params = new HashMap<>();
        params.put("push_user_type", bean.getUserType());
        params.put("push_id", bean.getMessageId());
        params.put("push_actionType", bean.getActionType());
        params.put("push_title", bean.getNotiTitle());
        params.put("push_time", bean.getPushTime());
        params.put("push_action", bean.getAction());
        params.put("push_msg_type", bean.getMsgType());
        params.put("push_parent_id", bean.getParentId());
        params.put("push_param", bean.getActionParam());
        logEvent("event_push_open", params);
    }

    /**
     * Same fields as logPushOpenEvent but sent only to SensorLog, as a JSONObject. With org.json,
     * putting a null value removes that key, so a null getter result leaves its field out.
     */
    public static void logPushReceiveEvent(NoticationBean bean) {
        if (bean == null) {
            return;
        }
        JSONObject params = new JSONObject();
        try {
            params.put("push_user_type", bean.getUserType());
            params.put("push_id", bean.getMessageId());
            params.put("push_actionType", bean.getActionType());
            params.put("push_title", bean.getNotiTitle());
            params.put("push_time", bean.getPushTime());
            params.put("push_action", bean.getAction());
            params.put("push_msg_type", bean.getMsgType());
            params.put("push_parent_id", bean.getParentId());
            params.put("push_param", bean.getActionParam());
            SensorLog.getInstance().logEvent("event_push_receive", params);
        } catch (JSONException e) {
            LogUtils.d("JSONException");
        }
    }

    /**
     * 阅读点位转化
     */
    public static void logReadPointType(Book book, Chapter chapter) {
        // A null book or chapter sends nothing. Otherwise one point type is picked in a fixed
        // order.
        if (book == null || chapter == null) {
            return;
        }
        if (LogUtils.isDebuggable()) {
            LogUtils.d("chapterIndex : " + chapter.index + ", nextChapterId : " + chapter.nextChapterId + ", price : " + chapter.price + ", writeStatus : " + book.writeStatus);
        }
        String typePoint;
        // Index 2 is checked first, so it yields "1" even when the chapter would also qualify as
        // the last chapter of a completed book.
        if (chapter.index == 2) {
            typePoint = "1";
        } else if (TextUtils.equals(book.writeStatus, "Completed") && chapter.nextChapterId <= 0) {
            typePoint = "3";
        } else {
            // Any other chapter is reported only if it has a price. A free chapter, price 0 or
            // less, returns without sending anything. For example, index 5 with price 0 in an
            // unfinished book is skipped.
            if (chapter.price <= 0) {
                return;
            }
            typePoint = "2";
        }
        if (LogUtils.isDebuggable()) {
            LogUtils.d("pointType : " + typePoint);
        }
        HashMap<String, Object> params = new HashMap<>();
        // The book id comes from the chapter rather than the book, and the chapter id is
        // stringified.
        params.put("bookId", chapter.bookId);
        params.put("chapterId", String.valueOf(chapter.id));
        params.put("lengthType", book.lengthType);
        params.put("pointType", typePoint);
        logEvent("cslybg", params);
    }

    /**
     * Values move to other keys: showPosition goes to "action", action to "position", enterBtn to
     * "style", position to "score" and style to "mode".
     */
    public static void logReaderEndRating(String showPosition, String action, String type, String enterBtn, String position, String style) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("action", showPosition);
        params.put("position", action);
        params.put("type", type);
        params.put("style", enterBtn);
        params.put("score", position);
        params.put("mode", style);
        logEvent("ydqpf", params);
    }

    /**
     * Values go to keys by position, not by parameter name: bookType is sent as "bookId", bookId
     * as "bookName" and type as "mode".
     */
    public static void logReaderIntro(int type, String bookType, String bookId, int pageNum) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("mode", type);
        params.put("bookId", bookType);
        params.put("bookName", bookId);
        params.put("pageNum", pageNum);
        logEvent("ydqdwa", params);
    }

    /**
     * from goes to "result", action to "campaign", type to "channelCode" and msg to
     * "originContent".
     */
    public static void logRefer(String bookId, String action, String type, String msg, String clickTime, int from) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("result", from);
        params.put("bookId", bookId);
        params.put("clickTime", clickTime);
        params.put("campaign", action);
        params.put("channelCode", type);
        params.put("originContent", msg);
        logEvent("referrer", params);
    }

    /**
     * 是否安全检查到设备被破解
     */
    public static void logSCLevel(boolean a, boolean r, boolean g, boolean p, boolean cd, boolean u, boolean sc, int score) {
        // Each boolean is sent under a fixed key in argument order, and the score is sent
        // unchanged.
        HashMap<String, Object> params = new HashMap<>();
        params.put("rt", a);
        params.put("xp", r);
        params.put("et", g);
        params.put("fa", p);
        params.put("dc", cd);
        params.put("py", u);
        params.put("vpp", sc);
        params.put("score", score);
        logEvent("nrscsj", params);
    }

    /**
     * Apart from channelType, each value goes to the key of a different concept: channelId to
     * "layer_id", status to "recommend_type", type to "channel_id", tag to "channel_name", sex to
     * "channel_pos", token to "log_ext" and hintPrivacy to "pageType".
     */
    public static void logSCPDBG(String channelType, String channelId, String status, String type, String tag, String sex, String token, String hintPrivacy) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("channel_type", channelType);
        params.put("layer_id", channelId);
        params.put("recommend_type", status);
        params.put("channel_id", type);
        params.put("channel_name", tag);
        params.put("channel_pos", sex);
        params.put("log_ext", token);
        params.put("pageType", hintPrivacy);
        logEvent("scpdbg", params);
    }

    /**
     * size is sent as "booksCount".
     */
    public static void logScgqsj(int size) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("booksCount", size);
        logEvent("scgqsj", params);
    }

    public static void logSearchTagEvent(String action, String tagId, String name, String labelGroup) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("action", action);
        params.put("tagId", tagId);
        params.put("name", name);
        params.put("labelGroup", labelGroup);
        logEvent("bqcxbqbgdj", params);
    }

    /**
     * Only action "1", the exposure action, is deduplicated. Other actions are always sent. action
     * must not be null, because equals is called on it.
     */
    public static void logShelfBookBGDJ(String action, String bookId, String from, String hasRead, boolean isRecommend, int showBookType) {
        int key = 0;
        // For example, a first call ("1", "123", "shelf", "0") is sent and its key is stored. A
        // second identical call returns here without sending. The same book with action "2" is
        // still sent.
        if (action.equals("1")) {
            key = getExposureKeyForShelf(action, bookId, from, hasRead);
            if (!shelfExposureKeys.isEmpty()){
                if (shelfExposureKeys.contains(key)){
                    return;
                }
            }
        }
        // The key is recorded only after the duplicate check passes, so the first exposure is
        // reported. For actions other than "1", key is still 0 when it is added.
        shelfExposureKeys.add(key);
        HashMap<String, Object> params = new HashMap<>();
        params.put("action", action);
        params.put("book_id", bookId);
        params.put("from", from);
        params.put("has_read", hasRead);
        params.put("is_recommend", isRecommend);
        // -1 means no book type, and the key is then left out of the event.
        if (showBookType != -1){
            params.put("show_book_type", showBookType);
        }
        logEvent("bookbgdj", params);
    }

    /**
     * position is attached only for action "2". The chapter id is stringified.
     */
    public static void logShortDGTC(String action, int isVipUser, String position, String bookId, long chapterId) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("action", action);
        params.put("shortMemberShowType", isVipUser);
        if ("2".equals(action)) {
            params.put("position", position);
        }
        params.put("book_id", bookId);
        params.put("chapter_id", String.valueOf(chapterId));
        logEvent("dpdgtc", params);
    }

    /**
     * positionId is sent as "channelId".
     */
    public static void logShortRefresh(String action, String positionId) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("action", action);
        params.put("channelId", positionId);
        logEvent("dpscsbbd", params);
    }

    /**
     * bookId is sent as "position".
     */
    public static void logShortRetentionRecommend(String action, String bookId) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("action", action);
        params.put("position", bookId);
        logEvent("dpwltc", params);
    }

    public static void logSyveTraGo(String action) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("action", action);
        logEvent("sscgo", params);
    }

    public static void logShortVipTips(String action, String bookId) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("action", action);
        params.put("bookId", bookId);
        logEvent("dphyqy", params);
    }

    /**
     * channelId goes to "bookId", readNumTotal to "lengthType" and channelParentId to
     * "actionType".
     */
    public static void logSjxqjjrm(String channelId, int readNumTotal, String channelParentId) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("bookId", channelId);
        params.put("lengthType", readNumTotal);
        params.put("actionType", channelParentId);
        logEvent("sjxqjjrm", params);
    }

    public static void logSjzdsjts(String action) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("action", action);
        logEvent("sjzdsjts", params);
    }

    /**
     * Flags land under unrelated-looking keys: canStartRead goes to "has_read", isServiceCompleted
     * to "is_recommend", isService to "is_add" and isHaveLocalBook to "is_init".
     */
    public static void logStoreDBBookInfo(String bid, String bookName, boolean canStartRead, boolean isServiceCompleted, boolean isService, boolean isHaveLocalBook) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("book_id", bid);
        params.put("book_name", bookName);
        params.put("has_read", canStartRead);
        params.put("is_recommend", isServiceCompleted);
        params.put("is_add", isService);
        params.put("is_init", isHaveLocalBook);
        logEvent("scbdsxx", params);
    }

    /**
     * bookId goes to "position", typePosition to "book_id" and bookSourceCode to "book_language".
     */
    public static void logTCJHQRTC(String action, String bookId, String typePosition, String bookSourceCode) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("action", action);
        params.put("position", bookId);
        params.put("book_id", typePosition);
        params.put("book_language", bookSourceCode);
        logEvent("tcjhqrtc", params);
    }

    /**
     * Same mapping as logTCJHQRTC, sent under a different event name.
     */
    public static void logTCJHTSTC(String action, String bookId, String typePosition, String bookSourceCode) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("action", action);
        params.put("position", bookId);
        params.put("book_id", typePosition);
        params.put("book_language", bookSourceCode);
        logEvent("tcjhtstc", params);
    }

    public static void logTCLDeepLinkEvent(String expandAction) {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("expand_action", expandAction);
        logEvent("tcldeeplink",hashMap);
    }

    /**
     * unlockProductSize is always sent as "paynow_type". requestCount goes to "position" and
     * allProductSize to "from_type", but only for action "2".
     */
    public static void logTPJumpButton(String action, int unlockProductSize, int requestCount, int allProductSize) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("action", action);
        params.put("paynow_type", unlockProductSize);
        if (TextUtils.equals(action, "2")) {
            params.put("position", requestCount);
            params.put("from_type", allProductSize);
        }
        logEvent("tp_jump_button", params);
    }

    /**
     * Sent to SensorLog only, as a JSONObject. On any exception the event is dropped and only a
     * fixed debug text is logged.
     */
    public static void logTimeDif(long curTimeDif, long timeDelta) {
        try {
            JSONObject params = new JSONObject();
            params.put("current_delta", curTimeDif);
            params.put("delta_dif", timeDelta);
            SensorLog.getInstance().logEvent("sjjz", params);
        } catch (Exception e) {
            LogUtils.d("Exception");
        }
    }

    /**
     * isPageCommit is a boxed Boolean, so a null value is stored in the map as null. tag is sent
     * as "page".
     */
    public static void logWebPAgeVisible(Boolean isPageCommit,String scene,String tag,String url){
        HashMap<String, Object> params = new HashMap<>();
        params.put("is_page_commit", isPageCommit);
        params.put("scene", scene);
        params.put("url", url);
        params.put("page", tag);
        logEvent("h5bpjc", params);
    }

    /**
     * bookId goes to "position", position to "book_id" and platform to "chapter_id".
     */
    public static void logXZCZEDIT(String action, String bookId, String position, String platform) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("action", action);
        params.put("position", bookId);
        params.put("book_id", position);
        params.put("chapter_id", platform);
        logEvent("xzczedit", params);
    }

    /**
     * Same shifted mapping as logXZCZEDIT, except that platform goes to "book_language".
     */
    public static void logXZCZSJLB(String action, String bookId, String position, String platform) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("action", action);
        params.put("position", bookId);
        params.put("book_id", position);
        params.put("book_language", platform);
        logEvent("xzczsjlb", params);
    }

    /**
     * Same mapping as logXZCZSJLB, sent under a different event name.
     */
    public static void logXZCZZJLB(String action, String bookId, String position, String platform) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("action", action);
        params.put("position", bookId);
        params.put("book_id", position);
        params.put("book_language", platform);
        logEvent("xzczzjlb", params);
    }

    /**
     * platform goes to "position", bookId to "style_tip", position to "book_id" and
     * chapterSourceCode to "chapter_id".
     */
    public static void logXZYSEDITTIP(String action, String platform, String bookId, String position, String chapterSourceCode) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("action", action);
        params.put("position", platform);
        params.put("style_tip", bookId);
        params.put("book_id", position);
        params.put("chapter_id", chapterSourceCode);
        logEvent("xzysedittip", params);
    }

    /**
     * Same mapping as logXZCZSJLB, sent under a different event name.
     */
    public static void logXZYSSJLB(String action, String bookId, String position, String platform) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("action", action);
        params.put("position", bookId);
        params.put("book_id", position);
        params.put("book_language", platform);
        logEvent("xzyssjlb", params);
    }

    /**
     * "ad_id" is added only for a non-empty id. SensorLog still receives adId as given, including
     * null or "", plus an empty third argument.
     */
    public static void adVirtSpot(int type, String adId) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("type", type);
        if (!TextUtils.isEmpty(adId)) {
            params.put("ad_id", adId);
        }
        BnLog.getInstance().logEvent("advirtspot", params);
        SensorLog.getInstance().adVirtSpot(type, adId, "");
    }

    /**
     * lengthType is sent as an int alongside the book id.
     */
    public static void logXqMlDj(String bookId, int lengthType) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("bookId", bookId);
        params.put("lengthType", lengthType);
        logEvent("xqmldj", params);
    }

    public static void logXqReadDj(String bookId, int lengthType) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("bookId", bookId);
        params.put("lengthType", lengthType);
        logEvent("xqreaddj", params);
    }

    /**
     * module "cz" and zone "zwcz" are fixed literals added to every event of this kind.
     */
    public static void payBannerEvent(String action, String adid, String zwczbfb) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("action", action);
        params.put("zwczbfb", zwczbfb);
        params.put("module", "cz");
        params.put("zone", "zwcz");
        params.put("adid", adid);
        // Integer division turns milliseconds into whole seconds and drops the remainder. For
        // example, 1,700,000,123,456 ms becomes 1,700,000,123.
        params.put("ltime", System.currentTimeMillis() / 1000);
        logEvent("zwczhf", params);
    }

    /**
     * The page is sent under "page" and the url under "url", exactly as given.
     */
    public static void webPv(String url, String page) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("page", page);
        params.put("url", url);
        logEvent("webpv", params);
    }


    public static void adIdStatus(String adId, int resType, int errorCode){
    }

}
