package reader.listeners;

import app.util4.InAppReview;

/**
 * Review callbacks that ignore both request and finish events.
 */
public final class NoOpReviewListener implements InAppReview.ReviewListener {
    @Override
    public void onReviewRequested() {

    }

    @Override
    public void onReviewFinished() {

    }
}
