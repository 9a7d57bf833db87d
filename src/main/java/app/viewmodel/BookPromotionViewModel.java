/*
 * Loads one page of a book's promotion records from the server and publishes it through
 * promotionList. The toast and page flags of ViewStateModel are set from the response.
 * loadPromotions builds the request map and sends it through the API client, and the anonymous
 * callback decides the flags. pageNo remembers the last page that returned records.
 */
package app.viewmodel;

import app.tasks.MapBuilder;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.ixtarex.buenovela.AppContext;
import com.ixtarex.buenovela.model.writer.BookPromotionListBean;

import java.util.HashMap;

import app.chapter.ApiClientFactory;
import in.ApiClient;
import app.core.ViewStateModel;
import app.network.ApiCallback;
import app.network.BookApi;
import app.network.NovelApiService;
import util.runnable.MapUtil;
import app.util4.ErrorToast;

public final class BookPromotionViewModel extends ViewStateModel {
    public final MutableLiveData<BookPromotionListBean> promotionList = new MutableLiveData<>();
    /**
     * Starts at 1 and changes only when a page with records arrives.
     */
    public int pageNo = 1;

    public BookPromotionViewModel(@NonNull Application application) {
        super(application);
    }

    public final void loadPromotions(final int page, final String bookId) {
        BookApi.getInstance();
        ApiCallback callback = new ApiCallback() {
            @Override
            public final void onError(int errCode, String errMsg) {
                setToast(true);
                ErrorToast.show(errCode, errMsg, "");
            }

            @Override
            public final void onSuccess(Object codeMsg) {
                BookPromotionListBean data1 = (BookPromotionListBean) codeMsg;
                if (data1 != null) {
                    // Null or empty records count as no data, the same as a null response.
                    if (data1.getGraphDateResponse().getRecords() != null && data1.getGraphDateResponse().getRecords().size() > 0) {
                        setToast(false);
                        pageNo = page;
                        promotionList.setValue(data1);
                        // More pages are reported when the total exceeds the current page. For
                        // example, pages 3 and current 2 gives true, while pages 2 and current 2
                        // gives false.
                        if (data1.getGraphDateResponse().getPages() > data1.getGraphDateResponse().getCurrent()) {
                            setPage(true);
                        } else {
                            setPage(false);
                        }
                    } else if (pageNo == 1) {
                        setToast(true);
                    } else {
                        setToast(false);
                    }
                } else {
                    setToast(true);
                }
            }
        };
        // The request map starts with the book ID, and the paging values are added to the same
        // map.
        HashMap map = MapBuilder.of("bookId", bookId);
        MapUtil.putPageParams(20, map, "pageSize", page, "pageNo");
        AppContext appContext = AppContext.getInstance();
        ApiClient client = ApiClientFactory.getClient();
        // schedule wraps the promotion request, and the callback above receives its outcome.
        client.schedule(client.retrofit.create(NovelApiService.class).getPromotionList(map)).subscribe(callback);
    }
}
