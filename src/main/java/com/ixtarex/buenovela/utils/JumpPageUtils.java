/*
 * Routes the app's navigation requests to their target screens. Each static method checks its
 * inputs, usually drops a call that CheckDoubleClick reports as too fast, then packs the arguments
 * into an Intent (or hands them to the target activity's own start method) and starts it. Several
 * dispatchers (itemCommonClick, storeCommonClick, shelfOperationJump, dealDeepLink,
 * commonNotificationJump, splashJump) take a server-supplied action type string plus an action
 * value and switch to the matching launcher. A new destination therefore needs a case in each
 * dispatcher that should reach it. Some book openings first look the book up in local storage
 * asynchronously, through BookManager or DBUtils, and choose the reader only when that book was
 * read or shelved. Shared state is read from SpData, MemberManager and AppConst, and many paths
 * cast the passed Context to BaseActivity, FragmentActivity or Activity, so callers must supply
 * such instances there.
 */
package com.ixtarex.buenovela.utils;

import app.util4.LinkOpener;
import app.util4.LanguageUtils;
import app.util4.ListUtils;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import androidx.fragment.app.FragmentActivity;

import com.ixtarex.buenovela.AppConst;
import com.ixtarex.buenovela.R;
import com.ixtarex.buenovela.base.BaseActivity;
import com.ixtarex.buenovela.cache.BookObserver;
import com.ixtarex.buenovela.config.Global;
import com.ixtarex.buenovela.db.DBUtils;
import com.ixtarex.buenovela.db.entity.Book;
import com.ixtarex.buenovela.db.entity.BookMark;
import com.ixtarex.buenovela.db.manager.BookManager;
import com.ixtarex.buenovela.helper.AttributeHelper;
import com.ixtarex.buenovela.log.BnLog;
import com.ixtarex.buenovela.log.GHUtils;
import com.ixtarex.buenovela.log.NRTrackLog;
import com.ixtarex.buenovela.manager.MemberManager;
import com.ixtarex.buenovela.max.AppOpenAdHelper;
import com.ixtarex.buenovela.max.InterAdHelper;
import com.ixtarex.buenovela.model.AuthorInfo;
import com.ixtarex.buenovela.model.BasicUserInfo;
import com.ixtarex.buenovela.model.BulkOrderInfo;
import com.ixtarex.buenovela.model.CommentItemBean;
import com.ixtarex.buenovela.model.DialogActivityModel;
import com.ixtarex.buenovela.model.LabelsBean;
import com.ixtarex.buenovela.model.LogInfo;
import com.ixtarex.buenovela.model.NoticationBean;
import com.ixtarex.buenovela.model.SectionInfo;
import com.ixtarex.buenovela.model.StoreItemInfo;
import com.lib.admanager.model.TracksBean;
import com.ixtarex.buenovela.model.WritingChapterModel;
import com.ixtarex.buenovela.net.BnSchedulers;
import com.ixtarex.buenovela.provider.TclAESUtils;
import com.ixtarex.buenovela.service.BootManager;
import com.ixtarex.buenovela.service.NRDBSManager;
import com.ixtarex.buenovela.ui.comment.AddParagraphActivity;
import com.ixtarex.buenovela.ui.comment.CommentDetailActivity;
import com.ixtarex.buenovela.ui.comment.CommentsListActivity;
import com.ixtarex.buenovela.ui.comment.ReaderCommentActivity;
import com.ixtarex.buenovela.ui.detail.AuthorPageActivity;
import com.ixtarex.buenovela.ui.detail.BookDetailActivity;
import com.ixtarex.buenovela.ui.detail.ChapterListActivity;
import com.ixtarex.buenovela.ui.h5.WebActivity;
import com.ixtarex.buenovela.ui.home.ExchangeActivity;
import com.ixtarex.buenovela.ui.home.HomeTab;
import com.ixtarex.buenovela.ui.home.MainActivity;
import com.ixtarex.buenovela.ui.home.RecentReadActivity;
import com.ixtarex.buenovela.ui.home.mine.FansListActivity;
import com.ixtarex.buenovela.ui.home.syvetra.SyveTraSecondListActivity;
import com.ixtarex.buenovela.ui.login.EmailLoginActivity;
import com.ixtarex.buenovela.ui.login.LoginActivity;
import com.ixtarex.buenovela.ui.login.PasswordActivity;
import com.ixtarex.buenovela.ui.order.BulkOrderActivity;
import com.ixtarex.buenovela.ui.order.WhiteUnlockChapterActivity;
import com.ixtarex.buenovela.ui.reader.ReaderCatalogActivity;
import com.ixtarex.buenovela.ui.reader.ReaderEndRecommendActivity;
import com.ixtarex.buenovela.ui.recharge.RechargeActivity;
import com.ixtarex.buenovela.ui.search.SearchActivity;
import com.ixtarex.buenovela.ui.secondary.FreeStoreSecondaryActivity;
import com.ixtarex.buenovela.ui.secondary.NewSecondaryActivity;
import com.ixtarex.buenovela.ui.secondary.StoreSecondaryActivity;
import com.ixtarex.buenovela.ui.setting.EditProfileActivity;
import com.ixtarex.buenovela.ui.setting.LanguageActivity;
import com.ixtarex.buenovela.ui.setting.PushManagerActivity;
import com.ixtarex.buenovela.ui.setting.SettingActivity;
import com.ixtarex.buenovela.ui.setting.TermsPolicyActivity;
import com.ixtarex.buenovela.ui.setting.UpdateActivity;
import com.ixtarex.buenovela.ui.splash.GuideActivity;
import com.ixtarex.buenovela.ui.tag.TagGatherActivity;
import com.ixtarex.buenovela.ui.tag.TagSearchActivity;
import com.ixtarex.buenovela.ui.wallet.WalletActivity;
import com.ixtarex.buenovela.ui.writer.AuthorCenterActivity;
import com.ixtarex.buenovela.ui.writer.BookPromotionListActivity;
import com.ixtarex.buenovela.ui.writer.CreateChapterActivity;
import com.ixtarex.buenovela.ui.writer.MoreAwardedBooksActivity;
import com.ixtarex.buenovela.ui.writer.MoreContestActivity;
import com.ixtarex.buenovela.ui.writer.NewGenerateCoverActivity;
import com.ixtarex.buenovela.ui.writer.SplitBookListActivity;
import com.ixtarex.buenovela.ui.writer.SplitChapterListActivity;
import com.ixtarex.buenovela.ui.writer.WriterChapterListActivity;
import com.ixtarex.buenovela.ui.writer.createbook.CreateBookInfoActivity;
import com.ixtarex.buenovela.ui.writer.createbook.CreateBookInfoLastActivity;
import com.ixtarex.buenovela.ui.writer.createbook.CreateBookInfoNextActivity;
import com.ixtarex.buenovela.view.toast.ToastAlone;
import com.sobot.chat.activity.SobotTicketDetailActivity;
import com.sobot.chat.api.model.SobotUserTicketInfo;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleObserver;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.jetbrains.annotations.Nullable;

/**
 * Stateless holder of static navigation helpers; it declares no fields of its own and every method
 * reads or writes shared state only through the singletons and static holders it calls.
 */
public class JumpPageUtils {

    private static boolean checkLogin() {
        return true;
    }

    public static void openSearch(Context context, String keyword) {
        // Most launchers start with this guard and return without navigating when CheckDoubleClick
        // reports that the call came too soon after the previous one.
        if (CheckDoubleClick.isFastDoubleClick()) return;
        SearchActivity.start(context, keyword);
    }

    public static void openSearch(Context context, String keyword, View iv_search) {
        if (CheckDoubleClick.isFastDoubleClick()) return;
        SearchActivity.start(context, keyword);
    }

    public static void openSign(Context context) {
        if (!checkLogin()) return;
    }

