// Stand-in for the BidMachine renderer (io.bidmachine:ads, not served here): an ad view, under its
// renamed name, with the listener o that callbacks.CallbackRunnable's SDK kind tells of a reward.
package io.bidmachine.rendering.internal.view;

public class f_2 {
    public p_2 o;

    public interface p_2 {
    }
}
