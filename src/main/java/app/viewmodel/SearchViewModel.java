/*
 * Drives the search screen. setupSuggest feeds typed text through a debounced chain into
 * associativeWords, loadHistory reads stored searches into searchHistory off the main thread, and
 * search requests one page of results for a keyword into searchResult. pageNo is shared between
 * search and its callback: the first page turns the toast on and is reported as an analytics event
 * with the total hit count, and a failed later page steps pageNo back. setupSuggest must run
 * before anything pushes text into searchSubject, since the field is null until then.
 */
package app.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import app.core.ViewStateModel;
import network.ApiCallback;
import app.network.BookApi;
import app.network.NovelApiService;
import app.util4.ErrorToast;
import app.util4.NetworkUtils2;
import app.analytics.EventLogger;
import app.chapter.ApiClientFactory;
import global.AppGlobals;
import app.tasks.MapBuilder;
import in.ApiClient;
import exposure.ExposureBuilder;
import reporting.EventReporter;
import search.SuggestMapper;

import com.ixtarex.buenovela.AppContext;
import com.ixtarex.buenovela.db.entity.Search;
import com.ixtarex.buenovela.model.AssociativeInfo;
import com.ixtarex.buenovela.model.SearchRecommends;
import com.ixtarex.buenovela.model.SearchResultModel;
import com.ixtarex.buenovela.model.SearchSuggestModel;

import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;

import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

public final class SearchViewModel extends ViewStateModel {
    public final MutableLiveData<SearchResultModel> searchResult = new MutableLiveData<>();
    public final MutableLiveData<List<Search>> searchHistory = new MutableLiveData<>();
    public final MutableLiveData<List<AssociativeInfo>> associativeWords = new MutableLiveData<>();
    public final MutableLiveData<SearchRecommends> recommends = new MutableLiveData<>();

    public int pageNo = 1;
    public String keyword;
    /**
     * Replaced by each setupSuggest call, including the one made after an error, so read the field
     * each time instead of keeping a reference.
     */
    public PublishSubject<String> searchSubject;

    public SearchViewModel(@NonNull Application application) {
        super(application);
    }

    public final void setupSuggest() {
        searchSubject = PublishSubject.create();
        // Example: "a", "ab" and "abc" typed less than 200 ms apart yield one lookup, for "abc".
        // switchMap also drops the result of an older lookup that is still running when a newer
        // keyword arrives.
        searchSubject.debounce(200, TimeUnit.MILLISECONDS)
                .switchMap(new SuggestMapper())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallback<SearchSuggestModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onSuccess(SearchSuggestModel searchSuggestModel) {
                        if (searchSuggestModel != null && searchSuggestModel.containsData()) {
                            associativeWords.setValue(searchSuggestModel.getSuggest());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // An error ends an Rx chain, so the suggest chain and its subject are
                        // built again to keep suggestions working.
                        setupSuggest();
                    }

                    @Override
                    public void onFailure(int errCode, String message) {
                        ErrorToast.showError(errCode, message, "");
                    }
                });
    }

    public final void loadHistory() {
        // SearchHistoryLoader runs on the io scheduler and the list arrives on the main thread;
        // errors leave searchHistory unchanged.
        Single.create(new SearchHistoryLoader())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new SingleObserver<List<Search>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(List<Search> search) {
                        searchHistory.setValue(search);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }
                });
    }

    @SuppressWarnings("unchecked")
    public final void search(final String keyword) {
        // When offline, only the page state is set: the keyword field still holds the previous
        // search.
        if (!NetworkUtils2.getInstance().isConnected()) {
            setPage(false);
            return;
        }
        if (pageNo == 1) {
            setToast(true);
        }
        this.keyword = keyword;

        BookApi.getInstance();
        StringBuilder builder = new StringBuilder();
        String page = ExposureBuilder.build(pageNo, "", builder);
        ApiCallback<SearchResultModel> callback = new ApiCallback<SearchResultModel>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposables.add(d);
            }

            @Override
            public void onSuccess(SearchResultModel resultModel) {
                setToast(false);
                searchResult.setValue(resultModel);
                // Only first-page results are reported. The total comes from resultInfo, or is 0
                // when the reply or resultInfo is null.
                if (pageNo == 1) {
                    int count = 0;
                    if (resultModel != null && resultModel.getResultInfo() != null)
                        count = resultModel.getResultInfo().getTotal();
                    HashMap<String, Object> map = new HashMap<>();
                    EventReporter.putStringAndInt(count, "search_input", keyword, "total", map);
                    EventLogger.report("ssjgcg", map);
                }
            }

            @Override
            public void onFailure(int errCode, String message) {
                // Steps back one page but never below 1: a failed page 3 leaves pageNo at 2, while
                // a failed page 1 leaves it at 1.
                if (pageNo > 1) {
                    pageNo--;
                }
                setToast(false);
                setPage(false);
                ErrorToast.showError(errCode, message, "");
            }
        };
        // The request map carries the keyword and the page string that ExposureBuilder built from
        // pageNo. The next call adds the pageSize and newStyle entries through the same helper
        // used for the event report.
        HashMap map = MapBuilder.of("keyword", keyword, "pageNo", page);
        EventReporter.putStringAndInt(1, "pageSize", "10", "newStyle", map);
        AppContext appContext = AppGlobals.appContext;
        ApiClient client = ApiClientFactory.getClient();
        client.request(client.retrofit.create(NovelApiService.class).searchBooks(map)).subscribe(callback);
    }
}
