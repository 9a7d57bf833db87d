/*
 * RelativeLayout subclass with no behavior of its own; it can only be built with a Context,
 * because the no-argument constructor always throws.
 */
package com.moloco.sdk.internal.publisher.nativead.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.widget.RelativeLayout;

import androidx.compose.runtime.internal.StabilityInferred;

@SuppressLint({"ViewConstructor"})
@StabilityInferred(parameters = 1)
public final class NativeAdView2 extends RelativeLayout {
    public static final int stabilityMarker = 0;

    public NativeAdView2() {
        // Construction without a context is unsupported and always fails.
        super(null);
        throw null;
    }

    // Passes the context straight to RelativeLayout and sets up nothing else.
    public NativeAdView2(Context context) {
        super(context);
    }
}
