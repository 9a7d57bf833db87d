package home;

import com.ixtarex.buenovela.ui.home.MainActivity;
import com.ixtarex.buenovela.ui.reader.ReaderRatePopupCallback;

import app.util4.InAppReview;

/**
 * Runs the rate popup that the bootstrap asked for ("sp.ratepopup"): the in-app review flow, whose
 * end, finished or failed, clears the flag.
 */
public final class RatePopupTask implements Runnable {
    public final MainActivity activity;

    public RatePopupTask(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        InAppReview.requestReview(activity, new ReaderRatePopupCallback());
    }
}
