/*
 * Declares the app's HTTP API as a Retrofit service interface. Each method maps one POST path
 * under hwycclient to an RxJava Observable that emits the server reply wrapped in BaseEntity, with
 * the type argument naming the payload model. Most calls send a HashMap built by the caller as the
 * body, so the field names and value types are fixed only at the call sites. A few calls send a
 * prebuilt RequestBody, three are multipart uploads, and several take no argument at all. The
 * interface holds no state: the object returned by Retrofit.create does the work, and a request
 * runs only when its Observable is subscribed.
 */
package com.ixtarex.buenovela.net;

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
import com.ixtarex.buenovela.model.CommentsInfo;
import com.ixtarex.buenovela.model.DialogActivityModel;
import com.ixtarex.buenovela.model.EmailModel;
import com.ixtarex.buenovela.model.ExpenseModel;
import com.ixtarex.buenovela.model.FollowingListModel;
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
import com.ixtarex.buenovela.model.SearchRecommends;
import com.ixtarex.buenovela.model.SearchResultModel;
import com.ixtarex.buenovela.model.SearchSuggestModel;
import com.ixtarex.buenovela.model.ShareUrlModel;
import com.ixtarex.buenovela.model.ShelfAdded;
import com.ixtarex.buenovela.model.ShelfDelSimpleModel;
import com.ixtarex.buenovela.model.ShelfFreeInfoModel;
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
import com.lib.http.model.BaseEntity;
import com.lib.recharge.bean.NotifyInfo;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

public interface RequestService {

    //获取引导配置
    @POST("hwycclient/app/bootstrap")
    Observable<BaseEntity<BootStrpModel>> getBootstrap(@Body HashMap<String, Object> hashMap);

    //app异步接口
    @POST("hwycclient/app/async")
    Observable<BaseEntity> postAppAsync(@Body HashMap<String, Object> hashMap);

    //首页推荐配置页面
    @POST("hwycclient/home/recommend/index")
    Observable<BaseEntity<BookStoreModel>> getRecommendIndex(@Body HashMap<String, Object> hashMap);

    //书籍搜索联想词
    @POST("hwycclient/book/suggest")
    Observable<BaseEntity<SearchSuggestModel>> getSearchSuggest(@Body HashMap<String, Object> hashMap);

    /**
     * The caller's map goes to the type-two short listing. The reply is parsed as BookContentInfo,
     * while the six home and index endpoints below that return whole pages use BookStoreModel, so
     * the two response shapes cannot be swapped between these calls.
     */
    @POST("hwycclient/home/short/typeTwo/v1")
    Observable<BaseEntity<BookContentInfo>> getShortTypeTwo(@Body HashMap<String, Object> hashMap);

    //搜索
    @POST("hwycclient/book/search1")
    Observable<BaseEntity<SearchResultModel>> searchBooks(@Body HashMap<String, Object> hashMap);
    //作者签到

    @POST("hwycclient/profile/update/calendar")
    Observable<BaseEntity<WritCalendarModel>> updateCalendar(@Body HashMap<String, Object> hashMap);

    //本周新书，完结榜     limit:10  sid:1 本周新书  3 完结榜
    @POST("hwycclient/book/recommend/list")
    Observable<BaseEntity<StoreSecondaryInfo>> getBookRecommendList(@Body HashMap<String, Object> hashMap);

    //获取活动弹窗
    @POST("hwycclient/app/activity")
    Observable<BaseEntity<DialogActivityModel>> getActivityDialog(@Body HashMap<String, Object> hashMap);

    //批量上下架
    @POST("/hwycclient/chapter/updateChapterStatus")
    Observable<BaseEntity> updateChapterStatus(@Body HashMap<String, Object> hashMap);


    //最近阅读列表
    @POST("hwycclient/shelf/list/recently")
    Observable<BaseEntity<ReadRecordsModel>> getRecentlyReadList(@Body HashMap<String, Object> hashMap);

