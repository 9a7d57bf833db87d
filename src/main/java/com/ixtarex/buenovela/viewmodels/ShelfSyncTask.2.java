package com.ixtarex.buenovela.viewmodels;

import com.ixtarex.buenovela.net.RequestApiLib;

/**
 * Background step of a shelf sync: classify the books, then send the four status lists and the
 * snapshot together. The result goes to ShelfSyncObserver.
 */
public class ShelfSyncTask implements Runnable {
    public final NewShelfViewModel viewModel;
    public final Boolean showTips;

    public ShelfSyncTask(NewShelfViewModel newShelfViewModel, Boolean showTips) {
        this.viewModel = newShelfViewModel;
        this.showTips = showTips;
    }

    @Override
    public void run() {
        if (!NewShelfViewModel.runClassifySyncBooks(viewModel)) {
            return;
        }
        RequestApiLib.getInstance().syncBookShelf(showTips,
                0,
                NewShelfViewModel.getStatus1Books(viewModel),
                NewShelfViewModel.getStatus2Books(viewModel),
                NewShelfViewModel.getStatus3Books(viewModel),
                NewShelfViewModel.getStatus4Books(viewModel),
                NewShelfViewModel.getSyncSnapshotBooks(viewModel),
                new ShelfSyncObserver(this));
    }

}
