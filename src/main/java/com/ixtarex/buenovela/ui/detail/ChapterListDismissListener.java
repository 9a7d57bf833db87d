/*
 * Dialog dismiss listener that keeps the BookDetailActivity passed to its constructor as its owner
 * field.
 */
package com.ixtarex.buenovela.ui.detail;

import android.content.DialogInterface;

public final class ChapterListDismissListener implements DialogInterface.OnDismissListener {
    public final BookDetailActivity owner;

    public ChapterListDismissListener(BookDetailActivity activity) {
        this.owner = activity;
    }


    @Override
    public final void onDismiss(DialogInterface dialog) {
    }
}
