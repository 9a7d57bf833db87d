/*
 * Makes sure a book's chapter list is stored locally before queuing a ChapterDownloadTask for the
 * file's chapter. When no chapters are stored it first fetches the list from the server and
 * inserts it. Otherwise the download is queued at once. Errors in the network path clear loadState
 * and show a chapters error toast.
 */
package app.viewmodel;

import android.text.TextUtils;

import app.network.BookApi;
import network.ApiObserver;
import app.network.ThreadPools;
import app.util4.AppLogger;
import app.util4.ErrorToast;
import app.util4.ListUtils;
import com.ixtarex.buenovela.R;
import com.ixtarex.buenovela.db.DBUtils;
import com.ixtarex.buenovela.db.entity.Chapter;
import com.ixtarex.buenovela.model.ChapterListInfo;

import java.util.List;

import reader.xo.model.XoFile;
import toast.ToastUtils;
import io.reactivex.disposables.Disposable;

public final class ChapterSyncTask implements Runnable{
    public final ReaderViewModel2 viewModel;
    public final XoFile xoFile;

    public ChapterSyncTask(ReaderViewModel2 viewModel, XoFile xoFile) {
        this.viewModel = viewModel;
        this.xoFile = xoFile;
    }

    @Override
    public void run() {
        List<Chapter> chapters = DBUtils.getChapterInstance().findAllByBookId(xoFile.bookId);
        try {
            // A non-numeric chapterId throws NumberFormatException. The outer catch only logs it,
            // so nothing is fetched or downloaded.
            long kid = Long.parseLong(xoFile.chapterId);
            if (ListUtils.isEmpty(chapters)) {
                // With no stored chapters, the server is asked for chapter info for this book and
                // the parsed chapter id.
                BookApi.getInstance().updateBookChapterInfo(0, kid, new ApiObserver<ChapterListInfo>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        viewModel.disposables.add(d);
                    }

                    @Override
                    public void onError(int code, String message) {
                        // Failure sets loadState to false and shows the chapters error string.
                        viewModel.loadState.setValue(false);
                        ErrorToast.showRes(code, R.string.chapters_error, message);
                    }

                    @Override
                    public void onSuccess(ChapterListInfo chapterListInfo) {
                        // A null or empty reply is handled like a failure.
                        if (chapterListInfo == null || ListUtils.isEmpty(chapterListInfo.list)) {
                            ToastUtils.showResToast(R.string.chapters_error);
                            viewModel.loadState.setValue(false);
                            return;
                        }

                        // The chapters are inserted before the download task is queued.
                        DBUtils.getChapterInstance().insertChapters(chapterListInfo.list);

                        try {
                            String bookId = xoFile.bookId;
                            // An empty bookId skips the download.
                            if (!TextUtils.isEmpty(bookId)) {
                                ThreadPools.executeBackground(new ChapterDownloadTask(viewModel, bookId, kid));
                            }
                        } catch (Exception e) {
                            AppLogger.logError(e.getMessage());
                        }
                    }
                }, xoFile.bookId);
            } else {
                String bookId = xoFile.bookId;
                if (!TextUtils.isEmpty(bookId)) {
                    ThreadPools.executeBackground(new ChapterDownloadTask(viewModel, bookId, kid));
                }
            }
        }catch (Exception e) {
            // Failures only appear in the debug log.
            AppLogger.logDebug(e.getMessage());
        }

    }
}
