package app.util4;

import android.app.Activity;

import ads.callback.StatusCallback;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;

/**
 * Receives the result of requesting ReviewInfo. On success it starts the review flow and hands its
 * outcome to StatusCallback. On failure it reports onError at once. getResult is read only after
 * success, because Task.getResult throws otherwise.
 */
public final class ReviewCompleteListener implements OnCompleteListener {
    public final ReviewManager reviewManager;
    public final Activity activity;
    public final InAppReview.ReviewCallback callback;

    public ReviewCompleteListener(ReviewManager reviewManager, Activity activity, InAppReview.ReviewCallback callback) {
        this.reviewManager = reviewManager;
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public final void onComplete(Task task) {
        if (task.isSuccessful()) {
            ReviewInfo reviewInfo = (ReviewInfo) task.getResult();
            Task<Void> flow = reviewManager.launchReviewFlow(activity, reviewInfo);
            flow.addOnCompleteListener(new StatusCallback(callback));
        } else {
            callback.onError();
        }
    }
}
