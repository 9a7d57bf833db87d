// Stand-in for AppLovin MAX (applovin-sdk, not served here): a renamed SDK view internal, with the
// two calls that util.runnable.PanelRunnable and TaggedRunnable make in their SDK branches (which
// the app never runs).
package com.applovin.impl.adview;

public class a_2 {
    public static void lf(a_2 view) {
    }

    public static void io(a_2 view) {
    }
}
