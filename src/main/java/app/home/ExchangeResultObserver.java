package app.home;

import androidx.lifecycle.Observer;

import com.ixtarex.buenovela.R;
import com.ixtarex.buenovela.ui.home.ExchangeActivity;

import toast.ToastUtils;

/**
 * Observes the exchange result and shows a success or failure toast accordingly.
 * On success, finishes the Activity.
 * Side effects: shows toast, cleans up resources, may finish Activity.
 */
public final class ExchangeResultObserver implements Observer {
    public final ExchangeActivity activity;

    public ExchangeResultObserver(ExchangeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Object obj) {
        // Unboxing a null value throws NullPointerException, so the observed value must always be
        // a non-null Boolean.
        boolean success = (Boolean) obj;
        // Cleanup runs before either toast, so it happens on success and failure alike.
        activity.cleanupResources();
        if (success) {
            ToastUtils.showToast(activity.getString(R.string.check_in_success));
            activity.finish();
        } else {
            ToastUtils.showToast(activity.getString(R.string.check_in_failed));
        }
    }
}
