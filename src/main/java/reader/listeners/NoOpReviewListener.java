package reader.listeners;

import app.util4.InAppReview;

/**
 * Review callbacks that ignore both the finish and the error event.
 */
public final class NoOpReviewListener implements InAppReview.ReviewCallback {
    @Override
    public void onFinish() {

    }

    @Override
    public void onError() {

    }
}
