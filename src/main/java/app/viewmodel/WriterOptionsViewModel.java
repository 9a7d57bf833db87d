/*
 * Loads writer tag and activity data and exposes it as LiveData, with genreInfo written by
 * WriterGenreCallback. loadTags fills tagsInfo through WriterTagsCallback, and loadActivities
 * fills activitiesInfo through WriterActivitiesCallback. Each call builds a fresh map and
 * callback, so calls can overlap and the reply handled last decides the stored value.
 */
package app.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.ixtarex.buenovela.model.WriterActivitiesInfo;
import com.ixtarex.buenovela.model.WriterGenreInfo;
import com.ixtarex.buenovela.model.WriterTagsInfo;

import java.util.HashMap;

import app.core.ViewStateModel;
import app.network.BookApi;
import app.network.NovelApiService;
import app.chapter.ApiClientFactory;
import in.ApiClient;
import reporting.EventReporter;
import app.tasks.MapBuilder;

public final class WriterOptionsViewModel extends ViewStateModel {
    public final MutableLiveData<WriterGenreInfo> genreInfo = new MutableLiveData<>();

    public final MutableLiveData<WriterTagsInfo> tagsInfo = new MutableLiveData<>();

    public final MutableLiveData<WriterActivitiesInfo> activitiesInfo = new MutableLiveData<>();

    public WriterOptionsViewModel(@NonNull Application application) {
        super(application);

    }

    public void loadTags(int novelType, String language) {
        BookApi.getInstance();

        WriterTagsCallback writerTagsCallback = new WriterTagsCallback(this);
        // bookId is sent empty for tags. putStringAndInt runs before the request, so anything it
        // places in the map goes out with it.
        HashMap map = MapBuilder.of("bookId", "", "language", language);
        EventReporter.putStringAndInt(novelType, "rid", "", "typeTwoId", map);
        ApiClient apiClient = ApiClientFactory.getApiClient();
        apiClient.requestMultipartApi(apiClient.retrofit.create(NovelApiService.class).getWriterTags(map)).subscribe(writerTagsCallback);
    }

    public void loadActivities(int type, String book, String language) {
        BookApi.getInstance();
        WriterActivitiesCallback writerActivitiesCallback = new WriterActivitiesCallback(this);
        // Unlike tags, activities are requested for the given book, and the type is passed with
        // the typeIds key instead of typeTwoId.
        HashMap map = MapBuilder.of("bookId", book, "language", language);
        EventReporter.putStringAndInt(type, "rid", "", "typeIds", map);
        ApiClient apiClient = ApiClientFactory.getApiClient();
        apiClient.requestMultipartApi(apiClient.retrofit.create(NovelApiService.class).getWriterActivities(map)).subscribe(writerActivitiesCallback);
    }
}
