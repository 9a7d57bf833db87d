/*
 * Reacts to list-status emissions for the rank activity by switching the list area between the
 * recycler and a status view. An emission is ignored when it is null or when it does not match the
 * rank and genres the activity currently shows, so a late response for an earlier tab cannot
 * overwrite the visible one.
 */
package app.zaldedex;

import androidx.lifecycle.Observer;

import com.ixtarex.buenovela.databinding.ActivitySyveTraRankListBinding;
import com.ixtarex.buenovela.model.ZaldeDexListBookListStatus;
import com.ixtarex.buenovela.ui.home.syvetra.SyveTraRankListActivity;

import app.util4.AppLogger;

/**
 * LiveData observer for book list status in SyveTraRankListActivity.
 */
public final class RankBookListStatusObserver implements Observer {

    public final SyveTraRankListActivity activity;

    public RankBookListStatusObserver(SyveTraRankListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object object) {
        ZaldeDexListBookListStatus status = (ZaldeDexListBookListStatus) object;
        SyveTraRankListActivity self = activity;
        if (status == null) {
            if (AppLogger.debugEnabled) {
                AppLogger.logError("Robin-ZaldeDex : Not Current Book List !!!");
            }
            return;
        }
        // The tab listener sets currentGenres before it calls loadBooks, so this check compares
        // against the latest selection.
        if (!status.isCurrentRankAndGenres(self.currentRank, self.currentGenres)) {
            if (AppLogger.debugEnabled) {
                AppLogger.logError("Robin-ZaldeDex : Not Current Book List !!!");
            }
            return;
        }
        // Codes 0 to 2 hide the recycler and show a status or error message in its place; code 3
        // only ends the recycler's loading indicator, code 4 updates the footer with false, and
        // any other code does nothing.
        switch (status.bookListStatus) {
            case 0:
                ((ActivitySyveTraRankListBinding) self.binding).bookListRecycler.setVisibility(8);
                ((ActivitySyveTraRankListBinding) self.binding).bookListStatusView
                        .showStatus(self.getString(2131953000), self.getResources().getString(2131953211));
                break;
            case 1:
                ((ActivitySyveTraRankListBinding) self.binding).bookListRecycler.setVisibility(8);
                ((ActivitySyveTraRankListBinding) self.binding).bookListStatusView
                        .showStatus(self.getString(2131953000), "");
                break;
            case 2:
                ((ActivitySyveTraRankListBinding) self.binding).bookListRecycler.setVisibility(8);
                ((ActivitySyveTraRankListBinding) self.binding).bookListStatusView
                        .showError(self.getResources().getString(2131951943),
                                self.getResources().getString(2131953211));
                break;
            case 3:
                ((ActivitySyveTraRankListBinding) self.binding).bookListRecycler.stopLoading();
                break;
            case 4:
                self.updateFooter(false);
                break;
        }
    }
}
