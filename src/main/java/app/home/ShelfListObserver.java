package app.home;

import androidx.lifecycle.Observer;

import app.util4.ListUtils;
import com.ixtarex.buenovela.base.BaseFragment;
import com.ixtarex.buenovela.ui.home.HomeShelfFragment;

import java.util.List;

/**
 * LiveData observer on the shelf list. When a non-empty list arrives:
 * - If the fragment is resumed, the list is passed to BaseFragment.trackShelfDialog right away.
 * - Otherwise needsRefresh is set.
 */
public final class ShelfListObserver implements Observer {
    public final HomeShelfFragment fragment;

    public ShelfListObserver(HomeShelfFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object value) {
        List list = (List) value;
        // Null or empty lists are ignored and leave needsRefresh unchanged.
        if (!ListUtils.isEmpty(list)) {
            if (!fragment.resumed) {
                // Only the flag is set when the fragment is not resumed; the list itself is not
                // kept.
                fragment.needsRefresh = true;
            } else {
                BaseFragment.trackShelfDialog(list);
            }
        }
    }
}
