// Stand-in for a renamed internal of BidMachine's bundled Media3 (io.bidmachine:ads, not served
// here): a media load's data, the type that recharge.ProductDetailsListener's SDK branch hands on.
package media;

public final class LoadData {
}
