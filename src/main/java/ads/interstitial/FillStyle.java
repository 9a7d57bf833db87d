/*
 * Carries one interstitial preload request so it can run later, once the ad SDK reports it is
 * ready.
 */
package ads.interstitial;

import java.util.HashMap;
import com.lib.ads.mob.AdMobApi;

public final class FillStyle implements AdMobApi.ReadyCallback {

    public final InterstitialBuffer buffer;
    public final String adId;
    public final int bufferSize;
    public final HashMap keyValues;

    public FillStyle(InterstitialBuffer interstitialBuffer, String Str, int i, HashMap hashmap) {
        buffer = interstitialBuffer;
        adId = Str;
        bufferSize = i;
        keyValues = hashmap;
    }

    @Override
    public final void onReady() {
        // The request is dropped when the buffer's activity is gone or destroyed by then.
        if (buffer.getActivity() != null) {
            buffer.preloadAd(buffer.getActivity(), adId, bufferSize, keyValues);
        }
    }
}
