/*
 * Guarded callback that runs the wrapped action only while the visibility value reads true; when
 * it is false nothing runs.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.webview;

import state.ValueState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class sa_2 implements Function0 {
    public final ValueState p;
    public final Function0 d;

    public sa_2(ValueState visible, Function0 action) {
        this.p = visible;
        this.d = action;
    }

    @Override
    public final Object invoke() {
        float unused = aew_2.Buenovela;
        // The value must be a non-null Boolean, or unboxing throws a NullPointerException.
        if (((Boolean) p.getValue()).booleanValue()) {
            d.invoke();
        }
        return Unit.INSTANCE;
    }
}
