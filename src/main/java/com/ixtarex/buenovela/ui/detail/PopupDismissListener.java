package com.ixtarex.buenovela.ui.detail;

import android.content.DialogInterface;

public final class PopupDismissListener implements DialogInterface.OnDismissListener {
    public final BookDetailDialogListener owner;


    public PopupDismissListener(BookDetailDialogListener activity) {
        this.owner = activity;
    }


    @Override
    public final void onDismiss(DialogInterface dialog) {
        // Drops the owner activity's loadingDialog reference once this dialog is dismissed, so the
        // next report tap builds a fresh one.
        owner.activity.loadingDialog = null;
    }
}
