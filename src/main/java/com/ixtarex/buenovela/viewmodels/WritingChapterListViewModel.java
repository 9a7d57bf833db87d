/*
 * Backs a chapter list screen for a book being written. loadChapters fetches one page of chapter
 * data and pushes the book, a follow-up task, a word-count message and the chapter page into
 * separate LiveData fields. setPrivate, setPackage and submitFinal each send a single-chapter
 * update and report the outcome through the inherited finish LiveData. Paging state lives in
 * isRefresh and pageIndex, which updatePageIndex adjusts before each chapter request. Every
 * request's Disposable is added to rxManager.
 */
package com.ixtarex.buenovela.viewmodels;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.ixtarex.buenovela.R;
import com.ixtarex.buenovela.base.BaseViewModel;
import com.ixtarex.buenovela.db.entity.Book;
import com.ixtarex.buenovela.model.WritingChapterModel;
import com.ixtarex.buenovela.model.writer.FollowUpTaskListInfo;
import com.ixtarex.buenovela.net.BaseObserver;
import com.ixtarex.buenovela.net.RequestApiLib;
import com.ixtarex.buenovela.utils.ErrorUtils;
import app.util4.ListUtils;
import com.ixtarex.buenovela.view.toast.ToastAlone;

import io.reactivex.disposables.Disposable;

/**
 * 章节列表 VM
 */
public class WritingChapterListViewModel extends BaseViewModel {

    public MutableLiveData<WritingChapterModel> chapterListLiveData = new MutableLiveData<>();
    public MutableLiveData<Book> bookLiveData = new MutableLiveData<>();
    public MutableLiveData<FollowUpTaskListInfo> keyBookTaskLiveData = new MutableLiveData<>();
    public MutableLiveData<String> wordCountMsgLiveData = new MutableLiveData<>();


    public boolean isRefresh;
    public int pageIndex;

    /**
     * A refresh resets to page 1; otherwise the page advances by one, e.g. from 2 to 3. Callers
     * must read pageIndex only after this runs.
     */
    private void updatePageIndex(boolean isRefresh) {
        this.isRefresh = isRefresh;
        if (isRefresh) {
            this.pageIndex = 1;
            return;
        }

        this.pageIndex++;
    }

    public WritingChapterListViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Loads one page of the book's chapters; a refresh starts again from page 1.
     *
     * @param isRefresh
     * @param bookId
     * @param sort
     */
    public void loadChapters(boolean isRefresh, String bookId, int sort) {
        updatePageIndex(isRefresh);
        // Captured so onError can tell whether pageIndex still belongs to this request, since a
        // later loadChapters call may have moved it in the meantime.
        final int requestedPage = pageIndex;

        RequestApiLib.getInstance().fetchWritingChapters(bookId, sort, pageIndex, new BaseObserver<WritingChapterModel>() {
            @Override
            public void onSuccess(WritingChapterModel entity) {
                setErrorLiveData(false);
                if (null != entity && (null != entity.getBook())) {
                    bookLiveData.setValue(entity.getBook());
                }
                if (null != entity && (null != entity.getKeyBookTask())) {
                    keyBookTaskLiveData.setValue(entity.getKeyBookTask());
                }
                // Only a non-empty message replaces the current value, so an earlier message stays
                // when the response omits it.
                if (null != entity && !TextUtils.isEmpty(entity.getIdealWordCountMsg())) {
                    wordCountMsgLiveData.setValue(entity.getIdealWordCountMsg());
                }
                // A page with records is published as the whole model, not just the list, so
                // observers get the chapters together with the rest of the response.
                if (null != entity && (null != entity.getChapters())
                        && !ListUtils.isEmpty(entity.getChapters().getRecords())) {
                    chapterListLiveData.setValue(entity);
                    setRefreshLiveData(true);
                } else {
                    // This compares the live pageIndex, not requestedPage. An empty first page
                    // shows the error state and a failed refresh. An empty later page only clears
                    // the error, and pageIndex keeps its advanced value.
                    if (1 == pageIndex) {
                        setErrorLiveData(true);
                        setRefreshLiveData(false);
                    } else {
                        setErrorLiveData(false);
                    }
                }
            }

            @Override
            public void onError(int code, String msg) {
                setRefreshLiveData(false);
                // On a failed later page the increment from updatePageIndex is undone, e.g. page 3
                // fails and goes back to 2, so the next load-more asks for page 3 again. This is
                // skipped when another call has already changed pageIndex.
                if (1 == pageIndex) {
                    setErrorLiveData(true);
                } else if (pageIndex == requestedPage) {
                    pageIndex--;
                }
            }

            // Adding the Disposable to rxManager tracks this request with the view model's other
            // subscriptions.
            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                rxManager.add(d);
            }
        });
    }

    /**
     * Sends the given status for one chapter. Success or failure is reported only through the
     * finish LiveData, and on failure an error toast falls back to str_fail.
     */
    public void setPrivate(String bookId, String chapterId, int status) {
        RequestApiLib.getInstance().updateChapterState(bookId, chapterId, status, new BaseObserver() {
            @Override
            public void onSuccess(Object entity) {
                setFinishLiveData(true);
            }

            @Override
            public void onError(int code, String msg) {
                setFinishLiveData(false);
                ErrorUtils.errorToast(code, msg, R.string.str_fail);
            }

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                rxManager.add(d);
            }
        });
    }

    /**
     * Sends the chapter content through fetchChapterDraft. Unlike the other update calls, it also
     * shows a success toast.
     */
    public void setPackage(String bookId, String chapterId, String content) {
        RequestApiLib.getInstance().fetchChapterDraft(bookId, chapterId, content, new BaseObserver() {
            @Override
            public void onSuccess(Object entity) {
                setFinishLiveData(true);
                ToastAlone.showShort(R.string.str_writing_action_success);
            }

            @Override
            public void onError(int code, String msg) {
                setFinishLiveData(false);
                ErrorUtils.errorToast(code, msg, R.string.str_fail);
            }

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                rxManager.add(d);
            }
        });
    }

    /**
     * Submits the content through updateChapterStatus. Results flow through the finish LiveData
     * and error toast, as in setPrivate.
     */
    public void submitFinal(String bookId, String chapterId, String content) {
        RequestApiLib.getInstance().updateChapterStatus(bookId, chapterId, content, new BaseObserver() {
            @Override
            public void onSuccess(Object entity) {
                setFinishLiveData(true);
            }

            @Override
            public void onError(int code, String msg) {
                setFinishLiveData(false);
                ErrorUtils.errorToast(code, msg, R.string.str_fail);
            }

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                rxManager.add(d);
            }
        });
    }
}
