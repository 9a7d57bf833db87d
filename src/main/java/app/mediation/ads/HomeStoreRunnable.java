/*
 * Type 0 passes an iq_2 to iq_2.novelApp; otherwise run posts a new DispatchRunnable of type 1
 * onto the home store fragment's pendant view.
 */
package app.mediation.ads;

import com.ixtarex.buenovela.base.BaseFragment;
import com.ixtarex.buenovela.databinding.FragmentHomeStoreBinding;
import com.ixtarex.buenovela.ui.home.HomeStoreFragment;
import com.ironsource.iq_2;

public final class HomeStoreRunnable
        implements Runnable {
    public final int type;
    public final Object target;

    public HomeStoreRunnable(Object object, int n) {
        this.type = n;
        this.target = object;
    }

    @Override
    public final void run() {
        switch (this.type) {
            default: {
                BaseFragment fragment = (HomeStoreFragment) this.target;
                ((FragmentHomeStoreBinding) fragment.binding).viewPendant.post(new DispatchRunnable(fragment, 1));
                return;
            }
            case 0: {
                iq_2.novelApp((iq_2) this.target);
            }
        }
    }
}
