/*
 * Shared base for SCAR ad loaders that keeps ads by placement id, shows one on the main thread,
 * and gathers bidding or placement signals. Showing looks up the placement's ad. When none is
 * stored it reports a NO_AD_ERROR through errorHandler; otherwise it records the ad as currentAd
 * and posts the show. Each signal method starts collections through signalCollector, counting each
 * one in a fresh PendingSignalCounter, then attaches a ready task that passes the SignalsHolder to
 * the caller's handler.
 */
package app.ads.scar;

import android.app.Activity;
import android.content.Context;

import com.unity3d.scar.adapter.common.GMAEvent;
import com.unity3d.scar.adapter.common.scarads.UnityAdFormat;
import com.unity3d.services.ads.gmascar.handlers.BiddingSignalsHandler;
import com.unity3d.services.ads.gmascar.handlers.SignalsHandler;

import scarads.ScarAd;

import signals.AbstractSignalCollector;
import app.signals.SignalCollectorBase;
import app.signals.SignalsHolder;

import textjoin.TextJoin;

import java.util.concurrent.ConcurrentHashMap;

import java.util.List;

public abstract class AdLoaderBase implements ScarAdLoader {

    /**
     * Must be assigned before any collect method is called, since each of them dereferences it
     * without a check.
     */
    public SignalCollectorBase signalCollector;

    /**
     * Maps placement id to ScarAd; showAd casts the values to ScarAd when it reads them.
     */
    public final ConcurrentHashMap ads = new ConcurrentHashMap();

    public ScarAd currentAd;

    public final ErrorHandler<BaseAdError> errorHandler;

    public AdLoaderBase(ErrorHandler<BaseAdError> errorHandler) {
        this.errorHandler = errorHandler;
    }

    public final void showAd(final Activity activity, String gameId, String placementId) {
        final ScarAd bridge = (ScarAd) ads.get(placementId);
        if (bridge == null) {
            String description = TextJoin.concat("Could not find ad for placement '", placementId, "'.");
            // The arguments are ordered placement id, game id and description, the same order most
            // ScarAdError factories use.
            errorHandler.handleError(new ScarAdError(GMAEvent.NO_AD_ERROR, description, new Object[]{placementId, gameId, description}));
            return;
        }
        currentAd = bridge;
        // The show call runs on the main looper, not on the calling thread.
        MainThreadPoster.post(new Runnable() {
            @Override
            public final void run() {
                // The ad found for this placement is shown, even if a later showAd changes
                // currentAd before the task runs.
                bridge.show(activity);
            }
        });
    }

    public final void collectBiddingSignals(Context context, List<UnityAdFormat> formats,
                                               BiddingSignalsHandler handler) {
        AbstractSignalCollector collector = signalCollector;
        PendingSignalCounter counter = new PendingSignalCounter();
        SignalsHolder holder = new SignalsHolder();

        for (UnityAdFormat format : formats) {
            counter.increment();
            collector.collectSignal(context, format, counter, holder);
        }

        // The ready task is attached only after every request has started. If the count is zero or
        // less here, it runs at once, so an empty formats list still reaches the handler with an
        // empty holder.
        counter.holder = new SignalCollectorBase.SignalsReadyTask(handler, holder);

        if (counter.pending <= 0) {
            counter.holder.run();
        }
    }

    public final void collectAllBiddingSignals(Context context, boolean initializeBanner,
                                                  BiddingSignalsHandler handler) {

        AbstractSignalCollector collector = signalCollector;
        PendingSignalCounter counter = new PendingSignalCounter();
        SignalsHolder holder = new SignalsHolder();

        // Interstitial and rewarded are always requested and banner only when initializeBanner is
        // true, so pending reaches 3 or 2 before the check.
        counter.increment();
        collector.collectSignal(context, UnityAdFormat.INTERSTITIAL, counter, holder);
        counter.increment();
        collector.collectSignal(context, UnityAdFormat.REWARDED, counter, holder);

        if (initializeBanner) {
            counter.increment();
            collector.collectSignal(context, UnityAdFormat.BANNER, counter, holder);
        }

        counter.holder = new SignalCollectorBase.SignalsReadyTask(handler, holder);

        if (counter.pending <= 0) {
            counter.holder.run();
        }
    }

    public final void collectSignals(Context context, String placementId, UnityAdFormat adFormat, SignalsHandler handler) {
        AbstractSignalCollector collector = signalCollector;
        PendingSignalCounter counter = new PendingSignalCounter();
        SignalsHolder holder = new SignalsHolder();

        counter.increment();
        collector.collectPlacementSignal(context, placementId, adFormat, counter, holder);

        counter.holder = new SignalCollectorBase.SignalsReadyTask(handler, holder);

        if (counter.pending <= 0) {
            counter.holder.run();
        }
    }
}
