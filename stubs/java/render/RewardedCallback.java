// Stand-in for a renamed internal of the BidMachine renderer (io.bidmachine:ads, not served here):
// the reward that an ad view hands to its loader (adview.AdLoader).
package render;

public interface RewardedCallback {
}
