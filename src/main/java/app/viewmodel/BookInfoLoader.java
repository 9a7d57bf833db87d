/*
 * Loads a book from the local database and, if it exists, requests reader recommendation info for
 * one chapter, then applies the reply to the reader view model. The request carries the bookId,
 * the chapterId, the stored chapter content version and a needChapterEndLink flag. On success it
 * first stores member and user-type data. Then, unless the reader activity is destroyed, it does
 * one of two things. For a "DELETE" status it deletes the book and closes the reader. Otherwise it
 * publishes the model and end link, queues background refreshes for the chapter list, chapter
 * versions and promotion, and saves note praise data.
 */
package app.viewmodel;

import android.text.TextUtils;

import network.ApiObserver;
import app.network.BookApi;
import app.network.NovelApiService;
import app.network.ThreadPools;
import app.analytics.EventLogger;
import app.util4.AppLogger;
import app.util4.CommonUtils2;
import app.util4.ErrorToast;
import app.util4.ListUtils;
import app.util4.TextFormatUtils;
import app.util4.UserPrefs;
import app.chapter.ApiClientFactory;
import app.passkey.PromotionUpdateTask;
import da.MemberManager;
import in.ApiClient;
import runnable.tasks.BookDeleteTask;
import runnable.tasks.ChapterVersionTask;
import toast.ToastUtils;

import app.tasks.MapBuilder;
import com.ixtarex.buenovela.AppContext;
import com.ixtarex.buenovela.R;
import com.ixtarex.buenovela.db.DBUtils;
import com.ixtarex.buenovela.db.entity.Book;
import com.ixtarex.buenovela.model.ChapterRefreshInfo;
import com.ixtarex.buenovela.model.PromotionInfo;
import com.ixtarex.buenovela.model.ReaderRecommendModel;

import java.util.HashMap;

import reporting.EventReporter;
import io.reactivex.disposables.Disposable;

public final class BookInfoLoader implements Runnable {
    public final ReaderViewModel2 viewModel;
    public final String bookId;
    public final String chapterId;

    public BookInfoLoader(ReaderViewModel2 viewModel, String bookId, String chapterId) {
        this.viewModel = viewModel;
        this.bookId = bookId;
        this.chapterId = chapterId;
    }

    @Override
    public void run() {
        Book book = DBUtils.getBookInstance().findBookInfo(bookId);
        // A book missing from the local database ends the task without any request.
        if (book == null) {
            return;
        }

        // This stays true until the "sp.reader.link" preference is set to true, and it is sent as
        // needChapterEndLink.
        boolean showEndLink = !UserPrefs.getBoolean("sp.reader.link", false);

        BookApi.getInstance();
        int chapterContentVersion = book.chapterContentVersion;
        ApiObserver<ReaderRecommendModel> observer = new ApiObserver<ReaderRecommendModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // The request's disposable goes into the view model's disposables.
                        viewModel.disposables.add(d);
                    }

                    @Override
                    public void onError(int code, String message) {
                        // Errors clear the recommendation to null before the toast is shown.
                        viewModel.recommendLiveData.setValue(null);
                        ErrorToast.show(code, message, "");
                    }

                    @Override
                    public void onSuccess(ReaderRecommendModel model) {
                        // Member and user-type data are stored before the activity check, so they
                        // are saved even if the reader has already closed.
                        if (model != null) {
                            MemberManager.getInstance().updateShortMember2(model.shortMember
                                    , model.shortMemberStatus, "ReaderViewModel-getReaderRecommendInfo");
                            UserPrefs.setUserShort(model.shortUser);
                            if (AppLogger.debugEnabled)AppLogger.logDebugDetailed("[SHORT]: userType = " + model.shortUser);
                        }

                        // No LiveData or reader changes are made once the reader activity is
                        // destroyed.
                        if (!CommonUtils2.isActivityDestroyed(viewModel.readerActivity)) {
                            if (model == null) {
                                viewModel.recommendLiveData.setValue(null);
                            } else {
                                // When the server reports the book as deleted, it is removed on a
                                // background thread, the deletion is logged, a toast is shown and
                                // the reader closes. None of the refreshes below run in that case.
                                if (TextUtils.equals("DELETE", model.getStatus())) {
                                    ThreadPools.executeBackground(new BookDeleteTask(book, 1));

                                    EventLogger.logForceDeleteBook(bookId, "");
                                    ToastUtils.showLongToast(TextFormatUtils.getStringRes(R.string.delete_book_restrict));
                                    viewModel.readerActivity.finish();
                                } else {
                                    // The reply and its end link are tagged with the requested
                                    // chapter id before being published.
                                    model.setCid(chapterId);
                                    viewModel.recommendLiveData.setValue(model);

                                    if (model.getChapterEndLink() != null) {
                                        model.getChapterEndLink().setCid(chapterId);
                                        viewModel.linkInfo.setValue(model.getChapterEndLink());
                                    }

                                    //更新章节列表
                                    ThreadPools.executeBackground(new ChapterListRefresher(viewModel, bookId, model.getChapterListVersion()));

                                    //更新章节信息
                                    if (model.getChapterRefreshInfo() != null) {
                                        // The chapter version task is queued only when the refresh
                                        // info carries a non-empty chapter list.
                                        ChapterRefreshInfo chapterRefreshInfo = model.getChapterRefreshInfo();
                                        if (!ListUtils.isEmpty(chapterRefreshInfo.getChapterList())) {
                                            //非空
                                           ThreadPools.executeBackground(new ChapterVersionTask(bookId, chapterRefreshInfo));
                                        }
                                    }

                                    // Only a positive promotion type queues a promotion update. It
                                    // copies the end time, type and reduction ratio into a new
                                    // PromotionInfo.
                                    if (model.getPromotionType() > 0) {
                                        PromotionInfo promotionInfo = new PromotionInfo();
                                        promotionInfo.setEndTime(model.getPromotionEndTime());
                                        promotionInfo.setPromotionType(model.getPromotionType());
                                        promotionInfo.setReductionRatio(model.getReductionRatio());
                                        ThreadPools.executeBackground(new PromotionUpdateTask(
                                                1, bookId, promotionInfo
                                        ));
                                    }

                                    viewModel.schemeBook = model.getWebSchemeBook();

                                    // The praise count and the praised flag are written to this
                                    // chapter's row in the database.
                                    DBUtils.getChapterInstance().updateNoteNoteInfo(bookId, chapterId
                                            , model.getNotePraiseCount(), model.isPraise());
                                }
                            }
                        }
                    }
                };
        HashMap map = MapBuilder.of("bookId", bookId);
        EventReporter.putStringAndInt(chapterContentVersion, "chapterId", chapterId, "chapterContentVersion", map);
        map.put("needChapterEndLink", showEndLink);
        AppContext appContext = AppContext.getInstance();
        ApiClient client = ApiClientFactory.getClient();
        // The service call is created from the client's Retrofit instance, passed through
        // client.schedule, and subscribed with the observer above.
        client.schedule(client.retrofit.create(NovelApiService.class).getReaderRecommendInfo(map)).subscribe(observer);
    }
}
