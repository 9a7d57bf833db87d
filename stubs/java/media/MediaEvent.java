// Stand-in for a renamed internal of BidMachine's bundled Media3 (io.bidmachine:ads, not served
// here): a media event, the type that recharge.ProductDetailsCallback's SDK branch hands on.
package media;

public final class MediaEvent {
}
