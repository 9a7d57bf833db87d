package app.network;

import com.ixtarex.buenovela.model.AuthorModel;
import com.ixtarex.buenovela.model.AuthorizationModel;
import com.ixtarex.buenovela.model.BasicUserInfo;
import com.ixtarex.buenovela.model.BizInfo;
import com.ixtarex.buenovela.model.BookContentInfo;
import com.ixtarex.buenovela.model.BookDetailInfo;
import com.ixtarex.buenovela.model.BookEndRecommendModel;
import com.ixtarex.buenovela.model.BookStoreModel;
import com.ixtarex.buenovela.model.BootStrpModel;
import com.ixtarex.buenovela.model.BulkOrderInfo;
import com.ixtarex.buenovela.model.ChapterListInfo;
import com.ixtarex.buenovela.model.ChapterOrderInfo;
import com.ixtarex.buenovela.model.CommentsInfo;
import com.ixtarex.buenovela.model.DialogActivityModel;
import com.ixtarex.buenovela.model.EmailModel;
import com.ixtarex.buenovela.model.ExpenseModel;
import com.ixtarex.buenovela.model.FollowingListModel;
import com.ixtarex.buenovela.model.HideUserCommentModel;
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
import com.ixtarex.buenovela.model.SearchRecommends;
import com.ixtarex.buenovela.model.SearchResultModel;
import com.ixtarex.buenovela.model.SearchSuggestModel;
import com.ixtarex.buenovela.model.ShareUrlModel;
import com.ixtarex.buenovela.model.ShelfAdded;
import com.ixtarex.buenovela.model.ShelfDelSimpleModel;
import com.ixtarex.buenovela.model.ShelfOperation;
import com.ixtarex.buenovela.model.ZaldeDexModel;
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
import com.ixtarex.buenovela.model.WritCalendarModel;
import com.ixtarex.buenovela.model.WriterActivitiesInfo;
import com.ixtarex.buenovela.model.WriterBookDetail;
import com.ixtarex.buenovela.model.WriterBookRestoreModel;
import com.ixtarex.buenovela.model.WriterCreateModel;
import com.ixtarex.buenovela.model.WriterGenreInfo;
import com.ixtarex.buenovela.model.WriterInfoTotalModel;
import com.ixtarex.buenovela.model.WriterSkipModel;
import com.ixtarex.buenovela.model.WriterTagsInfo;
import com.ixtarex.buenovela.model.WritingChapterModel;
import com.ixtarex.buenovela.model.XRecommend;
import com.ixtarex.buenovela.model.writer.BookPromotionListBean;
import com.ixtarex.buenovela.model.writer.WriterWordLimitModel;
import com.lib.admanager.model.AdHotModel;
import com.lib.admanager.model.AdInterModel;
import com.lib.admanager.model.AdVirPools;
import com.lib.admanager.model.WebScreenAdVo;
import com.lib.http.model.BaseEntity;
import com.lib.recharge.bean.NotifyInfo;

import java.util.HashMap;
import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

import vz.nl_2;

/**
 * Retrofit builds the implementation from these annotations by reflection. The POST paths and
 * parameter annotations form the wire contract, while the Java method names can be renamed freely.
 * Every method returns nl_2 wrapping BaseEntity, so the Retrofit instance needs a call adapter
 * that accepts nl_2 and a converter able to produce BaseEntity.
 */
public interface NovelApiService {
    /**
     * The HashMap is serialized by the registered converter. HashMap has no fixed iteration order,
     * so field order in the JSON body is not stable. Null values follow the converter's null
     * policy.
     */
    @POST("hwycclient/app/bootstrap")
    nl_2<BaseEntity<BootStrpModel>> bootstrap(@Body HashMap<String, Object> params);

    @POST("hwycclient/chapter/list")
    nl_2<BaseEntity<ChapterListInfo>> getChapterList(@Body HashMap<String, Object> params);

    @POST("hwycclient/chapter/download/batch")
    nl_2<BaseEntity<ChapterOrderInfo>> downloadChaptersBatch(@Body HashMap<String, Object> params);

    @POST("hwycclient/home/index/v1")
    nl_2<BaseEntity<BookStoreModel>> getHomeIndex(@Body HashMap<String, Object> params);

    @POST("hwycclient/home/short/index/v1")
    nl_2<BaseEntity<BookStoreModel>> getShortIndex(@Body HashMap<String, Object> params);

    @POST("hwycclient/home/second/list/v1")
    nl_2<BaseEntity<StoreSecondaryInfo>> getSecondList(@Body HashMap<String, Object> params);

