package app.syvetra;

import supplier.ValueSupplier;

import com.ixtarex.buenovela.ui.home.store.ShortNativeFragment;
import com.ixtarex.buenovela.view.StatusView;

/**
 * fragment holds a String for get and a ShortNativeFragment for onRetryClick; the wrong type makes
 * the cast throw.
 */
public final class ShortNativeWindowFocusListener implements StatusView.StatusViewRetryCallback, ValueSupplier {
    public final Object fragment;

    public ShortNativeWindowFocusListener(Object str) {
        this.fragment = str;
    }

    @Override
    public Object get() {
        return "Show wasn't tracked: window focus verification failed - " + (String) fragment;
    }

    @Override
    public void onRetryClick() {
        // Same reload steps as the retry listener: hide the list, then load again.
        ShortNativeFragment fragment = (ShortNativeFragment) this.fragment;
        fragment.hideRecyclerView();
        fragment.loadData(true);
    }
}