    // 内部使用盒子
    @POST("hwycclient/shelf/inner")
    Observable<BaseEntity<InnerModel>> getShelfInner();

    /**
     * The path sits under the chapter prefix, like loadChapter and the download endpoints, but the
     * reply is parsed as XRecommend, not ChapterOrderInfo. The interface does not check the map
     * keys, so a misspelled key reaches the server unchanged.
     */
    @POST("hwycclient/chapter/x-recommend")
    Observable<BaseEntity<XRecommend>> getXRecommend(@Body HashMap<String, Object> hashMap);

    //保存章节
    @POST("/hwycclient/chapter/save")
    Observable<BaseEntity> saveChapter(@Body HashMap<String, Object> hashMap);

    // 获取作者书籍详情
    @POST("hwycclient/book/edit/detail")
    Observable<BaseEntity<WriterBookDetail>> getWriterBookDetail(@Body HashMap<String, Object> hashMap);

    //查询订单
    @POST("hwycclient/pay/query/t/order")
    Observable<BaseEntity<NotifyInfo>> queryOrder();

    // 获取书籍类型
    @POST("hwycclient/book/getBookTypes")
    Observable<BaseEntity<WriterGenreInfo>> getBookTypes(@Body HashMap<String, Object> hashMap);

    //兑换设备通
    @POST("hwycclient/profile/redemption")
    Observable<BaseEntity<String>> redeem(@Body HashMap<String, Object> hashMap);

    //更新设备token
    @POST("hwycclient/app/device/update")
    Observable<BaseEntity<BootStrpModel>> updateDevice(@Body HashMap<String, Object> hashMap);

    //更新书页上架随作者自定义皮肤
    @POST("hwycclient/shelf/cf")
    Observable<BaseEntity> updateShelfCf(@Body HashMap<String, Object> hashMap);

    /**
     * Returns ReaderGlobalConfig. The caller's map is the whole request body; nothing here adds
     * defaults, so any field the server needs must be put into the map before the call.
     */
    @POST("hwycclient/reader/init")
    Observable<BaseEntity<ReaderGlobalConfig>> initReader(@Body HashMap<String, Object> hashMap);

    // 删除书架有更新队列
    @POST("hwycclient/shelf/ddt")
    Observable<BaseEntity<ShelfDelSimpleModel>> deleteShelfSimple(@Body HashMap<String, Object> hashMap);

    // 作者创建小说
    @Multipart
    @POST("hwycclient/book/create")
    Observable<BaseEntity<WriterCreateModel>> createBook(@Part List<MultipartBody.Part> parts);

    /**
     * The return type is the raw BaseEntity, so the converter gets no payload type. Callers should
     * use this only for the success or failure outcome, not for data.
     */
    @POST("hwycclient/app/feedback")
    Observable<BaseEntity> submitFeedback(@Body HashMap<String, Object> hashMap);

    //自定义配置
    @POST("hwycclient/app/custom/conf")
    Observable<BaseEntity<String>> getCustomConf(@Body HashMap<String, Object> hashMap);

    /**
     * The reply is parsed as RecordModel, the same model used by getRewardList and
     * getRechargeHistory. A change to RecordModel's fields affects how all three histories are
     * read.
     */
    @POST("hwycclient/profile/purchase/history/list")
    Observable<BaseEntity<RecordModel>> getPurchaseHistory(@Body HashMap<String, Object> hashMap);

    //邮件引导
    @POST("hwycclient/pay/email/guide/summit")
    Observable<BaseEntity> submitEmailGuide(@Body HashMap<String, Object> hashMap);

    //查询分卷
    @POST("hwycclient/profile/my/splitBooks")
    Observable<BaseEntity<StoreWriterBookList>> getSplitBooks(@Body HashMap<String, Object> hashMap);


    //归因暗埋点
    @POST("hwycclient/app/biz/info")
    Observable<BaseEntity<BizInfo>> getBizInfo(@Body HashMap<String, Object> hashMap);

