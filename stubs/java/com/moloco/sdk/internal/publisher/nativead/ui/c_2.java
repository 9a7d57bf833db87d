// Stand-in for Moloco (moloco-sdk, not served here): a constant of the native ad's UI, under the
// renamed name that app.syvetra.ActionClickListener reads.
package com.moloco.sdk.internal.publisher.nativead.ui;

public final class c_2 {
    public static int p;
}
