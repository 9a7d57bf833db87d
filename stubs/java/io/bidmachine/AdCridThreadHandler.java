// Stand-in for the BidMachine SDK (io.bidmachine:ads, not served here): an SDK piece, under the
// renamed name that ads.callback.ShelfRequestTask routes its SDK kind to. The SDK is not here, so
// none is made and this never runs.
package io.bidmachine;

public class AdCridThreadHandler {
    public static void Buenovela(AdCridThreadHandler self) {
    }
}
