/*
 * Loads one page of a secondary store listing into storeInfo. loadSecondaryInfo builds the request
 * map from the public fields. It calls the book endpoint when bookId is set and the store endpoint
 * otherwise, runs the call through the shared client's scheduler, and hands the reply to an inline
 * callback that adds its subscription to disposables. Callers set pageNo, the ids and
 * keyBookRecommend before each call.
 */
package app.viewmodel;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import app.chapter.ApiClientFactory;
import app.core.ViewStateModel;
import app.network.ApiCallback;
import app.network.BookApi;
import app.network.NovelApiService;
import app.util4.ErrorToast;
import com.ixtarex.buenovela.AppContext;
import com.ixtarex.buenovela.model.StoreSecondaryInfo;
import global.AppGlobals;
import in.ApiClient;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;

public final class StoreSecondaryViewModel extends ViewStateModel {
    public final MutableLiveData<StoreSecondaryInfo> storeInfo = new MutableLiveData<>();
    public String columnId;
    public String channelId;
    public String itemId;
    public String bookId;
    public int pageNo = 1;
    public boolean keyBookRecommend;

    public StoreSecondaryViewModel(@NonNull Application application) {
        super(application);
    }

    public void loadSecondaryInfo() {
        BookApi.getInstance();
        // Both outcomes clear the toast flag. Only an error also clears the page flag and shows a
        // toast. On success the data is set as received, including null.
        ApiCallback<StoreSecondaryInfo> callback = new ApiCallback<StoreSecondaryInfo>() {
            @Override
            public void onSuccess(StoreSecondaryInfo data) {
                setToast(false);
                storeInfo.setValue(data);
            }

            @Override
            public void onError(int code, String msg) {
                setToast(false);
                setPage(false);
                ErrorToast.show(code, msg, "");
            }

            @Override
            public void onSubscribe(Disposable disposable) {
                disposables.add(disposable);
            }
        };
        HashMap<String, Object> map = new HashMap<>();
        map.put("pageNo", pageNo);
        // The page size is fixed at 10 whatever pageNo is.
        map.put("pageSize", 10);
        map.put("keyBookRecommend", keyBookRecommend);
        // A book id selects the book's page, otherwise the column is addressed
        if (!TextUtils.isEmpty(bookId)) {
            map.put("bookId", bookId);
        } else {
            map.put("channelId", channelId);
            map.put("columnId", columnId);
            map.put("itemId", itemId);
        }
        AppContext appContext = AppGlobals.appContext;
        ApiClient client = ApiClientFactory.getClient();
        NovelApiService service = client.retrofit.create(NovelApiService.class);
        // The same isEmpty test that built the map keeps the endpoint and its parameters matched.
        // A null or empty bookId sends channelId, columnId and itemId to the store endpoint, and
        // those values may themselves be null.
        client.schedule(!TextUtils.isEmpty(bookId) ? service.getBookSecondaryInfo(map) : service.getStoreSecondaryInfo(map)).subscribe(callback);
    }
}
