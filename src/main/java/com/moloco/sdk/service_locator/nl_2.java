/*
 * Holds one Lazy that runs fo_2 on the first getValue and then returns that same crash.b_2 object.
 */
package com.moloco.sdk.service_locator;

import androidx.compose.runtime.internal.StabilityInferred;

@StabilityInferred(parameters = 0)
public final class nl_2 {

    @org.jetbrains.annotations.NotNull
    public static final kotlin.Lazy Buenovela = kotlin.LazyKt.lazy(new fo_2());
}
