/*
 * Reads a book's chapter list from the local chapter database into LiveData, and separately
 * fetches the list from the network and hands it to BookLoader to store. loadChapters runs the
 * database query on an IO thread and publishes the result to chapters on the main thread, with
 * loading raised before the query and cleared after it. requestChapterList reports its outcome
 * only through loadStatus, which getFinishLiveData returns. The two paths share no LiveData.
 */
package com.ixtarex.buenovela.viewmodels;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.ixtarex.buenovela.R;
import com.ixtarex.buenovela.bookload.BookLoader;
import com.ixtarex.buenovela.db.DBUtils;
import com.ixtarex.buenovela.db.entity.Chapter;
import com.ixtarex.buenovela.model.ChapterListInfo;
import com.ixtarex.buenovela.net.BaseObserver;
import com.ixtarex.buenovela.net.RequestApiLib;
import com.ixtarex.buenovela.utils.LogUtils;
import com.ixtarex.buenovela.view.toast.ToastAlone;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleObserver;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class ChapterListViewModel extends BNViewModel {
    /**
     * Replaced as a whole by each successful loadChapters; a failed query leaves the previous list
     * in place.
     */
    public MutableLiveData<List<Chapter>> chapters = new MutableLiveData<>();
    public MutableLiveData<Boolean> loadStatus = new MutableLiveData<>();
    public MutableLiveData<Boolean> loading = new MutableLiveData<>();

    public ChapterListViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * 加载指定book目录。
     * chapterId<=0：加载全部目录
     * chapterId>0：通过findOtherChapters加载与此chapterId相关的部分目录
     */
    public void loadChapters(String bookId, long chapterId) {
        // An empty or null bookId returns before loading is raised, so observers see no loading
        // change at all.
        if (TextUtils.isEmpty(bookId)) {
            return;
        }
        // setValue is only legal on the main thread, so loadChapters must be called from the main
        // thread.
        loading.setValue(true);
        Single.create(new SingleOnSubscribe<List<Chapter>>() {

            @Override
            public void subscribe(SingleEmitter<List<Chapter>> e) throws Exception {
                List<Chapter> book;
                // Any non-positive id takes the whole-book path, e.g. both 0 and -1 load every
                // chapter.
                if (chapterId <= 0) {
                    book = DBUtils.getChapterInstance().findAllByBookId(bookId);
                } else {
                    book = DBUtils.getChapterInstance().findOtherChapters(bookId, chapterId);
                }
                // An exception thrown by either DBUtils query inside subscribe is routed by
                // Single.create to onError below.
                e.onSuccess(book);
            }
        }).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new SingleObserver<List<Chapter>>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onSuccess(List<Chapter> chap) {
                chapters.setValue(chap);
                loading.setValue(false);
            }

            @Override
            public void onError(Throwable e) {
                // Only the loading flag is cleared on error; chapters keeps its last value.
                loading.setValue(false);
            }
        });
    }

    @Override
    public MutableLiveData<Boolean> getFinishLiveData() {
        return loadStatus;
    }

    /**
     * 请求book目录，并保存入章节库
     */
    public void requestChapterList(String bookId, int needUpdate, long updateTime) {
        if (LogUtils.isDebuggable()) {
            LogUtils.d("DETAIL: 加载章节目录");
        }
        RequestApiLib.getInstance().getChapterList(bookId, needUpdate, updateTime, new BaseObserver<ChapterListInfo>() {

            @Override
            public void onNetError(int code, String msg) {
                // A network failure shows a toast and reports false through the same LiveData that
                // BookLoader receives on success.
                ToastAlone.showShort(R.string.hw_network_connection_no);
                getFinishLiveData().setValue(false);
            }

            @Override
            public void onSuccess(ChapterListInfo chapterListInfo) {
                // A null body counts as a failure, so nothing is passed to BookLoader and
                // loadStatus gets false.
                if (chapterListInfo == null) {
                    getFinishLiveData().setValue(false);
                    return;
                }
                //保存章节目录入库
                BookLoader.getInstance().upsertChapters(chapterListInfo.list, getFinishLiveData(), bookId);
            }
        });
    }
}
