package app.home;

import com.ixtarex.buenovela.ui.home.MainActivity;

/**
 * Runnable that calls updateTabOverlays(true) on the main activity.
 */
public final class ShowTabBarTask implements Runnable {
    public final MainActivity activity;

    public ShowTabBarTask(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // Makes the same call the tab listener makes on every selection.
        activity.updateTabOverlays(true);
    }
}
