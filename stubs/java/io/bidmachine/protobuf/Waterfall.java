// Stand-in for BidMachine's protocol types (io.bidmachine:ads, not served here): a waterfall
// result's ad unit, with the three values that recharge.InAppMessageCallback prints in its SDK
// branch (which the app never runs).
package io.bidmachine.protobuf;

public final class Waterfall {
    public static final class Result {
        public static final class AdUnit {
            private final String adUnitId;
            private final double price;
            private final String status;

            public AdUnit(String adUnitId, double price, String status) {
                this.adUnitId = adUnitId;
                this.price = price;
                this.status = status;
            }

            public String getAdUnitId() {
                return adUnitId;
            }

            public double getPrice() {
                return price;
            }

            public String getStatus() {
                return status;
            }
        }
    }
}
