/*
 * Turns book list status updates into error, load-finished or end-of-data states on the rank
 * fragment. Each update is first matched against the fragment's current genres and type, so
 * results for a list the user has already left are dropped. With debug logging on, such updates
 * are reported as not current.
 */
package app.rank.listener;

import android.view.View;

import androidx.lifecycle.Observer;

import com.ixtarex.buenovela.R;
import com.ixtarex.buenovela.model.RankListBookListStatus;
import com.ixtarex.buenovela.ui.home.rank.RankNativeFragment;

import app.util4.AppLogger;

/**
 * Observer for book list status updates
 */
public final class RankBookListObserver implements Observer<RankListBookListStatus> {
    public final RankNativeFragment fragment;

    public RankBookListObserver(RankNativeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(RankListBookListStatus bookListStatus) {
        RankNativeFragment f = fragment;

        if (bookListStatus != null
                && bookListStatus.isCurrentRankAndType(f.currentGenres, f.currentType)) {
            // Codes 0 to 2 replace the list with an error view and stop the shimmer, differing
            // only in message and view style. Code 3 ends the recycler's loading indicator, 4
            // turns off further paging, and any other code changes nothing.
            switch (bookListStatus.bookListStatus) {
                case 0:
                    f.binding.bookListRecycler.setVisibility(View.GONE);
                    f.hideShimmer();
                    f.binding.bookListStatusView
                            .showError(f.getString(R.string.book_No_network_connection), f.getResources().getString(R.string.book_server_suggestion));
                    break;
                case 1:
                    f.binding.bookListRecycler.setVisibility(View.GONE);
                    f.hideShimmer();
                    f.binding.bookListStatusView.showError(f.getString(R.string.book_server_error), "");
                    break;
                case 2:
                    f.binding.bookListRecycler.setVisibility(View.GONE);
                    f.hideShimmer();
                    f.binding.bookListStatusView
                            .showNetError(f.getResources().getString(R.string.book_No_network_connection), f.getResources().getString(R.string.book_server_suggestion));
                    break;
                case 3:
                    f.binding.bookListRecycler.finishLoad();
                    break;
                case 4:
                    f.setHasMoreData(false);
                    break;
            }
            return;
        }
        // Reached for a null status as well as for a stale one.
        if (AppLogger.debugEnabled) {
            AppLogger.logError("Home-Rank : Not Current Book List !!!");
        }
    }
}
