// Stand-in for Moloco (moloco-sdk, not served here): the renamed ad renderer that takes a button
// value; the SDK is not here, so there is nothing to render and it does nothing.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui;

import com.moloco.sdk.xenoss.sdkdevkit.android.core.services.a_2;

public class ppr_2 {
    public void l(a_2.a_3.c_2 button) {
    }
}
