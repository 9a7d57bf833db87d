/*
 * Observes a String LiveData and stores each value, null included, in the activity's
 * pendingBookId, with no other effect.
 */
package app.reader;

import androidx.lifecycle.Observer;

import com.ixtarex.buenovela.ui.reader.ReaderActivity;

public final class ReaderTitleObserver implements Observer {
    public final ReaderActivity activity;
    public ReaderTitleObserver(ReaderActivity act) {
        activity = act;
    }

    @Override
    public void onChanged(Object t) {
        String s = (String) t;
        activity.pendingBookId = s;
    }
}
