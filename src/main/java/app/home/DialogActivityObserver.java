/*
 * Hides, defers or shows the VIP store fragment's pendant as dialog activity info changes. A null
 * value hides the pendant at once. A value that arrives while the fragment is not resumed only
 * sets pendingPendantRefresh. Otherwise showPendant draws the info.
 */
package app.home;

import android.view.View;

import androidx.lifecycle.Observer;

import com.ixtarex.buenovela.databinding.FragmentHomeVipStoreBinding;
import com.ixtarex.buenovela.model.DialogActivityModel;
import com.ixtarex.buenovela.ui.home.HomeVipStoreFragment;

public final class DialogActivityObserver implements Observer {
    public final HomeVipStoreFragment fragment;

    public DialogActivityObserver(HomeVipStoreFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object obj) {
        final HomeVipStoreFragment f = this.fragment;

        DialogActivityModel.Info info = (DialogActivityModel.Info) obj;
        if (info == null) {
            //不显示活动挂件
            ((FragmentHomeVipStoreBinding) f.binding).viewPendant.setVisibility(View.GONE);
            return;
        }
        // The deferred path keeps no copy of info; only the flag records that a refresh was
        // missed.
        if (!f.resumed) {
            f.pendingPendantRefresh = true;
            return;
        }
        f.showPendant(info);
    }
}