    @POST("hwycclient/book/type/cover/v1")
    nl_2<BaseEntity<NewOriginalCoverModel>> getTypeCover(@Body HashMap<String, Object> params);

    @POST("hwycclient/home/member/index")
    nl_2<BaseEntity<BookStoreModel>> getMemberIndex(@Body HashMap<String, Object> params);

    @POST("hwycclient/book/detail")
    nl_2<BaseEntity<BookDetailInfo>> getBookDetail(@Body HashMap<String, Object> params);

    @POST("hwycclient/chapter/load/v2")
    nl_2<BaseEntity<ChapterOrderInfo>> loadChapters(@Body HashMap<String, Object> params);

    @POST("hwycclient/user/logout")
    nl_2<BaseEntity<UserInfo>> logout();

    /**
     * Raw BaseEntity: no model type is bound to the payload, so callers can rely only on what
     * BaseEntity itself exposes.
     */
    @POST("hwycclient/app/feedback")
    nl_2<BaseEntity> submitFeedback(@Body HashMap<String, Object> params);

    /**
     * The data is bound as String, so the converter must accept the payload value as a string.
     */
    @POST("hwycclient/app/custom/conf")
    nl_2<BaseEntity<String>> getCustomConfig(@Body HashMap<String, Object> params);

    /**
     * The body is a ready-built RequestBody, so Retrofit sends it as is without the converter. The
     * caller owns both the encoding and the content type, unlike the HashMap bodies elsewhere.
     */
    @POST("hwycclient/user/login")
    nl_2<BaseEntity<UserInfo>> login(@Body RequestBody body);

    @POST("hwycclient/user/unregister")
    nl_2<BaseEntity> unregister(@Body HashMap<String, Object> params);

    @POST("hwycclient/user/channel/update")
    nl_2<BaseEntity> updateChannel(@Body HashMap<String, Object> params);

    @POST("hwycclient/profile/user/info")
    nl_2<BaseEntity<BasicUserInfo>> getUserInfo();

    /**
     * The caller builds the RequestBody and its content type, as with login. The converter is not
     * involved.
     */
    @POST("hwycclient/user/email/register")
    nl_2<BaseEntity<EmailModel>> registerEmail(@Body RequestBody body);

    @POST("hwycclient/user/email/register/verify")
    nl_2<BaseEntity<EmailModel>> verifyEmailRegister(@Body RequestBody body);

    @POST("hwycclient/user/email/password/reset")
    nl_2<BaseEntity<EmailModel>> resetEmailPassword(@Body RequestBody body);

    @POST("hwycclient/user/bind/email")
    nl_2<BaseEntity<EmailModel>> bindEmail(@Body HashMap<String, Object> params);

    @POST("hwycclient/app/activity")
    nl_2<BaseEntity<DialogActivityModel>> getDialogActivity(@Body HashMap<String, Object> params);

    @POST("hwycclient/book/share/url")
    nl_2<BaseEntity<ShareUrlModel>> getShareUrl(@Body HashMap<String, Object> params);

    @POST("hwycclient/reader/init")
    nl_2<BaseEntity<ReaderGlobalConfig>> initReader(@Body HashMap<String, Object> params);

    @POST("hwycclient/profile/reward/list")
    nl_2<BaseEntity<RecordModel>> getRewardList(@Body HashMap<String, Object> params);

    @POST("hwycclient/profile/recharges")
    nl_2<BaseEntity<RecordModel>> getRecharges(@Body HashMap<String, Object> params);

    @POST("hwycclient/profile/purchase/history/list")
    nl_2<BaseEntity<RecordModel>> getPurchaseHistory(@Body HashMap<String, Object> params);

    @POST("hwycclient/profile/consume/history/list")
    nl_2<BaseEntity<ExpenseModel>> getConsumeHistory(@Body HashMap<String, Object> params);

    @POST("hwycclient/chapter/end/recommend")
    nl_2<BaseEntity<ReaderRecommendModel>> getChapterEndRecommend(@Body HashMap<String, Object> params);

    @POST("hwycclient/home/column/list")
    nl_2<BaseEntity<BookStoreModel>> getColumnList(@Body HashMap<String, Object> params);

    @POST("hwycclient/shelf/add")
    nl_2<BaseEntity<ShelfAdded>> addToShelf(@Body HashMap<String, Object> params);

