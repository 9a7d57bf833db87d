package app.tasks;

import com.applovin.impl.t1_2;
import com.unity3d.ads.IUnityAdsTokenListener;
import com.unity3d.ads.UnityAds;

/**
 * Runs one of two deferred actions, chosen by kind; one of them requests a Unity Ads token.
 */
public final class AdTokenTask implements Runnable {
    public final int kind;
    public final Object obj;

    public AdTokenTask(Object obj, int kind) {
        super();
        this.kind = kind;
        this.obj = obj;
    }

    @Override
    public final void run() {
        // Kind 0 needs a t1_2; any other kind passes obj to UnityAds.d as a token listener.
        switch(this.kind) {
            case 0:
                t1_2 t;
                t = (t1_2)this.obj;
                t1_2.po(t);
                break;
            default:
                UnityAds.d((IUnityAdsTokenListener)this.obj);
        }

    }
}
