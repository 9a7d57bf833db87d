/*
 * Tracks non-empty dialog info lists while the VIP store fragment is resumed, then clears
 * viewModel2.giftDialogList. When the fragment is not resumed, it only sets pendingPaRefresh and
 * keeps no copy of the list.
 */
package app.home;

import androidx.lifecycle.Observer;

import com.ixtarex.buenovela.base.BaseFragment;
import com.ixtarex.buenovela.ui.home.HomeVipStoreFragment;

import java.util.List;

import app.util4.ListUtils;

public final class VipStoreDataObserver implements Observer {

    public final HomeVipStoreFragment fragment;

    public VipStoreDataObserver(HomeVipStoreFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        List list = (List) obj;
        final HomeVipStoreFragment f = this.fragment;
        if (!ListUtils.isEmpty(list)) {
            if (!f.resumed) {
                // The deferred path leaves giftDialogList as it is, so the list stays in the
                // LiveData.
                f.pendingPaRefresh = true;
            } else {
                BaseFragment.trackDialogInfos(list);
                // Once tracked, null is posted to viewModel2.giftDialogList.
                f.viewModel2.giftDialogList.postValue(null);
            }
        }
    }
}
