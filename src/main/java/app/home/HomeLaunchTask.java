/*
 * When run, it queues an ActivityTask for the main activity with action code 2 on the background
 * pool, so that work runs off the caller's thread.
 */
package app.home;

import app.tasks.ActivityTask;
import app.network.ThreadPools;
import com.ixtarex.buenovela.ui.home.MainActivity;

/**
 * Posts an ActivityTask with action 2 for the main activity.
 */
public final class HomeLaunchTask implements Runnable {
    public final MainActivity activity;

    public HomeLaunchTask(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        ThreadPools.executeBackground(new ActivityTask(activity, 2));
    }
}
