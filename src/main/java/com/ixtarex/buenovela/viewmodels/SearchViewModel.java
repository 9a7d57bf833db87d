/*
 * Runs book search with paging, live suggestions as text arrives, recommended searches and the
 * local search history. searchBooks stores its keyword and reads page, which resetOrNextPage
 * moves, so searchNextPage can repeat the last query one page further. Suggestions flow through
 * searchSubject, which setupSuggest builds and emitKeyword feeds, so setupSuggest has to run
 * first. History is read from the local database in background work and published through
 * historyList on the main thread.
 */
package com.ixtarex.buenovela.viewmodels;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.ixtarex.buenovela.base.BaseViewModel;
import com.ixtarex.buenovela.db.DBUtils;
import com.ixtarex.buenovela.db.entity.Search;
import com.ixtarex.buenovela.log.NRTrackLog;
import com.ixtarex.buenovela.model.AssociativeInfo;
import com.ixtarex.buenovela.model.BookHisOptModel;
import com.ixtarex.buenovela.model.SearchRecommends;
import com.ixtarex.buenovela.model.SearchResultModel;
import com.ixtarex.buenovela.model.SearchSuggestModel;
import com.ixtarex.buenovela.net.BaseObserver;
import com.ixtarex.buenovela.net.BnSchedulers;
import com.ixtarex.buenovela.net.RequestApiLib;
import com.ixtarex.buenovela.net.RequestService;
import com.ixtarex.buenovela.utils.ErrorUtils;
import app.util4.ListUtils;
import com.ixtarex.buenovela.utils.LogUtils;
import com.ixtarex.buenovela.utils.NetworkUtils;
import com.ixtarex.buenovela.utils.SpData;
import com.lib.http.HttpGlobal;
import com.lib.http.model.BaseEntity;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleObserver;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Search results, suggestions, history and recommendations. page starts at 1, and keyword keeps
 * the last searched text for searchNextPage.
 */
public class SearchViewModel extends BaseViewModel {
    public MutableLiveData<SearchResultModel> searchResult;
    public int page;
    /**
     * Null until setupSuggest runs; an error in that chain replaces it with a new subject, after
     * which emitKeyword feeds the new one.
     */
    public PublishSubject<String> searchSubject;
    public String keyword;
    public MutableLiveData<List<Search>> historyList;
    public MutableLiveData<List<AssociativeInfo>> associativeInfos;
    public MutableLiveData<SearchRecommends> recommends;


    public SearchViewModel(@NonNull Application application) {
        super(application);
        searchResult = new MutableLiveData<>();
        historyList = new MutableLiveData<>();
        associativeInfos = new MutableLiveData<>();
        recommends = new MutableLiveData<>();
        page = 1;
    }

    /**
     * Asks for the next page of the last keyword.
     */
    public void searchNextPage() {
        resetOrNextPage(false);
        searchBooks(keyword);

    }

    /**
     * Pushes raw input into the suggestion stream, where debouncing and filtering happen, so it
     * can be called on every text change; it throws a NullPointerException if setupSuggest has not
     * run yet.
     */
    public void emitKeyword(String s) {
        if (LogUtils.isDebuggable()) {
            LogUtils.d("String: " + s);
        }
        searchSubject.onNext(s);
    }

