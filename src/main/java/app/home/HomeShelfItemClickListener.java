package app.home;

import com.ixtarex.buenovela.base.BaseActivity;
import com.ixtarex.buenovela.ui.home.HomeShelfFragment;

import app.dialog.LanguageDialog;
import app.network.BookApi;
import app.util4.CommonUtils2;
import app.viewmodel.LoadingStateCallback;
import app.viewmodel.ShelfSyncViewModel;

/**
 * Language selection callback for the shelf toolbar.
 * Shows the loading state, stores the chosen language and requests the switch.
 * Side effects: updates the fragment's selected language, starts a network request.
 */
public final class HomeShelfItemClickListener implements LanguageDialog.OnLanguageSelectedListener {
    public final HomeShelfFragment.ShelfToolbarListener.ToolbarOwner owner;

    public HomeShelfItemClickListener(HomeShelfFragment.ShelfToolbarListener.ToolbarOwner owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(final String langTag) {
        // The shelf fragment is reached through the owner's toolbar listener, not held directly.
        HomeShelfFragment.ShelfToolbarListener listener = owner.toolbarListener;
        // Returns before any state change when the activity is gone, so selectedLanguage keeps its
        // old value.
        if (CommonUtils2.isActivityGone(listener.shelfFragment.getActivity())) {
            return;
        }
        HomeShelfFragment shelfFragment = listener.shelfFragment;
        ((BaseActivity) shelfFragment.getActivity()).reloadData();
        // Set before the request starts, so it holds the new tag while the switch is in flight,
        // and also if the switch fails.
        shelfFragment.selectedLanguage = langTag;
        ShelfSyncViewModel viewModel = (ShelfSyncViewModel) shelfFragment.viewModel;
        // The fragment's viewModel must be a ShelfSyncViewModel, or the cast throws.
        BookApi.getInstance().fetchLanguageConfig(langTag, new LoadingStateCallback(viewModel));
    }
}
