// Stand-in for BidMachine's bundled Media3 (io.bidmachine:ads, not served here): the set of event
// flags that its listener set hands to each listener event, which the app's merged no-op listener
// names in its SDK branch (which the app never runs).
package io.bidmachine.media3.common;

public final class novelApp_2 {
}
