package com.ixtarex.buenovela.ui.reader;

/**
 * Keeps the ReaderActivity given at construction, and the reference never changes.
 */
public final class ReaderOwnerHolderFirst {

    public final ReaderActivity activity;

    public ReaderOwnerHolderFirst(ReaderActivity activity) {
        this.activity = activity;
    }
}
