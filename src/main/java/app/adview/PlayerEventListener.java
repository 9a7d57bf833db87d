/*
 * Turns playback callbacks from a TPInnerMediaView into updates on one InnerActivity: it shows or
 * hides one of three control sets chosen by Uty, reports VAST progress at 0, during play and at
 * 100, fires listener callbacks, and handles impressions. Start reports the impression at once or
 * schedules a delayed visibility check, depending on Jpr. Progress updates refresh the countdown
 * or progress bar, post CoverImageLoader and may reveal ppu; completion hides the controls and
 * releases the media view. The pqg flag is set by both completion and progress, but only when pqf
 * is 1.
 */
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
        // Only pqf mode 1 sets pqg here; nothing in this class clears it.
        if (!innerActivity.pqg && innerActivity.pqf == 1) {
            innerActivity.pqg = true;
        }
        // Uty picks the control set: 1 uses the ppt and ppr pair, 2 uses Unj, any other value uses
        // Ulp; onVideoPlayStart shows the same set.
        int viewSet = innerActivity.Uty;
        if (viewSet == 1) {
            innerActivity.ppt.setVisibility(8);
            innerActivity.ppr.setVisibility(8);
        } else if (viewSet == 2) {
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
            // Reports 100 at completion, matching the 0 sent at start and the values passed on by
            // onVideoPlayProgress.
            VastEventTracker.trackProgress(100, vastVideoConfig);
        }
        TPInnerMediaView mediaView = innerActivity.p;
        if (mediaView != null) {
            mediaView.release();
        }
    }

    @Override // com.tp.adx.open.TPInnerMediaView.OnPlayerListener
    public final void onVideoPlayProgress(int progress) {
        InnerActivity innerActivity = this.activity;
        if (innerActivity.l != null) {
            VastEventTracker tracker = VastEventTracker.getInstance();
            VastVideoConfig vastVideoConfig = innerActivity.l;
            // Forwards the player's progress value unchanged; no VAST progress is sent while l is
            // null.
            VastEventTracker.trackProgress(progress, vastVideoConfig);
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
        int viewSet = innerActivity.Uty;
        if (viewSet == 1) {
            innerActivity.ppt.setVisibility(0);
            innerActivity.ppr.setVisibility(0);
        } else if (viewSet == 2) {
            // For Unj and Ulp the view is bound to Urq and a fresh AppViewModel before it is made
            // visible.
            innerActivity.Unj.novelApp(innerActivity.Urq, new AppViewModel(innerActivity));
            innerActivity.Unj.setVisibility(0);
        } else {
            innerActivity.Ulp.novelApp(innerActivity.Urq, new AppViewModel(innerActivity));
            innerActivity.Ulp.setVisibility(0);
        }
        // With a non-default Jpr setting the impression waits for a visibility check run 1000 ms
        // later on the task manager's thread handler; otherwise it is reported right away.
        if (!InnerImpressionUtils.isDefaultImpressionSetting(innerActivity.Jpr)) {
            InnerLog.v("InnerSDK", "checkVisible:");
            InnerActivity$novelApp visibilityCheck = new InnerActivity$novelApp(innerActivity);
            // Posting and recording in Uwe under the activity's lock keeps other code that locks
            // the activity from seeing the check posted but not yet listed.
            synchronized (innerActivity) {
                InnerTaskManager.getInstance().getThreadHandler().postDelayed(visibilityCheck, 1000);
                innerActivity.Uwe.add(visibilityCheck);
            }
        } else {
            VastEventTracker tracker2 = VastEventTracker.getInstance();
            VastVideoConfig vastVideoConfig2 = innerActivity.l;
            VastEventTracker.trackImpression(vastVideoConfig2);
            // The immediate path sends the VAST impression, the ImpressionReporter call, the
            // listener callback and then AdStateChecker on the main thread, in that order.
            ImpressionReporter.report(innerActivity.d, innerActivity.o, VastManager.getVastNetworkMediaUrl(innerActivity.l));
            TPInnerAdListener tPInnerAdListener2 = innerActivity.ppb;
            if (tPInnerAdListener2 != null) {
                tPInnerAdListener2.onAdImpression();
            }
            InnerTaskManager.getInstance().runOnMainThread(new AdStateChecker(innerActivity));
        }
        // The OMID impression is sent on both paths; any exception from it is swallowed and not
        // reported.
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
        // Passes the code "405" to l and then calls io, the same io call that completion makes.
        this.activity.l("405");
        this.activity.io();
    }

    /**
     * position and duration are both in ms. Example: position=12500 and duration=30000 give
     * remaining=17.5 seconds.
     */
    @Override // com.tp.adx.open.TPInnerMediaView.OnPlayerListener
    public final void onVideoUpdateProgress(int position, int duration) {
        InnerActivity innerActivity = this.activity;
        double secondsLeft = 0.0d;
        double remaining = 0.0d;
        try {
            double durationMs = new Integer(duration).doubleValue();
            double positionMs = new Integer(position).doubleValue();
            remaining = new Double((durationMs - positionMs) / 1000.0d);
        } catch (Throwable th) {
            th.printStackTrace();
        }
        // CoverImageLoader is posted on every update of a video longer than one second; it loads
        // the cover only while the cover view is hidden.
        if (duration > 1000) {
            InnerTaskManager.getInstance().runOnMainThread(new CoverImageLoader(this));
        }
        InnerLog.d("videoPlayTime = " + remaining);
        // Once no time is left (remaining at or below 0.0), only the pqf mode 1 flag is set, and
        // the display and ppu steps are skipped.
        if (remaining <= secondsLeft) {
            if (innerActivity.pqg || innerActivity.pqf != 1) {
                return;
            }
            innerActivity.pqg = true;
            return;
        }
        try {
            // Uty 1 shows a countdown of the whole seconds left plus one, so 17.5 s left shows
            // "18s" and 0.4 s shows "1s".
            if (innerActivity.Uty == 1) {
                try {
                    double durationMs = new Integer(duration).doubleValue();
                    double positionMs = new Integer(position).doubleValue();
                    secondsLeft = new Double((durationMs - positionMs) / 1000.0d);
                } catch (Throwable th2) {
                    th2.printStackTrace();
                }
                innerActivity.ppt.setText(new Double(secondsLeft).intValue() + 1 + "s");
            } else {
                // Other sets show percent played, truncated: position 12500 of 30000 gives 41.67,
                // shown as 41.
                double positionMs = new Integer(position).doubleValue();
                double durationMs = new Integer(duration).doubleValue();
                int percent = new Double((positionMs / durationMs) * 100.0d).intValue();
                InnerLog.d("progressD = " + new Double((positionMs / durationMs) * 100.0d) + " progress = " + percent + " progress = " + position + " maxlength = " + duration);
                if (innerActivity.Uty == 2) {
                    innerActivity.Unj.setProgress(percent);
                } else {
                    innerActivity.Ulp.setProgress(percent);
                }
            }
        } catch (Throwable th3) {
            th3.printStackTrace();
        }
        int mode = innerActivity.pqf;
        // Mode pqf 1 uses Jpq as the threshold in seconds; any other mode uses Jpa.
        int threshold = mode == 1 ? innerActivity.Jpq : innerActivity.Jpa;
        // The player's own duration, in whole seconds, must exceed the threshold before either
        // step below runs; a 30000 ms video passes only thresholds under 30.
        if (innerActivity.p.getDuration() / 1000 > threshold) {
            // In mode 1 pqg is also set once more than 30 whole seconds have played, for example
            // at position 31000 but not 30999.
            if (innerActivity.pqf == 1 && position / 1000 > 30 && !innerActivity.pqg) {
                innerActivity.pqg = true;
            }
            // This is elapsed seconds, with integer division on duration: 30000 ms with 17.5 s left
            // gives 30 - 17.5 = 12.5. ppu is shown once this exceeds threshold, unless Jpe is set.
            if (duration / 1000 - remaining > threshold && !innerActivity.Jpe) {
                innerActivity.ppu.setVisibility(0);
            }
        }
    }
}
