// Stand-in for AppLovin MAX (applovin-sdk, not served here): a list adapter of the SDK's own
// screens, under the renamed name that app.tasks.UiUpdateRunnable refreshes.
package com.applovin.impl;

import android.widget.BaseAdapter;

public abstract class y0_2 extends BaseAdapter {
}
