/*
 * Runnable wrapping one deferred call on a single target: kind 0 passes it to
 * MaxFullscreenAdImpl.b_2.d, and any other kind passes it to BannerView.Buenovela.
 */
package runnable.tasks;

import com.applovin.impl.mediation.ads.MaxFullscreenAdImpl;
import com.unity3d.services.banners.BannerView;

public final class BannerTask implements Runnable {
    // selects which wrapped call run() performs
    public final int kind;

    public final Object target;

    /**
     * The target comes before kind here, unlike AdCallbackTask, where kind is first.
     */
    public BannerTask(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                MaxFullscreenAdImpl.b_2.d((MaxFullscreenAdImpl.b_2) target);
                return;
            default:
                BannerView.Buenovela((BannerView) target);
        }
    }
}
