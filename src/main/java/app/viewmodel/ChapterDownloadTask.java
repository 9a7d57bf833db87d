/*
 * Finds where bulk chapter caching should start after the reader's current chapter, asks the
 * server for that price and routes the reply into ReaderViewModel2. run scans the book's local
 * chapters and then calls fetchChapterPrice. The callback registers its Disposable with the view
 * model, clears loadState, and then either shows a warning toast or posts the BulkOrderInfo to
 * buyInfo. The unit from any non-null reply is saved to the book.
 */
package app.viewmodel;

import com.ixtarex.buenovela.R;
import com.ixtarex.buenovela.db.DBUtils;
import com.ixtarex.buenovela.db.entity.Chapter;
import com.ixtarex.buenovela.db.manager.BookManager;
import com.ixtarex.buenovela.model.BookOrderInfo;
import com.ixtarex.buenovela.model.BulkOrderInfo;
import com.ixtarex.buenovela.model.PremiumTextModel;

import java.util.List;

import app.network.ApiCallback;
import app.network.BookApi;
import app.util4.ErrorToast;
import app.util4.ListUtils;
import da.MemberManager;
import toast.ToastUtils;
import io.reactivex.disposables.Disposable;

public final class ChapterDownloadTask implements Runnable {
    public final ReaderViewModel2 viewModel;
    public final String bookId;
    /**
     * The reader's current chapter; the scan only picks chapters listed after it.
     */
    public final long chapterId;

    public ChapterDownloadTask(ReaderViewModel2 viewModel, String bookId, long chapterId) {
        this.viewModel = viewModel;
        this.bookId = bookId;
        this.chapterId = chapterId;
    }

    @Override
    public void run() {
        final ReaderViewModel2 vm = this.viewModel;
        List<Chapter> chapters = DBUtils.getChapterInstance().findAllByBookId(this.bookId);
        if (!ListUtils.isEmpty(chapters)) {
            // Once the current chapter has been passed, the first later chapter whose isDownload
            // is "1" becomes the start. For example, ids 10, 11 and 12 with isDownload "0", "0"
            // and "1" and a chapterId of 10 pick 12, with cidNumb set to 12's index. If nothing
            // matches, the id stays 0 and cidNumb stays "".
            long nextNoDownloadId = 0L;
            String nextCidNumb = "";
            boolean hasCurrentChapter = false;
            int size = chapters.size();
            for (int index = 0; index < size; index++) {
                Chapter chapter = chapters.get(index);
                if (hasCurrentChapter && "1".equals(chapter.isDownload)) {
                    nextNoDownloadId = chapter.id;
                    nextCidNumb = chapter.index + "";
                    break;
                } else if (this.chapterId == chapter.id) {
                    hasCurrentChapter = true;
                }
            }
            // Copied into final locals so the anonymous callback can capture them.
            final long noDownloadId = nextNoDownloadId;
            final String cidNumb = nextCidNumb;
            BookApi.getInstance().fetchChapterPrice(this.bookId, nextNoDownloadId, new ApiCallback() {
                @Override
                public void onSubscribe(Disposable d) {
                    vm.disposables.add(d);
                }

                @Override
                public void onError(int code, String message) {
                    vm.loadState.setValue(false);
                    ErrorToast.show(code, R.string.load_failed_tap_to_try_again, message);
                }

                @Override
                public void onSuccess(Object object) {
                    BulkOrderInfo info = (BulkOrderInfo) object;
                    vm.loadState.setValue(false);
                    // A null reply, or one with an empty list and no bookLoadOrderInfo, gives the
                    // "nothing to cache" warning. A true bookConsumeFlag gives add_books_success.
                    // Otherwise the member value and premium text are applied only when order info
                    // exists, and the start id and index are attached before posting to buyInfo.
                    if (info == null || !info.bookConsumeFlag) {
                        if (info == null || (ListUtils.isEmpty(info.list) && info.bookLoadOrderInfo == null)) {
                            ToastUtils.showWarning(R.string.no_chapter_need_to_cache);
                        } else {
                            PremiumTextModel text = info.premiumTextResponse;
                            BookOrderInfo bookOrderInfo = info.bookLoadOrderInfo;
                            if (bookOrderInfo != null) {
                                bookOrderInfo.setMember(info.getMember());
                                if (text != null) {
                                    MemberManager.getInstance().premiumModel = text;
                                }
                            }
                            info.nextNoDownLoadId = noDownloadId;
                            info.nextCidNumb = cidNumb;
                            vm.buyInfo.setValue(info);
                        }
                    } else {
                        ToastUtils.showWarning(R.string.add_books_success);
                    }
                    if (info != null) {
                        // The unit is saved for every non-null reply, including the consume-flag
                        // case.
                        BookManager.getInstance().updateBookUnit(bookId, info.unit);
                    }
                }
            });
        } else {
            // With no local chapters, no request is made; the toast is shown and loadState is
            // cleared directly.
            ToastUtils.showWarning(R.string.no_chapter_need_to_cache);
            vm.loadState.setValue(false);
        }
    }
}
