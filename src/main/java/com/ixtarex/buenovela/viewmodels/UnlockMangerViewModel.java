/*
 * Reads every shelf book from the local database on an io thread and delivers the list on the main
 * thread. A non-empty list is stored in shelfBooks and setErrorLiveData gets true; an empty list
 * or a failed query gives false and leaves shelfBooks unchanged.
 */
package com.ixtarex.buenovela.viewmodels;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.ixtarex.buenovela.base.BaseViewModel;
import com.ixtarex.buenovela.db.DBUtils;
import com.ixtarex.buenovela.db.entity.Book;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleObserver;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class UnlockMangerViewModel extends BaseViewModel {
    /**
     * Written only with non-empty lists, so observers never receive an empty list from this class.
     */
    public MutableLiveData<List<Book>> shelfBooks = new MutableLiveData<>();

    public UnlockMangerViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Load the books on the shelf
     */
    public void loadShelfBooks() {
        Single.create(new SingleOnSubscribe<List<Book>>() {
            @Override
            public void subscribe(@NonNull SingleEmitter<List<Book>> emitter) throws Exception {
                // Runs on the io scheduler because of subscribeOn, even though that call appears
                // after observeOn.
                emitter.onSuccess(DBUtils.getBookInstance().findAllShelfBooks());
            }
        }).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new SingleObserver<List<Book>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        // Tracked in rxManager together with the view model's other subscriptions.
                        rxManager.add(d);
                    }

                    @Override
                    public void onSuccess(@NonNull List<Book> books) {
                        if (books != null && books.size() > 0) {
                            setErrorLiveData(true);
                            shelfBooks.setValue(books);
                        } else {
                            setErrorLiveData(false);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        setErrorLiveData(false);
                    }
                });
    }

}
