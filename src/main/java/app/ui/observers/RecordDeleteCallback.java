/*
 * Listens to a confirm dialog about a writer record item. On confirm, it sets the view model to
 * loading and sends a restoreBookEdit request for the item's book, with a
 * WriterBookRestoreCallback subscribed for the result. On cancel, it only dismisses the fragment's
 * loadingDialog2 if that dialog exists.
 */
package app.ui.observers;

import app.chapter.ApiClientFactory;
import app.dialog.MainConfirmDialog;
import in.ApiClient;
import app.network.BookApi;
import app.network.NovelApiService;
import app.viewmodel.WriterBookRestoreCallback;
import app.viewmodel.WriterBookViewModel;

import app.tasks.MapBuilder;
import com.ixtarex.buenovela.model.WriterRecordListItem;
import com.ixtarex.buenovela.ui.writer.fragment.StoresFragment;

import java.util.HashMap;

public final class RecordDeleteCallback implements MainConfirmDialog.ConfirmListener {
    private final StoresFragment fragment;
    private final WriterRecordListItem item;

    public RecordDeleteCallback(StoresFragment fragment, WriterRecordListItem item) {
        this.fragment = fragment;
        this.item = item;
    }

    @Override
    public final void cancel() {
        if (this.fragment.loadingDialog2 != null) {
            this.fragment.loadingDialog2.dismiss();
        }
    }

    @Override
    public final void onConfirm() {
        // A null item makes confirm a no-op, so the loading flag is not raised and no request is
        // sent.
        if (this.item != null) {
            String bookId = this.item.getBookId();
            ((WriterBookViewModel) this.fragment.viewModel).setLoading(true);
            WriterBookViewModel viewModel = (WriterBookViewModel) this.fragment.viewModel;
            BookApi.getInstance();
            WriterBookRestoreCallback callback = new WriterBookRestoreCallback(viewModel);
            // The request body is a single-entry map from "bookId" to the item's book id.
            HashMap params = MapBuilder.of("bookId", bookId);
            ApiClient client = ApiClientFactory.getClient();
            // Retrofit builds the NovelApiService proxy. applySchedulers wraps the request's
            // observable before the callback subscribes, so the callback receives the response.
            client.applySchedulers(client.retrofit.create(NovelApiService.class).restoreBookEdit(params)).subscribe(callback);
        }
    }
}
