// Stand-in for a renamed internal of BidMachine's bundled Media3 (io.bidmachine:ads, not served
// here): a media load event, a constructor argument of recharge.ProductDetailsListener's SDK half.
package media;

public final class LoadEvent {
}
