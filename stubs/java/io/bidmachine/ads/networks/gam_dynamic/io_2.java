// Stand-in for BidMachine's GAM adapter (io.bidmachine:ads, not served here): a renamed internal
// ad loader, with the tag, waterfall id and ad units that the app's merged recharge callbacks print
// in their SDK branches (which the app never runs).
package io.bidmachine.ads.networks.gam_dynamic;

import java.util.concurrent.ConcurrentLinkedQueue;

public class io_2 {
    public String o;
    public String ppt;
    public final ConcurrentLinkedQueue<Object> ppk = new ConcurrentLinkedQueue<>();
}
