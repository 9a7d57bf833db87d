/*
 * Declares the POST endpoints the app uses for books, chapters, the shelf, writing tools,
 * payments, comments, ads and user accounts, as one Retrofit service interface. Callers get an
 * instance through getInstance, which takes the Retrofit from the client factory and lets it
 * generate the implementation. Each abstract method turns its arguments into one request and
 * returns an Observable of the wrapped reply. Most requests carry a parameter map as the body, a
 * few pass a prebuilt RequestBody or multipart parts, and some send no arguments at all. The
 * default methods at the end add no behaviour: each forwards to one annotated endpoint under a
 * second name.
 */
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
import com.ixtarex.buenovela.model.ShelfBookInfoListModel;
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
import com.ixtarex.buenovela.model.AdInterModel;
import com.lib.admanager.model.AdVirPools;
import com.lib.admanager.model.WebScreenAdVo;
import com.lib.http.model.BaseEntity;
import com.lib.recharge.bean.NotifyInfo;

import app.chapter.ApiClientFactory;

import java.util.HashMap;
import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

import io.reactivex.Observable;

/**
 * Retrofit builds the implementation from these annotations by reflection. The POST paths and
 * parameter annotations form the wire contract, while the Java method names can be renamed freely.
 * Every method returns Observable wrapping BaseEntity, so the Retrofit instance needs a call adapter
 * that accepts Observable and a converter able to produce BaseEntity.
 */
public interface NovelApiService {
    /**
     * bootstrap and updateDevice both decode into BootStrpModel, so a field change in that model
     * affects the replies of both endpoints.
     */
    @POST("hwycclient/app/bootstrap")
    Observable<BaseEntity<BootStrpModel>> bootstrap(@Body HashMap<String, Object> params);

    /**
     * The map passes through the configured converter to become the request body, so the keys each
     * caller puts into it are the parameter names the server sees. With the usual RxJava 2
     * adapter, the request runs only when the Observable is subscribed, and each new subscription
     * sends it again.
     */
    @POST("hwycclient/chapter/list")
    Observable<BaseEntity<ChapterListInfo>> getChapterList(@Body HashMap<String, Object> params);

    /**
     * downloadChaptersBatch and loadChapters share ChapterOrderInfo as their reply type, so that
     * model has to fit the payloads of both paths.
     */
    @POST("hwycclient/chapter/download/batch")
    Observable<BaseEntity<ChapterOrderInfo>> downloadChaptersBatch(@Body HashMap<String, Object> params);

    /**
     * Six endpoints here decode into BookStoreModel: loadChannelPage, getShortIndex,
     * loadStorePage, getColumnBooks, getHomeRecommend and getLanguageBooks. A change to that model
     * touches every one of them.
     */
    @POST("hwycclient/home/index/v1")
    Observable<BaseEntity<BookStoreModel>> loadChannelPage(@Body HashMap<String, Object> params);

    @POST("hwycclient/home/short/index/v1")
    Observable<BaseEntity<BookStoreModel>> getShortIndex(@Body HashMap<String, Object> params);

    /**
     * Version segments such as v1, v2 and v4 are part of the path string itself, so moving to
     * another version means editing the annotation, not passing a parameter.
     */
    @POST("hwycclient/home/second/list/v1")
    Observable<BaseEntity<StoreSecondaryInfo>> getStoreSecondaryInfo(@Body HashMap<String, Object> params);

    @POST("hwycclient/book/type/cover/v1")
    Observable<BaseEntity<NewOriginalCoverModel>> getTypeCover(@Body HashMap<String, Object> params);

    @POST("hwycclient/home/member/index")
    Observable<BaseEntity<BookStoreModel>> loadStorePage(@Body HashMap<String, Object> params);

    @POST("hwycclient/book/detail")
    Observable<BaseEntity<BookDetailInfo>> getBookDetail(@Body HashMap<String, Object> params);

    @POST("hwycclient/chapter/load/v2")
    Observable<BaseEntity<ChapterOrderInfo>> loadChapters(@Body HashMap<String, Object> params);

    /**
     * With no parameters, Retrofit still sends a POST, using an empty body because the method
     * declares none.
     */
    @POST("hwycclient/user/logout")
    Observable<BaseEntity<UserInfo>> logout();

