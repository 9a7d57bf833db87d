/*
 * Observes a reader flag and routes each value to the activity: true calls reloadData and false
 * calls cleanupResources, so neither value is ignored.
 */
package app.reader;

import androidx.lifecycle.Observer;

import com.ixtarex.buenovela.base.BaseActivity;
import com.ixtarex.buenovela.ui.reader.ReaderActivity;

import java.util.ArrayList;

public final class ReaderStateObserver implements Observer {
    public final ReaderActivity activity;

    public ReaderStateObserver(ReaderActivity readerActivity) {
        this.activity = readerActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        // A null value would fail on unboxing, so the source must post only non-null Booleans.
        Boolean bool = (Boolean) obj;
        ArrayList shownEndAdKeys = ReaderActivity.shownEndAdKeys;
        BaseActivity baseActivity = this.activity;
        baseActivity.getClass();
        if (bool.booleanValue()) {
            baseActivity.reloadData();
        } else {
            baseActivity.cleanupResources();
        }
    }
}
