/*
 * Builds a new internal.d_2 with no arguments; pqs_2.d caches it.
 */
package com.moloco.sdk.service_locator;

import kotlin.jvm.functions.Function0;

public final class pqa_2 implements Function0 {
    @Override
    public final Object invoke() {
        return new com.moloco.sdk.internal.d_2();
    }
}
