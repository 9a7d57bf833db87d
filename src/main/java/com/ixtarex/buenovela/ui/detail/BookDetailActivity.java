/*
 * Shows the detail page of one book and runs its read, download, add-to-shelf, follow and comment
 * actions. The launching Intent supplies the book id, which initView reads and initData uses to
 * fill BookDetailViewModel, either at once from BookDetailCache or through a background
 * ShelfBookDetailLoader. The observers registered in initListeners turn each LiveData change into
 * view updates and reports, and the bookDetail observer also sets the shared fields book,
 * promotionType, isSelfAuthor and authorId that later clicks rely on. Bus events arriving in
 * onEvent edit the comment and author objects inside the same BookDetailInfo in place and redraw
 * them. Every button goes through canSkipGradeConfirm and runAfterGradeCheck, so a PLUS18 book
 * needs one confirmed dialog per activity before its actions run.
 */
package com.ixtarex.buenovela.ui.detail;

import app.chapter.EventReporter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import app.adapter.DetailSmallCoverAdapter;
import app.adapter.SectionKeyBuilder;
import app.adapter.TagLabelAdapter;
import app.analytics.BigDataReporter;
import app.analytics.EventLogger;
import app.analytics.ReportParams;
import app.bookdetail.AuthorFollowHideTask;
import app.bookdetail.BookCoverBitmapCallback;
import app.bookdetail.LoginPromptSpan;
import app.callback3.RxBus;
import cache.BookDetailCache;
import app.core.BaseDialog;
import app.core.ViewStateModel;
import app.author.BookDetailAddBookRunnable;
import app.author.BookDetailCloseListener;
import app.author.BulkOrderLaunchRunnable;
import app.author.DetailPanelHolder;
import app.author.DialogCleanupRunnable;
import app.author.MemberUpdateTask;
import app.author.TrackClickListener;
import app.dialog.CatalogBottomDialog;
import app.dialog.CommentDialog;
import app.dialog.ConfirmDialog;
import app.tasks.BookDetailTask;
import listener.OnBookSelectedListener;
import da.MemberManager;
import app.clicks.CommentMenuDialog;
import app.network.BookApi;
import app.network.ThreadPools;
import app.startup.StartupState;
import toast.ToastUtils;
import app.util4.AppLogger;
import app.util4.BookOpener;
import app.util4.ClickThrottle;
import app.util4.EventMessage;
import app.util4.ImageLoader2;
import app.util4.LanguageUtils;
import app.util4.ListUtils;
import app.util4.RateDialogHelper;
import app.util4.RsaAesDecryptor;
import app.util4.ScreenUtils;
import app.util4.TextFormatUtils;
import app.util4.TextStyler;
import app.util4.UserPrefs;
import app.util4.WindowUtils;
import app.viewmodel.BookDetailViewModel;
import app.viewmodel.ShelfBookDetailLoader;
import app.viewmodel.ToggleResultObserver;
import app.viewmodel.LoadChaptersTask;

import app.tasks.MapBuilder;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.ixtarex.buenovela.base.BaseActivity;
import com.ixtarex.buenovela.databinding.ActivityBookDetailBinding;
import com.ixtarex.buenovela.db.DBUtils;
import com.ixtarex.buenovela.db.entity.Book;
import com.ixtarex.buenovela.db.manager.BookManager;
import com.ixtarex.buenovela.helper.AuthorizationHelper;
import com.ixtarex.buenovela.log.SensorLog;
import com.ixtarex.buenovela.model.AuthorInfo;
import com.ixtarex.buenovela.model.BookDetailInfo;
import com.ixtarex.buenovela.model.BookOrderInfo;
import com.ixtarex.buenovela.model.BulkOrderInfo;
import com.ixtarex.buenovela.model.CommentsInfo;
import com.ixtarex.buenovela.model.DetailFirstChapter;
import com.ixtarex.buenovela.model.LabelsBean;
import com.ixtarex.buenovela.model.LogInfo;
import com.ixtarex.buenovela.model.PromotionInfo;
import com.ixtarex.buenovela.model.SectionInfo;
import com.ixtarex.buenovela.model.StoreItemInfo;
import com.ixtarex.buenovela.ui.order.WhiteUnlockChapterActivity;
import com.ixtarex.buenovela.view.detail.BookDetailAuthorInfoView;
import com.ixtarex.buenovela.view.detail.BookDetailSmallCoverComponent;
import com.ixtarex.buenovela.view.detail.BookDetailTopView;
import com.ixtarex.buenovela.view.detail.BookIntroduceView;
import com.ixtarex.buenovela.view.detail.DetailFirstChapterView;
import com.ixtarex.buenovela.view.detail.DetailPanelView;
import com.ixtarex.buenovela.view.detail.FlingBehavior;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sobot.chat.utils.ToastUtil;

import io.privonor.R;

import java.io.Serializable;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

import reader.xo.widget.simpleReader.TextReaderView;

/**
 * Book detail page
 */
