/*
 * Handles sign-in dialog data for the new shelf fragment. While the fragment is resumed, a
 * non-empty list is tracked and null is posted to signInDialogList; otherwise only a pending flag
 * is set.
 */
package app.home;

import androidx.lifecycle.Observer;

import com.ixtarex.buenovela.base.BaseFragment;
import com.ixtarex.buenovela.ui.home.NewHomeShelfFragment;

import java.util.List;

import app.util4.ListUtils;

public final class NewHomeShelfDataObserver implements Observer {
    public final NewHomeShelfFragment fragment;

    public NewHomeShelfDataObserver(NewHomeShelfFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object t) {
        List it = (List) t;
        NewHomeShelfFragment fragment = this.fragment;
        boolean empty = ListUtils.isEmpty(it);
        // Null or empty lists do nothing. When the fragment is not resumed, only
        // pendingSignInRefresh is set, and the list itself is not stored here.
        if (!empty) {
            boolean resumed = fragment.resumed;
            if (!resumed) {
                fragment.pendingSignInRefresh = true;
            } else {
                BaseFragment.trackDialogInfos(it);
                fragment.dialogViewModel.signInDialogList.postValue(null);
            }
        }
    }

}
