// Stand-in for ironSource LevelPlay (mediationsdk, not served here): the Ad Quality SDK. It starts and\n// records nothing.
package com.ironsource.adqualitysdk.sdk;

import android.content.Context;
import android.util.Log;

public final class IronSourceAdQuality {
    private static final IronSourceAdQuality INSTANCE = new IronSourceAdQuality();
    private String appKey;

    public static IronSourceAdQuality getInstance() {
        return INSTANCE;
    }

    public void initialize(Context context, String appKey) {
        this.appKey = appKey;
        Log.d("IronSourceAdQuality", "Stand-in initialised");
    }
}