public class BookDetailActivity extends BaseActivity implements
        BookDetailTopView.ChangeBackgroundAlphaListener, View.OnClickListener
        , OnBookSelectedListener {

    public static final int DEFAULT_FLAG = 0;

    /**
     * Starts the page from a banner carousel. The list is cast to Serializable for the extra, so a
     * list class that does not implement Serializable throws ClassCastException here, before any
     * activity starts. initView reads "bookId", "logInfo" and "bannerItems" back from the same
     * keys.
     */
    public static void startWithBanner(Context context, String bookId,
                                       List<StoreItemInfo> bannerItems, int selectIndex, LogInfo logInfo) {
        Intent intent = new Intent(context, BookDetailActivity.class);
        intent.putExtra("bookId", bookId);
        intent.putExtra("bannerItems", (Serializable) bannerItems);
        intent.putExtra("selectIndex", selectIndex);
        intent.putExtra("logInfo", logInfo);
        context.startActivity(intent);
    }

    /**
     * Passes only the id. The title, cover, author, chapters and comments all come from the detail
     * load that initData starts for that id.
     */
    public static void start(Context context, String bookId) {

        Intent intent = new Intent(context, BookDetailActivity.class);
        intent.putExtra("bookId", bookId);
        context.startActivity(intent);
    }

    /**
     * Opens the page for a book that the caller already holds; initView reads it from "book".
     */
    public static void lunch(Context context, String bookId, Book book) {
        Intent intent = new Intent(context, BookDetailActivity.class);
        intent.putExtra("bookId", bookId);
        intent.putExtra("book", book);
        context.startActivity(intent);
    }

    /**
     * Assigned in initView from the binding. initExtras, onEvent and the observers all dereference
     * it without a null check, so they rely on initView having run first.
     */
    public DetailPanelView detailPanel;

    /**
     * book id
     */
    public String bookId;

    /**
     * Catalog dialog built by the chapters observer. It is rebuilt only when its bookId differs
     * from the current one, so fields copied at creation, such as showLock and adapterType, keep
     * the values they had then.
     */
    public CatalogBottomDialog chapterListPopup;

    /**
     * toolBar status
     */
    public final int toolBarStatus = -1;

    /**
     * Whether the book detail view was reported
     */
    public boolean statsSent = false;

    /**
     * Taken from the first delivered book and sent as "member" in the page-view log. It is set
     * only while book is still null, so later deliveries do not change it.
     */
    public int memberLevel;

    /**
     * True when the stored user id equals the loaded book's authorId. It is recomputed on every
     * detail delivery and handed to a new catalog dialog as showLock.
     */
    public boolean isSelfAuthor;

    /**
     * Reset to 0 on every detail delivery. It is then copied from the book's promotion when the
     * book is not free and the promotion type is above 0. A value of 2 disables the download
     * button and makes the automatic download report send enabled=false.
     */
    public int promotionType;
    public List<StoreItemInfo> bannerItems;
    /**
     * Dialog dismissed once a comment action finishes
     */
    public CommentMenuDialog loadingDialog;
    /** Set when a logged-out user taps follow on the author row and is sent to log in. */
    public boolean followAfterLogin;

    /**
     * Cleared on every onResume. It is read only by the 10002 event, where a true value makes the
     * page follow authorId, or hide the follow control when the user is that author, and then
     * clears it again.
     */
    public boolean needsAuthorRefresh;
    /** Set on the first resume, once this page has taken its copy of the report params. */
    public boolean isFlagSet;
    /**
     * Null until the first detail delivery, and replaced on every later one, so it can become null
     * again if a delivery carries no book. Clicks, grade checks and unlockAndRead all read it.
     */
    public Book book;
    /**
     * Set from the delivered author, and from the 10093 and unblock paths when the unblocked user
     * is the author. It is the id followed on the 10002 event and posted with the 10303 follow
     * event.
     */
    public String authorId;
    /**
     * Set once the 18+ dialog is confirmed. It stays set for the life of this activity, after
     * which canSkipGradeConfirm passes without showing the dialog.
     */
    public boolean grade18Confirmed = false;
    /**
     * Created on the first showChapterDialog call with that book's lengthType and reused
     * afterwards. Only its bookId is refreshed on later shows.
     */
    public CommentDialog chapterDialog;

    /**
     * Status bar height measured in initView. It is added to the top margin of the loading back
     * button.
     */
    public int statusBarHeight;
    /**
     * Current book index
     */
    public int selectIndex = -1;

    public Boolean enabledFlag = true;

    public boolean dataLoaded = false;

    /**
     * Dims the download button to 30% alpha and disables it, or restores full alpha and enables
     * it. It is called with the order's chargeFlag on each detail delivery and with true on event
     * 10035.
     */
    public final void setDownloadDisabled(boolean disabled) {
        if (disabled) {
            ((ActivityBookDetailBinding) binding).downBook.setAlpha(0.3f);
            ((ActivityBookDetailBinding) binding).downBook.setEnabled(false);
        } else {
            ((ActivityBookDetailBinding) binding).downBook.setAlpha(1.0f);
            ((ActivityBookDetailBinding) binding).downBook.setEnabled(true);
        }
    }

    //region BaseActivity


    @SensorsDataInstrumented
    @Override
    public void onClick(View view) {
        // Each action runs at once when canSkipGradeConfirm returns true. Otherwise
        // runAfterGradeCheck shows the 18+ dialog and runs the same action only on confirm. The
        // auto-track call must run on every exit, including the early return below.
        int id = view.getId();
        if (id == 2131362330) {// download
            // Download needs loaded details, because logDownloadAction is followed by
            // unlockAndRead, which writes fields on book. With no book the tap is only
            // auto-tracked.
            if (this.book == null) {
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }
            // Action "2" is logged before the grade check. It is logged even if the user then
            // cancels the 18+ dialog and nothing runs.
            logDownloadAction("2", true);
            if (canSkipGradeConfirm()) {
                unlockAndRead();
            } else {
                runAfterGradeCheck(this::unlockAndRead);
            }
        } else if (id == 2131361894) {// add to shelf
            // Like the download click, the add-to-shelf report is sent before the grade check,
            // whatever the dialog result.
            logAddBookAction("2", true);
            // With no book yet, canSkipGradeConfirm returns true, so adding to the shelf never waits
            // for a dialog before details arrive.
            if (canSkipGradeConfirm()) {
                ((BookDetailViewModel) viewModel).addToShelf();
            } else {
                runAfterGradeCheck(() -> ((BookDetailViewModel) viewModel).addToShelf());
            }
        } else if (id == 2131363562) {// start reading
            Book book = this.book;
            if (null != book) {
                // The read-click report needs the book's lengthType, so it is sent only once
                // details have loaded. The read action below still runs without it.
                HashMap map = MapBuilder.of("bookId", book.bookId);
                map.put("lengthType", book.lengthType);
                EventLogger.report("xqreaddj", map);
            }
            if (canSkipGradeConfirm()) {
                // adsetName is set before openBook so the reader sees "BookDetail" as the source.
                // ClickThrottle only blocks a second openBook in quick succession, and
                // logReadEvent still runs on a throttled tap.
                StartupState.adsetName = "BookDetail";
                String openBookId = this.bookId;
                if (!ClickThrottle.isFastClick()) {
                    BookOpener.openBook(this, openBookId);
                }
                logReadEvent();
            } else {
                // Same steps as the direct branch, deferred until the 18+ dialog is confirmed.
                // bookId is read when the lambda runs, so a book switched in between opens the new
                // id.
                runAfterGradeCheck(() -> {
                    StartupState.adsetName = "BookDetail";
                    String openBookId = this.bookId;
                    if (!ClickThrottle.isFastClick()) {
                        BookOpener.openBook(this, openBookId);
                    }
                    logReadEvent();
                });
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);

    }

    /**
     * Builds one map and sends it to both BigDataReporter and SensorLog under "sjxqxz". The map
     * holds the book info from EventReporter, the action and position "sjxq". "enabled" is added
     * only for action "1", the automatic report from the detail observer. For example, ("1",
     * false) gives action "1" and enabled false, while the click path ("2", true) never carries
     * enabled.
     */
    public final void logDownloadAction(String action, boolean isEnable) {
        HashMap<String, Object> map = new HashMap<>();
        EventReporter.putBookInfo(1, "bookId", bookId, "bookType", map);
        map.put("action", action);
        map.put("position", "sjxq");

        if (action.equals("1")) {
            map.put("enabled", isEnable);
        }
        BigDataReporter.getInstance().logEvent("sjxqxz", map);
        SensorLog.getInstance().logEvent("sjxqxz", map);
    }

    /**
     * Same structure as logDownloadAction, sent under "sjxqjrsj". For action "2", the click path,
     * isEnable is ignored because enabled is added only for action "1".
     */
    public final void logAddBookAction(String action, boolean isEnable) {
        HashMap<String, Object> map = new HashMap<>();
        EventReporter.putBookInfo(1, "bookId", bookId, "bookType", map);
        map.put("action", action);
        map.put("position", "sjxq");

        if (action.equals("1")) {
            map.put("enabled", isEnable);
        }
        BigDataReporter.getInstance().logEvent("sjxqjrsj", map);
        SensorLog.getInstance().logEvent("sjxqjrsj", map);
    }


    @Override
    public final int getMaxInstances() {
        return 5;
    }

    //endregion

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Posted to the main thread, so the dialog cleanup runs after onDestroy returns instead of
        // inside it.
        ThreadPools.executeOnMain(new DialogCleanupRunnable(this));
        BookDetailTopView topView = ((ActivityBookDetailBinding) binding).topView;
        // The countdown is started only when an active promotion made the shimmer container
        // visible, so it is stopped under the same condition.
        if (topView.binding.shimmerViewContainer.getVisibility() == View.VISIBLE) {
            topView.binding.countDownTime.stop();
        }
        ShimmerFrameLayout detailTopShimmer1 = topView.binding.detailTopShimmer1;
        if (detailTopShimmer1 != null) {
            detailTopShimmer1.hideShimmer();
        }
        ShimmerFrameLayout detailTopShimmer2 = topView.binding.detailTopShimmer2;
        if (detailTopShimmer2 != null) {
            detailTopShimmer2.hideShimmer();
        }
        DetailPanelView detailPanelView = ((ActivityBookDetailBinding) binding).detailPanelView;
        ShimmerFrameLayout detailShimmer = detailPanelView.binding.detailShimmer;
        if (detailShimmer != null) {
            detailShimmer.hideShimmer();
            detailPanelView.setLoading(false);
        }

        // Clears the global install source when the page closes, except when it is "readerPage",
        // which is kept for the reader.
        if (!TextUtils.equals(StartupState.installSource, "readerPage")) {
            StartupState.installSource = "";
        }

    }


    @Override
    public final void onPause() {
        super.onPause();
        if (toolBarStatus >= 0) {
            ((ActivityBookDetailBinding) binding).topView.setToolBarStatus(toolBarStatus);
        }
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (requestCode == 10011) { // Notification permission request code
            // Reports the result by asking AuthorizationHelper about the current notification
            // permission rather than reading grantResults. "1" is sent when notifications can be
            // posted and "2" otherwise. super still gets the result afterwards.
            AuthorizationHelper.Companion companion = AuthorizationHelper.Companion;
            if (((AuthorizationHelper) companion.getInstance()).canPostNotifications()) {
                ((AuthorizationHelper) companion.getInstance()).reportEventWithCount("2", "1");
            } else {
                ((AuthorizationHelper) companion.getInstance()).reportEventWithCount("2", "2");
            }
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    public final void showChapterDialog() {
        // Does nothing until details have loaded. The isShowing check keeps a second tap from
        // calling show on a dialog that is already open.
        if (book == null) {
            return;
        }
        if (null == chapterDialog) {
            chapterDialog = new CommentDialog(this, "sjxq", book.lengthType);
        }
        if (chapterDialog.isShowing()) {
            return;
        }
        CommentDialog dialog = chapterDialog;
        dialog.bookId = bookId;
        dialog.show();
    }

    @Override
    public final ViewStateModel createViewModel() {
        return (BookDetailViewModel) getViewModel(BookDetailViewModel.class);
    }

    @Override
    public final int getVariableId() {
        return 12;
    }

    @Override
    public final int getLayoutId() {
        return 2131558431;
    }

    @Override
    public final boolean isAuthorPage() {
        return true;
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Any pending author refresh is dropped on resume. Only a 10002 event that arrives before
        // the next resume can act on it.
        needsAuthorRefresh = false;
        // On the first resume the page saves the global ad report params into extraParams. Every
        // resume writes them back into ReportParams, so reports sent from this page use the params
        // saved at that first resume, even after another page has changed the global.
        if (!(isFlagSet)) {
            isFlagSet = true;
            extraParams = ReportParams.adEventParams;
        }
        ReportParams.adEventParams = extraParams;
        // Refresh button text
        if (null != book) {
            MemberManager memberManager = MemberManager.getInstance();
            int bookMember = this.book.getMember();
            if (memberManager.isMember() && bookMember == 1) {
                ((ActivityBookDetailBinding) binding).read.setBackgroundResource(2131232173);
                ((ActivityBookDetailBinding) binding).read.setText(2131953172);
                ((ActivityBookDetailBinding) binding).read.setTextColor(getResources().getColor(2131099811));
                ((ActivityBookDetailBinding) binding).downBook.setVisibility(View.GONE);
            } else {
                ((ActivityBookDetailBinding) binding).read.setBackgroundResource(2131232444);
                ((ActivityBookDetailBinding) binding).read.setText(2131953159);
                ((ActivityBookDetailBinding) binding).read.setTextColor(getResources().getColor(R.color.white));
                // Free books and books with lengthType 2 never show the download button.
                if (this.book.free != 1 && this.book.lengthType != 2) {
                    ((ActivityBookDetailBinding) binding).downBook.setVisibility(View.VISIBLE);
                }
            }
        }

        AuthorizationHelper.Companion companion = AuthorizationHelper.Companion;
        // The award dialog is offered on each resume while notifications are allowed.
        if (((AuthorizationHelper) companion.getInstance()).canPostNotifications()) {
            ((AuthorizationHelper) companion.getInstance()).showAwardDialog(this);
        }
    }


    @Override
    public final void onEvent(EventMessage event) {
        // Each code is handled in its own branch, and unknown codes are ignored. The comment
        // branches change records inside the BookDetailInfo already held by bookDetail without
        // calling setValue, so the bookDetail observer does not rerun and only the comment list or
        // author row is redrawn.
        int code = event.code;
        if (code == 10007) {
            BookDetailViewModel detailViewModel = (BookDetailViewModel) viewModel;
            // Reloads through the same background loader that initData uses on a cache miss.
            if (!TextUtils.isEmpty(bookId)) {
                ThreadPools.executeTask(new ShelfBookDetailLoader(detailViewModel, bookId));
            }
        } else if (code == 10011) {// add to shelf
            ((BookDetailViewModel) viewModel).addToShelf();
        } else if (code == 10035) {
            setDownloadDisabled(true);
        } else if (code == 10037) {
            String target = (String) event.data;
            // The event carries a page tag, and only the page whose getTagName matches shows the
            // rating dialog.
            if (TextUtils.equals(target, this.getTagName())) {
                RateDialogHelper.show(this, "sjxq");
            }
        } else if (code == 10094) {
            String bid = (String) event.data;
            // The bus reports a book added elsewhere. When it is this book and addingToShelf is
            // still false, the button is restyled as added directly, while addingToShelf keeps its
            // old value.
            if (null != bid && bookId != null && bid.equals(bookId)) {
                if (!((BookDetailViewModel) viewModel).addingToShelf.getValue()) {
                    ThreadPools.executeOnMain(new BookDetailAddBookRunnable(this, true));
                }
            }
        } else if(code==10086){
            String uid = (String) event.data;
            // Event data is a user id. Every non-null comment record by that user is marked
            // hidden, then the whole list is redrawn. An empty id or missing comments changes
            // nothing.
            if(!TextUtils.isEmpty(uid)){
                BookDetailInfo bookDetailInfo = ((BookDetailViewModel) viewModel).bookDetail.getValue();
                if(null!=bookDetailInfo){
                    if (null != bookDetailInfo.comments&&null!=bookDetailInfo.comments.getRecords()) {
                        for (int i = 0; i < bookDetailInfo.comments.getRecords().size(); i++) {
                            if(null!=bookDetailInfo.comments.getRecords().get(i)){
                                if(TextUtils.equals(bookDetailInfo.comments.getRecords().get(i).getUserId(),uid)){
                                    bookDetailInfo.comments.getRecords().get(i).setHide(true);
                                }
                            }
                        }
                        detailPanel.showComments(bookDetailInfo.comments);
                    }
                }
            }
        }else if(code==10087){
            String uid = (String) event.data;
            // Reverse of 10086: every comment by the given user is shown again, then the list is
            // redrawn.
            if(!TextUtils.isEmpty(uid)){
                BookDetailInfo bookDetailInfo = ((BookDetailViewModel) viewModel).bookDetail.getValue();
                if(null!=bookDetailInfo){
                    if (null != bookDetailInfo.comments&&null!=bookDetailInfo.comments.getRecords()) {
                        for (int i = 0; i < bookDetailInfo.comments.getRecords().size(); i++) {
                            if(null!=bookDetailInfo.comments.getRecords().get(i)){
                                if(TextUtils.equals(bookDetailInfo.comments.getRecords().get(i).getUserId(),uid)){
                                    bookDetailInfo.comments.getRecords().get(i).setHide(false);
                                }
                            }
                        }
                        detailPanel.showComments(bookDetailInfo.comments);
                    }
                }
            }
        }else if(code==10093){
            String uid = (String) event.data;
            // Unblocks a user: that user's comments get pullBlack and hide cleared. If the user is
            // the book's author, the author row is redrawn unblocked, with the pseudonym falling
            // back to the nickname, and the avatar is copied onto book.
            if(!TextUtils.isEmpty(uid)){
                BookDetailInfo bookDetailInfo = ((BookDetailViewModel) viewModel).bookDetail.getValue();
                if(null!=bookDetailInfo){
                    if (null != bookDetailInfo.comments&&null!=bookDetailInfo.comments.getRecords()) {
                        for (int i = 0; i < bookDetailInfo.comments.getRecords().size(); i++) {
                            if(null!=bookDetailInfo.comments.getRecords().get(i)){
                                if(TextUtils.equals(bookDetailInfo.comments.getRecords().get(i).getUserId(),uid)){
                                   bookDetailInfo.comments.getRecords().get(i).setPullBlack(false);
                                   bookDetailInfo.comments.getRecords().get(i).setHide(false);
                                }
                            }
                        }
                        detailPanel.showComments(bookDetailInfo.comments);
                    }
                }
                if(null != bookDetailInfo){
                    AuthorInfo authorInfo = bookDetailInfo.author;
                    if (null != authorInfo) {
                        if (uid.equals(authorInfo.getId())) {
                            authorId = authorInfo.getId();
                            authorInfo.setPullBlack(false);
                            bookDetailInfo.author.setPullBlack(false);
                            String pseudonym = authorInfo.getPseudonym();
                            if (TextUtils.isEmpty(authorInfo.getPseudonym())) {
                                pseudonym = authorInfo.getNickname();
                            }
                            detailPanel.showAuthorInfo(authorInfo.getFollow(), authorInfo.isPullBlack(), authorInfo.getFollowers(), authorInfo.getId(), authorInfo.getAvatar(), authorInfo.getBookCount(), pseudonym);
                            if (book != null) {
                                book.authorAvatar = authorInfo.getAvatar();
                            }
                        }
                    }
                }
            }
        }else if(code==10002){
            // Uses the stored current-user id rather than event data, so the current user's own
            // hidden comments become visible again.
            String uid = UserPrefs.getNonEmptyString("sp.user.id");
            if(!TextUtils.isEmpty(uid)){
                BookDetailInfo bookDetailInfo = ((BookDetailViewModel) viewModel).bookDetail.getValue();
                if(null!=bookDetailInfo){
                    if (null != bookDetailInfo.comments&&null!=bookDetailInfo.comments.getRecords()) {
                        for (int i = 0; i < bookDetailInfo.comments.getRecords().size(); i++) {
                            if(null!=bookDetailInfo.comments.getRecords().get(i)){
                                if(TextUtils.equals(bookDetailInfo.comments.getRecords().get(i).getUserId(),uid)){
                                    bookDetailInfo.comments.getRecords().get(i).setHide(false);
                                }
                            }
                        }
                        detailPanel.showComments(bookDetailInfo.comments);
                    }
                }
            }
            // Runs the follow that was left pending. If the current user is the author, following
            // is skipped and the follow control is hidden on the main thread. Otherwise
            // followAuthor is called with 1, and its result comes back through
            // ToggleResultObserver.
            if (needsAuthorRefresh) {
                needsAuthorRefresh = false;
                if (TextUtils.equals(UserPrefs.getNonEmptyString("sp.user.id"), authorId)) {
                    BookDetailAuthorInfoView authorView = this.detailPanel.binding.mBookDetailAuthorInfoView;
                    ThreadPools.executeOnMain(new AuthorFollowHideTask(authorView));
                } else {
                    BookDetailViewModel detailViewModel = (BookDetailViewModel) viewModel;
                    BookApi.getInstance().followAuthor(authorId, 1, new ToggleResultObserver(detailViewModel));
                }
            }
        }else if(code==10303){
            // Data is a two-element list [userId, type], and get(1) needs both entries. The author
            // row changes only when the id matches the author it shows: type "1" marks it
            // followed, and any other type marks it not followed.
            List<String> requestList = (List<String>) event.data;
            if(null != requestList){
                String uid = requestList.get(0);
                String type = requestList.get(1);
                if(!TextUtils.isEmpty(uid)){
                    BookDetailAuthorInfoView authorView = this.detailPanel.binding.mBookDetailAuthorInfoView;
                    if (TextUtils.equals(type, "1")) {
                        if (!TextUtils.isEmpty(uid) && uid.equals(authorView.authorId)) {
                            authorView.setFollowSuccess(true);
                        }
                    } else {
                        if (!TextUtils.isEmpty(uid) && uid.equals(authorView.authorId)) {
                            authorView.setFollowSuccess(false);
                        }
                    }
                }
            }
        }else if(code==10302){
            // Same follow update as 10303. It then updates that user's comments: type "1" sets
            // pullBlack, any other type clears it, and both unhide the comments before redrawing.
            List<String> requestList = (List<String>) event.data;
            if(null != requestList){
                String uid = requestList.get(0);
                String type = requestList.get(1);
                if(!TextUtils.isEmpty(uid)){
                    BookDetailAuthorInfoView authorView = this.detailPanel.binding.mBookDetailAuthorInfoView;
                    if (TextUtils.equals(type, "1")) {
                        if (!TextUtils.isEmpty(uid) && uid.equals(authorView.authorId)) {
                            authorView.setFollowSuccess(true);
                        }
                    } else {
                        if (!TextUtils.isEmpty(uid) && uid.equals(authorView.authorId)) {
                            authorView.setFollowSuccess(false);
                        }
                    }
                }

                if (!TextUtils.isEmpty(uid)) {
                    BookDetailInfo bookDetail = ((BookDetailViewModel) viewModel).bookDetail.getValue();
                    if (null != bookDetail) {
                        if (null != bookDetail.comments && null != bookDetail.comments.getRecords()) {
                            for (int i = 0; i < bookDetail.comments.getRecords().size(); i++) {
                                if (null != bookDetail.comments.getRecords().get(i)) {
                                    if (TextUtils.equals(bookDetail.comments.getRecords().get(i).getUserId(), uid)) {
                                        if(TextUtils.equals(type,"1")){
                                            bookDetail.comments.getRecords().get(i).setPullBlack(true);
                                            bookDetail.comments.getRecords().get(i).setHide(false);
                                        }else{
                                            bookDetail.comments.getRecords().get(i).setPullBlack(false);
                                            bookDetail.comments.getRecords().get(i).setHide(false);
                                        }
                                    }
                                }
                            }
                            detailPanel.showComments(bookDetail.comments);
                        }
                    }
                }
            }
        }else if (code == 410020) {
            AuthorizationHelper.Companion companion = AuthorizationHelper.Companion;
            // The award popup is shown only while AuthorizationHelper is enabled.
            if (((AuthorizationHelper) companion.getInstance()).enabled) {
                ((AuthorizationHelper) companion.getInstance()).popDialog(this, "ydqwwc", "sjxq");
            }
        }
    }

    @Override
    public final void initExtras() {
        ((ActivityBookDetailBinding) binding).topView.setChangeBackgroundAlphaListener(this);

        ((ActivityBookDetailBinding) binding).topView.setShareListener(new BookDetailDialogListener(this));
        ((ActivityBookDetailBinding) binding).addBook.setOnClickListener(this);
        ((ActivityBookDetailBinding) binding).downBook.setOnClickListener(this);
        ((ActivityBookDetailBinding) binding).read.setOnClickListener(this);
        detailPanel.setChaptersLayoutListener(new BookDetailChaptersListener(this));
        ((ActivityBookDetailBinding) binding).topView.setRatingLayoutListener(new BookDetailRatingListener(this));
        detailPanel.setAuthorLayoutListener(new BookDetailAuthorListener(this));
        detailPanel.setCommentsListener(new DetailPanelHolder(this));
        ((ActivityBookDetailBinding) binding).loadingBack.setOnClickListener(new BookDetailCloseListener(this));
        ((ActivityBookDetailBinding) binding).imgLoadingView.setOnClickListener(new TrackClickListener());
        detailPanel.setReaderMoreClickListener(new BookDetailScrollListener(this));
    }

    @Override
    public final void initView() {
        // Reads the Intent extras written by the start methods. A missing "bookId" leaves bookId
        // null, and the loaders then skip the fetch because they check TextUtils.isEmpty.
        bookId = getIntent().getStringExtra("bookId");
        LogInfo logInfo = (LogInfo) getIntent().getSerializableExtra("logInfo");
        bannerItems = (List<StoreItemInfo>) getIntent().getSerializableExtra("bannerItems");
        Book extraBook = (Book) getIntent().getSerializableExtra("book");
        ActivityBookDetailBinding viewBinding = (ActivityBookDetailBinding) binding;
        // The cast needs the top view's parent to be a CoordinatorLayout. The FlingBehavior
        // attached here controls how the top view reacts to fling gestures.
        CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) viewBinding.topView.getLayoutParams();
        layoutParams.setBehavior(new FlingBehavior());
        viewBinding.topView.setLayoutParams(layoutParams);
        detailPanel = viewBinding.detailPanelView;
        statusBarHeight = WindowUtils.getStatusBarHeight(BookDetailActivity.this);
        RelativeLayout.LayoutParams layoutParams_loading = (RelativeLayout.LayoutParams) viewBinding.loadingBack.getLayoutParams();
        float statusBarOffset = statusBarHeight;
        // Places the loading back button below the status bar: its top margin is the dimension
        // resource plus the status bar height. For example, 48 px plus a 63 px status bar gives a
        // 111 px margin.
        layoutParams_loading.topMargin = (int) (getResources().getDimension(2131165538) + statusBarOffset);
        viewBinding.loadingBack.setLayoutParams(layoutParams_loading);
        viewBinding.topView.setLoading(true);
        // Start the loading shimmer of the top view
        BookDetailTopView topView = viewBinding.topView;
        topView.binding.detailTopShimmer1.setVisibility(View.VISIBLE);
        // isShimmerStarted guards against restarting a shimmer that is already running. The
        // language and view-count rows are made INVISIBLE rather than GONE, so they keep their
        // space until the detail observer shows them.
        if (!topView.binding.detailTopShimmer1.isShimmerStarted()) {
            topView.binding.detailTopShimmer1.startShimmer();
        }
        topView.binding.detailTopShimmer2.setVisibility(View.VISIBLE);
        topView.binding.relDetailTopShimmer2.setVisibility(View.VISIBLE);
        if (!topView.binding.detailTopShimmer2.isShimmerStarted()) {
            topView.binding.detailTopShimmer2.startShimmer();
        }
        topView.binding.bookLanParent.setVisibility(View.INVISIBLE);
        topView.binding.relViewCount.setVisibility(View.INVISIBLE);
        // Start the loading shimmer of the detail panel
        DetailPanelView detailPanelView = viewBinding.detailPanelView;
        detailPanelView.setLoading(true);
        detailPanelView.binding.detailShimmer.setVisibility(View.VISIBLE);
        detailPanelView.binding.relSaoGuang.setVisibility(View.VISIBLE);
        if (!detailPanelView.binding.detailShimmer.isShimmerStarted()) {
            detailPanelView.binding.detailShimmer.startShimmer();
        }
        // Height left for the first-chapter preview: the real screen height minus a dimension
        // resource, the status bar and the navigation bar. For example, 2400 - 150 - 80 - 130 =
        // 2040, which is above 200 and is used. A result of 200 or less, as in split screen, falls
        // back to a fixed dimension.
        int realScreenHeight = (int) (WindowUtils.getRealScreenHeight(this) - getResources().getDimension(2131165506)
                - WindowUtils.getCurrentStatusBarHeight() - WindowUtils.getCurrentNavigationBarHeight());
        if (realScreenHeight > 200) {
            viewBinding.detailPanelView.setFirstChapterViewHeight(realScreenHeight);
        } else {
            int dimension = (int) (getResources().getDimension(2131165807));
            viewBinding.detailPanelView.setFirstChapterViewHeight(dimension);
        }
    }

    @Override
    public final void initData() {
        dataLoaded = false;
        // A cached BookDetailInfo is set synchronously, and LiveData hands the latest value to the
        // bookDetail observer once it is active, so the order of initData and initListeners does
        // not matter. A cache entry of any other type is ignored, and no network load starts.
        Object detailCache = BookDetailCache.get(this.bookId);
        if (detailCache == null) {
            BookDetailViewModel detailViewModel = (BookDetailViewModel) viewModel;
            if (!TextUtils.isEmpty(bookId)) {
                ThreadPools.executeTask(new ShelfBookDetailLoader(detailViewModel, bookId));
            }
            // selectIndex becomes 0 or more only through onBookSelected, so the top view shows
            // loading again only when a banner switch triggers the reload.
            if (0 <= selectIndex) {
                ((ActivityBookDetailBinding) binding).topView.setLoading(true);
            }
        } else {
            if (detailCache instanceof BookDetailInfo) {
                ((BookDetailViewModel) viewModel).bookDetail.setValue((BookDetailInfo) detailCache);
            }
        }

        // Add button state
        Book shelfBook = DBUtils.getBookInstance().findBookInfo(bookId);
        MutableLiveData<Boolean> addingToShelf = ((BookDetailViewModel) viewModel).addingToShelf;
        if (shelfBook != null) {
            // The book counts as on the shelf only when it is stored with isAddBook 1 and bookMark
            // "normal". Setting the value triggers the addingToShelf observer, which styles the
            // button.
            if (1 == shelfBook.isAddBook && "normal".equals(shelfBook.bookMark)) {
                addingToShelf.setValue(Boolean.TRUE);
            } else {
                addingToShelf.setValue(Boolean.FALSE);
            }
        } else {
            addingToShelf.setValue(Boolean.FALSE);
        }
   }

    //region Data monitoring


    @Override
    public final void initListeners() {
        ((BookDetailViewModel) viewModel).bookDetail.observe(this, new Observer() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onChanged(Object o) {
                // Assumes a non-null value, since fields are read without checks. The full-screen
                // loading view is hidden first, so it disappears even when the delivery has no
                // book.
                BookDetailInfo bookDetailInfo = (BookDetailInfo) o;
                ActivityBookDetailBinding viewBinding = (ActivityBookDetailBinding) binding;
                viewBinding.imgLoadingView.setVisibility(View.GONE);
                viewBinding.relativeLayout.setVisibility(View.VISIBLE);
                // The page-view log is posted only while book is null, normally the first
                // delivery. When global ad params exist they are merged with bid and member
                // through attachBookInfo; otherwise only bid and member are sent.
                if (null == book) {
                    if (null != bookDetailInfo.book) {
                        memberLevel = bookDetailInfo.book.getMember();
                    }

                    HashMap<String, Object> params = new HashMap<>();
                    params.put("bid", bookId);
                    params.put("member", memberLevel);
                    JSONObject baseParams = ReportParams.adEventParams;
                    HashMap reportParams = baseParams != null
                            ? ReportParams.attachBookInfo(baseParams.toString(), params) : params;
                    BigDataReporter.getInstance().postLog(getTagName(), reportParams);
                }

                // From here on, book is the delivered book, so later clicks and events act on the
                // latest delivery.
                book = bookDetailInfo.book;

                // Refresh member status
                MemberManager.getInstance().updateShortMember2(bookDetailInfo.shortMember, bookDetailInfo.shortMemberStatus, "BookDetailActivity");

                if (null != book) {
                    // Update on whether you are an author
                    isSelfAuthor = TextUtils.equals(UserPrefs.getNonEmptyString("sp.user.id"), book.authorId);
                    MemberManager memberManager = MemberManager.getInstance();
                    int bookMember = book.getMember();
                    // A member opening a member book gets the member read style and no download
                    // button. Any other case shows download, though a later step hides it again
                    // for free or lengthType 2 books.
                    if (memberManager.isMember() && bookMember == 1) {
                        viewBinding.read.setBackgroundResource(2131232173);
                        viewBinding.read.setText(2131953172);
                        viewBinding.read.setTextColor(getResources().getColor(2131099811));

                        viewBinding.downBook.setVisibility(View.GONE);
                    } else {
                        viewBinding.read.setBackgroundResource(2131232444);
                        viewBinding.read.setText(2131953159);
                        viewBinding.read.setTextColor(getResources().getColor(R.color.white));

                        viewBinding.downBook.setVisibility(View.VISIBLE);
                    }
                    int memberType = book.getMember();
                    if (!TextUtils.isEmpty(bookId)) {
                        ThreadPools.executeTask(new MemberUpdateTask(BookDetailActivity.this, memberType));
                    }

                    // The promotion is recomputed on every delivery and applies only to books
                    // whose freeBook is not 1. The label and countdown are shown only while
                    // endTime is still in the future.
                    promotionType = 0;
                    if (book.freeBook != 1) {
                        PromotionInfo promotionInfo = book.promotionInfo;
                        if (promotionInfo != null && promotionInfo.getPromotionType() > 0) {// Check the promotion category
                            promotionType = book.promotionInfo.getPromotionType();
                            if (book.promotionInfo.getEndTime() > System.currentTimeMillis()) {
                                int reductionRatio = book.promotionInfo.getReductionRatio();
                                BookDetailTopView topView = viewBinding.topView;
                                long endTime = book.promotionInfo.getEndTime();
                                int type = promotionType;
                                // The old countdown is stopped before any new start. Type 1 shows
                                // the ratio, for example 30 becomes "30% OFF"; every other type
                                // shows a fixed string. A non-positive endTime hides the countdown
                                // container, and ScreenUtils scales 430 for the top layout height.
                                topView.binding.countDownTime.stop();
                                if (type == 1) {
                                    topView.binding.reductionRatio.setText(reductionRatio + "% OFF");
                                } else {
                                    topView.binding.reductionRatio.setText(topView.getContext().getString(2131952933));
                                }
                                if (endTime > 0L) {
                                    topView.binding.shimmerViewContainer.setVisibility(View.VISIBLE);
                                    topView.binding.countDownTime.start(0, endTime);
                                } else {
                                    topView.binding.shimmerViewContainer.setVisibility(View.GONE);
                                }

                                int buttonHeight = ScreenUtils.scaleHeight(BookDetailActivity.this, 430);
                                viewBinding.topView.setSingleBookLayoutParams(buttonHeight);

                            }
                            // Type 2 disables download whether or not the promotion has ended. The
                            // order's chargeFlag is applied later and sets the final enabled
                            // state.
                            if (promotionType == 2) {
                                viewBinding.downBook.setEnabled(false);
                                viewBinding.downBook.setAlpha(0.3f);
                            }
                        }
                    }

                    // Top view
                    BookDetailTopView topView = viewBinding.topView;
                    Book detailBook = book;
                    topView.setLoading(false);
                    PromotionInfo topPromotion = detailBook.promotionInfo;
                    // The taller background is used only for a promotion that is active, ends in
                    // the future and has a positive endTime. That is the same condition under
                    // which the countdown was shown.
                    if (topPromotion != null && topPromotion.getPromotionType() > 0
                            && detailBook.promotionInfo.getEndTime() > System.currentTimeMillis()
                            && detailBook.promotionInfo.getEndTime() > 0L) {
                        topView.setBgHeight(true);
                    } else {
                        topView.setBgHeight(false);
                    }
                    TextStyler.setText(topView.binding.titleName, detailBook.bookName);
                    TextStyler.setText(topView.binding.bookName, detailBook.bookName);
                    // BookDetailTask is posted to the title view, so it runs after that view has
                    // been laid out.
                    topView.binding.bookName.post(new BookDetailTask(topView, 1));
                    ImageLoader2.with(topView.context).load(detailBook.cover, null, new BookCoverBitmapCallback(topView, detailBook));
                    topView.binding.tvScore.setVisibility(View.VISIBLE);
                    topView.binding.ratingBar.setVisibility(View.VISIBLE);
                    topView.binding.tvScore.setText(detailBook.ratings);
                    try {
                        // The score string is shown as is, and the stars use half of it rounded
                        // HALF_UP to one decimal. For example, "9.3" gives 4.65, then 4.7. A score
                        // that does not parse is logged, and the rating bar keeps its previous
                        // value.
                        double ratings = Double.parseDouble(detailBook.ratings);
                        float rating = new BigDecimal(ratings / 2.0).setScale(1, RoundingMode.HALF_UP).floatValue();
                        topView.binding.ratingBar.setRating(rating);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // Praise is shown as given only above 80, and anything lower is shown as
                    // "80%". For example, 95 gives "95%" and 72 gives "80%".
                    if (detailBook.praiseRatings > 80) {
                        TextStyler.setText(topView.binding.tvScoreContent,
                                TextFormatUtils.getString(topView.getContext(), 2131953130) + detailBook.praiseRatings + "%");
                    } else {
                        TextStyler.setText(topView.binding.tvScoreContent,
                                TextFormatUtils.getString(topView.getContext(), 2131953130) + "80%");
                    }
                    topView.binding.tvScoreContent.setVisibility(View.VISIBLE);
                    topView.binding.tvGotoScore.setVisibility(View.GONE);
                    ImageLoader2.ImageRequest coverRequest = ImageLoader2.with(topView.getContext());
                    coverRequest.load(topView.binding.titleImg, detailBook.cover);
                    TextStyler.setText(topView.binding.author, detailBook.pseudonym.replaceAll("\\s+", " "));
                    TextStyler.setText(topView.binding.bookLan,
                            TextFormatUtils.getString(topView.getContext(), 2131952981) + ": " + detailBook.languageDisplay);
                    TextStyler.setText(topView.binding.views, detailBook.viewCountDisplay);
                    String words = TextFormatUtils.formatWordCount(detailBook.totalWords);
                    TextStyler.setText(topView.binding.words, words);
                    // The three known statuses map to display strings, with "On-hold" using the
                    // fixed literal. Any other value is shown unchanged.
                    String writeStatus = detailBook.writeStatus;
                    if (TextUtils.equals(writeStatus, "Ongoing")) {
                        writeStatus = topView.getContext().getString(2131952870);
                    } else if (TextUtils.equals(detailBook.writeStatus, "Completed")) {
                        writeStatus = topView.getContext().getString(2131952793);
                    } else if (TextUtils.equals(detailBook.writeStatus, "On-hold")) {
                        writeStatus = "Parado";
                    }
                    TextStyler.setText(topView.binding.writeStatus, writeStatus);
                    if (detailBook.freeBook == 1) {
                        topView.binding.freeBook.setVisibility(View.VISIBLE);
                    } else {
                        topView.binding.freeBook.setVisibility(View.GONE);
                    }
                    // A missing grade hides the grade block. A grade outside the four known values
                    // keeps the block visible with an empty label.
                    if (TextUtils.isEmpty(detailBook.grade)) {
                        topView.binding.layoutGrade.setVisibility(View.GONE);
                        topView.binding.viewLine.setVisibility(View.GONE);
                    } else {
                        topView.binding.layoutGrade.setVisibility(View.VISIBLE);
                        topView.binding.viewLine.setVisibility(View.VISIBLE);
                        String gradeText;
                        switch (detailBook.grade) {
                            case "PLUS12":
                                gradeText = "12+";
                                break;
                            case "PLUS16":
                                gradeText = "16+";
                                break;
                            case "PLUS18":
                                gradeText = "18+";
                                break;
                            case "PLUS4":
                                gradeText = "4+";
                                break;
                            default:
                                gradeText = "";
                                break;
                        }
                        topView.binding.tvBookTag.setText(gradeText);
                    }
                    if (MemberManager.getInstance().isMemberBook(detailBook.getMember())) {
                        topView.binding.imgVipMark.setVisibility(View.VISIBLE);
                    }
                    // A tip too short to highlight leaves the loading shimmer as it is
                    showTop:
                    {
                        // A tip is shown on the author's own book while its contract status is
                        // neither SIGNED nor ARCHIVED. The clickable span runs from 33 characters
                        // before the end to endOffset before the end. For example, a 60-character
                        // non-Portuguese tip gets the span from 27 to 56.
                        if (TextUtils.equals(detailBook.authorId, UserPrefs.getNonEmptyString("sp.user.id"))
                                && !TextUtils.equals(detailBook.contractStatus, "SIGNED")
                                && !TextUtils.equals(detailBook.contractStatus, "ARCHIVED")) {
                            topView.binding.relAuthorApply.setVisibility(View.VISIBLE);
                            topView.binding.authorApplyIcon.setVisibility(View.VISIBLE);
                            topView.binding.tvAuthorApply.setVisibility(View.VISIBLE);
                            int endOffset = LanguageUtils.getLanguage().equals("pt") ? 1 : 4;
                            SpannableString tipText = new SpannableString(topView.getContext().getString(2131953368));
                            if (tipText.length() < 33) {
                                break showTop;
                            }
                            tipText.setSpan(new LoginPromptSpan(topView), tipText.length() - 33, tipText.length() - endOffset, 33);
                            topView.binding.tvUnSignTip.setHighlightColor(0);
                            topView.binding.tvUnSignTip.setText(tipText);
                            topView.binding.tvUnSignTip.setMovementMethod(LinkMovementMethod.getInstance());
                        }
                        // Ends the top loading state and reveals the rows that initView made
                        // INVISIBLE. break showTop skips these lines.
                        topView.binding.detailTopShimmer1.setVisibility(View.GONE);
                        topView.binding.detailTopShimmer1.stopShimmer();
                        topView.binding.detailTopShimmer2.setVisibility(View.GONE);
                        topView.binding.relDetailTopShimmer2.setVisibility(View.GONE);
                        topView.binding.detailTopShimmer2.stopShimmer();
                        topView.binding.bookLanParent.setVisibility(View.VISIBLE);
                        topView.binding.relViewCount.setVisibility(View.VISIBLE);
                    }

                    // Detail panel
                    DetailPanelView panel = detailPanel;
                    Book panelBook = book;
                    panel.binding.linTop.setVisibility(View.VISIBLE);
                    if (!TextFormatUtils.isBlank(panelBook.introduction)) {
                        panel.binding.mBookIntroduceView.setBindData(panelBook.introduction);
                        BookIntroduceView introduceView = panel.binding.mBookIntroduceView;
                        introduceView.lengthType = panelBook.getLengthType();
                        introduceView.bookId = panelBook.bookId;
                    } else {
                        panel.binding.mBookIntroduceView.setVisibility(View.GONE);
                    }
                    List<LabelsBean> tagsObjects = panelBook.tagsObjects;
                    String tagBookId = panelBook.bookId;
                    String tagLanguage = panelBook.language;
                    int tagLengthType = panelBook.getLengthType();
                    String tagBookName = panelBook.getBookName();
                    // The tag list is hidden and the tagline shown when there are no tags.
                    // Otherwise the adapter's list is reused, cleared and refilled, so tags from a
                    // previous book in the banner do not remain.
                    if (ListUtils.isEmpty(tagsObjects)) {
                        panel.binding.tagRecyclerView.setVisibility(View.GONE);
                        panel.binding.relTagRecyclerView.setVisibility(View.GONE);
                        panel.binding.tagline.setVisibility(View.VISIBLE);
                    } else {
                        if (panel.binding.tagRecyclerView.getVisibility() != View.VISIBLE) {
                            panel.binding.tagRecyclerView.setVisibility(View.VISIBLE);
                            panel.binding.relTagRecyclerView.setVisibility(View.VISIBLE);
                            panel.binding.tagline.setVisibility(View.GONE);
                        }
                        TagLabelAdapter tagAdapter = panel.tagAdapter;
                        tagAdapter.pageId = "sjxq";
                        tagAdapter.bookId = tagBookId;
                        tagAdapter.bookTitle = tagBookName;
                        tagAdapter.sourcePage = tagLanguage;
                        tagAdapter.sourceId = tagLengthType;
                        ArrayList tagItems = tagAdapter.items;
                        if (tagItems == null) {
                            tagAdapter.items = new ArrayList<>();
                        } else {
                            tagItems.clear();
                        }
                        tagAdapter.items.addAll(tagsObjects);
                        tagAdapter.notifyDataSetChanged();
                    }
                    panel.binding.chaptersNum.setText(panelBook.chapterCount + " " + panel.getContext().getString(2131952875));
                    TextStyler.applyStyle(panel.binding.chaptersNum);
                    String lastUpdateTimeDisplay = panelBook.lastUpdateTimeDisplay;
                    // The update label shows the status text for Ongoing, Completed and On-hold.
                    // lastUpdateTimeDisplay is shown only for other statuses.
                    String updateText = TextUtils.equals(panelBook.writeStatus, "Ongoing") ? panel.getContext().getString(2131952870)
                            : TextUtils.equals(panelBook.writeStatus, "Completed") ? panel.getContext().getString(2131952793)
                            : TextUtils.equals(panelBook.writeStatus, "On-hold") ? "Parado" : lastUpdateTimeDisplay;
                    panel.binding.bookUpdateTime.setText(updateText);

                    // Statistical book details
                    Book statsBook = book;
                    String statsBookId = statsBook.bookId;
                    String statsBookName = statsBook.bookName;
                    String statsWriteStatus = statsBook.writeStatus;
                    // statsSent limits the view-detail report to one per activity, even after
                    // onBookSelected switches books. Only "Completed" reports as completed, so
                    // On-hold and unknown statuses report as ongoing.
                    if (!statsSent) {
                        String bookStatus = "ongoing";
                        if (TextUtils.equals("Completed", statsWriteStatus)) {
                            bookStatus = "completed";
                        }
                        statsSent = true;
                        Book bookInfo = BookManager.getInstance().findBookInfo(statsBookId);
                        boolean isAddedToBookShelf = bookInfo != null && bookInfo.isAddBook == 1;
                        SensorLog.getInstance().viewBookDetail(
                                statsBookId,
                                statsBookName,
                                isAddedToBookShelf,
                                bookStatus
                        );
                    }
                }
                // The author row uses the pseudonym when set and the nickname otherwise. With no
                // author, setViewLayoutDismiss(false) is called instead.
                AuthorInfo author = bookDetailInfo.author;
                if (null != author) {
                    authorId = author.getId();
                    String authorName = "";
                    if (!TextUtils.isEmpty(author.getPseudonym())) {
                        authorName = author.getPseudonym();
                    } else {
                        authorName = author.getNickname();
                    }
                    detailPanel.showAuthorInfo(author.getFollow(), author.isPullBlack(), author.getFollowers(), author.getId(), author.getAvatar(), author.getBookCount(), authorName);
                    if (book != null) {
                        book.authorAvatar = author.getAvatar();
                    }
                } else {
                    detailPanel.binding.mBookDetailAuthorInfoView.setViewLayoutDismiss(false);
                }
                DetailFirstChapter chapter = bookDetailInfo.firstChapter;
                // The preview needs both a first chapter and a loaded book, and it uses the book's
                // lengthType and language. An empty chapter content leaves the preview view
                // untouched.
                if (null != chapter && null != book) {
                    int chapterLengthType = book.lengthType;
                    String chapterLanguage = book.language;
                    if (!TextUtils.isEmpty(chapter.getContent())) {
                        DetailFirstChapterView firstChapterView = detailPanel.binding.firstChapterView;
                        firstChapterView.lengthType = chapterLengthType;
                        firstChapterView.setVisibility(View.VISIBLE);
                        firstChapterView.bookId = chapter.getBookId();
                        if (!TextUtils.isEmpty(chapter.getChapterName())) {
                            firstChapterView.binding.chapterName.setText(chapter.getChapterName());
                        }
                        if (!TextUtils.isEmpty(chapter.getContent())) {
                            // A failed decrypt is logged and turned into the sentinel string,
                            // which skips the preview. Decrypted text is trimmed, and plain text
                            // is not.
                            if (chapter.isNeedDecrypt()) {
                                String content;
                                try {
                                    content = RsaAesDecryptor.decrypt(chapter.getContent());
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    content = "jysb";
                                }
                                if (!TextUtils.equals("jysb", content)) {
                                    // In multiline mode, each whitespace-only line followed by the
                                    // platform line separator is replaced by a bare newline. On
                                    // Android, "A\n   \nB" becomes "A\n\nB". ARAB books switch the
                                    // reader to right-to-left, and an empty result leaves the
                                    // previous text.
                                    String text = content.trim().replaceAll("(?m)^\\s*$" + System.lineSeparator(), "\n");
                                    TextReaderView chapterContent = firstChapterView.binding.chapterContent;
                                    if (TextUtils.equals(chapterLanguage, "ARAB")) {
                                        chapterContent.rtl = true;
                                    }
                                    if (!TextUtils.isEmpty(text)) {
                                        chapterContent.text = text;
                                    }
                                }
                            } else {
                                String text = chapter.getContent()
                                        .replaceAll("(?m)^\\s*$" + System.lineSeparator(), "\n");
                                TextReaderView chapterContent = firstChapterView.binding.chapterContent;
                                if (TextUtils.equals(chapterLanguage, "ARAB")) {
                                    chapterContent.rtl = true;
                                }
                                if (!TextUtils.isEmpty(text)) {
                                    chapterContent.text = text;
                                }
                            }
                        }
                    }
                }
                SectionInfo sectionInfo = bookDetailInfo.recommendColumn;
                if (null != sectionInfo) {
                    // The column's action, action type and name are overwritten before use, so its
                    // "more" link opens a page list keyed by this bookId under the resource title.
                    // An empty item list hides the component.
                    sectionInfo.setActionType("PAGE_LIST");
                    sectionInfo.setAction(bookId);
                    sectionInfo.setName(getString(2131953225));
                    List<StoreItemInfo> items = sectionInfo.items;
                    if (items != null && items.size() != 0) {
                        detailPanel.binding.detailSmall.setVisibility(View.VISIBLE);
                        BookDetailSmallCoverComponent detailSmall = detailPanel.binding.detailSmall;
                        detailSmall.sectionInfo = sectionInfo;
                        detailSmall.pageSource = "sjxq";
                        TextStyler.setTitleText(detailSmall.binding.tvTitle, sectionInfo.getName());
                        if (sectionInfo.isMore()) {
                            detailSmall.binding.tvMore.setVisibility(View.VISIBLE);
                            String columnKey = SectionKeyBuilder.build(sectionInfo, new StringBuilder(), "");
                            // Both literals are equal, so columnId is always "tjsj". The LogInfo
                            // is built only when the column offers "more".
                            String columnId = TextUtils.equals("sjxq", "sjxq") ? "tjsj" : columnKey;
                            LogInfo logInfo = new LogInfo("sjxq", "sjxq", "BookDetail", "0", columnId,
                                    sectionInfo.getName(), "1", null, null, null, null);
                            detailSmall.logInfo = logInfo;
                            logInfo.setKeyBookRecommend(sectionInfo.isKeyBookRecommend());
                        } else {
                            detailSmall.binding.tvMore.setVisibility(View.GONE);
                        }
                        // The adapter gets this column's report fields, and its existing item list
                        // is cleared and refilled with the new items.
                        DetailSmallCoverAdapter smallAdapter = detailSmall.adapter;
                        String sectionKey = SectionKeyBuilder.build(sectionInfo, new StringBuilder(), "");
                        String columnName = sectionInfo.getName();
                        String layerId = sectionInfo.getLayerId();
                        smallAdapter.fromPage = "sjxq";
                        smallAdapter.pageName = "BookDetail";
                        smallAdapter.position = 0;
                        smallAdapter.columnPos = 1;
                        smallAdapter.columnId = sectionKey;
                        smallAdapter.columnName = columnName;
                        smallAdapter.channel = "sjxq";
                        smallAdapter.layerId = layerId;
                        smallAdapter.bookId = bookId;
                        ArrayList adapterItems = smallAdapter.items;
                        adapterItems.clear();
                        adapterItems.addAll(sectionInfo.items);
                        smallAdapter.notifyDataSetChanged();
                    } else {
                        detailPanel.binding.detailSmall.setVisibility(View.GONE);
                    }
                }
                // An empty CommentsInfo is passed when the delivery has none, so the panel redraws
                // for a book without comments.
                if (null != bookDetailInfo.comments) {
                    detailPanel.showComments(bookDetailInfo.comments);
                } else {
                    detailPanel.showComments(new CommentsInfo());
                }
                // This runs after the member check that may have shown the button, so free books
                // and lengthType 2 books never end with download visible.
                if (book != null && (book.free == 1 || book.lengthType == 2)) {
                    viewBinding.downBook.setVisibility(View.GONE);
                }


                // The book's member value is copied into the order info. chargeFlag then sets the
                // button, and because this runs after the promotion check, its result is what
                // remains on the button.
                if (null != bookDetailInfo.bookOrderInfo) {
                    if (null != book) {
                        bookDetailInfo.bookOrderInfo.setMember(book.getMember());
                    }
                    setDownloadDisabled(bookDetailInfo.bookOrderInfo.getChargeFlag());
                }
                // Report downloads
                Book reportBook = book;
                // The exposure report is sent only where download could be offered: not free, not
                // lengthType 2, and not a member book for a member. enabled is false for
                // promotionType 2 or a true chargeFlag, and true otherwise. For example, promotion
                // 0 with chargeFlag true logs ("1", false).
                if ((reportBook == null || reportBook.free != 1) && (reportBook == null || reportBook.lengthType != 2)) {
                    boolean memberBook = false;
                    if (reportBook != null) {
                        MemberManager memberManager = MemberManager.getInstance();
                        int member = book.getMember();
                        memberBook = memberManager.isMember() && member == 1;
                    }
                    if (!memberBook) {
                        if (promotionType == 2) {
                            logDownloadAction("1", false);
                        } else if (null != bookDetailInfo.bookOrderInfo) {
                            if (bookDetailInfo.bookOrderInfo.getChargeFlag()) {
                                logDownloadAction("1", false);
                            } else {
                                logDownloadAction("1", true);
                            }
                        } else {
                            logDownloadAction("1", true);
                        }
                    }
                }
                DetailPanelView panelView = detailPanel;
                // The panel shimmer is stopped unconditionally at the end of each delivery, even
                // when the delivery had no book.
                panelView.binding.detailShimmer.stopShimmer();
                panelView.binding.detailShimmer.setVisibility(View.GONE);
                panelView.binding.relSaoGuang.setVisibility(View.GONE);
                panelView.setLoading(false);
            }
        });
        ((BookDetailViewModel) viewModel).bulkOrder.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                BulkOrderInfo bulkOrderInfo = (BulkOrderInfo) o;
                // Each bulk-order value starts BulkOrderLaunchRunnable for the current bookId on
                // the background pool.
                BulkOrderLaunchRunnable runnable = new BulkOrderLaunchRunnable(BookDetailActivity.this, bookId, bulkOrderInfo);
                ThreadPools.executeBackground(runnable);
            }
        });

        ((BookDetailViewModel) viewModel).chapterLoading.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                // unlockAndRead sets this to true just before starting LoadChaptersTask. Any
                // false value runs cleanupResources.
                boolean aBoolean = (Boolean) o;
                if (aBoolean) {
                    reloadData();
                } else {
                    cleanupResources();
                }
            }
        });


        ((BookDetailViewModel) viewModel).addingToShelf.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                boolean isAdded = (Boolean) o;
                // Every state change, including the one from initData, runs
                // BookDetailAddBookRunnable with the new value, on the main thread: it restyles
                // the button.
                ThreadPools.executeOnMain(new BookDetailAddBookRunnable(BookDetailActivity.this, isAdded));
            }
        });

        ((BookDetailViewModel) viewModel).refreshState.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                // Any value ends the loading state through cleanupResources.
                cleanupResources();
            }
        });

        ((BookDetailViewModel) viewModel).chapters.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                List chapters = (List) o;
                // The catalog opens only with a loaded book, a non-empty id and at least one
                // chapter. showChapters receives the list with true.
                if (book != null && !TextUtils.isEmpty(bookId) && !ListUtils.isEmpty(chapters)) {
                    // Built once per book id and reused. Its book fields are set only here, at
                    // creation.
                    if (chapterListPopup == null || !TextUtils.equals(chapterListPopup.bookId, bookId)) {
                        CatalogBottomDialog catalogDialog = new CatalogBottomDialog(BookDetailActivity.this);
                        catalogDialog.lastChapterId = 0L;
                        catalogDialog.hostContext = BookDetailActivity.this;
                        catalogDialog.sourceName = "";
                        catalogDialog.bookId = bookId;
                        catalogDialog.chapterCount = book.chapterCount;
                        catalogDialog.showLock = isSelfAuthor;
                        catalogDialog.adapterType = promotionType;
                        catalogDialog.lengthType = book.lengthType;
                        catalogDialog.setContentView(2131558647);
                        chapterListPopup = catalogDialog;
                        catalogDialog.setOnDismissListener(new ChapterListDismissListener(BookDetailActivity.this));
                    }
                    chapterListPopup.showChapters(chapters, true);
                }
            }
        });


        ((BookDetailViewModel) viewModel).subscribeResult.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                Boolean aBoolean = (Boolean) o;
                // The loading state ends first. On success a toast is shown and 10303 is posted as
                // [authorId, "1"], which updates this page's author row through onEvent and any
                // other page listening for it. setFollowSuccess gets the result either way.
                cleanupResources();
                if (aBoolean) {
                    ToastUtils.showToast(getResources().getString(2131952917));
                    List<String> list = new ArrayList<>();
                    list.add(authorId);
                    list.add("1");
                    RxBus.getDefault().post(new EventMessage(10303, list));
                }
                detailPanel.setFollowSuccess(aBoolean);
            }
        });


        ((BookDetailViewModel) viewModel).pendingAction.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                // Any value ends the loading state.
                cleanupResources();
            }
        });

        ((BookDetailViewModel) viewModel).hideCommentState.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                boolean aBoolean = (Boolean) o;
                // The user id comes from the view model's message rather than the event, and that
                // user's comments are hidden and redrawn. The comment menu dialog is dismissed on
                // success and on failure.
                if (aBoolean) {
                    ToastUtil.showToast(BookDetailActivity.this,getResources().getString(2131953215));
                    String uid = ((BookDetailViewModel) viewModel).message.getValue();
                    BookDetailInfo bookDetailInfo = ((BookDetailViewModel) viewModel).bookDetail.getValue();
                    if(null!=bookDetailInfo){
                        if (null != bookDetailInfo.comments&&null!=bookDetailInfo.comments.getRecords()) {
                            for (int i = 0; i < bookDetailInfo.comments.getRecords().size(); i++) {
                                if(null!=bookDetailInfo.comments.getRecords().get(i)){
                                    if(TextUtils.equals(bookDetailInfo.comments.getRecords().get(i).getUserId(),uid)){
                                        bookDetailInfo.comments.getRecords().get(i).setHide(true);
                                    }
                                }
                            }
                            detailPanel.showComments(bookDetailInfo.comments);
                        }
                    }
                } else {
                    ToastUtil.showToast(BookDetailActivity.this,getResources().getString(2131952895));
                }
                BaseDialog menuDialog = loadingDialog;
                if (menuDialog != null) {
                    menuDialog.dismiss();
                }
            }
        });

        ((BookDetailViewModel) viewModel).showCommentState.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                boolean aBoolean = (Boolean) o;
                // Mirror of hideCommentState: that user's comments are shown again, and the menu
                // dialog is dismissed either way.
                if (aBoolean) {
                    ToastUtil.showToast(BookDetailActivity.this,getResources().getString(2131953215));
                    String uid = ((BookDetailViewModel) viewModel).message.getValue();
                    BookDetailInfo bookDetailInfo = ((BookDetailViewModel) viewModel).bookDetail.getValue();
                    if(null!=bookDetailInfo){
                        if (null != bookDetailInfo.comments&&null!=bookDetailInfo.comments.getRecords()) {
                            for (int i = 0; i < bookDetailInfo.comments.getRecords().size(); i++) {
                                if(null!=bookDetailInfo.comments.getRecords().get(i)){
                                    if(TextUtils.equals(bookDetailInfo.comments.getRecords().get(i).getUserId(),uid)){
                                        bookDetailInfo.comments.getRecords().get(i).setHide(false);
                                    }
                                }
                            }
                            detailPanel.showComments(bookDetailInfo.comments);
                        }
                    }
                } else {
                    ToastUtil.showToast(BookDetailActivity.this,getResources().getString(2131952895));
                }
                BaseDialog menuDialog = loadingDialog;
                if (menuDialog != null) {
                    menuDialog.dismiss();
                }
            }
        });
        ((BookDetailViewModel) viewModel).actionSucceeded.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                boolean aBoolean = (Boolean) o;
                // Unblock succeeded: that user's comments are unblocked and shown. If the user is
                // the author, the author row is redrawn unblocked, following the same steps as
                // event 10093.
                if (aBoolean) {
                    ToastUtils.showToast(getResources().getString(2131953107));
                    String uid = ((BookDetailViewModel) viewModel).message.getValue();
                    BookDetailInfo bookDetailInfo = ((BookDetailViewModel) viewModel).bookDetail.getValue();
                    if(null!=bookDetailInfo){
                        if (null != bookDetailInfo.comments&&null!=bookDetailInfo.comments.getRecords()) {
                            for (int i = 0; i < bookDetailInfo.comments.getRecords().size(); i++) {
                                if(null!=bookDetailInfo.comments.getRecords().get(i)){
                                    if(TextUtils.equals(bookDetailInfo.comments.getRecords().get(i).getUserId(),uid)){
                                        bookDetailInfo.comments.getRecords().get(i).setPullBlack(false);
                                        bookDetailInfo.comments.getRecords().get(i).setHide(false);
                                    }
                                }
                            }
                            detailPanel.showComments(bookDetailInfo.comments);
                        }
                    }
                    if(null != bookDetailInfo){
                        AuthorInfo authorInfo = bookDetailInfo.author;
                        if(null!=authorInfo){
                            if(uid.equals(authorInfo.getId())){
                                authorId = authorInfo.getId();
                                authorInfo.setPullBlack(false);
                                bookDetailInfo.author.setPullBlack(false);
                                String pseudonym = authorInfo.getPseudonym();
                                if(TextUtils.isEmpty(authorInfo.getPseudonym())){
                                    pseudonym = authorInfo.getNickname();
                                }
                                detailPanel.showAuthorInfo(authorInfo.getFollow(),authorInfo.isPullBlack(),authorInfo.getFollowers(),authorInfo.getId(),authorInfo.getAvatar(),
                                        authorInfo.getBookCount(),pseudonym);
                                if(book!=null){
                                    book.authorAvatar = authorInfo.getAvatar();
                                }
                            }
                        }
                    }
                } else {
                    ToastUtils.showToast(getResources().getString(2131952895));
                }
                BaseDialog menuDialog = loadingDialog;
                if (menuDialog != null) {
                    menuDialog.dismiss();
                }
            }
        });
    }
    //endregion

    @Override
    public final void onBookSelected(int newIndex, String newBookId) {
        // Called when the banner switches book. bookId and selectIndex change before initData, so
        // the reload fetches the new id and the top view shows loading. Until the new details
        // arrive, book still holds the previous book.
        bookId = newBookId;
        selectIndex = newIndex;
        if (AppLogger.debug) {
            AppLogger.log("selectIndex=" + selectIndex);
            AppLogger.log("mBookId=" + newBookId);
        }
        initData();
        // After the first resume, the global ad params are saved again, so reports for the new
        // book use the params current at the switch.
        if (isFlagSet) {
            extraParams = ReportParams.adEventParams;
        }
        HashMap params = MapBuilder.of("bid", newBookId);
        BigDataReporter.getInstance().logEvent("sjxqhd",params);
    }

    @Override
    public final void onViewportChanged(int windowInset, int stableInset) {
        // Pads the root bottom by the stable inset so content clears the bottom system bar. The
        // null check covers calls made before the binding exists.
        ViewDataBinding viewBinding = binding;
        if (viewBinding != null) {
            ((ActivityBookDetailBinding) viewBinding).rootLayout.setPadding(0, 0, 0, stableInset);
        }
    }

    /**
     * Returns true when no book is loaded, when the grade is not PLUS18, or when the 18+ dialog
     * was already confirmed. For example, a PLUS18 book returns false until the first confirm and
     * true after it.
     */
    public final boolean canSkipGradeConfirm() {
        if (book == null) return true;
        if (!TextUtils.equals(book.grade, "PLUS18")) {
            return true;
        } else {
            return grade18Confirmed;
        }
    }

    /**
     * With no book the action is dropped. A non-PLUS18 book runs it at once. Otherwise a new
     * dialog is shown on every call, and the action runs only on confirm.
     */
    public final void runAfterGradeCheck(Runnable action) {
        Book gradeBook = this.book;
        if (gradeBook == null) return;
        if (!TextUtils.equals(gradeBook.grade, "PLUS18")) {
            action.run();
            return;
        }

        ConfirmDialog dialog = new ConfirmDialog(this);
        dialog.pageName = "GradeDialog";
        dialog.listener = new ConfirmDialog.ConfirmListener() {
            @Override
            public void cancel() {
                // Cancel stores false under "sp.grade.promission", does not run the action and
                // leaves grade18Confirmed unset, so the next tap asks again.
                UserPrefs.setBoolean("sp.grade.promission", false);
            }

            @Override
            public void onConfirm() {
                // The flag is set before the action runs, so any grade check made inside the
                // action passes. The report reads book when the user confirms, not when the dialog
                // was built.
                grade18Confirmed = true;
                if (action != null) action.run();
                BigDataReporter.getInstance().logClickEvent("sjxq", "plqr", bookId, null);
                HashMap<String, Object> params = new HashMap<>();
                params.put("lengthType", book.getLengthType());
                params.put("bid", bookId);
                SensorLog.getInstance().logEvent("xqplqr", params);
            }
        };
        String title = getString(2131953316);
        String content = getString(2131952960);
        String confirm = getString(2131952959);
        String cancel = getString(2131952961);
        TextStyler.setText(dialog.titleView, title);
        TextStyler.setText(dialog.messageView, content);
        TextStyler.setText(dialog.confirmButton, confirm);
        TextStyler.setText(dialog.cancelButton, cancel);
        dialog.show();
    }

    /**
     * Needs a non-null book, which both callers ensure: onClick returns early and
     * runAfterGradeCheck drops the action. The book is stored in the database on first use, with
     * readerFrom set to the ad params JSON, or empty when there are none.
     */
    public final void unlockAndRead() {
        JSONObject extra = ReportParams.adEventParams;
        String readFrom = extra != null ? extra.toString() : "";
        // save to db
        if (DBUtils.getBookInstance().findBookInfo(bookId) == null) {
            Book dbBook = this.book;
            dbBook.readerFrom = readFrom;
            DBUtils.getBookInstance().insertBook(dbBook);
        }

        // Books sold as a whole unit post their order info under "book_unlock" and open the unlock
        // page, throttled. Missing order info or book makes the tap do nothing.
        if (TextUtils.equals(book.unit, "BOOK")) {
            BookDetailViewModel detailViewModel = (BookDetailViewModel) viewModel;
            LiveData detailData = detailViewModel.bookDetail;
            if (detailData != null) {
                BookDetailInfo value = (BookDetailInfo) detailData.getValue();
                if (value != null) {
                    BookOrderInfo bookOrderInfo = value.bookOrderInfo;
                    if (bookOrderInfo != null && value.book != null) {
                        RxBus.getDefault().post(bookOrderInfo, "book_unlock");
                        Book orderBook = value.book;
                        if (!ClickThrottle.isFastClick()) {
                            WhiteUnlockChapterActivity.launch(this, false, orderBook.bookId, 2, false, orderBook.cover, orderBook.lengthType);
                        }
                    }
                }
            }
        } else {
            // Chapters unlock
            BookDetailViewModel detailViewModel = (BookDetailViewModel) viewModel;
            LiveData detailData = detailViewModel.bookDetail;
            if (detailData != null) {
                BookDetailInfo value = (BookDetailInfo) detailData.getValue();
                if (value != null) {
                    Book detailBook = value.book;
                    if (detailBook != null && !TextUtils.isEmpty(detailBook.bookId)) {
                        // chapterLoading is set to true before the task starts, so the observer
                        // runs reloadData first. The chapters observer opens the catalog once
                        // LoadChaptersTask publishes the list. Detail info without a book id shows
                        // a toast instead.
                        detailViewModel.chapterLoading.setValue(Boolean.TRUE);
                        ThreadPools.executeTask(new LoadChaptersTask(detailViewModel, value));
                        return;
                    }
                }
                ToastUtils.showToastRes(2131953072);
            }
        }
    }

    /**
     * "member" is included only once details have loaded, while "isMember" always is. The same map
     * goes to both reporters.
     */
    public final void logReadEvent() {
        HashMap<String, Object> bagData = new HashMap<>();
        bagData.put("bid", bookId);
        if (book != null) {
            bagData.put("member", book.getMember());
        }
        bagData.put("isMember", MemberManager.getInstance().isMember());
        BigDataReporter.getInstance().logClickEvent("sjxq", "xqyd", null, bagData);
        SensorLog.getInstance().logEvent("xqyd", bagData);
    }

}
