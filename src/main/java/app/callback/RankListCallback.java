package app.callback;

import android.app.Activity;

/**
 * Carries the rank list activity that a row click of the left rank menu goes to.
 */
public final class RankListCallback {
    public final Activity activity;

    public RankListCallback(Activity activity) {
        this.activity = activity;
    }
}