    /**
     * A raw BaseEntity declares no payload type, so any data in the reply is left to the
     * converter's default handling and callers can rely only on the envelope.
     */
    @POST("hwycclient/app/feedback")
    Observable<BaseEntity> submitFeedback(@Body HashMap<String, Object> params);

    /**
     * The payload is declared as a String, so callers receive the configuration as text and do any
     * further parsing themselves.
     */
    @POST("hwycclient/app/custom/conf")
    Observable<BaseEntity<String>> getCustomConfig(@Body HashMap<String, Object> params);

    /**
     * A RequestBody parameter skips the map conversion: Retrofit sends it unchanged, so the caller
     * decides its content type and encoding. loginByEmail reaches this same method.
     */
    @POST("hwycclient/user/login")
    Observable<BaseEntity<UserInfo>> login(@Body RequestBody body);

    /**
     * getPaymentInfo posts its map to the user unregister path and declares no typed payload; the
     * Java method name has no effect on the request that is sent.
     */
    @POST("hwycclient/user/unregister")
    Observable<BaseEntity> getPaymentInfo(@Body HashMap<String, Object> params);

    @POST("hwycclient/user/channel/update")
    Observable<BaseEntity> updateChannel(@Body HashMap<String, Object> params);

    /**
     * Sends an empty POST, and the profile reply decodes into BasicUserInfo rather than the
     * UserInfo that login and logout return.
     */
    @POST("hwycclient/profile/user/info")
    Observable<BaseEntity<BasicUserInfo>> getUserInfo();

    /**
     * These three email calls take prebuilt bodies like login, so their field encoding is set
     * wherever each RequestBody is built, not here.
     */
    @POST("hwycclient/user/email/register")
    Observable<BaseEntity<EmailModel>> registerByEmail(@Body RequestBody body);

    /**
     * checkEmailStatus forwards here, so changing this path or reply type changes both names at
     * once.
     */
    @POST("hwycclient/user/email/register/verify")
    Observable<BaseEntity<EmailModel>> checkEmail(@Body RequestBody body);

    /**
     * resetPassword is a second name for this call and sends the same body to the same path.
     */
    @POST("hwycclient/user/email/password/reset")
    Observable<BaseEntity<EmailModel>> sendResetPasswordEmail(@Body RequestBody body);

    /**
     * Unlike the other email calls, binding takes a parameter map and so goes through the
     * converter.
     */
    @POST("hwycclient/user/bind/email")
    Observable<BaseEntity<EmailModel>> bindEmail(@Body HashMap<String, Object> params);

    @POST("hwycclient/app/activity")
    Observable<BaseEntity<DialogActivityModel>> getDialogActivity(@Body HashMap<String, Object> params);

    @POST("hwycclient/book/share/url")
    Observable<BaseEntity<ShareUrlModel>> getShareUrl(@Body HashMap<String, Object> params);

    @POST("hwycclient/reader/init")
    Observable<BaseEntity<ReaderGlobalConfig>> initReader(@Body HashMap<String, Object> params);

    /**
     * The bonus, recharge and purchase histories share RecordModel, while the consume history
     * decodes into ExpenseModel.
     */
    @POST("hwycclient/profile/reward/list")
    Observable<BaseEntity<RecordModel>> getBonusRecords(@Body HashMap<String, Object> params);

    @POST("hwycclient/profile/recharges")
    Observable<BaseEntity<RecordModel>> getTransactionRecords(@Body HashMap<String, Object> params);

    @POST("hwycclient/profile/purchase/history/list")
    Observable<BaseEntity<RecordModel>> getUnlockRecords(@Body HashMap<String, Object> params);

    @POST("hwycclient/profile/consume/history/list")
    Observable<BaseEntity<ExpenseModel>> getExpenseRecords(@Body HashMap<String, Object> params);

    @POST("hwycclient/chapter/end/recommend")
    Observable<BaseEntity<ReaderRecommendModel>> getReaderRecommendInfo(@Body HashMap<String, Object> params);

    @POST("hwycclient/home/column/list")
    Observable<BaseEntity<BookStoreModel>> getColumnBooks(@Body HashMap<String, Object> params);

    @POST("hwycclient/shelf/add")
    Observable<BaseEntity<ShelfAdded>> addToShelf(@Body HashMap<String, Object> params);

    @POST("hwycclient/shelf/sync/v1")
    Observable<BaseEntity<SyncBookShelf>> syncShelf(@Body HashMap<String, Object> params);