    //加书
    @POST("hwycclient/shelf/add")
    Observable<BaseEntity<ShelfAdded>> addToShelf(@Body HashMap<String, Object> hashMap);

    // 笔记点赞接口
    @POST("hwycclient/comment/note/praise")
    Observable<BaseEntity> praiseNote(@Body HashMap<String, Object> hashMap);

    // 排行榜导航
    @POST("hwycclient/v4/rank/nav")
    Observable<BaseEntity<RankListModel>> getRankNav(@Body HashMap<String, Object> hashMap);

    // 删除书架
    @POST("hwycclient/shelf/delete/batch")
    Observable<BaseEntity<Object>> deleteShelfBatch(@Body HashMap<String, Object> hashMap);

    // 读后推荐方案
    @POST("hwycclient/chapter/recommend/scheme")
    Observable<BaseEntity<BookEndRecommendModel>> getRecommendScheme(@Body HashMap<String, Object> hashMap);

    // 作者章节目录
    @POST("hwycclient/chapter/list")
    Observable<BaseEntity<ChapterListInfo>> getChapterList(@Body HashMap<String, Object> hashMap);

    // 作者创建小说重设书籍封面
    @POST("hwycclient/book/edit/restore")
    Observable<BaseEntity<WriterBookRestoreModel>> restoreBookEdit(@Body HashMap<String, Object> hashMap);

    /**
     * This is distinct from getShelfOperation below. This version takes a body and parses
     * NewShelfOperation; the other sends no body and parses ShelfOperation. Switching a call site
     * from one to the other also means switching the model it reads.
     */
    @POST("hwycclient/shelf/operation/v2")
    Observable<BaseEntity<NewShelfOperation>> getShelfOperationV2(@Body HashMap<String, Object> hashMap);

    // 当前作者最大章节字数限制
    @POST("hwycclient/chapter/numLimit")
    Observable<BaseEntity<WriterWordLimitModel>> getChapterNumLimit(@Body HashMap<String, Object> hashMap);

    /**
     * The body is a RequestBody, so Retrofit sends it as is, with the media type the caller set,
     * and does not run the converter on it. The caller therefore encodes every field itself.
     * login, verifyEmailRegister and registerEmail follow the same pattern.
     */
    @POST("hwycclient/user/email/password/reset")
    Observable<BaseEntity<EmailModel>> resetEmailPassword(@Body RequestBody body);

    //小说内页引导授权dialog提示完成
    @POST("hwycclient/task/center/complete/notifyAuthorize")
    Observable<BaseEntity> completeNotifyAuthorize(@Body HashMap<String, Object> hashMap);


    /**
     * This ad configuration call returns the raw BaseEntity, so no payload type reaches the
     * converter. A caller that needs a typed result must read it from BaseEntity on its own.
     */
    @POST("hwycclient/ad/conf/iaa")
    Observable<BaseEntity> getAdConfIaa(@Body HashMap<String, Object> hashMap);

    // 分页参赛书籍接口
    @POST("hwycclient/contest/books")
    Observable<BaseEntity<MoreContestModel>> getContestBooks(@Body HashMap<String, Object> hashMap);

    // 改变阅读状态
    @POST("hwycclient/book/read/status/update")
    Observable<BaseEntity> updateReadStatus(@Body HashMap<String, Object> hashMap);

    /**
     * This method has no parameters. Retrofit still issues a POST, sending an empty request body,
     * because OkHttp requires a body for POST. Any per-request data must therefore come from
     * headers or interceptors configured elsewhere on the client.
     */
    @POST("hwycclient/shelf/operation")
    Observable<BaseEntity<ShelfOperation>> getShelfOperation();

    //短故事首页
    @POST("hwycclient/home/short/index/v1")
    Observable<BaseEntity<BookStoreModel>> getShortIndex(@Body HashMap<String, Object> hashMap);

    // 改变用户头像
    @Multipart
    @POST("hwycclient/profile/user/avatar")
    Observable<BaseEntity<UpdateUserInfo>> uploadAvatar(@Part MultipartBody.Part part);

