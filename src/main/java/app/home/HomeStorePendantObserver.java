package app.home;

import com.ixtarex.buenovela.databinding.FragmentHomeStoreBinding;

import android.view.View;

import androidx.lifecycle.Observer;

import com.ixtarex.buenovela.model.DialogActivityModel;
import com.ixtarex.buenovela.ui.home.HomeStoreFragment;

/**
 * Observes dialog activity data for the store pendant.
 * Hides the pendant when there is no data, defers showing it while the fragment is not resumed.
 * Side effects: updates pendant view visibility.
 */
public final class HomeStorePendantObserver implements Observer {
    public final HomeStoreFragment fragment;

    public HomeStorePendantObserver(HomeStoreFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object obj) {
        DialogActivityModel.Info pendant = (DialogActivityModel.Info) obj;
        // A null value hides the pendant at once, even while the fragment is not resumed.
        if (pendant == null) {
            ((FragmentHomeStoreBinding) fragment.binding).viewPendant.setVisibility(View.GONE);
            return;
        }
        if (!fragment.resumed) {
            // Only the flag is stored. This Info object is not kept here.
            fragment.pendingPendantShow = true;
            return;
        }
        // Reached only with non-null data while the fragment is resumed.
        fragment.showPendant(pendant);
    }
}
