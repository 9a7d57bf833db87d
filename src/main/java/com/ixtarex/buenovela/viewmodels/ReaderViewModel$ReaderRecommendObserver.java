/*
 * Applies the reader recommendation reply that ReaderViewModel$ReaderRecommendTask requested for
 * one book and chapter. Short-member data from a non-null reply is saved first, so it is kept even
 * when the reader activity is already destroyed. After that, a reply with status DELETE removes
 * the book and closes the reader. Any other reply is tagged with the chapter id and then fans out
 * into live data, chapter-list and chapter-content version checks, promotion storage, the
 * webSchemeBook field and the chapter's note praise info.
 */
package com.ixtarex.buenovela.viewmodels;

import android.text.TextUtils;

import com.ixtarex.buenovela.R;
import com.ixtarex.buenovela.db.DBUtils;
import com.ixtarex.buenovela.db.entity.Book;
import com.ixtarex.buenovela.log.NRTrackLog;
import com.ixtarex.buenovela.manager.MemberManager;
import com.ixtarex.buenovela.model.PromotionInfo;
import com.ixtarex.buenovela.model.ReaderRecommendModel;
import com.ixtarex.buenovela.net.BaseObserver;
import com.ixtarex.buenovela.net.BnSchedulers;
import com.ixtarex.buenovela.utils.CheckUtils;
import com.ixtarex.buenovela.utils.ErrorUtils;
import com.ixtarex.buenovela.utils.LogUtils;
import com.ixtarex.buenovela.utils.SpData;
import com.ixtarex.buenovela.utils.StringUtil;
import com.ixtarex.buenovela.view.toast.ToastAlone;

import io.reactivex.disposables.Disposable;

public class ReaderViewModel$ReaderRecommendObserver extends BaseObserver<ReaderRecommendModel> {
    public final ReaderViewModel$ReaderRecommendTask task;
    public final Book book;

    public ReaderViewModel$ReaderRecommendObserver(ReaderViewModel$ReaderRecommendTask task, Book book) {
        this.task = task;
        this.book = book;
    }

    @Override
    public void onError(int code, String message) {
        task.viewModel.readerRecommendLiveData.setValue(null);
        ErrorUtils.errorToast(code, message, "");
    }

    @Override
    public void onSubscribe(Disposable d) {
        super.onSubscribe(d);
        task.viewModel.rxManager.add(d);
    }

    @Override
    public void onSuccess(ReaderRecommendModel readerRecommendModel) {
        if (readerRecommendModel != null) {
            MemberManager.getInstance().setShortMember(readerRecommendModel.shortMember, readerRecommendModel.shortMemberStatus, "ReaderViewModel-getReaderRecommendInfo");
            SpData.setShortUser(readerRecommendModel.shortUser);
            if (LogUtils.isDebuggable()) {
                LogUtils.med("[SHORT]: userType = " + readerRecommendModel.shortUser);
            }
        }

        // Everything below touches the screen or its live data, so processing stops here once the
        // activity is destroyed. After this check, a null reply clears readerRecommendLiveData.
        if (CheckUtils.activityIsDestroy(ReaderViewModel.getReaderActivity(task.viewModel))) {
            return;
        }

        if (readerRecommendModel == null) {
            task.viewModel.readerRecommendLiveData.setValue(null);
            return;
        }

        if (TextUtils.equals("DELETE", readerRecommendModel.getStatus())) {
            // The database delete runs as a background job, while the tracking log, toast and
            // finish happen right away. The activity can therefore close before the row is
            // removed.
            BnSchedulers.child(() -> deleteBook(book));
            NRTrackLog.forceDeleteBook(task.bookId, "ydq", "DELETE");
            ToastAlone.showShort(StringUtil.getStrWithResId(R.string.str_book_removed));
            ReaderViewModel.getReaderActivity(task.viewModel).finish();
            return;
        }

        // The model is tagged with the task's chapter id before it is posted. The chapter-end link
        // gets the same id before its own post.
        readerRecommendModel.setCid(task.chapterId);
        task.viewModel.readerRecommendLiveData.setValue(readerRecommendModel);

        if (readerRecommendModel.getChapterEndLink() != null) {
            readerRecommendModel.getChapterEndLink().setCid(task.chapterId);
            task.viewModel.chapterEndLinkLiveData.setValue(readerRecommendModel.getChapterEndLink());
        }
        // This compares the version with the stored book's chapterListVersion on a background
        // thread. The full list is refetched only when the stored value is lower.
        ReaderViewModel.checkChapterListFrom(task.viewModel, task.bookId, readerRecommendModel.getChapterListVersion());
        if (readerRecommendModel.getChapterRefreshInfo() != null) {
            // dealChapterContentList applies the refresh only when its chapter list is non-empty
            // and its chapterContentVersion is newer than the book's stored value.
            ReaderViewModel.saveChapterContent(task.viewModel, task.bookId, readerRecommendModel.getChapterRefreshInfo());
        }

        // Only a promotion type above 0 is stored. Its end time, type and reduction ratio are
        // copied into a new PromotionInfo, which dealBookDB writes onto the book in the
        // background.
        if (readerRecommendModel.getPromotionType() > 0) {
            PromotionInfo promotionInfo = new PromotionInfo();
            promotionInfo.setEndTime(readerRecommendModel.getPromotionEndTime());
            promotionInfo.setPromotionType(readerRecommendModel.getPromotionType());
            promotionInfo.setReductionRatio(readerRecommendModel.getReductionRatio());
            ReaderViewModel.savePromotion(task.viewModel, task.bookId, promotionInfo);
        }

        // openNextChapter reads this field to choose what happens after the last stored chapter.
        task.viewModel.webSchemeBook = readerRecommendModel.getWebSchemeBook();
        DBUtils.getChapterInstance().updateNoteNoteInfo(task.bookId, task.chapterId, readerRecommendModel.getNotePraiseCount(), readerRecommendModel.isPraise());
    }

    public static void deleteBook(Book book) {
        DBUtils.getBookInstance().deleteBook(book);
    }
}
