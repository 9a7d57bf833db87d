package com.ixtarex.buenovela.ui.reader;

import app.util4.Navigator;

/**
 * Keeps the ReaderActivity given at construction, and the reference never changes.
 */
public final class ReaderOwnerHolderFirst {

    public final ReaderActivity activity;

    public ReaderOwnerHolderFirst(ReaderActivity activity) {
        this.activity = activity;
    }

    /** Opens the recommended book that the chapter-end view just added, in the reader. */
    public void loadNextBook(String bookId) {
        activity.runOnUiThread(() -> Navigator.openReader(activity, bookId, "zmtjhhs"));
    }
}
