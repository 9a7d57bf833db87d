/*
 * Guarded click callback that invokes onClick only while the visibility value is true.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.webview;

import state.ValueState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class w_2 implements Function0 {
    public final ValueState p;
    public final Function0 d;

    public w_2(ValueState visible, Function0 onClick) {
        this.p = visible;
        this.d = onClick;
    }

    @Override
    public final Object invoke() {
        // A null value throws a NullPointerException when unboxed.
        if (((Boolean) p.getValue()).booleanValue()) {
            d.invoke();
        }
        return Unit.INSTANCE;
    }
}
