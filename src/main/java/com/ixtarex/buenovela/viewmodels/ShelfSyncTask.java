package com.ixtarex.buenovela.viewmodels;

import com.ixtarex.buenovela.net.RequestApiLib;

/**
 * Classifies the shelf, then sends the four lists and syncBooks in one syncBookShelf request.
 * force is the isShowLoading flag passed to startSync.
 */
public class ShelfSyncTask implements Runnable {

    public final HomeShelfViewModel viewModel;
    public final Boolean force;

    public ShelfSyncTask(HomeShelfViewModel viewModel, Boolean force) {
        this.viewModel = viewModel;
        this.force = force;
    }

    @Override
    public void run() {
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
