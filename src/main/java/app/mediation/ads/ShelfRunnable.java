/*
 * Defers one action by kind. Kind 0 calls ru_2.p on the target, and any other kind marks a
 * NewHomeShelfFragment's pendant as refreshed, then refreshes that pendant view.
 */
package app.mediation.ads;

import com.ixtarex.buenovela.databinding.FragmentNewHomeShelfBinding;
import com.ixtarex.buenovela.ui.home.NewHomeShelfFragment;
import com.ironsource.ru_2;

public final class ShelfRunnable implements Runnable {

    public ShelfRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                ru_2.p((ru_2) this.target);
                break;
            }
            default: {
                NewHomeShelfFragment fragment = (NewHomeShelfFragment) this.target;
                // The flag is set before refresh runs, so anything triggered by the refresh
                // already sees it set.
                fragment.pendantRefreshed = true;
                ((FragmentNewHomeShelfBinding) fragment.binding).viewPendant.refresh();
                break;
            }
        }
    }

    public final int kind;

    public final Object target;
}
