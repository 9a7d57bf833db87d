/*
 * On every emission, whatever the value, schedules an ActivityTask built with the main activity
 * and 2 to run 300 ms later through ThreadPools.
 */
package app.home;

import androidx.lifecycle.Observer;

import com.ixtarex.buenovela.ui.home.MainActivity;

import app.network.ThreadPools;
import app.tasks.ActivityTask;

public final class MainDelayedObserver implements Observer {

    public final MainActivity activity;

    public MainDelayedObserver(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        MainActivity a = this.activity;
        // Each emission schedules its own task; earlier ones are not cancelled.
        ThreadPools.executeDelayed(new ActivityTask(a, 2), 300L);
    }
}
