/*
 * Static loader that requests the writer word-limit settings with no parameters. A non-null
 * response is stored as JSON under sp.writer.word.limit and posted on the default RxBus as event
 * 410030 with the model. Failures and null responses leave the stored value unchanged.
 */
package app.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import app.chapter.ApiClientFactory;
import app.core.ViewStateModel;
import com.ixtarex.buenovela.AppContext;
import com.ixtarex.buenovela.model.writer.WriterWordLimitModel;
import app.callback3.RxBus;
import in.ApiClient;
import com.ixtarex.buenovela.net.BaseObserver;
import app.network.BookApi;
import app.network.NovelApiService;
import app.util4.EventMessage;
import app.util4.GsonUtils;
import app.util4.UserPrefs;

import java.util.HashMap;

public final class WriterWordLimitViewModel extends ViewStateModel {

    public WriterWordLimitViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Because it is static, it needs no view model instance and keeps no state between calls.
     */
    public final static void loadWriterWordLimit() {
        BookApi bookApi = BookApi.getInstance();
        BaseObserver observer = new BaseObserver() {
            @Override
            public final void onSuccess(Object resp) {
                WriterWordLimitModel limitModel = (WriterWordLimitModel) resp;
                if (limitModel != null) {
                    // Saving before posting means a listener that reads the preference on 410030
                    // already sees the new value.
                    UserPrefs.setString("sp.writer.word.limit", GsonUtils.toJson(limitModel));
                    RxBus.getDefault().post(new EventMessage(410030, limitModel));
                }
            }

            @Override
            public final void onError(int code, String msg) {
            }
        };
        bookApi.getClass();
        // The parameter map passed to getWriterWordLimit stays empty.
        HashMap<String, Object> map = new HashMap<>();
        AppContext appContext = AppContext.getInstance();
        ApiClient apiClient = ApiClientFactory.initApiClient();
        apiClient.apply(apiClient.retrofit.create(NovelApiService.class).getWriterWordLimit(map)).subscribe(observer);
    }
}
