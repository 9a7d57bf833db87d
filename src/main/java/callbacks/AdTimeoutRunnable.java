/*
 * Runnable whose work depends on kind. Kind 0 treats target as an f_2 view and reports a
 * loading-timeout error to the AdLoader's AdView. Any other kind passes target, cast to
 * MaxAdViewImpl, to MaxAdViewImpl.l.
 */
package callbacks;

import com.applovin.impl.mediation.ads.MaxAdViewImpl;

import ad.render.ErrorMessage;

import adview.AdLoader;

import io.bidmachine.rendering.ad.view.AdView;
import io.bidmachine.rendering.internal.view.f_2;

public final class AdTimeoutRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public AdTimeoutRunnable(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                {
                    f_2.p_2 listener = ((f_2) target).o;
                    if (listener != null) {
                        // The AdView comes from adViewRef.get(). A null result means no error is
                        // reported and AdView.Buenovela is not called.
                        AdView adView = ((AdLoader.LoaderCallback) listener).outer.viewHolder.adViewRef.get();
                        if (adView != null) {
                            adView.novelApp(new ErrorMessage("Ad loading timeout after display"));
                            // Runs only after the timeout error has been delivered to the same
                            // view.
                            AdView.Buenovela(adView);
                        }
                    }
                    return;
                }
            default:
                MaxAdViewImpl.l((MaxAdViewImpl) target);
                return;
        }
    }
}
