/*
 * Sends dialog info lists to BaseFragment.trackDialogInfos for the VIP store fragment. Lists that
 * ListUtils reports as empty are ignored. While the fragment is not resumed, only pendingSaRefresh
 * is set and the list itself is not kept.
 */
package app.home;

import androidx.lifecycle.Observer;

import com.ixtarex.buenovela.base.BaseFragment;
import com.ixtarex.buenovela.ui.home.HomeVipStoreFragment;

import java.util.List;

import app.util4.ListUtils;

public final class VipStoreCacheObserver implements Observer {

    public final HomeVipStoreFragment fragment;

    public VipStoreCacheObserver(HomeVipStoreFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        List list = (List) obj;
        final HomeVipStoreFragment f = this.fragment;
        if (!ListUtils.isEmpty(list)) {
            if (!f.resumed) {
                // Only the flag survives; the list that arrived here is dropped.
                f.pendingSaRefresh = true;
            } else {
                BaseFragment.trackDialogInfos(list);
            }
        }
    }
}
