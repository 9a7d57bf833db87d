// Stand-in for BidMachine (io.bidmachine:ads, not served here): a renamed internal whose static hook
// the app's shared runnable ads.callback.ShelfRequestTask calls for its SDK kind. The SDK is not
// here, so none is made and the hook does nothing.
package io.bidmachine;

public class AdCridThreadHandler {
    public static void Buenovela(AdCridThreadHandler self) {
    }
}
