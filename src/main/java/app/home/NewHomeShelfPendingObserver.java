/*
 * Follows the same resumed-or-pending pattern as the sign-in observer for another dialog list: a
 * non-empty list is tracked when the fragment is resumed, otherwise pendingHomeRefresh is set.
 */
package app.home;

import androidx.lifecycle.Observer;

import com.ixtarex.buenovela.base.BaseFragment;
import com.ixtarex.buenovela.ui.home.NewHomeShelfFragment;

import java.util.List;

import app.util4.ListUtils;

public final class NewHomeShelfPendingObserver implements Observer {
    public final NewHomeShelfFragment fragment;

    public NewHomeShelfPendingObserver(NewHomeShelfFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object t) {
        List it = (List) t;
        NewHomeShelfFragment fragment = this.fragment;
        boolean empty = ListUtils.isEmpty(it);
        if (!empty) {
            boolean resumed = fragment.resumed;
            if (!resumed) {
                fragment.pendingHomeRefresh = true;
            } else {
                // Unlike the sign-in observer, nothing is posted back after tracking.
                BaseFragment.trackDialogInfos(it);
            }
        }
    }

}
