/*
 * Observes a flag on the reader, and each time it is true hands a ChapterLoadTask for the activity
 * to the background thread pool; false values are ignored.
 */
package app.reader;

import androidx.lifecycle.Observer;

import com.ixtarex.buenovela.ui.reader.ReaderActivity;

import java.util.ArrayList;

import app.network.ThreadPools;

public final class ReaderDataObserver implements Observer {
    public final ReaderActivity activity;

    public ReaderDataObserver(ReaderActivity readerActivity) {
        this.activity = readerActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        Boolean bool = (Boolean) obj;
        ArrayList shownEndAdKeys = ReaderActivity.shownEndAdKeys;
        ReaderActivity readerActivity = this.activity;
        readerActivity.getClass();
        if (bool.booleanValue()) {
            // The task's chapter-store lookups run on the background pool instead of the calling
            // thread.
            ThreadPools.executeBackground(new ChapterLoadTask(readerActivity));
        }
    }
}
