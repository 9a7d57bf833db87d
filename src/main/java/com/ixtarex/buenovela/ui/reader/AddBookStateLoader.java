/*
 * Decides whether the reader menu's add-to-shelf row should be hidden for one book and applies
 * that choice on the main thread. It reads the book record from the database, stores the decision
 * in the activity's pendingFlag, and then posts the visibility change through
 * ThreadPools.runOnMain instead of touching views directly, so run itself can be executed off the
 * main thread.
 */
package com.ixtarex.buenovela.ui.reader;

import android.view.View;

import com.ixtarex.buenovela.db.DBUtils;
import com.ixtarex.buenovela.db.entity.Book;

import app.network.ThreadPools;

/**
 * 添加到书架状态加载任务
 */
public final class AddBookStateLoader implements Runnable {

    public final ReaderActivity activity;
    public final String bookId;

    public AddBookStateLoader(ReaderActivity readerActivity, String bookId) {
        this.activity = readerActivity;
        this.bookId = bookId;
    }

    @Override
    public final void run() {
        final ReaderActivity readerActivity = activity;
        Book book = DBUtils.getBookInstance().findBookInfo(bookId);
        // With no stored record nothing happens: pendingFlag keeps its previous value and no UI
        // update is posted.
        if (book != null) {

            // The row is hidden only when isAddBook is 1 and bookMark is not "RECOMMENDED". For
            // example, isAddBook 1 with bookMark "RECOMMENDED" gives false, so the row stays
            // visible. A null bookMark counts as not recommended.
            if (book.isAddBook == 1 && !"RECOMMENDED".equals(book.bookMark)) {
                readerActivity.pendingFlag = true;
            } else {
                readerActivity.pendingFlag = false;
            }
            ThreadPools.runOnMain(new Runnable() {
                @Override
                public void run() {
                    // The main menu may not be created yet; in that case the flag is still stored
                    // but the row is left unchanged.
                    if (readerActivity.binding.readerNewPanel.getreaderMenuMain() != null) {
                        if (readerActivity.pendingFlag) {
                            readerActivity.binding.readerNewPanel.getreaderMenuMain().getLineAddBook().setVisibility(View.GONE);
                        } else {
                            readerActivity.binding.readerNewPanel.getreaderMenuMain().getLineAddBook().setVisibility(View.VISIBLE);
                        }
                    }

                }
            });
        }

    }
}
