package app.home;

import app.analytics.BigDataReporter;
import app.dialog.MainConfirmDialog;
import app.network.BookApi;
import app.viewmodel.LanguageCallback;
import app.viewmodel.MainViewModel;
import com.ixtarex.buenovela.ui.home.MainActivity;

/**
 * Confirm listener that stores the given value as the activity's pending value, requests the
 * change through BookApi with a LanguageCallback, and logs the click.
 */
public final class PraiseDialogConfirmListener implements MainConfirmDialog.ConfirmListener {
    public final MainActivity activity;
    public final String language;

    public PraiseDialogConfirmListener(MainActivity activity, String language) {
        this.activity = activity;
        this.language = language;
    }

    @Override
    public void cancel() {}

    @Override
    public void onConfirm() {
        activity.reloadData();
        // Must be set before the request, because LoginResultObserver reads it when the result
        // arrives.
        activity.pendingLanguage = language;
        MainViewModel viewModel = (MainViewModel) activity.viewModel;
        BookApi.getInstance().fetchLanguageConfig(language, new LanguageCallback(viewModel));
        // The click is logged after the request is sent, whatever its outcome.
        BigDataReporter.getInstance().logClickEvent("main", "tcqhyy", null, null);
    }
}
