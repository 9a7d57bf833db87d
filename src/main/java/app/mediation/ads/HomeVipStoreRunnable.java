/*
 * Type 0 passes a ku_2 to ku_2.Buenovela; otherwise run marks the VIP store fragment's pendant as
 * shown once and then displays it.
 */
package app.mediation.ads;

import com.ixtarex.buenovela.databinding.FragmentHomeVipStoreBinding;
import com.ixtarex.buenovela.ui.home.HomeVipStoreFragment;
import com.ironsource.ku_2;

public final class HomeVipStoreRunnable
        implements Runnable {
    public final int type;
    public final Object target;

    public HomeVipStoreRunnable(Object object, int n) {
        this.type = n;
        this.target = object;
    }

    @Override
    public final void run() {
        switch (this.type) {
            default: {
                HomeVipStoreFragment fragment = (HomeVipStoreFragment) this.target;
                // The flag is set before show, so it is already true when show runs, even if show
                // throws.
                fragment.pendantFirstShow = true;
                ((FragmentHomeVipStoreBinding) fragment.binding).viewPendant.show();
                return;
            }
            case 0: {
                ku_2.Buenovela((ku_2) this.target);
            }
        }
    }
}
