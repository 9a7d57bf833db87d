/*
 * Passes each emitted value, cast to String, to the main activity's notifyDataReady; a non-String
 * value fails the cast.
 */
package app.home;

import androidx.lifecycle.Observer;

import com.ixtarex.buenovela.ui.home.MainActivity;

public final class MainStringObserver implements Observer {

    public final MainActivity activity;

    public MainStringObserver(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        activity.notifyDataReady((String) obj);
    }
}
