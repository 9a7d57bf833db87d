/*
 * Copies an Integer LiveData value onto the reader's bookmark icon as its visibility.
 */
package app.reader;

import androidx.lifecycle.Observer;

import com.ixtarex.buenovela.databinding.ActivityReaderBinding;
import com.ixtarex.buenovela.ui.reader.ReaderActivity;

import java.util.ArrayList;

public final class BookmarkObserver implements Observer {
    public final ReaderActivity activity;

    public BookmarkObserver(ReaderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Object value) {
        // The value is used as a View visibility int; a non-Integer fails the cast and a null
        // fails on unboxing.
        Integer visibility = (Integer) value;
        ArrayList array = ReaderActivity.shownEndAdKeys;
        ((ActivityReaderBinding) activity.binding).imageViewBookmark.setVisibility(visibility);
    }
}
