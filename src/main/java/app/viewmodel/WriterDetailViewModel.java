/*
 * Holds writer detail LiveData and starts the detail request. loadBookInfo calls getWriterDetail
 * and hands the reply to a WriterInfoObserver bound to this view model. skipModel is filled by
 * WriterSkipCallback, while totalInfo and bookDetail are exposed for observers.
 */
package app.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.ixtarex.buenovela.model.WriterBookDetail;
import com.ixtarex.buenovela.model.WriterInfoTotalModel;
import com.ixtarex.buenovela.model.WriterSkipModel;

import java.util.HashMap;

import app.core.ViewStateModel;
import app.network.BookApi;
import app.network.NovelApiService;
import app.chapter.ApiClientFactory;
import in.ApiClient;
import app.tasks.MapBuilder;

public final class WriterDetailViewModel extends ViewStateModel {
    public final MutableLiveData<WriterInfoTotalModel> totalInfo = new MutableLiveData<>();

    public final MutableLiveData<WriterBookDetail> bookDetail = new MutableLiveData<>();

    public final MutableLiveData<WriterSkipModel> skipModel = new MutableLiveData<>();

    public WriterDetailViewModel(@NonNull Application application) {
        super(application);
    }

    public void loadBookInfo() {
        BookApi.getInstance();
        WriterInfoObserver writerInfoObserver = new WriterInfoObserver(this);
        // bookId and rid are both sent as empty strings, so the request names no book.
        HashMap map = MapBuilder.of("bookId", "", "rid", "");
        ApiClient apiClient = ApiClientFactory.getApiClient();
        apiClient.requestMultipartApi(apiClient.retrofit.create(NovelApiService.class).getWriterDetail(map)).subscribe(writerInfoObserver);
    }
}
