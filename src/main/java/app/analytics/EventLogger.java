/*
 * Turns call-site arguments into parameter maps for named analytics events and sends them out.
 * Most methods fill a HashMap and pass it to report, which forwards the same event name and map
 * first to BigDataReporter and then to SensorLog. A few methods instead call BigDataReporter
 * directly and hand SensorLog a dedicated method with the raw arguments: force delete, chapter
 * open failure, tactics hit, load result and ad info. The static set loggedHashes, shared under
 * many alias names, is the only state; logBookShow uses it to suppress repeated exposures. The
 * methods from log onward are alternative names that pass their arguments unchanged to the methods
 * above.
 */
package app.analytics;

import reporting.EventReporter;

import android.text.TextUtils;

import app.adapter.TrackParams;
import app.attribution.AttributionManager;
import util.runnable.MapUtil;
import app.tasks.MapBuilder;
import app.util4.GsonUtils;

import app.tasks.MapBuilder;
import com.ixtarex.buenovela.log.SensorLog;
import com.ixtarex.buenovela.utils.TimeUtils;
import com.lib.admanager.model.TracksBean;

import java.util.HashMap;
import java.util.HashSet;

public final class EventLogger {

    /**
     * Holds hash codes of exposure keys already sent; in this class only logBookShow adds to it
     * and nothing removes entries.
     */
    public static final HashSet<Integer> loggedHashes = new HashSet<>();

    /** The names other callers read the same set under. */
    public static final HashSet<Integer> reportedIds = loggedHashes, trackedIds = loggedHashes,
            idSet = loggedHashes, EVENT_IDS = loggedHashes, eventIds = loggedHashes,
            exposedIds = loggedHashes, reportedTypes = loggedHashes, reportedCodes = loggedHashes,
            eventTypes = loggedHashes, eventSet = loggedHashes;

    public static void logForceDeleteBook(String bookId, String action) {
        // The type key is fixed to "DELETE", and that same value is passed to SensorLog's
        // forceDeleteBook alongside the raw ids.
        HashMap params = MapBuilder.of("bookId", bookId, "source", action);
        params.put("type", "DELETE");
        BigDataReporter.getInstance().logEvent("qzscsj", params);
        SensorLog.getInstance().forceDeleteBook(bookId, action, "DELETE");
    }

