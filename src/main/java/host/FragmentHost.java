package host;

import android.app.Activity;

/**
 * Gives a writer-centre fragment the activity that holds it.
 */
public final class FragmentHost {
    public final Activity activity;

    public FragmentHost(Activity activity) {
        this.activity = activity;
    }
}