    //列表页接口
    @POST("hwycclient/home/column/list")
    Observable<BaseEntity<BookStoreModel>> getColumnList(@Body HashMap<String, Object> hashMap);

    //保存章节内容
    @POST("/hwycclient/chapter/edit/content")
    Observable<BaseEntity<Object>> editChapterContent(@Body HashMap<String, Object> hashMap);

    //下载激励订单
    @POST("hwycclient/profile/reward/list")
    Observable<BaseEntity<RecordModel>> getRewardList(@Body HashMap<String, Object> hashMap);

    /**
     * The caller's map is posted to the inter ad configuration path, and the reply is parsed as
     * AdInterModel. Unlike getAdConfIaa above, this reply is typed, so callers get a model object
     * instead of an untyped payload.
     */
    @POST("hwycclient/ad/conf/interAd")
    Observable<BaseEntity<AdInterModel>> getInterAdConf(@Body HashMap<String, Object> hashMap);

    /**
     * The caller's map is posted to the book hisOpt path, and the reply is parsed as
     * BookHisOptModel. As with the other map-based calls, the server alone decides which keys are
     * required.
     */
    @POST("hwycclient/book/hisOpt")
    Observable<BaseEntity<BookHisOptModel>> getBookHisOpt(@Body HashMap<String, Object> hashMap);

    //书籍移至垃圾箱
    @POST("hwycclient/book/delete")
    Observable<BaseEntity<StoreWriteDeleteBook>> deleteBook(@Body HashMap<String, Object> hashMap);

    // 获奖书籍列表
    @POST("hwycclient/contest/award/books")
    Observable<BaseEntity<MoreAwardedBooksModel>> getAwardedBooks(@Body HashMap<String, Object> hashMap);

    //删除章节
    @POST("/hwycclient/chapter/delete")
    Observable<BaseEntity> deleteChapter(@Body HashMap<String, Object> hashMap);

    /**
     * The reply is parsed as QuickBookModel. The request is not sent until the returned Observable
     * is subscribed, so any setup that depends on the reply has to run in the subscriber.
     */
    @POST("hwycclient/book/quick/open")
    Observable<BaseEntity<QuickBookModel>> openQuickBook(@Body HashMap<String, Object> hashMap);

    /**
     * Both this v2 load and getBatchDownload parse ChapterOrderInfo. A single chapter load and a
     * batch download therefore share one response model, and a change to it affects both paths.
     */
    @POST("hwycclient/chapter/load/v2")
    Observable<BaseEntity<ChapterOrderInfo>> loadChapter(@Body HashMap<String, Object> hashMap);

    //搜索作者标签
    @POST("hwycclient/label/search/v1")
    Observable<BaseEntity<TagSearchBean>> searchLabels(@Body HashMap<String, Object> hashMap);


    //作者更新小说封面
    @Multipart
    @POST("hwycclient/book/update")
    Observable<BaseEntity<WriterCreateModel>> updateBook(@Part List<MultipartBody.Part> parts);

    /**
     * The map is posted and only the raw BaseEntity comes back. Whether the account is actually
     * removed has to be read from the BaseEntity fields, because an HTTP 2xx status alone only
     * means the server replied.
     */
    @POST("hwycclient/user/unregister")
    Observable<BaseEntity> unregister(@Body HashMap<String, Object> hashMap);

    // 获取书籍标签
    @POST("hwycclient/book/getBookLabels")
    Observable<BaseEntity<WriterTagsInfo>> getBookLabels(@Body HashMap<String, Object> hashMap);

    // 免费书城
    @POST("hwycclient/home/free/index")
    Observable<BaseEntity<BookStoreModel>> getFreeStoreIndex(@Body HashMap<String, Object> hashMap);

    // 举报评论
    @POST("hwycclient/comment/report")
    Observable<BaseEntity> reportComment(@Body HashMap<String, Object> hashMap);

