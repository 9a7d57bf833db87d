// Stand-in for AppLovin MAX (applovin-sdk, not served here): a MAX banner. loadAd answers
// onAdLoaded and a paid revenue of 0; it shows a plain placeholder of a banner's height (50dp, grey,
// the word "Ad") and never refreshes.
package com.applovin.mediation.ads;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.MaxAdViewAdListener;

/**
 * Every load succeeds here with a placeholder ad that pays 0, and nothing is fetched, whereas the
 * SDK loads over the network and may call onAdLoadFailed.
 */
public class MaxAdView extends FrameLayout {
    private final String adUnitId;
    private MaxAdViewAdListener listener;
    private MaxAdRevenueListener revenueListener;
    private String placement;
    private boolean destroyed;

    public MaxAdView(String adUnitId, Context context) {
        super(context);
        this.adUnitId = adUnitId;
        setBackgroundColor(Color.LTGRAY);
        TextView word = new TextView(context);
        word.setText("Ad");
        word.setTextColor(Color.DKGRAY);
        addView(word, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = Math.round(50 * getResources().getDisplayMetrics().density);
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public void setListener(MaxAdViewAdListener listener) {
        this.listener = listener;
    }

    public void setRevenueListener(MaxAdRevenueListener revenueListener) {
        this.revenueListener = revenueListener;
    }

    public void setPlacement(String placement) {
        this.placement = placement;
    }

    public void setCustomData(String customData) {
    }

    public void loadAd() {
        MaxFullscreenStandIn.MAIN.post(() -> {
            if (destroyed) {
                return;
            }
            MaxFullscreenStandIn.Ad ad = new MaxFullscreenStandIn.Ad(adUnitId, MaxAdFormat.BANNER, placement);
            if (listener != null) {
                listener.onAdLoaded(ad);
            }
            if (revenueListener != null) {
                revenueListener.onAdRevenuePaid(ad);
            }
        });
    }

    /**
     * Empty here, so the banner never reloads, unlike the SDK's auto refresh.
     */
    public void startAutoRefresh() {
    }

    public void stopAutoRefresh() {
    }

    public void destroy() {
        destroyed = true;
        listener = null;
        revenueListener = null;
    }
}
