package app.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import app.core.ViewStateModel;
import network.ApiObserver;
import app.network.BookApi;
import app.network.NovelApiService;
import app.util4.ErrorToast;
import com.appsflyer.internal.pll_2;
import com.ixtarex.buenovela.AppContext;
import com.ixtarex.buenovela.R;
import com.ixtarex.buenovela.db.entity.Book;
import com.ixtarex.buenovela.model.WritingChapterModel;
import com.ixtarex.buenovela.model.writer.FollowUpTaskListInfo;

import java.util.ArrayList;
import java.util.HashMap;

import in.ApiClient;
import app.chapter.ApiClientFactory;
import toast.ToastUtils;
import io.reactivex.disposables.Disposable;

public final class ChapterDraftViewModel extends ViewStateModel {

    public final MutableLiveData<WritingChapterModel> writingChapter = new MutableLiveData<>();
    public final MutableLiveData<Book> book = new MutableLiveData<>();
    public final MutableLiveData<FollowUpTaskListInfo> followUpTasks = new MutableLiveData<>();
    public final MutableLiveData<String> message = new MutableLiveData<>();

    public boolean loading;
    public int loadingCount;

    public ChapterDraftViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * 更新状态
     */
    public void sendDraftStatus(String bookId, String chapterId, String draftStatus) {
        BookApi.getInstance();
        ApiObserver<Object> observer = new ApiObserver<Object>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposables.add(d);
            }

            @Override
            public void onError(int code, String message) {
                setError(false);
                ErrorToast.showRes(code, R.string.network_error, message);
            }

            @Override
            public void onSuccess(Object baseModel) {
                setError(true);
                ToastUtils.showResToast(R.string.draft_status_publish);
            }
        };
        HashMap map = pll_2.novelApp("bookId", bookId);
        ArrayList list = new ArrayList<>();
        list.add(chapterId);
        map.put("chapterIds", list);
        map.put("chapterDraftStatusEnum", draftStatus);
        AppContext appContext = AppContext.getInstance();
        ApiClient client = ApiClientFactory.getClient();
        client.schedule(client.retrofit.create(NovelApiService.class).updateChapterStatus(map)).subscribe(observer);
    }
}
