/*
 * Turns one author-page response into AuthorViewModel state: the author info, the book list, and
 * the toast and loading flags, with page 1 treated as the first load. Its subscription is
 * registered with the view model's disposables.
 */
package app.viewmodel;

import androidx.lifecycle.MutableLiveData;

import app.network.ApiCallback;
import app.util4.ErrorToast;
import app.util4.ListUtils;
import com.ixtarex.buenovela.R;
import com.ixtarex.buenovela.model.AuthorModel;
import com.ixtarex.buenovela.model.RecordsBean;
import io.reactivex.disposables.Disposable;

import java.util.List;

public final class AuthorObserver extends ApiCallback<AuthorModel> {
    public final AuthorViewModel viewModel;

    public AuthorObserver(AuthorViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void onSuccess(AuthorModel data) {
        final AuthorViewModel vm = viewModel;
        vm.setToast(false);
        MutableLiveData<AuthorModel> authorLiveData = vm.authorData;
        // Author info is published only when present, so an empty response keeps the last author
        // shown.
        if (data != null && data.getAuthorInfo() != null) {
            authorLiveData.setValue(data);
        }

        MutableLiveData<List<RecordsBean>> bookListLiveData = vm.bookListData;
        if (data != null
                && data.getBookListBean() != null
                && !ListUtils.isEmpty(data.getBookListBean().getBooks())) {
            bookListLiveData.setValue(data.getBookListBean().getBooks());
        } else {
            // Only the first page clears the list; an empty later page keeps the books already
            // shown.
            if (vm.page == 1) {
                bookListLiveData.setValue(null);
            }
        }
        // getValue reads what authorData holds now, possibly from an earlier call, so page 1
        // raises the toast flag only if no author has ever been published.
        if (vm.page == 1 && authorLiveData.getValue() == null) {
            vm.setToast(true);
            vm.setLoading(false);
        } else {
            // 如果为null说明全部加载完成
            vm.setLoading(!(data == null || data.getBookListBean() == null || ListUtils.isEmpty(data.getBookListBean().getBooks())));
        }
    }

    @Override
    public final void onError(int code, String msg) {
        final AuthorViewModel vm = viewModel;
        vm.setLoading(false);
        // Errors on later pages only stop loading; page 1 also raises the toast flag and shows the
        // error.
        if (vm.page == 1) {
            vm.setToast(true);
            ErrorToast.showError(code, R.string.rc_network_error, msg);
        }
    }

    @Override
    public final void onSubscribe(Disposable d) {
        viewModel.disposables.add(d);
    }
}
