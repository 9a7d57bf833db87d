/*
 * Wraps a single object and routes each of three callbacks to a handler, casting obj to whatever
 * that callback needs. An instance is usable only through the interface that matches the type of
 * obj.
 */
package app.tasks;

import androidx.arch.core.util.Function;

import com.applovin.impl.a7_2;
import com.applovin.impl.v4_2;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdRevenueListener;
import com.lib.admanager.core.BannerAdManager;

import failures.AdError;

import io.bidmachine.AdProcessCallback;
import io.bidmachine.Executable;

// Forwards an AppLovin mapping, a show failure or a paid-revenue event to the wrapped object.
public final class AdRevenueAdapter implements Function, Executable, MaxAdRevenueListener {
    public final Object obj;

    public AdRevenueAdapter(Object obj) {
        super();
        this.obj = obj;
    }

    @Override
    public Object apply(Object settings) {
        // settings is cast to v4_2 and passed with the wrapped a7_2.
        return a7_2.ppr((a7_2) this.obj, (v4_2)settings);
    }

    @Override
    public void execute(Object processCallback) {
        // Here obj is the failure to report and the callback argument is the receiver, the reverse
        // of the other two methods.
        AdError adError = (AdError) this.obj;
        ((AdProcessCallback)processCallback).processShowFail(adError);
    }

    @Override
    public void onAdRevenuePaid(MaxAd ad) {
        BannerAdManager.handleAdRevenuePaid((BannerAdManager) this.obj, ad);
    }
}
