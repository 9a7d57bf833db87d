/*
 * Runnable that dispatches on kind: 0 passes the target to AdCridThreadHandler.Buenovela, 1 passes
 * it to fd_2.fo, and any other value treats it as a MainViewModel and sends a shelf request whose
 * result goes to a new ShelfCountObserver.
 */
package ads.callback;

import com.ixtarex.buenovela.AppContext;
import com.ironsource.fd_2;

import global.AppGlobals;

import app.network.BookApi;
import app.network.NovelApiService;

import in.ApiClient;

import io.bidmachine.AdCridThreadHandler;

import java.util.HashMap;

import app.util4.AppLogger;

import app.viewmodel.MainViewModel;
import app.viewmodel.ShelfCountObserver;

import app.chapter.ApiClientFactory;

public final class ShelfRequestTask implements Runnable {
    public final int kind;
    public final Object target;

    public ShelfRequestTask(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        Object target = this.target;
        // The target's type must match kind, or the cast throws ClassCastException when run.
        switch (kind) {
            case 0:
                AdCridThreadHandler.Buenovela((AdCridThreadHandler) target);
                return;
            case 1:
                fd_2.fo((fd_2) target);
                return;
            default:
                {
                    ((MainViewModel) target).getClass();
                    if (AppLogger.debugEnabled) {
                        AppLogger.logDebug("shelfDdt start to request.");
                    }
                    BookApi bookApi = BookApi.getInstance();
                    ShelfCountObserver observer = new ShelfCountObserver();
                    bookApi.getClass();
                    AppContext appContext = AppGlobals.appContext;
                    ApiClient apiClient = ApiClientFactory.create();
                    HashMap<String, Object> map = new HashMap<>();
                    // Builds a NovelApiService from the client's Retrofit instance, calls
                    // deleteShelfSimple with an empty parameter map, and subscribes at once, so
                    // the call starts when this task runs.
                    apiClient.request(apiClient.retrofit.create(NovelApiService.class).deleteShelfSimple(map)).subscribe(observer);
                    return;
                }
        }
    }
}
