// Stand-in for Moloco (moloco-sdk, not served here): the renamed button value that
// app.syvetra.ShortFragmentUpdater hands on for its SDK kind.
package com.moloco.sdk.xenoss.sdkdevkit.android.core.services;

public class a_2 {
    public static class a_3 {
        public static class c_2 {
        }
    }
}