    /**
     * The multipart body is built from the parts in list order. Because each element is a
     * MultipartBody.Part, the annotation takes no name and each part carries its own headers.
     * OkHttp's multipart builder refuses to build with no parts, so an empty list fails the call
     * instead of sending a request.
     */
    @Multipart
    @POST("hwycclient/book/create")
    Observable<BaseEntity<WriterCreateModel>> createBook(@Part List<MultipartBody.Part> list);

    /**
     * updateBook follows the same part rules as createBook and decodes into the same
     * WriterCreateModel.
     */
    @Multipart
    @POST("hwycclient/book/update")
    Observable<BaseEntity<WriterCreateModel>> updateBook(@Part List<MultipartBody.Part> list);

    @POST("hwycclient/book/edit/restore")
    Observable<BaseEntity<WriterBookRestoreModel>> restoreBookEdit(@Body HashMap<String, Object> params);

    @POST("hwycclient/book/delete")
    Observable<BaseEntity<StoreWriteDeleteBook>> deleteBook(@Body HashMap<String, Object> params);

    /**
     * getWriterBookList and getMySplitBooks both decode into StoreWriterBookList; getSplitBookList
     * at the end forwards to the second of them.
     */
    @POST("hwycclient/profile/my/books")
    Observable<BaseEntity<StoreWriterBookList>> getWriterBookList(@Body HashMap<String, Object> params);

    @POST("hwycclient/profile/my/splitBooks")
    Observable<BaseEntity<StoreWriterBookList>> getMySplitBooks(@Body HashMap<String, Object> params);

    @POST("hwycclient/book/getBookLabels")
    Observable<BaseEntity<WriterTagsInfo>> getWriterTags(@Body HashMap<String, Object> params);

    @POST("hwycclient/book/getBookTypes")
    Observable<BaseEntity<WriterGenreInfo>> getWriterGenres(@Body HashMap<String, Object> params);

    @POST("hwycclient/book/bookElements")
    Observable<BaseEntity<WriterInfoTotalModel>> getWriterDetail(@Body HashMap<String, Object> params);

    @POST("hwycclient/chapter/edit/list")
    Observable<BaseEntity<WritingChapterModel>> getEditChapterList(@Body HashMap<String, Object> params);

    /**
     * Retrofit resolves a path that starts with a slash from the host root, dropping any path the
     * base URL carries. Paths without the slash are appended to the base URL's path, so the two
     * forms reach the same place only when the base URL has no path. The slash appears on
     * saveChapterContent, deleteChapter, updateChapterStatus, getEditContent and
     * checkSourcesChapter.
     */
    @POST("/hwycclient/chapter/save")
    Observable<BaseEntity> saveChapterContent(@Body HashMap<String, Object> params);

    @POST("/hwycclient/chapter/delete")
    Observable<BaseEntity> deleteChapter(@Body HashMap<String, Object> params);

    @POST("/hwycclient/chapter/updateChapterStatus")
    Observable<BaseEntity> updateChapterStatus(@Body HashMap<String, Object> params);

    /**
     * BaseEntity of Object leaves the payload type open, so the converter picks a generic
     * representation and callers have to inspect or cast it.
     */
    @POST("/hwycclient/chapter/edit/content")
    Observable<BaseEntity<Object>> getEditContent(@Body HashMap<String, Object> params);

    @POST("hwycclient/book/edit/detail")
    Observable<BaseEntity<WriterBookDetail>> getBookEditDetail(@Body HashMap<String, Object> params);

    @POST("hwycclient/chapter/edit/restore")
    Observable<BaseEntity> restoreChapterEdit(@Body HashMap<String, Object> params);

    @POST("hwycclient/chapter/recommend/scheme")
    Observable<BaseEntity<BookEndRecommendModel>> getEndRecommend(@Body HashMap<String, Object> params);

    @POST("hwycclient/book/create/skip")
    Observable<BaseEntity<WriterSkipModel>> skipCreateBook(@Body HashMap<String, Object> params);

    /**
     * The v4 rank search decodes into RankListBookListModel, while the short rank search just
     * below uses ZaldeDexModel.
     */
    @POST("hwycclient/v4/rank/search")
    Observable<BaseEntity<RankListBookListModel>> getRankBookList(@Body HashMap<String, Object> params);