    // 等待解锁的书籍列表
    @POST("hwycclient/chapter/waitUnlock/list")
    Observable<BaseEntity<WaitUnlockChapterModel>> getWaitUnlockList(@Body HashMap<String, Object> hashMap);

    // 获取隐藏用户评论列表
    @POST("hwycclient/comment/hideUserComment")
    Observable<BaseEntity<HideUserCommentModel>> getHideUserComment(@Body HashMap<String, Object> hashMap);

    // 获取活动作品
    @POST("hwycclient/activity/essay/findListByOneTypeIds")
    Observable<BaseEntity<WriterActivitiesInfo>> getEssayActivities(@Body HashMap<String, Object> hashMap);

    //获取满意度评分详情
    @POST("hwycclient/task/center/satisfaction/mark")
    Observable<BaseEntity> markSatisfaction();

    // 获取充值列表
    @POST("hwycclient/profile/recharges")
    Observable<BaseEntity<RecordModel>> getRechargeHistory(@Body HashMap<String, Object> hashMap);

    // 获取打分和评论信息
    @POST("hwycclient/comment/book/comments")
    Observable<BaseEntity<CommentsInfo>> getBookComments(@Body HashMap<String, Object> hashMap);

    //获取全部作者标签
    @POST("hwycclient/book/bookElements")
    Observable<BaseEntity<WriterInfoTotalModel>> getBookElements(@Body HashMap<String, Object> hashMap);

    //广告曝光上报
    @POST("hwycclient/task/center/screen/exposure")
    Observable<BaseEntity<WebScreenAdVo>> reportScreenExposure(@Body HashMap<String, Object> hashMap);

    // 获取google商店跳转的参数
    @POST("hwycclient/app/google/referrer")
    Observable<BaseEntity<HashMap<String, Object>>> getGoogleReferrer(@Body HashMap<String, Object> hashMap);

    // 跳过创建书籍
    @POST("hwycclient/book/create/skip")
    Observable<BaseEntity<WriterSkipModel>> skipCreateBook(@Body HashMap<String, Object> hashMap);

    // 校验google支付凭据
    @POST("hwycclient/rcpt/vf")
    Observable<BaseEntity<RcptVFModel>> verifyReceipt(@Body HashMap<String, Object> hashMap);

    // 获取消费列表
    @POST("hwycclient/profile/consume/history/list")
    Observable<BaseEntity<ExpenseModel>> getConsumeHistory(@Body HashMap<String, Object> hashMap);

    // keybook 签到引导
    @POST("hwycclient/profile/keybookTasks/click")
    Observable<BaseEntity> clickKeybookTask(@Body HashMap<String, Object> hashMap);

    /**
     * Sends an empty POST body, yet the reply is parsed as UserInfo, the same model login returns.
     * Callers can therefore replace the stored user with the reply here just as they do after
     * logging in.
     */
    @POST("hwycclient/user/logout")
    Observable<BaseEntity<UserInfo>> logout();

    //作者级别的章节列表，编辑专用
    @POST("hwycclient/chapter/edit/list")
    Observable<BaseEntity<WritingChapterModel>> getEditChapterList(@Body HashMap<String, Object> hashMap);

    //获取底部导航列表
    @POST("hwycclient/home/nav/list")
    Observable<BaseEntity<StoreNavModel>> getNavList();

    // 绑定邮箱
    @POST("hwycclient/user/bind/email")
    Observable<BaseEntity<EmailModel>> bindEmail(@Body HashMap<String, Object> hashMap);

    //换皮
    @POST("hwycclient/user/update/extend/info")
    Observable<BaseEntity> updateExtendInfo(@Body HashMap<String, Object> hashMap);

    //热启动开屏配置
    @POST("hwycclient/app/screen/conf")
    Observable<BaseEntity<AdHotModel>> getScreenConf(@Body HashMap<String, Object> hashMap);

