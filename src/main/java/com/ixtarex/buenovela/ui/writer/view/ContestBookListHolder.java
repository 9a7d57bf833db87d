/*
 * Holds a single ContestBookListView reference, set once at construction.
 */
package com.ixtarex.buenovela.ui.writer.view;

public final class ContestBookListHolder {
    public final ContestBookListView view;

    public ContestBookListHolder(ContestBookListView contestBookListView) {
        this.view = contestBookListView;
    }
}
