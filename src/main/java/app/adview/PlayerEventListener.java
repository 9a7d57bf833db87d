package app.adview;

import android.util.Log;

import app.adsupport.AdStateChecker;
import app.adsupport.AppViewModel;
import app.adsupport.ImpressionReporter;
import app.adsupport.VastEventTracker;

import com.iab.omid.library.tradplus.adsession.AdEvents;
import com.tp.adx.open.TPInnerAdListener;
import com.tp.adx.open.TPInnerMediaView;
import com.tp.adx.sdk.common.InnerTaskManager;
import com.tp.adx.sdk.ui.InnerActivity;
import com.tp.adx.sdk.ui.InnerActivity$novelApp;
import com.tp.adx.sdk.util.InnerLog;
import com.tp.common.InnerImpressionUtils;
import com.tp.vast.VastManager;
import com.tp.vast.VastVideoConfig;

/**
 * Player callbacks for an InnerActivity video ad. They drive the countdown and progress views,
 * VAST progress and impression tracking, the OMID impression and the skip button. Uty picks the
 * view set: 1, 2, or any other value.
 */
public final class PlayerEventListener implements TPInnerMediaView.OnPlayerListener {
    public final InnerActivity activity;

    public PlayerEventListener(InnerActivity innerActivity) {
        this.activity = innerActivity;
    }

    @Override // com.tp.adx.open.TPInnerMediaView.OnPlayerListener
    public final void onMediaEventComplete() {
    }

    @Override // com.tp.adx.open.TPInnerMediaView.OnPlayerListener
    public final void onVideoMute() {
        Log.v("InnerSDK", "onVideoMute");
    }

    @Override // com.tp.adx.open.TPInnerMediaView.OnPlayerListener
    public final void onVideoNoMute() {
        Log.v("InnerSDK", "onVideoNoMute");
    }

    @Override // com.tp.adx.open.TPInnerMediaView.OnPlayerListener
    public final void onVideoPlayCompletion() {
        Log.v("InnerSDK", "onVideoPlayCompletion");
        InnerActivity innerActivity = this.activity;
        // pqg is set here only when pqf is 1. Nothing in this class clears it.
        if (!innerActivity.pqg && innerActivity.pqf == 1) {
            innerActivity.pqg = true;
        }
        int i = innerActivity.Uty;
        if (i == 1) {
            // 8 is View.GONE and 0 is View.VISIBLE.
            innerActivity.ppt.setVisibility(8);
            innerActivity.ppr.setVisibility(8);
        } else if (i == 2) {
            innerActivity.Unj.setVisibility(8);
        } else {
            innerActivity.Ulp.setVisibility(8);
        }
        innerActivity.o.sendShowEndAd(1);
        innerActivity.io();
        TPInnerAdListener tPInnerAdListener = innerActivity.ppb;
        if (tPInnerAdListener != null) {
            tPInnerAdListener.onVideoEnd();
        }
        if (innerActivity.l != null) {
            VastEventTracker tracker = VastEventTracker.getInstance();
            VastVideoConfig vastVideoConfig = innerActivity.l;
            // Completion reports 100, matching the 0 sent from onVideoPlayStart.
            VastEventTracker.trackProgress(100, vastVideoConfig);
        }
        // The player is released last, after the listeners and trackers have been notified.
        TPInnerMediaView tPInnerMediaView = innerActivity.p;
        if (tPInnerMediaView != null) {
            tPInnerMediaView.release();
        }
    }

    @Override // com.tp.adx.open.TPInnerMediaView.OnPlayerListener
    public final void onVideoPlayProgress(int i) {
        InnerActivity innerActivity = this.activity;
        if (innerActivity.l != null) {
            VastEventTracker tracker = VastEventTracker.getInstance();
            VastVideoConfig vastVideoConfig = innerActivity.l;
            VastEventTracker.trackProgress(i, vastVideoConfig);
        }
    }

