package app.util4;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.android.play.core.review.ReviewException;

public final class InAppReview {

    public interface ReviewCallback {
        void onFinish();

        void onError();
    }

    /**
     * Both outcomes reset the rate popup flag to false, so the result of the flow makes no
     * difference here.
     */
    public static void launchReview(@NonNull Activity activity) {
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

    public static void requestReview(@NonNull Activity activity, ReviewCallback callback) {
        Context appContext = activity.getApplicationContext();
        // Falls back to the activity itself when no application context is returned.
        if (appContext == null) appContext = activity;
        com.google.android.play.core.review.novelApp_2 reviewManager =
                new com.google.android.play.core.review.novelApp_2(
                        new bi.novelApp_2(appContext)
                );
        // request the review flow from the Play Store service
        bi.novelApp_2 reviewService = reviewManager.Buenovela;
        ci.I_2 logger = bi.novelApp_2.p;
        logger.Buenovela("requestInAppReview (%s)", reviewService.novelApp);
        Task task;
        // Without reviewService.Buenovela the task fails at once with ReviewException(-1), so the
        // callback still runs through the listener below.
        if (reviewService.Buenovela == null) {
            Object[] args = new Object[0];
            if (Log.isLoggable("PlayCore", Log.ERROR)) {
                Log.e("PlayCore",
                        ci.I_2.novelApp(logger.Buenovela,
                                "Play Store app is either not installed or not the official version", args));
            }
            task = Tasks.forException(new ReviewException(-1));
        } else {
            // The returned task completes only when the posted request completes the source.
            TaskCompletionSource source = new TaskCompletionSource<>();
            ci.sa_2 connection = reviewService.Buenovela;
            bi.Buenovela_2 request = new bi.Buenovela_2(reviewService, source, source);
            synchronized (connection.o) {
                connection.l.add(source);
                source.getTask().addOnCompleteListener(new ci.io_2(connection, source));
            }
            // Both blocks lock connection.o. The counter test here only decides whether the debug
            // line is written.
            synchronized (connection.o) {
                if (connection.fo.getAndIncrement() > 0) {
                    ci.I_2 connectionLogger = connection.novelApp;
                    Object[] args = new Object[0];
                    if (Log.isLoggable("PlayCore", Log.DEBUG)) {
                        Log.d("PlayCore", ci.I_2.novelApp(connectionLogger.Buenovela, "Already connected to the service.", args));
                    }
                }
            }
            connection.Buenovela().post(new ci.fo_2(connection, source, request));
            task = source.getTask();
        }
        // Every path reaches this listener, so callback always gets onFinish or onError through
        // ReviewCompleteListener.
        task.addOnCompleteListener(new ReviewCompleteListener(reviewManager, activity, callback));
    }
}
