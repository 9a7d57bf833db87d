/*
 * Backs the book detail screen with LiveData values that the screen observes, and runs the network
 * and database work behind them. Book detail arrives through FetchBookDetail. The stored
 * bookDetail value is what openUnlockChapter, addBookToShelf and downloadAllChapters read, so each
 * of them stops, with or without a toast, until it is set. Downloading goes from
 * downloadAllChapters to LoadBookChapters, optionally ChapterListObserver, then
 * downloadNextChapter and DownloadFirstChapter, ending in bulkOrderInfo. Every request registers
 * its subscription with rxManager.
 */
package com.ixtarex.buenovela.viewmodels;

import android.app.Activity;
import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.ixtarex.buenovela.R;
import com.ixtarex.buenovela.config.Constants;
import com.ixtarex.buenovela.db.DBUtils;
import com.ixtarex.buenovela.db.entity.Book;
import com.ixtarex.buenovela.db.entity.Chapter;
import com.ixtarex.buenovela.log.AdjustLog;
import com.ixtarex.buenovela.log.GHUtils;
import com.ixtarex.buenovela.model.BookDetailInfo;
import com.ixtarex.buenovela.model.BulkOrderInfo;
import com.ixtarex.buenovela.model.HideUserCommentModel;
import com.ixtarex.buenovela.model.ShelfAdded;
import com.ixtarex.buenovela.net.BaseObserver;
import com.ixtarex.buenovela.net.BnSchedulers;
import com.ixtarex.buenovela.net.RequestApiLib;
import com.ixtarex.buenovela.utils.ErrorUtils;
import com.ixtarex.buenovela.utils.JumpPageUtils;
import com.ixtarex.buenovela.utils.LogUtils;
import app.callback3.RxBus;
import com.ixtarex.buenovela.view.toast.ToastAlone;

import io.reactivex.disposables.Disposable;

import java.util.List;

import org.json.JSONObject;

public class DetailViewModel extends BNViewModel {
    /**
     * Only downloadAllChapters sets this true here. DetailObserver, DownloadFirstChapter and the
     * download observers set it back to false.
     */
    public MutableLiveData<Boolean> loading = new MutableLiveData<>();
    /**
     * Set from the stored record by checkInShelf, and set true right away by addBookToShelf.
     */
    public MutableLiveData<Boolean> inShelf = new MutableLiveData<>();
    /**
     * Published by ChapterObserver only when the order lists chapters, with nextCidNumb set to the
     * first undownloaded chapter's index.
     */
    public MutableLiveData<BulkOrderInfo> bulkOrderInfo = new MutableLiveData<>();
    /**
     * Set by DetailObserver. Several actions below read it and stop when it or its book is null.
     */
    public MutableLiveData<BookDetailInfo> bookDetail = new MutableLiveData<>();


    public MutableLiveData<List<Chapter>> chapters = new MutableLiveData<>();
    public MutableLiveData<Boolean> commentHidden = new MutableLiveData<>();
    public MutableLiveData<Boolean> commentUnhidden = new MutableLiveData<>();
    /**
     * Shared by setCommentHidden, where it holds the comment id, and requestBookAction, where it
     * holds the book id. Each sets it before its result flag, so an observer of the flag can read
     * which item the result belongs to.
     */
    public MutableLiveData<String> lastCommentId = new MutableLiveData<>();
    public MutableLiveData<Boolean> bookLiked = new MutableLiveData<>();
    public MutableLiveData<Boolean> requestSucceeded = new MutableLiveData<>();


    public DetailViewModel(@NonNull Application application) {
        super(application);
    }

    public void openUnlockChapter(final Activity packActivity, final String currentCatalogId) {
        if (bookDetail == null) {
            return;
        }
        BookDetailInfo value = bookDetail.getValue();
        if (value == null || value.bookOrderInfo == null || value.book == null) {
            return;
        }
        // The order info goes out on the RxBus under the "book_unlock" tag before the unlock page
        // is launched.
        RxBus.getDefault().post(value.bookOrderInfo, "book_unlock");
        Book book = value.book;
        JumpPageUtils.launchUnlockChapter(packActivity,
                false,
                book.bookId,
                Constants.PAGE_FROM_BOOK,
                false,
                book.cover,
                book.lengthType
        );
    }