    // koc 创作者功能奖励领取
    @POST("hwycclient/reader/koc/quit/retain")
    Observable<BaseEntity<PushBookModel>> getQuitRetainBook(@Body HashMap<String, Object> hashMap);

    //短故事排行榜搜索
    @POST("hwycclient/short/rank/search")
    Observable<BaseEntity<ZaldeDexModel>> searchZaldeDex(@Body HashMap<String, Object> hashMap);

    /**
     * There is no request body. StoreNavModel is shared with getNavList and getShortNavList, so
     * all three navigation bars are parsed by one model and differ only in path.
     */
    @POST("hwycclient/home/member/nav/list")
    Observable<BaseEntity<StoreNavModel>> getMemberNavList();

    //更新用户渠道
    @POST("hwycclient/user/channel/update")
    Observable<BaseEntity> updateChannel(@Body HashMap<String, Object> hashMap);

    // 获取充值列表
    @POST("hwycclient/pay/list/v1")
    Observable<BaseEntity<RechargeInfo>> getRechargeList(@Body HashMap<String, Object> hashMap);

    // 单本书推荐
    @POST("hwycclient/app/pull/single/book")
    Observable<BaseEntity> pullSingleBook(@Body HashMap<String, Object> hashMap);

    //购买单本书
    @POST("hwycclient/book/buy/single/book")
    Observable<BaseEntity> buySingleBook(@Body HashMap<String, Object> hashMap);

    // 获取广告Unit预加载配置,s2s广告上报
    @POST("hwycclient/ad/conf/unit")
    Observable<BaseEntity<AdUnitVo>> getAdUnit(@Body HashMap<String, Object> hashMap);

    //二级页
    @POST("hwycclient/home/second/list/v1")
    Observable<BaseEntity<StoreSecondaryInfo>> getSecondaryList(@Body HashMap<String, Object> hashMap);

    /**
     * The credentials go in a caller-built RequestBody, which Retrofit sends without conversion;
     * its encoding and media type are whatever the caller chose. The reply is parsed as UserInfo.
     */
    @POST("hwycclient/user/login")
    Observable<BaseEntity<UserInfo>> login(@Body RequestBody body);

    //评论点赞接口
    @POST("hwycclient/comment/chapter/praise")
    Observable<BaseEntity> praiseChapterComment(@Body HashMap<String, Object> hashMap);

    //短故事书籍导航
    @POST("hwycclient/home/short/nav/list/v1")
    Observable<BaseEntity<StoreNavModel>> getShortNavList();

    // 排行榜搜索
    @POST("hwycclient/v4/rank/search")
    Observable<BaseEntity<RankListBookListModel>> searchRank(@Body HashMap<String, Object> hashMap);

    // 统计列表
    @POST("hwycclient/profile/statsAnalysis")
    Observable<BaseEntity<StatisticInfo>> getStatsAnalysis(@Body HashMap<String, Object> hashMap);


    // 展示充值项
    @POST("hwycclient/pay/open/pay/list")
    Observable<BaseEntity> getOpenPayList(@Body HashMap<String, Object> hashMap);

    // 会员入口
    @POST("hwycclient/home/member/index")
    Observable<BaseEntity<BookStoreModel>> getMemberIndex(@Body HashMap<String, Object> hashMap);

    // 作者书籍列表
    @POST("hwycclient/profile/my/books")
    Observable<BaseEntity<StoreWriterBookList>> getMyBooks(@Body HashMap<String, Object> hashMap);

    // 订单详情
    @POST("hwycclient/pay/order/detail")
    Observable<BaseEntity<OtherResultInfo>> getOrderDetail(@Body HashMap<String, Object> hashMap);

    //用来激活归因SDK,根据IP享用国家三字码 用于区分法律
    @POST("hwycclient/app/attribution/info")
    Observable<BaseEntity<BizInfo>> getAttributionInfo(@Body HashMap<String, Object> hashMap);

