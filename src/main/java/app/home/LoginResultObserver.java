package app.home;

import androidx.lifecycle.Observer;

import app.startup.StartupState;
import toast.ToastUtils;
import app.util4.LanguageUtils;
import app.util4.LinkOpener;
import com.ixtarex.buenovela.ui.home.MainActivity;

/**
 * LiveData observer for a boolean result. On success applies the pending language and restarts
 * the app; otherwise shows a toast.
 */
public final class LoginResultObserver implements Observer {
    public final MainActivity activity;

    public LoginResultObserver(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Object value) {
        // Unboxing throws on null, so the LiveData must only post true or false.
        boolean success = (Boolean) value;
        // Resources are released on both paths, before any restart or toast.
        activity.cleanupResources();
        if (success) {
            StartupState.reportEnabled = true;
            // Uses the language stored by PraiseDialogConfirmListener, so it must be set before
            // this result arrives.
            LanguageUtils.applyLanguage(activity, activity.pendingLanguage);
            LinkOpener.restartApp(activity);
        } else {
            ToastUtils.showToast(2131951943);
        }
    }
}
