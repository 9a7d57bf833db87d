package app.home;

import androidx.lifecycle.Observer;

import com.ixtarex.buenovela.base.BaseFragment;
import com.ixtarex.buenovela.ui.home.HomeStoreFragment;

import java.util.List;

import app.util4.ListUtils;

/**
 * Observes the reward dialog info list.
 * While the fragment is not resumed, only marks the result as pending; otherwise tracks the list.
 */
public final class HomeStoreBannerObserver implements Observer {
    public final HomeStoreFragment fragment;

    public HomeStoreBannerObserver(HomeStoreFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object obj) {
        List infos = (List) obj;
        // Null or empty lists are ignored: no pending flag is set and nothing is tracked.
        if (!ListUtils.isEmpty(infos)) {
            if (!fragment.resumed) {
                // Only the flag is stored. This list is dropped and never tracked.
                fragment.pendingRewardResult = true;
                return;
            }
            BaseFragment.trackDialogInfos(infos);
        }
    }
}