    public void loadRecommends() {
        String gender = SpData.getUserGender();
        // Recommendations are requested for the stored user gender and a fixed platform string; a
        // failure publishes null, replacing any earlier result.
        RequestApiLib.getInstance().fetchSearchRecommends(gender, "ANDROID", new BaseObserver<SearchRecommends>() {
            @Override
            public void onSuccess(SearchRecommends result) {
                recommends.setValue(result);
            }

            @Override
            public void onFailure(int code, String msg) {
                recommends.setValue(null);
                ErrorUtils.errorToast(code, msg, "");
            }

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                rxManager.add(d);
            }
        });
    }

    public void setupSuggest() {
        searchSubject = PublishSubject.create();
        // Passes a value only after input has been quiet for 200 ms, so typing "a", "ab", "abc"
        // within that window queries only "abc".
        searchSubject.debounce(200, TimeUnit.MILLISECONDS)
                .filter(new Predicate<String>() {
                    @Override
                    public boolean test(String query) throws Exception {
                        return !TextUtils.isEmpty(query);
                    }
                })
                .distinctUntilChanged()
                .switchMap(new Function<String, Observable<BaseEntity<SearchSuggestModel>>>() {
                    @Override
                    public Observable<BaseEntity<SearchSuggestModel>> apply(String query) throws Exception {
                        if (LogUtils.isDebuggable()) {
                            LogUtils.d("query: " + query);
                        }
                        HashMap<String, Object> map = new HashMap<>();
                        map.put("keyword", query);
                        // Builds the service directly from the global Retrofit instance rather
                        // than going through RequestApiLib, with the query as the only parameter.
                        return HttpGlobal.getApi().getRetrofit().create(RequestService.class).getSearchSuggest(map);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<SearchSuggestModel>() {
                    @Override
                    public void onSuccess(SearchSuggestModel info) {
                        // Replies without data leave associativeInfos at its previous value.
                        if (info != null && info.containsData()) {
                            associativeInfos.setValue(info.getSuggest());
                            if (LogUtils.isDebuggable()) {
                                LogUtils.d(info.toString());
                            }
                        }
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        ErrorUtils.errorToast(code, msg, "");
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // the stream ends on error, so build a new one
                        setupSuggest();
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        rxManager.add(d);
                    }
                });
    }


    /**
     * Example: from page 2, reset gives 1 and next gives 3.
     */
    public void resetOrNextPage(boolean reset) {
        if (reset) {
            page = 1;
        } else {
            page = page + 1;
        }
    }

    public void searchBooks(String keyword) {
        // When offline, only the loading state is cleared; no request is sent and keyword keeps
        // its previous value.
        if (!NetworkUtils.getInstance().isConnected()) {
            setLoadingLiveData(false);
            return;
        }
        // Only the first page raises the error LiveData before the request; both onSuccess and
        // onFailure clear it.
        if (page == 1) {
            setErrorLiveData(true);
        }
        // Stored so that searchNextPage can repeat this search.
        this.keyword = keyword;
        RequestApiLib.getInstance().searchBooks(keyword, "" + page, "10", new BaseObserver<SearchResultModel>() {
            @Override
            public void onSuccess(SearchResultModel resultModel) {
                setErrorLiveData(false);
                searchResult.setValue(resultModel);
                // The analytics event fires only for page 1, so once for each new search; a null
                // model or null result info reports a total of 0.
                if (page == 1) {
                    int total = resultModel == null || resultModel.getResultInfo() == null ? 0 :
                            resultModel.getResultInfo().getTotal();
                    searchResultEvent(keyword, total);
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                setErrorLiveData(false);
                setLoadingLiveData(false);
                ErrorUtils.errorToast(code, msg, "");
            }

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                rxManager.add(d);
            }
        });
    }

    /**
     * Inside a BnSchedulers.child task, collects the book id of each history entry, passes them to
     * deleteSearchOutInList, then asks the server about them. History is reloaded in every
     * outcome: on success any unpublished ids returned are deleted first, and on failure or error
     * the reload happens directly. An empty history skips the server and publishes null.
     */
    public void clearSearchHistory() {
        BnSchedulers.child(new Runnable() {
            @Override
            public void run() {
                List<Search> searchList = DBUtils.getSearchInstance().getSearchHistory();
                List<String> bookIds = new ArrayList<>();
                if (searchList != null && !searchList.isEmpty()) {
                    for (int i = 0; i < searchList.size(); i++) {
                        Search search = searchList.get(i);
                        bookIds.add(search.getBookId());
                    }
                }
                if (!ListUtils.isEmpty(bookIds)) {
                    DBUtils.getSearchInstance().deleteSearchOutInList(bookIds);
                    RequestApiLib.getInstance().fetchBookHistory(bookIds,new BaseObserver<BookHisOptModel>() {
                        @Override
                        public void onSuccess(BookHisOptModel bookHisOptModel) {
                            if (bookHisOptModel == null || ListUtils.isEmpty(bookHisOptModel.getUnPublishedBookIds())) {
                                loadSearchHistory();
                                return;
                            }
                            // The deletion and the reload run in the same child task, one after
                            // the other, so the reload reads the database after those entries are
                            // gone.
                            BnSchedulers.child(new Runnable() {
                                @Override
                                public void run() {
                                    DBUtils.getSearchInstance().deleteSearch(bookHisOptModel.getUnPublishedBookIds());
                                    loadSearchHistory();
                                }
                            });
                        }

                        @Override
                        public void onFailure(int code, String msg) {
                            loadSearchHistory();
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            loadSearchHistory();
                        }

                        @Override
                        public void onSubscribe(Disposable d) {
                            super.onSubscribe(d);
                            rxManager.add(d);
                        }
                    });
                } else {
                    // LiveData.setValue may only be called on the main thread, so the null is
                    // posted through BnSchedulers.main rather than set from this runnable.
                    BnSchedulers.main(new Runnable() {
                        @Override
                        public void run() {
                            historyList.setValue(null);
                        }
                    });
                }
            }
        });
    }

    public void loadSearchHistory() {
        // Reads the history on the io scheduler and delivers it on the main thread; the Disposable
        // is not kept, and an error leaves historyList unchanged.
        Single.create(new SingleOnSubscribe<List<Search>>() {
            @Override
            public void subscribe(SingleEmitter<List<Search>> emitter) throws Exception {
                emitter.onSuccess(DBUtils.getSearchInstance().getSearchHistory());
            }
        }).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new SingleObserver<List<Search>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onSuccess(List<Search> bookList) {
                        historyList.setValue(bookList);
                    }

                    @Override
                    public void onError(Throwable e) {
                    }
                });
    }


    /**
     * Static and stateless: logs a tracking event carrying the searched text and its result total.
     */
    public static void searchResultEvent(String key, int total) {
        HashMap<String, Object> eventMap = new HashMap<>();
        eventMap.put("search_input", key);
        eventMap.put("total", total);
        NRTrackLog.logEvent("ssjgcg", eventMap);
    }
}
