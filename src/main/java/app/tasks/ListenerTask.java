/*
 * Defers a call that needs two values: obj is the listener or loader and argument its payload,
 * both cast per kind inside run. Kind 0 delivers an AppLovinAd to a display listener through l2_2;
 * any other kind passes an AdAsset with its BaseAdLoader to the asset-download listener helper.
 */
package app.tasks;

import com.applovin.impl.l2_2;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdDisplayListener;
import com.vungle.ads.internal.load.BaseAdLoader;
import com.vungle.ads.internal.load.BaseAdLoader$assetDownloadListener$1;
import com.vungle.ads.internal.model.AdAsset;

/**
 * Delivers a deferred listener callback, chosen by kind, with its argument.
 */
public final class ListenerTask implements Runnable {
    public final int kind;
    public final Object obj;
    public final Object argument;

    /**
     * Unlike the single-object tasks, kind is the first parameter here.
     */
    public ListenerTask(int kind, Object obj, Object argument) {
        super();
        this.kind = kind;
        this.obj = obj;
        this.argument = argument;
    }

    @Override
    public final void run() {
        AdAsset adAsset;
        switch(this.kind) {
            case 0:
                AppLovinAdDisplayListener listener = (AppLovinAdDisplayListener)this.obj;
                AppLovinAd ad = (AppLovinAd)this.argument;
                l2_2.Buenovela(listener, ad);
                break;
            default:
                adAsset = (AdAsset)this.argument;
                BaseAdLoader$assetDownloadListener$1.novelApp((BaseAdLoader)this.obj, adAsset);
        }

    }
}
