/*
 * Holds only a final ReaderActivity reference, set once in the constructor.
 */
package com.ixtarex.buenovela.ui.reader;

public final class ReaderOwnerHolderSecond {

    public final ReaderActivity activity;

    public ReaderOwnerHolderSecond(ReaderActivity activity) {
        this.activity = activity;
    }
}
