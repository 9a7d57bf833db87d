/*
 * Initializes the IronSource Ad Quality SDK with the given context and a fixed app key.
 */
package com.lib.ads.core;

import android.content.Context;

import com.ironsource.adqualitysdk.sdk.IronSourceAdQuality;

public class QualitySdkHelper {
    public void initialize(Context context) {
        IronSourceAdQuality.getInstance().initialize(context, "YOUR_IRONSOURCE_APP_KEY");

    }
}
