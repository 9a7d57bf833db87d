package app.home;

import com.ixtarex.buenovela.base.BaseActivity;
import com.ixtarex.buenovela.ui.home.HomeStoreFragment;

import app.dialog.LanguageDialog;
import app.network.BookApi;
import app.util4.CommonUtils2;
import app.viewmodel.LoadStateCallback;
import app.viewmodel.NavViewModel;

/**
 * Language selection callback for the store.
 * Shows the loading state, stores the chosen language and requests the switch.
 * Side effects: updates languageCode, starts a network request.
 */
public final class HomeStoreItemClickListener implements LanguageDialog.OnLanguageSelectedListener {
    public final HomeStoreFragment fragment;

    public HomeStoreItemClickListener(HomeStoreFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(String languageCode) {
        // Returns before any state change when the activity is gone, so languageCode keeps its
        // old value.
        if (CommonUtils2.isActivityGone(fragment.getActivity())) {
            return;
        }
        ((BaseActivity) fragment.getActivity()).reloadData();
        // Set before the request starts, so it holds the new language while the switch is in
        // flight, and also if the switch fails.
        fragment.languageCode = languageCode;
        // The fragment's viewModel must be a NavViewModel, or the cast throws.
        NavViewModel navViewModel = (NavViewModel) fragment.viewModel;
        BookApi.getInstance().fetchLanguageConfig(languageCode, new LoadStateCallback(navViewModel));
    }
}
