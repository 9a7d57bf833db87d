// Stand-in for Moloco (moloco-sdk, not served here): a renamed holder whose static value the SDK
// kinds of app.syvetra's listeners read.
package com.moloco.sdk.internal.publisher.nativead.ui;

public class c_2 {
    public static int p;
}
