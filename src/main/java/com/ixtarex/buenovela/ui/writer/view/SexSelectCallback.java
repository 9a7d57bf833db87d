package com.ixtarex.buenovela.ui.writer.view;

/**
 * The listener that SexSelectView gives each of its option views. It carries the select view, so a
 * tap on an option (BookSexClickListener) can store the choice in its book info and redraw it.
 */
public final class SexSelectCallback implements BookSexItemView.OnBookSexViewListener {
    public final SexSelectView view;

    public SexSelectCallback(SexSelectView view) {
        this.view = view;
    }
}
