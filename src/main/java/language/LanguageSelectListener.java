package language;

import com.ixtarex.buenovela.base.BaseActivity;
import com.ixtarex.buenovela.ui.home.HomeVipStoreFragment;

import app.dialog.LanguageDialog;
import app.network.BookApi;
import app.util4.CommonUtils2;
import app.viewmodel.StoreNavViewModel;
import app.viewmodel.SubscribeCallback2;

/**
 * Language selection callback for the VIP store, as the store's and the rank tab's: shows the
 * loading state, keeps the chosen language for the fragment to open and requests the switch,
 * whose result StoreNavViewModel.loading carries to the fragment.
 */
public final class LanguageSelectListener implements LanguageDialog.OnLanguageSelectedListener {
    public final HomeVipStoreFragment fragment;

    public LanguageSelectListener(HomeVipStoreFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(String language) {
        if (CommonUtils2.isActivityGone(fragment.getActivity())) {
            return;
        }
        ((BaseActivity) fragment.getActivity()).reloadData();
        fragment.pendingLanguage = language;
        BookApi.getInstance().fetchLanguageConfig(language, new SubscribeCallback2((StoreNavViewModel) fragment.viewModel));
    }
}
