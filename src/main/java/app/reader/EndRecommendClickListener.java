/*
 * Handles the tap on the recommended book at the end of a book. When a bonus count is set, it
 * requests a share of the current book, reports a bonus event and shows a toast; it then records
 * the click and opens the recommended book through a deep link.
 */
package app.reader;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import com.ixtarex.buenovela.ui.reader.ReaderEndRecommendActivity;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.HashMap;

import app.analytics.BigDataReporter;
import app.network.BookApi;
import toast.ToastUtils;
import app.util4.Navigator;
import app.viewmodel.EndRecommendViewModel;
import app.viewmodel.NoOpCallback2;

/**
 * Click listener of a ReaderEndRecommendActivity (mode 0). The ExoPlayer control click that was
 * merged here belongs to the served ExoPlayer UI, which runs its own.
 */
public final class EndRecommendClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick. Only 0 is handled, so any other value makes a click do
     * nothing.
     */
    public final int mode;
    public final KeyEvent.Callback target;

    public EndRecommendClickListener(KeyEvent.Callback callback, int i) {
        this.mode = i;
        this.target = callback;
    }

    @Override
    public final void onClick(View view) {
        KeyEvent.Callback callback = this.target;
        switch (this.mode) {
            case 0:
                ReaderEndRecommendActivity readerEndRecommendActivity = (ReaderEndRecommendActivity) callback;
                // sourceType holds the bonus count that ReaderEndRecommendObserver copies from the
                // recommend data. At zero or below, no share request, event or toast is made, and
                // the toast formats that count into its string, for example 5.
                if (readerEndRecommendActivity.sourceType > 0) {
                    EndRecommendViewModel endRecommendViewModel = (EndRecommendViewModel) readerEndRecommendActivity.viewModel;
                    String bookId = readerEndRecommendActivity.bookId;
                    endRecommendViewModel.getClass();
                    // An empty book id skips only the share request; the event and the toast still
                    // follow.
                    if (!TextUtils.isEmpty(bookId)) {
                        BookApi bookApi = BookApi.getInstance();
                        NoOpCallback2 shareCallback = new NoOpCallback2();
                        bookApi.getClass();
                        BookApi.fetchShareBook(bookId, shareCallback);
                    }
                    HashMap<String, Object> hashMap = new HashMap<>();
                    hashMap.put("bid", readerEndRecommendActivity.bookId);
                    hashMap.put("bonus", Integer.valueOf(readerEndRecommendActivity.sourceType));
                    hashMap.put("type", readerEndRecommendActivity.type);
                    hashMap.put("module", "zztj");
                    hashMap.put("currentChapterId", readerEndRecommendActivity.cid);
                    BigDataReporter.getInstance().logEvent("endChapterBonusAdd", hashMap);
                    ToastUtils.show(0, 0, String.format(readerEndRecommendActivity.getString(2131953180), Integer.valueOf(readerEndRecommendActivity.sourceType)));
                }
                readerEndRecommendActivity.trackRecommendClick("2");
                // moduleId is the recommended book's id, which ReaderEndRecommendObserver stores
                // on the activity for the single-book layout. The source tag matches the module
                // value reported in the event above.
                Navigator.openReaderByDeepLink(readerEndRecommendActivity, readerEndRecommendActivity.moduleId, "zztj");
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
        }
    }
}