    @POST("hwycclient/shelf/sync/v1")
    nl_2<BaseEntity<SyncBookShelf>> syncShelf(@Body HashMap<String, Object> params);

    @Multipart
    @POST("hwycclient/book/create")
    nl_2<BaseEntity<WriterCreateModel>> createBook(@Part List<MultipartBody.Part> list);

    /**
     * Same multipart rules as createBook: every element needs its own form-data name, and the list
     * order is the order sent.
     */
    @Multipart
    @POST("hwycclient/book/update")
    nl_2<BaseEntity<WriterCreateModel>> updateBook(@Part List<MultipartBody.Part> list);

    @POST("hwycclient/book/edit/restore")
    nl_2<BaseEntity<WriterBookRestoreModel>> restoreBookEdit(@Body HashMap<String, Object> params);

    @POST("hwycclient/book/delete")
    nl_2<BaseEntity<StoreWriteDeleteBook>> deleteBook(@Body HashMap<String, Object> params);

    @POST("hwycclient/profile/my/books")
    nl_2<BaseEntity<StoreWriterBookList>> getMyBooks(@Body HashMap<String, Object> params);

    @POST("hwycclient/profile/my/splitBooks")
    nl_2<BaseEntity<StoreWriterBookList>> getMySplitBooks(@Body HashMap<String, Object> params);

    @POST("hwycclient/book/getBookLabels")
    nl_2<BaseEntity<WriterTagsInfo>> getBookLabels(@Body HashMap<String, Object> params);

    @POST("hwycclient/book/getBookTypes")
    nl_2<BaseEntity<WriterGenreInfo>> getBookTypes(@Body HashMap<String, Object> params);

    @POST("hwycclient/book/bookElements")
    nl_2<BaseEntity<WriterInfoTotalModel>> getBookElements(@Body HashMap<String, Object> params);

    @POST("hwycclient/chapter/edit/list")
    nl_2<BaseEntity<WritingChapterModel>> getEditChapterList(@Body HashMap<String, Object> params);

    /**
     * The leading slash makes Retrofit resolve this path from the host root, so any path segment
     * in the base URL is dropped for this call. The relative paths in this interface are appended
     * to the base URL path instead. If the base URL ever carries a prefix, this call and its
     * neighbours without the slash will reach different places.
     */
    @POST("/hwycclient/chapter/save")
    nl_2<BaseEntity> saveChapter(@Body HashMap<String, Object> params);

    /**
     * Leading slash: this resolves from the host root, not under the base URL path, the same as
     * saveChapter.
     */
    @POST("/hwycclient/chapter/delete")
    nl_2<BaseEntity> deleteChapter(@Body HashMap<String, Object> params);

    /**
     * Leading slash: this resolves from the host root, not under the base URL path, the same as
     * saveChapter.
     */
    @POST("/hwycclient/chapter/updateChapterStatus")
    nl_2<BaseEntity> updateChapterStatus(@Body HashMap<String, Object> params);

    /**
     * Leading slash: this resolves from the host root, not under the base URL path, the same as
     * saveChapter. The data type is Object, so the converter chooses the runtime shape of the
     * payload.
     */
    @POST("/hwycclient/chapter/edit/content")
    nl_2<BaseEntity<Object>> getEditContent(@Body HashMap<String, Object> params);

    @POST("hwycclient/book/edit/detail")
    nl_2<BaseEntity<WriterBookDetail>> getBookEditDetail(@Body HashMap<String, Object> params);

    @POST("hwycclient/chapter/edit/restore")
    nl_2<BaseEntity> restoreChapterEdit(@Body HashMap<String, Object> params);

    @POST("hwycclient/chapter/recommend/scheme")
    nl_2<BaseEntity<BookEndRecommendModel>> getChapterEndRecommendScheme(@Body HashMap<String, Object> params);

    @POST("hwycclient/book/create/skip")
    nl_2<BaseEntity<WriterSkipModel>> skipCreateBook(@Body HashMap<String, Object> params);

    @POST("hwycclient/v4/rank/search")
    nl_2<BaseEntity<RankListBookListModel>> searchRank(@Body HashMap<String, Object> params);

    @POST("hwycclient/short/rank/search")
    nl_2<BaseEntity<ZaldeDexModel>> searchZaldeDex(@Body HashMap<String, Object> params);

    /**
     * The params map is the only input, so everything the server checks must be placed in it by
     * the caller.
     */
    @POST("hwycclient/rcpt/vf")
    nl_2<BaseEntity<RcptVFModel>> verifyReceipt(@Body HashMap<String, Object> params);