    /**
     * The caller's map is posted to the v1 search recommend path, and the reply is parsed as
     * SearchRecommends. This is separate from getSearchSuggest above, which uses its own path and
     * SearchSuggestModel.
     */
    @POST("hwycclient/book/search/recommend/v1")
    Observable<BaseEntity<SearchRecommends>> getSearchRecommend(@Body HashMap<String, Object> hashMap);

    //小说内页引导授权
    @POST("hwycclient/app/notifyAuthorize")
    Observable<BaseEntity<AuthorizationModel>> getNotifyAuthorize(@Body HashMap<String, Object> hashMap);

    //展示阅读激励-查询u
    @POST("hwycclient/profile/checkChapterOptimization")
    Observable<BaseEntity<HashMap<String, Object>>> checkChapterOptimization(@Body HashMap<String, Object> hashMap);

    // 获取作者活动
    @POST("hwycclient/contest/activities")
    Observable<BaseEntity<WebContestModel>> getContestActivities(@Body HashMap<String, Object> hashMap);

    //获取上榜书籍列表
    @POST("hwycclient/profile/recommendedBoardPage")
    Observable<BaseEntity<BookPromotionListBean>> getRecommendedBoardPage(@Body HashMap<String, Object> hashMap);

    //获取服务端收费响应
    @POST("hwycclient/user/config")
    Observable<BaseEntity<UserStrategyModel>> getUserConfig(@Body HashMap<String, Object> hashMap);

    //关注或邀请粉丝
    @POST("hwycclient/author/fans/attention")
    Observable<BaseEntity> attentionFan(@Body HashMap<String, Object> hashMap);

    /**
     * BookStoreModel is the reply type here and for getRecommendIndex, getShortIndex,
     * getColumnList, getFreeStoreIndex and getMemberIndex, six endpoints in all. Any field added
     * to BookStoreModel is therefore parsed from every one of those pages.
     */
    @POST("hwycclient/home/index/v1")
    Observable<BaseEntity<BookStoreModel>> getHomeIndex(@Body HashMap<String, Object> hashMap);

    // 添加书籍评论
    @POST("hwycclient/comment/add")
    Observable<BaseEntity> addComment(@Body HashMap<String, Object> hashMap);

    //恢复章节编辑状态
    @POST("hwycclient/chapter/edit/restore")
    Observable<BaseEntity> restoreChapterEdit(@Body HashMap<String, Object> hashMap);

    // 评论点赞
    @POST("hwycclient/comment/praise")
    Observable<BaseEntity> praiseComment(@Body HashMap<String, Object> hashMap);

    // 获取书籍详情
    @POST("hwycclient/book/detail")
    Observable<BaseEntity<BookDetailInfo>> getBookDetail(@Body HashMap<String, Object> hashMap);

    //粉丝
    @POST("hwycclient/author/fans/list")
    Observable<BaseEntity<FollowingListModel>> getFansList(@Body HashMap<String, Object> hashMap);

    //删除最近阅读
    @POST("hwycclient/shelf/delete/batch/recently")
    Observable<BaseEntity<Object>> deleteShelfRecently(@Body HashMap<String, Object> hashMap);

    // 退出阅读激励
    @POST("hwycclient/profile/exitChapterOptimization")
    Observable<BaseEntity<HashMap<String, Object>>> exitChapterOptimization(@Body HashMap<String, Object> hashMap);

    //spread 书籍分享连接
    @POST("hwycclient/book/share/url")
    Observable<BaseEntity<ShareUrlModel>> getShareUrl(@Body HashMap<String, Object> hashMap);

    /**
     * Five paths in this interface begin with a slash: this one, updateChapterStatus, saveChapter,
     * editChapterContent and deleteChapter. In Retrofit a leading slash resolves from the host
     * root, replacing any path in the base URL. For example, with a base URL ending in /api/, the
     * path "hwycclient/x" resolves under /api/, while "/hwycclient/x" resolves directly under the
     * host. The two forms reach the same place only when the base URL has no path.
     */
    @POST("/hwycclient/chapter/checkSourcesChapter")
    Observable<BaseEntity> checkSourcesChapter(@Body HashMap<String, Object> hashMap);

