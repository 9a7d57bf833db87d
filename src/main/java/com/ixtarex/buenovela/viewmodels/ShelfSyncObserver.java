package com.ixtarex.buenovela.viewmodels;

import android.text.TextUtils;

import com.ixtarex.buenovela.model.SyncBookShelf;
import com.ixtarex.buenovela.net.BaseObserver;
import com.ixtarex.buenovela.utils.ALog;
import com.ixtarex.buenovela.utils.ErrorUtils;
import com.ixtarex.buenovela.view.toast.ToastAlone;

public class ShelfSyncObserver extends BaseObserver<SyncBookShelf> {

    public final ShelfSyncTask task;

    public ShelfSyncObserver(ShelfSyncTask task) {
        this.task = task;
    }

    /**
     * The merge is queued rather than run inline, so the toast below can appear before the shelf
     * updates. The toast needs both force and a non-empty tip. A NewShelfViewModel's task merges
     * the server shelf into the database at once.
     */
    @Override
    public void onSuccess(SyncBookShelf result) {
        if (task.newShelfViewModel != null) {
            NewShelfViewModel.applySyncShelf(task.newShelfViewModel, result);
        } else {
            task.viewModel.scheduleShelfApply(result);
        }
        if (task.force && !TextUtils.isEmpty(result.bonusExpireTips)) {
            ToastAlone.showBottomShort(result.bonusExpireTips);
        }
    }

    /**
     * A failure only logs and toasts; the local shelf is left as it was.
     */
    @Override
    public void onNetError(int code, String msg) {
        if (ALog.isDebuggable())
            ALog.cmtDebug("msg:" + msg);
        ErrorUtils.errorToast(code, msg, "");
    }

}
