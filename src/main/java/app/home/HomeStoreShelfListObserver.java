package app.home;

import androidx.lifecycle.Observer;

import com.ixtarex.buenovela.base.BaseFragment;
import com.ixtarex.buenovela.ui.home.HomeStoreFragment;

import java.util.List;

import app.util4.ListUtils;

/**
 * Observes dialog list updates for the store.
 * While the fragment is not resumed, only marks the result as pending;
 * otherwise tracks the list and clears the view model's shelf data.
 */
public final class HomeStoreShelfListObserver implements Observer {
    public final HomeStoreFragment fragment;

    public HomeStoreShelfListObserver(HomeStoreFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object obj) {
        List infos = (List) obj;
        // Null or empty lists are ignored entirely: no pending flag is set and nothing is tracked.
        if (!ListUtils.isEmpty(infos)) {
            if (!fragment.resumed) {
                // Only the flag is stored. This list is dropped, so the tracking below never runs
                // for it.
                fragment.pendingDialogResult = true;
                return;
            }
            BaseFragment.trackDialogInfos(infos);
            // postValue, unlike setValue, may be called from any thread.
            fragment.homeViewModel.bannerDialogList.postValue(null);
        }
    }
}
