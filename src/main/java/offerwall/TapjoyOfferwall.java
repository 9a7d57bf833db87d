/*
 * Lazily created singleton that preloads one offerwall placement and shows it when an open is
 * pending. loadContent reports startPreload, then requests content for placementName through a
 * fresh listener whose callbacks report preload and open results to offerwallListener. The
 * openRequested flag decides whether ready content is shown at once or kept in placement. Each
 * dismissal clears both and starts the next preload. offerwallListener may be null, and each
 * callback checks it before use.
 */
package offerwall;

import com.tapjoy.TJActionRequest;
import com.tapjoy.TJError;
import com.tapjoy.TJPlacement;
import com.tapjoy.TJPlacementListener;
import com.tapjoy.Tapjoy;

import adcommon.AdLog;
import adcommon.OfferwallListener;

import tracking.TapjoyClickTracker;

public final class TapjoyOfferwall {

    public static volatile TapjoyOfferwall instance = null;
    public TJPlacement placement;
    public OfferwallListener offerwallListener;
    public boolean connected = false;
    public String note = "";
    public String placementName = "other";

    public boolean openRequested = false;

    /**
     * Double-checked locking on the volatile field creates a single instance even when several
     * threads call this at once.
     */
    public static TapjoyOfferwall getInstance() {
        if (null == instance) {
            synchronized (TapjoyOfferwall.class) {
                if (null == instance) {
                    instance = new TapjoyOfferwall();
                }
            }
        }
        return instance;
    }

    public final void loadContent() {
        if (offerwallListener != null) {
            offerwallListener.startPreload();
        }
        TJPlacementListener listener = new TJPlacementListener() {

            @Override
            public void onClick(TJPlacement tjPlacement) {
                // Forwards the click, with this listener and the placement, to the click tracker.
                TapjoyClickTracker.trackClick(this, tjPlacement);
            }

            @Override
            public void onRequestSuccess(TJPlacement tjPlacement) {
                // Only logs here; whether content can be shown is decided in onContentReady.
                if (tjPlacement != null && tjPlacement.isContentAvailable()) {
                    AdLog.log("muccc_Offerwalltapjoy requestContent onRequestSuccess available");
                } else {
                    // this is fall-through
                    AdLog.log("muccc_Offerwalltapjoy requestContent onRequestSuccess Fall-through");
                }
            }

            @Override
            public void onRequestFailure(TJPlacement tjPlacement, TJError tjError) {
                // Nothing is reported when the error is null. Otherwise the preload is reported as
                // failed, and a pending open fails with the same code and message.
                if (tjError != null) {
                    if (offerwallListener != null) {
                        offerwallListener.preloadFailed(tjError.code, tjError.message);
                        if (openRequested) {
                            offerwallListener.onOpenFailure(tjError.code, tjError.message);
                        }
                    }
                }
            }

            @Override
            public void onContentReady(TJPlacement tjPlacement) {
                if (tjPlacement != null && tjPlacement.isContentReady()) {
                    if (offerwallListener != null) {
                        offerwallListener.preloadSuccess();
                    }
                    if (AdLog.debug) {
                        AdLog.log("muccc_Offerwalltapjoy requestContent onContentReady");
                    }
                    // With an open pending, the content is shown straight away; otherwise the
                    // placement is kept in the field.
                    if (openRequested) {
                        tjPlacement.showContent();
                    } else {
                        placement = tjPlacement;
                    }
                } else {
                    if (AdLog.debug) {
                        AdLog.log("muccc_Offerwalltapjoy requestContent onContentUnReady");
                    }
                    // Unready content is reported as an open error, and a pending open also fails;
                    // both use code 0.
                    if (offerwallListener != null) {
                        offerwallListener.ofwOpenError("0", "onContentUnReady");
                    }
                    if (openRequested) {
                        if (offerwallListener != null) {
                            offerwallListener.onOpenFailure(0, "onContentUnReady");
                        }
                    }
                }
            }

            @Override
            public void onContentShow(TJPlacement tjPlacement) {
                if (AdLog.debug) {
                    AdLog.log("muccc_Offerwalltapjoy requestContent onContentShow");
                }
                if (offerwallListener != null) {
                    offerwallListener.ofwOpen("tapjoy");
                }
            }

            @Override
            public void onContentDismiss(TJPlacement tjPlacement) {
                if (AdLog.debug) {
                    AdLog.log("muccc_Offerwalltapjoy requestContent onContentDismiss");
                }
                // Clearing the placement and the open flag before reloading means the next ready
                // content is stored, not shown, unless an open is requested again.
                placement = null;
                openRequested = false;
                if (offerwallListener != null) {
                    offerwallListener.ofwClose();
                }
                // Starts preloading the next content right after a dismissal.
                loadContent();
            }

            @Override
            public void onPurchaseRequest(TJPlacement tjPlacement, TJActionRequest tjActionRequest, String s) {
                if (AdLog.debug) {
                    AdLog.log("muccc_Offerwalltapjoy requestContent onPurchaseRequest");
                }
            }

            @Override
            public void onRewardRequest(TJPlacement tjPlacement, TJActionRequest tjActionRequest, String s, int i) {
                if (AdLog.debug) {
                    AdLog.log("muccc_Offerwalltapjoy requestContent onRewardRequest");
                }
            }
        };
        // This local placement is not stored; the field is set only when content becomes ready
        // with no open pending.
        TJPlacement placement = Tapjoy.getPlacement(placementName, listener);
        // Without a connection, no request is made and onOpenFailure is reported with code 0,
        // whether or not an open was requested.
        if (Tapjoy.isConnected()) {
            placement.requestContent();
        } else {
            if (AdLog.debug) {
                AdLog.logError("muccc_OfferwallTapjoy SDK must finish connecting before requesting content.");
            }
            if (offerwallListener != null) {
                offerwallListener.onOpenFailure(0, "SDK must finish connecting before requesting content.");
            }
        }
    }
}
