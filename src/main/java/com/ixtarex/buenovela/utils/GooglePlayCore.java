/*
 * Starts the in-app review flow in two steps: request review info, then on success launch the
 * review dialog and report the outcome to a listener. The single-argument overload supplies a
 * listener that clears the rate pop-up flag on either outcome.
 */
package com.ixtarex.buenovela.utils;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;

public class GooglePlayCore {

    public interface GooglePlayFlowListener{
        /**
         * Success
         */
        void onSuccess();

        /**
         * Failed
         */
        void onFailure();
    }

    /**
     * Both outcomes clear the same flag, so the prompt is treated as done whether or not the
     * review flow could start.
     */
    public static void launchGooglePlay(@NonNull final Activity activity) {
        launchGooglePlay(activity, new GooglePlayFlowListener() {
            @Override
            public void onSuccess() {
                SpData.setRatePopUp(false);
            }

            @Override
            public void onFailure() {
                SpData.setRatePopUp(false);
            }
        });
    }

    /**
     * 应用内评分
     */
    public static void launchGooglePlay(@NonNull final Activity activity, final GooglePlayFlowListener googlePlayFlowListener) {
        final ReviewManager manager = ReviewManagerFactory.create(activity);
        Task<ReviewInfo> request = manager.requestReviewFlow();
        request.addOnCompleteListener(task -> {
            if (task.isSuccessful()) {
                // We got the ReviewInfo object
                ReviewInfo reviewInfo = task.getResult();
                Task<Void> flow = manager.launchReviewFlow(activity, reviewInfo);
                // This completion fires whether or not the user left a review, so onSuccess only
                // means the flow ended. The praise-dialog flag is set only when a listener was
                // passed.
                flow.addOnCompleteListener(task1 -> {
                    if (googlePlayFlowListener != null) {
                        SpData.setGooglePraiseDialog(true);
                        googlePlayFlowListener.onSuccess();
                    }
                });
            } else {
                // Requesting the review flow failed
                if (googlePlayFlowListener != null) {
                    googlePlayFlowListener.onFailure();
                }
            }
        });
    }
}
