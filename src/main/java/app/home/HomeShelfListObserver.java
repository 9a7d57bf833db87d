package app.home;

import androidx.lifecycle.Observer;

import com.ixtarex.buenovela.base.BaseFragment;
import com.ixtarex.buenovela.ui.home.HomeShelfFragment;

import java.util.List;

import app.util4.ListUtils;

/**
 * Observes dialog list updates for the shelf.
 * While the fragment is not resumed, only marks a pending reload;
 * otherwise tracks the list and clears the shelf model's data.
 */
public final class HomeShelfListObserver implements Observer {
    public final HomeShelfFragment fragment;

    public HomeShelfListObserver(HomeShelfFragment fragment) {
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
                fragment.pendingReload = true;
                return;
            }
            BaseFragment.trackDialogInfos(infos);
            // postValue, unlike setValue, may be called from any thread.
            fragment.shelfModel.dataLiveData.postValue(null);
        }
    }
}