    @Override // com.tp.adx.open.TPInnerMediaView.OnPlayerListener
    public final void onVideoPlayStart() {
        AdEvents adEvents;
        TPInnerAdListener tPInnerAdListener = this.activity.ppb;
        if (tPInnerAdListener != null) {
            tPInnerAdListener.onVideoStart();
        }
        InnerActivity innerActivity = this.activity;
        if (innerActivity.l != null) {
            VastEventTracker tracker = VastEventTracker.getInstance();
            VastVideoConfig vastVideoConfig = innerActivity.l;
            VastEventTracker.trackProgress(0, vastVideoConfig);
        }
        InnerActivity innerActivity2 = this.activity;
        int i = innerActivity2.Uty;
        if (i == 1) {
            innerActivity2.ppt.setVisibility(0);
            innerActivity2.ppr.setVisibility(0);
        } else if (i == 2) {
            // Each start binds Urq with a new AppViewModel before the view is shown.
            innerActivity2.Unj.novelApp(innerActivity2.Urq, new AppViewModel(innerActivity2));
            innerActivity2.Unj.setVisibility(0);
        } else {
            innerActivity2.Ulp.novelApp(innerActivity2.Urq, new AppViewModel(innerActivity2));
            innerActivity2.Ulp.setVisibility(0);
        }
        // With a non-default impression setting, the impression is not counted now. A visibility
        // check is posted to run after 1000 ms and recorded in Uwe. The default setting counts the
        // impression at once.
        if (!InnerImpressionUtils.isDefaultImpressionSetting(innerActivity2.Jpr)) {
            InnerLog.v("InnerSDK", "checkVisible:");
            InnerActivity$novelApp visibilityCheck = new InnerActivity$novelApp(innerActivity2);
            synchronized (innerActivity2) {
                InnerTaskManager.getInstance().getThreadHandler().postDelayed(visibilityCheck, 1000);
                innerActivity2.Uwe.add(visibilityCheck);
            }
        } else {
            VastEventTracker tracker2 = VastEventTracker.getInstance();
            VastVideoConfig vastVideoConfig2 = innerActivity2.l;
            VastEventTracker.trackImpression(vastVideoConfig2);
            ImpressionReporter.report(innerActivity2.d, innerActivity2.o, VastManager.getVastNetworkMediaUrl(innerActivity2.l));
            TPInnerAdListener tPInnerAdListener2 = innerActivity2.ppb;
            if (tPInnerAdListener2 != null) {
                tPInnerAdListener2.onAdImpression();
            }
            InnerTaskManager.getInstance().runOnMainThread(new AdStateChecker(innerActivity2));
        }
        // Exceptions from the OMID impression call are swallowed so they cannot abort the start
        // callback.
        try {
            adEvents = this.activity.Lkd;
            if (adEvents != null) {
                adEvents.impressionOccurred();
            }
        } catch (Exception unused) {
        }
    }

    @Override // com.tp.adx.open.TPInnerMediaView.OnPlayerListener
    public final void onVideoShowFailed() {
        this.activity.l("405");
        this.activity.io();
    }

    /**
     * i is the position and i2 the length, both in ms. Example: i=12500 and i2=30000 give d2=17.5
     * seconds remaining.
     */
    @Override // com.tp.adx.open.TPInnerMediaView.OnPlayerListener
    public final void onVideoUpdateProgress(int i, int i2) {
        InnerActivity innerActivity = this.activity;
        double d = 0.0d;
        double d2 = 0.0d;
        try {
            double doubleValue = new Integer(i2).doubleValue();
            double doubleValue2 = new Integer(i).doubleValue();
            d2 = new Double((doubleValue - doubleValue2) / 1000.0d);
        } catch (Throwable th) {
            th.printStackTrace();
        }
        // Posted on every update once the length passes 1000. CoverImageLoader acts only while Ukj
        // is GONE, so repeat posts do nothing.
        if (i2 > 1000) {
            InnerTaskManager.getInstance().runOnMainThread(new CoverImageLoader(this));
        }
        InnerLog.d("videoPlayTime = " + d2);
        // With no time left, only pqg may change. The labels and the skip button are left as they
        // are.
        if (d2 <= d) {
            if (innerActivity.pqg || innerActivity.pqf != 1) {
                return;
            }
            innerActivity.pqg = true;
            return;
        }
        try {
            if (innerActivity.Uty == 1) {
                try {
                    double doubleValue3 = new Integer(i2).doubleValue();
                    double doubleValue4 = new Integer(i).doubleValue();
                    d = new Double((doubleValue3 - doubleValue4) / 1000.0d);
                } catch (Throwable th2) {
                    th2.printStackTrace();
                }
                // The +1 rounds truncated seconds up: 17.5 shows "18s", and the last partial
                // second shows "1s" rather than "0s".
                innerActivity.ppt.setText(new Double(d).intValue() + 1 + "s");
            } else {
                double doubleValue5 = new Integer(i).doubleValue();
                double doubleValue6 = new Integer(i2).doubleValue();
                // The percentage is truncated: 12500 of 30000 gives 41.
                int intValue = new Double((doubleValue5 / doubleValue6) * 100.0d).intValue();
                InnerLog.d("progressD = " + new Double((doubleValue5 / doubleValue6) * 100.0d) + " progress = " + intValue + " progress = " + i + " maxlength = " + i2);
                if (innerActivity.Uty == 2) {
                    innerActivity.Unj.setProgress(intValue);
                } else {
                    innerActivity.Ulp.setProgress(intValue);
                }
            }
        } catch (Throwable th3) {
            th3.printStackTrace();
        }
        int i4 = innerActivity.pqf;
        // Threshold in seconds: Jpq when pqf is 1, otherwise Jpa. Only videos longer than this
        // reach the checks below.
        int i5 = i4 == 1 ? innerActivity.Jpq : innerActivity.Jpa;
        if (innerActivity.p.getDuration() / 1000 > i5) {
            // With pqf 1, pqg is set once the position passes 30 s.
            if (innerActivity.pqf == 1 && i / 1000 > 30 && !innerActivity.pqg) {
                innerActivity.pqg = true;
            }
            // This is elapsed seconds, with integer division on i2: 30000 ms with 17.5 s left
            // gives 30 - 17.5 = 12.5. ppu is shown once this exceeds i5, unless Jpe is set.
            if (i2 / 1000 - d2 > i5 && !innerActivity.Jpe) {
                innerActivity.ppu.setVisibility(0);
            }
        }
    }
}