    @POST("hwycclient/v4/rank/nav")
    nl_2<BaseEntity<RankListModel>> getRankNav(@Body HashMap<String, Object> params);

    @POST("hwycclient/home/nav/list")
    nl_2<BaseEntity<StoreNavModel>> getNavList();

    @POST("hwycclient/home/short/nav/list/v1")
    nl_2<BaseEntity<StoreNavModel>> getShortNavList();

    @POST("hwycclient/home/member/nav/list")
    nl_2<BaseEntity<StoreNavModel>> getMemberNavList();

    @POST("hwycclient/profile/user/edit")
    nl_2<BaseEntity<UpdateUserInfo>> editUserInfo(@Body HashMap<String, Object> params);

    @Multipart
    @POST("hwycclient/profile/user/avatar")
    nl_2<BaseEntity<UpdateUserInfo>> uploadAvatar(@Part MultipartBody.Part part);

    @POST("hwycclient/activity/essay/findListByOneTypeIds")
    nl_2<BaseEntity<WriterActivitiesInfo>> getEssayActivities(@Body HashMap<String, Object> params);

    @POST("hwycclient/profile/update/calendar")
    nl_2<BaseEntity<WritCalendarModel>> updateWritingCalendar(@Body HashMap<String, Object> params);

    @POST("hwycclient/profile/statsAnalysis")
    nl_2<BaseEntity<StatisticInfo>> getStatsAnalysis(@Body HashMap<String, Object> params);

    @POST("hwycclient/profile/works")
    nl_2<BaseEntity<AuthorModel>> getWorks(@Body HashMap<String, Object> params);

    @POST("hwycclient/book/quick/open")
    nl_2<BaseEntity<QuickBookModel>> openQuickBook(@Body HashMap<String, Object> params);

    @POST("hwycclient/chapter/numLimit")
    nl_2<BaseEntity<WriterWordLimitModel>> getChapterWordLimit(@Body HashMap<String, Object> params);

    @POST("hwycclient/book/search1")
    nl_2<BaseEntity<SearchResultModel>> searchBooks(@Body HashMap<String, Object> params);

    @POST("hwycclient/book/search/recommend/v1")
    nl_2<BaseEntity<SearchRecommends>> getSearchRecommends(@Body HashMap<String, Object> params);

    @POST("hwycclient/book/suggest")
    nl_2<BaseEntity<SearchSuggestModel>> searchSuggest(@Body HashMap<String, Object> params);

    @POST("hwycclient/label/search/v2")
    nl_2<BaseEntity<TagSearchBean>> searchLabels(@Body HashMap<String, Object> params);

    @POST("hwycclient/label/group/v2")
    nl_2<BaseEntity<TagGatherBean>> getLabelGroups(@Body HashMap<String, Object> params);

    @POST("hwycclient/chapter/bonus/add")
    nl_2<BaseEntity> addChapterBonus(@Body HashMap<String, Object> params);

    @POST("hwycclient/app/attribution/info")
    nl_2<BaseEntity<BizInfo>> getAttributionInfo(@Body HashMap<String, Object> params);

    /**
     * Leading slash: this resolves from the host root, not under the base URL path, the same as
     * saveChapter.
     */
    @POST("/hwycclient/chapter/checkSourcesChapter")
    nl_2<BaseEntity> checkSourcesChapter(@Body HashMap<String, Object> params);

    @POST("hwycclient/pay/list/v1")
    nl_2<BaseEntity<RechargeInfo>> getRechargeList(@Body HashMap<String, Object> params);

    /**
     * No parameters are sent, so the server must identify the order from request context supplied
     * outside this interface.
     */
    @POST("hwycclient/pay/query/t/order")
    nl_2<BaseEntity<NotifyInfo>> queryOrder();

    @POST("hwycclient/pay/sku/list")
    nl_2<BaseEntity<SkusModel>> getSkuList();

    @POST("hwycclient/pay/order/detail")
    nl_2<BaseEntity<OtherResultInfo>> getOrderDetail(@Body HashMap<String, Object> parms);

    @POST("hwycclient/comment/add")
    nl_2<BaseEntity> addComment(@Body HashMap<String, Object> params);

    @POST("hwycclient/comment/praise")
    nl_2<BaseEntity> praiseComment(@Body HashMap<String, Object> params);

    @POST("hwycclient/comment/chapter/praise")
    nl_2<BaseEntity> praiseChapterComment(@Body HashMap<String, Object> params);

