/*
 * Fetches the end-of-book recommendation for a ReaderViewModel2 off the main thread. run clears
 * canLoadRecommend, then builds the request from the view model's bookId and language and the
 * filtered book ids in the database. It subscribes callback to the NovelApiService call. Success
 * and failure both set the flag back, and success also publishes the result to recommendData.
 */
package app.viewmodel;

import android.text.TextUtils;

import com.ixtarex.buenovela.db.DBUtils;
import com.ixtarex.buenovela.model.XRecommend;

import java.util.HashMap;
import java.util.List;

import app.chapter.ApiClientFactory;
import in.ApiClient;
import com.ixtarex.buenovela.net.BaseObserver;
import app.network.BookApi;
import app.network.NovelApiService;
import app.util4.ListUtils;
import io.reactivex.disposables.Disposable;

/**
 * Runs on a background thread. It blocks further requestEndRecommend calls until the request returns.
 */
public final class LoadRecommendTask implements Runnable {
    public final long cid;
    public final ReaderViewModel2 viewModel;
    public final boolean isFirst;

    public LoadRecommendTask(ReaderViewModel2 viewModel, long cid, boolean isFirst) {
        this.cid = cid;
        this.viewModel = viewModel;
        this.isFirst = isFirst;
    }

    @Override
    public void run() {
        // The ids are read before the request is built; an empty list leaves the bookIds key out
        // of the map.
        List<String> ids = DBUtils.getBookInstance().findFilterBookIdLimit20();
        viewModel.canLoadRecommend = false;
        String bookId = viewModel.bookId;
        String language = viewModel.language;
        BaseObserver<XRecommend> callback = new BaseObserver<XRecommend>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // The subscription is added to the view model's disposables.
                        viewModel.disposables.add(d);
                    }

                    @Override
                    public void onSuccess(XRecommend data) {
                        viewModel.canLoadRecommend = true;
                        viewModel.recommendData.setValue(data);
                    }

                    @Override
                    public void onError(int code, String message) {
                        viewModel.canLoadRecommend = true;
                        // Only code 10100 on a request with isFirst false triggers a settings
                        // fetch through StrategyConfigCallback. Any other error just releases the
                        // flag.
                        if (code == 10100 && !isFirst) {
                            BookApi.getInstance().fetchSettings(new StrategyConfigCallback(viewModel));
                        }
                    }
                };
        HashMap<String, Object> map = new HashMap<>();
        // confId carries the config id passed to requestEndRecommend.
        map.put("confId", cid);
        map.put("bookId", bookId);
        if (!TextUtils.isEmpty(language)) {
            map.put("language", language);
        }
        if (!ListUtils.isEmpty(ids)) {
            map.put("bookIds", ids);
        }
        ApiClient client = ApiClientFactory.getClient();
        client.schedule(client.retrofit.create(NovelApiService.class).getXRecommend(map)).subscribe(callback);
    }
}