    public void addBookToShelf() {
        // Returns when the shelf flag is already true, which this method itself sets further down.
        if (inShelf != null && inShelf.getValue() != null && inShelf.getValue()) {
            return;
        }
        if (bookDetail == null) {
            return;
        }
        final BookDetailInfo detail = bookDetail.getValue();
        if (detail == null || detail.book == null) {
            ToastAlone.showFailure(R.string.str_add_book_fail);
            return;
        }
        // The flags written here, isAddBook 1 and bookMark "normal", are exactly what checkInShelf
        // tests, so a later check reports the book as shelved.
        BnSchedulers.child(new Runnable() {
            @Override
            public void run() {
                Book book = DBUtils.getBookInstance().findBookInfo(detail.book.bookId);
                // A new record is built from the detail's book. An existing record keeps its other
                // stored fields but gets the same shelf flags and the detail's chapter count.
                if (book == null) {
                    Book detailBook = detail.book;
                    JSONObject readerFrom = GHUtils.readerFrom;
                    if (readerFrom != null) {
                        detailBook.readerFrom = readerFrom.toString();
                    }
                    detailBook.isAddBook = 1;
                    detailBook.initStatus = 2;
                    detailBook.bookMark = "normal";
                    if (LogUtils.isDebuggable()){
                        LogUtils.w("CrossChapterLimit Detail-addBook-insertBook book.chapterCount : " + detailBook.chapterCount
                                + ", bookName : " + detailBook.bookName);
                    }
                    DBUtils.getBookInstance().insertBook(detailBook);
                    ToastAlone.showSuccess(R.string.str_add_book_success);
                } else {
                    JSONObject readerFrom = GHUtils.readerFrom;
                    if (readerFrom != null) {
                        book.readerFrom = readerFrom.toString();
                    }
                    book.isAddBook = 1;
                    book.initStatus = 2;
                    book.bookMark = "normal";
                    book.chapterCount = detail.book.chapterCount;
                    if (LogUtils.isDebuggable()){
                        LogUtils.w("CrossChapterLimit Detail-addBook-updateBook book.chapterCount : " + book.chapterCount
                                + ", bookName : " + book.bookName);
                    }
                    DBUtils.getBookInstance().updateBook(book);
                }
                AdjustLog.logAddShelf();
            }
        });
        // The flag is posted without waiting for the database task or the server call, and the
        // server call's callbacks ignore its outcome.
        inShelf.postValue(true);
        RequestApiLib.getInstance().addToShelf(detail.book.bookId, new BaseObserver<ShelfAdded>() {
            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                rxManager.add(d);
            }

            @Override
            public void onSuccess(ShelfAdded shelfAdded) {

            }

            @Override
            public void onFailure(int code, String msg) {

            }
        });
    }

    public void downloadAllChapters() {
        if (bookDetail == null) return;
        BookDetailInfo value = bookDetail.getValue();
        // A missing book or an empty bookId is treated as nothing to download.
        if (value == null
                || value.book == null
                || TextUtils.isEmpty(value.book.bookId)
        ) {
            ToastAlone.showShort(R.string.str_no_chapter_to_download);
            return;
        }
        // Loading is set only after the checks pass, so the early returns never leave it true.
        loading.setValue(true);
        BnSchedulers.child(new DetailViewModel$LoadBookChapters(this, value));
    }

    /**
     * Type 1 reports into commentHidden and any other value into commentUnhidden. Success sets
     * true, and both onFailure and onError set false.
     */
    public void setCommentHidden(int type, String bookId, final String commentId) {
        RequestApiLib.getInstance().fetchHideUserComment(type, bookId, commentId, new BaseObserver<HideUserCommentModel>() {
            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                rxManager.add(d);
            }

            @Override
            public void onSuccess(HideUserCommentModel responseModel) {
                if (type == 1) {
                    lastCommentId.setValue(commentId);
                    commentHidden.setValue(true);
                } else {
                    lastCommentId.setValue(commentId);
                    commentUnhidden.setValue(true);
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                if (type == 1) {
                    lastCommentId.setValue(commentId);
                    commentHidden.setValue(false);
                } else {
                    lastCommentId.setValue(commentId);
                    commentUnhidden.setValue(false);
                }
            }

            @Override
            public void onError(Throwable e) {
                // Runs the base handling first, then reports false as onFailure does.
                super.onError(e);
                if (type == 1) {
                    lastCommentId.setValue(commentId);
                    commentHidden.setValue(false);
                } else {
                    lastCommentId.setValue(commentId);
                    commentUnhidden.setValue(false);
                }
            }
        });
    }

    public void loadBookDetail(String bookId) {
        // A null or empty id is ignored.
        if (TextUtils.isEmpty(bookId)) return;
        BnSchedulers.child(new DetailViewModel$FetchBookDetail(this, bookId));
    }

    /**
     * On failure, bookLiked gets false and the error toast falls back to the generic fail text.
     */
    public void setBookLiked(String bookId, int type) {
        RequestApiLib.getInstance().fetchUserType(bookId, type, new BaseObserver<Object>() {
            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                rxManager.add(d);
            }

            @Override
            public void onSuccess(Object responseModel) {
                bookLiked.setValue(true);
            }

            @Override
            public void onFailure(int code, String msg) {
                bookLiked.setValue(false);
                ErrorUtils.errorToast(code, msg, R.string.str_fail);
            }
        });
    }

    public void sendBookAction(String bookId, int action) {
        // Only failures are surfaced, through an error toast. Success is ignored.
        RequestApiLib.getInstance().fetchChapterRefer(bookId, 0L, action, new BaseObserver<Object>() {
            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                rxManager.add(d);
            }

            @Override
            public void onSuccess(Object object) {

            }

            @Override
            public void onFailure(int code, String msg) {
                ErrorUtils.errorToast(code, msg, "");
            }
        });
    }

    /**
     * Same pattern as setCommentHidden, but it reports into requestSucceeded and stores the book
     * id in lastCommentId.
     */
    public void requestBookAction(final String bookId, int type) {
        RequestApiLib.getInstance().fetchUserInfoByType(bookId, type, new BaseObserver<Object>() {
            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                rxManager.add(d);
            }

            @Override
            public void onSuccess(Object responseModel) {
                lastCommentId.setValue(bookId);
                requestSucceeded.setValue(true);
            }

            @Override
            public void onFailure(int code, String msg) {
                lastCommentId.setValue(bookId);
                requestSucceeded.setValue(false);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                lastCommentId.setValue(bookId);
                requestSucceeded.setValue(false);
            }
        });
    }

    /**
     * Reads the stored record on the calling thread and uses setValue, so it must be called on the
     * main thread. The book counts as shelved only when isAddBook is 1 and bookMark is "normal". A
     * missing record counts as not shelved.
     */
    public void checkInShelf(String bookId) {
        Book book = DBUtils.getBookInstance().findBookInfo(bookId);
        if (book != null) {
            if (1 == book.isAddBook && "normal".equals(book.bookMark)) {
                inShelf.setValue(true);
            } else {
                inShelf.setValue(false);
            }
        } else {
            inShelf.setValue(false);
        }
    }

    /**
     * Called by LoadBookChapters and ChapterListObserver once chapters are stored. The lookup and
     * bulk-order request then run in DownloadFirstChapter through BnSchedulers.child.
     */
    public void downloadNextChapter(String bookId) {
        BnSchedulers.child(new DetailViewModel$DownloadFirstChapter(this, bookId));
    }
}
