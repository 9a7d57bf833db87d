package app.viewmodel;

import com.ixtarex.buenovela.R;
import com.ixtarex.buenovela.model.TagSearchBean;
import io.reactivex.disposables.Disposable;
import network.ApiObserver;
import app.util4.ErrorToast;
import app.util4.TextFormatUtils;

public final class TagSearchObserver extends ApiObserver {

    public final TagSearchViewModel viewModel;

    public TagSearchObserver(TagSearchViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onSuccess(Object data) {
        TagSearchBean result = (TagSearchBean) data;
        if (result != null) {
            viewModel.searchResult.setValue(result);
            viewModel.setToast(false);
        } else if (viewModel.pageNo == 1) viewModel.setToast(true);
    }

    @Override
    public void onError(int code, String msg) {
        // The first page shows the empty state. A later page steps pageNo back so load-more asks
        // for it again, stops the load-more spinner, keeps the shown results and reports through
        // a toast.
        if (viewModel.pageNo == 1) {
            viewModel.setToast(true);
        } else {
            viewModel.pageNo--;
            viewModel.setToast(false);
            ErrorToast.show(code, msg, TextFormatUtils.getStringRes(R.string.net_error));
        }

    }

    @Override
    public void onSubscribe(Disposable d) {
        // The handle is kept so searchBooks can cancel this request before it starts the next one.
        viewModel.disposable = d;
        viewModel.disposables.add(d);
    }
}
