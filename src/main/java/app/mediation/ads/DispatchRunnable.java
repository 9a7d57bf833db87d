/*
 * Runs one of two deferred actions chosen by the kind given at construction. Kind 0 calls fd_2.po
 * on the target, and any other kind treats the target as a HomeStoreFragment and refreshes its
 * pendant view. The target's type must match the kind, since it is cast when the runnable runs.
 */
package app.mediation.ads;

import com.ixtarex.buenovela.databinding.FragmentHomeStoreBinding;
import com.ixtarex.buenovela.ui.home.HomeStoreFragment;
import com.ironsource.fd_2;

public final class DispatchRunnable implements Runnable {

    public DispatchRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                fd_2.po((fd_2) this.target);
                break;
            }
            default: {
                HomeStoreFragment fragment = (HomeStoreFragment) this.target;
                // The flag is set before refresh runs; the next scroll reads it to hide the
                // pendant again.
                fragment.pendantFirstShow = true;
                ((FragmentHomeStoreBinding) fragment.binding).viewPendant.refresh();
                break;
            }
        }
    }

    public final int kind;

    public final Object target;
}