    /**
     * Parses the same ChapterOrderInfo model as loadChapter. The map the caller builds decides how
     * many chapters the batch covers; nothing in this interface limits it.
     */
    @POST("hwycclient/chapter/download/batch")
    Observable<BaseEntity<ChapterOrderInfo>> getBatchDownload(@Body HashMap<String, Object> hashMap);

    /**
     * Like registerEmail and login, this takes a prebuilt RequestBody and skips the converter. The
     * reply is parsed as EmailModel, the same model used by the bind, reset and register email
     * calls.
     */
    @POST("hwycclient/user/email/register/verify")
    Observable<BaseEntity<EmailModel>> verifyEmailRegister(@Body RequestBody body);

    // 获取书籍封面
    @POST("hwycclient/book/type/cover/v1")
    Observable<BaseEntity<NewOriginalCoverModel>> getTypeCover(@Body HashMap<String, Object> hashMap);

    // 同步书架
    @POST("hwycclient/shelf/sync/v1")
    Observable<BaseEntity<SyncBookShelf>> syncShelf(@Body HashMap<String, Object> hashMap);

    //获取auid
    @POST("hwycclient/profile/user/info")
    Observable<BaseEntity<BasicUserInfo>> getUserInfo();

    // 编辑用户信息
    @POST("hwycclient/profile/user/edit")
    Observable<BaseEntity<UpdateUserInfo>> editUserInfo(@Body HashMap<String, Object> hashMap);

    //作者作品列表
    @POST("hwycclient/profile/works")
    Observable<BaseEntity<AuthorModel>> getWorks(@Body HashMap<String, Object> hashMap);

    /**
     * The caller's map is posted to the download orders path, and the reply is parsed as
     * BulkOrderInfo. That model differs from the ChapterOrderInfo that getBatchDownload returns,
     * so the two calls cannot share a reply parser.
     */
    @POST("hwycclient/chapter/download/orders")
    Observable<BaseEntity<BulkOrderInfo>> getDownloadOrders(@Body HashMap<String, Object> hashMap);

    /**
     * Sends an empty POST body and parses the reply as SkusModel. Because it takes no parameters,
     * nothing a caller passes can change which products come back.
     */
    @POST("hwycclient/pay/sku/list")
    Observable<BaseEntity<SkusModel>> getSkuList();

    //标签聚合
    @POST("hwycclient/label/group/v2")
    Observable<BaseEntity<TagGatherBean>> getLabelGroup(@Body HashMap<String, Object> hashMap);

    //免费书籍列表
    @POST("hwycclient/free/store/books")
    Observable<BaseEntity<ShelfFreeInfoModel>> getFreeStoreBooks(@Body HashMap<String, Object> hashMap);

    //发表奖励评论
    @POST("hwycclient/chapter/bonus/add")
    Observable<BaseEntity> addChapterBonus(@Body HashMap<String, Object> hashMap);

    //旧样式+皮肤 老样式
    @POST("hwycclient/chapter/end/recommend")
    Observable<BaseEntity<ReaderRecommendModel>> getEndRecommend(@Body HashMap<String, Object> hashMap);

    //统计主动退出或者进入之后被强制杀掉的用户信息
    @POST("hwycclient/app/health")
    Observable<BaseEntity> reportHealth(@Body HashMap<String, Object> hashMap);

    // 获取书籍段落评论
    @POST("hwycclient/comment/book/paragraph/comments")
    Observable<BaseEntity<List<ParagraphInfo>>> getParagraphComments(@Body HashMap<String, Object> hashMap);

    //移除作者粉丝
    @POST("hwycclient/author/fans/pullblack")
    Observable<BaseEntity> pullBlackFan(@Body HashMap<String, Object> hashMap);

    //邮箱注册
    @POST("hwycclient/user/email/register")
    Observable<BaseEntity<EmailModel>> registerEmail(@Body RequestBody body);


}
