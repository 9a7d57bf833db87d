// Stand-in for BidMachine's GAM adapter (io.bidmachine:ads, not served here): the adapter's own
// ad object, whose description d the app's shared callbacks (app.reader.ReaderCallbacks,
// ExpiredAdCallable) print in their SDK branches, which the app never runs.
package io.bidmachine.ads.networks.gam_dynamic;

public class InternalAd {
    public Object d;
}
