/*
 * Lets one object serve three callbacks: retrying a failed load in MoreAwardedBooksActivity,
 * building a network adUnit registration error message, and completing an in-app review flow.
 */
package ads.callback;

import app.util4.InAppReview;
import app.util4.UserPrefs;

import com.ixtarex.buenovela.databinding.ActivityMoreAwardedBooksBinding;
import com.ixtarex.buenovela.ui.writer.MoreAwardedBooksActivity;
import com.ixtarex.buenovela.view.StatusView;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import supplier.ValueSupplier;

import exposure.ExposureBuilder;

/**
 * target's type depends on the role in use: MoreAwardedBooksActivity for onRetry, String for get,
 * ReviewCallback for onComplete. Any other type throws ClassCastException.
 */
public final class StatusCallback implements ValueSupplier, StatusView.StatusViewRetryListener, OnCompleteListener
{
    public final Object target;

    public StatusCallback( Object target)
    {
        this.target = target;
    }

    @Override
    public void onRetry()
    {
        // Shows the loading state before reloading so the status view reflects the new attempt.
        MoreAwardedBooksActivity activity = (MoreAwardedBooksActivity) target;
        ((ActivityMoreAwardedBooksBinding) activity.binding).statusView.showLoading();
        activity.loadData(true);
    }

    @Override
    public Object get()
    {
        // Passes the network name in target, the trailing text, and the builder already holding
        // "Network (" to ExposureBuilder.format, and returns its result.
        StringBuilder builder = new StringBuilder("Network (");
        return ExposureBuilder.format((String) target, ") adUnit register fail: format not provided", builder);
    }

    @Override
    public void onComplete( Task target)
    {
        // The parameter shadows the field, hence this.target; the Task itself is ignored, so
        // completion in any state records true through UserPrefs.setGooglePraiseDialog before
        // calling onFinish.
        InAppReview.ReviewCallback listener = (InAppReview.ReviewCallback) this.target;
        UserPrefs.setGooglePraiseDialog(true);
        listener.onFinish();
    }
}
