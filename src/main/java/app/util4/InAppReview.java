/*
 * Starts the Google Play in-app review flow from an Activity. requestReview builds a ReviewManager
 * on the application context and hands the pending ReviewInfo task, the manager, the activity and
 * a callback to ReviewCompleteListener. launchReview is the shorthand that resets the rate-popup
 * flag whatever the outcome.
 */
package app.util4;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;

public final class InAppReview {

    public interface ReviewCallback {
        void onFinish();

        void onError();
    }

    public static void launchReview(@NonNull Activity activity) {
        // Both outcomes reset the same flag, so a failed request is handled the same way as a
        // finished review.
        requestReview(activity, new ReviewCallback() {
            @Override
            public void onFinish() {
                UserPrefs.setRatePopupShown(false);
            }

            @Override
            public void onError() {
                UserPrefs.setRatePopupShown(false);
            }
        });
    }

    /**
     * Asks Play for the review info, then ReviewCompleteListener starts the review flow. Without
     * the Play Store the request fails and the callback gets onError.
     */
    public static void requestReview(@NonNull Activity activity, ReviewCallback callback) {
        Context appContext = activity.getApplicationContext();
        // Falls back to the activity itself when no application context is returned.
        if (appContext == null) appContext = activity;
        ReviewManager reviewManager = ReviewManagerFactory.create(appContext);
        Task<ReviewInfo> task = reviewManager.requestReviewFlow();
        task.addOnCompleteListener(new ReviewCompleteListener(reviewManager, activity, callback));
    }
}
