// Stand-in for a renamed internal of BidMachine (io.bidmachine:ads, not served here): a waterfall
// request, known by the tag that recharge.ProductDetailsCallback prints in its SDK branch.
package ads;

public class WaterfallRequest {
    public String tag;
}
