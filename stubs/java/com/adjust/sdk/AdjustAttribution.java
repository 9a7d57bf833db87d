// Stand-in for Adjust (adjust-android, not served here): the attribution that the SDK hands the
// app. The stand-in attributes nothing, so its fields stay empty unless a test fills them.
package com.adjust.sdk;

import java.io.Serializable;

public class AdjustAttribution implements Serializable {
    public String trackerToken;
    public String trackerName;
    public String network;
    public String campaign;
    public String adgroup;
    public String creative;
    public String adid;
    public String costType;
    public Double costAmount = Double.NaN;
    public String costCurrency;

    @Override
    public String toString() {
        return "tt:" + trackerToken + " tn:" + trackerName + " net:" + network + " cam:" + campaign
                + " adg:" + adgroup + " cre:" + creative + " adid:" + adid + " ct:" + costType + " ca:" + costAmount + " cc:" + costCurrency;
    }
}
