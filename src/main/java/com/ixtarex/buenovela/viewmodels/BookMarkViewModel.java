/*
 * Reads a book's bookmarks from the local database and publishes them on the main thread through
 * bookMarks. deleteMark removes one bookmark in the background without touching bookMarks, so
 * callers must call getBookMark again to refresh the shown list.
 */
package com.ixtarex.buenovela.viewmodels;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.ixtarex.buenovela.base.BaseViewModel;
import com.ixtarex.buenovela.db.DBUtils;
import com.ixtarex.buenovela.db.entity.BookMark;
import com.ixtarex.buenovela.model.BookMarkInfo;
import com.ixtarex.buenovela.model.BookMarkItem;
import com.ixtarex.buenovela.net.BnSchedulers;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleObserver;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class BookMarkViewModel extends BaseViewModel {

    public MutableLiveData<List<BookMark>> bookMarks = new MutableLiveData<>();


    public BookMarkViewModel(@NonNull Application application) {
        super(application);
    }


    /**
     * get all book mark
     */
    public void getBookMark(String bookId) {

        // The query runs on Schedulers.io, because subscribeOn sets the subscribe thread wherever
        // it sits in the chain. The result arrives on the main thread, where setValue may be
        // called. In RxJava 2, a null list passed to onSuccess is reported to onError.
        Single.create(new SingleOnSubscribe<List<BookMark>>() {
            @Override
            public void subscribe(SingleEmitter<List<BookMark>> emitter) {
                List<BookMark> list = DBUtils.getBookMarkInstance().getMarksbyBookID(bookId);
                emitter.onSuccess(list);
            }
        }).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new SingleObserver<List<BookMark>>() {

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(@NonNull List<BookMark> bookMarkList) {
                        bookMarks.setValue(bookMarkList);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Query failures are only printed, and bookMarks keeps its previous value.
                        e.printStackTrace();
                    }
                });

    }


    /**
     * for local
     */
    public void deleteMark(BookMarkInfo rule, BookMarkItem item) {
        // The mark to delete is matched by book id and chapter id from the rule, plus start
        // position, mark time and content from the item.
        BnSchedulers.child(() -> DBUtils.getBookMarkInstance()
                .deleteMark(rule.getBookId(),rule.getChapterId(), item.getStartPos(), item.getMarkTime(), item.getContent()));
    }

}
