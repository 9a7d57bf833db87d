/*
 * Runnable that reports a show failure to the listener of the BidMachineAd reached through the
 * holder's enclosing instance.
 */
package ads.callback;

import io.bidmachine.BidMachineAd;
import io.bidmachine.BidMachineAd$d;

import data.AdError;

public final class ShowFailedNotifier implements Runnable {
    public final BidMachineAd$d holder;
    public final AdError error;

    public ShowFailedNotifier(BidMachineAd$d bidMachineAd$d, AdError adError) {
        this.holder = bidMachineAd$d;
        this.error = adError;
    }

    @Override
    public final void run() {
        BidMachineAd bidMachineAd = this.holder.this$0;
        // Does nothing when no listener is set; otherwise it logs first, then calls onAdShowFailed
        // with the stored error.
        if (bidMachineAd.listener != null) {
            bidMachineAd.log("notify AdShowFailed");
            bidMachineAd.listener.onAdShowFailed(bidMachineAd, this.error);
        }
    }
}
