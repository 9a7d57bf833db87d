/*
 * Handles clicks by a kind code: kind 0 forwards the click and view to p1_2.I, and any other kind
 * treats the target as a store book row. For a row it reaches through the row's listener, its
 * holder's adapter listener and the store fragment, then either shows a quit dialog or sends a
 * chapter-optimization check request, and logs the click. Either action needs the fragment's
 * activity to exist and not be destroyed. The closing auto-track call runs for every non-zero
 * kind, whether or not anything else happened.
 */
package app.tasks;

import android.text.TextUtils;
import android.view.View;

import app.analytics.EventLogger;
import app.callback.DialogCallback;
import app.chapter.ApiClientFactory;
import app.dialog.SplitBookQuitDialog;
import in.ApiClient;
import app.network.BookApi;
import app.network.NovelApiService;
import app.viewmodel.ExitOptimizationCallback;
import app.viewmodel.WriterBookViewModel;
import app.writer.StoreBookClickHandler;

import com.ixtarex.buenovela.AppContext;
import com.ixtarex.buenovela.model.WriterRecordListItem;
import com.ixtarex.buenovela.ui.writer.AuthorCenterActivity;
import com.ixtarex.buenovela.ui.writer.fragment.WriterRecordPopupCallback;
import com.ixtarex.buenovela.ui.writer.fragment.StoresFragment;
import com.ixtarex.buenovela.ui.writer.view.StoreBookItemView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.HashMap;

/** OnClickListener that dispatches on kind. */
public final class ClickListener implements View.OnClickListener {

    public final int kind;
    public final Object target;

    public ClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View v) {
        switch (kind) {
            case 0:
                com.applovin.impl.p1_2.I((com.applovin.impl.p1_2) target, v);
                return;
            default:
                StoreBookItemView self = (StoreBookItemView) target;
                // A row without a listener skips all book handling and the event log and goes
                // straight to the auto-track call.
                if (self.listener != null) {
                    WriterRecordListItem item = self.item;
                    StoreBookItemView.Listener listener = self.listener;
                    // These casts assume the row listener is a StoreBookClickHandler and the
                    // adapter listener is a StoresFragment.StoreListener; any other implementation
                    // throws ClassCastException.
                    Object chapterOptimizationHost = ((StoreBookClickHandler) listener).holder.adapter.listener;
                    if (chapterOptimizationHost != null && item != null) {
                        StoresFragment storeBookFragment =
                                ((StoresFragment.StoreListener) chapterOptimizationHost).fragment;
                        // A null or destroyed activity means no dialog and no request, because
                        // both paths below use the activity.
                        if (storeBookFragment.getActivity() != null
                                && !storeBookFragment.getActivity().isDestroyed()) {
                            // Button type 3 opens the quit dialog; every other type, including 0,
                            // takes the reload-and-request path.
                            if ((item.getChapterOptimizationButtonType() == 3)) {
                                SplitBookQuitDialog dialog = new SplitBookQuitDialog(storeBookFragment.getActivity(),
                                        item.getExitChapterOptimizationTime(), new WriterRecordPopupCallback(item));
                                dialog.show();
                                // After show(), the dialog's listener, if one is set, has onShow()
                                // called on it here directly.
                                DialogCallback iDialogCallback = dialog.listener;
                                if (iDialogCallback != null) {
                                    iDialogCallback.onShow();
                                }
                            } else {
                                // Only an AuthorCenterActivity host is told to reload; other hosts
                                // skip this step but still send the request.
                                if (storeBookFragment.getActivity() instanceof AuthorCenterActivity) {
                                    ((AuthorCenterActivity) storeBookFragment.getActivity()).reloadData();
                                }
                                WriterBookViewModel mWriterBookViewModel = (WriterBookViewModel) storeBookFragment.viewModel;
                                String bookId = item.getBookId();
                                int type = item.getChapterOptimizationButtonType();
                                String language = item.getLanguage();
                                // A null or empty bookId sends no request, though the reload above
                                // has already happened.
                                if (!TextUtils.isEmpty(bookId)) {
                                    BookApi.getInstance();
                                    ExitOptimizationCallback callback =
                                            new ExitOptimizationCallback(mWriterBookViewModel, type, bookId, language);
                                    // The request body carries the bookId and the same button type
                                    // the callback was given, so both sides agree on the type.
                                    HashMap<String, Object> hashMap = MapBuilder.of("bookId", bookId);
                                    hashMap.put("type", type);
                                    AppContext appContext = AppContext.getInstance();
                                    ApiClient apiClient = ApiClientFactory.getApiClient();
                                    // The response reaches the callback through subscribe, and the
                                    // callback holds the fragment's view model, type, bookId and
                                    // language.
                                    apiClient.execute(apiClient.retrofit.create(NovelApiService.class)
                                            .checkChapterOptimization(hashMap))
                                            .subscribe(callback);
                                }
                            }
                        }
                    }
                    // Runs for every click that has a listener and a non-null self.item,
                    // including ones that skipped the branches above.
                    if (self.item != null) {
                        EventLogger.logEditSjlbClick("2", self.text, self.item.getBookId(),
                                self.item.getLanguage());
                    }
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
        }
    }
}
