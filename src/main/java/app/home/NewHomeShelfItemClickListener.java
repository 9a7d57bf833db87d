package app.home;

import com.ixtarex.buenovela.base.BaseActivity;
import com.ixtarex.buenovela.ui.home.NewHomeShelfFragment;

import app.dialog.LanguageDialog;
import app.network.BookApi;
import app.util4.CommonUtils2;
import app.viewmodel.LoadingViewModel;
import app.viewmodel.LoadingCallback;

/**
 * Implements OnLanguageSelectedListener for NewHomeShelfFragment.
 * Shows the loading state, stores the chosen language and requests the switch.
 * Side effects: updates language selection, starts a network request.
 */
public final class NewHomeShelfItemClickListener implements LanguageDialog.OnLanguageSelectedListener {
    public final NewHomeShelfFragment fragment;

    public NewHomeShelfItemClickListener(NewHomeShelfFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(String lang) {
        // Returns before any state change when the activity is gone, so pendingLanguage keeps
        // its old value.
        if (CommonUtils2.isActivityGone(fragment.getActivity())) {
            return;
        }
        ((BaseActivity) fragment.getActivity()).reloadData();
        // Set before the request starts, so it holds the new language while the switch is in
        // flight, and also if the switch fails.
        fragment.pendingLanguage = lang;
        // The fragment's viewModel must be a LoadingViewModel, or the cast throws.
        LoadingViewModel loadingViewModel = (LoadingViewModel) fragment.viewModel;
        BookApi.getInstance().fetchLanguageConfig(lang, new LoadingCallback(loadingViewModel));
    }
}
