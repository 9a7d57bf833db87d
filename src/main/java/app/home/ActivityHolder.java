/*
 * Keeps one MainActivity in a final field so it can be passed around as a single object.
 */
package app.home;

import com.ixtarex.buenovela.ui.home.MainActivity;

/**
 * Holds a MainActivity reference.
 */
public final class ActivityHolder {
    public final MainActivity activity;

    public ActivityHolder(MainActivity activity) {
        this.activity = activity;
    }
}