    @POST("hwycclient/short/rank/search")
    Observable<BaseEntity<ZaldeDexModel>> getZaldeDexBooks(@Body HashMap<String, Object> params);

    @POST("hwycclient/rcpt/vf")
    Observable<BaseEntity<RcptVFModel>> verifyReceipt(@Body HashMap<String, Object> params);

    @POST("hwycclient/v4/rank/nav")
    Observable<BaseEntity<RankListModel>> getRankTabs(@Body HashMap<String, Object> params);

    /**
     * The three nav list calls are all sent without a body, and all share StoreNavModel as the
     * reply.
     */
    @POST("hwycclient/home/nav/list")
    Observable<BaseEntity<StoreNavModel>> getNavList();

    @POST("hwycclient/home/short/nav/list/v1")
    Observable<BaseEntity<StoreNavModel>> getShortNavList();

    @POST("hwycclient/home/member/nav/list")
    Observable<BaseEntity<StoreNavModel>> getMemberNavList();

    @POST("hwycclient/profile/user/edit")
    Observable<BaseEntity<UpdateUserInfo>> updateUserInfo(@Body HashMap<String, Object> params);

    /**
     * A single MultipartBody.Part becomes the only part of the body, so the caller sets its form
     * name, file name and media type when building it.
     */
    @Multipart
    @POST("hwycclient/profile/user/avatar")
    Observable<BaseEntity<UpdateUserInfo>> uploadAvatar(@Part MultipartBody.Part part);

    @POST("hwycclient/activity/essay/findListByOneTypeIds")
    Observable<BaseEntity<WriterActivitiesInfo>> getWriterActivities(@Body HashMap<String, Object> params);

    @POST("hwycclient/profile/update/calendar")
    Observable<BaseEntity<WritCalendarModel>> getCalendarData(@Body HashMap<String, Object> params);

    @POST("hwycclient/profile/statsAnalysis")
    Observable<BaseEntity<StatisticInfo>> getStatsAnalysis(@Body HashMap<String, Object> params);

    @POST("hwycclient/profile/works")
    Observable<BaseEntity<AuthorModel>> getWorks(@Body HashMap<String, Object> params);

    @POST("hwycclient/book/quick/open")
    Observable<BaseEntity<QuickBookModel>> quickOpen(@Body HashMap<String, Object> params);

    @POST("hwycclient/chapter/numLimit")
    Observable<BaseEntity<WriterWordLimitModel>> getWriterWordLimit(@Body HashMap<String, Object> params);

    @POST("hwycclient/book/search1")
    Observable<BaseEntity<SearchResultModel>> searchBooks(@Body HashMap<String, Object> params);

    @POST("hwycclient/book/search/recommend/v1")
    Observable<BaseEntity<SearchRecommends>> getSearchRecommends(@Body HashMap<String, Object> params);

    @POST("hwycclient/book/suggest")
    Observable<BaseEntity<SearchSuggestModel>> searchSuggest(@Body HashMap<String, Object> params);

    @POST("hwycclient/label/search/v2")
    Observable<BaseEntity<TagSearchBean>> searchTagBooks(@Body HashMap<String, Object> params);

    @POST("hwycclient/label/group/v2")
    Observable<BaseEntity<TagGatherBean>> getLabelGroups(@Body HashMap<String, Object> params);

    @POST("hwycclient/chapter/bonus/add")
    Observable<BaseEntity> addChapterBonus(@Body HashMap<String, Object> params);

    @POST("hwycclient/app/attribution/info")
    Observable<BaseEntity<BizInfo>> getAttributionInfo(@Body HashMap<String, Object> params);

    @POST("/hwycclient/chapter/checkSourcesChapter")
    Observable<BaseEntity> checkSourcesChapter(@Body HashMap<String, Object> params);

    @POST("hwycclient/pay/list/v1")
    Observable<BaseEntity<RechargeInfo>> getRechargeList(@Body HashMap<String, Object> params);

    /**
     * Sends no body; the reply decodes into NotifyInfo from the recharge library rather than into
     * an app model.
     */
    @POST("hwycclient/pay/query/t/order")
    Observable<BaseEntity<NotifyInfo>> getPaymentOut();

    @POST("hwycclient/pay/sku/list")
    Observable<BaseEntity<SkusModel>> getSkuList();

