package com.ixtarex.buenovela.viewmodels;

import android.text.TextUtils;

import com.ixtarex.buenovela.model.SyncBookShelf;
import com.ixtarex.buenovela.net.BaseObserver;
import com.ixtarex.buenovela.utils.ErrorUtils;
import com.ixtarex.buenovela.utils.LogUtils;
import com.ixtarex.buenovela.view.toast.ToastAlone;

/**
 * On success, merges the server shelf into the database. When tips were requested and the server
 * sent any, shows the bonus expiry tip.
 */
public class ShelfSyncObserver extends BaseObserver<SyncBookShelf> {
    public final ShelfSyncTask task;

    public ShelfSyncObserver(ShelfSyncTask shelfSyncTask) {
        task = shelfSyncTask;
    }

    @Override
    public void onNetError(int code, String msg) {
        if (LogUtils.isDebuggable()) LogUtils.d("msg:" + msg);
        ErrorUtils.errorToast(code, msg, "");
    }

    @Override
    public void onSuccess(SyncBookShelf shelf) {
        NewShelfViewModel.applySyncShelf(task.viewModel, shelf);
        // showTips is unboxed here, so it must not be null.
        if (task.showTips && !TextUtils.isEmpty(shelf.bonusExpireTips)) {
            ToastAlone.showBottomShort(shelf.bonusExpireTips);
        }
    }

}
