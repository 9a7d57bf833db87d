/*
 * For type 0, forwards a pair to kq_2.novelApp. For any other type, removes shelf books from the
 * local database first and then sends a request to remove them on the server.
 */
package app.mediation.ads;

import com.ixtarex.buenovela.AppContext;
import com.ixtarex.buenovela.db.manager.BookManager;
import com.ixtarex.buenovela.model.ShelfDelSimpleModel;
import com.ironsource.kq_2;
import com.ironsource.mj_2;

import app.network.BookApi;
import app.network.NovelApiService;


import in.ApiClient;

import app.chapter.ApiClientFactory;

import java.util.HashMap;
import java.util.List;

import app.viewmodel.NoopObserver2;

public final class DeleteBooksRunnable
        implements Runnable {
    public final int type;
    public final Object target;
    public final Object arg;

    /**
     * Type selects the branch. Target is used only by type 0, and arg is an mj_2 for type 0 and a
     * ShelfDelSimpleModel otherwise.
     */
    public DeleteBooksRunnable(int type, Object target, Object arg) {
        this.type = type;
        this.target = target;
        this.arg = arg;
    }

    @Override
    public final void run() {
        switch (this.type) {
            default: {
                ShelfDelSimpleModel sh = (ShelfDelSimpleModel) this.arg;
                try {
                    // Local rows are deleted first, by book id; if this throws, the catch below
                    // skips the network request entirely.
                    BookManager.getInstance().deleteBooksByBookId(sh.getBookIds());
                    BookApi bookApi = BookApi.getInstance();
                    List<Long> list = sh.getIds();
                    NoopObserver2 innerObserver = new NoopObserver2();
                    AppContext appContext = AppContext.getInstance();
                    ApiClient api = ApiClientFactory.getClient();
                    HashMap<String, Object> params = new HashMap<>();
                    // The request sends the model's other id list, getIds, not the book ids; for
                    // example, ids [11, 12] become the map {ids=[11, 12]}.
                    params.put("ids", list);
                    // schedule wraps the Retrofit call and subscribe hands its result to
                    // innerObserver; run itself does not inspect the response.
                    api.schedule(api.retrofit.create(NovelApiService.class).postShelfCf(params)).subscribe(innerObserver);
                } catch (Throwable throwable) {
                    // Any failure inside the try, including a null model, is printed and
                    // swallowed; only a wrong-type arg escapes, from the cast above the try.
                    throwable.printStackTrace();
                }
                return;
            }
            case 0: {
                kq_2.novelApp((kq_2) this.target, (mj_2) this.arg);
                return;
            }
        }
    }
}
