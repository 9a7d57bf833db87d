// Stand-in for InMobi (inmobi-ads, not served here): what is known about a served ad.
package com.inmobi.ads;

public final class AdMetaInfo {
    private final String creativeID;
    private final double bid;

    public AdMetaInfo(String creativeID, double bid) {
        this.creativeID = creativeID;
        this.bid = bid;
    }

    public double getBid() {
        return bid;
    }
}
