package com.ixtarex.buenovela.ui.detail;

import android.content.DialogInterface;

public final class ChapterListDismissListener implements DialogInterface.OnDismissListener {
    public final BookDetailActivity.BookDetailDismissListener owner;

    public ChapterListDismissListener(BookDetailActivity.BookDetailDismissListener activity) {
        this.owner = activity;
    }


    /**
     * Dismissal needs no action here; owner is stored but never read.
     */
    @Override
    public final void onDismiss(DialogInterface dialog) {
    }
}
