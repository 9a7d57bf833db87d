/*
 * Loads every chapter of a book from the local database on an io thread and publishes the list on
 * the main thread through chapterList. Nothing here writes to the database.
 */
package com.ixtarex.buenovela.viewmodels;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.ixtarex.buenovela.base.BaseViewModel;
import com.ixtarex.buenovela.db.DBUtils;
import com.ixtarex.buenovela.db.entity.Chapter;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleObserver;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class CatalogViewModel extends BaseViewModel {

    public MutableLiveData<List<Chapter>> chapterList = new MutableLiveData<>();


    public CatalogViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * 加载所有章节
     */
    public void loadChapters(String bookId) {
        // subscribeOn runs the query on Schedulers.io wherever it sits in the chain. observeOn
        // delivers the result on the main thread, where setValue may be called. In RxJava 2, a
        // null list passed to onSuccess is reported to onError.
        Single.create(new SingleOnSubscribe<List<Chapter>>() {
                    @Override
                    public void subscribe(SingleEmitter<List<Chapter>> emitter) throws Exception {
                        emitter.onSuccess(DBUtils.getChapterInstance().findAllByBookId(bookId));
                    }
                }).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new SingleObserver<List<Chapter>>() {

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(@NonNull List<Chapter> chapters) {
                        chapterList.setValue(chapters);

                    }

                    // Query errors are ignored, and chapterList keeps its previous value.
                    @Override
                    public void onError(Throwable e) {

                    }
                });
    }


}
