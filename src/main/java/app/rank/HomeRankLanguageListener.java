package app.rank;

import com.ixtarex.buenovela.base.BaseActivity;
import com.ixtarex.buenovela.ui.home.HomeRankFragment;

import app.dialog.LanguageDialog;
import app.network.BookApi;
import app.util4.CommonUtils2;
import app.viewmodel.RankViewModel;
import app.viewmodel.ToggleObserver;

/**
 * Language selection callback for the rank tab, as the store's: shows the loading state, keeps
 * the chosen language on the fragment and requests the switch, whose result RankViewModel.loading
 * carries to the fragment.
 */
public final class HomeRankLanguageListener implements LanguageDialog.OnLanguageSelectedListener {
    public final HomeRankFragment fragment;

    public HomeRankLanguageListener(HomeRankFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(String language) {
        if (CommonUtils2.isActivityGone(fragment.getActivity())) {
            return;
        }
        ((BaseActivity) fragment.getActivity()).reloadData();
        fragment.language = language;
        BookApi.getInstance().fetchLanguageConfig(language, new ToggleObserver((RankViewModel) fragment.viewModel));
    }
}
