/*
 * Loads a book's chapter list from the local database away from the main thread. loadChapters sets
 * loading to true and runs ChapterListSource on an io thread. The result is delivered on the main
 * thread to ChapterListSubscriber, which is given this view model. chapterLoadDone is written by
 * ChapterListObserver3.
 */
package app.viewmodel;

import app.core.ViewStateModel;
import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.ixtarex.buenovela.db.entity.Chapter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.internal.operators.single.SingleCreate;
import io.reactivex.internal.operators.single.SingleObserveOn;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

// 章节列表
public final class ChapterListViewModel2 extends ViewStateModel {

    public final MutableLiveData<List<Chapter>> chaptersLiveData = new MutableLiveData<>();

    public final MutableLiveData<Boolean> chapterLoadDone = new MutableLiveData<>();

    public final MutableLiveData<Boolean> loading = new MutableLiveData<>();

    public ChapterListViewModel2(@NonNull Application application) {
        super(application);
    }

    // 获取章节列表
    public final void loadChapters(String bookId) {
        // An empty or null id returns before loading is set, so no loading state appears.
        if (TextUtils.isEmpty(bookId)) {
            return;
        }

        loading.setValue(true);
        SingleCreate<List<Chapter>> create = new SingleCreate<>(new ChapterListSource(bookId));
        // observeOn(main) wraps the create and subscribeOn(io) is applied on top, so the database
        // query runs on io and the subscriber is called on main.
        new SingleObserveOn<>(create, AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new app.subscriber.ChapterListSubscriber(ChapterListViewModel2.this));
    }
}
