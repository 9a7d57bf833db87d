/*
 * Turns app-level calls into HTTP requests on RequestService, one public method per server call.
 * None of them return anything; each result reaches the caller only through the BaseObserver it
 * passes in. A typical method gathers its arguments into a HashMap keyed by the server's field
 * names, sometimes adding values read from SpData, AppUtils, PreloadRewardHelper or the local book
 * database. It then gets the shared RequestApi from HttpGlobal, creates the RequestService proxy,
 * passes the endpoint's Observable through applyRetry and subscribes the observer. Some methods
 * pick the endpoint or the key set from their arguments, and one builds its request on a
 * background thread. The block at the end forwards to methods above under other names.
 */
package com.ixtarex.buenovela.net;

import android.content.Context;
import android.text.TextUtils;

import com.ixtarex.buenovela.AppConst;
import com.ixtarex.buenovela.admob.PreloadRewardHelper;
import com.ixtarex.buenovela.config.Global;
import com.ixtarex.buenovela.db.DBUtils;
import com.ixtarex.buenovela.helper.AuthorizationHelper;
import com.lib.admanager.model.AdHotModel;
import com.lib.admanager.model.WebScreenAdVo;
import com.ixtarex.buenovela.model.AdInterModel;
import com.ixtarex.buenovela.model.AdUnitVo;
import com.ixtarex.buenovela.model.AuthorModel;
import com.ixtarex.buenovela.model.AuthorizationModel;
import com.ixtarex.buenovela.model.BasicUserInfo;
import com.ixtarex.buenovela.model.BizInfo;
import com.ixtarex.buenovela.model.BookContentInfo;
import com.ixtarex.buenovela.model.BookDetailInfo;
import com.ixtarex.buenovela.model.BookEndRecommendModel;
import com.ixtarex.buenovela.model.BookHisOptModel;
import com.ixtarex.buenovela.model.BookStoreModel;
import com.ixtarex.buenovela.model.BootStrpModel;
import com.ixtarex.buenovela.model.BulkOrderInfo;
import com.ixtarex.buenovela.model.ChapterListInfo;
import com.ixtarex.buenovela.model.ChapterOrderInfo;
import com.ixtarex.buenovela.model.ChapterVo;
import com.ixtarex.buenovela.model.CommentsInfo;
import com.ixtarex.buenovela.model.DialogActivityModel;
import com.ixtarex.buenovela.model.EmailModel;
import com.ixtarex.buenovela.model.ExpenseModel;
import com.ixtarex.buenovela.model.HideUserCommentModel;
import com.ixtarex.buenovela.model.WaitUnlockChapterModel;
import com.ixtarex.buenovela.model.InnerModel;
import com.ixtarex.buenovela.model.MoreAwardedBooksModel;
import com.ixtarex.buenovela.model.MoreContestModel;
import com.ixtarex.buenovela.model.NewOriginalCoverModel;
import com.ixtarex.buenovela.model.NewShelfOperation;
import com.ixtarex.buenovela.model.OtherResultInfo;
import com.ixtarex.buenovela.model.ParagraphInfo;
import com.ixtarex.buenovela.model.PushBookModel;
import com.ixtarex.buenovela.model.QuickBookModel;
import com.ixtarex.buenovela.model.RankListBookListModel;
import com.ixtarex.buenovela.model.RankListModel;
import com.ixtarex.buenovela.model.RcptVFModel;
import com.ixtarex.buenovela.model.ReadRecordsModel;
import com.ixtarex.buenovela.model.ReaderGlobalConfig;
import com.ixtarex.buenovela.model.ReaderRecommendModel;
import com.ixtarex.buenovela.model.RechargeInfo;
import com.ixtarex.buenovela.model.RecordModel;
import com.ixtarex.buenovela.model.RewardCpm;
import com.ixtarex.buenovela.model.SearchRecommends;
import com.ixtarex.buenovela.model.SearchResultModel;
import com.ixtarex.buenovela.model.ShareUrlModel;
import com.ixtarex.buenovela.model.ShelfAdded;
import com.ixtarex.buenovela.model.ShelfDelSimpleModel;
import com.ixtarex.buenovela.model.ZaldeDexModel;
import com.ixtarex.buenovela.model.SimpleBook;
import com.ixtarex.buenovela.model.SkusModel;
import com.ixtarex.buenovela.model.StatisticInfo;
import com.ixtarex.buenovela.model.StoreNavModel;
import com.ixtarex.buenovela.model.StoreSecondaryInfo;
import com.ixtarex.buenovela.model.StoreWriteDeleteBook;
import com.ixtarex.buenovela.model.StoreWriterBookList;
import com.ixtarex.buenovela.model.SyncBookShelf;
import com.ixtarex.buenovela.model.TagGatherBean;
import com.ixtarex.buenovela.model.TagSearchBean;
import com.ixtarex.buenovela.model.UpdateUserInfo;
import com.ixtarex.buenovela.model.UserInfo;
import com.ixtarex.buenovela.model.UserStrategyModel;
import com.ixtarex.buenovela.model.WebContestModel;
import com.ixtarex.buenovela.model.WebNotifyAuthorizeVo;
import com.ixtarex.buenovela.model.WritCalendarModel;
import com.ixtarex.buenovela.model.WriterActivitiesInfo;
import com.ixtarex.buenovela.model.WriterBookDetail;
import com.ixtarex.buenovela.model.WriterBookRestoreModel;
import com.ixtarex.buenovela.model.WriterGenreInfo;
import com.ixtarex.buenovela.model.WriterInfoTotalModel;
import com.ixtarex.buenovela.model.WriterSkipModel;
import com.ixtarex.buenovela.model.WriterTagsInfo;
import com.ixtarex.buenovela.model.WritingChapterModel;
import com.ixtarex.buenovela.model.XRecommend;
import com.ixtarex.buenovela.model.writer.BookPromotionListBean;
import com.ixtarex.buenovela.model.writer.WriterWordLimitModel;
import com.ixtarex.buenovela.utils.AppUtils;
import app.util4.ListUtils;
import com.ixtarex.buenovela.utils.LogUtils;
import com.ixtarex.buenovela.utils.SpData;
import com.google.gson.Gson;
import com.lib.http.HttpGlobal;
import com.lib.http.api.RequestApi;
import com.lib.http.model.BaseEntity;
import com.lib.recharge.bean.NotifyInfo;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

/**
 * Has no fields apart from the singleton reference. Every request method builds its own local map,
 * so concurrent calls share nothing held by this class.
 */
public class RequestApiLib {
    /**
     * Null until the first getInstance call creates the object; after that getInstance returns
     * this same object every time.
     */
    public static RequestApiLib instance;

    /**
     * Supplies the application object from AppConst as the context, so code with no Context at
     * hand can still reach the singleton.
     */
    public static RequestApiLib getInstance() {
        return getInstance(AppConst.getApp());
    }

    /**
     * Double-checked creation. The outer null test skips the lock once the object exists. The
     * inner test, made while holding the class lock, stops a second thread that also saw null from
     * building another instance after the first thread has finished.
     */
    public static RequestApiLib getInstance(Context mContext) {
        if (instance == null) {
            synchronized (RequestApiLib.class) {
                if (instance == null) {
                    instance = new RequestApiLib();
                }
            }
        }
        return instance;
    }