    public static void launchPrivacyPage(BaseActivity activity) {
        // The privacy, terms, DMCA and write pages differ only in the URL read from Global and the
        // source tag passed on; launchWeb applies the double-click and null checks.
        launchWeb(activity, Global.getPrivacyUrl(), "privacy");
    }

    public static void launchTermPage(BaseActivity activity) {
        launchWeb(activity, Global.getTermUrl(), "term");
    }

    public static void launchDMCAPage(BaseActivity activity) {
        launchWeb(activity, Global.getDMCAUrl(), "dmca");
    }

    public static void launchWritePage(BaseActivity activity) {
        launchWeb(activity, Global.getWriteUrl(), "write");
    }

    public static void launchMomentsPage(Activity activity, int position) {
        // Delegates straight to SobotUtils with the position, with no double-click or null check
        // in this method.
        SobotUtils.startSobotV6(activity, position);
    }

    public static void launchForceUpdatePage(Activity activity, int type) {
        if (CheckDoubleClick.isFastDoubleClick()) return;
        Intent intent = new Intent(activity, UpdateActivity.class);
        // UpdateActivity receives the caller's mode in the "type" extra.
        intent.putExtra("type", type);
        activity.startActivity(intent);
        // Passing 0 for both animations starts UpdateActivity without the usual transition
        // animation.
        activity.overridePendingTransition(0, 0);
    }

