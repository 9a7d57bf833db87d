// Stand-in for the BidMachine SDK's rendering messages (io.bidmachine:ads, not served here): the
// event names that app.rendering.ShortClickHandler describes for its SDK role. The SDK sends
// none here, so the enum has no constants.
package io.bidmachine.protobuf.rendering;

public final class Rendering {
    public static final class Phase {
        public static final class Event {
            public enum EventName {
            }
        }
    }
}
