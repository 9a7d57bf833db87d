/*
 * Has three cases: 0 hands a cl_2 to cl_2.pa, 1 posts follow-up work from a shelf scroll listener
 * onto the shelf fragment's pendant view, and any other value preloads a URL through WebManager.
 */
package app.mediation.ads;

import com.ixtarex.buenovela.databinding.FragmentHomeShelfBinding;
import com.ixtarex.buenovela.ui.home.HomeShelfFragment;
import com.ixtarex.buenovela.web.WebManager;
import com.ironsource.cl_2;

public final class ScrollRunnable
        implements Runnable {
    public final int type;
    public final Object target;


    public ScrollRunnable(Object object, int n) {
        this.type = n;
        this.target = object;
    }

    @Override
    public final void run() {
        switch (this.type) {
            default: {
                // Here the target must be the URL String itself, not an object holding it.
                WebManager.preload((String) this.target);
                return;
            }
            case 1: {
                HomeShelfFragment.ShelfScrollListener listener = (HomeShelfFragment.ShelfScrollListener) this.target;
                ((FragmentHomeShelfBinding) listener.this$0.binding).viewPendant.post(new com.facebook.internal.po_2(listener, 2));
                return;
            }
            case 0: {
                cl_2.pa((cl_2) this.target);
            }
        }
    }
}
