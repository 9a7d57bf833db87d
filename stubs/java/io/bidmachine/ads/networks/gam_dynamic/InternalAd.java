// Stand-in for a renamed internal of BidMachine's GAM dynamic adapter (io.bidmachine:ads, not
// served here): the ad whose description app.reader.ReaderCallbacks logs in its SDK role (which
// the app never runs).
package io.bidmachine.ads.networks.gam_dynamic;

public class InternalAd {
    public Object d;
}
