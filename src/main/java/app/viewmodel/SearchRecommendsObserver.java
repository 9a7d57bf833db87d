/*
 * Publishes search recommendations to SearchViewModel, passing the reply into recommends even when
 * it is null. On failure recommends is set to null, so observers see the same value as for an
 * empty reply, and an error toast shows the server message.
 */
package app.viewmodel;

import com.ixtarex.buenovela.model.SearchRecommends;
import io.reactivex.disposables.Disposable;
import network.ApiObserver;
import app.util4.ErrorToast;

public final class SearchRecommendsObserver extends ApiObserver {

    public final SearchViewModel viewModel;

    public SearchRecommendsObserver(SearchViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onSuccess(Object data) {
        SearchRecommends recommends = (SearchRecommends) data;
        viewModel.recommends.setValue(recommends);
    }

    @Override
    public void onError(int code, String msg) {
        viewModel.recommends.setValue(null);
        ErrorToast.show(code, msg, "");
    }

    @Override
    public void onSubscribe(Disposable d) {
        viewModel.disposables.add(d);
    }

}
