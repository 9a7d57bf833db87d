package app.ads3;

import com.google.android.gms.ads.AdValue;

public final class AdValueTask implements Runnable {
    public final GamBannerAdapter.PaidEventListener listener;
    public final AdValue adValue;

    public AdValueTask(GamBannerAdapter.PaidEventListener listener, AdValue adValue) {
        this.listener = listener;
        this.adValue = adValue;
    }

    @Override
    public void run() {
        // Hands the paid-event price to the banner's internal ad; listener.owner must be
        // non-null when this runs.
        listener.owner.w(AdMapper.toEstimatedPrice(adValue));
    }
}
