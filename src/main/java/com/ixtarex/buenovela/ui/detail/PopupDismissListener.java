package com.ixtarex.buenovela.ui.detail;

import android.content.DialogInterface;

public final class PopupDismissListener implements DialogInterface.OnDismissListener {
    public final BookDetailActivity.BookDetailDialogListener owner;


    public PopupDismissListener(BookDetailActivity.BookDetailDialogListener activity) {
        this.owner = activity;
    }


    @Override
    public final void onDismiss(DialogInterface dialog) {
        // Drops the owner activity's popupDialog reference once this dialog is dismissed.
        owner.activity.popupDialog = null;
    }
}
