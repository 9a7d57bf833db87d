// Stand-in for a renamed internal of BidMachine's bundled Media3 (io.bidmachine:ads, not served
// here): the set of event flags that events.ActionCallbacks.Listener is handed.
package io.bidmachine.media3.common;

public final class novelApp_2 {
}