    @POST("hwycclient/comment/note/praise")
    nl_2<BaseEntity> praiseNote(@Body HashMap<String, Object> params);

    /**
     * Retrofit reads the full generic return type from the method signature, so the converter
     * receives List<ParagraphInfo> and not a raw List.
     */
    @POST("hwycclient/comment/book/paragraph/comments")
    nl_2<BaseEntity<List<ParagraphInfo>>> getParagraphComments(@Body HashMap<String, Object> params);

    @POST("hwycclient/comment/book/comments")
    nl_2<BaseEntity<CommentsInfo>> getBookComments(@Body HashMap<String, Object> params);

    /**
     * This is a different path and model from getShelfOperation, which takes no body and returns
     * ShelfOperation. The two calls are not interchangeable.
     */
    @POST("hwycclient/shelf/operation/v2")
    nl_2<BaseEntity<NewShelfOperation>> getShelfOperationV2(@Body HashMap<String, Object> params);

    @POST("hwycclient/chapter/x-recommend")
    nl_2<BaseEntity<XRecommend>> getXRecommend(@Body HashMap<String, Object> params);

    @POST("hwycclient/book/buy/single/book")
    nl_2<BaseEntity> buySingleBook(@Body HashMap<String, Object> params);

    @POST("hwycclient/shelf/ddt")
    nl_2<BaseEntity<ShelfDelSimpleModel>> deleteShelfSimple(@Body HashMap<String, Object> params);

    /**
     * The data comes back as an untyped map, so the converter decides the Java types of the values
     * (for example, how numbers are represented). Callers must cast with care.
     */
    @POST("hwycclient/app/google/referrer")
    nl_2<BaseEntity<HashMap<String, Object>>> getGoogleReferrer(@Body HashMap<String, Object> params);

    /**
     * Untyped map response, like getGoogleReferrer: the value types depend on the converter.
     */
    @POST("hwycclient/profile/checkChapterOptimization")
    nl_2<BaseEntity<HashMap<String, Object>>> checkChapterOptimization(@Body HashMap<String, Object> params);

    @POST("hwycclient/profile/exitChapterOptimization")
    nl_2<BaseEntity<HashMap<String, Object>>> exitChapterOptimization(@Body HashMap<String, Object> params);

    @POST("hwycclient/home/recommend/index")
    nl_2<BaseEntity<BookStoreModel>> getHomeRecommend(@Body HashMap<String, Object> params);

    /**
     * A bodyless POST returning the older ShelfOperation model. See getShelfOperationV2 for the
     * variant that takes parameters.
     */
    @POST("hwycclient/shelf/operation")
    nl_2<BaseEntity<ShelfOperation>> getShelfOperation();

    @POST("hwycclient/task/center/complete/notifyAuthorize")
    nl_2<BaseEntity> notifyTaskAuthorize(@Body HashMap<String, Object> params);

    @POST("hwycclient/app/notifyAuthorize")
    nl_2<BaseEntity<AuthorizationModel>> notifyAuthorize(@Body HashMap<String, Object> params);

    @POST("hwycclient/user/config")
    nl_2<BaseEntity<UserStrategyModel>> getUserConfig(@Body HashMap<String, Object> params);

    @POST("hwycclient/ad/conf/interAd")
    nl_2<BaseEntity<AdInterModel>> getInterAdConfig(@Body HashMap<String, Object> params);

    @POST("hwycclient/ad/conf/iaa")
    nl_2<BaseEntity> getIaaAdConfig(@Body HashMap<String, Object> params);

    @POST("hwycclient/ad/conf/unit")
    nl_2<BaseEntity<AdVirPools>> getAdUnitConfig(@Body HashMap<String, Object> params);

    @POST("hwycclient/app/screen/conf")
    nl_2<BaseEntity<AdHotModel>> getScreenConfig(@Body HashMap<String, Object> params);

    @POST("hwycclient/profile/keybookTasks/click")
    nl_2<BaseEntity> reportKeybookTaskClick(@Body HashMap<String, Object> params);

    @POST("hwycclient/task/center/screen/exposure")
    nl_2<BaseEntity<WebScreenAdVo>> reportScreenExposure(@Body HashMap<String, Object> params);

    @POST("hwycclient/home/short/typeTwo/v1")
    nl_2<BaseEntity<BookContentInfo>> getShortTypeTwo(@Body HashMap<String, Object> params);

    @POST("hwycclient/chapter/download/orders")
    nl_2<BaseEntity<BulkOrderInfo>> getDownloadOrders(@Body HashMap<String, Object> params);

