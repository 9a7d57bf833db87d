/*
 * Wraps an AppLovin MAX native ad in an inflated frame that holds an ad label, two description
 * texts and a background panel. Each constructor inflates the layout and caches its child views.
 * Callers then set the binders and may call setFrom and setReadNight. render builds a
 * MaxNativeAdView from the binder picked by fromAdFlag and places it in the ad frame. The context
 * is read back from a weak reference, so render does nothing once that reference has been cleared.
 */
package com.lib.ads.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.applovin.mediation.nativeAds.MaxNativeAdViewBinder;
import com.lib.ads.R;

import java.lang.ref.WeakReference;

public class NativeAdView extends RelativeLayout {
    public final WeakReference<Context> contextRef;
    /**
     * Both binders are public and are never assigned in this class, so the caller must set the one
     * render will pick before calling it.
     */
    public MaxNativeAdViewBinder primaryBinder;
    public MaxNativeAdViewBinder secondaryBinder;
    public MaxNativeAdView maxAdView;
    public FrameLayout adLayout;
    public TextView adLabel;
    public RelativeLayout backgroundLayout;
    public TextView adDescView;
    public TextView backgroundDescView;
    /**
     * True makes render use primaryBinder and leaves the background panel shown; false makes it
     * use secondaryBinder.
     */
    public boolean fromAdFlag = true;
    public boolean nightMode = false;

    public NativeAdView(Context context) {
        super(context);
        contextRef = new WeakReference<>(context);
        setContentView(context);
    }

    private void setContentView(Context context) {
        new RelativeLayout.LayoutParams(-1, -2);
        // Inflating with this view as root attaches the layout's children to it, which is what
        // lets the findViewById lookups below find them.
        LayoutInflater.from(context).inflate(R.layout.gn_native_ad_view_layout, this);
        this.adLayout = findViewById(R.id.native_ad_layout);
        this.adLabel = findViewById(R.id.tv_ad);
        this.backgroundLayout = findViewById(R.id.rel_bg);
        this.adDescView = findViewById(R.id.tv_ad_desc);
        this.backgroundDescView = findViewById(R.id.tv_bg_desc);
    }

    public void setFrom(boolean fromAdFlag) {
        this.fromAdFlag = fromAdFlag;
        // Only the false case changes the layout; calling again with true does not restore the
        // background or the margins.
        if (!this.fromAdFlag) {
            // Hide the background and let the ad fill the view without margins
            this.backgroundLayout.setVisibility(View.GONE);
            RelativeLayout.LayoutParams rl = (RelativeLayout.LayoutParams) this.adLayout.getLayoutParams();
            rl.topMargin = 0;
            rl.leftMargin = 0;
            rl.rightMargin = 0;
            this.adLayout.setLayoutParams(rl);
        }
    }

    public void setReadNight(boolean isNightMode) {
        this.nightMode = isNightMode;
        if (this.nightMode) {
            // These are ARGB values: an alpha of 0x33 is 51 of 255, about 20% opacity, so night
            // mode gets faint white text and day mode faint black text.
            this.backgroundDescView.setTextColor(0x33FFFFFF);
            this.adDescView.setBackgroundResource(R.drawable.native_ad_icon1);
        } else {
            this.backgroundDescView.setTextColor(0x33000000);
            this.adDescView.setBackgroundResource(R.drawable.native_ad_icon2);
        }
    }

    /**
     * Renders the ad through its loader into a new MaxNativeAdView (the primary binder's layout
     * in the ad's own place, the secondary one elsewhere) and shows it in the ad layout.
     */
    public void render(MaxNativeAdLoader loader, MaxAd ad) {
        Context context = contextRef.get();
        if (context == null) {
            return;
        }
        maxAdView = new MaxNativeAdView(fromAdFlag ? primaryBinder : secondaryBinder, context);
        loader.render(maxAdView, ad);
        // Clearing first keeps a single rendered ad in the frame, so a second render replaces the
        // earlier view instead of stacking on top of it.
        adLayout.removeAllViews();
        adLayout.addView(maxAdView);
    }

    public NativeAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
        contextRef = new WeakReference<>(context);
        setContentView(context);
    }

    public NativeAdView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        contextRef = new WeakReference<>(context);
        setContentView(context);
    }
}
