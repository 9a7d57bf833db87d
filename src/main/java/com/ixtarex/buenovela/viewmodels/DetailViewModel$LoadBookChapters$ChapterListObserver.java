/*
 * Handles the chapter-list response that LoadBookChapters requests when no chapters are stored for
 * the book. A non-empty list is inserted into the chapter table, and then the download of the
 * first undownloaded chapter starts. An empty or failed response clears the loading flag and shows
 * a toast instead.
 */
package com.ixtarex.buenovela.viewmodels;

import com.ixtarex.buenovela.R;
import com.ixtarex.buenovela.db.DBUtils;
import com.ixtarex.buenovela.model.ChapterListInfo;
import com.ixtarex.buenovela.net.BaseObserver;
import com.ixtarex.buenovela.utils.ErrorUtils;
import app.util4.ListUtils;
import com.ixtarex.buenovela.view.toast.ToastAlone;

import io.reactivex.disposables.Disposable;

public class DetailViewModel$LoadBookChapters$ChapterListObserver extends BaseObserver<ChapterListInfo> {

    public final DetailViewModel$LoadBookChapters loader;

    public DetailViewModel$LoadBookChapters$ChapterListObserver(DetailViewModel$LoadBookChapters loadBookChapters) {
        this.loader = loadBookChapters;
    }

    @Override
    public void onFailure(int code, String msg) {
        loader.viewModel.loading.setValue(false);
        ErrorUtils.errorToast(code, msg, R.string.str_no_chapter_to_download);
    }

    @Override
    public void onSuccess(ChapterListInfo listInfo) {
        if (listInfo == null || ListUtils.isEmpty(listInfo.list)) {
            ToastAlone.showShort(R.string.str_no_chapter_to_download);
            loader.viewModel.loading.setValue(false);
            return;
        }
        // The insert must come before downloadNextChapter, because that step searches the stored
        // chapters for the first one not yet downloaded.
        DBUtils.getChapterInstance().insertChapters(listInfo.list);
        loader.viewModel.downloadNextChapter(loader.bookDetail.book.bookId);
    }

    @Override
    public void onSubscribe(Disposable d) {
        super.onSubscribe(d);
        loader.viewModel.rxManager.add(d);
    }
}