    @POST("hwycclient/author/fans/list")
    nl_2<BaseEntity<FollowingListModel>> getFansList(@Body HashMap<String, Object> params);

    @POST("hwycclient/author/fans/attention")
    nl_2<BaseEntity> followAuthor(@Body HashMap<String, Object> params);

    @POST("hwycclient/author/fans/pullblack")
    nl_2<BaseEntity> pullBlackFan(@Body HashMap<String, Object> params);

    @POST("hwycclient/user/update/extend/info")
    nl_2<BaseEntity> updateExtendInfo(@Body HashMap<String, Object> params);

    @POST("hwycclient/reader/koc/quit/retain")
    nl_2<BaseEntity<PushBookModel>> getQuitRetainBook(@Body HashMap<String, Object> params);

    @POST("hwycclient/profile/recommendedBoardPage")
    nl_2<BaseEntity<BookPromotionListBean>> getRecommendedBoardPage(@Body HashMap<String, Object> params);

    @POST("hwycclient/book/read/status/update")
    nl_2<BaseEntity> updateReadStatus(@Body HashMap<String, Object> params);

    @POST("hwycclient/contest/books")
    nl_2<BaseEntity<MoreContestModel>> getContestBooks(@Body HashMap<String, Object> params);

    @POST("hwycclient/contest/award/books")
    nl_2<BaseEntity<MoreAwardedBooksModel>> getAwardedBooks(@Body HashMap<String, Object> params);

    @POST("hwycclient/contest/activities")
    nl_2<BaseEntity<WebContestModel>> getContestActivities(@Body HashMap<String, Object> params);

    @POST("hwycclient/shelf/inner")
    nl_2<BaseEntity<InnerModel>> getShelfInner();

    @POST("hwycclient/pay/open/pay/list")
    nl_2<BaseEntity> getOpenPayList(@Body HashMap<String, Object> params);

    @POST("hwycclient/app/pull/single/book")
    nl_2<BaseEntity> pullSingleBook(@Body HashMap<String, Object> params);

    @POST("hwycclient/shelf/cf")
    nl_2<BaseEntity> postShelfCf(@Body HashMap<String, Object> params);

    /**
     * The data is bound as String, as with getCustomConfig.
     */
    @POST("hwycclient/profile/redemption")
    nl_2<BaseEntity<String>> redeemCode(@Body HashMap<String, Object> params);

    /**
     * This returns the same BootStrpModel as bootstrap, so any change to that model affects how
     * both responses are parsed.
     */
    @POST("hwycclient/app/device/update")
    nl_2<BaseEntity<BootStrpModel>> updateDevice(@Body HashMap<String, Object> params);

    /**
     * The data is typed as Object, so the converter picks the payload shape. This is separate from
     * deleteRecentlyBatch, which uses its own path.
     */
    @POST("hwycclient/shelf/delete/batch")
    nl_2<BaseEntity<Object>> deleteShelfBatch(@Body HashMap<String, Object> params);

    @POST("hwycclient/shelf/delete/batch/recently")
    nl_2<BaseEntity<Object>> deleteRecentlyBatch(@Body HashMap<String, Object> params);

    @POST("hwycclient/pay/email/guide/summit")
    nl_2<BaseEntity> submitEmailGuide(@Body HashMap<String, Object> params);

    /**
     * This shares BizInfo with getAttributionInfo, so the two responses must stay compatible with
     * one model.
     */
    @POST("hwycclient/app/biz/info")
    nl_2<BaseEntity<BizInfo>> getBizInfo(@Body HashMap<String, Object> params);

    @POST("hwycclient/app/health")
    nl_2<BaseEntity> checkHealth(@Body HashMap<String, Object> params);

    @POST("hwycclient/app/async")
    nl_2<BaseEntity> runAsync(@Body HashMap<String, Object> params);

    @POST("hwycclient/shelf/list/recently")
    nl_2<BaseEntity<ReadRecordsModel>> getRecentlyReadList(@Body HashMap<String, Object> params);

    @POST("hwycclient/comment/hideUserComment")
    nl_2<BaseEntity<HideUserCommentModel>> getHideUserComment(@Body HashMap<String, Object> params);

    @POST("hwycclient/book/recommend/list")
    nl_2<BaseEntity<StoreSecondaryInfo>> getBookRecommendList(@Body HashMap<String, Object> params);

    @POST("hwycclient/task/center/satisfaction/mark")
    nl_2<BaseEntity> markSatisfaction();
}
