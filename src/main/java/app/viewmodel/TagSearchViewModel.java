/*
 * Runs tag-filtered book searches and keeps the current page in pageNo, which TagSearchObserver
 * reads and steps back after a failed later page. Each search first cancels a previous request
 * that is still running. It then builds the parameter map and sends it through the NovelApiService
 * client, and the reply lands in searchResult.
 */
package app.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import in.ApiClient;
import com.ixtarex.buenovela.AppContext;
import com.ixtarex.buenovela.model.TagGatherBean;
import com.ixtarex.buenovela.model.TagSearchBean;
import app.core.ViewStateModel;
import io.reactivex.disposables.Disposable;
import app.chapter.ApiClientFactory;
import app.network.BookApi;
import app.network.NovelApiService;
import util.runnable.MapUtil;
import app.adapter.TrackParams;

import java.util.ArrayList;
import java.util.HashMap;

public final class TagSearchViewModel extends ViewStateModel {

    public final MutableLiveData<TagSearchBean> searchResult = new MutableLiveData<>();
    public final MutableLiveData<TagGatherBean> gatherResult = new MutableLiveData<>();

    /**
     * TagSearchObserver treats pageNo 1 as the first page when it chooses between the empty state
     * and an error toast.
     */
    public int pageNo = 1;
    public Disposable disposable;

    public TagSearchViewModel(@NonNull Application application) {
        super(application);
    }

    public final void searchBooks(int isOpenType, String bookLanguage, long genre, ArrayList query, long genderType, long writeStatus) {
        // Disposing the older request keeps a slow earlier page from overwriting the results of a
        // newer search.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }

        BookApi.getInstance();
        int page = pageNo;
        // The observer stores its subscription back into disposable, which is what the check above
        // cancels on the next call.
        TagSearchObserver observer = new TagSearchObserver(this);
        HashMap<String, Object> map = new HashMap<>();
        TrackParams.putIntAndString(isOpenType, "lengthType", "booklanguage", bookLanguage, map);
        map.put("genreId", genre);
        map.put("labelIds", query);
        map.put("genderTypeId", genderType);
        map.put("writeStatusId", writeStatus);
        MapUtil.putPage(page, map, "pageNo", 20, "pageSize");
        AppContext appContext = AppContext.getInstance();
        ApiClient client = ApiClientFactory.getClient();
        client.schedule(client.retrofit.create(NovelApiService.class).searchTagBooks(map)).subscribe(observer);
    }

}