    public static void launchGooglePlaySubs(Activity activity) {
        if (CheckDoubleClick.isFastDoubleClick()) return;
        try {
            // Sets AppOpenAdHelper's skip flag to false before the user is handed to another app;
            // launchSystemBrowser does the same.
            AppOpenAdHelper.Companion.getInstance().setShouldSkip(false);
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(Global.getGooglePlaySubsCenterUrl()));
            // Restricting the intent to the com.android.vending package makes the Play Store app
            // handle it rather than any browser. If that app is absent, startActivity throws
            // ActivityNotFoundException, which the catch below prints and swallows.
            intent.setPackage("com.android.vending");
            activity.startActivity(intent);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    public static void launchSystemBrowser(Activity activity, String clickAction) {
        if (CheckDoubleClick.isFastDoubleClick()) return;
        AppOpenAdHelper.Companion.getInstance().setShouldSkip(false);
        Uri uri = Uri.parse(clickAction);
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        activity.startActivity(intent);
    }

    public static void launchRecharge(Activity activity, String id, String appLocation) {
        if (CheckDoubleClick.isFastDoubleClick() || activity == null) {
            return;
        }
        // A non-empty third-party recharge URL in SpData sends the user to the web recharge page
        // instead of the native RechargeActivity. In that branch id is not used and activity is
        // cast to BaseActivity, so the caller must pass one.
        if (!TextUtils.isEmpty(SpData.getTPUrl())) {
            launchWebRechargePage((BaseActivity) activity, "RECHARGE", appLocation);
        } else {
            // Native path: goTo is empty and showTip is false for this overload.
            RechargeActivity.startRechargeActivity(activity, id, "", false);
        }
    }

    public static void launchRecharge(Activity activity, String id, boolean showTip, String goTo, String appLocation) {
        if (CheckDoubleClick.isFastDoubleClick() || activity == null) {
            return;
        }
        // Same web-or-native choice as the three-argument overload; only the native path uses
        // showTip and goTo.
        if (!TextUtils.isEmpty(SpData.getTPUrl())) {
            launchWebRechargePage((BaseActivity) activity, "RECHARGE", appLocation);
        } else {
            RechargeActivity.startRechargeActivity(activity, id, goTo, showTip);
        }
    }

    public static void launchWebRechargePage(BaseActivity activity, String url, String appLocation) {
        if (CheckDoubleClick.isFastDoubleClick()) return;
        if (activity != null) {
            // Builds a query suffix from the user id, current language, the fixed platform value
            // ANDROID, original channel code, app version code and appLocation, for example
            // "&id=42&l=en&s=ANDROID&cc=...&apv=...&appLocation=deeplink". The suffix begins with
            // '&' and is appended as-is to SpData.getTPUrl(), so that stored URL is expected to
            // already contain a query string.
            String param = "&id=" + SpData.getUserId() + "&l=" + LanguageUtils.getCurrentLanguage() + "&s=ANDROID" + "&cc=" + AppUtils.getOriginalChannelCode() + "&apv=" + AppUtils.getAppVersionCode() + "&appLocation=" + appLocation;
            // Compared with launchWeb's call, the url argument (launchRecharge passes "RECHARGE")
            // takes the slot launchWeb fills with an empty string, "webRecharge" takes the slot of
            // the activity tag name, "cz" is the source, and no tracks bean is attached.
            WebActivity.launch(activity, SpData.getTPUrl() + param, "webRecharge", url, "cz", null);
        }
    }

    public static void launchPassWord(Activity activity) {
        if (CheckDoubleClick.isFastDoubleClick()) return;
        if (activity != null) {
            PasswordActivity.launch(activity);
        }
    }

    public static void launchEmail(Activity activity, int fromSource) {
        if (CheckDoubleClick.isFastDoubleClick()) return;
        EmailLoginActivity.start(activity, fromSource);
    }

    public static void lunchLogin(BaseActivity activity) {
        if (CheckDoubleClick.isFastDoubleClick()) return;
        if (null != activity) {
            // This overload reports the calling activity's own tag name as where the login was
            // launched from; the overload below takes that origin from the caller.
            LoginActivity.launch((BaseActivity) activity, activity.getTagName());
        }
    }

    public static void lunchLogin(BaseActivity activity, String launchFrom) {
        if (CheckDoubleClick.isFastDoubleClick()) return;
        if (null != activity) {
            LoginActivity.launch((BaseActivity) activity, launchFrom);
        }
    }

    public static void lunchEditProfile(Activity activity, String nickUrl, String nickName, String pseudonyms, String tag, String introduction, String authorId, String bookId) {
        if (CheckDoubleClick.isFastDoubleClick()) return;
        // No null check on activity here; the arguments are forwarded unchanged to
        // EditProfileActivity.lunch.
        EditProfileActivity.lunch(activity, nickUrl, nickName, pseudonyms, tag, introduction, authorId, bookId);
    }

    public static void lunchPushManagement(Activity activity) {
        if (CheckDoubleClick.isFastDoubleClick()) return;
        if (null != activity) {
            activity.startActivity(new Intent(activity, PushManagerActivity.class));
        }
    }

    public static void lunchLanguage(Activity activity) {
        if (CheckDoubleClick.isFastDoubleClick()) return;
        if (null != activity) {
            activity.startActivity(new Intent(activity, LanguageActivity.class));
        }
    }

    public static void lunchTermsPoliy(Activity activity) {
        if (CheckDoubleClick.isFastDoubleClick()) return;
        if (null != activity) {
            activity.startActivity(new Intent(activity, TermsPolicyActivity.class));
        }
    }

    public static void launchWriteCommentPage(BaseActivity activity, String modelChapterId) {
    }

    public static void launchMainTab(Activity activity, HomeTab tab, String textId, int labelPosition) {
        if (CheckDoubleClick.isFastDoubleClick()) return;
        // Returns when activity is null or already destroyed, so a callback that arrives late
        // cannot start MainActivity from a dead activity.
        if (activity == null || activity.isDestroyed()) return;
        Intent intent = new Intent();
        intent.setClass(activity, MainActivity.class);
        // The tab travels as its enum name string, with the channel id and a page index. Every
        // call inside this class passes -1 for the index.
        intent.putExtra("tab", tab.name());
        intent.putExtra("channelId", textId);
        intent.putExtra("pageIndex", labelPosition);
        activity.startActivity(intent);
    }

    public static void launchMain(Activity fromActivity) {
        // Only the fast-click and finishing checks run here; fromActivity must not be null.
        if (CheckDoubleClick.isFastDoubleClick() || fromActivity.isFinishing()) return;
        Intent intent = new Intent();
        intent.setClass(fromActivity, MainActivity.class);
        fromActivity.startActivity(intent);
        // Finishing the caller after starting MainActivity removes it from the back stack, so Back
        // from the main screen does not return to it.
        fromActivity.finish();
    }

    public static void launchGuide(Activity fromActivity) {
        if (CheckDoubleClick.isFastDoubleClick()) return;
        Intent intent = new Intent();
        intent.setClass(fromActivity, GuideActivity.class);
        fromActivity.startActivity(intent);
        // Same pattern as launchMain: the caller is finished once GuideActivity starts, but no
        // finishing check is made first.
        fromActivity.finish();
    }

    public static void launchSetting(Context activity) {
        if (CheckDoubleClick.isFastDoubleClick()) return;
        if (activity != null) {
            // The Context is cast to FragmentActivity, so callers must pass one.
            SettingActivity.start((FragmentActivity) activity);
        }
    }

    public static void launchTagGather(Activity fromActivity, String from, int lengthType) {
        if (CheckDoubleClick.isFastDoubleClick()) return;
        Intent intent = new Intent(fromActivity, TagGatherActivity.class);
        // The from argument is sent as the "bookLanguage" extra, and launchTagSearch below uses
        // the same key.
        intent.putExtra("bookLanguage", from);
        intent.putExtra("lengthType", lengthType);
        fromActivity.startActivity(intent);
    }

    public static void launchTagSearch(Activity fromActivity, long keyword, String name, String rankingListTabId, String rankingListColumnId, boolean isHotRank, String from, int lengthType) {
        if (CheckDoubleClick.isFastDoubleClick()) return;
        // Only positive label ids open the tag search; 0 or a negative id makes the call do
        // nothing.
        if ( keyword > 0) {
            Intent intent = new Intent(fromActivity, TagSearchActivity.class);
            intent.putExtra("labelId", keyword);
            intent.putExtra("labelName", name);
            intent.putExtra("channelId", rankingListTabId);
            intent.putExtra("columnId", rankingListColumnId);
            intent.putExtra("hot", isHotRank);
            intent.putExtra("lengthType", lengthType);
            intent.putExtra("bookLanguage", from);
            fromActivity.startActivity(intent);
        }
    }

    public static void launchTagSearchDetail(Activity fromActivity, long keyword, String name, String rankingListTabId, String rankingListColumnId, boolean isHotRank, String from, int lengthType, List<LabelsBean> labels) {
        if (CheckDoubleClick.isFastDoubleClick()) return;
        if (keyword > 0) {
            Intent intent = new Intent(fromActivity, TagSearchActivity.class);
            intent.putExtra("labelId", keyword);
            intent.putExtra("labelName", name);
            intent.putExtra("channelId", rankingListTabId);
            intent.putExtra("columnId", rankingListColumnId);
            intent.putExtra("hot", isHotRank);
            intent.putExtra("lengthType", lengthType);
            intent.putExtra("bookLanguage", from);
            // The cast to raw ArrayList selects Intent.putExtra(String, Serializable). Labels must
            // therefore be an ArrayList or null, and its LabelsBean items must be serializable for
            // the extra to be written.
            intent.putExtra("labels",(ArrayList)labels);
            fromActivity.startActivity(intent);
        }
    }

    public static void launchWeb(BaseActivity activity, String url, String source) {
        if (CheckDoubleClick.isFastDoubleClick()) return;
        if (activity != null) {
            // The calling activity's tag name is sent as the origin, an empty string fills the
            // fourth slot and no tracks bean is attached. The overload below differs only by
            // forwarding tracksBean.
            WebActivity.launch(activity, url, activity.getTagName(), "", source, null);
        }

    }
    public static void launchWeb(BaseActivity activity, String url, String source, TracksBean tracksBean) {
        if (CheckDoubleClick.isFastDoubleClick()) return;
        if (activity != null) {
            WebActivity.launch(activity, url, activity.getTagName(), "", source, tracksBean);
        }

    }

    public static void launchAuthorPage(Activity activity, String authorId) {
        if (CheckDoubleClick.isFastDoubleClick()) return;
        // A null or empty author id is ignored and nothing opens.
        if (TextUtils.isEmpty(authorId)) return;
        Intent intent = new Intent(activity, AuthorPageActivity.class);
        intent.putExtra("authorId", authorId);
        activity.startActivity(intent);
    }

    public static void launchWallet(Activity activity) {
        if (CheckDoubleClick.isFastDoubleClick()) return;
        if (null != activity) {
            if (!checkLogin()) return;
            // WalletActivity.start needs a FragmentActivity, so the activity is cast to one.
            WalletActivity.start((FragmentActivity) activity);
        }
    }

    public static void launchExchangePage(Activity activity) {
        if (CheckDoubleClick.isFastDoubleClick() || activity == null) return;
        // ExchangeActivity is started through its Kotlin Navigator companion, which takes a
        // FragmentActivity.
        ExchangeActivity.Navigator.Companion.start((FragmentActivity) activity);
    }

    public static void launchBookEndPage(String bookId, String chapterId, String totalChapterId, String from, BaseActivity readerActivity) {
        // No double-click guard here; only an empty book id stops the launch.
        if (TextUtils.isEmpty(bookId)) return;
        ReaderEndRecommendActivity.launch(bookId, chapterId, totalChapterId, from, readerActivity);
    }

    public static void lunchCatalog(Activity readerActivity, String bookId, String chapterId, int autoOpenMenu) {
        if (CheckDoubleClick.isFastDoubleClick()) return;
        try {
            Intent it = new Intent(readerActivity, ReaderCatalogActivity.class);
            it.putExtra("bookId", bookId);
            // chapterId is carried under the "percent" key and autoOpenMenu under "promotionType",
            // and ReaderCatalogActivity reads them by those keys.
            it.putExtra("percent", chapterId);
            it.putExtra("promotionType", autoOpenMenu);

            if (LogUtils.isDebuggable()) {
                LogUtils.d("ReaderMenuMain - lunchCatalog");
            }
            readerActivity.startActivity(it);
            // The catalog slides in with push_up_in while the reader leaves with push_up_out. Any
            // exception while building or starting the intent is printed and swallowed.
            readerActivity.overridePendingTransition(R.anim.push_up_in, R.anim.push_up_out);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void lunchComments(Activity readerActivity, String bookId, Book book) {
        if (CheckDoubleClick.isFastDoubleClick()) return;
        CommentsListActivity.lunch(readerActivity, bookId, book);
    }

    public static void launchReaderComment(Activity activity, String bId, long chapterNo, String comments) {
        if (CheckDoubleClick.isFastDoubleClick()) return;
        // A null or empty book id or chapter number 0 cancels the launch.
        if (TextUtils.isEmpty(bId) || chapterNo == 0) return;
        ReaderCommentActivity.launch(activity, bId, chapterNo, comments);
    }

    public static void launchParagraph(Activity activity, String bookId, String chapterId, String paragraphIndex) {
        if (TextUtils.isEmpty(bookId)) {
            return;
        }
        Intent intent = new Intent(activity, AddParagraphActivity.class);
        intent.putExtra("bookId", bookId);
        intent.putExtra("chapterId", chapterId);
        // paragraphIndex travels under the "content" key. Unlike most launchers there is no
        // double-click guard.
        intent.putExtra("content", paragraphIndex);
        activity.startActivity(intent);
    }

    public static void launchReaderComment(Activity activity, String bookId, String chapterId) {
        try {
            // Parses the string chapter id. A non-numeric or null id throws NumberFormatException,
            // which is caught and only its message logged, so nothing opens. Example: "57" opens
            // chapter 57, "0" parses but is rejected by the overload, and "5a" just logs the
            // exception message.
            launchReaderComment(activity, bookId, Long.parseLong(chapterId), "");
        } catch (Exception e) {
            LogUtils.d(e.getMessage());
        }
    }

    public static void launchBookPromotionListActivity(Activity activity, String activityId) {
        // These three writer-list launchers drop fast repeats and a null activity, then delegate
        // to the target activity's own launch method.
        if(CheckDoubleClick.isFastDoubleClick() || activity == null) return;
        BookPromotionListActivity.lunch(activity,activityId);
    }

    public static void launchSplitBookListActivity(Activity activity, String activityId) {
        if(CheckDoubleClick.isFastDoubleClick() || activity == null) return;
        SplitBookListActivity.launch(activity,activityId);
    }

    public static void launchSplitChapterListActivity(Activity activity,String bookId,String bookName){
        if(CheckDoubleClick.isFastDoubleClick() || activity == null) return;
        SplitChapterListActivity.launch(activity,bookId,bookName);
    }

    public static void openReadRecord(Context activity) {
        if (CheckDoubleClick.isFastDoubleClick()) return;
        RecentReadActivity.start(activity);
    }

    public static void openReaderAndKeepGHInfo(BaseActivity activity, String bookId, String crFrom) {
        if (CheckDoubleClick.isFastDoubleClick()) return;
        // Opens the reader with the keep-GH-info flag set to true. openReaderFromShelf passes the
        // same value, while openReader(activity, bookId, crFrom) and openReaderAndChangeGHInfo
        // pass false.
        ReaderUtils.openReader(activity, bookId, true, crFrom);
    }

    public static void openReader(BaseActivity activity, String bookId, long chapterId, boolean isPlayer, String crFrom) {
        if (CheckDoubleClick.isFastDoubleClick()) return;
        // Opens at a given chapter: the value after chapterId is fixed at 0 and the last flag at
        // false, with isPlayer forwarded.
        ReaderUtils.openReader(activity, bookId, chapterId, 0, isPlayer, false, crFrom);
    }

    public static void openReader(BaseActivity activity, BookMark bookMark, String crFrom) {
        if (CheckDoubleClick.isFastDoubleClick()) return;
        ReaderUtils.openReader(activity, bookMark, crFrom);
    }

    public static void openReader(BaseActivity activity, String bookId, String crFrom) {
        if (CheckDoubleClick.isFastDoubleClick()) return;
        ReaderUtils.openReader(activity, bookId, false, crFrom);
    }

    public static void openReader(BaseActivity activity, String bookId, boolean keepGHInfo, String crFrom) {
        if (CheckDoubleClick.isFastDoubleClick()) return;
        ReaderUtils.openReader(activity, bookId, keepGHInfo, crFrom);
    }

    public static void openReaderFromDetail(BaseActivity activity, String bookId, String crFrom) {
        if (CheckDoubleClick.isFastDoubleClick()) return;
        // Calls the five-argument ReaderUtils overload with false then true; no other method here
        // passes that pair.
        ReaderUtils.openReader(activity, bookId, false, true, crFrom);
    }

    public static void openReaderFromShelf(BaseActivity activity, String bookId, String crFrom) {
        if (CheckDoubleClick.isFastDoubleClick()) return;
        ReaderUtils.openReader(activity, bookId, true, crFrom);
    }

    public static void openReaderOrDetail(Context activity, String bid, int hasRead, String crFrom) {
        // Looks the book up through BookManager and decides in the callback; if the lookup fails,
        // the detail page opens.
        BookManager.getInstance().getBook(bid, new BookObserver() {
            @Override
            public void onError(int code, String message) {
                openBookDetail(activity, bid);
            }

            @Override
            public void onBookLoaded(Book book) {
                // The reader is chosen when the book was read before, or when it is shelved
                // (isAddBook 1) with a bookMark other than RECOMMENDED and an initStatus other
                // than 1. Example: hasRead 0, isAddBook 1, bookMark RECOMMENDED opens the detail
                // page, while the same book with hasRead 1 opens the reader. The reader branch
                // casts activity to BaseActivity.
                if (book.hasRead == 1 || (book.isAddBook == 1 && !"RECOMMENDED".equals(book.bookMark) && book.initStatus != 1)) {
                    openReaderAndChangeGHInfo((BaseActivity) activity, bid, crFrom);
                } else {
                    JumpPageUtils.openBookDetail(activity, bid);
                }
            }
        });
    }

    public static void openReaderAndChangeGHInfo(BaseActivity activity, String bookId, String crFrom) {
        if (CheckDoubleClick.isFastDoubleClick()) return;
        ReaderUtils.openReader(activity, bookId, false, crFrom);
    }

    public static void openBookDetail(Context context, String bookId) {
        if (CheckDoubleClick.isFastDoubleClick()) return;
        // A null or empty id shows the str_book_find_null toast instead of navigating; the other
        // two overloads do the same.
        if (TextUtils.isEmpty(bookId)) {
            ToastAlone.showShort(R.string.str_book_find_null);
            return;
        }
        // The start is handed to BnSchedulers.main instead of being called inline.
        BnSchedulers.main(() -> BookDetailActivity.start(context, bookId));
    }

    public static void openBookDetail(Context context, String bookId, Book book) {
        if (CheckDoubleClick.isFastDoubleClick()) return;
        if (TextUtils.isEmpty(bookId)) {
            ToastAlone.showShort(R.string.str_book_find_null);
            return;
        }
        BnSchedulers.main(() -> BookDetailActivity.lunch(context, bookId, book));
    }

    public static void openBookDetail(Context context, String bookId, List<StoreItemInfo> itemInfoList, int addPos, LogInfo logInfo) {
        if (CheckDoubleClick.isFastDoubleClick()) return;
        if (TextUtils.isEmpty(bookId)) {
            ToastAlone.showShort(R.string.str_book_find_null);
            return;
        }
        // Unlike the two overloads above, this banner variant calls BookDetailActivity directly
        // rather than through BnSchedulers.main, passing the store item list, the position addPos
        // and logInfo along.
        BookDetailActivity.startWithBanner(context, bookId, itemInfoList, addPos, logInfo);
    }

    public static void openCreateBook(Activity activity, String bookId) {
        if (CheckDoubleClick.isFastDoubleClick()) return;
        BnSchedulers.main(new Runnable() {
            @Override
            public void run() {
                CreateBookInfoActivity.lunch(activity, bookId);
            }
        });
    }

    public static void lunchGenerateCoverActivity(Activity activity, String bookId, String contentInfo, int imageLightColor) {
        Intent intent = new Intent(activity, NewGenerateCoverActivity.class);
        // The keys differ from the parameter names: bookId goes under "bookName", contentInfo
        // under "keyLanguage" and imageLightColor under "bookCoverId", and
        // NewGenerateCoverActivity reads them by those keys.
        intent.putExtra("bookName", bookId);
        intent.putExtra("keyLanguage", contentInfo);
        intent.putExtra("bookCoverId", imageLightColor);
        activity.startActivity(intent);
        // Only the entering animation is set; 0 leaves the outgoing screen without one.
        activity.overridePendingTransition(R.anim.push_up_in, 0);
    }

    public static void lunchCreateChapterActivity(Context context, WritingChapterModel.ChaptersBean.RecordsBean chapterBean, Book book, int channelPos, boolean forceBottomNote, String from, String followUpInfo, String idealWordCountMsg) {
        Intent intent = new Intent(context, CreateChapterActivity.class);
        // chapterBean and book are stored as object extras, so their types implement Parcelable or
        // Serializable. Note that the channel position uses the key spelled "channalPos".
        intent.putExtra("chapterBean", chapterBean);
        intent.putExtra("bookBean", book);
        intent.putExtra("channalPos", channelPos);
        intent.putExtra("forceBottomNote", forceBottomNote);
        intent.putExtra("from", from);
        intent.putExtra("followUpInfo", followUpInfo);
        intent.putExtra("idealWordCountMsg", idealWordCountMsg);
        context.startActivity(intent);
    }

    public static void lunchMoreAwardedBooksActivity(Activity activity, String activityId, String columnName, String columnPos) {
        Intent intent = new Intent(activity, MoreAwardedBooksActivity.class);
        intent.putExtra("activityId", activityId);
        // The column name and position use the snake_case keys column_name and column_pos;
        // lunchMoreContestActivity below sends the same three extras to MoreContestActivity.
        intent.putExtra("column_name", columnName);
        intent.putExtra("column_pos", columnPos);
        activity.startActivity(intent);
    }

    public static void lunchMoreContestActivity(Activity activity, String activityId, String columnName, String columnPos) {
        Intent intent = new Intent(activity, MoreContestActivity.class);
        intent.putExtra("activityId", activityId);
        intent.putExtra("column_name", columnName);
        intent.putExtra("column_pos", columnPos);
        activity.startActivity(intent);
    }

    public static void openCreateBookLast(Activity activity, String bookId) {
        if (CheckDoubleClick.isFastDoubleClick()) return;
        BnSchedulers.main(() -> CreateBookInfoLastActivity.start(activity, bookId));
    }

    public static void openCreateBookNext(Activity activity, String bookId) {
        if (CheckDoubleClick.isFastDoubleClick()) return;
        BnSchedulers.main(() -> CreateBookInfoNextActivity.start(activity, bookId));
    }

    public static void openWriterCenter(Context context) {
        if (CheckDoubleClick.isFastDoubleClick()) return;
        // When SpData reports no login, the login screen opens instead, with context cast to
        // BaseActivity. This method does not start the author center afterwards.
        if (!SpData.getLoginStatus()) {
            lunchLogin((BaseActivity) context);
        } else {
            BnSchedulers.main(() -> AuthorCenterActivity.start(context));
        }

    }

    public static void openBookChapterList(BaseActivity activity, String bookName, String bookId, int totalChapterCount, boolean isOpenAgain, int autoOpenMenu, String from, long durChapterId) {
        if (CheckDoubleClick.isFastDoubleClick()) return;
        if (TextUtils.isEmpty(bookId)) {
            ToastAlone.showShort(R.string.str_book_find_null);
            return;
        }
        ChapterListActivity.launch(activity, bookName, bookId, totalChapterCount, isOpenAgain, autoOpenMenu, from, durChapterId);
    }

    public static void lunchWriterChapterListActivity(Activity activity, String bookId, String bookName, int autoOpenMenu, String source) {
        Intent intent = new Intent(activity, WriterChapterListActivity.class);
        intent.putExtra("bookId", bookId);
        intent.putExtra("bookName", bookName);
        // autoOpenMenu is sent as "selectPos" and source as "writeStatus"; there is no
        // double-click guard.
        intent.putExtra("selectPos", autoOpenMenu);
        intent.putExtra("writeStatus", source);
        activity.startActivity(intent);
    }

    public static void itemCommonClick(Context context, String type, String webUrl, String typeId, String typeName, String secondaryId, String secondaryType, LogInfo logInfo, Book book, List<StoreItemInfo> itemInfos, int addPos) {
        if (CheckDoubleClick.isFastDoubleClick()) return;
        // A null type returns. Any type without a case below falls through the switch and does
        // nothing.
        if (type == null)
            return;
        switch (type) {
            case "BOOK":
                // The banner-aware detail page is used only when the caller supplied store items
                // and SpData's detail mode is 1; otherwise the plain detail page opens with typeId
                // as the book id.
                if (!ListUtils.isEmpty(itemInfos) && SpData.getDetailMode() == 1) {
                    openBookDetail(context, typeId, itemInfos, addPos, logInfo);
                } else {
                    openBookDetail(context, typeId);
                }
                break;
            case "PAGE_LIST":
            case "NORMAL_STORE_PAGE_LIST":
            case "VIP_STORE_PAGE_LIST":
                // typeId takes one of three forms. When empty, typeName, secondaryId and
                // secondaryType are used. A value without an underscore is a page id, passed with
                // logInfo. A value with an underscore is split into two ids.
                if (TextUtils.isEmpty(typeId) || !typeId.contains("_")) {
                    if (TextUtils.isEmpty(typeId)) {
                        StoreSecondaryActivity.startWithChannel(context, typeName, secondaryId, secondaryType, logInfo);
                    } else {
                        StoreSecondaryActivity.start(context, typeId, logInfo);
                    }
                    break;
                }
                String[] listId = typeId.split("_");
                // Only an exact two-part split opens the list. Example: "12_34" opens with 12 and
                // 34. "1_2_3" gives three parts and "12_" gives one (split drops trailing empty
                // strings), so neither opens anything.
                if (listId.length == 2)
                    StoreSecondaryActivity.startWithChannel(context, listId[0], listId[1], null, null);
                break;
            case "NORMAL_STORE_CHANNEL":
            case "CHANNEL":
                // Both channel types open the store tab with an empty channel id.
                launchMainTab((Activity) context, HomeTab.STORE, "", -1);
                break;
            case "VIP_STORE_CHANNEL":
                //如果VIP频道未激活，不允许进入VIP频道
                if (!MemberManager.getInstance().isMemberActive() || !MemberManager.getInstance().isStoreVisible()) {
                    return;
                }
                // After the membership check, typeId must be non-empty, although the VIP tab is
                // still opened with an empty channel id.
                if (TextUtils.isEmpty(typeId)) return;
                launchMainTab((Activity) context, HomeTab.STORE_VIP, "", -1);
                break;
            case "URL":
                // The URL and DEEPLINK cases read webUrl, not typeId, and cast context to
                // BaseActivity.
                launchWeb((BaseActivity) context, webUrl, "scbanner");
                break;
            case "READER":
                openReader((BaseActivity) context, typeId, "sc");
                break;
            case "DEEPLINK":
                LinkOpener.openUri((BaseActivity) context, webUrl);
                break;
        }
    }

    public static void shelfOperationJump(BaseActivity activity, int type, String shelfDetailId, String shelfActionType, String shelfName, String shelfAction, LogInfo logInfo, String eventItem, TracksBean tracksBean, String crFrom) {
        // There is no double-click guard at entry; the launchers called below apply their own.
        if (TextUtils.isEmpty(shelfActionType)) {
            return;
        }
        switch (shelfActionType) {
            case "BOOK":
                // Most cases need a non-empty shelfDetailId, which serves as book id, channel id,
                // URL or link. SIGN_TASK, RECHARGE_LIST and the type 3 list do not read it.
                if (TextUtils.isEmpty(shelfDetailId)) return;
                openBookDetail(activity, shelfDetailId);
                break;
            case "VIP_STORE_CHANNEL":
                //如果VIP频道未激活，不允许进入VIP频道
                if (!MemberManager.getInstance().isMemberActive() || !MemberManager.getInstance().isStoreVisible()) {
                    return;
                }
                if (TextUtils.isEmpty(shelfDetailId)) return;
                // Unlike itemCommonClick, the shelf passes its detail id as the VIP channel id.
                launchMainTab(activity, HomeTab.STORE_VIP, shelfDetailId, -1);
                break;
            case "CHANNEL":
                if (TextUtils.isEmpty(shelfDetailId)) return;
                launchMainTab(activity, HomeTab.STORE, shelfDetailId, -1);
                break;
            case "READER":
                if (TextUtils.isEmpty(shelfDetailId)) return;
                openReaderAndChangeGHInfo(activity, shelfDetailId, crFrom);
                break;
            case "URL":
                if (TextUtils.isEmpty(shelfDetailId)) return;
                // eventItem becomes the web source tag, and tracksBean is forwarded to
                // WebActivity.
                launchWeb(activity, shelfDetailId, eventItem, tracksBean);
                break;
            case "DEEPLINK":
                if (TextUtils.isEmpty(shelfDetailId)) return;
                LinkOpener.openUri(activity, shelfDetailId);
                break;
            case "SIGN_TASK":
                // Source "sj" is one of the four sources for which launchSignPage first syncs the
                // InterAdHelper counter.
                launchSignPage(activity, "sj");
                break;
            case "RECHARGE_LIST":
                // eventItem becomes the recharge appLocation, and the recharge id is empty.
                launchRecharge(activity, "", eventItem);
                break;
            case "NORMAL_STORE_CHANNEL":
                if (TextUtils.isEmpty(shelfDetailId)) return;
                launchMainTab(activity, HomeTab.STORE, shelfDetailId, -1);
                break;
            case "PAGE_LIST":
            case "VIP_STORE_PAGE_LIST":
            case "NORMAL_STORE_PAGE_LIST":
                // Type 3 opens NewSecondaryActivity with shelfAction and ignores shelfDetailId;
                // other types parse shelfDetailId.
                if (type == 3) {
                    NewSecondaryActivity.start(activity, shelfAction);
                } else {
                    if (TextUtils.isEmpty(shelfDetailId)) return;
                    if (shelfDetailId.contains("_")) {
                        String[] listId = shelfDetailId.split("_");
                        // Any split with more than one part opens, using the first two pieces,
                        // unlike the exact-two check in itemCommonClick. Example: "7_8_9" opens
                        // with 7 and 8.
                        if (listId.length > 1)
                            StoreSecondaryActivity.startWithChannel(activity, listId[0], listId[1], null, null);
                    } else {
                        // Without an underscore, shelfName comes first, the whole id second, then
                        // an empty secondary type and logInfo.
                        StoreSecondaryActivity.startWithChannel(activity, shelfName, shelfDetailId, "", logInfo);
                    }
                }
                break;
        }
    }


    public static void dealDeepLink(BaseActivity baseActivity, String actionType, String action, String from, int enterPage) {
        if (CheckDoubleClick.isFastDoubleClick()) return;
        // Stops when CheckUtils reports the activity destroyed, or when either field is empty.
        if (CheckUtils.activityIsDestroy(baseActivity)) return;
        if (TextUtils.isEmpty(actionType) || TextUtils.isEmpty(action)) {
            return;
        }
        // Every deep link that passes the checks is logged through BnLog before the switch,
        // including action types that the switch then ignores.
        BnLog.getInstance().logEvent("deeplink","2","deeplink","deeplink","0","deeplink","deeplink","0",action,from,"0",actionType, TimeUtils.getFormatDate(),"","");
        switch (actionType) {
            case "BOOK":
                openBookDetail(baseActivity, action);
                break;
            case "URL":
                if (TextUtils.isEmpty(action)) return;
                // Renames the current BaseActivity's page to WebActivity's simple class name
                // before the web page opens.
                baseActivity.setPageName(WebActivity.class.getSimpleName());
                launchWeb(baseActivity, action, "deeplink");
                break;
            case "READER":
                if (TextUtils.isEmpty(action)) return;
                // For the TCLExpand source the action is decrypted with TclAESUtils, and the
                // result is opened as the book id and reported through NRTrackLog. When decryption
                // throws, the error is logged and nothing opens.
                if (!TextUtils.isEmpty(from) && TextUtils.equals("TCLExpand",from)){
                    try {
                        String transDecryptAction = TclAESUtils.aesTclDecrypt(action);
                        Log.d("BN-TCL", "newAction : " + transDecryptAction);
                        openReaderAndChangeGHInfo(baseActivity, transDecryptAction, "deeplink");
                        NRTrackLog.logTCLDeepLinkEvent(transDecryptAction);
                    } catch (Exception e){
                        e.printStackTrace();
                        Log.d("BN-TCL", "newAction-Decrypt e : " + e.toString());
                    }

                }else {
                    openReaderAndChangeGHInfo(baseActivity, action, "deeplink");
                }
                break;
            case "RECHARGE_LIST":
                // Deep-link recharge reports appLocation "deeplink", and sign tasks use source
                // "sj".
                launchRecharge(baseActivity, "", "deeplink");
                break;
            case "SIGN_TASK":
                launchSignPage(baseActivity, "sj");
                break;
            default:
                break;
        }
    }

    /**
     * Synchronized on the class, so concurrent callers build their source strings one at a time.
     */
    public static synchronized String getH5CZSource(String field, String rouletteTag, String czFrom, int area, TracksBean tracksBean) {
        HashMap<String, Object> map = new HashMap<>();
        // With a field, GHUtils builds reader-origin info from field and rouletteTag; without one,
        // the general GH info is used. Either call's returned map replaces the empty one.
        if (!TextUtils.isEmpty(field)) {
            map = GHUtils.getReaderFromWithSource(map, field, rouletteTag);
        } else {
            map = GHUtils.getGhInfo(map);
        }
        // cz_from defaults to "h5" when czFrom is null or empty.
        map.put("cz_from", TextUtils.isEmpty(czFrom) ? "h5" : czFrom);

        // page_type is added only for a positive area; 0 or a negative value leaves it out.
        if (area > 0) {
            map.put("page_type", area);
        }

        // Tracks are attached only when a match exists whose confId is greater than -1, nested as
        // {"tracks": {"rechargeList": match}}.
        if (tracksBean != null && tracksBean.getMatch() != null && tracksBean.getMatch().getConfId() > -1) {
            HashMap<String, Object> mapTrack = new HashMap<>();
            mapTrack.put("rechargeList",tracksBean.getMatch());
            map.put("tracks", mapTrack);
        }

        // The map is serialized to JSON and URL-encoded as UTF-8 so it fits in a query parameter.
        // Example: if the JSON is {"cz_from":"h5"}, the result is %7B%22cz_from%22%3A%22h5%22%7D.
        // Every Java platform must support UTF-8, so the empty-string fallback is not expected to
        // be returned.
        String json = JsonUtils.getJSONObjectFromMap(map);
        String s = "";
        try {
            s = URLEncoder.encode(json, "UTF-8");
        } catch (UnsupportedEncodingException ignored) {

        }
        if (LogUtils.isDebuggable()) {
            LogUtils.med("H5Source: " + s);
        }
        return s;
    }


    public static void launchSignPage(BaseActivity activity, String source) {
        if (CheckDoubleClick.isFastDoubleClick()) return;
        // For the sources updata, sj, sc and nsj, InterAdHelper syncs its exit-task-center count
        // before the page opens. This sync runs even when activity is null.
        if (TextUtils.equals(source, "updata") || TextUtils.equals(source, "sj") || TextUtils.equals(source, "sc") || TextUtils.equals(source, "nsj")) {
            InterAdHelper.Companion.getInstance().syncExitTaskCenterCount();
        }
        if (activity != null) {
            // Compared with launchWeb, "sign" takes the tag-name slot, the caller's source takes
            // the slot launchWeb leaves empty, and "qd" is passed as the source tag.
            WebActivity.launch(activity, Global.getSignUrl(), "sign", source, "qd", null);
        }
    }

    public static void startBootService(Context context) {
        // Passes the application context rather than the caller's context to BootManager, so the
        // boot work is not bound to the calling component.
        BootManager.getInstance().startBoot(context.getApplicationContext());
    }

    public static void commonNotificationJump(Activity startActivity, NoticationBean bean) {
        // There is no double-click guard; a null bean returns without logging.
        if (bean == null) {
            return;
        }
        String actionType = bean.getActionType();
        if (ALog.isDebuggable()) {
            ALog.e(" Pushbean：" + bean.toString());
        }

        String action = bean.getAction();
        String parentId = bean.getParentId();
        // A parent id of "0" is replaced by the message id for logging.
        if (TextUtils.equals(parentId, "0")) {
            parentId = bean.getMessageId();
        }
        String bookId;
        // For BOOK and READER pushes, both the logged id and the logged book id become the action,
        // which is the book id. Other types log an empty book id.
        if (!TextUtils.equals(actionType, "BOOK") && !TextUtils.equals(actionType, "READER")) {
            bookId = "";
        } else {
            parentId = action;
            bookId = parentId;
        }
        BnLog.getInstance().logEvent("ts","2","ts","PushMsg","0","tsxx","PushMsg","0",parentId, bean.getNotiTitle(),"0",actionType,TimeUtils.getFormatDate(),"",bookId);

        // actionType must be non-null here, since a switch on a null String throws.
        switch (actionType) {
            case "URL":
                if (!TextUtils.isEmpty(action)) {
                    launchWeb((BaseActivity) startActivity, action, "ts");
                }
                break;
            case "BOOK":
                AppConst.setBookEnterWay("activityPage");
                openBookDetail(startActivity, action);
                break;
            case "READER":
                String bookId1 = action;
                if (TextUtils.isEmpty(bookId1)) return;

                // Looks for the book on the shelf through DBUtils on the io scheduler and handles
                // the result on the Android main thread. A missing book is signalled as an error.
                Single.create(new SingleOnSubscribe<Book>() {
                    @Override
                    public void subscribe(SingleEmitter<Book> emitter) {
                        Book bookInstance = DBUtils.getBookInstance().findShelfBookByBookId(bookId1);
                        if (bookInstance == null) {
                            emitter.onError(new NullPointerException());
                        } else {
                            emitter.onSuccess(bookInstance);
                        }
                    }
                }).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new SingleObserver<Book>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(Book book) {
                        // The reader opens only if the activity still exists; a shelved book opens
                        // with the keep-GH-info flag true.
                        if (CheckUtils.activityIsDestroy(startActivity)) {
                            return;
                        }
                        AppConst.setBookEnterWay("activityPage");
                        if (book != null)
                            JumpPageUtils.openReader((BaseActivity) startActivity, book.bookId, true, "ts");
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A book not found on the shelf opens through openReader(activity, bookId,
                        // crFrom), which passes the keep-GH-info flag as false.
                        AppConst.setBookEnterWay("activityPage");
                        JumpPageUtils.openReader((BaseActivity) startActivity, bookId1, "ts");
                    }

                });

                break;
            case "PAGE_LIST":
            case "NORMAL_STORE_PAGE_LIST":
            case "VIP_STORE_PAGE_LIST":
                if (!TextUtils.isEmpty(action)) {
                    // Only an exact two-part action such as "12_34" opens the store list; other
                    // forms do nothing.
                    String[] listId = action.split("_");
                    if (listId.length == 2)
                        StoreSecondaryActivity.startWithChannel(startActivity, listId[0], listId[1], null, null);
                }
                break;
            case "NORMAL_STORE_CHANNEL":
            case "CHANNEL":
                // Channels open the store tab with the action as channel id; USER_CENTER opens the
                // MINE tab with none.
                launchMainTab(startActivity, HomeTab.STORE, action, -1);
                break;
            case "USER_CENTER":
                launchMainTab(startActivity, HomeTab.MINE, "", -1);
                break;
            case "VIP_STORE_CHANNEL":
                //如果VIP频道未激活，不允许进入VIP频道
                if (!MemberManager.getInstance().isMemberActive() || !MemberManager.getInstance().isStoreVisible()) {
                    return;
                }
                if (TextUtils.isEmpty(action)) return;
                launchMainTab(startActivity, HomeTab.STORE_VIP, action, -1);
                break;
            case "SIGN_TASK":
                launchSignPage((BaseActivity) startActivity, "ts");
                break;
            case "RECHARGE_LIST":
                launchRecharge(startActivity, "", "ts");
                break;
            case "DEEPLINK":
                if (TextUtils.isEmpty(action)) return;
                LinkOpener.openUri((FragmentActivity) startActivity, action);
                break;
        }
        // Reached only when the switch completes. The early returns in READER, VIP_STORE_CHANNEL
        // and DEEPLINK skip this click log, and for READER it runs without waiting for the shelf
        // lookup.
        NRTrackLog.logPushClickEvent(bean);
    }

    public static void splashJump(BaseActivity activity, DialogActivityModel.Info info) {
        if (info == null) {
            return;
        }
        String actionType = info.getActionType();
        String action = info.getAction();
        info.getLinkedActivityId();
        info.getLayerId();

        // Stops when the action type is empty or the activity is finishing; activity itself must
        // not be null.
        if (TextUtils.isEmpty(actionType) || activity.isFinishing()) return;
        switch (actionType) {
            case "BOOK":
                if (TextUtils.isEmpty(action)) return;
                AppConst.setBookEnterWay("activityPage");
                openBookDetail(activity, action);
                break;
            case "URL":
                if (TextUtils.isEmpty(action)) return;
                // The info's track bean is forwarded to launchWeb.
                launchWeb(activity, action, "kp", info.getTrack());
                break;
            case "READER":
                if (TextUtils.isEmpty(action)) return;
                AppConst.setBookEnterWay("activityPage");
                openReader(activity, action, "kp");
                break;
            case "PAGE_LIST":
            case "NORMAL_STORE_PAGE_LIST":
            case "VIP_STORE_PAGE_LIST":
                if (TextUtils.isEmpty(action)) return;
                // An action without an underscore is ignored here. With one, the first two parts
                // are used whenever there are at least two.
                if (action.contains("_")) {
                    String[] listId = action.split("_");
                    if (listId.length > 1)
                        StoreSecondaryActivity.startWithChannel(activity, listId[0], listId[1], null, null);
                }
                break;
            case "NORMAL_STORE_CHANNEL":
            case "CHANNEL":
                if (TextUtils.isEmpty(action)) return;
                launchMainTab(activity, HomeTab.STORE, action, -1);
                break;
            case "VIP_STORE_CHANNEL":
                //如果VIP频道未激活，不允许进入VIP频道
                if (!MemberManager.getInstance().isMemberActive() || !MemberManager.getInstance().isStoreVisible()) {
                    return;
                }
                if (TextUtils.isEmpty(action)) return;
                launchMainTab(activity, HomeTab.STORE_VIP, action, -1);
                break;
            case "SIGN_TASK":
                // Source logo_expo is not among the sources for which launchSignPage syncs
                // InterAdHelper.
                launchSignPage(activity, "logo_expo");
                break;
            case "RECHARGE_LIST":
                // The recharge opened from this info reports appLocation "fbcs".
                launchRecharge(activity, "", "fbcs");
                break;
            case "DEEPLINK":
                // DEEPLINK is the only case here without an empty-action check.
                LinkOpener.openUri(activity, action);
                break;
        }
    }

    public static void startSingleBookService(Bundle bundle) {
        // The static AppConst flag makes this run only while it is unset. The first call marks the
        // book as opened in AttributeHelper, sets the flag, then initialises NRDBSManager with the
        // bundle.
        if (AppConst.singleBookServiceStarted)
            return;
        AttributeHelper.getHelper().setBookOpened(true);
        AppConst.singleBookServiceStarted = true;
        NRDBSManager.getInstance().init(bundle);
    }

    public static void storeCommonClick(Context context, String type, String webUrl, String typeId, String typeName, String secondaryId, String secondaryType) {
        // The chained overloads fill the missing log info, book, item list and position with null,
        // null, null and 0.
        storeCommonClick(context, type, webUrl, typeId, typeName, secondaryId, secondaryType, null, null);
    }

    public static void storeCommonClick(Context context, String type, String webUrl, String typeId, String typeName, String secondaryId, String secondaryType, LogInfo logInfo, Book book) {
        storeCommonClick(context, type, webUrl, typeId, typeName, secondaryId, secondaryType, logInfo, book, null, 0);
    }

    public static void storeCommonClick(Context context, String type, String webUrl, String typeId, String typeName, String secondaryId, String secondaryType, LogInfo logInfo, Book book, List<StoreItemInfo> itemInfos, int addPos) {
        if (CheckDoubleClick.isFastDoubleClick()) return;
        // type must be non-null, since a switch on a null String throws.
        switch (type) {
            case "BOOK":
                // BOOK first asks BookManager for the local book, as openReaderOrDetail does,
                // instead of going straight to the detail page as itemCommonClick does.
                BookManager.getInstance().getBook(typeId, new BookObserver() {
                    @Override
                    public void onError(int code, String message) {
                        // If the lookup fails, the same banner-or-plain detail choice as in
                        // itemCommonClick applies.
                        if (!ListUtils.isEmpty(itemInfos) && SpData.getDetailMode() == 1) {
                            openBookDetail(context, typeId, itemInfos, addPos, logInfo);
                        } else {
                            openBookDetail(context, typeId);
                        }
                    }

                    @Override
                    public void onBookLoaded(Book book) {
                        // Logs the local book's read, recommended, normal-shelf and init flags to
                        // NRTrackLog before the decision.
                        NRTrackLog.logStoreDBBookInfo(book.bookId, book.bookName, book.hasRead == 1, "RECOMMENDED".equals(book.bookMark), book.isAddBook == 1 && "normal".equals(book.bookMark), book.initStatus == 1);

                        if (book.hasRead == 1 || (book.isAddBook == 1 && !"RECOMMENDED".equals(book.bookMark) && book.initStatus != 1)) {
                            // Records the store as the opening origin in AppConst before the
                            // reader starts with crFrom "sc".
                            AppConst.openBookFrom = "store_open_book";
                            openReaderAndChangeGHInfo((BaseActivity) context, typeId, "sc");
                        } else {
                            if (!ListUtils.isEmpty(itemInfos) && SpData.getDetailMode() == 1) {
                                openBookDetail(context, typeId, itemInfos, addPos, logInfo);
                            } else {
                                openBookDetail(context, typeId);
                            }
                        }

                    }
                });
                break;
            case "PAGE_LIST":
            case "NORMAL_STORE_PAGE_LIST":
            case "VIP_STORE_PAGE_LIST":
                // Underscore ids are checked first. A split other than exactly two parts opens
                // nothing, and the method returns either way.
                if (!TextUtils.isEmpty(typeId) && typeId.contains("_")) {
                    String[] listId = typeId.split("_");
                    if (listId.length == 2)
                        StoreSecondaryActivity.startWithChannel(context, listId[0], listId[1], null, null);
                    return;
                }
                if (TextUtils.isEmpty(typeId)) {
                    StoreSecondaryActivity.startWithChannel(context, typeName, secondaryId, secondaryType, logInfo);
                } else {
                    StoreSecondaryActivity.start(context, typeId, logInfo);
                }
                break;
            case "NORMAL_STORE_CHANNEL":
            case "CHANNEL":
                // As in itemCommonClick, channels open the store tab with an empty channel id.
                launchMainTab((Activity) context, HomeTab.STORE, "", -1);
                break;
            case "VIP_STORE_CHANNEL":
                //如果VIP频道未激活，不允许进入VIP频道
                if (!MemberManager.getInstance().isMemberActive() || !MemberManager.getInstance().isStoreVisible()) {
                    return;
                }
                if (TextUtils.isEmpty(typeId)) return;
                launchMainTab((Activity) context, HomeTab.STORE_VIP, "", -1);
                break;
            case "URL":
                launchWeb((BaseActivity) context, webUrl, "scbanner");
                break;
            case "READER":
                openReader((BaseActivity) context, typeId, "sc");
                break;
            case "DEEPLINK":
                LinkOpener.openUri((BaseActivity) context, webUrl);
                break;
        }
    }

    public static void openFreeStoreSecondaryActivity(Activity activity, LogInfo logInfo, SectionInfo sectionInfo) {
        if (CheckDoubleClick.isFastDoubleClick()) return;
        BnSchedulers.main(() -> FreeStoreSecondaryActivity.start(activity, logInfo, sectionInfo));
    }

    public static void openFansListPage(Context context, BasicUserInfo basicUserBean, int from) {
        if (CheckDoubleClick.isFastDoubleClick()) return;
        // Only nickname, email, pseudonym and role are passed on; the overload below differs just
        // in the bean type it reads them from.
        FansListActivity.start(context, basicUserBean.getNickname(), basicUserBean.getEmail(), basicUserBean.getPseudonym(), basicUserBean.getRole(), from);
    }

    public static void openFansListPage(Context context, AuthorInfo authorBean, int from) {
        if (CheckDoubleClick.isFastDoubleClick()) return;
        FansListActivity.start(context, authorBean.getNickname(), authorBean.getEmail(), authorBean.getPseudonym(), authorBean.getRole(), from);
    }

    public static void openBulkOrder(Activity activity, String bookId, BulkOrderInfo bulkOrderInfo, String from) {
        if (CheckDoubleClick.isFastDoubleClick()) return;
        BulkOrderActivity.launch(activity,bookId,bulkOrderInfo,from);
    }

    public static void openBulkOrder(Activity activity, String bookId, BulkOrderInfo bulkOrderInfo, long referChapNo, String from) {
        if (CheckDoubleClick.isFastDoubleClick()) return;
        // Same as the overload above, plus the referring chapter number referChapNo.
        BulkOrderActivity.launch(activity,bookId,bulkOrderInfo,referChapNo,from);
    }

    /**
     * The Context is cast to Activity, and an empty string fills the last argument.
     */
    public static void launchSyveTraSecondListActivity(Context context, int moduleType, @Nullable String typeId , @Nullable String typeName, @Nullable String secondaryType) {
        // The second list opens page type 2 for the module, titled with the type's name.
        SyveTraSecondListActivity.start((Activity) context, moduleType, typeName, secondaryType, "");
    }

    public static void launchUnlockChapter(Activity startActivity,boolean autoLock,String bookId,int  lockIndex,boolean lockPopup,String from,int referChap) {
        // A null activity or a fast repeat drops the call.
        if (CheckDoubleClick.isFastDoubleClick() || startActivity == null) return;
        WhiteUnlockChapterActivity.launch(startActivity,autoLock,bookId,lockIndex,lockPopup,from,referChap);
    }

    public static void launchCommentDetail(Context startActivity, CommentItemBean commentItemBean,String from, int type) {
        if (CheckDoubleClick.isFastDoubleClick()) return;
        // A null context or comment shows the str_fail toast instead of opening the detail.
        if( startActivity == null || commentItemBean == null){
            ToastAlone.showShort(R.string.str_fail);
            return;
        }
        CommentDetailActivity.launch(startActivity,commentItemBean,from,type);
    }

    public static void launchSobotTicketDetail(Activity startActivity, String uid,String companyId, SobotUserTicketInfo sobotUserTicketInfo) {
        // The extras are keyed for the Sobot chat library's SobotTicketDetailActivity: user id,
        // company id and the ticket info object. No double-click or null check applies.
        Intent intent = new Intent(startActivity, SobotTicketDetailActivity.class);
        intent.putExtra("intent_key_uid", uid);
        intent.putExtra("intent_key_companyid", companyId);
        intent.putExtra("sobot_intent_key_ticket_info", sobotUserTicketInfo);
        startActivity.startActivity(intent);
    }
}