    /**
     * Reports revenue for a rewarded ad of the given style and agent code to getAdUnit, and
     * delivers an AdUnitVo. Besides the figures passed in, it sends the stored AF id and an
     * adCommonRequest object. RewardCpm builds that object from the stored reward and interstitial
     * revenues and from the two preload revenue lists held by the PreloadRewardHelper instance.
     * fetchChapterOrder attaches the same object to its order request.
     */
    public void reportRewardRevenue(int agentCode, double revenue, String adStyle, BaseObserver<AdUnitVo> baseObserver) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("afid", SpData.getAFID());
        map.put("agentCode", agentCode);
        map.put("adStyle", adStyle);
        map.put("revenue", revenue);
        // The stored revenues and the preload lists are read at the moment this method runs, so
        // any revenue recorded after it returns goes only into a later request.
        map.put("adCommonRequest", RewardCpm.Companion.getRevParam(SpData.getRewardRev(), SpData.getInterRev(), PreloadRewardHelper.Companion.getInstance().getRewardPreRevList(), PreloadRewardHelper.Companion.getInstance().getInterPreRevList()));
        // The RequestApi is looked up from HttpGlobal on every call instead of being cached in
        // this class. The same steps follow in nearly every method below: look up the API, create
        // the proxy, wrap the observable in applyRetry, subscribe.
        RequestApi api = HttpGlobal.getApi().getRequestApi();
        api
                .applyRetry(api.create(RequestService.class).getAdUnit(map))
                .subscribe(baseObserver);
    }


    /**
     * Loads one page of a store column from getColumnList. columnId is sent under the key id; the
     * type, page number and page size pass through unchanged.
     */
    public void fetchBookStore(String columnId, int type, int pageNo, int pageSize, BaseObserver<BookStoreModel> baseObserver) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("id", columnId);
        map.put("type", type);
        map.put("pageNo", pageNo);
        map.put("pageSize", pageSize);
        RequestApi api = HttpGlobal.getApi().getRequestApi();
        api
                .applyRetry(api.create(RequestService.class).getColumnList(map))
                .subscribe(baseObserver);
    }

    /**
     * getShelfInner takes no parameters, so no map is built and the observer receives an
     * InnerModel.
     */
    public void fetchInnerInfo(BaseObserver<InnerModel> baseObserver) {
        RequestApi api = HttpGlobal.getApi().getRequestApi();
        api
                .applyRetry(api.create(RequestService.class).getShelfInner())
                .subscribe(baseObserver);
    }


    /**
     * Pages through getFansList for the given userId with a fixed page size of 20, so callers
     * choose only the page number. type is passed through unchanged.
     */
    public void fetchUserRecords(int type, int pageNo, String userId, BaseObserver baseObserver) {
        RequestApi api = HttpGlobal.getApi().getRequestApi();
        HashMap<String, Object> map = new HashMap<>();
        map.put("type", type);
        map.put("pageNo", pageNo);
        map.put("pageSize", 20);
        map.put("userId", userId);
        api
                .applyRetry(api.create(RequestService.class).getFansList(map))
                .subscribe(baseObserver);
    }


    /**
     * Sends the requested ad types to getInterAdConf as an int array under typeList, with no other
     * fields.
     */
    public void fetchAdInterConfig(int[] typeList, BaseObserver<AdInterModel> baseObserver) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("typeList", typeList);
        RequestApi api = HttpGlobal.getApi().getRequestApi();
        api
                .applyRetry(api.create(RequestService.class).getInterAdConf(map))
                .subscribe(baseObserver);
    }


    /**
     * Reads consumption history from getConsumeHistory in pages of 20. Page numbering is whatever
     * the caller passes; nothing here starts it at 0 or 1.
     */
    public void fetchExpenseList(int pageNo, BaseObserver<ExpenseModel> baseObserver) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("pageNo", pageNo);
        map.put("pageSize", 20);
        RequestApi api = HttpGlobal.getApi().getRequestApi();
        api
                .applyRetry(api.create(RequestService.class).getConsumeHistory(map))
                .subscribe(baseObserver);
    }


    /**
     * Pages of 20 from getFreeStoreBooks for the given userId. The observer is raw-typed, so the
     * reply type is not checked at compile time.
     */
    public void fetchUserPageList(int pageNo, String userId, BaseObserver baseObserver) {
        RequestApi api = HttpGlobal.getApi().getRequestApi();
        HashMap<String, Object> map = new HashMap<>();
        map.put("pageNo", pageNo);
        map.put("pageSize", 20);
        map.put("userId", userId);
        api
                .applyRetry(api.create(RequestService.class).getFreeStoreBooks(map))
                .subscribe(baseObserver);
    }


    /**
     * Posts an empty map to getScreenConf and delivers an AdHotModel. No client state is sent.
     */
    public void fetchAdHot(BaseObserver<AdHotModel> baseObserver) {
        HashMap<String, Object> map = new HashMap<>();
        RequestApi api = HttpGlobal.getApi().getRequestApi();
        api
                .applyRetry(api.create(RequestService.class).getScreenConf(map))
                .subscribe(baseObserver);

    }


    /**
     * One page of the free store. checkRefreshDate is the server date the page's cache was built
     * on, so the server can tell a stale client.
     */
    public void fetchFreeStore(int pageNo, String channelId, String checkRefreshDate, BaseObserver<BookStoreModel> baseObserver) {
        // Unlike fetchBookStore, the page size here is fixed at 12 in the method; the caller
        // chooses only the page, channel and refresh date.
        HashMap<String, Object> map = new HashMap<>();
        map.put("pageNo", pageNo);
        map.put("pageSize", 12);
        map.put("channelId", channelId);
        map.put("checkRefreshDate", checkRefreshDate);
        RequestApi api = HttpGlobal.getApi().getRequestApi();
        api
                .applyRetry(api.create(RequestService.class).getFreeStoreIndex(map))
                .subscribe(baseObserver);
    }

    /** Reports a comment: the comment screens send the book, the chapter and the report type. */
    public void reportComment(String bookId, long chapterId, int type, BaseObserver baseObserver) {
        // All three arguments go to the reportComment endpoint unchanged. chapterId stays a long,
        // while bookId is a string.
        RequestApi api = HttpGlobal.getApi().getRequestApi();
        HashMap<String, Object> map = new HashMap<>();
        map.put("bookId", bookId);
        map.put("chapterId", chapterId);
        map.put("type", type);
        api
                .applyRetry(api.create(RequestService.class).reportComment(map))
                .subscribe(baseObserver);
    }

    /**
     * Takes no caller input. A new empty map is posted to getWaitUnlockList, and the observer
     * receives a WaitUnlockChapterModel.
     */
    public void getWaitUnlockList(BaseObserver<WaitUnlockChapterModel> baseObserver) {
        RequestApi api = HttpGlobal.getApi().getRequestApi();
        api
                .applyRetry(api.create(RequestService.class).getWaitUnlockList(new HashMap<>()))
                .subscribe(baseObserver);
    }

    /**
     * Sends type, commentId and userId to getHideUserComment. hideUserComment near the end
     * forwards here with the same arguments.
     */
    public void fetchHideUserComment(int type, String commentId, String userId, BaseObserver<HideUserCommentModel> baseObserver) {
        RequestApi api = HttpGlobal.getApi().getRequestApi();
        HashMap<String, Object> map = new HashMap<>();
        map.put("type", type);
        map.put("commentId", commentId);
        map.put("userId", userId);
        api
                .applyRetry(api.create(RequestService.class).getHideUserComment(map))
                .subscribe(baseObserver);

    }


    /**
     * Passes the referrer URL string to getGoogleReferrer as given. The reply comes back as a
     * plain key-value map, not a model class, so callers read fields by name.
     */
    public void reportReferrer(String referrerUrl, BaseObserver<HashMap<String, Object>> baseObserver) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("referrerUrl", referrerUrl);
        RequestApi api = HttpGlobal.getApi().getRequestApi();
        api
                .applyRetry(api.create(RequestService.class).getGoogleReferrer(map))
                .subscribe(baseObserver);
    }


    /**
     * Asks getActivityDialog for an activity dialog and sends, with the request, what the client
     * has stored locally. The stored dialog ids become excludeActivityIds, and the latest screen
     * id and the three latest pendant ids go along under their own keys. All five values are read
     * from SpData each time, so a value saved just before the call is included.
     */
    public void fetchDialogActivity(BaseObserver<DialogActivityModel> baseObserver) {
        String ids = SpData.getDialogIds();
        String latestScreenId = SpData.getSpScreenId();
        String latestShelfId = SpData.getLastShelfPendantId();
        String latestBookId = SpData.getLastStorePendantId();
        String latestVipId = SpData.getLastVipStorePendantId();
        // The dialog ids are stored as one string joined by underscores; split turns a stored
        // value such as a_b_c into the list [a, b, c]. Arrays.asList wraps that array in a
        // fixed-size list, which is enough here because the list is only placed in the map.
        List<String> idsList = Arrays.asList(ids.split("_"));
        HashMap<String, Object> map = new HashMap<>();
        map.put("excludeActivityIds", idsList);
        map.put("latestScreenId", latestScreenId);
        // The keys do not follow the variable order. The store pendant id is sent as
        // latestPendantBooksId, the shelf pendant id as latestPendantLibraryId, and the member
        // store id as latestPendantMemberBooksId.
        map.put("latestPendantBooksId", latestBookId);
        map.put("latestPendantLibraryId", latestShelfId);
        map.put("latestPendantMemberBooksId", latestVipId);
        RequestApi api = HttpGlobal.getApi().getRequestApi();
        api
                .applyRetry(api.create(RequestService.class).getActivityDialog(map))
                .subscribe(baseObserver);
    }


    /**
     * Sends only the book id to exitChapterOptimization. Like fetchContestInfo, it receives an
     * untyped map rather than a model.
     */
    public void fetchBookFlag(String bookId, BaseObserver<HashMap<String, Object>> baseObserver) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("bookId", bookId);
        RequestApi api = HttpGlobal.getApi().getRequestApi();
        api
                .applyRetry(api.create(RequestService.class).exitChapterOptimization(map))
                .subscribe(baseObserver);
    }


    /**
     * Loads a page of covers from getTypeCover. typeId is sent as bookCoverId and categoryId as
     * groupId, together with the language and the caller's page number and size.
     */
    public void fetchOriginalCover(String language, int typeId, int categoryId, int pageNo, int pageSize, BaseObserver<NewOriginalCoverModel> baseObserver) {
        RequestApi api = HttpGlobal.getApi().getRequestApi();
        HashMap<String, Object> map = new HashMap<>();
        map.put("language", language);
        map.put("bookCoverId", typeId);
        map.put("groupId", categoryId);
        map.put("pageNo", pageNo);
        map.put("pageSize", pageSize);
        api
                .applyRetry(api.create(RequestService.class).getTypeCover(map))
                .subscribe(baseObserver);
    }


    /**
     * Loads paragraph-level comment data for one chapter from getParagraphComments. The reply is a
     * list of ParagraphInfo rather than a wrapper model.
     */
    public void fetchParagraphs(String bookId, String chapterId, BaseObserver<List<ParagraphInfo>> baseObserver) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("bookId", bookId);
        map.put("chapterId", chapterId);
        RequestApi api = HttpGlobal.getApi().getRequestApi();
        api
                .applyRetry(api.create(RequestService.class).getParagraphComments(map))
                .subscribe(baseObserver);
    }


    /**
     * pageMark is sent as confId and oldBookId as bookId. language and bookIds are optional: a
     * null or empty language, or a list that ListUtils reports as empty, leaves that key out of
     * the map instead of sending an empty value.
     */
    public void fetchXRecommend(long pageMark, String oldBookId, String language, List<String> recommendBookIds, BaseObserver<XRecommend> baseObserver) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("confId", pageMark);
        map.put("bookId", oldBookId);
        if (!TextUtils.isEmpty(language)) {
            map.put("language", language);
        }
        if (!ListUtils.isEmpty(recommendBookIds)) {
            map.put("bookIds", recommendBookIds);
        }
        RequestApi api = HttpGlobal.getApi().getRequestApi();
        api
                .applyRetry(api.create(RequestService.class).getXRecommend(map))
                .subscribe(baseObserver);
    }


    /**
     * readSpeedEnumV2 is sent under the key chapterContentVersion, and needChapterEndLink is
     * passed through as a boolean to getEndRecommend.
     */
    public void fetchReaderRecommend(String bookId, String chapterId, int readSpeedEnumV2, boolean needChapterEndLink, BaseObserver<ReaderRecommendModel> baseObserver) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("bookId", bookId);
        map.put("chapterId", chapterId);
        map.put("chapterContentVersion", readSpeedEnumV2);
        map.put("needChapterEndLink", needChapterEndLink);
        RequestApi api = HttpGlobal.getApi().getRequestApi();
        api
                .applyRetry(api.create(RequestService.class).getEndRecommend(map))
                .subscribe(baseObserver);
    }


    /**
     * The type field is the string 1, not the number, and is the same on every call; only the book
     * id varies. The request goes to getQuitRetainBook.
     */
    public void fetchPushBook(String bookId, BaseObserver<PushBookModel> baseObserver) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("bookId", bookId);
        map.put("type", "1");
        RequestApi api = HttpGlobal.getApi().getRequestApi();
        api
                .applyRetry(api.create(RequestService.class).getQuitRetainBook(map))
                .subscribe(baseObserver);
    }


    /**
     * Pages of 10 from getAwardedBooks. The caller's type becomes orderType, and activityId
     * selects the activity.
     */
    public void fetchMoreAwardedBooks(String activityId, int type, int pageNo, BaseObserver<MoreAwardedBooksModel> baseObserver) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("pageNo", pageNo);
        map.put("pageSize", 10);
        map.put("activityId", activityId);
        map.put("orderType", type);
        RequestApi api = HttpGlobal.getApi().getRequestApi();
        api
                .applyRetry(api.create(RequestService.class).getAwardedBooks(map))
                .subscribe(baseObserver);
    }


    /**
     * Builds the same keys and page size of 10 as fetchMoreAwardedBooks but posts them to
     * getContestBooks and delivers a MoreContestModel.
     */
    public void fetchMoreContest(String activityId, int type, int pageNo, BaseObserver<MoreContestModel> baseObserver) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("activityId", activityId);
        map.put("orderType", type);
        map.put("pageNo", pageNo);
        map.put("pageSize", 10);
        RequestApi api = HttpGlobal.getApi().getRequestApi();
        api
                .applyRetry(api.create(RequestService.class).getContestBooks(map))
                .subscribe(baseObserver);
    }


    /**
     * Sends the book and chapter ids to initReader and delivers the reader's ReaderGlobalConfig.
     * Both ids are strings here, unlike the long chapter ids used by some other methods.
     */
    public void fetchReaderConfig(String bookId, String chapterId, BaseObserver<ReaderGlobalConfig> baseObserver) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("bookId", bookId);
        map.put("chapterId", chapterId);
        RequestApi api = HttpGlobal.getApi().getRequestApi();
        api
                .applyRetry(api.create(RequestService.class).initReader(map))
                .subscribe(baseObserver);
    }


    /**
     * style and category are sent as multiBookStyle and multiBookStyleIndex. The shelf id list is
     * sent even when it is empty or null, unlike fetchReadRecords, which leaves an empty list out.
     */
    public void fetchShelfOperation(int style, int category, List<String> shelfBookIds, BaseObserver<NewShelfOperation> baseObserver) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("multiBookStyle", style);
        map.put("multiBookStyleIndex", category);
        map.put("shelfBookIds", shelfBookIds);
        RequestApi api = HttpGlobal.getApi().getRequestApi();
        api
                .applyRetry(api.create(RequestService.class).getShelfOperationV2(map))
                .subscribe(baseObserver);
    }


    /**
     * Sends only taskId to completeNotifyAuthorize. The observer is raw-typed, so callers must
     * cast whatever reply they expect.
     */
    public void fetchTaskReward(int taskId, BaseObserver baseObserver) {
        RequestApi api = HttpGlobal.getApi().getRequestApi();
        HashMap<String, Object> map = new HashMap<>();
        map.put("taskId", taskId);
        api
                .applyRetry(api.create(RequestService.class).completeNotifyAuthorize(map))
                .subscribe(baseObserver);
    }


    /**
     * getShortNavList takes no parameters; the observer receives a StoreNavModel. fetchNavModel
     * and fetchNavTabs deliver the same type from other endpoints.
     */
    public void fetchStoreNav(BaseObserver<StoreNavModel> baseObserver) {
        RequestApi api = HttpGlobal.getApi().getRequestApi();
        api
                .applyRetry(api.create(RequestService.class).getShortNavList())
                .subscribe(baseObserver);
    }


    /**
     * Sends the currency code stored in SpData as priceCurrencyCode to getRechargeList.
     * fetchChapterOrder reads and sends the same stored value.
     */
    public void fetchRechargeInfo(BaseObserver<RechargeInfo> baseObserver) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("priceCurrencyCode", SpData.getCurrencyCode());
        RequestApi api = HttpGlobal.getApi().getRequestApi();
        api
                .applyRetry(api.create(RequestService.class).getRechargeList(map))
                .subscribe(baseObserver);
    }


    /**
     * shelfBookIds is added only when ListUtils finds the list non-empty. A call with no shelf
     * books therefore sends just pageNo and pageSize to getRecentlyReadList.
     */
    public void fetchReadRecords(int pageNo, int pageSize, List<String> shelfBookIds, BaseObserver<ReadRecordsModel> baseObserver) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("pageNo", pageNo);
        map.put("pageSize", pageSize);
        if (!ListUtils.isEmpty(shelfBookIds)) {
            map.put("shelfBookIds", shelfBookIds);
        }
        RequestApi api = HttpGlobal.getApi().getRequestApi();
        api
                .applyRetry(api.create(RequestService.class).getRecentlyReadList(map))
                .subscribe(baseObserver);
    }


    /**
     * gender and platform are sent under the keys genderEnum and platformEnum, so callers pass the
     * enum's string form. Nothing here converts or checks them.
     */
    public void fetchSearchRecommends(String gender, String platform, BaseObserver<SearchRecommends> baseObserver) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("genderEnum", gender);
        map.put("platformEnum", platform);
        RequestApi api = HttpGlobal.getApi().getRequestApi();
        api
                .applyRetry(api.create(RequestService.class).getSearchRecommend(map))
                .subscribe(baseObserver);
    }


    /**
     * Loads a secondary store list in one of two ways. A book-based request goes to
     * getBookRecommendList; otherwise a channel, column and item request goes to getSecondaryList.
     * keyBookRecommend and paging are sent in both cases.
     */
    public void fetchStoreSecondary(int pageNo, int pageSize, String primaryId, String secondaryId,
                                    String bookId, String classifyId, boolean isKeyBook, BaseObserver<StoreSecondaryInfo> baseObserver) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("pageNo", pageNo);
        map.put("pageSize", pageSize);
        map.put("keyBookRecommend", isKeyBook);
        // A non-empty bookId selects the book-based request: only bookId is added, and primaryId,
        // secondaryId and classifyId are ignored even when they are set.
        if (!TextUtils.isEmpty(bookId)) {
            map.put("bookId", bookId);
        } else {
            map.put("channelId", primaryId);
            map.put("columnId", secondaryId);
            map.put("itemId", classifyId);
        }

        RequestApi api = HttpGlobal.getApi().getRequestApi();
        RequestService request = api.create(RequestService.class);
        Observable<BaseEntity<StoreSecondaryInfo>> longObservable;
        // This test repeats the one above, so the keys and the endpoint always match. For a bookId
        // of 123 the map holds bookId and goes to getBookRecommendList. For a null or empty bookId
        // it holds channelId, columnId and itemId and goes to getSecondaryList.
        if (!TextUtils.isEmpty(bookId)) {
            longObservable = request.getBookRecommendList(map);
        } else {
            longObservable = request.getSecondaryList(map);
        }
        api
                .applyRetry(longObservable)
                .subscribe(baseObserver);
    }


    /**
     * Chooses the history endpoint from type, all with pages of 15. Type 1 reads recharge history,
     * types 2 and 4 both read the reward list, and type 3 reads purchase history.
     */
    public void fetchRecords(int type, int pageNo, BaseObserver<RecordModel> baseObserver) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("pageNo", pageNo);
        map.put("pageSize", 15);
        RequestApi api = HttpGlobal.getApi().getRequestApi();
        RequestService request = api.create(RequestService.class);
        Observable<BaseEntity<RecordModel>> filterObservable;
        if (type == 1) {
            filterObservable = request.getRechargeHistory(map);
        } else if (type == 2 || type == 4) {
            filterObservable = request.getRewardList(map);
        } else if (type == 3) {
            filterObservable = request.getPurchaseHistory(map);
        } else {
            // Any other type, for example 0 or 5, returns before anything is subscribed, so the
            // observer receives no callback of any kind for that call.
            return;
        }
        api
                .applyRetry(filterObservable)
                .subscribe(baseObserver);
    }


    /**
     * filterType is sent as ifNeedRankItem, typeId as itemId and labelId as genreId. paramJson is
     * sent under bookIds as a single string, not parsed into a list. Pages hold 20.
     */
    public void fetchZaldeDex(int pageNo, String primaryId, long typeId, long labelId, int filterType, String paramJson, BaseObserver<ZaldeDexModel> baseObserver) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("channelId", primaryId);
        map.put("itemId", typeId);
        map.put("genreId", labelId);
        map.put("ifNeedRankItem", filterType);
        map.put("bookIds", paramJson);
        map.put("pageNo", pageNo);
        map.put("pageSize", 20);
        RequestApi api = HttpGlobal.getApi().getRequestApi();
        api
                .applyRetry(api.create(RequestService.class).searchZaldeDex(map))
                .subscribe(baseObserver);
    }


    /**
     * Sends the book id to getShareUrl and delivers a ShareUrlModel; no other client data is
     * attached.
     */
    public void fetchShareUrl(String bookId, BaseObserver<ShareUrlModel> baseObserver) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("bookId", bookId);
        RequestApi api = HttpGlobal.getApi().getRequestApi();
        api
                .applyRetry(api.create(RequestService.class).getShareUrl(map))
                .subscribe(baseObserver);
    }


    /**
     * Loads a channel page of 12 books from getShortIndex. The filter fields are attached only in
     * some cases, decided by the test below.
     */
    public void fetchBookStoreByChannel(int pageNo, String channelId, boolean isShowLabels,
                                        long secondaryChannelId, int labelId, List<String> hisBookIds,
                                        BaseObserver<BookStoreModel> baseObserver) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("pageNo", pageNo);
        map.put("pageSize", 12);
        map.put("channelId", channelId);
        // The column, genre and previous-page ids are sent only when labels are shown or the page
        // is past the first. Page 1 without labels sends just pageNo, pageSize and channelId. Page
        // 2 adds all three fields, whatever isShowLabels says.
        if (isShowLabels || pageNo > 1) {
            map.put("columnId", secondaryChannelId);
            map.put("genreId", labelId);
            map.put("lastPageBookIds", hisBookIds);
        }
        RequestApi api = HttpGlobal.getApi().getRequestApi();
        api
                .applyRetry(api.create(RequestService.class).getShortIndex(map))
                .subscribe(baseObserver);
    }


    /**
     * Posts an empty map to getOpenPayList and hands the raw reply to the observer.
     */
    public void fetchPushAuthorization(BaseObserver baseObserver) {
        HashMap<String, Object> map = new HashMap<>();
        RequestApi api = HttpGlobal.getApi().getRequestApi();
        api
                .applyRetry(api.create(RequestService.class).getOpenPayList(map))
                .subscribe(baseObserver);
    }


    /**
     * Sends the whole ChapterVo object under chapterVo, with the book id, to saveChapter.
     * syncChapterVo builds an identical map but posts it to checkSourcesChapter.
     */
    public void submitChapterVo(String bookId, ChapterVo chapterVo, BaseObserver baseObserver) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("bookId", bookId);
        map.put("chapterVo", chapterVo);
        RequestApi api = HttpGlobal.getApi().getRequestApi();
        api
                .applyRetry(api.create(RequestService.class).saveChapter(map))
                .subscribe(baseObserver);
    }


    /**
     * Posts the code to redeem; the observer receives the reply body as a String rather than a
     * model.
     */
    public void fetchCodeResult(String code, BaseObserver<String> baseObserver) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("code", code);
        RequestApi api = HttpGlobal.getApi().getRequestApi();
        api
                .applyRetry(api.create(RequestService.class).redeem(map))
                .subscribe(baseObserver);
    }


    /**
     * callSource is sent as paramType together with the book id to pullSingleBook.
     */
    public void fetchBookParam(String bookId, String callSource, BaseObserver baseObserver) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("bookId", bookId);
        map.put("paramType", callSource);
        RequestApi api = HttpGlobal.getApi().getRequestApi();
        api
                .applyRetry(api.create(RequestService.class).pullSingleBook(map))
                .subscribe(baseObserver);

    }


    /**
     * Searches labels through searchLabels with a fixed page size of 20. shortWork is sent as
     * lengthType, bookLanguage as language, classifyId as channelId, secondaryId as columnId,
     * isShowSaved as hot and isTagSelect as showLabels. Every key is put in the map even when its
     * value is null.
     */
    public void searchTags(String classifyId, String secondaryId, long labelId, String labelName, boolean isShowSaved, int pageNo, boolean isTagSelect, int shortWork, String bookLanguage, BaseObserver<TagSearchBean> baseObserver) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("lengthType", shortWork);
        map.put("language", bookLanguage);
        map.put("labelId", labelId);
        map.put("labelName", labelName);
        map.put("channelId", classifyId);
        map.put("columnId", secondaryId);
        map.put("hot", isShowSaved);
        map.put("pageNo", pageNo);
        map.put("pageSize", 20);
        map.put("showLabels", isTagSelect);
        RequestApi api = HttpGlobal.getApi().getRequestApi();
        api
                .applyRetry(api.create(RequestService.class).searchLabels(map))
                .subscribe(baseObserver);
    }


    /**
     * Calls markSatisfaction with no parameters and passes the raw reply to the observer.
     * fetchUserStrategy is the method that reaches getUserConfig.
     */
    public void fetchUserConfig(BaseObserver baseObserver) {
        RequestApi api = HttpGlobal.getApi().getRequestApi();
        api
                .applyRetry(api.create(RequestService.class).markSatisfaction())
                .subscribe(baseObserver);
    }


    /**
     * Pages of 10 from getStatsAnalysis for one book, delivered as StatisticInfo.
     */
    public void fetchStatistics(String bookId, int pageNo, BaseObserver<StatisticInfo> baseObserver) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("bookId", bookId);
        map.put("pageSize", 10);
        map.put("pageNo", pageNo);
        RequestApi api = HttpGlobal.getApi().getRequestApi();
        api
                .applyRetry(api.create(RequestService.class).getStatsAnalysis(map))
                .subscribe(baseObserver);
    }


    /**
     * The two ids trade names: typeId is sent as genreId and rankId as typeId. popularBookIds is
     * added only when ListUtils reports it non-empty. Pages hold 20.
     */
    public void fetchRankBookList(long typeId, long rankId, int pageNo, List<String> popularBookIds, BaseObserver<RankListBookListModel> baseObserver) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("genreId", typeId);
        map.put("typeId", rankId);
        map.put("pageNo", pageNo);
        map.put("pageSize", 20);
        if (ListUtils.isNotEmpty(popularBookIds)) {
            map.put("popularBookIds", popularBookIds);
        }
        RequestApi api = HttpGlobal.getApi().getRequestApi();
        api
                .applyRetry(api.create(RequestService.class).searchRank(map))
                .subscribe(baseObserver);
    }


    /**
     * The flag is sent as mixPopular to getRankNav; the observer receives a RankListModel.
     */
    public void fetchRankList(boolean oldUserRank, BaseObserver<RankListModel> baseObserver) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("mixPopular", oldUserRank);
        RequestApi api = HttpGlobal.getApi().getRequestApi();
        api
                .applyRetry(api.create(RequestService.class).getRankNav(map))
                .subscribe(baseObserver);
    }


    /**
     * Pages of 12 from getMemberIndex. secondaryId is sent as channelId, and index is passed
     * through as given.
     */
    public void fetchBookStoreByIndex(int pageNo, String secondaryId, String index, BaseObserver<BookStoreModel> baseObserver) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("pageNo", pageNo);
        map.put("pageSize", 12);
        map.put("index", index);
        map.put("channelId", secondaryId);
        RequestApi api = HttpGlobal.getApi().getRequestApi();
        api
                .applyRetry(api.create(RequestService.class).getMemberIndex(map))
                .subscribe(baseObserver);
    }


    /**
     * Posts an empty map to postAppAsync. fetchLaunchConfig near the end forwards here.
     */
    public void getLaunchConfig(BaseObserver baseObserver) {
        RequestApi api = HttpGlobal.getApi().getRequestApi();
        HashMap<String, Object> map = new HashMap<>();
        api
                .applyRetry(api.create(RequestService.class).postAppAsync(map))
                .subscribe(baseObserver);
    }


    /**
     * Sends the book id to addToShelf and delivers a ShelfAdded model. The local shelf database is
     * not touched here.
     */
    public void addToShelf(String bookId, BaseObserver<ShelfAdded> baseObserver) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("bookId", bookId);
        RequestApi api = HttpGlobal.getApi().getRequestApi();
        api
                .applyRetry(api.create(RequestService.class).addToShelf(map))
                .subscribe(baseObserver);
    }


    /**
     * Sends filePath as a plain string, with the book and chapter ids, to editChapterContent. This
     * method reads no file.
     */
    public void uploadChapterFile(String bookId, String chapterId, String filePath, BaseObserver<Object> baseObserver) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("bookId", bookId);
        map.put("chapterId", chapterId);
        map.put("filePath", filePath);
        RequestApi api = HttpGlobal.getApi().getRequestApi();
        api
                .applyRetry(api.create(RequestService.class).editChapterContent(map))
                .subscribe(baseObserver);
    }


    /**
     * readingProgress is sent as chapterIndex. readDuration is included only when positive: a
     * value of 45 is sent as readDuration 45, while 0 or a negative value leaves the key out of
     * the map.
     */
    public void reportReadDuration(String bookId, String chapterId, int readingProgress, long bookReadingPerSecond, BaseObserver baseObserver) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("bookId", bookId);
        map.put("chapterId", chapterId);
        map.put("chapterIndex", readingProgress);
        if (bookReadingPerSecond > 0) {
            map.put("readDuration", bookReadingPerSecond);
        }
        RequestApi api = HttpGlobal.getApi().getRequestApi();
        api
                .applyRetry(api.create(RequestService.class).updateReadStatus(map))
                .subscribe(baseObserver);
    }


    /**
     * Loads a home or recommend page, choosing both the keys and the endpoint from channelType.
     * Types 1 and 5 take the recommend path on a background thread; every other type takes the
     * home path on the calling thread.
     */
    public void fetchStoreList(int pageNo, String id, String channelName, int channelType, BaseObserver<BookStoreModel> baseObserver) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("pageNo", pageNo);
        // For channelType 1 or 5 the id argument is replaced by -1 and pages hold 10; any other
        // type sends the given id with pages of 12. channelName is sent as index in every case.
        if (channelType == 1 || channelType == 5) {
            map.put("channelId", -1);
            map.put("pageSize", 10);
        } else {
            map.put("channelId", id);
            map.put("pageSize", 12);
        }
        map.put("index", channelName);
        // The log line is built only when LogUtils reports a debuggable build, so otherwise the
        // string concatenation is skipped.
        if (LogUtils.isDebuggable()) {
            LogUtils.d("channelId : " + id + ", channelType : " + channelType);
        }
        RequestApi api = HttpGlobal.getApi().getRequestApi();
        RequestService request = api.create(RequestService.class);
        if (channelType == 1 || channelType == 5) {
            // the shelf book ids come from the database, so the request is built off the main thread
            BnSchedulers.child(() -> {
                // The map was created on the calling thread and is finished here on the child
                // thread. The shelf ids and channelType are put in before getRecommendIndex is
                // called, so the request never sees a half-built map.
                List<String> filterBooks = DBUtils.getBookInstance().findFilterBookIdLimit24();
                if (!ListUtils.isEmpty(filterBooks)) {
                    map.put("shelfBookIds", filterBooks);
                }
                // Only type 5 sends channelType; type 1 is told apart by channelId -1 alone.
                if (channelType == 5) {
                    map.put("channelType", channelType);
                }
                api
                        .applyRetry(request.getRecommendIndex(map))
                        .subscribe(baseObserver);
            });
        } else {
            // Other types skip the database read and call getHomeIndex directly on the calling
            // thread, with no shelf ids.
            api
                    .applyRetry(request.getHomeIndex(map))
                    .subscribe(baseObserver);
        }
    }


    /**
     * status is sent as chapterType to getEditChapterList. No page size is sent, only the page
     * number.
     */
    public void fetchWritingChapters(String bookId, int status, int pageNo, BaseObserver<WritingChapterModel> baseObserver) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("bookId", bookId);
        map.put("chapterType", status);
        map.put("pageNo", pageNo);
        RequestApi api = HttpGlobal.getApi().getRequestApi();
        api
                .applyRetry(api.create(RequestService.class).getEditChapterList(map))
                .subscribe(baseObserver);
    }


    /**
     * Unlike most paging methods here, pageNo and pageSize arrive as strings and are sent as
     * strings to searchBooks.
     */
    public void searchBooks(String keyword, String pageNo, String pageSize, BaseObserver<SearchResultModel> baseObserver) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("keyword", keyword);
        map.put("pageNo", pageNo);
        map.put("pageSize", pageSize);
        RequestApi api = HttpGlobal.getApi().getRequestApi();
        api
                .applyRetry(api.create(RequestService.class).searchBooks(map))
                .subscribe(baseObserver);
    }


    /**
     * getMemberNavList takes no parameters and returns the same StoreNavModel type as
     * fetchStoreNav and fetchNavTabs.
     */
    public void fetchNavModel(BaseObserver<StoreNavModel> baseObserver) {
        RequestApi api = HttpGlobal.getApi().getRequestApi();
        api
                .applyRetry(api.create(RequestService.class).getMemberNavList())
                .subscribe(baseObserver);

    }


    /**
     * Sends status as a string to deleteChapter. updateChapterState sends the same three keys with
     * an int status to restoreChapterEdit.
     */
    public void updateChapterStatus(String bookId, String chapterId, String status, BaseObserver baseObserver) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("bookId", bookId);
        map.put("chapterId", chapterId);
        map.put("status", status);
        RequestApi api = HttpGlobal.getApi().getRequestApi();
        api
                .applyRetry(api.create(RequestService.class).deleteChapter(map))
                .subscribe(baseObserver);
    }


    /**
     * Posts an empty map to the unregister endpoint and passes the raw reply to the observer.
     */
    public void fetchHomeInfo(BaseObserver baseObserver) {
        HashMap<String, Object> map = new HashMap<>();
        RequestApi api = HttpGlobal.getApi().getRequestApi();
        api
                .applyRetry(api.create(RequestService.class).unregister(map))
                .subscribe(baseObserver);
    }


    /**
     * Pages from getSplitBooks for one book, with the page size chosen by the caller.
     */
    public void fetchWriterBookList(int pageNo, int pageSize, String bookId, BaseObserver<StoreWriterBookList> baseObserver) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("pageNo", pageNo);
        map.put("pageSize", pageSize);
        map.put("bookId", bookId);
        RequestApi api = HttpGlobal.getApi().getRequestApi();
        api
                .applyRetry(api.create(RequestService.class).getSplitBooks(map))
                .subscribe(baseObserver);
    }


    /**
     * Posts an empty map to clickKeybookTask; no user or book data is included.
     */
    public void fetchUserSettings(BaseObserver baseObserver) {
        RequestApi api = HttpGlobal.getApi().getRequestApi();
        HashMap<String, Object> map = new HashMap<>();
        api
                .applyRetry(api.create(RequestService.class).clickKeybookTask(map))
                .subscribe(baseObserver);
    }


    /**
     * getNavList takes no parameters; the observer receives a StoreNavModel.
     */
    public void fetchNavTabs(BaseObserver<StoreNavModel> baseObserver) {
        RequestApi api = HttpGlobal.getApi().getRequestApi();
        api
                .applyRetry(api.create(RequestService.class).getNavList())
                .subscribe(baseObserver);
    }


    /**
     * Sends userId and type to attentionFan. fetchUserInfoByType builds the same map for
     * pullBlackFan.
     */
    public void fetchUserType(String userId, int type, BaseObserver baseObserver) {
        RequestApi api = HttpGlobal.getApi().getRequestApi();
        HashMap<String, Object> map = new HashMap<>();
        map.put("userId", userId);
        map.put("type", type);
        api
                .applyRetry(api.create(RequestService.class).attentionFan(map))
                .subscribe(baseObserver);
    }


    /**
     * Same userId and type keys as fetchUserType, posted to pullBlackFan instead.
     */
    public void fetchUserInfoByType(String userId, int type, BaseObserver baseObserver) {
        RequestApi api = HttpGlobal.getApi().getRequestApi();
        HashMap<String, Object> map = new HashMap<>();
        map.put("userId", userId);
        map.put("type", type);
        api
                .applyRetry(api.create(RequestService.class).pullBlackFan(map))
                .subscribe(baseObserver);
    }


    /**
     * Only one of the last two arguments is sent. contentType 1 sends paramDate as dailyDateStr
     * and ignores paramId. Any other type, for example 2, sends paramId as bookReadingId and
     * ignores paramDate. The request goes to getShortTypeTwo.
     */
    public void fetchReadingContent(int contentType, int pageNo, int pageSize,
                                    String paramDate, int paramId, BaseObserver<BookContentInfo> baseObserver) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("pageNo", pageNo);
        map.put("pageSize", pageSize);
        map.put("type", contentType);
        if (contentType == 1) {
            map.put("dailyDateStr", paramDate);
        } else {
            map.put("bookReadingId", paramId);
        }
        RequestApi api = HttpGlobal.getApi().getRequestApi();
        api
                .applyRetry(api.create(RequestService.class).getShortTypeTwo(map))
                .subscribe(baseObserver);
    }


    /**
     * queryOrder takes no parameters, and the reply type NotifyInfo comes from the recharge
     * library rather than this app's models.
     */
    public void fetchNotifyInfo(BaseObserver<NotifyInfo> baseObserver) {
        RequestApi api = HttpGlobal.getApi().getRequestApi();
        api
                .applyRetry(api.create(RequestService.class).queryOrder())
                .subscribe(baseObserver);
    }


    /**
     * Sends only the book id to getWriterBookDetail and delivers a WriterBookDetail.
     */
    public void fetchWriterBookDetail(String bookId, BaseObserver<WriterBookDetail> baseObserver) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("bookId", bookId);
        RequestApi api = HttpGlobal.getApi().getRequestApi();
        api
                .applyRetry(api.create(RequestService.class).getWriterBookDetail(map))
                .subscribe(baseObserver);
    }


    /**
     * Sends the book id and a long chapter id to openQuickBook and delivers a QuickBookModel.
     */
    public void fetchQuickBook(String bookId, long chapterId, BaseObserver<QuickBookModel> baseObserver) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("bookId", bookId);
        map.put("chapterId", chapterId);
        RequestApi api = HttpGlobal.getApi().getRequestApi();
        api
                .applyRetry(api.create(RequestService.class).openQuickBook(map))
                .subscribe(baseObserver);
    }


    /**
     * Calls logout with no body; the observer receives a UserInfo.
     */
    public void logoutUser(BaseObserver<UserInfo> baseObserver) {
        HashMap<String, Object> map = new HashMap<>();
        RequestApi api = HttpGlobal.getApi().getRequestApi();
        api
                .applyRetry(api.create(RequestService.class).logout())
                .subscribe(baseObserver);
    }


    /**
     * Sends the email address to submitEmailGuide. fetchEmailModel sends the same key to
     * bindEmail.
     */
    public void fetchByEmail(String email, BaseObserver baseObserver) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("email", email);
        RequestApi api = HttpGlobal.getApi().getRequestApi();
        api
                .applyRetry(api.create(RequestService.class).submitEmailGuide(map))
                .subscribe(baseObserver);
    }


    /**
     * Sends the ids as Long values under the key ids to updateShelfCf; other shelf methods here
     * use string id lists.
     */
    public void fetchBooksByIds(List<Long> shelfBookIds, BaseObserver baseObserver) {
        RequestApi api = HttpGlobal.getApi().getRequestApi();
        HashMap<String, Object> map = new HashMap<>();
        map.put("ids", shelfBookIds);
        api
                .applyRetry(api.create(RequestService.class).updateShelfCf(map))
                .subscribe(baseObserver);
    }


    /**
     * Posts an empty map to deleteShelfSimple and delivers a ShelfDelSimpleModel.
     */
    public void fetchShelfDelSimple(BaseObserver<ShelfDelSimpleModel> baseObserver) {
        RequestApi api = HttpGlobal.getApi().getRequestApi();
        HashMap<String, Object> map = new HashMap<>();
        api
                .applyRetry(api.create(RequestService.class).deleteShelfSimple(map))
                .subscribe(baseObserver);

    }


    /**
     * updateExtendInfo is shared by three methods, each sending its own key group. This one sends
     * userLanguage, fetchLanguageConfig sends language, and fetchVariableConfig sends
     * variableChannelCode with variableBid.
     */
    public void fetchUserLanguageConfig(String lang, BaseObserver baseObserver) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("userLanguage", lang);
        RequestApi api = HttpGlobal.getApi().getRequestApi();
        api
                .applyRetry(api.create(RequestService.class).updateExtendInfo(map))
                .subscribe(baseObserver);
    }


    /**
     * Reports an app-open ad to reportScreenExposure. sceneInlineType 2, adStyle APPOPEN and
     * agentCode 1 are the same on every call; only the price varies.
     */
    public void fetchAppOpenAd(double requestPrice, BaseObserver<WebScreenAdVo> baseObserver) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("sceneInlineType", 2);
        map.put("adStyle", "APPOPEN");
        map.put("afid", SpData.getAFID());
        map.put("agentCode", 1);
        map.put("revenue", requestPrice);
        RequestApi api = HttpGlobal.getApi().getRequestApi();
        api
                .applyRetry(api.create(RequestService.class).reportScreenExposure(map))
                .subscribe(baseObserver);
    }


    /**
     * Sends the given URL under host to reportHealth.
     */
    public void fetchHostConfig(String url, BaseObserver baseObserver) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("host", url);
        RequestApi api = HttpGlobal.getApi().getRequestApi();
        api
                .applyRetry(api.create(RequestService.class).reportHealth(map))
                .subscribe(baseObserver);
    }


    /**
     * Posts an empty map to getUserConfig and delivers a UserStrategyModel.
     */
    public void fetchUserStrategy(BaseObserver<UserStrategyModel> baseObserver) {
        HashMap<String, Object> map = new HashMap<>();
        RequestApi api = HttpGlobal.getApi().getRequestApi();
        api
                .applyRetry(api.create(RequestService.class).getUserConfig(map))
                .subscribe(baseObserver);
    }


    /**
     * Builds the startup request for getBootstrap from the push and ad ids, the install state held
     * in SpData and the device description from AppUtils.
     */
    public void fetchBootstrap(String adId, String pushId, boolean openType, BaseObserver<BootStrpModel> baseObserver) {
        // The retry timestamp is stored before anything else, so it marks when the request was
        // built, not when a reply arrived.
        AppConst.setRetryTime(System.currentTimeMillis());
        // startupType is 0 for a normal start, 1 on first install and 2 on the first start after
        // an update. First install is tested first, so a run where both SpData flags are true
        // sends 1.
        int startType = 0;
        if (SpData.isFirstInstall()) {
            startType = 1;
        } else if (SpData.isUpdateFirstStart()) {
            startType = 2;
        }
        String phoneModel = AppUtils.getModel();
        String systemVersion = AppUtils.getOSInfo();
        HashMap<String, Object> map = new HashMap<>();
        map.put("distinctId", pushId);
        map.put("anonymousId", adId);
        map.put("startupType", startType);
        // openType is sent as firstInstall independently of startupType, so the two fields can
        // disagree.
        map.put("firstInstall", openType);
        map.put("os", systemVersion);
        map.put("sysModel", phoneModel);
        map.put("userAgent", AppUtils.getUa());
        RequestApi api = HttpGlobal.getApi().getRequestApi();
        api
                .applyRetry(api.create(RequestService.class).getBootstrap(map))
                .subscribe(baseObserver);
    }


    /**
     * Sends five book lists in one request to syncShelf. tagBooks goes as innerBooks, normalList
     * as normalBooks, recommendList as recommendBooks, operationList as marketingBooks and
     * updateList as bookChapters. The shelf style and the expired-bonus query flag go with them.
     * Null lists are put in the map as they are.
     */
    public void syncBookShelf(boolean checkBonus, int shelfStyle, List<SimpleBook> tagBooks,
                              List<SimpleBook> normalList, List<SimpleBook> recommendList,
                              List<SimpleBook> operationList, List<SimpleBook> updateList,
                              BaseObserver<SyncBookShelf> baseObserver) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("innerBooks", tagBooks);
        map.put("normalBooks", normalList);
        map.put("recommendBooks", recommendList);
        map.put("marketingBooks", operationList);
        map.put("bookChapters", updateList);
        map.put("shelfStyleType", shelfStyle);
        map.put("queryExpireBonus", checkBonus);
        RequestApi api = HttpGlobal.getApi().getRequestApi();
        api
                .applyRetry(api.create(RequestService.class).syncShelf(map))
                .subscribe(baseObserver);
    }


    /**
     * Pages of the caller's size from getMyBooks, selected by rid.
     */
    public void fetchWriterBooksByRid(int pageNo, int pageSize, String rid, BaseObserver<StoreWriterBookList> baseObserver) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("pageNo", pageNo);
        map.put("pageSize", pageSize);
        map.put("rid", rid);
        RequestApi api = HttpGlobal.getApi().getRequestApi();
        api
                .applyRetry(api.create(RequestService.class).getMyBooks(map))
                .subscribe(baseObserver);
    }


    /**
     * Same map as submitChapterVo, sent to checkSourcesChapter. updateChapterVo near the end
     * forwards here.
     */
    public void syncChapterVo(String bookId, ChapterVo chapterVo, BaseObserver baseObserver) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("bookId", bookId);
        map.put("chapterVo", chapterVo);
        RequestApi api = HttpGlobal.getApi().getRequestApi();
        api
                .applyRetry(api.create(RequestService.class).checkSourcesChapter(map))
                .subscribe(baseObserver);
    }


    /**
     * Sends only language to updateExtendInfo; see fetchUserLanguageConfig for the other key
     * groups on that endpoint.
     */
    public void fetchLanguageConfig(String lang, BaseObserver baseObserver) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("language", lang);
        RequestApi api = HttpGlobal.getApi().getRequestApi();
        api
                .applyRetry(api.create(RequestService.class).updateExtendInfo(map))
                .subscribe(baseObserver);

    }


    /**
     * The argument names do not match the keys. type is sent as referId, longType as type and
     * cmRate as rate. publishComment and submitComment forward here with their arguments
     * unchanged.
     */
    public void addBookComment(String bookId, long chapterId, String content, long type, int longType, int cmRate, String paragraphId, BaseObserver baseObserver) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("bookId", bookId);
        map.put("content", content);
        map.put("referId", type);
        map.put("chapterId", chapterId);
        map.put("paragraphId", paragraphId);
        map.put("type", longType);
        map.put("rate", cmRate);
        RequestApi api = HttpGlobal.getApi().getRequestApi();
        api
                .applyRetry(api.create(RequestService.class).addComment(map))
                .subscribe(baseObserver);
    }


    /**
     * Like reportRewardRevenue, but it sends a fixed adStyle string and a list of revenues, leaves
     * out adCommonRequest and posts to getAdConfIaa.
     */
    public void reportBannerRevenue(int agentCode, double revenue, List<Double> revenueList, BaseObserver baseObserver) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("afid", SpData.getAFID());
        map.put("agentCode", agentCode);
        map.put("adStyle", "BNANER");
        map.put("revenue", revenue);
        map.put("revenueList", revenueList);
        RequestApi api = HttpGlobal.getApi().getRequestApi();
        api
                .applyRetry(api.create(RequestService.class).getAdConfIaa(map))
                .subscribe(baseObserver);
    }


    /**
     * Uses the same addComment endpoint as addBookComment but sets type to 4 in the method. The
     * type argument goes as referId, chapterLan goes as paragraphId, and no rate is sent.
     */
    public void postParagraphComment(String bookId, String chapterId, String content, int type, String chapterLan, BaseObserver baseObserver) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("bookId", bookId);
        map.put("content", content);
        map.put("referId", type);
        map.put("chapterId", chapterId);
        map.put("type", 4);
        map.put("paragraphId", chapterLan);
        RequestApi api = HttpGlobal.getApi().getRequestApi();
        api
                .applyRetry(api.create(RequestService.class).addComment(map))
                .subscribe(baseObserver);
    }


    /**
     * Sends bookId, chapterId and type as referId to praiseComment. likeComment reaches the same
     * endpoint with commentId and praise instead.
     */
    public void fetchChapterRefer(String bookId, long chapterId, int type, BaseObserver baseObserver) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("bookId", bookId);
        map.put("chapterId", chapterId);
        map.put("referId", type);
        RequestApi api = HttpGlobal.getApi().getRequestApi();
        api
                .applyRetry(api.create(RequestService.class).praiseComment(map))
                .subscribe(baseObserver);

    }


    /**
     * updateChapterStatus takes chapterIds as a list, so the single id is wrapped in a new
     * one-element list. key is sent as chapterDraftStatusEnum.
     */
    public void fetchChapterDraft(String bookId, String chapterId, String key, BaseObserver baseObserver) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("bookId", bookId);
        List<String> list = new ArrayList<>();
        list.add(chapterId);
        map.put("chapterIds", list);
        map.put("chapterDraftStatusEnum", key);
        RequestApi api = HttpGlobal.getApi().getRequestApi();
        api
                .applyRetry(api.create(RequestService.class).updateChapterStatus(map))
                .subscribe(baseObserver);
    }


    /**
     * Sends both id lists, bookIds and recommendBookIds, to deleteShelfBatch.
     */
    public void fetchRecommendShare(List<String> bookIds, List<String> recommendBookIds, BaseObserver<Object> baseObserver) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("bookIds", bookIds);
        map.put("recommendBookIds", recommendBookIds);
        RequestApi api = HttpGlobal.getApi().getRequestApi();
        api
                .applyRetry(api.create(RequestService.class).deleteShelfBatch(map))
                .subscribe(baseObserver);
    }


    /**
     * Sends pushId and pushGender as gender to updateDevice; the reply uses the same BootStrpModel
     * as fetchBootstrap.
     */
    public void fetchPushInfo(String pushId, String pushGender, BaseObserver<BootStrpModel> baseObserver) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("pushId", pushId);
        map.put("gender", pushGender);
        RequestApi api = HttpGlobal.getApi().getRequestApi();
        api
                .applyRetry(api.create(RequestService.class).updateDevice(map))
                .subscribe(baseObserver);
    }


    /**
     * token is sent as shareCode, together with type and the book id, to addChapterBonus.
     */
    public void shareBook(int type, String bookId, String token, BaseObserver baseObserver) {
        RequestApi api = HttpGlobal.getApi().getRequestApi();
        HashMap<String, Object> map = new HashMap<>();
        map.put("type", type);
        map.put("bookId", bookId);
        map.put("shareCode", token);
        api
                .applyRetry(api.create(RequestService.class).addChapterBonus(map))
                .subscribe(baseObserver);

    }


    /**
     * getUserInfo takes no parameters and delivers BasicUserInfo.
     */
    public void fetchBasicUserInfo(BaseObserver<BasicUserInfo> baseObserver) {
        RequestApi api = HttpGlobal.getApi().getRequestApi();
        api
                .applyRetry(api.create(RequestService.class).getUserInfo())
                .subscribe(baseObserver);
    }


    /**
     * Sends the recent book ids to deleteShelfRecently.
     */
    public void fetchBookIdsStatus(List<String> recentlyBookIds, BaseObserver<Object> baseObserver) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("bookIds", recentlyBookIds);
        RequestApi api = HttpGlobal.getApi().getRequestApi();
        api
                .applyRetry(api.create(RequestService.class).deleteShelfRecently(map))
                .subscribe(baseObserver);
    }


    /**
     * Sends the book id to deleteBook and delivers a StoreWriteDeleteBook.
     */
    public void fetchWriteDeleteBook(String bookId, BaseObserver<StoreWriteDeleteBook> baseObserver) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("bookId", bookId);
        RequestApi api = HttpGlobal.getApi().getRequestApi();
        api
                .applyRetry(api.create(RequestService.class).deleteBook(map))
                .subscribe(baseObserver);
    }


    /**
     * Sends adid to getAttributionInfo and delivers BizInfo, the same type
     * fetchReadRecordsByDevice returns.
     */
    public void fetchBizInfo(String adid, BaseObserver<BizInfo> baseObserver) {
        RequestApi api = HttpGlobal.getApi().getRequestApi();
        HashMap<String, Object> map = new HashMap<>();
        map.put("adid", adid);
        api
                .applyRetry(api.create(RequestService.class).getAttributionInfo(map))
                .subscribe(baseObserver);
    }


    /**
     * Builds a device record for getBizInfo. It holds rdid, limitAdTracking sent as lat, the fixed
     * idType advertisingid, the app version read through the Global application, the Android
     * version and the user agent.
     */
    public void fetchReadRecordsByDevice(String rdid, String limitAdTracking, BaseObserver<BizInfo> baseObserver) {
        String appVersion = AppUtils.getAppVersion(Global.getApplication());
        String androidOsVersion = AppUtils.getAndroidOsVersion();
        String userAgent = AppUtils.getUa();
        HashMap<String, Object> map = new HashMap<>();
        map.put("rdid", rdid);
        map.put("lat", limitAdTracking);
        map.put("idType", "advertisingid");
        map.put("appVersion", appVersion);
        map.put("osVersion", androidOsVersion);
        map.put("userAgent", userAgent);
        RequestApi api = HttpGlobal.getApi().getRequestApi();
        api
                .applyRetry(api.create(RequestService.class).getBizInfo(map))
                .subscribe(baseObserver);
    }


    /**
     * Pages of the caller's size from getWorks for one userId.
     */
    public void fetchAuthorInfo(String userId, int pageNo, int pageSize, BaseObserver<AuthorModel> baseObserver) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("userId", userId);
        map.put("pageNo", pageNo);
        map.put("pageSize", pageSize);
        RequestApi api = HttpGlobal.getApi().getRequestApi();
        api
                .applyRetry(api.create(RequestService.class).getWorks(map))
                .subscribe(baseObserver);
    }


    /**
     * Reports the notification authorization state to getNotifyAuthorize. The request combines a
     * record saved in SpData with the current permission state.
     */
    public void fetchAuthorizationModel(BaseObserver<AuthorizationModel> baseObserver) {
        HashMap<String, Object> map = new HashMap<>();
        String authorizationInfo = SpData.getAuthorizationInfo();
        // The saved record is JSON text. It is parsed back into WebNotifyAuthorizeVo with Gson and
        // sent as an object only when the text is non-empty and parsing yields a non-null object;
        // otherwise only pushAuthorization is sent.
        if (!TextUtils.isEmpty(authorizationInfo)) {
            WebNotifyAuthorizeVo webNotifyAuthorizeVo = new Gson().fromJson(authorizationInfo, WebNotifyAuthorizeVo.class);
            if (webNotifyAuthorizeVo != null) {
                map.put("webNotifyAuthorizeVo", webNotifyAuthorizeVo);
            }
        }
        // pushAuthorization is an int flag, sent on every call: 1 when AuthorizationHelper reports
        // that notifications can be posted, 0 otherwise.
        if (AuthorizationHelper.canPostNotifications()) {
            map.put("pushAuthorization", 1);
        } else {
            map.put("pushAuthorization", 0);
        }
        RequestApi api = HttpGlobal.getApi().getRequestApi();
        api
                .applyRetry(api.create(RequestService.class).getNotifyAuthorize(map))
                .subscribe(baseObserver);

    }


    /**
     * desc is sent as content and score as ratings to submitFeedback. submitRateFeedback forwards
     * here.
     */
    public void submitRating(String desc, int score, BaseObserver baseObserver) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("content", desc);
        map.put("ratings", score);
        RequestApi api = HttpGlobal.getApi().getRequestApi();
        api
                .applyRetry(api.create(RequestService.class).submitFeedback(map))
                .subscribe(baseObserver);
    }


    /**
     * scida is sent as type, with the book id, to getRecommendScheme.
     */
    public void fetchBookEndRecommend(String bookId, String scida, BaseObserver<BookEndRecommendModel> baseObserver) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("bookId", bookId);
        map.put("type", scida);
        RequestApi api = HttpGlobal.getApi().getRequestApi();
        api
                .applyRetry(api.create(RequestService.class).getRecommendScheme(map))
                .subscribe(baseObserver);

    }


    /**
     * Sends the book id and a long chapter id to getDownloadOrders and delivers BulkOrderInfo.
     */
    public void fetchBulkOrder(String bookId, long chapterId, BaseObserver<BulkOrderInfo> baseObserver) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("bookId", bookId);
        map.put("chapterId", chapterId);
        RequestApi api = HttpGlobal.getApi().getRequestApi();
        api
                .applyRetry(api.create(RequestService.class).getDownloadOrders(map))
                .subscribe(baseObserver);
    }


    /**
     * pageMark is sent as chapterCount and nextPage as latestChapterId. getChapterList near the
     * end forwards here.
     */
    public void fetchChapterList(String bookId, int pageMark, long nextPage, BaseObserver<ChapterListInfo> baseObserver) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("bookId", bookId);
        map.put("chapterCount", pageMark);
        map.put("latestChapterId", nextPage);
        RequestApi api = HttpGlobal.getApi().getRequestApi();
        api
                .applyRetry(api.create(RequestService.class).getChapterList(map))
                .subscribe(baseObserver);

    }


    /**
     * Loads comments from getBookComments. pageSize, level and referId arrive as strings and are
     * sent unchanged.
     */
    public void fetchComments(String bookId, int pageNo, String pageSize, String level,
                              long chapterId, String referId, String paragraphId, int sortType, BaseObserver<CommentsInfo> baseObserver) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("bookId", bookId);
        map.put("pageNo", pageNo);
        map.put("pageSize", pageSize);
        map.put("chapterId", chapterId);
        map.put("level", level);
        map.put("referId", referId);
        map.put("paragraphId", paragraphId);
        // Only a sortType of 0 or more is sent as querySortType. A negative value such as -1
        // leaves the key out, and 0 is sent.
        if (sortType >= 0) {
            map.put("querySortType", sortType);
        }
        RequestApi api = HttpGlobal.getApi().getRequestApi();
        api
                .applyRetry(api.create(RequestService.class).getBookComments(map))
                .subscribe(baseObserver);

    }


    /**
     * Sends type to getCustomConf; the observer receives the reply as a String.
     */
    public void fetchTypeOperation(String type, BaseObserver<String> baseObserver) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("type", type);
        RequestApi api = HttpGlobal.getApi().getRequestApi();
        api
                .applyRetry(api.create(RequestService.class).getCustomConf(map))
                .subscribe(baseObserver);
    }


    /**
     * Pages from getContestActivities with the caller's page size.
     */
    public void fetchWebContest(int pageNo, int pageSize, BaseObserver<WebContestModel> baseObserver) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("pageSize", pageSize);
        map.put("pageNo", pageNo);
        RequestApi api = HttpGlobal.getApi().getRequestApi();
        api
                .applyRetry(api.create(RequestService.class).getContestActivities(map))
                .subscribe(baseObserver);
    }


    /**
     * Sends the book id and the recommend id list to getBookDetail. The list is put in the map
     * even when it is empty or null.
     */
    public void fetchBookDetail(String bookId, List<String> recommendBookIds, BaseObserver<BookDetailInfo> baseObserver) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("bookId", bookId);
        map.put("bookIds", recommendBookIds);
        RequestApi api = HttpGlobal.getApi().getRequestApi();
        api
                .applyRetry(api.create(RequestService.class).getBookDetail(map))
                .subscribe(baseObserver);
    }


    /**
     * Sends only the id list under bookIds to getBookHisOpt.
     */
    public void fetchBookHistory(List<String> recommendBookIds, BaseObserver<BookHisOptModel> baseObserver) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("bookIds", recommendBookIds);
        RequestApi api = HttpGlobal.getApi().getRequestApi();
        api
                .applyRetry(api.create(RequestService.class).getBookHisOpt(map))
                .subscribe(baseObserver);
    }


    /**
     * Pages of 20 from getRecommendedBoardPage for one book.
     */
    public void fetchBookPromotions(String bookId, int pageNo, BaseObserver<BookPromotionListBean> baseObserver) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("bookId", bookId);
        map.put("pageSize", 20);
        map.put("pageNo", pageNo);
        RequestApi api = HttpGlobal.getApi().getRequestApi();
        api
                .applyRetry(api.create(RequestService.class).getRecommendedBoardPage(map))
                .subscribe(baseObserver);
    }


    /**
     * Same three keys as updateChapterStatus, but status is an int and the request goes to
     * restoreChapterEdit.
     */
    public void updateChapterState(String bookId, String chapterId, int status, BaseObserver baseObserver) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("bookId", bookId);
        map.put("chapterId", chapterId);
        map.put("status", status);
        RequestApi api = HttpGlobal.getApi().getRequestApi();
        api
                .applyRetry(api.create(RequestService.class).restoreChapterEdit(map))
                .subscribe(baseObserver);
    }


    /**
     * type is sent as source with the book id to buySingleBook.
     */
    public void fetchBookSource(String bookId, String type, BaseObserver baseObserver) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("bookId", bookId);
        map.put("source", type);
        RequestApi api = HttpGlobal.getApi().getRequestApi();
        api
                .applyRetry(api.create(RequestService.class).buySingleBook(map))
                .subscribe(baseObserver);
    }


    /**
     * Sends the book id to restoreBookEdit and delivers a WriterBookRestoreModel.
     */
    public void restoreWriterBook(String bookId, BaseObserver<WriterBookRestoreModel> baseObserver) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("bookId", bookId);
        RequestApi api = HttpGlobal.getApi().getRequestApi();
        api
                .applyRetry(api.create(RequestService.class).restoreBookEdit(map))
                .subscribe(baseObserver);
    }


    /**
     * Sends code as channelCode, type as event and token as shareCode to updateChannel, adding the
     * user agent from AppUtils.
     */
    public void reportEvent(String code, String type, String token, BaseObserver baseObserver) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("channelCode", code);
        map.put("event", type);
        map.put("shareCode", token);
        map.put("userAgent", AppUtils.getUa());
        RequestApi api = HttpGlobal.getApi().getRequestApi();
        api
                .applyRetry(api.create(RequestService.class).updateChannel(map))
                .subscribe(baseObserver);
    }


    public void fetchOrderResult(String orderId, BaseObserver<OtherResultInfo> baseObserver) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("orderId", orderId);
        RequestApi api = HttpGlobal.getApi().getRequestApi();
        api
                .applyRetry(api.create(RequestService.class).getOrderDetail(map))
                .subscribe(baseObserver);
    }


    /**
     * Posts to the same updateChannel endpoint as reportEvent with the same four keys, plus the ad
     * click fields. eMedia is sent as media. The ua argument goes as ua, while the user agent from
     * AppUtils goes separately as userAgent.
     */
    public void reportAdEvent(String code, String type, String token, String fbp, String fbc,
                              String fbUrl, String campaign, String ua, String ip, String gclid,
                              String pixelId, String eMedia, BaseObserver baseObserver) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("channelCode", code);
        map.put("event", type);
        map.put("shareCode", token);
        map.put("fbp", fbp);
        map.put("fbc", fbc);
        map.put("fbUrl", fbUrl);
        map.put("campaign", campaign);
        map.put("ua", ua);
        map.put("ip", ip);
        map.put("gclid", gclid);
        map.put("pixelId", pixelId);
        map.put("media", eMedia);
        map.put("userAgent", AppUtils.getUa());
        RequestApi api = HttpGlobal.getApi().getRequestApi();
        api
                .applyRetry(api.create(RequestService.class).updateChannel(map))
                .subscribe(baseObserver);
    }


    /**
     * cmPid is sent as rid and bookLanguage as language, together with the book id and typeTwoId,
     * to getBookLabels.
     */
    public void fetchWriterTags(String bookId, String bookLanguage, String cmPid, int typeTwoId, BaseObserver<WriterTagsInfo> baseObserver) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("bookId", bookId);
        map.put("language", bookLanguage);
        map.put("rid", cmPid);
        map.put("typeTwoId", typeTwoId);
        RequestApi api = HttpGlobal.getApi().getRequestApi();
        api
                .applyRetry(api.create(RequestService.class).getBookLabels(map))
                .subscribe(baseObserver);
    }


    /**
     * desc is sent as about and writerNm as nickname, along with the email, to editUserInfo.
     */
    public void updateUserInfo(String desc, String writerNm, String email, BaseObserver<UpdateUserInfo> baseObserver) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("about", desc);
        map.put("nickname", writerNm);
        map.put("email", email);
        RequestApi api = HttpGlobal.getApi().getRequestApi();
        api
                .applyRetry(api.create(RequestService.class).editUserInfo(map))
                .subscribe(baseObserver);
    }


    /**
     * getSkuList takes no parameters and delivers a SkusModel.
     */
    public void fetchSkus(BaseObserver<SkusModel> baseObserver) {
        RequestApi api = HttpGlobal.getApi().getRequestApi();
        api
                .applyRetry(api.create(RequestService.class).getSkuList())
                .subscribe(baseObserver);
    }


    /**
     * imputationDate is sent as month, with the book id, to updateCalendar.
     */
    public void fetchWritCalendar(String bookId, String imputationDate, BaseObserver<WritCalendarModel> baseObserver) {
        RequestApi api = HttpGlobal.getApi().getRequestApi();
        HashMap<String, Object> map = new HashMap<>();
        map.put("bookId", bookId);
        map.put("month", imputationDate);
        api
                .applyRetry(api.create(RequestService.class).updateCalendar(map))
                .subscribe(baseObserver);
    }


    /**
     * Requests a chapter order from loadChapter. It sends the book and chapter ids, the autoPay,
     * confirmPay, viewAd and preLoad flags, the offset and the source as given, plus the stored
     * currency code.
     */
    public void fetchChapterOrder(String bookId, List<Long> chapterIds, boolean autoPay,
                                  boolean confirmPay, int offset, String source,
                                  boolean viewAd, boolean preLoad, BaseObserver<ChapterOrderInfo> baseObserver) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("bookId", bookId);
        map.put("chapterIds", chapterIds);
        map.put("autoPay", autoPay);
        map.put("confirmPay", confirmPay);
        map.put("offset", offset);
        map.put("source", source);
        map.put("viewAd", viewAd);
        map.put("preLoad", preLoad);
        map.put("priceCurrencyCode", SpData.getCurrencyCode());
        // This is the same adCommonRequest object reportRewardRevenue sends, built from stored
        // revenues and the current preload lists when this method runs.
        map.put("adCommonRequest", RewardCpm.Companion.getRevParam(SpData.getRewardRev(), SpData.getInterRev(), PreloadRewardHelper.Companion.getInstance().getRewardPreRevList(), PreloadRewardHelper.Companion.getInstance().getInterPreRevList()));
        RequestApi api = HttpGlobal.getApi().getRequestApi();
        api
                .applyRetry(api.create(RequestService.class).loadChapter(map))
                .subscribe(baseObserver);
    }


    /**
     * pid is sent as rid, and the single int id is sent under the plural key typeIds, to
     * getEssayActivities.
     */
    public void fetchWriterActivities(String bookId, String bookLanguage, String pid,
                                      int id, BaseObserver<WriterActivitiesInfo> baseObserver) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("bookId", bookId);
        map.put("language", bookLanguage);
        map.put("rid", pid);
        map.put("typeIds", id);
        RequestApi api = HttpGlobal.getApi().getRequestApi();
        api
                .applyRetry(api.create(RequestService.class).getEssayActivities(map))
                .subscribe(baseObserver);
    }


    /**
     * Sends only language to skipCreateBook and delivers a WriterSkipModel.
     */
    public void fetchWriterSkip(String bookLanguage, BaseObserver<WriterSkipModel> baseObserver) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("language", bookLanguage);
        RequestApi api = HttpGlobal.getApi().getRequestApi();
        api
                .applyRetry(api.create(RequestService.class).skipCreateBook(map))
                .subscribe(baseObserver);
    }


    /**
     * Sends both arguments unchanged, under keys of the same names, to verifyReceipt and delivers
     * an RcptVFModel.
     */
    public void verifyReceipt(String t, String a, BaseObserver<RcptVFModel> baseObserver) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("t", t);
        map.put("a", a);
        RequestApi api = HttpGlobal.getApi().getRequestApi();
        api
                .applyRetry(api.create(RequestService.class).verifyReceipt(map))
                .subscribe(baseObserver);
    }


    /**
     * Sends variableChannelCode and variableBid to updateExtendInfo; see fetchUserLanguageConfig
     * for the other key groups on that endpoint.
     */
    public void fetchVariableConfig(String variableChannelCode, String variableBid, BaseObserver baseObserver) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("variableChannelCode", variableChannelCode);
        map.put("variableBid", variableBid);
        RequestApi api = HttpGlobal.getApi().getRequestApi();
        api
                .applyRetry(api.create(RequestService.class).updateExtendInfo(map))
                .subscribe(baseObserver);
    }


    /**
     * language is sent as bookLanguage and shortWork as lengthType to getLabelGroup.
     */
    public void fetchTagGather(String language, int shortWork, BaseObserver<TagGatherBean> baseObserver) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("bookLanguage", language);
        map.put("lengthType", shortWork);
        RequestApi api = HttpGlobal.getApi().getRequestApi();
        api
                .applyRetry(api.create(RequestService.class).getLabelGroup(map))
                .subscribe(baseObserver);
    }


    /**
     * cmPid is sent as rid, with the book id, to getBookElements.
     */
    public void fetchWriterInfoTotal(String bookId, String cmPid, BaseObserver<WriterInfoTotalModel> baseObserver) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("bookId", bookId);
        map.put("rid", cmPid);
        RequestApi api = HttpGlobal.getApi().getRequestApi();
        api
                .applyRetry(api.create(RequestService.class).getBookElements(map))
                .subscribe(baseObserver);
    }


    /**
     * Posts an empty map to getChapterNumLimit and delivers a WriterWordLimitModel.
     */
    public void fetchWordLimit(BaseObserver<WriterWordLimitModel> baseObserver) {
        HashMap<String, Object> map = new HashMap<>();
        RequestApi api = HttpGlobal.getApi().getRequestApi();
        api
                .applyRetry(api.create(RequestService.class).getChapterNumLimit(map))
                .subscribe(baseObserver);
    }


    /**
     * Sends the same three keys to one of two praise endpoints, chosen by type. The Observable is
     * raw-typed because the two endpoints are held in one variable.
     */
    public void toggleBookPraise(String bookId, String chapterId, boolean praise, String type, BaseObserver baseObserver) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("bookId", bookId);
        map.put("chapterId", chapterId);
        map.put("praise", praise);
        RequestApi api = HttpGlobal.getApi().getRequestApi();
        RequestService request = api.create(RequestService.class);
        Observable location;
        // Only the string 1 selects praiseChapterComment. Any other value, including null, which
        // TextUtils.equals compares without failing, goes to praiseNote.
        if (TextUtils.equals(type, "1")) {
            location = request.praiseChapterComment(map);
        } else {
            location = request.praiseNote(map);
        }
        api
                .applyRetry(location)
                .subscribe(baseObserver);
    }


    /**
     * Sends the book id and type to checkChapterOptimization; the reply is an untyped map, as in
     * fetchBookFlag.
     */
    public void fetchContestInfo(String bookId, int type, BaseObserver<HashMap<String, Object>> baseObserver) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("bookId", bookId);
        map.put("type", type);
        RequestApi api = HttpGlobal.getApi().getRequestApi();
        api
                .applyRetry(api.create(RequestService.class).checkChapterOptimization(map))
                .subscribe(baseObserver);
    }


    /**
     * Posts to getBatchDownload. chapterId is sent as startChapterId, vipVersion as offset,
     * disableUrge as source and key as consumptionSource.
     */
    public void createChapterOrder(String bookId, long chapterId, int vipVersion, String disableUrge,
                                   String key, BaseObserver<ChapterOrderInfo> baseObserver) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("bookId", bookId);
        map.put("startChapterId", chapterId);
        map.put("offset", vipVersion);
        map.put("source", disableUrge);
        map.put("consumptionSource", key);
        RequestApi api = HttpGlobal.getApi().getRequestApi();
        api
                .applyRetry(api.create(RequestService.class).getBatchDownload(map))
                .subscribe(baseObserver);
    }


    /**
     * Sends the email to bindEmail and delivers an EmailModel; fetchByEmail posts the same key to
     * submitEmailGuide.
     */
    public void fetchEmailModel(String email, BaseObserver<EmailModel> baseObserver) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("email", email);
        RequestApi api = HttpGlobal.getApi().getRequestApi();
        api
                .applyRetry(api.create(RequestService.class).bindEmail(map))
                .subscribe(baseObserver);
    }


    /**
     * cmPid is sent as rid and bookLanguage as language, with the book id, to getBookTypes.
     */
    public void fetchWriterGenre(String bookId, String bookLanguage, String cmPid, BaseObserver<WriterGenreInfo> baseObserver) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("bookId", bookId);
        map.put("language", bookLanguage);
        map.put("rid", cmPid);
        RequestApi api = HttpGlobal.getApi().getRequestApi();
        api
                .applyRetry(api.create(RequestService.class).getBookTypes(map))
                .subscribe(baseObserver);
    }

    // ---- the names that the comment, rating and chapter pages use for the requests above ----

    public void publishComment(String bookId, long chapterId, String content, long type, int longType, int cmRate, String paragraphId, BaseObserver baseObserver) {
        // Forwards every argument unchanged, so this sends exactly the request addBookComment
        // builds.
        addBookComment(bookId, chapterId, content, type, longType, cmRate, paragraphId, baseObserver);
    }

    public void submitComment(String bookId, long chapterId, String content, long type, int longType, int cmRate, String paragraphId, BaseObserver baseObserver) {
        // Identical to publishComment: both forward the same arguments to addBookComment.
        addBookComment(bookId, chapterId, content, type, longType, cmRate, paragraphId, baseObserver);
    }

    public void hideUserComment(int type, String commentId, String userId, BaseObserver<HideUserCommentModel> baseObserver) {
        // Forwards to fetchHideUserComment with the arguments unchanged.
        fetchHideUserComment(type, commentId, userId, baseObserver);
    }

    public void getCommentList(String bookId, int pageNo, String pageSize, String level, long chapterId, String referId, String paragraphId, int sortType, BaseObserver<CommentsInfo> baseObserver) {
        // Forwards all eight arguments to fetchComments, including the negative-sortType rule
        // there.
        fetchComments(bookId, pageNo, pageSize, level, chapterId, referId, paragraphId, sortType, baseObserver);
    }

    public void getChapterList(String bookId, int pageMark, long nextPage, BaseObserver<ChapterListInfo> baseObserver) {
        // Forwards to fetchChapterList.
        fetchChapterList(bookId, pageMark, nextPage, baseObserver);
    }

    public void fetchLaunchConfig(BaseObserver baseObserver) {
        // Forwards to getLaunchConfig, which posts an empty map to postAppAsync.
        getLaunchConfig(baseObserver);
    }

    public void submitRateFeedback(String desc, int score, BaseObserver baseObserver) {
        // Forwards to submitRating.
        submitRating(desc, score, baseObserver);
    }

    public void updateChapterVo(String bookId, ChapterVo chapterVo, BaseObserver baseObserver) {
        // Forwards to syncChapterVo, so the ChapterVo goes to checkSourcesChapter, not to
        // saveChapter.
        syncChapterVo(bookId, chapterVo, baseObserver);
    }

    /** Praises (like 1) or unpraises a comment through the comment praise endpoint. */
    public void likeComment(String commentId, int like, BaseObserver baseObserver) {
        // Reaches the same praiseComment endpoint as fetchChapterRefer with a different key set:
        // commentId and praise instead of bookId, chapterId and referId. like is sent as an int,
        // not a boolean.
        HashMap<String, Object> map = new HashMap<>();
        map.put("commentId", commentId);
        map.put("praise", like);
        RequestApi api = HttpGlobal.getApi().getRequestApi();
        api
                .applyRetry(api.create(RequestService.class).praiseComment(map))
                .subscribe(baseObserver);
    }
}
