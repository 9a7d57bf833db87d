package ads;

import java.util.HashMap;
import java.util.List;

import ads.interstitial.AppOpenBuffer;
import com.lib.ads.mob.AdMobApi;

/**
 * Ready callback that starts the app-open load for one adId, with the captured intro flag, buffer
 * size and key values, once AdMob has initialized.
 */
public final class DeferredAppOpenLoad implements AdMobApi.ReadyCallback {

    public final AppOpenBuffer buffer;
    public final String adId;
    public final boolean isIntro;
    public final int bufferSize;
    public final HashMap<String, List<String>> keyValues;

    public DeferredAppOpenLoad(AppOpenBuffer appOpenBuffer, String adId, boolean isIntro, int bufferSize, HashMap<String, List<String>> keyValues) {
        buffer = appOpenBuffer;
        this.adId = adId;
        this.isIntro = isIntro;
        this.bufferSize = bufferSize;
        this.keyValues = keyValues;
    }

    @Override
    public final void onReady() {
        // Does nothing if the buffer has no activity when AdMob becomes ready.
        if (buffer.getActivity() != null) {
            buffer.loadAd(buffer.getActivity(), adId, isIntro, bufferSize, keyValues);
        }
    }
}
