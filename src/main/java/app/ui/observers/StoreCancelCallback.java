/*
 * Listens to a confirm dialog about the fragment's selected book. On confirm, it sets the view
 * model to loading, sends a deleteBook request with the selected item's book id, subscribes a
 * WriterBookDeleteCallback, and then dismisses loadingDialog2. On cancel, it only dismisses that
 * dialog.
 */
package app.ui.observers;

import app.chapter.ApiClientFactory;
import app.dialog.MainConfirmDialog;
import in.ApiClient;
import app.network.BookApi;
import app.network.NovelApiService;
import app.viewmodel.WriterBookDeleteCallback;
import app.viewmodel.WriterBookViewModel;

import app.tasks.MapBuilder;
import com.ixtarex.buenovela.ui.writer.fragment.StoresFragment;

import java.util.HashMap;

public final class StoreCancelCallback implements MainConfirmDialog.ConfirmListener {
    private final StoresFragment fragment;

    public StoreCancelCallback(StoresFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void cancel() {
        if (this.fragment.loadingDialog2 != null) {
            this.fragment.loadingDialog2.dismiss();
        }
    }

    @Override
    public final void onConfirm() {
        WriterBookViewModel viewModel = (WriterBookViewModel) this.fragment.viewModel;
        // selectedItem is read without a null check, so it must be set before the dialog is
        // confirmed, or this throws NullPointerException.
        String bookId = this.fragment.selectedItem.getBookId();
        // Loading is raised before the request starts, so the view model reports progress for the
        // whole call.
        viewModel.setLoading(true);
        BookApi.getInstance();
        WriterBookDeleteCallback callback = new WriterBookDeleteCallback(viewModel);
        HashMap params = MapBuilder.of("bookId", bookId);
        ApiClient client = ApiClientFactory.getClient();
        client.applySchedulers(client.retrofit.create(NovelApiService.class).deleteBook(params)).subscribe(callback);
        // The dialog is dismissed right after subscribing, without waiting for the callback's
        // result.
        if (this.fragment.loadingDialog2 != null) {
            this.fragment.loadingDialog2.dismiss();
        }
    }
}
