/*
 * Holds only a final ReaderActivity reference, set once in the constructor.
 */
package com.ixtarex.buenovela.ui.reader;

public final class ReaderOwnerHolderThird {

    public final ReaderActivity activity;

    public ReaderOwnerHolderThird(ReaderActivity activity) {
        this.activity = activity;
    }
}
