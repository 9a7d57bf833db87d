package bridge;

import com.ixtarex.buenovela.view.reader.ReaderEndRatingLayoutListener;
import com.ixtarex.buenovela.view.reader.ReaderEndRatingView;

/**
 * Runs on its own thread once the chapter-end rating card is fully on screen: waits {@code seconds}
 * and then hands the slide-in to the card's UI thread through ReaderEndRatingView.ShowAnimRunnable.
 */
public final class RatingDelayRunnable implements Runnable {

    public final ReaderEndRatingLayoutListener layoutListener;
    public final int seconds;

    public RatingDelayRunnable(ReaderEndRatingLayoutListener layoutListener, int seconds) {
        this.layoutListener = layoutListener;
        this.seconds = seconds;
    }

    @Override
    public void run() {
        try {
            Thread.sleep(seconds * 1000L);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            return;
        }
        ReaderEndRatingView view = layoutListener.ratingView;
        view.post(new ReaderEndRatingView.ShowAnimRunnable(view));
    }
}
