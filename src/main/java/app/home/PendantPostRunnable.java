/*
 * When run, posts a HomeVipStoreRunnable built with the fragment and 1 onto the pendant view's
 * queue. That work then runs on the UI thread after the work already queued for the view, or after
 * the view attaches if it isn't attached yet.
 */
package app.home;

import com.ixtarex.buenovela.databinding.FragmentHomeVipStoreBinding;
import com.ixtarex.buenovela.ui.home.HomeVipStoreFragment;

import app.mediation.ads.HomeVipStoreRunnable;

public final class PendantPostRunnable implements java.lang.Runnable {
    public final HomeVipStoreFragment fragment;

    public PendantPostRunnable(HomeVipStoreFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        HomeVipStoreFragment f = this.fragment;
        FragmentHomeVipStoreBinding binding = (FragmentHomeVipStoreBinding) f.binding;
        binding.viewPendant.post(new HomeVipStoreRunnable(f, 1));
    }
}
