/*
 * Opens ReaderActivity for a book, with the book id, chapter id and progress as intent extras, and
 * then sets the transition: the given enter animation when animated is true, none otherwise. An
 * empty or null book id launches nothing.
 */
package app.reader;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.ixtarex.buenovela.ui.reader.ReaderActivity;

import java.util.ArrayList;

public final class ReaderLaunchTask implements Runnable {
    public final Context context;
    public final String bookId;
    public final long chapterId;
    public final int progress;
    public final boolean animated;

    public ReaderLaunchTask(Context context, String bookId, long chapterId, int progress, boolean animated) {
        this.context = context;
        this.bookId = bookId;
        this.chapterId = chapterId;
        this.progress = progress;
        this.animated = animated;
    }

    @Override
    public void run() {
        ArrayList list;
        list = ReaderActivity.shownEndAdKeys;
        Intent intent = new Intent(context, ReaderActivity.class);
        if (!TextUtils.isEmpty(bookId)) {
            intent.putExtra("bid", bookId);
            if (!TextUtils.isEmpty(bookId)) {
                // chapterId is a long, so the cid extra is stored as a long; progress goes in as
                // an int.
                intent.putExtra("cid", chapterId);
            }
            intent.putExtra("progress", progress);
            context.startActivity(intent);
            if (animated) {
                ((Activity) context).overridePendingTransition(2130772034, 0);
            } else {
                ((Activity) context).overridePendingTransition(0, 0);
            }
        }
    }
}
