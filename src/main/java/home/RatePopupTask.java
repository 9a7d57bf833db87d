package home;

import android.app.Activity;

import app.util4.InAppReview;
import reader.listeners.NoOpReviewListener;

/**
 * The rate popup of the home screen (MainActivity runs it when the "sp.ratepopup" preference is
 * set): asks for an in-app review, as the reading screen's rate popup does; the review's outcome
 * is not used.
 */
public final class RatePopupTask implements Runnable {
    public final Activity activity;

    public RatePopupTask(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        InAppReview.requestReview(activity, new NoOpReviewListener());
    }
}
