/*
 * Applies pendant data to the new shelf fragment. Null hides viewPendant. Non-null data is shown
 * while the fragment is resumed; otherwise only pendingPendantUpdate is set, and this observer
 * keeps nothing of the info.
 */
package app.home;

import android.view.View;

import androidx.lifecycle.Observer;

import com.ixtarex.buenovela.databinding.FragmentNewHomeShelfBinding;
import com.ixtarex.buenovela.model.DialogActivityModel;
import com.ixtarex.buenovela.ui.home.NewHomeShelfFragment;

// NewHomeShelfFragment 挂饰观察者
public final class NewHomeShelfPendantObserver implements Observer {
    public final NewHomeShelfFragment fragment;

    public NewHomeShelfPendantObserver(NewHomeShelfFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        DialogActivityModel.Info info = (DialogActivityModel.Info) obj;
        NewHomeShelfFragment frag = this.fragment;
        if (info == null) {
            ((FragmentNewHomeShelfBinding) frag.binding).viewPendant.setVisibility(View.GONE);
        } else {
            // resumed is checked when the value arrives, so data delivered while paused is never
            // shown by this observer itself.
            if (!frag.resumed) {
                frag.pendingPendantUpdate = true;
            } else {
                frag.showPendant(info);
            }
        }
    }
}
