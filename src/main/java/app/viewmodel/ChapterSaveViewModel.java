/*
 * Holds chapter LiveData and sends chapter saves. saveChapter logs whether bookId is present,
 * posts bookId and chapterVo as a map to saveChapterContent, and routes the reply into
 * saveResultLiveData or into the toast flag plus an error message. saveResultLiveData is also
 * written by ChapterDeleteCallback, and contentLiveData by WriterResultCallback. Both callbacks
 * register their disposables in this model's set.
 */
package app.viewmodel;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.ixtarex.buenovela.R;
import com.ixtarex.buenovela.model.ChapterVo;

import java.util.HashMap;

import app.analytics.EventLogger;
import app.callback3.RxBus;
import app.core.ViewStateModel;
import in.ApiClient;
import com.ixtarex.buenovela.net.BaseObserver;
import app.network.BookApi;
import app.network.NovelApiService;
import app.chapter.ApiClientFactory;
import app.startup.ResultDispatcher;
import app.util4.ErrorToast;
import io.reactivex.disposables.Disposable;

public final class ChapterSaveViewModel extends ViewStateModel {
    public final MutableLiveData<Object> contentLiveData = new MutableLiveData();

    public final MutableLiveData<Object> saveResultLiveData = new MutableLiveData();

    public final MutableLiveData<Object> chapterLiveData = new MutableLiveData();

    public ChapterSaveViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * bookId may be null or empty and is still sent as given; only the log line records the
     * difference.
     */
    public void saveChapter(String bookId, ChapterVo chapterVo) {

        StringBuilder msg = new StringBuilder();
        if (TextUtils.isEmpty(bookId)) {
            msg.append("bookId is null.");
        } else {
            msg.append("bookId is not null.");
        }

        // This is logged on every call, before the request is sent and whatever its outcome.
        EventLogger.logCreateChapterFail("mViewModel.getWritingSaveChapterContent", msg.toString());
        BookApi.getInstance();
        BaseObserver observer = new BaseObserver<Object>() {
            @Override
            public void onError(int code, String msg) {
                ChapterSaveViewModel.this.setToast(true);
                ErrorToast.showError(code, R.string.fb, msg);
                // After the error is shown, code 7000 also passes 410031 and the RxBus instance to
                // ResultDispatcher.dispatch.
                if (code == 7000) {
                    ResultDispatcher.dispatch(410031, RxBus.getInstance());
                }
            }

            @Override
            public void onSubscribe(Disposable d) {
                ChapterSaveViewModel.this.disposables.add(d);
            }

            @Override
            public void onSuccess(Object info) {
                final ChapterSaveViewModel v = ChapterSaveViewModel.this;
                v.setToast(false);
                // setValue requires the main thread, so the reply must be delivered there.
                // Whatever the observer receives is stored without a null check.
                v.saveResultLiveData.setValue(info);
            }
        };
        HashMap<String, Object> map = new HashMap<>();
        map.put("bookId", bookId);
        map.put("chapterVo", chapterVo);
        ApiClient apiClient = ApiClientFactory.getApiClient();
        apiClient.requestMultipartApi(apiClient.retrofit.create(NovelApiService.class).saveChapterContent(map)).subscribe(observer);
    }
}