    @POST("hwycclient/pay/order/detail")
    Observable<BaseEntity<OtherResultInfo>> getOrderInfo(@Body HashMap<String, Object> parms);

    @POST("hwycclient/comment/add")
    Observable<BaseEntity> addComment(@Body HashMap<String, Object> params);

    @POST("hwycclient/comment/praise")
    Observable<BaseEntity> praiseComment(@Body HashMap<String, Object> params);

    @POST("hwycclient/comment/chapter/praise")
    Observable<BaseEntity> praiseChapterComment(@Body HashMap<String, Object> params);

    @POST("hwycclient/comment/note/praise")
    Observable<BaseEntity> praiseNote(@Body HashMap<String, Object> params);

    /**
     * Retrofit reads the full generic type, a List of ParagraphInfo inside the envelope, from the
     * method signature and passes it to the converter, so the payload arrives as a typed list.
     */
    @POST("hwycclient/comment/book/paragraph/comments")
    Observable<BaseEntity<List<ParagraphInfo>>> getParagraphComments(@Body HashMap<String, Object> params);

    @POST("hwycclient/comment/book/comments")
    Observable<BaseEntity<CommentsInfo>> getBookComments(@Body HashMap<String, Object> params);

    /**
     * The v2 operation call takes a map and decodes into NewShelfOperation, while
     * getShelfOperation further down sends no body and uses ShelfOperation. They are separate
     * requests, not versions chosen at runtime.
     */
    @POST("hwycclient/shelf/operation/v2")
    Observable<BaseEntity<NewShelfOperation>> getShelfOperationV2(@Body HashMap<String, Object> params);

    @POST("hwycclient/chapter/x-recommend")
    Observable<BaseEntity<XRecommend>> getXRecommend(@Body HashMap<String, Object> params);

    @POST("hwycclient/book/buy/single/book")
    Observable<BaseEntity> buySingleBook(@Body HashMap<String, Object> params);

    @POST("hwycclient/shelf/ddt")
    Observable<BaseEntity<ShelfDelSimpleModel>> deleteShelfSimple(@Body HashMap<String, Object> params);

    /**
     * A HashMap payload keeps whatever fields the reply has under their own names, so callers look
     * values up by key instead of through a model class.
     */
    @POST("hwycclient/app/google/referrer")
    Observable<BaseEntity<HashMap<String, Object>>> uploadReferrer(@Body HashMap<String, Object> params);

    @POST("hwycclient/profile/checkChapterOptimization")
    Observable<BaseEntity<HashMap<String, Object>>> checkChapterOptimization(@Body HashMap<String, Object> params);

    @POST("hwycclient/profile/exitChapterOptimization")
    Observable<BaseEntity<HashMap<String, Object>>> exitChapterOptimization(@Body HashMap<String, Object> params);

    @POST("hwycclient/home/recommend/index")
    Observable<BaseEntity<BookStoreModel>> getHomeRecommend(@Body HashMap<String, Object> params);

    @POST("hwycclient/shelf/operation")
    Observable<BaseEntity<ShelfOperation>> getShelfOperation();

    @POST("hwycclient/task/center/complete/notifyAuthorize")
    Observable<BaseEntity> notifyTaskAuthorize(@Body HashMap<String, Object> params);

    @POST("hwycclient/app/notifyAuthorize")
    Observable<BaseEntity<AuthorizationModel>> notifyAuthorize(@Body HashMap<String, Object> params);

    @POST("hwycclient/user/config")
    Observable<BaseEntity<UserStrategyModel>> getUserConfig(@Body HashMap<String, Object> params);

    /**
     * Of the four ad configuration calls, only this one decodes into a type from the app's model
     * package. The unit and screen configs use ad manager library types, and the iaa config has no
     * typed payload.
     */
    @POST("hwycclient/ad/conf/interAd")
    Observable<BaseEntity<AdInterModel>> getInterAdConfig(@Body HashMap<String, Object> params);

    @POST("hwycclient/ad/conf/iaa")
    Observable<BaseEntity> getIaaAdConfig(@Body HashMap<String, Object> params);

    @POST("hwycclient/ad/conf/unit")
    Observable<BaseEntity<AdVirPools>> getAdUnitConfig(@Body HashMap<String, Object> params);

    @POST("hwycclient/app/screen/conf")
    Observable<BaseEntity<AdHotModel>> getScreenConfig(@Body HashMap<String, Object> params);

