/*
 * Decides whether the reader menu shows its add-to-shelf layout. The book for the open file is
 * read from the database, and the layout is hidden only when the book is flagged as added and not
 * marked RECOMMENDED. In every other case the layout is shown.
 */
package com.ixtarex.buenovela.view.reader;

import com.ixtarex.buenovela.db.DBUtils;
import com.ixtarex.buenovela.db.entity.Book;

import app.network.ThreadPools;

import reader.xo.model.XoFile;

public final class MenuLoadTask implements Runnable {
    public final ReaderMenuMain menu;
    public final XoFile xoFile;

    public MenuLoadTask(ReaderMenuMain menu, XoFile xoFile) {
        this.menu = menu;
        this.xoFile = xoFile;
    }

    @Override
    public final void run() {
        // The database read runs on this thread, and only the visibility change is handed to the
        // main thread.
        final Book findBookInfo = DBUtils.getBookInstance().findBookInfo(this.xoFile.bookId);
        ThreadPools.executeOnMain(new Runnable() {
            @Override
            public final void run() {
                if (findBookInfo != null) {
                    if (findBookInfo.isAddBook == 1 && !"RECOMMENDED".equals(findBookInfo.bookMark)) {
                        // 8 is View.GONE, so the layout is removed from the menu's layout pass,
                        // not just made invisible.
                        MenuLoadTask.this.menu.addBookLayout.setVisibility(8);
                        return;
                    } else {
                        MenuLoadTask.this.menu.addBookLayout.setVisibility(0);
                        return;
                    }
                }
                // A missing row is treated like a book that is not on the shelf, so the layout is
                // shown (0 is View.VISIBLE).
                MenuLoadTask.this.menu.addBookLayout.setVisibility(0);
            }
        });
    }
}
