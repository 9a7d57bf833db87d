/*
 * Builds a new services.io_2 with no arguments; pqs_2.Buenovela caches it.
 */
package com.moloco.sdk.service_locator;

import kotlin.jvm.functions.Function0;

public final class ppk_2 implements Function0 {
    @Override
    public final Object invoke() {
        return new com.moloco.sdk.internal.services.io_2();
    }
}
