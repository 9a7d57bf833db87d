/*
 * Handles a chapter-draft reply for ChapterDraftViewModel. Its subscription joins the model's
 * disposables. Each non-null part of the reply (book, follow-up task, word-count message) is
 * published separately, and the chapter page alone decides the toast and hasMore flags.
 */
package app.viewmodel;

import android.text.TextUtils;

import app.network.ApiCallback;
import app.util4.ListUtils;
import com.ixtarex.buenovela.model.WritingChapterModel;
import io.reactivex.disposables.Disposable;

public final class WritingChapterObserver extends ApiCallback<WritingChapterModel> {
    public final ChapterDraftViewModel viewModel;

    public WritingChapterObserver(ChapterDraftViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        viewModel.disposables.add(disposable);
    }

    @Override
    public void onSuccess(WritingChapterModel data) {
        // The toast flag is cleared first. The book, task and message are still published when the
        // chapter list turns out to be empty.
        viewModel.setToast(false);
        if (data != null && data.getBook() != null) {
            viewModel.book.setValue(data.getBook());
        }
        if (data != null && data.getKeyBookTask() != null) {
            viewModel.followUpTasks.setValue(data.getKeyBookTask());
        }
        if (data != null && !TextUtils.isEmpty(data.getIdealWordCountMsg())) {
            viewModel.message.setValue(data.getIdealWordCountMsg());
        }
        if (data == null || data.getChapters() == null || ListUtils.isEmpty(data.getChapters().getRecords())) {
            // A first load (loadingCount 1) with no chapters shows the empty state and stops
            // paging. Later empty loads only clear the toast flag and leave hasMore as it was.
            if (viewModel.loadingCount == 1) {
                viewModel.setToast(true);
                viewModel.setHasMore(false);
            } else {
                viewModel.setToast(false);
            }
            return;
        }
        viewModel.writingChapter.setValue(data);
        viewModel.setHasMore(true);
    }

    @Override
    public void onError(int code, String msg) {
        // Every error stops paging, but only a first load shows the empty state, and no error
        // toast is shown.
        viewModel.setHasMore(false);
        if (viewModel.loadingCount == 1) {
            viewModel.setToast(true);
        }
    }
}
