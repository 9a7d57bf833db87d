package app.home;

import androidx.lifecycle.Observer;

import com.ixtarex.buenovela.R;
import com.ixtarex.buenovela.base.BaseActivity;
import com.ixtarex.buenovela.ui.home.HomeRankFragment;

import app.startup.StartupState;
import toast.ToastUtils;
import app.util4.CommonUtils2;
import app.util4.LanguageUtils;
import app.util4.LinkOpener;

/**
 * Observes a Boolean result for the home rank fragment.
 * On success, applies the fragment's language and restarts the app; on failure shows a toast.
 * Side effects: may cleanup resources, set up language, and restart the app.
 */
public final class HomeRankLoginObserver implements Observer {
    public final HomeRankFragment fragment;

    public HomeRankLoginObserver(HomeRankFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object obj) {
        // Kept boxed. The unboxing in the if below throws on a null value.
        Boolean success = (Boolean) obj;
        // Once the activity is gone nothing runs, not even the failure toast.
        if (!CommonUtils2.isActivityGone(fragment.getActivity())) {
            ((BaseActivity) fragment.getActivity()).cleanupResources();
            if (success) {
                // Order matters: the flag and the fragment's language are applied before
                // restartApp is called.
                StartupState.reportEnabled = true;
                LanguageUtils.updateLanguage(fragment.getActivity(), fragment.language);
                LinkOpener.restartApp((BaseActivity) fragment.getActivity());
            } else {
                ToastUtils.showToastRes(R.string.login_faild);
            }
        }
    }
}