    public static void logActionPosition(String action, String position) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("action", action);
        params.put("position", position);
        report("zgsrw", params);
    }

    public static void logHost(String type, String host) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("type", type);
        params.put("host", host);
        report("host", params);
    }

    public static void logFromJump(String action, String position, String from) {
        HashMap params = MapBuilder.of("action", action, "position", position);
        params.put("from", from);
        report("zgsdjs", params);
    }

    public static void logEditClick(String action, String position, String bookId, String chapterId) {
        HashMap params = MapBuilder.of("action", action, "position", position);
        params.put("book_id", bookId);
        params.put("chapter_id", chapterId);
        report("xzczedit", params);
    }

    /**
     * The Boolean is stored as given, so a null argument goes out as a null value under
     * is_page_commit.
     */
    public static void logH5PageCommit(String scene, Boolean isPageCommit, String page, String url) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("is_page_commit", isPageCommit);
        params.put("scene", scene);
        params.put("url", url);
        params.put("page", page);
        report("h5bpjc", params);
    }

    public static void logOpenChapterFail(String bookId, String bookName, String chapterId, String chapterName, String step, String desc) {
        HashMap params = MapBuilder.of("bookId", bookId, "bookName", bookName);
        params.put("chapterId", chapterId);
        params.put("chapterName", chapterName);
        params.put("step", step);
        params.put("desc", desc);
        // Like logForceDeleteBook this bypasses report: the map goes only to BigDataReporter, and
        // SensorLog gets openChapterFail with the separate arguments.
        BigDataReporter.getInstance().logEvent("chapterfail", params);
        SensorLog.getInstance().openChapterFail(bookId, bookName, chapterId, chapterName, step, desc);
    }

    public static void logCreateChapterFail(String myData, String errorDesc) {
        // method_name is always "CreateChapter"; logCrash reuses this method, so its events carry
        // that value too.
        HashMap params = MapBuilder.of("method_name", "CreateChapter", "my_data", myData);
        params.put("error_data", errorDesc);
        report("cwpc", params);
    }

    public static void logEditSjlbClick(String action, String position, String bookId, String language) {
        // Builds the same four keys as logEditSjClick; only the event name differs.
        HashMap params = MapBuilder.of("action", action, "position", position);
        params.put("book_id", bookId);
        params.put("book_language", language);
        report("xzyssjlb", params);
    }

    public static void logEditTipShow(String action, String position, String tip, String bookId, String chapterId) {
        HashMap params = MapBuilder.of("action", action, "position", position);
        params.put("style_tip", tip);
        params.put("book_id", bookId);
        params.put("chapter_id", chapterId);
        report("xzysedittip", params);
    }

    public static void logEditZjClick(String action, String bookId, String language) {
        // position is fixed to "view_now" here, unlike the sibling edit-click methods that take it
        // from the caller.
        HashMap params = MapBuilder.of("action", action, "position", "view_now");
        params.put("book_id", bookId);
        params.put("book_language", language);
        report("xzczzjlb", params);
    }

    public static void logEditSjClick(String action, String position, String bookId, String language) {
        HashMap params = MapBuilder.of("action", action, "position", position);
        params.put("book_id", bookId);
        params.put("book_language", language);
        report("xzczsjlb", params);
    }

    /**
     * The two ints from putTwo are added only when action is "2". Other actions carry only
     * action plus the paynow_type/page_from pair.
     */
    public static void logPayNowButton(String action, int payNowType, int fromType, int fromPos, String from){
        HashMap params = MapBuilder.of("action", action);
        TrackParams.putParams(payNowType, "paynow_type", "page_from", from, params);
        // TextUtils.equals accepts a null action, which simply skips the extra pair instead of
        // throwing.
        if (TextUtils.equals(action, "2")) {
            MapUtil.putTwo(fromType, params, "position", fromPos, "from_type");
        }
        report("tp_jump_button", params);
    }

    public static void logSearchKeyClick(String key, String position) {
        // action is always "1" for this search-key event.
        HashMap params = MapBuilder.of("action", "1", "key", key);
        params.put("position", position);
        report("sskeydj", params);
    }

    public static void logDpWlClick(String action, String position) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("action", action);
        params.put("position", position);
        report("dpwltc", params);
    }

    public static void logChapterDpClick(int dpType, long chapterId, String action, String position, String bookId) {
        HashMap params = MapBuilder.of("action", action);
        // shortMemberShowType is always present; position is added only for action "2".
        params.put("shortMemberShowType", dpType);
        if ("2".equals(action)) {
            params.put("position", position);
        }
        params.put("book_id", bookId);
        // chapterId is sent as a String here, while both logUnlockEvent overloads put the long
        // itself.
        params.put("chapter_id", String.valueOf(chapterId));
        report("dpdgtc", params);
    }

    public static void logTcQrClick(String action, String position, String bookId, String language) {
        // Same layout as logBookTcClick under a different event name.
        HashMap params = MapBuilder.of("action", action, "position", position);
        params.put("book_id", bookId);
        params.put("book_language", language);
        report("tcjhqrtc", params);
    }

    /**
     * Reports a book exposure or click. action must be non-null because equals is called on it
     * directly, and a type of -1 leaves show_book_type out.
     */
    public static void logBookShow(int type, String action, String bookId, String from, String hasRead) {
        // Exposures (action "1") are reported only once per action/book/from/hasRead combination
        int paramsHash;
        if (action.equals("1")) {
            // Null or empty parts become "". Example: action "1", bookId "42", from "shelf" and
            // hasRead null give the key "1-42-shelf-", whose hashCode is the stored value.
            paramsHash = new StringBuilder().append(!TextUtils.isEmpty(action) ? action : "").append("-")
                    .append(!TextUtils.isEmpty(bookId) ? bookId : "").append("-")
                    .append(!TextUtils.isEmpty(from) ? from : "").append("-")
                    .append(!TextUtils.isEmpty(hasRead) ? hasRead : "").toString().hashCode();
            // A hash already in the set means this exposure was sent before, so nothing is
            // reported.
            if (!loggedHashes.isEmpty() && loggedHashes.contains(paramsHash)) {
                return;
            }
        } else {
            // Other actions skip the duplicate check and are reported every time.
            paramsHash = 0;
        }
        // The hash is recorded before the event is sent.
        loggedHashes.add(paramsHash);
        HashMap<String, Object> params = new HashMap<>();
        params.put("action", action);
        params.put("book_id", bookId);
        params.put("from", from);
        params.put("has_read", hasRead);
        // is_recommend is always false from this method.
        params.put("is_recommend", Boolean.FALSE);
        // Only -1 means "no type"; any other value, including 0, is sent.
        if (type != -1) {
            params.put("show_book_type", type);
        }
        report("bookbgdj",params);
    }

    public static void logIntroShow(int num, int pageNum, String bookId, String bookName) {
        HashMap<String, Object> params = new HashMap<>();
        TrackParams.putParams(num, "mode", "bookId", bookId, params);
        EventReporter.putStringAndInt(pageNum, "bookName", bookName, "pageNum", params);
        report("ydqdwa", params);
    }

    public static void logTagClick(String action, String tagId, String name, String tagStrategyId) {
        HashMap params = MapBuilder.of("action", action);
        // The tag fields go out only for action "2"; other actions carry action alone.
        if (TextUtils.equals(action, "2")) {
            params.put("tagId", tagId);
            params.put("name", name);
            params.put("labelGroup", tagStrategyId);
        }
        report("bqmorebgdj", params);
    }

    public static void logBookDetailJump(int id, String bookId, String from) {
        HashMap params = MapBuilder.of("bookId", bookId);
        TrackParams.putParams(id, "lengthType", "actionType", from, params);
        report("sjxqjjrm", params);
    }

    public static void logBookTcClick(String action, String position, String bookId, String language) {
        HashMap params = MapBuilder.of("action", action, "position", position);
        params.put("book_id", bookId);
        params.put("book_language", language);
        report("tcjhtstc", params);
    }

    /**
     * logLoginTip uses the same layout under a different event name.
     */
    public static void logPushTip(int position, int popCount, String action, long currentTime) {
        HashMap params = MapBuilder.of("action", action);
        MapUtil.putTwo(position, params, "position", popCount, "pop_count");
        // current_time is whatever the caller passes; no clock is read here.
        params.put("current_time", currentTime);
        report("tssqyd", params);
    }

    public static void logDspSelection(int selected, int clicked, String action, String dsp) {
        HashMap params = MapBuilder.of("action", action, "dsp_id", dsp);
        params.put("defaultSelected", selected);
        // defaultSelected is always sent, while clicked is omitted when zero or negative.
        if (clicked > 0) {
            params.put("clicked", clicked);
        }
        report("dsfzf", params);
    }

    public static void logLoginTip(int position, int popCount, String action, long time) {
        HashMap params = MapBuilder.of("action", action);
        MapUtil.putTwo(position, params, "position", popCount, "pop_count");
        params.put("current_time", time);
        report("yhdlyd", params);
    }

    public static void logTypeEvent(String type) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("type", type);
        report("hqdwsb", params);
    }

    /**
     * Sends nothing when bean is null or yields no fields.
     */
    public static void logTacticsHit(TracksBean bean) {
        HashMap<String, Object> params = new HashMap<>();
        if (null != bean) {
            // Match fields are included only when getMatch is non-null and its confId is 0 or
            // more.
            if (null != bean.getMatch() && bean.getMatch().getConfId() > -1) {
                params.put("confId", bean.getMatch().getConfId());
                params.put("userSetId", bean.getMatch().getUserSetId());
                params.put("userSetName", bean.getMatch().getUserSetName());
                params.put("groupId", bean.getMatch().getGroupId());
                params.put("groupName", bean.getMatch().getGroupName());
                params.put("resourceId", bean.getMatch().getResourceId());
                params.put("resourceName", bean.getMatch().getResourceName());
            }
            if (null != bean.getNotMatchList()) {
                // The not-matched list is sent as one JSON string produced by GsonUtils.
                params.put("notMatchList", GsonUtils.toJson(bean.getNotMatchList()));
            }
        }
        // Both sinks are skipped together when nothing was added; SensorLog receives the bean
        // itself rather than the map.
        if (!params.isEmpty()) {
            BigDataReporter.getInstance().logEvent("tacticsHit_client", params);
            SensorLog.getInstance().tacticsHit(bean);
        }
    }

    public static void logChannelDebug(String type, String position, String scene, String bookId, String channelId, String tab, String recommendType, String pageType) {
        // Keys take arguments by position, not by parameter name: scene goes under recommend_type,
        // bookId under channel_id, channelId under channel_name, tab under channel_pos and
        // recommendType under log_ext.
        HashMap params = MapBuilder.of("channel_type", type, "layer_id", position);
        params.put("recommend_type", scene);
        params.put("channel_id", bookId);
        params.put("channel_name", channelId);
        params.put("channel_pos", tab);
        params.put("log_ext", recommendType);
        params.put("pageType", pageType);
        report("scpdbg", params);
    }

    public static void logFlowEvent(int type, String action, String from, String flag) {
        HashMap params = MapBuilder.of("action", action);
        // action must be non-null; name, genre_tag_id and type are added only for action "2".
        if (action.equals("2")) {
            params.put("name", from);
            EventReporter.putStringAndInt(type, "genre_tag_id", flag, "type", params);
        }
        report("flbqbgdj", params);
    }

    public static void logPopupClick(String action, String position, String data, boolean packageName, String guideStyle, String appName, String updateRemindCount) {
        // Values are mapped by position: data goes under scenes, the boolean packageName under
        // is_system, appName under click_button and updateRemindCount under curr_times.
        HashMap params = MapBuilder.of("action", action, "position", position);
        params.put("scenes", data);
        params.put("style", guideStyle);
        params.put("is_system", packageName);
        params.put("click_button", appName);
        params.put("curr_times", updateRemindCount);
        report("tzsqtc", params);
    }

    public static void logBookAction(String action, String animationType, String systemVersion) {
        // animationType is sent under bookId and systemVersion under type.
        HashMap params = MapBuilder.of("bookId", animationType, "action", action);
        params.put("type", systemVersion);
        report("zmtjjrsj", params);
    }

    public static void logResult(int result, String msg, String packageName, String type) {
        HashMap<String, Object> params = new HashMap<>();
        TrackParams.putParams(result, "result", "type", packageName, params);
        // desc carries the type argument and error_code carries msg.
        params.put("desc", type);
        params.put("error_code", msg);
        report("hqbdhsj", params);
    }

    public static void logMetaCam(String clickType) {
        HashMap<String, Object> params = new HashMap<>();
        // lastShownTime is multiplied by 1000 before formatting, so 100 becomes 100,000 ms; the
        // unscaled value is sent as actual_timestamp.
        long time = AttributionManager.lastShownTime * 1000L;
        String formattedTime = TimeUtils.formatDateTimeGmt8(time);
        params.put("content", clickType);
        params.put("is_ct", AttributionManager.launchCount);
        params.put("actual_timestamp", AttributionManager.lastShownTime);
        params.put("ad_click_time", formattedTime);
        report("metaCam", params);
    }

    /**
     * Central fan-out: the same map instance goes to BigDataReporter first and then to SensorLog
     * under the same event name.
     */
    public static void report(String route, HashMap<String, Object> payload) {
        BigDataReporter.getInstance().logEvent(route, payload);
        SensorLog.getInstance().logEvent(route, payload);
    }

    /** The name other callers send an event under; the same as report. */
    public static void logEvent(String route, HashMap<String, Object> payload) {
        report(route, payload);
    }

    public static void logUnlockEvent(String eventName, String endReason, String slideDirection, String bookId, long chapterId) {
        // eventName becomes the route itself, unlike the four-argument overload whose route is
        // fixed; endReason fills location and slideDirection fills action.
        HashMap params = MapBuilder.of("location", endReason, "action", slideDirection);
        params.put("book_id", bookId);
        params.put("chapter_id", chapterId);
        report(eventName, params);
    }

    public static void logLoadResult2(String bookId, int chapterId, int isRead, int type, String endReason) {
        HashMap params = MapBuilder.of("activity_id", bookId);
        MapUtil.putTwo(chapterId, params, "activity_type", isRead, "img_cover");
        params.put("img_bg", type);
        params.put("position", endReason);
        // This bypasses report: SensorLog gets logLoadResult with the raw arguments instead of
        // this map.
        BigDataReporter.getInstance().logEvent("kptpjg", params);
        SensorLog.getInstance().logLoadResult(bookId, chapterId, isRead, type, endReason);
    }

    public static void logAfCallback(String eventName, String slideDirection, String bookId, String endReason) {
        // Values are mapped by position: eventName goes under action, slideDirection under type,
        // bookId under content and endReason under desc.
        HashMap params = MapBuilder.of("action", eventName, "type", slideDirection);
        params.put("content", bookId);
        params.put("desc", endReason);
        report("afCallback", params);
    }

    public static void logAdInfo(int type, String mediation, String position, String adStyle, String adId, String adSource, String respondId, boolean useCache, String errorCode, String errorMsg, String bookId, HashMap<String, Object> extra,
                                 double adFormatRevenue, String revenuePrecision, int reqBgFg, int adRetryNumber, String prcType, int realOrGG, int ulType, int virtual) {
        HashMap<String, Object> params = new HashMap<>();
        TrackParams.putParams(type, "type", "mediation", mediation, params);
        params.put("position", position);
        params.put("ad_style", adStyle);
        params.put("ad_id", adId);
        params.put("ad_source", adSource);
        params.put("respond_id", respondId);
        params.put("use_cache", useCache);
        params.put("error_code", errorCode);
        // A null errorMsg becomes "" in the map, while SensorLog's adInfo still receives the
        // original value.
        params.put("error_msg", errorMsg == null ? "" : errorMsg);
        params.put("book_id", bookId);
        params.put("ad_format_revenue", adFormatRevenue);
        EventReporter.putStringAndInt(reqBgFg, "ad_revenuePrecision", revenuePrecision, "req_bg_fg", params);
        TrackParams.putParams(adRetryNumber, "ad_retry", "prc_type", prcType, params);
        MapUtil.putTwo(realOrGG, params, "is_virtual", ulType, "ul_type");
        params.put("virtual", virtual);
        // extra is merged last, so any of its keys that match a field set above replace that
        // value.
        if (extra != null) {
            params.putAll(extra);
        }
        // This bypasses report: the map goes only to BigDataReporter, and SensorLog gets adInfo
        // with all the separate arguments.
        BigDataReporter.getInstance().logEvent("adinfosj", params);
        SensorLog.getInstance().adInfo(type, mediation, position, adStyle, adId, adSource, respondId, useCache, errorCode, errorMsg, bookId, extra, adFormatRevenue, revenuePrecision, reqBgFg, adRetryNumber, prcType, realOrGG, ulType, virtual);
    }

    /**
     * Sends under the fixed route "ad_unlock_entrance" and puts chapterId as a long.
     */
    public static void logUnlockEvent(String action, String status, String bookId,  long chapterId) {
        HashMap params = MapBuilder.of("status", status, "book_id", bookId);
        params.put("action", action);
        params.put("chapter_id", chapterId);
        report("ad_unlock_entrance", params);
    }

    /** The names other callers log these events under; each is the same as the method it calls. */
    public static void log(String route, HashMap<String, Object> payload) {
        report(route, payload);
    }

    public static void logReadError(String bookId, String bookName, String chapterId, String chapterName, String step, String desc) {
        // Produces the same chapter-failure event and SensorLog call as logOpenChapterFail.
        logOpenChapterFail(bookId, bookName, chapterId, chapterName, step, desc);
    }

    public static void logRetainDialog(String action, String position) {
        // Sends logDpWlClick's event with the same two fields.
        logDpWlClick(action, position);
    }

    public static void logTitleEntrance(String action, String position) {
        // logTitleEntrance and logFollowUpEntrance both produce logActionPosition's event, so
        // their reports cannot be told apart by event name.
        logActionPosition(action, position);
    }

    public static void logCrash(String myData, String errorDesc) {
        // logCrash sends the CreateChapter failure event, with method_name fixed to that value.
        logCreateChapterFail(myData, errorDesc);
    }

    public static void logPayAction(String action, int payNowType, int fromType, int fromPos, String from) {
        // logPayAction, logPayNowShow and reportThirdPayNow all send logPayNowButton's event with
        // identical parameters; which name was called is not recorded.
        logPayNowButton(action, payNowType, fromType, fromPos, from);
    }

    public static void logPayNowShow(String action, int payNowType, int fromType, int fromPos, String from) {
        logPayNowButton(action, payNowType, fromType, fromPos, from);
    }

    public static void reportThirdPayNow(String action, int payNowType, int fromType, int fromPos, String from) {
        logPayNowButton(action, payNowType, fromType, fromPos, from);
    }

    public static void reportShortMemberShow(int dpType, long chapterId, String action, String position, String bookId) {
        // Sends logChapterDpClick's event, so position still appears only for action "2".
        logChapterDpClick(dpType, chapterId, action, position, bookId);
    }

    public static void logBookItemEvent(String action, String position, String bookId, String language) {
        // Sends logEditSjlbClick's event with the same four fields.
        logEditSjlbClick(action, position, bookId, language);
    }

    public static void logFollowUpEntrance(String action, String position) {
        logActionPosition(action, position);
    }

    public static void logTracks(TracksBean bean) {
        // Like logTacticsHit, sends nothing for a null bean or one with no usable fields.
        logTacticsHit(bean);
    }

    public static void out(String route, HashMap<String, Object> payload) {
        // Another name for report with the same two sinks.
        report(route, payload);
    }

    public static void logEvent(String eventName, String endReason, String slideDirection, String bookId, long chapterId) {
        // Five arguments select the logUnlockEvent overload that uses eventName as the route.
        logUnlockEvent(eventName, endReason, slideDirection, bookId, chapterId);
    }

    public static void logAdEvent(int type, String mediation, String position, String adStyle, String adId, String adSource, String respondId, boolean useCache, String errorCode, String errorMsg, String bookId, HashMap<String, Object> extra,
                                  double adFormatRevenue, String revenuePrecision, int reqBgFg, int adRetryNumber, String prcType, int realOrGG, int ulType, int virtual) {
        // Passes all twenty arguments straight through in the same order.
        logAdInfo(type, mediation, position, adStyle, adId, adSource, respondId, useCache, errorCode, errorMsg, bookId, extra,
                adFormatRevenue, revenuePrecision, reqBgFg, adRetryNumber, prcType, realOrGG, ulType, virtual);
    }
}
