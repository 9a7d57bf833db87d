package com.ixtarex.buenovela.viewmodels;

import com.ixtarex.buenovela.net.RequestApiLib;

/**
 * Classifies the shelf, then sends the four lists and syncBooks in one syncBookShelf request.
 * force is the isShowLoading flag passed to startSync. Built for a NewShelfViewModel, it sends
 * that model's four status lists and snapshot, and force is its showTips flag.
 */
public class ShelfSyncTask implements Runnable {

    public final HomeShelfViewModel viewModel;
    public final NewShelfViewModel newShelfViewModel;
    public final Boolean force;

    public ShelfSyncTask(HomeShelfViewModel viewModel, Boolean force) {
        this.viewModel = viewModel;
        this.newShelfViewModel = null;
        this.force = force;
    }

    public ShelfSyncTask(NewShelfViewModel newShelfViewModel, Boolean showTips) {
        this.viewModel = null;
        this.newShelfViewModel = newShelfViewModel;
        this.force = showTips;
    }

    @Override
    public void run() {
        if (newShelfViewModel != null) {
            if (!NewShelfViewModel.runClassifySyncBooks(newShelfViewModel)) {
                return;
            }
            RequestApiLib.getInstance().syncBookShelf(force,
                    0,
                    NewShelfViewModel.getStatus1Books(newShelfViewModel),
                    NewShelfViewModel.getStatus2Books(newShelfViewModel),
                    NewShelfViewModel.getStatus3Books(newShelfViewModel),
                    NewShelfViewModel.getStatus4Books(newShelfViewModel),
                    NewShelfViewModel.getSyncSnapshotBooks(newShelfViewModel),
                    new ShelfSyncObserver(this));
            return;
        }
        if (viewModel.classifyShelfBooks()) {
            RequestApiLib.getInstance().syncBookShelf(force, 0,
                    viewModel.localBooks,
                    viewModel.cloudBooks,
                    viewModel.recommendBooks,
                    viewModel.finishedBooks,
                    viewModel.syncBooks,
                    new ShelfSyncObserver(this));
        }
    }
}
