package app.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import app.chapter.ApiClientFactory;
import app.core.ViewStateModel;
import com.appsflyer.internal.pll_2;
import com.ixtarex.buenovela.AppContext;
import com.ixtarex.buenovela.model.StatisticInfo;
import in.ApiClient;
import util.runnable.MapUtil;
import app.network.BookApi;
import app.network.NovelApiService;

import java.util.HashMap;

public final class ReviewViewModel extends ViewStateModel {
    public final MutableLiveData<StatisticInfo> statisticInfo = new MutableLiveData<>();
    public int pageNo = 1;

    public ReviewViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * z true restarts at page 1; otherwise the page advances before the request. For example,
     * after a first load the next call asks for page 2.
     */
    public final void loadBookPage(String str, boolean z) {
        if (z) {
            this.pageNo = 1;
        } else {
            this.pageNo++;
        }
        BookApi instance = BookApi.getInstance();
        int i = this.pageNo;
        StatisticObserver statisticObserver = new StatisticObserver(this, str);
        instance.getClass();
        HashMap hashMap = pll_2.novelApp("bookId", str);
        // Adds paging keys next to bookId: 10 goes with pageSize, and the current page with
        // pageNo.
        MapUtil.putPage(10, hashMap, "pageSize", i, "pageNo");
        AppContext appContext = AppContext.getInstance();
        ApiClient apiClient = ApiClientFactory.initApiClient();
        apiClient.apply(apiClient.retrofit.create(NovelApiService.class).getStatsAnalysis(hashMap)).subscribe(statisticObserver);
    }
}