    @POST("hwycclient/profile/keybookTasks/click")
    Observable<BaseEntity> reportKeybookTaskClick(@Body HashMap<String, Object> params);

    @POST("hwycclient/task/center/screen/exposure")
    Observable<BaseEntity<WebScreenAdVo>> reportScreenExposure(@Body HashMap<String, Object> params);

    @POST("hwycclient/home/short/typeTwo/v1")
    Observable<BaseEntity<BookContentInfo>> getShortTypeTwo(@Body HashMap<String, Object> params);

    @POST("hwycclient/chapter/download/orders")
    Observable<BaseEntity<BulkOrderInfo>> getDownloadOrders(@Body HashMap<String, Object> params);

    @POST("hwycclient/author/fans/list")
    Observable<BaseEntity<FollowingListModel>> getUserFollowing(@Body HashMap<String, Object> params);

    @POST("hwycclient/author/fans/attention")
    Observable<BaseEntity> followAuthor(@Body HashMap<String, Object> params);

    @POST("hwycclient/author/fans/pullblack")
    Observable<BaseEntity> pullBlackFan(@Body HashMap<String, Object> params);

    /**
     * updateUserLanguage forwards here, so a language change travels on the extend-info path with
     * whatever map the caller builds.
     */
    @POST("hwycclient/user/update/extend/info")
    Observable<BaseEntity> updateExtendInfo(@Body HashMap<String, Object> params);

    @POST("hwycclient/reader/koc/quit/retain")
    Observable<BaseEntity<PushBookModel>> getQuitRetainBook(@Body HashMap<String, Object> params);

    @POST("hwycclient/profile/recommendedBoardPage")
    Observable<BaseEntity<BookPromotionListBean>> getPromotionList(@Body HashMap<String, Object> params);

    @POST("hwycclient/book/read/status/update")
    Observable<BaseEntity> updateReadStatus(@Body HashMap<String, Object> params);

    /**
     * Contest books and awarded books come back as separate models, MoreContestModel and
     * MoreAwardedBooksModel, even though both paths sit under contest.
     */
    @POST("hwycclient/contest/books")
    Observable<BaseEntity<MoreContestModel>> getContestBooks(@Body HashMap<String, Object> params);

    @POST("hwycclient/contest/award/books")
    Observable<BaseEntity<MoreAwardedBooksModel>> getAwardedBooks(@Body HashMap<String, Object> params);

    /**
     * getContestList forwards here unchanged.
     */
    @POST("hwycclient/contest/activities")
    Observable<BaseEntity<WebContestModel>> getContestActivities(@Body HashMap<String, Object> params);

    @POST("hwycclient/shelf/inner")
    Observable<BaseEntity<InnerModel>> getShelfInner();

    @POST("hwycclient/pay/open/pay/list")
    Observable<BaseEntity> getOpenPayList(@Body HashMap<String, Object> params);

    @POST("hwycclient/app/pull/single/book")
    Observable<BaseEntity> pullSingleBook(@Body HashMap<String, Object> params);

    @POST("hwycclient/shelf/cf")
    Observable<BaseEntity<Object>> postShelfCf(@Body HashMap<String, Object> params);

    /**
     * Like getCustomConfig, this declares a String payload, so the redemption result reaches
     * callers as text.
     */
    @POST("hwycclient/profile/redemption")
    Observable<BaseEntity<String>> redeemCode(@Body HashMap<String, Object> params);

    @POST("hwycclient/app/device/update")
    Observable<BaseEntity<BootStrpModel>> updateDevice(@Body HashMap<String, Object> params);

    /**
     * The two batch shelf deletions differ only in path, and both leave the payload typed as
     * Object.
     */
    @POST("hwycclient/shelf/delete/batch")
    Observable<BaseEntity<Object>> deleteShelfBatch(@Body HashMap<String, Object> params);

    @POST("hwycclient/shelf/delete/batch/recently")
    Observable<BaseEntity<Object>> deleteRecentlyBatch(@Body HashMap<String, Object> params);

    @POST("hwycclient/pay/email/guide/summit")
    Observable<BaseEntity> submitEmail(@Body HashMap<String, Object> params);

