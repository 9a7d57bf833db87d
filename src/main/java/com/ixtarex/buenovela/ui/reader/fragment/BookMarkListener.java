/*
 * Holds the bookmark fragment and is set as the bookmark adapter's listener.
 */
package com.ixtarex.buenovela.ui.reader.fragment;

public final class BookMarkListener  {

    public final BookMarkFragment fragment;

    public BookMarkListener(BookMarkFragment bookMarkFragment) {
        this.fragment = bookMarkFragment;
    }

}
