/*
 * Holds either a ShortNativeFragment, which onRetry uses to hide the list and reload, or a String,
 * which get puts into a tracking message. Whichever method is called casts the field, so the wrong
 * type throws.
 */
package app.syvetra;

import supplier.ValueSupplier;

import com.ixtarex.buenovela.ui.home.store.ShortNativeFragment;
import com.ixtarex.buenovela.view.StatusView;

public final class ShortNativeRetryListener implements StatusView.StatusViewRetryListener, ValueSupplier {
    public final Object fragment;

    public ShortNativeRetryListener(Object str) {
        this.fragment = str;
    }

    @Override
    public void onRetry() {
        ShortNativeFragment fragment = (ShortNativeFragment) this.fragment;
        fragment.hideRecyclerView();
        fragment.loadData(true);
    }

    @Override
    public Object get() {
        return "Show wasn't tracked: view transparent verification failed - " + (String) fragment;
    }
}