    /**
     * uploadAdvertisingId and getAttributionInfo share BizInfo as the reply, though they post to
     * different paths.
     */
    @POST("hwycclient/app/biz/info")
    Observable<BaseEntity<BizInfo>> uploadAdvertisingId(@Body HashMap<String, Object> params);

    @POST("hwycclient/app/health")
    Observable<BaseEntity> checkHealth(@Body HashMap<String, Object> params);

    @POST("hwycclient/app/async")
    Observable<BaseEntity> runAsync(@Body HashMap<String, Object> params);

    @POST("hwycclient/shelf/list/recently")
    Observable<BaseEntity<ReadRecordsModel>> getRecentlyReadList(@Body HashMap<String, Object> params);

    @POST("hwycclient/comment/hideUserComment")
    Observable<BaseEntity<HideUserCommentModel>> getHideUserComment(@Body HashMap<String, Object> params);

    /**
     * getBookSecondaryInfo shares StoreSecondaryInfo with getStoreSecondaryInfo near the top, so
     * that model has to fit both replies.
     */
    @POST("hwycclient/book/recommend/list")
    Observable<BaseEntity<StoreSecondaryInfo>> getBookSecondaryInfo(@Body HashMap<String, Object> params);

    @POST("hwycclient/task/center/satisfaction/mark")
    Observable<BaseEntity> markSatisfaction();

    @POST("hwycclient/shelf/book/pull")
    Observable<BaseEntity<ShelfBookInfoListModel>> getShelfBook(@Body HashMap<String, Object> params);

    /**
     * importBookJson and verifyMessageStatus take no arguments, so nothing from the caller reaches
     * the server. Both get back an envelope with no typed payload.
     */
    @POST("hwycclient/book/import")
    Observable<BaseEntity> importBookJson();

    @POST("hwycclient/message/status")
    Observable<BaseEntity> verifyMessageStatus();

    @POST("hwycclient/book/language/list")
    Observable<BaseEntity<BookStoreModel>> getLanguageBooks(@Body HashMap<String, Object> params);

    /** The service made from a new client's retrofit. */
    static NovelApiService getInstance() {
        // Calls create on every invocation, so each caller gets a new proxy object. Unless the
        // Retrofit was built to validate eagerly, an endpoint's annotations are parsed when that
        // method is first called, so a malformed annotation shows up at that call rather than
        // here.
        return ApiClientFactory.getClient().retrofit.create(NovelApiService.class);
    }

    /** Both steps of the email flow check an address with the same request. */
    default Observable<BaseEntity<EmailModel>> checkEmailStatus(RequestBody body) {
        // Retrofit does not turn default methods into requests; it runs their Java body. This
        // method and the other forwarding methods therefore behave exactly like the endpoint they
        // call.
        return checkEmail(body);
    }

    /**
     * Uses the same reset path, body and EmailModel reply as sendResetPasswordEmail.
     */
    default Observable<BaseEntity<EmailModel>> resetPassword(RequestBody body) {
        return sendResetPasswordEmail(body);
    }

    /** The email log-in body carries loginType "email" for the common log-in request. */
    default Observable<BaseEntity<UserInfo>> loginByEmail(RequestBody body) {
        // The given body is passed to login untouched, so every field the server needs has to be
        // inside it already.
        return login(body);
    }

    /** A paragraph comment is a comment whose body carries the paragraph id. */
    default Observable<BaseEntity> addParagraphComment(HashMap<String, Object> params) {
        // Forwards the map to addComment without adding keys, so the caller has to put the
        // paragraph id in it.
        return addComment(params);
    }

    /** The user's language is one of the extended user fields. */
    default Observable<BaseEntity> updateUserLanguage(HashMap<String, Object> params) {
        // The map reaches updateExtendInfo untouched and comes back as an envelope with no typed
        // payload.
        return updateExtendInfo(params);
    }

    /** The split-book list of a book is the page of the user's split books. */
    default Observable<BaseEntity<StoreWriterBookList>> getSplitBookList(HashMap<String, Object> params) {
        // Returns the same StoreWriterBookList reply as getMySplitBooks, from the same path.
        return getMySplitBooks(params);
    }

    /** The contest page lists the author activities. */
    default Observable<BaseEntity<WebContestModel>> getContestList(HashMap<String, Object> params) {
        // Sends the same request and gets the same reply type as getContestActivities; only the
        // name differs.
        return getContestActivities(params);
    }
}
