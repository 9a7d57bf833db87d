/*
 * Applies pendant data to the shelf fragment. Null hides viewPendant. Non-null data is shown at
 * once while the fragment is resumed; otherwise only pendingPendantShow is set to true, and this
 * observer does not keep the info.
 */
package app.home;

import android.view.View;

import androidx.lifecycle.Observer;

import com.ixtarex.buenovela.databinding.FragmentHomeShelfBinding;
import com.ixtarex.buenovela.model.DialogActivityModel;
import com.ixtarex.buenovela.ui.home.HomeShelfFragment;

// Shelf 页挂饰观察者
public final class HomeShelfPendantObserver implements Observer {
    public final HomeShelfFragment fragment;

    public HomeShelfPendantObserver(HomeShelfFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        DialogActivityModel.Info info = (DialogActivityModel.Info) obj;
        HomeShelfFragment frag = this.fragment;
        if (info == null) {
            frag.binding.viewPendant.setVisibility(View.GONE);
        } else {
            // resumed is read when the value arrives, so an update delivered while paused is not
            // shown from here.
            if (!frag.resumed) {
                frag.pendingPendantShow = true;
            } else {
                frag.showPendant(info);
            }
        }
    }
}
