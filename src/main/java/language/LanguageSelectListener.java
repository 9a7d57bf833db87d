package language;

import com.ixtarex.buenovela.base.BaseActivity;
import com.ixtarex.buenovela.ui.home.HomeVipStoreFragment;

import app.dialog.LanguageDialog;
import app.network.BookApi;
import app.util4.CommonUtils2;
import app.viewmodel.SubscribeCallback2;

/**
 * Language selection callback for the VIP store: shows the loading state, keeps the chosen
 * language as the fragment's pendingTarget and requests the switch. The fragment's loading
 * observer opens pendingTarget once the switch succeeds.
 */
public final class LanguageSelectListener implements LanguageDialog.OnLanguageSelectedListener {
    public final HomeVipStoreFragment fragment;

    public LanguageSelectListener(HomeVipStoreFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(String lang) {
        if (CommonUtils2.isActivityGone(fragment.getActivity())) {
            return;
        }
        ((BaseActivity) fragment.getActivity()).reloadData();
        fragment.pendingTarget = lang;
        BookApi.getInstance().fetchLanguageConfig(lang, new SubscribeCallback2(fragment.viewModel));
    }
}
