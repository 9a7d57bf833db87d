/*
 * Runnable that reports a load failure to the listener of the BidMachineAd reached through the
 * holder's enclosing instance.
 */
package ads.callback;

import io.bidmachine.BidMachineAd;
import io.bidmachine.BidMachineAd$d;

import data.AdError;

public final class LoadFailedNotifier implements Runnable {
    public final BidMachineAd$d holder;
    public final AdError error;

    public LoadFailedNotifier(BidMachineAd$d bidMachineAd$d, AdError adError) {
        this.holder = bidMachineAd$d;
        this.error = adError;
    }

    @Override
    public final void run() {
        BidMachineAd bidMachineAd = this.holder.this$0;
        // Does nothing when no listener is set; otherwise it logs first, then calls onAdLoadFailed
        // with the stored error.
        if (bidMachineAd.listener != null) {
            bidMachineAd.log("notify AdLoadFailed");
            bidMachineAd.listener.onAdLoadFailed(bidMachineAd, this.error);
        }
    }
}
